/*
 * Holds typed references to the NestedScrollView root and the other views with ids in
 * fragment_delivery_pray, and the constructor only stores the views it is given. Creation follows
 * the same pattern as the pattern binding. The short overloads add DataBindingUtil's default
 * component and delegate to inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_delivery_pray.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public abstract class FragmentDeliveryPrayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnImgDownload;

  @NonNull
  public final LinearLayout btnImgShare;

  /**
   * Despite its name, imageLogo is a LinearLayout, not an ImageView; code that casts it to
   * ImageView fails at run time.
   */
  @NonNull
  public final LinearLayout imageLogo;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * An androidx NestedScrollView that the subclass fills from slot 0, the layout's root.
   */
  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final TextView textExample1;

  @NonNull
  public final TextView textExplanation;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textSimilar;

  @NonNull
  public final TextView textWord;

  @NonNull
  public final TextView txtAppName;

  /**
   * Arguments are positional and stored unchanged, so the subclass must pass them in exactly this
   * order.
   */
  public FragmentDeliveryPrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnImgDownload, LinearLayout btnImgShare, LinearLayout imageLogo,
      ImageView imageMain, ImageView imgAppIcon, LinearLayout layoutMain,
      NestedScrollView layoutScroll, TextView textExample1, TextView textExplanation,
      TextView textMainContent, TextView textSimilar, TextView textWord, TextView txtAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImgDownload = btnImgDownload;
    this.btnImgShare = btnImgShare;
    this.imageLogo = imageLogo;
    this.imageMain = imageMain;
    this.imgAppIcon = imgAppIcon;
    this.layoutMain = layoutMain;
    this.layoutScroll = layoutScroll;
    this.textExample1 = textExample1;
    this.textExplanation = textExplanation;
    this.textMainContent = textMainContent;
    this.textSimilar = textSimilar;
    this.textWord = textWord;
    this.txtAppName = txtAppName;
  }

  /**
   * Has no parent: it delegates with the default component, so inflateInternal gets a null root
   * and attachToRoot false.
   */
  @NonNull
  public static FragmentDeliveryPrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_delivery_pray through inflateInternal with the given component and
   * returns the binding the runtime creates for it.
   */
  @NonNull
  @Deprecated
  public static FragmentDeliveryPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryPrayBinding>inflateInternal(inflater, R.layout.fragment_delivery_pray, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryPrayBinding>inflateInternal(inflater, R.layout.fragment_delivery_pray, null, false, component);
  }

  public static FragmentDeliveryPrayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for R.layout.fragment_delivery_pray to this type.
   */
  @Deprecated
  public static FragmentDeliveryPrayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliveryPrayBinding)bind(component, view, R.layout.fragment_delivery_pray);
  }
}
