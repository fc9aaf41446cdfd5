/*
 * Declares the view handles and bindable state for the item_history_recyclerview layout: a
 * ConstraintLayout container, two icons and a text view for a search-history word. The word and
 * two click listeners are kept in protected fields with public getters. Their setters are
 * abstract, so the implementing class can mark the matching dirty bit and schedule a rebind
 * whenever one changes. The static bind and inflate overloads go through DataBindingUtil's default
 * component to deprecated variants that bind or inflate this layout by its resource id and cast
 * the result.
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

import net.melsara.R;

public abstract class ItemHistoryRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final TextView textHistoryWord;

  /**
   * Written only through setHistoryWord. The implementing class copies it into textHistoryWord
   * during a binding pass.
   */
  @Bindable
  protected String mHistoryWord;

  /**
   * Attached to ic2 as its click listener when bindings run.
   */
  @Bindable
  protected View.OnClickListener mOnSearchHistoryDeleteClick;

  /**
   * Attached to cons1, the whole item container, when bindings run.
   */
  @Bindable
  protected View.OnClickListener mOnSearchHistoryItemClick;

  public ItemHistoryRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cons1, ImageView ic1, ImageView ic2,
      TextView textHistoryWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons1 = cons1;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.textHistoryWord = textHistoryWord;
  }

  public static ItemHistoryRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getHistoryWord() {
    return mHistoryWord;
  }

  /**
   * Implementations must mark the value dirty; assigning mHistoryWord directly would leave
   * textHistoryWord showing the old text until some other change triggers a pass.
   */
  public abstract void setHistoryWord(@Nullable String historyWord);

  @Nullable
  public View.OnClickListener getOnSearchHistoryDeleteClick() {
    return mOnSearchHistoryDeleteClick;
  }

  public abstract void setOnSearchHistoryDeleteClick(
      @Nullable View.OnClickListener onSearchHistoryDeleteClick);

  @Nullable
  public View.OnClickListener getOnSearchHistoryItemClick() {
    return mOnSearchHistoryItemClick;
  }

  public abstract void setOnSearchHistoryItemClick(
      @Nullable View.OnClickListener onSearchHistoryItemClick);

  @Deprecated
  public static ItemHistoryRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemHistoryRecyclerviewBinding)bind(bindingComponent, view, R.layout.item_history_recyclerview);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates with the explicit component; when attachToRoot is true, root must be the parent
    // that receives the layout.
    return (ItemHistoryRecyclerviewBinding)inflateInternal(inflater, R.layout.item_history_recyclerview, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemHistoryRecyclerviewBinding)inflateInternal(inflater, R.layout.item_history_recyclerview, null, false, bindingComponent);
  }
}
