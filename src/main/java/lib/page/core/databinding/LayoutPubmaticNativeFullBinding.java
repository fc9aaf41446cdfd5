/*
 * Exposes seven views of the full-screen PubMatic native layout: a close icon, an ad icon, a CTA
 * button, description and title text, and an icon image and a main image. These are typed final
 * fields for code that fills in ad content. The inflate overloads create the layout from
 * R.layout.layout_pubmatic_native_full through inflateInternal. The bind overloads wrap a view
 * that already exists. Each overload without a component argument supplies DataBindingUtil's
 * default and delegates to the form that takes one.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.layout_pubmatic_native_full. It exposes the views adClose, adIcon, ctaText, description, iconImage, mainImage, title.
 */
public abstract class LayoutPubmaticNativeFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adClose;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final Button ctaText;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView title;

  /**
   * The parameters are in alphabetical order of field name, not layout order. The implementing
   * subclass must pass each slot to the matching parameter, and every view is stored exactly as
   * received.
   */
  public LayoutPubmaticNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adClose,
      ImageView adIcon,
      Button ctaText,
      TextView description,
      ImageView iconImage,
      ImageView mainImage,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adClose = adClose;
    this.adIcon = adIcon;
    this.ctaText = ctaText;
    this.description = description;
    this.iconImage = iconImage;
    this.mainImage = mainImage;
    this.title = title;
  }

  /**
   * attachToRoot true adds the new view under root. False uses root only for layout params.
   */
  @NonNull
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPubmaticNativeFullBinding>inflateInternal(inflater, R.layout.layout_pubmatic_native_full, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add the returned root to a container.
   */
  @NonNull
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPubmaticNativeFullBinding>inflateInternal(inflater, R.layout.layout_pubmatic_native_full, null, false, component);
  }

  /**
   * Expects a view inflated from layout_pubmatic_native_full. The returned binding is cast to this
   * type.
   */
  public static LayoutPubmaticNativeFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPubmaticNativeFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPubmaticNativeFullBinding)bind(component, view, R.layout.layout_pubmatic_native_full);
  }
}
