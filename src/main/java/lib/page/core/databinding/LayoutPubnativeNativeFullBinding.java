/*
 * Exposes seven views of the full-screen Pubnative native layout as typed final fields: a
 * container named adChoices, the background RelativeLayout, a CTA button, description and title
 * text, and an icon image and a main image. The static factories follow one pattern. inflate
 * builds R.layout.layout_pubnative_native_full through inflateInternal, and bind wraps a view that
 * already exists. The overloads without a component argument pass DataBindingUtil's default
 * component before delegating.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.layout_pubnative_native_full. It exposes the views adChoices, background, ctaText, description, iconImage, mainImage, title.
 */
public abstract class LayoutPubnativeNativeFullBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adChoices;

  @NonNull
  public final RelativeLayout background;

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
   * The parameters are in alphabetical order of field name. A caller must pass each view to its
   * matching parameter, and every view is stored exactly as received.
   */
  public LayoutPubnativeNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adChoices,
      RelativeLayout background,
      Button ctaText,
      TextView description,
      ImageView iconImage,
      ImageView mainImage,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adChoices = adChoices;
    this.background = background;
    this.ctaText = ctaText;
    this.description = description;
    this.iconImage = iconImage;
    this.mainImage = mainImage;
    this.title = title;
  }

  /**
   * attachToRoot true adds the inflated view to root. With false, root only contributes layout
   * params.
   */
  @NonNull
  public static LayoutPubnativeNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPubnativeNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPubnativeNativeFullBinding>inflateInternal(inflater, R.layout.layout_pubnative_native_full, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the returned root carries no parent layout params
   * until the caller adds it.
   */
  @NonNull
  public static LayoutPubnativeNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPubnativeNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPubnativeNativeFullBinding>inflateInternal(inflater, R.layout.layout_pubnative_native_full, null, false, component);
  }

  /**
   * For a view already inflated from layout_pubnative_native_full. The result is cast to this
   * binding type.
   */
  public static LayoutPubnativeNativeFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPubnativeNativeFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPubnativeNativeFullBinding)bind(component, view, R.layout.layout_pubnative_native_full);
  }
}
