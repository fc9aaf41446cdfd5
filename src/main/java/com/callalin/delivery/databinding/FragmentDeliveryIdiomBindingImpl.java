/*
 * Fills FragmentDeliveryIdiomBinding's view fields for the idiom layout. A 15-entry id table feeds
 * mapBindings, which returns a 16-slot array whose slot 0 is the root ScrollView. The private
 * constructor casts the slots into superclass order and stores the binding on the root. Because
 * the layout declares no variables, the remaining overrides only set, test and clear a dirty flag.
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

public class FragmentDeliveryIdiomBindingImpl extends FragmentDeliveryIdiomBinding {

    /**
     * Null since the idiom layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 through 15. For example, text_short_form takes slot 10, passed last
        // to the superclass as the short-form TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.callalin.delivery.R.id.layout_fun_main, 1);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_share, 2);
        sViewsWithIds.put(com.callalin.delivery.R.id.line_share, 3);
        sViewsWithIds.put(com.callalin.delivery.R.id.img_main, 4);
        sViewsWithIds.put(com.callalin.delivery.R.id.btn_main_tts, 5);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_main_content, 6);
        sViewsWithIds.put(com.callalin.delivery.R.id.btn_tts, 7);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_fun_explain, 8);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_meaning, 9);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_short_form, 10);
        sViewsWithIds.put(com.callalin.delivery.R.id.guide_learn_statistics, 11);
        sViewsWithIds.put(com.callalin.delivery.R.id.guide_learn_statistics2, 12);
        sViewsWithIds.put(com.callalin.delivery.R.id.btn_fun_download, 13);
        sViewsWithIds.put(com.callalin.delivery.R.id.btn_fun_share, 14);
        sViewsWithIds.put(com.callalin.delivery.R.id.image_logo, 15);
    }


    /**
     * All bits start set, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeliveryIdiomBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the top slot, 15. Adding a view with a new slot means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentDeliveryIdiomBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are passed in superclass parameter order rather than slot order. For example,
        // bindings[13] and bindings[14] come first as the download and share layouts.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[5],
                (ImageView) bindings[7],
                (Guideline) bindings[11],
                (Guideline) bindings[12],
                (ImageView) bindings[15],
                (ImageView) bindings[4],
                (LinearLayout) bindings[1],
                (ScrollView) bindings[0],
                (View) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[10]);

        // Swaps the root's tag for this binding so that bind on the same root returns this
        // instance.
        this.layoutFunScroll.setTag(null);
        setRootTag(root);

        // Starts the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock that hasPendingBindings and executeBindings also take.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, whether from -1 or 0x1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id although no variable exists to store.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass is only this reset; the idiom views are not updated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local count is 0), so a rebind is never requested.
        return false;
    }
}
