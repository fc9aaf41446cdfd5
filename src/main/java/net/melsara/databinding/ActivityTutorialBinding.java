/*
 * Wraps the tutorial screen layout, whose only referenced view is its ConstraintLayout root, so
 * inflating or binding just checks that root and stores it.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.melsara.R;

public final class ActivityTutorialBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores the root only; no child views are looked up.
     */
    private ActivityTutorialBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout root, not parent, is returned; addView attaches
        // it only when asked.
        View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTutorialBinding bind(@NonNull View rootView) {
        // With no child ids to check, a null root is the only failure handled here, and the
        // message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ConstraintLayout fails this cast.
        return new ActivityTutorialBinding((ConstraintLayout) rootView);
    }
}
