/*
 * Builds the concrete binding for btn_delivery_next. mapBindings fills an 11-slot array from the
 * id table, and the constructor casts the slots into the base-class fields. The dirty-flag methods
 * track only one invalidation bit. There are no include tags, no observable fields and no stored
 * variables, so executeBindings only clears that bit.
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

/**
 * An implementation of BtnDeliveryNextBinding.
 */
@SuppressWarnings("unchecked")
public class BtnDeliveryNextBindingImpl extends BtnDeliveryNextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null means the layout has no include tags, so no slot holds a nested binding.
        sIncludes = null;
        // Ids go to slots 1 to 10, and slot 0 is the root; these indexes must match the casts in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_slider, 1);
        sViewsWithIds.put(R.id.layout_slider, 2);
        sViewsWithIds.put(R.id.slider_thumb, 3);
        sViewsWithIds.put(R.id.bg_slider_thumb, 4);
        sViewsWithIds.put(R.id.text_slider_thumb, 5);
        sViewsWithIds.put(R.id.btn_done, 6);
        sViewsWithIds.put(R.id.img_btn_done, 7);
        sViewsWithIds.put(R.id.txt_btn_done, 8);
        sViewsWithIds.put(R.id.img_btn_next, 9);
        sViewsWithIds.put(R.id.lottie_btn_check, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BtnDeliveryNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BtnDeliveryNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (lib.page.core.ui.slidetounlock.SlideLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root ConstraintLayout that the mapping step used.
        this.mboundView0.setTag(null);
        // Tags root with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, the general invalidation bit.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so any change report returns false and requests no
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, since no view values are set from expressions
            // here.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
