/*
 * Contract for a host that supplies its view and setActive. The defaults route the other events:
 * onVariableChanged forwards its name to onError, and onValueChanged passes the event's value and
 * flag to setActive. onCleared and onError do nothing, and the resolver defaults to
 * ExpressionResolver.DEFAULT.
 */
package lib.page.core;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface ExpressionHost {
    @NonNull
    View getView();

    /**
     * The first argument is annotated as non-negative.
     */
    void setActive(@IntRange(from = 0) long j, boolean z);

    default void onVariableChanged(@NonNull String str, boolean z) {
        onError(str);
    }

    @NonNull
    default ExpressionResolver getExpressionResolver() {
        return ExpressionResolver.DEFAULT;
    }

    default void onCleared(@NonNull String str) {
    }

    default void onError(@NonNull String str) {
    }

    default void onValueChanged(@NonNull TaggedEvent taggedEvent, boolean z) {
        setActive(taggedEvent.value, z);
    }
}
