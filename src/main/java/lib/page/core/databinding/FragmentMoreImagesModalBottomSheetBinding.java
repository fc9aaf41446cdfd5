/*
 * Keeps typed, final references to the views of the fragment_more_images_modal_bottom_sheet layout
 * and a bindable MoreImagesViewModel slot. Callers get an instance through the static inflate or
 * bind methods, which pass the layout id to ViewDataBinding and use DataBindingUtil's default
 * component when none is supplied. The constructor then sets each view field once.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import lib.page.core.gallery.MoreImagesViewModel;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.fragment_more_images_modal_bottom_sheet. It exposes the views addMoreAccessibleImages, changePermission, imageView2, imageView4, linearLayout3, selectMoreImages and the variables viewModel.
 */
public abstract class FragmentMoreImagesModalBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreAccessibleImages;

  @NonNull
  public final ConstraintLayout changePermission;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout selectMoreImages;

  /**
   * Protected and null at first; this class only reads it, through getViewModel.
   */
  @Bindable
  protected MoreImagesViewModel mViewModel;

  /**
   * Each view argument goes into the field of the same name, and the field count is handed to
   * ViewDataBinding unchanged.
   */
  public FragmentMoreImagesModalBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMoreAccessibleImages,
      ConstraintLayout changePermission,
      ImageView imageView2,
      ImageView imageView4,
      LinearLayout linearLayout3,
      ConstraintLayout selectMoreImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreAccessibleImages = addMoreAccessibleImages;
    this.changePermission = changePermission;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.linearLayout3 = linearLayout3;
    this.selectMoreImages = selectMoreImages;
  }

  /**
   * Left to the concrete binding, which decides how the model is kept.
   */
  public abstract void setViewModel(@Nullable MoreImagesViewModel viewModel);

  @Nullable
  public MoreImagesViewModel getViewModel() {
    // Null while no model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreImagesModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, which stays null unless one is registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreImagesModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call; with attachToRoot true, the new root is added to
    // root.
    return ViewDataBinding.<FragmentMoreImagesModalBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_more_images_modal_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreImagesModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreImagesModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<FragmentMoreImagesModalBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_more_images_modal_bottom_sheet, null, false, component);
  }

  public static FragmentMoreImagesModalBottomSheetBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreImagesModalBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated from this layout.
    return (FragmentMoreImagesModalBottomSheetBinding)bind(component, view, R.layout.fragment_more_images_modal_bottom_sheet);
  }
}
