/*
 * Declares the views of the fragment_delivery_idiom layout as final public fields and provides the
 * standard static factories for this binding type. The two inflate overloads without a component
 * delegate, with DataBindingUtil.getDefaultComponent(), to overloads that call inflateInternal on
 * R.layout.fragment_delivery_idiom. The bind overloads work the same way for a view that is
 * already inflated. The concrete subclass supplies every view through the constructor.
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

import com.callalin.delivery.R;

/**
 * Field names follow the layout's view ids. For example, text_short_form becomes textShortForm.
 */
public abstract class FragmentDeliveryIdiomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFunDownload;

  @NonNull
  public final LinearLayout btnFunShare;

  @NonNull
  public final LinearLayout btnMainTts;

  @NonNull
  public final ImageView btnTts;

  @NonNull
  public final Guideline guideLearnStatistics;

  @NonNull
  public final Guideline guideLearnStatistics2;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final LinearLayout layoutFunMain;

  /**
   * The ScrollView root of the layout, taken from slot 0 by the subclass.
   */
  @NonNull
  public final ScrollView layoutFunScroll;

  /**
   * Typed as a plain View because only base View behaviour is exposed for it.
   */
  @NonNull
  public final View lineShare;

  @NonNull
  public final TextView textFunExplain;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMeaning;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textShortForm;

  /**
   * Parameter order is the contract with the subclass, which passes casts in this exact sequence.
   * Same-typed neighbours such as the two Guidelines would silently swap if reordered.
   */
  public FragmentDeliveryIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFunDownload, LinearLayout btnFunShare, LinearLayout btnMainTts,
      ImageView btnTts, Guideline guideLearnStatistics, Guideline guideLearnStatistics2,
      ImageView imageLogo, ImageView imgMain, LinearLayout layoutFunMain, ScrollView layoutFunScroll,
      View lineShare, TextView textFunExplain, TextView textMainContent, TextView textMeaning,
      TextView textShare, TextView textShortForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnMainTts = btnMainTts;
    this.btnTts = btnTts;
    this.guideLearnStatistics = guideLearnStatistics;
    this.guideLearnStatistics2 = guideLearnStatistics2;
    this.imageLogo = imageLogo;
    this.imgMain = imgMain;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.lineShare = lineShare;
    this.textFunExplain = textFunExplain;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textShare = textShare;
    this.textShortForm = textShortForm;
  }

  @NonNull
  public static FragmentDeliveryIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_delivery_idiom and returns the binding for its
    // root, optionally attaching it to root.
    return ViewDataBinding.<FragmentDeliveryIdiomBinding>inflateInternal(inflater, R.layout.fragment_delivery_idiom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentDeliveryIdiomBinding>inflateInternal(inflater, R.layout.fragment_delivery_idiom, null, false, component);
  }

  public static FragmentDeliveryIdiomBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryIdiomBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given this layout id so that it returns a binding of this type; the result is cast
    // down to it.
    return (FragmentDeliveryIdiomBinding)bind(component, view, R.layout.fragment_delivery_idiom);
  }
}
