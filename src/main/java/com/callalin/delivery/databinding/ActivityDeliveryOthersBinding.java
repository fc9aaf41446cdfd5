/*
 * Declares the typed view holder for the activity_delivery_others layout: final fields for the
 * views the subclass resolves, including two nested bindings (the banner container and the
 * today-count bubble), plus static factories that either inflate that layout or attach to an
 * already inflated root. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those pass the
 * fixed layout resource to ViewDataBinding. The class is abstract:
 * ActivityDeliveryOthersBindingImpl maps the inflated tree to these fields and feeds them to the
 * constructor.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.callalin.delivery.R;
import com.callalin.delivery.view.DeliveryNextButton;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.ui.slidetounlock.SlideLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityDeliveryOthersBinding extends ViewDataBinding {

    /**
     * Banner binding built by the subclass from the plain view found by id in slot 1, not from an
     * include declaration; it exposes the banner's own view references.
     */
    @NonNull
    public final ContainerBannerBinding adView;

    @NonNull
    public final ImageView bgDelivery;

    @NonNull
    public final ImageButton bgSliderThumb;

    @NonNull
    public final DeliveryNextButton btnDeliveryNext;

    @NonNull
    public final LinearLayout btnDone;

    @NonNull
    public final ImageButton btnNext;

    @NonNull
    public final ImageButton btnPrev;

    @NonNull
    public final ConstraintLayout btnSetting;

    @NonNull
    public final FrameLayout btnTalkType;

    /**
     * Host view into which fragments for this screen are placed.
     */
    @NonNull
    public final FragmentContainerView containerFragment;

    @NonNull
    public final FrameLayout containerSlider;

    @NonNull
    public final LinearLayout containerUnit;

    @NonNull
    public final LinearLayout containerUnit2;

    @NonNull
    public final ImageView iconDifficultyEasy;

    @NonNull
    public final ImageView iconDifficultyHard;

    @NonNull
    public final ImageView iconDifficultyNormal;

    @NonNull
    public final ImageView iconPrayDelivery;

    @NonNull
    public final ImageView imgBtnDone;

    @NonNull
    public final ImageView imgBtnNext;

    @NonNull
    public final ImageView imgDelivery;

    @NonNull
    public final ImageButton imgTalkType;

    /**
     * Nested binding for the included bubble_today_count layout; the subclass registers it as
     * observable local field 0, so changes inside it mark this binding dirty.
     */
    @NonNull
    public final BubbleTodayCountBinding layoutBubbleToday;

    @NonNull
    public final RelativeLayout layoutButtonDifficulty;

    @NonNull
    public final ConstraintLayout layoutCategoryTitle;

    @NonNull
    public final ConstraintLayout layoutLottieTalk;

    @NonNull
    public final SlideLayout layoutSlider;

    @NonNull
    public final View lineDelivery;

    @NonNull
    public final ImageView lottieBg;

    @NonNull
    public final LottieAnimationView lottieScroll;

    @NonNull
    public final LottieAnimationView lottieTalk;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final FrameLayout sliderThumb;

    @NonNull
    public final TextView textSliderThumb;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView txtBtnDone;

    @NonNull
    public final TextView txtCategoryTitle;

    @NonNull
    public final TextView txtDeliveryTime;

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final TextView txtUnitCount;

    @NonNull
    public final TextView txtUnitTitle;

    /**
     * Only stores the references and hands _localFieldCount to ViewDataBinding, which sizes its
     * observer slots from it (the subclass passes 1, for the bubble binding). Argument order must
     * match the casts in the subclass. Several arguments share a type, for example the three
     * ImageView difficulty icons taken from slots 22, 24 and 23, so a swap would still compile but
     * bind the wrong view.
     */
    public ActivityDeliveryOthersBinding(Object _bindingComponent, View _root, int _localFieldCount, ContainerBannerBinding adView, ImageView bgDelivery, ImageButton bgSliderThumb, DeliveryNextButton btnDeliveryNext, LinearLayout btnDone, ImageButton btnNext, ImageButton btnPrev, ConstraintLayout btnSetting, FrameLayout btnTalkType, FragmentContainerView containerFragment, FrameLayout containerSlider, LinearLayout containerUnit, LinearLayout containerUnit2, ImageView iconDifficultyEasy, ImageView iconDifficultyHard, ImageView iconDifficultyNormal, ImageView iconPrayDelivery, ImageView imgBtnDone,
        ImageView imgBtnNext, ImageView imgDelivery, ImageButton imgTalkType, BubbleTodayCountBinding layoutBubbleToday, RelativeLayout layoutButtonDifficulty, ConstraintLayout layoutCategoryTitle, ConstraintLayout layoutLottieTalk, SlideLayout layoutSlider, View lineDelivery, ImageView lottieBg, LottieAnimationView lottieScroll, LottieAnimationView lottieTalk, LottieAnimationView lottieView, LinearLayout messageLayout, FrameLayout sliderThumb, TextView textSliderThumb, TextView textTitle,
        TextView txtBtnDone, TextView txtCategoryTitle, TextView txtDeliveryTime, TextView txtSubtitle, TextView txtUnitCount, TextView txtUnitTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bgDelivery = bgDelivery;
        this.bgSliderThumb = bgSliderThumb;
        this.btnDeliveryNext = btnDeliveryNext;
        this.btnDone = btnDone;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnSetting = btnSetting;
        this.btnTalkType = btnTalkType;
        this.containerFragment = containerFragment;
        this.containerSlider = containerSlider;
        this.containerUnit = containerUnit;
        this.containerUnit2 = containerUnit2;
        this.iconDifficultyEasy = iconDifficultyEasy;
        this.iconDifficultyHard = iconDifficultyHard;
        this.iconDifficultyNormal = iconDifficultyNormal;
        this.iconPrayDelivery = iconPrayDelivery;
        this.imgBtnDone = imgBtnDone;
        this.imgBtnNext = imgBtnNext;
        this.imgDelivery = imgDelivery;
        this.imgTalkType = imgTalkType;
        this.layoutBubbleToday = layoutBubbleToday;
        this.layoutButtonDifficulty = layoutButtonDifficulty;
        this.layoutCategoryTitle = layoutCategoryTitle;
        this.layoutLottieTalk = layoutLottieTalk;
        this.layoutSlider = layoutSlider;
        this.lineDelivery = lineDelivery;
        this.lottieBg = lottieBg;
        this.lottieScroll = lottieScroll;
        this.lottieTalk = lottieTalk;
        this.lottieView = lottieView;
        this.messageLayout = messageLayout;
        this.sliderThumb = sliderThumb;
        this.textSliderThumb = textSliderThumb;
        this.textTitle = textTitle;
        this.txtBtnDone = txtBtnDone;
        this.txtCategoryTitle = txtCategoryTitle;
        this.txtDeliveryTime = txtDeliveryTime;
        this.txtSubtitle = txtSubtitle;
        this.txtUnitCount = txtUnitCount;
        this.txtUnitTitle = txtUnitTitle;
    }

    /**
     * Inflates under root using the default component; with attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_delivery_others through DataBindingUtil,
        // which creates the concrete binding and returns it with this type; component is handed to
        // that binding.
        return ViewDataBinding.<ActivityDeliveryOthersBinding>inflateInternal(inflater, R.layout.activity_delivery_others, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    @NonNull
    public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attach, the returned root view has no parent until the caller
        // adds it.
        return ViewDataBinding.<ActivityDeliveryOthersBinding>inflateInternal(inflater, R.layout.activity_delivery_others, null, false, component);
    }

    /**
     * Binds to a view that is already inflated, using the default component.
     */
    public static ActivityDeliveryOthersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeliveryOthersBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.activity_delivery_others, so view is expected to be a
        // root inflated from that layout; the result is cast to this type.
        return (ActivityDeliveryOthersBinding)bind(component, view, R.layout.activity_delivery_others);
    }
}
