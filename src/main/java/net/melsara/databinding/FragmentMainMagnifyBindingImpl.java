/*
 * Concrete binding for the magnify layout. It locates fifteen views once through mapBindings,
 * hands fourteen of them to the parent and keeps the root. A one-bit dirty flag, guarded by
 * synchronizing on this, tracks whether the single binding step is pending. invalidateAll sets the
 * flag and requests a rebind; executeBindings clears it and applies the line-height adapter to
 * textCenter.
 */
package net.melsara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;
import net.melsara.ai.util.BindingAdaptersKt;

public class FragmentMainMagnifyBindingImpl extends FragmentMainMagnifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and textCenter,
        // are not in this table, so mapBindings places them by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.field_main, 3);
        sViewsWithIds.put(R.id.text_tag, 4);
        sViewsWithIds.put(R.id.text_sub, 5);
        sViewsWithIds.put(R.id.view_commentary, 6);
        sViewsWithIds.put(R.id.icon_ai, 7);
        sViewsWithIds.put(R.id.text_ai, 8);
        sViewsWithIds.put(R.id.icon_next_ai, 9);
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.field_image, 11);
        sViewsWithIds.put(R.id.field_share_extra, 12);
        sViewsWithIds.put(R.id.text_app_name, 13);
        sViewsWithIds.put(R.id.image_google_play, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMainMagnifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMainMagnifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, matching onFieldChange
        // returning false. The arguments follow the parent's parameter order, so each index must
        // match sViewsWithIds; for example, slot 11 is field_image for fieldImage.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (HorizontalScrollView) bindings[10]
            , (ScrollView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags read during mapping on the two views that carried them.
        this.mboundView0.setTag(null);
        this.textCenter.setTag(null);
        // setRootTag ties this binding to root so the library can return it later for the same
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; bit 0 is the only flag this class tests.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under one lock, so a concurrent invalidateAll is either
            // seen in this pass or left set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0 was set, that is after construction or after an invalidateAll.
            BindingAdaptersKt.setLineHeightForEnglish(this.textCenter, 40.0f, 36.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
