/*
 * Binds the camera tile of the gallery grid: a card holding a camera preview and an icon. A click
 * anywhere on the card calls the view model's onClickCamera. When the view model is set or a full
 * rebind runs, executeBindings logs through CLog.e and calls
 * PermissionUtilsKt.getHasCameraPermission with the preview's context. The data string is stored
 * but never flags the binding dirty, so it has no effect on the views.
 */
package lib.page.core.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.generated.callback.OnClickListener;
import kotlin.jvm.internal.Intrinsics;
import lib.page.core.R;
import lib.page.core.gallery.GalleryViewModel;
import lib.page.core.util.CLog;
import lib.page.core.util.PermissionUtilsKt;

public class LayoutCameraItemBindingImpl
  extends LayoutCameraItemBinding
  implements OnClickListener.Listener
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  @NonNull
  private final CardView mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // item_icon is located by id into slot 2 and passed to the superclass as the second view.
    viewsWithIds.put(R.id.item_icon, 2);
  }
  
  public LayoutCameraItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Three slots: 0 the root card, 1 the preview, 2 the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private LayoutCameraItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (PreviewView)bindings[1], (ImageView)bindings[2]);
    this.cameraPreview.setTag(null);
    this.mboundView0 = (CardView)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    this.mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView)
  {
    GalleryViewModel viewModel = this.mVm;
    // With no view model set the click does nothing.
    if (viewModel != null) {
      viewModel.onClickCamera();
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
    // Mask 0x5 is a vm change or a full rebind; bit 0x2 is never set in this class.
    if ((dirtyFlags & 0x5) != 0L)
    {
      View previewView = this.cameraPreview;
      Intrinsics.checkNotNullParameter(previewView, "view");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      CLog.e("bindCameraPreview 111");
      Context context = previewView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "view.context");
      PermissionUtilsKt.getHasCameraPermission(context);
    }
    if ((dirtyFlags & 0x4) != 0L) {
      // The card gets its click listener only on a full rebind.
      this.mboundView0.setOnClickListener(this.mCallback1);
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
      // Sets only bit 2, which both masks include, so the next pass runs the preview step and
      // attaches the listener.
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
    // Unlike setVm, no dirty bit, notification or rebind request follows, and no view reads this
    // value, so a new value changes nothing on screen.
    this.mData = data;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Variable ids mirror those used in notifyPropertyChanged: 34 for the view model, 2 for data;
    // unknown ids return false.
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
