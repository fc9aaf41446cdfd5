/*
 * Concrete binding for the emotion step-two layout. A static table assigns each view id a slot,
 * the public constructor has ViewDataBinding.mapBindings walk the root and fill an 18-slot array,
 * and the private constructor casts those slots into the superclass fields. The layout binds no
 * variables and observes no fields, so the dirty flag only records whether a rebind was requested.
 * invalidateAll sets the flag and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reads it, each under a lock on this instance.
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public class FragmentDeliveryEmotionStepTwoBindingImpl extends FragmentDeliveryEmotionStepTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, which needs no id entry, and the ids take slots 1
        // to 17, so the array size of 18 passed to mapBindings must stay one above the highest
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.layout_quiz_progress, 2);
        sViewsWithIds.put(R.id.progressbar_quiz, 3);
        sViewsWithIds.put(R.id.text_quiz_step, 4);
        sViewsWithIds.put(R.id.image_main, 5);
        sViewsWithIds.put(R.id.text_main_content, 6);
        sViewsWithIds.put(R.id.text_similar, 7);
        sViewsWithIds.put(R.id.text_word, 8);
        sViewsWithIds.put(R.id.text_example1, 9);
        sViewsWithIds.put(R.id.next_step, 10);
        sViewsWithIds.put(R.id.text_example1_mean, 11);
        sViewsWithIds.put(R.id.text_example2, 12);
        sViewsWithIds.put(R.id.btn_img_download, 13);
        sViewsWithIds.put(R.id.btn_img_share, 14);
        sViewsWithIds.put(R.id.image_logo, 15);
        sViewsWithIds.put(R.id.img_app_icon, 16);
        sViewsWithIds.put(R.id.txt_app_name, 17);
    }

    public FragmentDeliveryEmotionStepTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by the slots above; for example, the view with id
        // image_main ends up at index 5 and becomes imageMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryEmotionStepTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 13
        // (btn_img_download) comes first, and slot 0, the root scroll view, is the eighth
        // argument.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (NestedScrollView) bindings[0]
            , (LinearLayout) bindings[10]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            );
        // Clears whatever tag the root scroll view held before setRootTag attaches this binding to
        // the root view.
        this.layoutScroll.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so a first pass is requested as soon as the object
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables are tracked separately; any nonzero
                // value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run after the most recent
            // invalidateAll.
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
        // Nothing is registered for observation, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are written to the views; the pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
