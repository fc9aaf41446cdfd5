/*
 * Exposes the views of the fragment_delivery_etc layout as final typed fields and provides static
 * inflate and bind factories for it. The inflate overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and delegate, and all paths end in
 * ViewDataBinding.inflateInternal with this layout id. The constructor only copies the views it
 * receives, so whichever subclass builds the object decides which view fills which field.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public abstract class FragmentDeliveryEtcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnImgDownload;

  @NonNull
  public final LinearLayout btnImgShare;

  @NonNull
  public final ImageButton btnPinch;

  @NonNull
  public final LinearLayout imageLogo;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * This ScrollView is the layout's root, and the subclass takes it from slot 0 of its lookup
   * array instead of from an id entry.
   */
  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textExplanation;

  @NonNull
  public final TextView textMeaning;

  @NonNull
  public final TextView txtAppName;

  /**
   * Parameters are matched to fields by position; two TextView arguments given in the wrong order
   * would compile and silently show text in the wrong place.
   */
  public FragmentDeliveryEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnImgDownload, LinearLayout btnImgShare, ImageButton btnPinch,
      LinearLayout imageLogo, ImageView imgAppIcon, ImageView imgContent, LinearLayout layoutMain,
      ScrollView layoutScroll, TextView textContent, TextView textExplanation, TextView textMeaning,
      TextView txtAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImgDownload = btnImgDownload;
    this.btnImgShare = btnImgShare;
    this.btnPinch = btnPinch;
    this.imageLogo = imageLogo;
    this.imgAppIcon = imgAppIcon;
    this.imgContent = imgContent;
    this.layoutMain = layoutMain;
    this.layoutScroll = layoutScroll;
    this.textContent = textContent;
    this.textExplanation = textExplanation;
    this.textMeaning = textMeaning;
    this.txtAppName = txtAppName;
  }

  @NonNull
  public static FragmentDeliveryEtcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving it to the caller to add the root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters; when true, the new tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Final step of every inflate overload; the layout id selects which binding ViewDataBinding
    // creates.
    return ViewDataBinding.<FragmentDeliveryEtcBinding>inflateInternal(inflater, R.layout.fragment_delivery_etc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryEtcBinding>inflateInternal(inflater, R.layout.fragment_delivery_etc, null, false, component);
  }

  public static FragmentDeliveryEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryEtcBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from this layout and narrows the general binding returned by the
    // superclass to this type.
    return (FragmentDeliveryEtcBinding)bind(component, view, R.layout.fragment_delivery_etc);
  }
}
