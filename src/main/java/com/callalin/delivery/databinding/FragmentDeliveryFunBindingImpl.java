/*
 * Connects the fun delivery layout's views to the fields of FragmentDeliveryFunBinding.
 * mapBindings walks the root using a 19-entry id table and a 20-slot array. The private
 * constructor casts each slot, including a LottieAnimationView, into the superclass parameters and
 * stores the binding on the root. With no variables or observed fields, the rest of the class just
 * manages one dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class FragmentDeliveryFunBindingImpl extends FragmentDeliveryFunBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 19 come from these ids. For example, lottie_delivery goes to slot 4, which
        // the constructor casts to LottieAnimationView. Slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.callalin.delivery.R.id.layout_fun_main, 1);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_share, 2);
        sViewsWithIds.put(com.callalin.delivery.R.id.line_share, 3);
        sViewsWithIds.put(com.callalin.delivery.R.id.lottie_delivery, 4);
        sViewsWithIds.put(com.callalin.delivery.R.id.btn_fun_tts, 5);
        sViewsWithIds.put(com.callalin.delivery.R.id.background_image_view, 6);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_main_content, 7);
        sViewsWithIds.put(com.callalin.delivery.R.id.image_up_dot, 8);
        sViewsWithIds.put(com.callalin.delivery.R.id.image_down_dot, 9);
        sViewsWithIds.put(com.callalin.delivery.R.id.btn_tts, 10);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_meaning, 11);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_fun_explain, 12);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_word_title, 13);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_word, 14);
        sViewsWithIds.put(com.callalin.delivery.R.id.image_logo, 15);
        sViewsWithIds.put(com.callalin.delivery.R.id.guide_learn_statistics, 16);
        sViewsWithIds.put(com.callalin.delivery.R.id.guide_learn_statistics2, 17);
        sViewsWithIds.put(com.callalin.delivery.R.id.btn_fun_download, 18);
        sViewsWithIds.put(com.callalin.delivery.R.id.btn_fun_share, 19);
    }


    /**
     * -1 sets all bits, so hasPendingBindings is true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeliveryFunBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are slots 0 through 19. Raising a slot above 19 in the table would need this
        // count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentDeliveryFunBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Argument order must match the superclass constructor: bindings[6] feeds
        // backgroundImageView, bindings[18] feeds btnFunDownload, and so on. A wrong type in a
        // slot fails with ClassCastException at construction.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[5],
                (ImageView) bindings[10],
                (Guideline) bindings[16],
                (Guideline) bindings[17],
                (ImageView) bindings[9],
                (ImageView) bindings[15],
                (ImageView) bindings[8],
                (LinearLayout) bindings[1],
                (ScrollView) bindings[0],
                (View) bindings[3],
                (LottieAnimationView) bindings[4],
                (TextView) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[2],
                (TextView) bindings[14],
                (TextView) bindings[13]);

        // The root tag is cleared and then replaced by the binding itself, letting bind on this
        // root find this instance again.
        this.layoutFunScroll.setTag(null);
        setRootTag(root);

        // Schedules the initial pass, which does nothing but clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the same lock that executeBindings uses to clear it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, so both -1 and 0x1 count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as accepted and nothing is kept.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends any pending state; no view property is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }
}
