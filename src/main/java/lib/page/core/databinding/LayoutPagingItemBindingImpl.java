/*
 * Binds one page of the photo pager. The item supplies the image path, a counter number, whether
 * the top bar shows and a nullable selected flag. executeBindings turns these into the photo
 * loaded with rounded corners, the counter text, the top bar's visibility and the radio icon's
 * visibility and selected state. The back image and the radio icon get click callbacks that
 * forward to the view model, the radio one with the current item. The view model only drives
 * clicks: setting it marks bit 0x1, which no update block tests.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import lib.page.core.generated.callback.OnClickListener;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import lib.page.core.gallery.PagingViewModel;
import lib.page.core.util.CLog;

public class LayoutPagingItemBindingImpl
  extends LayoutPagingItemBinding
  implements OnClickListener.Listener
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final PhotoView mboundView5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  
  public LayoutPagingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // No views are mapped by id; six slots hold 0 root, 1 top bar, 2 back image, 3 counter, 4
    // radio icon and 5 photo view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private LayoutPagingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (ImageView)bindings[4], (TextView)bindings[3]);
    this.fieldTop.setTag(null);
    this.imgRadio.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView)bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (PhotoView)bindings[5];
    this.mboundView5.setTag(null);
    this.textCounter.setTag(null);
    setRootTag(root);
    // Source id 2 is the radio icon and 1 the back image, matching the routing in
    // _internalCallbackOnClick.
    this.mCallback7 = new OnClickListener(this, 2);
    this.mCallback6 = new OnClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView)
  {
    // Id 1 means back; id 2 sends the item bound at click time, which may be null; a null view
    // model drops either click.
    if (sourceId != 1)
    {
      if (sourceId == 2)
      {
        PagingViewModel viewModel = this.mVm;
        PagingViewModel.PagingItem pagingItem = this.mData;
        if (viewModel != null) {
          viewModel.onRadioClick(pagingItem);
        }
      }
    }
    else
    {
      PagingViewModel viewModel = this.mVm;
      if (viewModel != null) {
        viewModel.onBackClick();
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
    PagingViewModel.PagingItem pagingItem = this.mData;
    // Data-changed bit or full-rebind bit; either one recomputes all derived values.
    long dataFlags = dirtyFlags & 0x6;
    String path = null;
    Boolean selected = null;
    int topVisibility;
    String counterText;
    if (dataFlags != 0L)
    {
      boolean showTop;
      int number;
      if (pagingItem != null)
      {
        path = pagingItem.getPath();
        showTop = pagingItem.showTop;
        number = pagingItem.number;
        selected = pagingItem.selected;
      }
      else
      {
        // With no item the top bar is hidden and the counter shows "0", while path and selected
        // stay null.
        showTop = false;
        number = 0;
      }
      if (dataFlags != 0L) {
        dirtyFlags |= showTop ? 16L : 8L;
      }
      topVisibility = showTop ? View.VISIBLE : View.GONE;
      counterText = String.valueOf(number);
    }
    else
    {
      counterText = null;
      // These defaults never reach a view, since the update block below needs the same bits that
      // would have taken the other branch.
      topVisibility = View.VISIBLE;
    }
    if ((dirtyFlags & 0x6) != 0L)
    {
      this.fieldTop.setVisibility(topVisibility);
      ImageView radioView = this.imgRadio;
      Intrinsics.checkNotNullParameter(radioView, "view");
      // A null flag hides the radio; otherwise it shows, selected only for TRUE. Example: selected
      // = false gives a visible, unselected icon.
      if (selected == null) {
        radioView.setVisibility(View.GONE);
      } else {
        radioView.setVisibility(View.VISIBLE);
      }
      CLog.d("bindRadio : " + selected);
      radioView.setSelected(Intrinsics.areEqual(selected, Boolean.TRUE));
      PhotoView photoView = this.mboundView5;
      Intrinsics.checkNotNullParameter(photoView, "view");
      // RoundedCorners(8) rounds the loaded image with an 8-pixel radius; a null path is handed to
      // Glide unchanged.
      Glide.with(photoView.getContext()).load(path).apply(new RequestOptions().transform(new RoundedCorners(8))).into(photoView);
      TextViewBindingAdapter.setText(this.textCounter, counterText);
    }
    // Listeners go on only at a full rebind, since the callback objects are final.
    if ((dirtyFlags & 0x4) != 0L)
    {
      this.imgRadio.setOnClickListener(this.mCallback7);
      this.mboundView2.setOnClickListener(this.mCallback6);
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
      // Only bit 2 is set; both the 0x6 and 0x4 masks contain it, so the next pass redraws every
      // view and reattaches the listeners.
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
  public void setData(@Nullable PagingViewModel.PagingItem item)
  {
    this.mData = item;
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
    // Ids match the notifyPropertyChanged calls in the setters: 34 for the view model, 2 for the
    // item.
    if (34 == variableId)
    {
      setVm((PagingViewModel)variable);
      return true;
    }
    if (2 == variableId)
    {
      setData((PagingViewModel.PagingItem)variable);
      return true;
    }
    return false;
  }
  
  @Override
  public void setVm(@Nullable PagingViewModel viewModel)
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
