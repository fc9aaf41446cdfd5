/*
 * Abstract binding for the album list item: it holds the card, selection icon and name views of
 * layout_album_item, plus the album and gallery view model variables that a concrete subclass
 * writes into them. Every bind and inflate factory ends in the data binding runtime with that
 * layout resource. The overloads without a component pass DataBindingUtil's default component.
 * Reads go through the plain getters, while writes go through the abstract setters so the subclass
 * can flag and schedule a rebind.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.GalleryAlbum;
import lib.page.core.R;
import lib.page.core.gallery.GalleryViewModel;

public abstract class LayoutAlbumItemBinding
  extends ViewDataBinding
{
  @NonNull
  public final CardView cardView;
  @NonNull
  public final ImageView itemSelect;
  @Bindable
  protected GalleryAlbum mData;
  @Bindable
  protected GalleryViewModel mVm;
  @NonNull
  public final TextView textName;
  
  /**
   * The subclass passes the views it pulled from the inflated layout; localFieldCount is the
   * number of observable fields it watches.
   */
  public LayoutAlbumItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView itemSelect, TextView textName)
  {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.itemSelect = itemSelect;
    this.textName = textName;
  }
  
  public static LayoutAlbumItemBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LayoutAlbumItemBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast relies on the runtime building this binding type for the layout_album_item
    // resource.
    return (LayoutAlbumItemBinding)bind(component, view, R.layout.layout_album_item);
  }
  
  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    return (LayoutAlbumItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_item, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static LayoutAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any parent.
    return (LayoutAlbumItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_item, null, false, component);
  }
  
  @Nullable
  public GalleryAlbum getData()
  {
    return this.mData;
  }
  
  @Nullable
  public GalleryViewModel getVm()
  {
    return this.mVm;
  }
  
  /**
   * Implementations store the album, mark it dirty and request a rebind; getData then returns it.
   */
  public abstract void setData(@Nullable GalleryAlbum data);
  
  public abstract void setVm(@Nullable GalleryViewModel viewModel);
}
