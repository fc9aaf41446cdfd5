/*
 * Holds typed references to the six views of the search-result layout, among them a RecyclerView,
 * a ProgressBar and two count labels. Static factories inflate that layout or attach to an
 * inflated one. Overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated twins, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_search_result. The view fields are final and filled once by the constructor
 * from FragmentSearchResultBindingImpl.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;

/**
 * Binding for R.layout.fragment_search_result. It exposes the views constraintSearchResult, emptyResult, recyclerResult, searchResultProgressLoading, textSearchCountTitle, textSearchCountValue.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintSearchResult;

  @NonNull
  public final TextView emptyResult;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final ProgressBar searchResultProgressLoading;

  @NonNull
  public final TextView textSearchCountTitle;

  @NonNull
  public final TextView textSearchCountValue;

  /**
   * The subclass looks up each view before this runs. _localFieldCount is forwarded to
   * ViewDataBinding, and FragmentSearchResultBindingImpl passes 0 because nothing in the layout is
   * observed.
   */
  public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintSearchResult,
      TextView emptyResult,
      RecyclerView recyclerResult,
      ProgressBar searchResultProgressLoading,
      TextView textSearchCountTitle,
      TextView textSearchCountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintSearchResult = constraintSearchResult;
    this.emptyResult = emptyResult;
    this.recyclerResult = recyclerResult;
    this.searchResultProgressLoading = searchResultProgressLoading;
    this.textSearchCountTitle = textSearchCountTitle;
    this.textSearchCountValue = textSearchCountValue;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller receives a detached root without parent layout
    // parameters and must add it somewhere itself.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_search_result layout, because the layout id
    // selects which binding is built and the cast assumes this type.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
