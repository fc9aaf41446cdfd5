/*
 * Abstract data-binding type for fragment_search. It holds final fields for the back button,
 * search box, the two icons, the results list and an overlay view above it. The subclass
 * constructor supplies those views, and the static inflate and bind overloads pass the layout id
 * to ViewDataBinding. The library builds FragmentSearchBindingImpl and returns it as this type.
 * The overloads without a component use DataBindingUtil's default component.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;

/**
 * Binding for R.layout.fragment_search. It exposes the views backBtn, recyclerView, recyclerViewOverlay, searchEditText, textClearIcon, textSearchIcon.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The overlay is typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View recyclerViewOverlay;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView textClearIcon;

  @NonNull
  public final ImageView textSearchIcon;

  /**
   * The subclass must pass the views in exactly this parameter order, which is not the order of
   * their lookup slots.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      RecyclerView recyclerView,
      View recyclerViewOverlay,
      EditText searchEditText,
      ImageView textClearIcon,
      ImageView textSearchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.recyclerViewOverlay = recyclerViewOverlay;
    this.searchEditText = searchEditText;
    this.textClearIcon = textClearIcon;
    this.textSearchIcon = textSearchIcon;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are handed to the library, which attaches the view when asked.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * The view must come from fragment_search, or the library cannot return this type.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so the result is narrowed to FragmentSearchBinding
    // here.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
