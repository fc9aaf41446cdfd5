/*
 * Listener for view interactions. onInteract defaults to the deprecated onInteractLegacy, which
 * calls onInteractComplete and returns true, so implementers need to supply only
 * onInteractComplete. DEFAULT is one shared NoOpViewActionListener.
 */
package lib.page.core;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewActionListener {
    public static final NoOpViewActionListener DEFAULT = new NoOpViewActionListener();

    @Deprecated
    void onInteractComplete();

    default boolean onInteract(@NonNull View view, @NonNull InteractionEvent interactionEvent) {
        return onInteractLegacy(view, interactionEvent);
    }

    @Deprecated
    default boolean onInteractLegacy(@NonNull View view, @NonNull InteractionEvent interactionEvent) {
        onInteractComplete();
        return true;
    }
}
