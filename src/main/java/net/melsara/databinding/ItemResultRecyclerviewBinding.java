/*
 * Declares the abstract data-binding type for the item_result_recyclerview layout, exposing eight
 * views as public final fields that a concrete subclass supplies through the constructor. The
 * static bind and inflate overloads all end in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the same layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The layout declares no bindable variables,
 * so callers reach only the views.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemResultRecyclerviewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * In the subclass this is slot 0 of the mapped views, the root that gets the root tag.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cons1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cons2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cons3;

  @NonNull
  public final android.widget.ImageView ic1;

  @NonNull
  public final android.widget.ImageView imgBook;

  @NonNull
  public final android.widget.TextView magnifyText;

  @NonNull
  public final android.widget.TextView textSubContent;

  @NonNull
  public final android.widget.TextView textSubjectName;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  public ItemResultRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cons1,
      androidx.constraintlayout.widget.ConstraintLayout cons2,
      androidx.constraintlayout.widget.ConstraintLayout cons3, android.widget.ImageView ic1,
      android.widget.ImageView imgBook, android.widget.TextView magnifyText,
      android.widget.TextView textSubContent, android.widget.TextView textSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.cons3 = cons3;
    this.ic1 = ic1;
    this.imgBook = imgBook;
    this.magnifyText = magnifyText;
    this.textSubContent = textSubContent;
    this.textSubjectName = textSubjectName;
  }

  public static ItemResultRecyclerviewBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and may be null; the deprecated overload
    // accepts any component object.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged to the component-taking overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type with the layout id fixed.
    return (ItemResultRecyclerviewBinding)bind(component, view, net.melsara.R.layout.item_result_recyclerview);
  }

  @Deprecated
  @NonNull
  public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemResultRecyclerviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.melsara.R.layout.item_result_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the inflater has no parent to supply layout
    // params for the root view.
    return (ItemResultRecyclerviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.melsara.R.layout.item_result_recyclerview, null, false, component);
  }
}
