/*
 * Gives typed, non-null references to every view of the bubble_today_count layout, so callers
 * reach them without looking views up by id. An instance comes either from inflating that layout
 * through one of the inflate overloads or from attaching to an already inflated view through bind.
 * Every path ends in ViewDataBinding with R.layout.bubble_today_count. The concrete subclass fills
 * all nine final fields once, in the constructor. After that the fields are never reassigned, and
 * the class holds no other state.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public abstract class BubbleTodayCountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerBubbleToday;

  @NonNull
  public final ImageView imageBubbleTodayChatacter;

  @NonNull
  public final ImageView imageBubbleTodayCount;

  @NonNull
  public final ConstraintLayout layoutBubbleTodayCount;

  @NonNull
  public final View lineBubbleTodayCount;

  @NonNull
  public final ConstraintLayout onlyBubbleLayout;

  @NonNull
  public final TextView textBubbleTodayCount;

  @NonNull
  public final TextView textBubbleTodayTitle;

  @NonNull
  public final TextView textBubbleUntillCount;

  /**
   * The root, component and local field count go to ViewDataBinding first, and then each view is
   * stored. Parameters follow the alphabetical order of the fields, not the order of the layout. A
   * subclass must pass the views in exactly this sequence: several share a type, so a swap still
   * compiles but puts the wrong widget in a field.
   */
  public BubbleTodayCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerBubbleToday, ImageView imageBubbleTodayChatacter,
      ImageView imageBubbleTodayCount, ConstraintLayout layoutBubbleTodayCount,
      View lineBubbleTodayCount, ConstraintLayout onlyBubbleLayout, TextView textBubbleTodayCount,
      TextView textBubbleTodayTitle, TextView textBubbleUntillCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBubbleToday = containerBubbleToday;
    this.imageBubbleTodayChatacter = imageBubbleTodayChatacter;
    this.imageBubbleTodayCount = imageBubbleTodayCount;
    this.layoutBubbleTodayCount = layoutBubbleTodayCount;
    this.lineBubbleTodayCount = lineBubbleTodayCount;
    this.onlyBubbleLayout = onlyBubbleLayout;
    this.textBubbleTodayCount = textBubbleTodayCount;
    this.textBubbleTodayTitle = textBubbleTodayTitle;
    this.textBubbleUntillCount = textBubbleUntillCount;
  }

  @NonNull
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
    // view is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed unchanged to inflateInternal, together with the bubble_today_count
    // layout id that selects which binding is built.
    return ViewDataBinding.<BubbleTodayCountBinding>inflateInternal(inflater, R.layout.bubble_today_count, root, attachToRoot, component);
  }

  @NonNull
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root of the
    // returned binding to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BubbleTodayCountBinding>inflateInternal(inflater, R.layout.bubble_today_count, null, false, component);
  }

  public static BubbleTodayCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubbleTodayCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bubble_today_count; the layout id
    // tells ViewDataBinding which binding to create for it.
    return (BubbleTodayCountBinding)bind(component, view, R.layout.bubble_today_count);
  }
}
