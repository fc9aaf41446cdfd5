/*
 * Data binding base for the item_commentatry_counselor layout. It exposes four views and two
 * bindable variables: a TypedStyle.Commentary and a click callback that takes one. Getters return
 * the stored fields directly. The setters are abstract, so storing a value and asking for a rebind
 * are left to the concrete class. Static factories go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, and fall back to DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import net.melsara.R;
import net.melsara.ai.data.model.TypedStyle;

public abstract class ItemCommentatryCounselorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView13;

  @Bindable
  protected TypedStyle.Commentary mCommentary;

  /**
   * A Kotlin function that takes one Commentary and returns Unit. It is null until setOnClickItem
   * is called.
   */
  @Bindable
  protected Function1<TypedStyle.Commentary, Unit> mOnClickItem;

  public ItemCommentatryCounselorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout13, TextView description,
      ImageView imageView7, TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout13 = constraintLayout13;
    this.description = description;
    this.imageView7 = imageView7;
    this.textView13 = textView13;
  }

  @NonNull
  public static ItemCommentatryCounselorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentatryCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentatryCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes the binding created for item_commentatry_counselor is of this type.
    return (ItemCommentatryCounselorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_commentatry_counselor, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentatryCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCommentatryCounselorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_commentatry_counselor, null, false, component);
  }

  public static ItemCommentatryCounselorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentatryCounselorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from item_commentatry_counselor.
    return (ItemCommentatryCounselorBinding)ViewDataBinding.bind(component, view, R.layout.item_commentatry_counselor);
  }

  @Nullable
  public TypedStyle.Commentary getCommentary() {
    return mCommentary;
  }

  @Nullable
  public Function1<TypedStyle.Commentary, Unit> getOnClickItem() {
    return mOnClickItem;
  }

  /**
   * Concrete classes implement this to store the commentary and schedule a rebind. Passing null is
   * allowed by the annotation.
   */
  public abstract void setCommentary(@Nullable TypedStyle.Commentary commentary);

  public abstract void setOnClickItem(
      @Nullable Function1<TypedStyle.Commentary, Unit> onClickItem);
}
