/*
 * Declares the typed view holder for the talk delivery layout: a final field per view with an id,
 * set by a subclass constructor, and static inflate and bind factories. All of these factories
 * pass R.layout.fragment_delivery_talk to ViewDataBinding. The data binding mapper picks the
 * concrete subclass for that layout, which finds the views and supplies them here. Besides
 * platform views, the layout holds a DeliveryOrderingView, whose class must load for inflation to
 * succeed.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;
import com.callalin.delivery.view.DeliveryOrderingView;

/**
 * Binding for R.layout.fragment_delivery_talk. It exposes the views btnFunDownload, btnFunShare, btnHint, containerQuizExample, imageLogo, layoutFunMain, layoutFunScroll, layoutMain, lineShare, textShare.
 */
public abstract class FragmentDeliveryTalkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFunDownload;

  @NonNull
  public final ImageView btnFunShare;

  @NonNull
  public final ImageView btnHint;

  /**
   * Typed as the app's DeliveryOrderingView, so the element in the layout must be that class or a
   * subclass, or the cast in the implementation fails.
   */
  @NonNull
  public final DeliveryOrderingView containerQuizExample;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout layoutFunMain;

  @NonNull
  public final ScrollView layoutFunScroll;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final View lineShare;

  @NonNull
  public final TextView textShare;

  /**
   * Parameters follow the alphabetical order of the field names, and the implementation must pass
   * its views in exactly this order.
   */
  public FragmentDeliveryTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFunDownload,
      ImageView btnFunShare,
      ImageView btnHint,
      DeliveryOrderingView containerQuizExample,
      ImageView imageLogo,
      LinearLayout layoutFunMain,
      ScrollView layoutFunScroll,
      LinearLayout layoutMain,
      View lineShare,
      TextView textShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnHint = btnHint;
    this.containerQuizExample = containerQuizExample;
    this.imageLogo = imageLogo;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.layoutMain = layoutMain;
    this.lineShare = lineShare;
    this.textShare = textShare;
  }

  /**
   * Goes through the default DataBindingComponent; with attachToRoot false, root only lends layout
   * params to the new view.
   */
  @NonNull
  public static FragmentDeliveryTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryTalkBinding>inflateInternal(inflater, R.layout.fragment_delivery_talk, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout params are not applied until the view is added to
   * a container.
   */
  @NonNull
  public static FragmentDeliveryTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryTalkBinding>inflateInternal(inflater, R.layout.fragment_delivery_talk, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_delivery_talk, or the cast to this type does
   * not hold.
   */
  public static FragmentDeliveryTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryTalkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliveryTalkBinding)bind(component, view, R.layout.fragment_delivery_talk);
  }
}
