/*
 * Exposes the banner, close button and progress view of the PubMatic MREC layout as typed final
 * fields, along with the usual factory methods. inflate creates the layout from
 * R.layout.layout_pubmatic_mrec through inflateInternal. bind wraps an existing view from that
 * layout. Overloads that take no component argument pass DataBindingUtil's default component
 * along.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.layout_pubmatic_mrec. It exposes the views adClose, banner, progressCloseBtn.
 */
public abstract class LayoutPubmaticMrecBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adClose;

  @NonNull
  public final POBBannerView banner;

  @NonNull
  public final View progressCloseBtn;

  public LayoutPubmaticMrecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adClose,
      POBBannerView banner,
      View progressCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adClose = adClose;
    this.banner = banner;
    this.progressCloseBtn = progressCloseBtn;
  }

  /**
   * attachToRoot true makes root the parent of the new view. Otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static LayoutPubmaticMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPubmaticMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPubmaticMrecBinding>inflateInternal(inflater, R.layout.layout_pubmatic_mrec, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the caller is responsible for adding the returned root.
   */
  @NonNull
  public static LayoutPubmaticMrecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPubmaticMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPubmaticMrecBinding>inflateInternal(inflater, R.layout.layout_pubmatic_mrec, null, false, component);
  }

  /**
   * For a view already inflated from layout_pubmatic_mrec. The cast depends on the layout id
   * matching this binding.
   */
  public static LayoutPubmaticMrecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPubmaticMrecBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPubmaticMrecBinding)bind(component, view, R.layout.layout_pubmatic_mrec);
  }
}
