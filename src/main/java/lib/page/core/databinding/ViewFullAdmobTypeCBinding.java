/*
 * Gives typed access to view_full_admob_type_c: a NativeAdView with its media, icon, text, button
 * and close views. The nine public final fields are set once by the constructor from views the
 * subclass has already looked up by id. Every inflate or bind overload passes this layout id to
 * ViewDataBinding, adding DataBindingUtil's default component when the caller gives none.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.view_full_admob_type_c. It exposes the views adClose, body, cta, icon, infoField, mediaView, nativeAdView, primary, secondary.
 */
public abstract class ViewFullAdmobTypeCBinding extends ViewDataBinding {
  /**
   * Set from slot 9, the view with id ad_close.
   */
  @NonNull
  public final ImageView adClose;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button cta;

  @NonNull
  public final ImageView icon;

  /**
   * Typed only as View, so callers cast it before using any widget-specific methods.
   */
  @NonNull
  public final View infoField;

  @NonNull
  public final MediaView mediaView;

  /**
   * NativeAdView and MediaView come from the Google Mobile Ads native-ad package.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView secondary;

  /**
   * Parameters follow the field names alphabetically, not slot order. For example, the subclass
   * passes bindings[9] first, for adClose, and bindings[1] seventh, for nativeAdView.
   */
  public ViewFullAdmobTypeCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adClose,
      TextView body,
      Button cta,
      ImageView icon,
      View infoField,
      MediaView mediaView,
      NativeAdView nativeAdView,
      TextView primary,
      TextView secondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adClose = adClose;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.infoField = infoField;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.secondary = secondary;
  }

  @NonNull
  public static ViewFullAdmobTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFullAdmobTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ViewFullAdmobTypeCBinding>inflateInternal(inflater, R.layout.view_full_admob_type_c, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFullAdmobTypeCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFullAdmobTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFullAdmobTypeCBinding>inflateInternal(inflater, R.layout.view_full_admob_type_c, null, false, component);
  }

  public static ViewFullAdmobTypeCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFullAdmobTypeCBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of a view_full_admob_type_c layout.
    return (ViewFullAdmobTypeCBinding)bind(component, view, R.layout.view_full_admob_type_c);
  }
}
