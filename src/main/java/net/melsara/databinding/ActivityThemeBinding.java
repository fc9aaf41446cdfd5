/*
 * Holds typed references to the id'd views of the theme screen layout, built either by inflating
 * that layout or by binding an already inflated root. Both inflate variants end in bind. bind
 * looks up each required id in turn under the root, wraps the ad container in its own
 * ContainerBannerBinding and passes the results to the private constructor. The first id not found
 * stops the lookup, and that id's resource name goes into the thrown exception. All fields are
 * final, and getRoot returns the LinearLayout that was bound.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.databinding.ContainerBannerBinding;

import net.melsara.R;

/**
 * Only bind creates instances because the constructor is private, so every field is non-null once
 * an object exists.
 */
public final class ActivityThemeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The banner container is exposed through its own binding rather than as a raw view.
     */
    @NonNull
    public final ContainerBannerBinding adView;

    @NonNull
    public final ImageView bgPallette;

    @NonNull
    public final CardView btnFontSize;

    @NonNull
    public final LinearLayout buttonDone;

    @NonNull
    public final ImageView checkPallet;

    @NonNull
    public final CheckBox checkTheme0;

    @NonNull
    public final CheckBox checkTheme1;

    @NonNull
    public final ConstraintLayout fieldColorTheme;

    @NonNull
    public final ConstraintLayout fieldFontSize;

    @NonNull
    public final ConstraintLayout fieldPallet;

    @NonNull
    public final ImageView imgDone;

    @NonNull
    public final ImageView imgFontNext;

    @NonNull
    public final ImageView imgPalletOval;

    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final RecyclerView rcThemeCard;

    @NonNull
    public final TextView textBgTitle;

    /**
     * The field is typed ImageButton, so the view with this id in the layout must be one or bind
     * fails when assigning it.
     */
    @NonNull
    public final ImageButton textClose;

    @NonNull
    public final TextView textColorTheme;

    @NonNull
    public final TextView textDone;

    @NonNull
    public final TextView textFontSize;

    /**
     * Only stores the references; all checking happens in bind.
     */
    private ActivityThemeBinding(@NonNull LinearLayout rootView,
            @NonNull ContainerBannerBinding adView, @NonNull ImageView bgPallette,
            @NonNull CardView btnFontSize, @NonNull LinearLayout buttonDone,
            @NonNull ImageView checkPallet, @NonNull CheckBox checkTheme0,
            @NonNull CheckBox checkTheme1, @NonNull ConstraintLayout fieldColorTheme,
            @NonNull ConstraintLayout fieldFontSize, @NonNull ConstraintLayout fieldPallet,
            @NonNull ImageView imgDone, @NonNull ImageView imgFontNext,
            @NonNull ImageView imgPalletOval, @NonNull View line, @NonNull View line2,
            @NonNull RecyclerView rcThemeCard, @NonNull TextView textBgTitle,
            @NonNull ImageButton textClose, @NonNull TextView textColorTheme,
            @NonNull TextView textDone, @NonNull TextView textFontSize) {
        this.rootView = rootView;
        this.adView = adView;
        this.bgPallette = bgPallette;
        this.btnFontSize = btnFontSize;
        this.buttonDone = buttonDone;
        this.checkPallet = checkPallet;
        this.checkTheme0 = checkTheme0;
        this.checkTheme1 = checkTheme1;
        this.fieldColorTheme = fieldColorTheme;
        this.fieldFontSize = fieldFontSize;
        this.fieldPallet = fieldPallet;
        this.imgDone = imgDone;
        this.imgFontNext = imgFontNext;
        this.imgPalletOval = imgPalletOval;
        this.line = line;
        this.line2 = line2;
        this.rcThemeCard = rcThemeCard;
        this.textBgTitle = textBgTitle;
        this.textClose = textClose;
        this.textColorTheme = textColorTheme;
        this.textDone = textDone;
        this.textFontSize = textFontSize;
    }

    /**
     * Returns the root exactly as it was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, so the returned view is the layout root rather
     * than parent, and the root is added by hand when requested. parent must be non-null when
     * attachToParent is true, or addView is called on null.
     */
    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated root. Each required id is searched for under that root, and the
     * first one missing ends the search with an exception.
     */
    @NonNull
    public static ActivityThemeBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after any early exit it names the view that
        // was missing.
        int id;
        // Breaking out of this labeled block skips the return and lands on the error path below
        // it.
        missingId: {
            id = R.id.ad_view;
            // The ad container is tested with a wrapping if instead of a break, but the result is
            // the same. When it is absent, control falls past the block to the throw with id still
            // set to ad_view.
            View adView = ViewBindings.findChildViewById(rootView, id);
            if (adView != null) {
                // Wraps the included banner view so its own children are resolved by that binding.
                ContainerBannerBinding binding_adView = ContainerBannerBinding.bind(adView);
                id = R.id.bg_pallette;
                ImageView bgPallette = ViewBindings.findChildViewById(rootView, id);
                if (bgPallette == null) {
                    break missingId;
                }

                id = R.id.btn_font_size;
                CardView btnFontSize = ViewBindings.findChildViewById(rootView, id);
                if (btnFontSize == null) {
                    break missingId;
                }

                id = R.id.button_done;
                LinearLayout buttonDone = ViewBindings.findChildViewById(rootView, id);
                if (buttonDone == null) {
                    break missingId;
                }

                id = R.id.check_pallet;
                ImageView checkPallet = ViewBindings.findChildViewById(rootView, id);
                if (checkPallet == null) {
                    break missingId;
                }

                id = R.id.check_theme_0;
                CheckBox checkTheme0 = ViewBindings.findChildViewById(rootView, id);
                if (checkTheme0 == null) {
                    break missingId;
                }

                id = R.id.check_theme_1;
                CheckBox checkTheme1 = ViewBindings.findChildViewById(rootView, id);
                if (checkTheme1 == null) {
                    break missingId;
                }

                id = R.id.field_color_theme;
                ConstraintLayout fieldColorTheme = ViewBindings.findChildViewById(rootView, id);
                if (fieldColorTheme == null) {
                    break missingId;
                }

                id = R.id.field_font_size;
                ConstraintLayout fieldFontSize = ViewBindings.findChildViewById(rootView, id);
                if (fieldFontSize == null) {
                    break missingId;
                }

                id = R.id.field_pallet;
                ConstraintLayout fieldPallet = ViewBindings.findChildViewById(rootView, id);
                if (fieldPallet == null) {
                    break missingId;
                }

                id = R.id.img_done;
                ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
                if (imgDone == null) {
                    break missingId;
                }

                id = R.id.img_font_next;
                ImageView imgFontNext = ViewBindings.findChildViewById(rootView, id);
                if (imgFontNext == null) {
                    break missingId;
                }

                id = R.id.img_pallet_oval;
                ImageView imgPalletOval = ViewBindings.findChildViewById(rootView, id);
                if (imgPalletOval == null) {
                    break missingId;
                }

                // Both divider entries are typed as plain View, so a view of any type with these
                // ids is accepted.
                id = R.id.line;
                View line = ViewBindings.findChildViewById(rootView, id);
                if (line == null) {
                    break missingId;
                }

                id = R.id.line2;
                View line2 = ViewBindings.findChildViewById(rootView, id);
                if (line2 == null) {
                    break missingId;
                }

                id = R.id.rc_theme_card;
                RecyclerView rcThemeCard = ViewBindings.findChildViewById(rootView, id);
                if (rcThemeCard == null) {
                    break missingId;
                }

                id = R.id.text_bg_title;
                TextView textBgTitle = ViewBindings.findChildViewById(rootView, id);
                if (textBgTitle == null) {
                    break missingId;
                }

                id = R.id.text_close;
                ImageButton textClose = ViewBindings.findChildViewById(rootView, id);
                if (textClose == null) {
                    break missingId;
                }

                id = R.id.text_color_theme;
                TextView textColorTheme = ViewBindings.findChildViewById(rootView, id);
                if (textColorTheme == null) {
                    break missingId;
                }

                id = R.id.text_done;
                TextView textDone = ViewBindings.findChildViewById(rootView, id);
                if (textDone == null) {
                    break missingId;
                }

                id = R.id.text_font_size;
                TextView textFontSize = ViewBindings.findChildViewById(rootView, id);
                if (textFontSize == null) {
                    break missingId;
                }

                // Casts the root to LinearLayout, so binding a root of another type throws
                // ClassCastException even when every id is present.
                return new ActivityThemeBinding((LinearLayout) rootView, binding_adView, bgPallette,
                        btnFontSize, buttonDone, checkPallet, checkTheme0, checkTheme1,
                        fieldColorTheme, fieldFontSize, fieldPallet, imgDone, imgFontNext,
                        imgPalletOval, line, line2, rcThemeCard, textBgTitle, textClose,
                        textColorTheme, textDone, textFontSize);
            }
        }
        // Turns the numeric id left by the failed lookup into its resource name for the message;
        // for example, a missing text_done view yields that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
