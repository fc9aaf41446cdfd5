/*
 * Declares the bindable surface of the counselor item layout: four view fields, three bindable
 * variables, and static entry points that inflate or bind R.layout.item_counselor. The setters are
 * abstract, so a concrete subclass supplies the dirty tracking and view updates, while the getters
 * here only return the last stored values. inflate and bind hand the layout id to ViewDataBinding,
 * which creates the subclass instance and casts it to this type.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import net.melsara.R;
import net.melsara.ai.data.model.TypedStyle;

public abstract class ItemCounselorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ImageView imageView7;

  @Bindable
  protected TypedStyle mTypedStyle;

  @Bindable
  protected Function1<TypedStyle, Unit> mOnClickItem;

  @Bindable
  protected Integer mItemStyleCheckboxDrawableId;

  /**
   * The views are passed in the order checkbox, imageView7, textView11, textView12, which differs
   * from the field order; callers must keep that order.
   */
  public ItemCounselorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, ImageView imageView7, TextView textView11, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imageView7 = imageView7;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  public abstract void setTypedStyle(@Nullable TypedStyle typedStyle);

  public abstract void setOnClickItem(@Nullable Function1<TypedStyle, Unit> onClickItem);

  public abstract void setItemStyleCheckboxDrawableId(@Nullable Integer itemStyleCheckboxDrawableId);

  @Nullable
  public TypedStyle getTypedStyle() {
    return mTypedStyle;
  }

  @Nullable
  public Function1<TypedStyle, Unit> getOnClickItem() {
    return mOnClickItem;
  }

  @Nullable
  public Integer getItemStyleCheckboxDrawableId() {
    return mItemStyleCheckboxDrawableId;
  }

  @NonNull
  public static ItemCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; passing a null root with attachToRoot false gives an
    // unattached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCounselorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads let a caller choose the binding component explicitly; the newer
    // ones route to them with the default component.
    return (ItemCounselorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_counselor, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCounselorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_counselor, root, attachToRoot, component);
  }

  public static ItemCounselorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCounselorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from item_counselor, because ViewDataBinding.bind looks up
    // the binding for that layout id.
    return (ItemCounselorBinding)ViewDataBinding.bind(component, view, R.layout.item_counselor);
  }
}
