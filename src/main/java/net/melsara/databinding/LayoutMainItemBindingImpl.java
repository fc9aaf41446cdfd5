/*
 * Fills in the main item binding. The center text shows the main content reached through the
 * screen item's local content. The root receives a click listener and a long-click listener, and
 * both forward to the view model together with the screen item. Setters set dirty bits 0x1 for the
 * view model and 0x2 for the screen item, while 0x4 requests a full refresh. executeBindings
 * clears the bits under lock and rewrites only what they cover. The listeners are set once; at
 * event time they read the current view model and item, so later changes to either reach them
 * without being set again.
 */
package net.melsara.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.melsara.generated.callback.OnClickListener;
import net.melsara.generated.callback.OnLongClickListener;

import net.melsara.R;
import net.melsara.ai.util.BindingAdaptersKt;
import net.melsara.room.model.Content;
import net.melsara.room.model.LocalContent;

public class LayoutMainItemBindingImpl extends LayoutMainItemBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.field_content, 2);
        sViewsWithIds.put(R.id.field_main, 3);
        sViewsWithIds.put(R.id.text_tag, 4);
        sViewsWithIds.put(R.id.text_sub, 5);
        sViewsWithIds.put(R.id.view_commentary, 6);
        sViewsWithIds.put(R.id.icon_ai, 7);
        sViewsWithIds.put(R.id.text_ai, 8);
        sViewsWithIds.put(R.id.icon_next_ai, 9);
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.field_image, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public LayoutMainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the two marked views plus the ten listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutMainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (HorizontalScrollView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            );
        // Only the root and center text are reset here, since these are the two views found
        // through their binding markers.
        this.fieldMother.setTag(null);
        this.textCenter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnLongClickListener(this);
        // The source id 1 is passed back to _internalCallbackOnClick, which does not use it.
        mCallback42 = new OnClickListener(this, 1);
        // Must follow the listener creation, because the first pass sets these listeners on the
        // root under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 selects the view model and id 2 selects the screen item. Any other id returns
        // false without storing anything.
        if (34 == variableId) {
            setVm((net.melsara.main.MainViewModel) variable);
        }
        else if (2 == variableId) {
            setData((net.melsara.data.ScreenItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.melsara.main.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No mask in executeBindings reacts to 0x1 on its own. A new view model only affects
            // later clicks, because the listeners read mVm when an event fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable net.melsara.data.ScreenItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melsara.data.ScreenItem data = mData;
        // These locals start as null, so a null anywhere in the chain data, local content, content
        // leaves the center text set to null rather than throwing.
        java.lang.String contentMainContent = null;
        LocalContent dataDataLocalContent = null;
        Content dataDataLocalContentContent = null;

        // 0x6 covers a changed screen item (0x2) or a full refresh (0x4). Example: after setData
        // alone, dirtyFlags is 0x2, this block runs, and the 0x4 block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                dataDataLocalContent = data.getLocalContent();
            }
            if (dataDataLocalContent != null) {
                dataDataLocalContentContent = dataDataLocalContent.getContent();
            }
            if (dataDataLocalContentContent != null) {
                contentMainContent = dataDataLocalContentContent.mainContent;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.fieldMother.setOnClickListener(mCallback42);
            this.fieldMother.setOnLongClickListener(mCallback43);
            // The listeners and the line-height values 40 and 36 are applied only on a full
            // refresh, never on a plain data change.
            BindingAdaptersKt.setLineHeightForEnglish(this.textCenter, 40.f, 36.f);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs under the same 0x6 mask as the lookup above, so the text always reflects the
            // content just resolved.
            TextViewBindingAdapter.setText(this.textCenter, contentMainContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        net.melsara.main.MainViewModel vm = mVm;
        // data
        net.melsara.data.ScreenItem data = mData;
        // vm != null
        boolean vmInt = (vm) != null;



        // With no view model set, the click does nothing. The screen item is passed along even
        // when it is null.
        if (vmInt) {


            vm.onScreenItemClick(data);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        net.melsara.main.MainViewModel vm = mVm;
        // data
        net.melsara.data.ScreenItem data = mData;
        // vm != null
        boolean vmInt = (vm) != null;
        // vm != null ? vm.onScreenItemLongClick(data) : false
        boolean vmJavaLangObjectNull = false;



        // Without a view model, false is returned, so the long click is reported as not handled.
        // Otherwise, the view model's own result is returned.
        if (vmInt) {


            vmJavaLangObjectNull = vm.onScreenItemLongClick(data);
        }
        return vmJavaLangObjectNull;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
