/*
 * Holds what showing a popup menu needs: a context, an anchor view, an optional parent and an
 * optional listener that hears when the menu is prepared and when it is dismissed.
 */
package lib.page.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;

import com.yandex.div.core.view2.Div2View;

public final class PopupMenuHolder {
    @NonNull
    public final Context context;
    @NonNull
    public final View anchor;
    @Nullable
    public final ViewGroup parent;
    @Nullable
    public PopupMenuListener listener;

    /**
     * The Div2View itself becomes the parent, stored as a ViewGroup, and may be null.
     */
    public PopupMenuHolder(@NonNull Context context, @Nullable Div2View div2View, @NonNull View view) {
        this.context = context;
        this.anchor = view;
        this.parent = div2View;
    }

    public interface PopupMenuListener {
        void onMenuDismissed();

        void onMenuPrepared(@NonNull PopupMenu popupMenu);

        /**
         * Dismissal is a final no-op here, so subclasses implement only onMenuPrepared.
         */
        public static abstract class NoOpPopupMenuListener implements PopupMenuListener {
            @Override
            public final void onMenuDismissed() {
            }
        }
    }
}
