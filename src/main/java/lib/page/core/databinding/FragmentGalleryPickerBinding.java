/*
 * Holds typed references to the views of the fragment_gallery_picker layout together with a
 * BottomSheetGalleryPickerViewModel slot. The constructor receives each view and stores it in a
 * final field, so the references stay fixed for the binding's lifetime. The static inflate and
 * bind methods forward to ViewDataBinding with the layout id, substituting DataBindingUtil's
 * default component when none is given.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.fragment_gallery_picker. It exposes the views btnArrow, header, headerContainer, linearLayout, partialAccess, partialAccessText, recycler, space, space2, space3 and the variables viewModel.
 */
public abstract class FragmentGalleryPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final Spinner header;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout partialAccess;

  @NonNull
  public final TextView partialAccessText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  /**
   * Protected and initially null; this class only reads it, in getViewModel.
   */
  @Bindable
  protected BottomSheetGalleryPickerViewModel mViewModel;

  /**
   * Stores each view argument in the final field of the same name, and hands _localFieldCount to
   * ViewDataBinding as the number of observed fields.
   */
  public FragmentGalleryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnArrow,
      Spinner header,
      LinearLayout headerContainer,
      LinearLayout linearLayout,
      ConstraintLayout partialAccess,
      TextView partialAccessText,
      RecyclerView recycler,
      Space space,
      Space space2,
      Space space3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.header = header;
    this.headerContainer = headerContainer;
    this.linearLayout = linearLayout;
    this.partialAccess = partialAccess;
    this.partialAccessText = partialAccessText;
    this.recycler = recycler;
    this.space = space;
    this.space2 = space2;
    this.space3 = space3;
  }

  /**
   * Left abstract, so the concrete binding decides how the model is stored.
   */
  public abstract void setViewModel(@Nullable BottomSheetGalleryPickerViewModel viewModel);

  @Nullable
  public BottomSheetGalleryPickerViewModel getViewModel() {
    // Returns null while no view model has been assigned to mViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id; with attachToRoot true, the root is added
    // to the given parent.
    return ViewDataBinding.<FragmentGalleryPickerBinding>inflateInternal(inflater, R.layout.fragment_gallery_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated view is returned unattached.
    return ViewDataBinding.<FragmentGalleryPickerBinding>inflateInternal(inflater, R.layout.fragment_gallery_picker, null, false, component);
  }

  public static FragmentGalleryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from this layout.
    return (FragmentGalleryPickerBinding)bind(component, view, R.layout.fragment_gallery_picker);
  }
}
