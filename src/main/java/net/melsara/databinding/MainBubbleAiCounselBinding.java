/*
 * Declares the binding for the main_bubble_ai_counsel layout, exposing its image and linear layout
 * views. Each static inflate or bind overload ends in inflateInternal or bind with that layout id.
 * The shorter overloads supply DataBindingUtil's default component.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;

public abstract class MainBubbleAiCounselBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * The local field count goes straight to ViewDataBinding, and the two views are kept as final
   * public fields.
   */
  public MainBubbleAiCounselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, LinearLayout linearLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.linearLayout4 = linearLayout4;
  }

  @NonNull
  public static MainBubbleAiCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainBubbleAiCounselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBubbleAiCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<MainBubbleAiCounselBinding>inflateInternal(inflater, R.layout.main_bubble_ai_counsel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainBubbleAiCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<MainBubbleAiCounselBinding>inflateInternal(inflater, R.layout.main_bubble_ai_counsel, null, false, component);
  }

  public static MainBubbleAiCounselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBubbleAiCounselBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (MainBubbleAiCounselBinding)bind(component, view, R.layout.main_bubble_ai_counsel);
  }
}
