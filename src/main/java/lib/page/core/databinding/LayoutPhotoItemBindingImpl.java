/*
 * Binds one photo cell of the gallery grid, whose data is the image path. executeBindings loads
 * that path into the photo with Glide when the path changes or on a full rebind. It also marks the
 * root view selected when the view model's selected-gallery list has an entry with the same path.
 * That check reruns on any setter call or full rebind but does not watch the list itself. A click
 * on the root calls onClickItem and a click on the second image calls clickExpand, each with the
 * path bound at that moment.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import java.util.List;

import lib.page.core.generated.callback.OnClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import lib.page.core.R;
import lib.page.core.SelectedGallery;
import lib.page.core.gallery.GalleryViewModel;

public class LayoutPhotoItemBindingImpl
  extends LayoutPhotoItemBinding
  implements OnClickListener.Listener
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Two views without binding expressions are found by id: selected_frame in slot 3 and
   * item_select in slot 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ImageView mboundView2;
  @Nullable
  private final android.view.View.OnClickListener mCallback8;
  @Nullable
  private final android.view.View.OnClickListener mCallback9;
  
  static
  {
    sViewsWithIds.put(R.id.selected_frame, 3);
    sViewsWithIds.put(R.id.item_select, 4);
  }
  
  public LayoutPhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Five slots: 0 root, 1 photo, 2 the image that triggers clickExpand, 3 the frame and 4 the
    // select icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  private LayoutPhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The superclass takes the photo, the select icon and the frame, in that order.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[4], (View)bindings[3]);
    this.imgPhoto.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView)bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    this.mCallback8 = new OnClickListener(this, 1);
    this.mCallback9 = new OnClickListener(this, 2);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView)
  {
    // Source id 2, set on the second image, calls clickExpand; id 1, set on the root, calls
    // onClickItem. A null view model ignores both.
    if (sourceId != 1)
    {
      if (sourceId == 2)
      {
        GalleryViewModel viewModel = this.mVm;
        String data = this.mData;
        if (viewModel != null) {
          viewModel.clickExpand(data);
        }
      }
    }
    else
    {
      GalleryViewModel viewModel = this.mVm;
      String data = this.mData;
      if (viewModel != null) {
        viewModel.onClickItem(data);
      }
    }
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    GalleryViewModel viewModel = this.mVm;
    String data = this.mData;
    // Data change or full rebind; a vm change alone does not reload the image.
    if ((dirtyFlags & 0x6) != 0L)
    {
      ImageView photoView = this.imgPhoto;
      Intrinsics.checkNotNullParameter(photoView, "view");
      Glide.with(photoView.getContext()).load(data).into(photoView);
    }
    if ((dirtyFlags & 0x4) != 0L)
    {
      // Listeners are attached once, on the full rebind.
      this.mboundView0.setOnClickListener(this.mCallback8);
      this.mboundView2.setOnClickListener(this.mCallback9);
    }
    if ((dirtyFlags & 0x7) != 0L)
    {
      View rootView = this.mboundView0;
      Intrinsics.checkNotNullParameter(rootView, "view");
      SelectedGallery selectedGallery = null;
      // A null view model, a null flow or a null list value each leave the cell unselected.
      if (viewModel != null)
      {
        StateFlow<List<SelectedGallery>> selectedGalleries = viewModel.getSelectedGalleries();
        if (selectedGalleries != null)
        {
          List<SelectedGallery> galleries = selectedGalleries.getValue();
          if (galleries != null)
          {
            for (SelectedGallery gallery : galleries)
            {
              // areEqual is null-safe, so a null path matches an entry whose path is also null;
              // the first match stops the scan.
              if (Intrinsics.areEqual(gallery.path, data))
              {
                selectedGallery = gallery;
                break;
              }
            }
          }
        }
      }
      rootView.setSelected(selectedGallery != null);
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
      // Only bit 2 remains, and every mask here includes it, so the next pass runs all three
      // blocks.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setData(@Nullable String data)
  {
    // Flags bit 0x2, which both the image and selection blocks test, then announces id 2 and
    // requests a rebind.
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
    if (34 == variableId)
    {
      setVm((GalleryViewModel)variable);
      return true;
    }
    if (2 == variableId)
    {
      setData((String)variable);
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
