/*
 * Holds typed references to the eight views of the search-history layout and offers static
 * factories that either inflate that layout or attach to an already inflated one. Every overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. Those twins end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_search_history. FragmentSearchHistoryBindingImpl looks up the views and passes
 * them to the constructor, so each field is set once and never reassigned.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;

/**
 * Binding for R.layout.fragment_search_history. It exposes the views constraintSearchHistory, nestedView, noHistoryText, recyclerHistory, recyclerRecommend, textHistoryAllClear, textHistoryWord, textRecommendWord.
 */
public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintSearchHistory;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final TextView noHistoryText;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final TextView textHistoryAllClear;

  @NonNull
  public final TextView textHistoryWord;

  @NonNull
  public final TextView textRecommendWord;

  /**
   * Stores references that the subclass has already looked up by id. _localFieldCount goes to
   * ViewDataBinding unchanged; FragmentSearchHistoryBindingImpl passes 0 because the layout
   * observes no fields.
   */
  public FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintSearchHistory,
      NestedScrollView nestedView,
      TextView noHistoryText,
      RecyclerView recyclerHistory,
      RecyclerView recyclerRecommend,
      TextView textHistoryAllClear,
      TextView textHistoryWord,
      TextView textRecommendWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintSearchHistory = constraintSearchHistory;
    this.nestedView = nestedView;
    this.noHistoryText = noHistoryText;
    this.recyclerHistory = recyclerHistory;
    this.recyclerRecommend = recyclerRecommend;
    this.textHistoryAllClear = textHistoryAllClear;
    this.textHistoryWord = textHistoryWord;
    this.textRecommendWord = textRecommendWord;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout parameters from a
    // parent and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, null, false, component);
  }

  public static FragmentSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated fragment_search_history layout, because the layout id
    // passed here selects which binding is built and the cast assumes it is this type.
    return (FragmentSearchHistoryBinding)bind(component, view, R.layout.fragment_search_history);
  }
}
