/*
 * Declares the typed holder for the btn_delivery_next layout: ten final view fields (a slider
 * built on SlideLayout with its thumb, a done button, a next image and a Lottie animation) plus
 * static inflate and bind factories. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component. Those pass
 * R.layout.btn_delivery_next to ViewDataBinding. BtnDeliveryNextBindingImpl supplies the mapping
 * from the inflated tree to these fields.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.callalin.delivery.R;

import lib.page.core.ui.slidetounlock.SlideLayout;

@SuppressWarnings("unchecked")
public abstract class BtnDeliveryNextBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton bgSliderThumb;

    @NonNull
    public final LinearLayout btnDone;

    @NonNull
    public final FrameLayout containerSlider;

    @NonNull
    public final ImageView imgBtnDone;

    @NonNull
    public final ImageView imgBtnNext;

    @NonNull
    public final SlideLayout layoutSlider;

    @NonNull
    public final LottieAnimationView lottieBtnCheck;

    @NonNull
    public final FrameLayout sliderThumb;

    @NonNull
    public final TextView textSliderThumb;

    @NonNull
    public final TextView txtBtnDone;

    /**
     * Only stores the references. Argument order must match the subclass's casts, because several
     * arguments share a type (two ImageView, two FrameLayout, two TextView), so a swap would
     * compile and bind the wrong view.
     */
    public BtnDeliveryNextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton bgSliderThumb, LinearLayout btnDone, FrameLayout containerSlider, ImageView imgBtnDone, ImageView imgBtnNext, SlideLayout layoutSlider, LottieAnimationView lottieBtnCheck, FrameLayout sliderThumb, TextView textSliderThumb, TextView txtBtnDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgSliderThumb = bgSliderThumb;
        this.btnDone = btnDone;
        this.containerSlider = containerSlider;
        this.imgBtnDone = imgBtnDone;
        this.imgBtnNext = imgBtnNext;
        this.layoutSlider = layoutSlider;
        this.lottieBtnCheck = lottieBtnCheck;
        this.sliderThumb = sliderThumb;
        this.textSliderThumb = textSliderThumb;
        this.txtBtnDone = txtBtnDone;
    }

    @NonNull
    public static BtnDeliveryNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BtnDeliveryNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.btn_delivery_next through DataBindingUtil, which returns the concrete
        // binding typed as this class.
        return ViewDataBinding.<BtnDeliveryNextBinding>inflateInternal(inflater, R.layout.btn_delivery_next, root, attachToRoot, component);
    }

    @NonNull
    public static BtnDeliveryNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BtnDeliveryNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and no attach leave the returned view without a parent.
        return ViewDataBinding.<BtnDeliveryNextBinding>inflateInternal(inflater, R.layout.btn_delivery_next, null, false, component);
    }

    public static BtnDeliveryNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BtnDeliveryNextBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by R.layout.btn_delivery_next, so view is expected to be a root
        // inflated from that layout.
        return (BtnDeliveryNextBinding)bind(component, view, R.layout.btn_delivery_next);
    }
}
