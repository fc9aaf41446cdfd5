/*
 * Declares the binding type for the native ad dialog layout, holding final references to twelve of
 * its child views. These include the ad container, two Lottie animations, a close progress bar and
 * several text views. The subclass resolves those views and passes them in. Overloads without a
 * component supply DataBindingUtil's default and forward, and the component-taking overloads call
 * ViewDataBinding to inflate or bind, then cast.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.dialog_native_ad. It exposes the views adLayout, fieldBlur, fieldMyMemo, loadingField, lotteAniField, lotteLoadingField, progressClose, progressCloseBtn, progressTime, textField, txtDebugAction, txtDebugAction2.
 */
public abstract class DialogNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View fieldBlur;

  @NonNull
  public final FrameLayout fieldMyMemo;

  @NonNull
  public final ImageView loadingField;

  @NonNull
  public final LottieAnimationView lotteAniField;

  @NonNull
  public final LottieAnimationView lotteLoadingField;

  @NonNull
  public final ProgressBar progressClose;

  @NonNull
  public final View progressCloseBtn;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final TextView textField;

  @NonNull
  public final TextView txtDebugAction;

  @NonNull
  public final TextView txtDebugAction2;

  /**
   * Assigns the twelve views in parameter order. The subclass maps each one from its slot array,
   * so any reordering here must be matched there.
   */
  public DialogNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout,
      View fieldBlur,
      FrameLayout fieldMyMemo,
      ImageView loadingField,
      LottieAnimationView lotteAniField,
      LottieAnimationView lotteLoadingField,
      ProgressBar progressClose,
      View progressCloseBtn,
      TextView progressTime,
      TextView textField,
      TextView txtDebugAction,
      TextView txtDebugAction2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.fieldBlur = fieldBlur;
    this.fieldMyMemo = fieldMyMemo;
    this.loadingField = loadingField;
    this.lotteAniField = lotteAniField;
    this.lotteLoadingField = lotteLoadingField;
    this.progressClose = progressClose;
    this.progressCloseBtn = progressCloseBtn;
    this.progressTime = progressTime;
    this.textField = textField;
    this.txtDebugAction = txtDebugAction;
    this.txtDebugAction2 = txtDebugAction2;
  }

  @NonNull
  public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_native_ad and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogNativeAdBinding>inflateInternal(inflater, R.layout.dialog_native_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root stays detached and its layout params are not resolved against a
    // container.
    return ViewDataBinding.<DialogNativeAdBinding>inflateInternal(inflater, R.layout.dialog_native_ad, null, false, component);
  }

  public static DialogNativeAdBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of this layout for the cast to hold.
    return (DialogNativeAdBinding)bind(component, view, R.layout.dialog_native_ad);
  }
}
