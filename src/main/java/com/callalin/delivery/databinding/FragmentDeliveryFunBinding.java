/*
 * Declares the view fields of the fragment_delivery_fun layout and the static ways to obtain a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_delivery_fun. Each bind overload ends in ViewDataBinding.bind with the same
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass looks up the views and hands them to the protected-style constructor, which stores each
 * in a final field.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.callalin.delivery.R;

public abstract class FragmentDeliveryFunBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backgroundImageView;

  @NonNull
  public final LinearLayout btnFunDownload;

  @NonNull
  public final LinearLayout btnFunShare;

  @NonNull
  public final LinearLayout btnFunTts;

  @NonNull
  public final ImageView btnTts;

  @NonNull
  public final Guideline guideLearnStatistics;

  @NonNull
  public final Guideline guideLearnStatistics2;

  @NonNull
  public final ImageView imageDownDot;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageUpDot;

  @NonNull
  public final LinearLayout layoutFunMain;

  /**
   * The ScrollView the subclass takes from slot 0, the layout's root.
   */
  @NonNull
  public final ScrollView layoutFunScroll;

  @NonNull
  public final View lineShare;

  /**
   * A Lottie animation view, so this layout needs the com.airbnb.lottie library at runtime.
   */
  @NonNull
  public final LottieAnimationView lottieDelivery;

  @NonNull
  public final TextView textFunExplain;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMeaning;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textWord;

  @NonNull
  public final TextView textWordTitle;

  /**
   * Parameters follow the field order. The subclass passes its casts in exactly this order, so
   * adding a view means changing both lists together. The local field count goes straight to
   * ViewDataBinding.
   */
  public FragmentDeliveryFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backgroundImageView, LinearLayout btnFunDownload, LinearLayout btnFunShare,
      LinearLayout btnFunTts, ImageView btnTts, Guideline guideLearnStatistics,
      Guideline guideLearnStatistics2, ImageView imageDownDot, ImageView imageLogo,
      ImageView imageUpDot, LinearLayout layoutFunMain, ScrollView layoutFunScroll, View lineShare,
      LottieAnimationView lottieDelivery, TextView textFunExplain, TextView textMainContent,
      TextView textMeaning, TextView textShare, TextView textWord, TextView textWordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnFunTts = btnFunTts;
    this.btnTts = btnTts;
    this.guideLearnStatistics = guideLearnStatistics;
    this.guideLearnStatistics2 = guideLearnStatistics2;
    this.imageDownDot = imageDownDot;
    this.imageLogo = imageLogo;
    this.imageUpDot = imageUpDot;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.lineShare = lineShare;
    this.lottieDelivery = lottieDelivery;
    this.textFunExplain = textFunExplain;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textShare = textShare;
    this.textWord = textWord;
    this.textWordTitle = textWordTitle;
  }

  @NonNull
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout
    // parameters. The default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed through the
    // explicit generic argument.
    return ViewDataBinding.<FragmentDeliveryFunBinding>inflateInternal(inflater, R.layout.fragment_delivery_fun, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentDeliveryFunBinding>inflateInternal(inflater, R.layout.fragment_delivery_fun, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_delivery_fun, such as a fragment's root.
   * The default component is used.
   */
  public static FragmentDeliveryFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryFunBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view, so a view from a different layout does not yield this
    // binding type. The result is cast to this class.
    return (FragmentDeliveryFunBinding)bind(component, view, R.layout.fragment_delivery_fun);
  }
}
