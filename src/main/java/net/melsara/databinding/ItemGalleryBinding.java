/*
 * Gives typed access to the item_gallery layout, whose only exposed view is one ImageView, as a
 * data-binding layout with no bindable variables. The short bind and inflate overloads pass
 * DataBindingUtil's default component to the deprecated overloads that take an explicit component.
 * Those overloads either bind an existing view by the layout's resource id or inflate the layout
 * through inflateInternal, then cast the result to this type.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  public ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass resolved out of the mapped bindings, and never
    // reassigned.
    this.img = img;
  }

  public static ItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding for R.layout.item_gallery being the one returned for this
    // view.
    return (ItemGalleryBinding)bind(bindingComponent, view, R.layout.item_gallery);
  }

  @Deprecated
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemGalleryBinding)inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated root stays detached and the caller must
    // add it to a hierarchy.
    return (ItemGalleryBinding)inflateInternal(inflater, R.layout.item_gallery, null, false, bindingComponent);
  }
}
