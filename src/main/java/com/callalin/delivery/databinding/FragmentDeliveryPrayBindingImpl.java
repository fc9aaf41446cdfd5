/*
 * Concrete binding for fragment_delivery_pray that maps the root and twelve views with ids into a
 * 13-slot array and passes them, cast, to the parent constructor. With no variables or observed
 * fields, binding only sets and clears a dirty flag under synchronized(this).
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public class FragmentDeliveryPrayBindingImpl extends FragmentDeliveryPrayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root at 0. For example,
        // R.id.image_logo maps to slot 10, which the constructor casts to a LinearLayout for
        // imageLogo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.image_main, 2);
        sViewsWithIds.put(R.id.text_main_content, 3);
        sViewsWithIds.put(R.id.text_explanation, 4);
        sViewsWithIds.put(R.id.text_similar, 5);
        sViewsWithIds.put(R.id.text_word, 6);
        sViewsWithIds.put(R.id.text_example1, 7);
        sViewsWithIds.put(R.id.btn_img_download, 8);
        sViewsWithIds.put(R.id.btn_img_share, 9);
        sViewsWithIds.put(R.id.image_logo, 10);
        sViewsWithIds.put(R.id.img_app_icon, 11);
        sViewsWithIds.put(R.id.txt_app_name, 12);
    }

    public FragmentDeliveryPrayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids above; a slot number of 13 or more would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryPrayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's plain tag, then records this binding on the root so later lookups on
        // that view return it.
        this.layoutScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a rebind as pending; the field starts at all ones before this
                // first call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to 0 and touches no view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
