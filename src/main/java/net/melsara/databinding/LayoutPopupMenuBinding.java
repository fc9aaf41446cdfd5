/*
 * Binds the popup menu layout, which holds three parallel entries, each with a field container, an
 * icon, a label and a check image, plus a nested linear layout. inflate builds the tree from
 * R.layout.layout_popup_menu and hands its root to bind. bind resolves all thirteen children by ID
 * and only then constructs the binding, so every public field is non-null once an instance exists.
 * Any absent child makes bind throw instead of returning a partial binding.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

/**
 * Instances come only from bind, since the constructor is private, and the fields are final and
 * fixed for the binding's lifetime.
 */
public final class LayoutPopupMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkAffirmation;

    @NonNull
    public final ImageView checkMylist;

    @NonNull
    public final ImageView checkQuote;

    @NonNull
    public final ConstraintLayout fieldAffirmation;

    @NonNull
    public final ConstraintLayout fieldMylist;

    @NonNull
    public final ConstraintLayout fieldQuote;

    @NonNull
    public final ImageView iconAffirmation;

    @NonNull
    public final ImageView iconMylist;

    @NonNull
    public final ImageView iconQuote;

    /**
     * Looked up by ID like the other children, so it is a view inside the root LinearLayout and
     * separate from getRoot().
     */
    @NonNull
    public final LinearLayout llPopup;

    @NonNull
    public final TextView textAffirmation;

    @NonNull
    public final TextView textMylist;

    @NonNull
    public final TextView textQuote;

    private LayoutPopupMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkAffirmation,
                                   @NonNull ImageView checkMylist, @NonNull ImageView checkQuote,
                                   @NonNull ConstraintLayout fieldAffirmation, @NonNull ConstraintLayout fieldMylist,
                                   @NonNull ConstraintLayout fieldQuote, @NonNull ImageView iconAffirmation,
                                   @NonNull ImageView iconMylist, @NonNull ImageView iconQuote,
                                   @NonNull LinearLayout llPopup, @NonNull TextView textAffirmation,
                                   @NonNull TextView textMylist, @NonNull TextView textQuote) {
        this.rootView = rootView;
        this.checkAffirmation = checkAffirmation;
        this.checkMylist = checkMylist;
        this.checkQuote = checkQuote;
        this.fieldAffirmation = fieldAffirmation;
        this.fieldMylist = fieldMylist;
        this.fieldQuote = fieldQuote;
        this.iconAffirmation = iconAffirmation;
        this.iconMylist = iconMylist;
        this.iconQuote = iconQuote;
        this.llPopup = llPopup;
        this.textAffirmation = textAffirmation;
        this.textMylist = textMylist;
        this.textQuote = textQuote;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the top LinearLayout passed into bind, which is what the caller shows or adds to
        // a parent.
        return rootView;
    }

    @NonNull
    public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated with attachToParent false, so inflate returns the layout's own root rather than
        // the parent. Attaching is done by hand below and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupMenuBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it holds exactly the ID that failed.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first missing view. For example, if
            // check_affirmation is present but check_mylist is not, id still equals
            // R.id.check_mylist at the break, the message names that ID, and the eleven later
            // lookups never run.
            id = R.id.check_affirmation;
            ImageView checkAffirmation = ViewBindings.findChildViewById(rootView, id);
            if (checkAffirmation == null) {
                break missingId;
            }

            id = R.id.check_mylist;
            ImageView checkMylist = ViewBindings.findChildViewById(rootView, id);
            if (checkMylist == null) {
                break missingId;
            }

            id = R.id.check_quote;
            ImageView checkQuote = ViewBindings.findChildViewById(rootView, id);
            if (checkQuote == null) {
                break missingId;
            }

            id = R.id.field_affirmation;
            ConstraintLayout fieldAffirmation = ViewBindings.findChildViewById(rootView, id);
            if (fieldAffirmation == null) {
                break missingId;
            }

            id = R.id.field_mylist;
            ConstraintLayout fieldMylist = ViewBindings.findChildViewById(rootView, id);
            if (fieldMylist == null) {
                break missingId;
            }

            id = R.id.field_quote;
            ConstraintLayout fieldQuote = ViewBindings.findChildViewById(rootView, id);
            if (fieldQuote == null) {
                break missingId;
            }

            id = R.id.icon_affirmation;
            ImageView iconAffirmation = ViewBindings.findChildViewById(rootView, id);
            if (iconAffirmation == null) {
                break missingId;
            }

            id = R.id.icon_mylist;
            ImageView iconMylist = ViewBindings.findChildViewById(rootView, id);
            if (iconMylist == null) {
                break missingId;
            }

            id = R.id.icon_quote;
            ImageView iconQuote = ViewBindings.findChildViewById(rootView, id);
            if (iconQuote == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches below rootView and not rootView itself, so
            // ll_popup must be a descendant; an ID carried only by the root counts as missing.
            id = R.id.ll_popup;
            LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
            if (llPopup == null) {
                break missingId;
            }

            id = R.id.text_affirmation;
            TextView textAffirmation = ViewBindings.findChildViewById(rootView, id);
            if (textAffirmation == null) {
                break missingId;
            }

            id = R.id.text_mylist;
            TextView textMylist = ViewBindings.findChildViewById(rootView, id);
            if (textMylist == null) {
                break missingId;
            }

            id = R.id.text_quote;
            TextView textQuote = ViewBindings.findChildViewById(rootView, id);
            if (textQuote == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so a view of another type passed
            // to bind fails here with a ClassCastException.
            return new LayoutPopupMenuBinding((LinearLayout) rootView, checkAffirmation, checkMylist,
                    checkQuote, fieldAffirmation, fieldMylist, fieldQuote, iconAffirmation, iconMylist,
                    iconQuote, llPopup, textAffirmation, textMylist, textQuote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric ID into its resource name for the message, and throws
        // on its own if the ID is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
