/*
 * Declares the abstract data-binding type for the item_subject_recyclerview layout, with four
 * views as public final fields and four bindable variables: a drawable, a click listener, a count
 * string and a title string. Each variable is a protected field that its getter returns as is,
 * while the matching setters are abstract, so the subclass decides how a new value reaches the
 * views. The static bind and inflate overloads end in ViewDataBinding.bind or inflateInternal with
 * this layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package net.melsara.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemSubjectRecyclerviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cons1;

  @NonNull
  public final android.widget.ImageView ic1;

  @NonNull
  public final android.widget.TextView textSubjectCount;

  @NonNull
  public final android.widget.TextView textSubjectName;

  /**
   * Protected so the implementing subclass can write it from its setter; it is null until a value
   * is set.
   */
  @Bindable
  protected Drawable mDrawable;

  /**
   * Stored as a standard View.OnClickListener, so the subclass can attach it to a view unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnSearchSubjectClick;

  /**
   * The count is held as a String, so any number must be formatted by the caller before it is set.
   */
  @Bindable
  protected String mSubjectCount;

  @Bindable
  protected String mSubjectTitle;

  /**
   * The four views come from the subclass's mapping and are fixed for the life of the binding.
   */
  public ItemSubjectRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cons1,
      android.widget.ImageView ic1, android.widget.TextView textSubjectCount,
      android.widget.TextView textSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons1 = cons1;
    this.ic1 = ic1;
    this.textSubjectCount = textSubjectCount;
    this.textSubjectName = textSubjectName;
  }

  public static ItemSubjectRecyclerviewBinding bind(@NonNull View view) {
    // The default component may be null; it is forwarded to the deprecated overload, which binds
    // against this layout id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubjectRecyclerviewBinding)bind(component, view, net.melsara.R.layout.item_subject_recyclerview);
  }

  @Deprecated
  @NonNull
  public static ItemSubjectRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated binding is cast to this type; root and attachToRoot pass straight to
    // inflateInternal.
    return (ItemSubjectRecyclerviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.melsara.R.layout.item_subject_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (ItemSubjectRecyclerviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.melsara.R.layout.item_subject_recyclerview, null, false, component);
  }

  @Nullable
  public Drawable getDrawable() {
    // Returns the stored field only, which stays null until setDrawable stores a value.
    return mDrawable;
  }

  @Nullable
  public View.OnClickListener getOnSearchSubjectClick() {
    return mOnSearchSubjectClick;
  }

  @Nullable
  public String getSubjectCount() {
    return mSubjectCount;
  }

  @Nullable
  public String getSubjectTitle() {
    return mSubjectTitle;
  }

  /**
   * Abstract: the subclass stores the value and handles any view update or rebind; nothing in this
   * class refreshes views.
   */
  public abstract void setDrawable(@Nullable Drawable drawable);

  public abstract void setOnSearchSubjectClick(@Nullable View.OnClickListener onSearchSubjectClick);

  public abstract void setSubjectCount(@Nullable String subjectCount);

  public abstract void setSubjectTitle(@Nullable String subjectTitle);
}
