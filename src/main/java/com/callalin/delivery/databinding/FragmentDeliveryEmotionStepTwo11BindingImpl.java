/*
 * Implements FragmentDeliveryEmotionStepTwo11Binding. A static table assigns 29 view ids to slots
 * 1–29 of a bindings array, with slot 0 holding the root ConstraintLayout. The public constructor
 * has mapBindings fill a 30-slot array from the root. The private constructor casts each slot to
 * the parent field it belongs to. The dirty flags, guarded by the instance lock, only mark a
 * pending pass: invalidateAll sets bit 0 and requests a rebind, executeBindings resets the flags
 * without updating any view, and hasPendingBindings reports a nonzero value.
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public class FragmentDeliveryEmotionStepTwo11BindingImpl extends FragmentDeliveryEmotionStepTwo11Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        // Maps each view id to its index in the bindings array. The indices run 1 to 29 without
        // gaps, and 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_quiz_progress, 1);
        sViewsWithIds.put(R.id.progressbar_quiz, 2);
        sViewsWithIds.put(R.id.text_quiz_step, 3);
        sViewsWithIds.put(R.id.layout_scroll, 4);
        sViewsWithIds.put(R.id.layout_main, 5);
        sViewsWithIds.put(R.id.image_main, 6);
        sViewsWithIds.put(R.id.text_main_content, 7);
        sViewsWithIds.put(R.id.field_famous_step_1, 8);
        sViewsWithIds.put(R.id.field_famous_step_1_top, 9);
        sViewsWithIds.put(R.id.bg_famous, 10);
        sViewsWithIds.put(R.id.img_profile, 11);
        sViewsWithIds.put(R.id.text_example1, 12);
        sViewsWithIds.put(R.id.text_example1_meaning, 13);
        sViewsWithIds.put(R.id.img_info, 14);
        sViewsWithIds.put(R.id.text_example1_word, 15);
        sViewsWithIds.put(R.id.field_famous_step_2, 16);
        sViewsWithIds.put(R.id.text_meaning, 17);
        sViewsWithIds.put(R.id.field_famous_step_2_top, 18);
        // For example, bg2_famous gets slot 19, which the private constructor casts to View and
        // passes first, as bg2Famous.
        sViewsWithIds.put(R.id.bg2_famous, 19);
        sViewsWithIds.put(R.id.text_example4_meaning, 20);
        sViewsWithIds.put(R.id.line_example4, 21);
        sViewsWithIds.put(R.id.text_example5_meaning, 22);
        sViewsWithIds.put(R.id.line_example5, 23);
        sViewsWithIds.put(R.id.text_example6_meaning, 24);
        sViewsWithIds.put(R.id.btn_img_download, 25);
        sViewsWithIds.put(R.id.btn_img_share, 26);
        sViewsWithIds.put(R.id.image_logo, 27);
        sViewsWithIds.put(R.id.img_app_icon, 28);
        sViewsWithIds.put(R.id.txt_app_name, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeliveryEmotionStepTwo11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root's slot 0 plus the 29 ids put into sViewsWithIds. A smaller count would
        // leave no slot for the highest indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryEmotionStepTwo11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in the parent's parameter order, not in index order. For example, 19, 10,
        // 25 and 26 come first. Each cast must match the declared field type, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 is the root itself. It is cast to ConstraintLayout and kept only in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. It signals that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, including the all-ones value the flags start
                // with.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports success for any variable id but stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here, and resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised to all ones before the constructor body runs. invalidateAll then lowers it to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
