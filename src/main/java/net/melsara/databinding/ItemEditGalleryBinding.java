/*
 * Declares the bindable surface of one edit-gallery item: a delete button and an image, bound to
 * an EditUserAffirmationViewModel and a GalleryItem. The setters are abstract and a subclass
 * performs the dirty tracking and view updates, while the getters return the stored values. The
 * static inflate and bind methods pass R.layout.item_edit_gallery to ViewDataBinding, which builds
 * the concrete instance, and cast the result to this type.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.GalleryItem;

import net.melsara.R;
import net.melsara.myAffirmation.EditUserAffirmationViewModel;

public abstract class ItemEditGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageView img;

  /**
   * The view model receives the item's clicks, and data is the item whose image is shown and which
   * the clicks refer to.
   */
  @Bindable
  protected EditUserAffirmationViewModel mVm;

  @Bindable
  protected GalleryItem mData;

  /**
   * The button comes before the image view in the argument list, and subclasses must pass them in
   * that order.
   */
  public ItemEditGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDelete, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.img = img;
  }

  public abstract void setVm(@Nullable EditUserAffirmationViewModel vm);

  public abstract void setData(@Nullable GalleryItem data);

  @Nullable
  public EditUserAffirmationViewModel getVm() {
    return mVm;
  }

  @Nullable
  public GalleryItem getData() {
    return mData;
  }

  @NonNull
  public static ItemEditGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the one below both route to the deprecated forms with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemEditGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_gallery, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemEditGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEditGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_gallery, root, attachToRoot, component);
  }

  public static ItemEditGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_edit_gallery, because the binding is looked up by that layout
    // id.
    return (ItemEditGalleryBinding)ViewDataBinding.bind(component, view, R.layout.item_edit_gallery);
  }
}
