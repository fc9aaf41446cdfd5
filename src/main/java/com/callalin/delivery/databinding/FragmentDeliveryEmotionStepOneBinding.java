/*
 * Holds typed references to the four views of the fragment_delivery_emotion_step_one layout: a
 * LinearLayout, a NestedScrollView and two TextViews. It also provides static inflate and bind
 * factories. Each factory that omits a component passes DataBindingUtil's default component to its
 * deprecated counterpart. The counterpart calls ViewDataBinding.inflateInternal, using its type
 * parameter to return this type, or calls bind and casts the result. Fields are final and assigned
 * once by the constructor that FragmentDeliveryEmotionStepOneBindingImpl calls.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public abstract class FragmentDeliveryEmotionStepOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAllBtn;

  @NonNull
  public final NestedScrollView layoutPrayScroll;

  @NonNull
  public final TextView textSentence;

  @NonNull
  public final TextView textSentenceSub;

  /**
   * The views arrive already resolved and cast by the subclass. _localFieldCount is passed
   * through, and the subclass supplies 0 for it.
   */
  public FragmentDeliveryEmotionStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAllBtn, NestedScrollView layoutPrayScroll,
      TextView textSentence, TextView textSentenceSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAllBtn = layoutAllBtn;
    this.layoutPrayScroll = layoutPrayScroll;
    this.textSentence = textSentence;
    this.textSentenceSub = textSentenceSub;
  }

  @NonNull
  public static FragmentDeliveryEmotionStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component in place of a caller-supplied one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryEmotionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached from any ViewGroup.
    return ViewDataBinding.<FragmentDeliveryEmotionStepOneBinding>inflateInternal(inflater, R.layout.fragment_delivery_emotion_step_one, null, false, component);
  }

  @NonNull
  public static FragmentDeliveryEmotionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryEmotionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<FragmentDeliveryEmotionStepOneBinding>inflateInternal(inflater, R.layout.fragment_delivery_emotion_step_one, root, attachToRoot, component);
  }

  public static FragmentDeliveryEmotionStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryEmotionStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike the inflate path, the result of ViewDataBinding.bind is cast here. The view should be
    // the root of this layout.
    return (FragmentDeliveryEmotionStepOneBinding)bind(component, view, R.layout.fragment_delivery_emotion_step_one);
  }
}
