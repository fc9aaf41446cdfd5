/*
 * Wraps the notification layout in a view binding: inflate builds the view tree from
 * R.layout.layout_noti, and bind finds the title and content text views and stores them with the
 * root in final fields. Callers use either inflate overload, or call bind on a view they already
 * have. Every path ends in bind, which throws if a required child is absent.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class LayoutNotiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout fieldNoti;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textTitle;

    private LayoutNotiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fieldNoti,
                              @NonNull TextView textContent, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.fieldNoti = fieldNoti;
        this.textContent = textContent;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout's own root, which is
        // what bind expects. When attachToParent is true the root is added afterwards, and that
        // call needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_noti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotiBinding bind(@NonNull View rootView) {
        // The root view itself is the field_noti layout.
        RelativeLayout fieldNoti = (RelativeLayout) rootView;

        // Holds the ID of the latest lookup so the error message can name the child that was
        // missing.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw.
        missingId: {
            id = R.id.text_content;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // rootView and fieldNoti are the same object, so getRoot() and fieldNoti refer to one
            // view.
            return new LayoutNotiBinding((RelativeLayout) rootView, fieldNoti, textContent, textTitle);
        }
        // Turns the numeric ID into its resource name for the message, e.g.
        // "net.melsara:id/text_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
