/*
 * Base type for the data-bound main item layout. It exposes twelve view references and two
 * bindable variables, a view model and a screen item. The setters are abstract, so a concrete
 * subclass decides how a new value marks the views for refresh. The static inflate and bind
 * methods route through the data binding library with the default component. The deprecated
 * overloads let a caller pass its own component.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;
import net.melsara.data.ScreenItem;
import net.melsara.main.MainViewModel;

public abstract class LayoutMainItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldContent;

  @NonNull
  public final LinearLayout fieldImage;

  @NonNull
  public final LinearLayout fieldMain;

  @NonNull
  public final ConstraintLayout fieldMother;

  @NonNull
  public final ImageView iconAi;

  @NonNull
  public final ImageView iconNextAi;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final TextView textAi;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textSub;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final LinearLayout viewCommentary;

  /**
   * Written only by the subclass setters. The getters return the last value set, which is null
   * until a setter runs.
   */
  @Bindable
  protected MainViewModel mVm;

  @Bindable
  protected ScreenItem mData;

  /**
   * The subclass passes the views in this parameter order, already pulled from the inflated layout
   * and cast to these types.
   */
  public LayoutMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldContent, LinearLayout fieldImage, LinearLayout fieldMain,
      ConstraintLayout fieldMother, ImageView iconAi, ImageView iconNextAi,
      HorizontalScrollView scroll, TextView textAi, TextView textCenter, TextView textSub,
      TextView textTag, LinearLayout viewCommentary) {
    // The local field count tells the base class how many observable fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldContent = fieldContent;
    this.fieldImage = fieldImage;
    this.fieldMain = fieldMain;
    this.fieldMother = fieldMother;
    this.iconAi = iconAi;
    this.iconNextAi = iconNextAi;
    this.scroll = scroll;
    this.textAi = textAi;
    this.textCenter = textCenter;
    this.textSub = textSub;
    this.textTag = textTag;
    this.viewCommentary = viewCommentary;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable ScreenItem data);

  @Nullable
  public ScreenItem getData() {
    return mData;
  }

  @NonNull
  public static LayoutMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates this layout and returns its binding, typed here as this abstract class.
    // parent and attachToParent have the same meaning as for LayoutInflater.
    return ViewDataBinding.<LayoutMainItemBinding>inflateInternal(inflater, R.layout.layout_main_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, but never attaches and takes no parent.
    return ViewDataBinding.<LayoutMainItemBinding>inflateInternal(inflater, R.layout.layout_main_item, null, false, component);
  }

  public static LayoutMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (LayoutMainItemBinding)bind(component, view, R.layout.layout_main_item);
  }
}
