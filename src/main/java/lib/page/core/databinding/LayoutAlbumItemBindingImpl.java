/*
 * Concrete binding for the album list item. Setters store the album or view model, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose inputs changed: cover, count and name on an album change, the
 * selection icon on any change, and the click listener on a full rebind. The selected-gallery list
 * is read once per pass, so later changes to it show only after another setter call or
 * invalidateAll.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;

import lib.page.core.generated.callback.OnClickListener;
import lib.page.core.GalleryAlbum;
import kotlin.jvm.internal.Intrinsics;
import lib.page.core.R;
import lib.page.core.SelectedGallery;
import lib.page.core.gallery.GalleryViewModel;

public class LayoutAlbumItemBindingImpl
  extends LayoutAlbumItemBinding
  implements OnClickListener.Listener
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only card_view is located by id, landing in slot 5 of the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // Bit 0: vm changed, bit 1: data changed, bit 2: full rebind.
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView4;
  @Nullable
  private final android.view.View.OnClickListener mCallback10;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.card_view, 5);
  }
  
  public LayoutAlbumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Six slots are mapped: 0 root, 1 cover image, 2 selection icon, 3 name, 4 count and 5 card,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private LayoutAlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (CardView)bindings[5], (ImageView)bindings[2], (TextView)bindings[3]);
    this.itemSelect.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView)bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (TextView)bindings[4];
    this.mboundView4.setTag(null);
    this.textName.setTag(null);
    setRootTag(root);
    // One listener with source id 1 serves the root view; it reads the variables when clicked, so
    // it never needs replacing.
    this.mCallback10 = new OnClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView)
  {
    // A null view model drops the click; a null album is still passed on.
    GalleryViewModel viewModel = this.mVm;
    GalleryAlbum galleryAlbum = this.mData;
    if (viewModel != null) {
      viewModel.onClickItem(galleryAlbum);
    }
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Snapshot and clear under the lock so a setter called during this pass sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    GalleryViewModel viewModel = this.mVm;
    GalleryAlbum galleryAlbum = this.mData;
    String countText = null;
    String name = null;
    // Runs on an album change or a full rebind; with no album the count stays 0 and the name null,
    // so the count reads "0" and the name text is set to null. A vm-only change (flags 0x1) skips
    // this block.
    if ((dirtyFlags & 0x7) != 0L && (dirtyFlags & 0x6) != 0L)
    {
      int count = 0;
      if (galleryAlbum != null)
      {
        count = galleryAlbum.count;
        name = galleryAlbum.name;
      }
      countText = String.valueOf(count);
    }
    if ((dirtyFlags & 0x7) != 0L)
    {
      Intrinsics.checkNotNullParameter(this.itemSelect, "view");
      Intrinsics.checkNotNullParameter(galleryAlbum, "data");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      SelectedGallery selectedGallery = null;
      // The match result sets the selected state of the selection icon; the loop runs on any dirty
      // bit and dereferences the selected list and the album.
      for (SelectedGallery item : viewModel.getSelectedGalleries().getValue())
      {
        if (Intrinsics.areEqual(item.path, galleryAlbum.imagePath))
        {
          selectedGallery = item;
          break;
        }
      }
      // The icon is selected when some selected entry's path equals the album's imagePath; the
      // first match ends the search.
      this.itemSelect.setSelected(selectedGallery != null);
    }
    if ((dirtyFlags & 0x4) != 0L) {
      // Attached only on a full rebind, since the callback object never changes.
      this.mboundView0.setOnClickListener(this.mCallback10);
    }
    if ((dirtyFlags & 0x6) != 0L)
    {
      ImageView imageView = this.mboundView1;
      Intrinsics.checkNotNullParameter(imageView, "view");
      Intrinsics.checkNotNullParameter(galleryAlbum, "data");
      imageView.getContext();
      Glide.with(imageView.getContext()).load(galleryAlbum.imagePath).into(imageView);
      TextViewBindingAdapter.setText(this.mboundView4, countText);
      TextViewBindingAdapter.setText(this.textName, name);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, leaving only bit 2; every block tests a mask containing 0x4, so
      // all views are refreshed on the next pass.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }
  
  @Override
  public void setData(@Nullable GalleryAlbum data)
  {
    this.mData = data;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // 34 is the id setVm announces and 2 the one setData announces; any other id returns false so
    // the caller knows this layout has no such variable.
    if (34 == variableId)
    {
      setVm((GalleryViewModel)variable);
      return true;
    }
    if (2 == variableId)
    {
      setData((GalleryAlbum)variable);
      return true;
    }
    return false;
  }
  
  @Override
  public void setVm(@Nullable GalleryViewModel viewModel)
  {
    this.mVm = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
}
