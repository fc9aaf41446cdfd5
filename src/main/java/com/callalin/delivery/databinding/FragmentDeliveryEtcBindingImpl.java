/*
 * Concrete binding for the etc layout. A static id-to-slot table lets mapBindings collect 12 views
 * from the root into an array. The private constructor then casts each slot into the matching
 * superclass field, tags the root with this binding and requests a first pass. With no variables
 * or observed fields, the dirty flag only tracks whether a rebind is pending, and executeBindings
 * just clears it.
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public class FragmentDeliveryEtcBindingImpl extends FragmentDeliveryEtcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 11 and slot 0 is kept for the root, which is why mapBindings is
        // asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.img_content, 2);
        sViewsWithIds.put(R.id.btn_pinch, 3);
        sViewsWithIds.put(R.id.text_content, 4);
        sViewsWithIds.put(R.id.text_meaning, 5);
        sViewsWithIds.put(R.id.text_explanation, 6);
        sViewsWithIds.put(R.id.btn_img_download, 7);
        sViewsWithIds.put(R.id.btn_img_share, 8);
        sViewsWithIds.put(R.id.image_logo, 9);
        sViewsWithIds.put(R.id.img_app_icon, 10);
        sViewsWithIds.put(R.id.txt_app_name, 11);
    }

    public FragmentDeliveryEtcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id text_meaning is stored at index 5 and becomes the
        // textMeaning field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryEtcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here matches the superclass parameters rather than the slots, so the root
        // ScrollView at slot 0 is passed eighth, as layoutScroll.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (ImageButton) bindings[3]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ScrollView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        // Drops the root's previous tag before setRootTag attaches this binding to the root view.
        this.layoutScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; one bit is enough with nothing to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll until executeBindings clears the flag.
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
        // No fields are observed, so an observed change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; running the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
