/*
 * Binds the four-word delivery layout to its view fields. A static table gives 23 view ids a slot
 * each in a 24-entry array, and the public constructor has mapBindings fill that array from the
 * inflated view tree. The private constructor then passes each slot, cast to its widget type, to
 * the superclass. The layout has no variables or observable fields, so the remaining methods only
 * track a single dirty bit: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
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

public class FragmentDeliveryFourWordBindingImpl extends FragmentDeliveryFourWordBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each resource id to its slot in the bindings array, so text_word, for example, ends
        // up in bindings[12]. Slot 0 is not listed here; mapBindings fills it from the root view's
        // tag, which is why the ScrollView is read from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.callalin.delivery.R.id.layout_fun_main, 1);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_share, 2);
        sViewsWithIds.put(com.callalin.delivery.R.id.line_share, 3);
        sViewsWithIds.put(com.callalin.delivery.R.id.img_main, 4);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_tts_content, 5);
        sViewsWithIds.put(com.callalin.delivery.R.id.btn_main_tts, 6);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_main_content, 7);
        sViewsWithIds.put(com.callalin.delivery.R.id.btn_tts, 8);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_fun_explain, 9);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_meaning, 10);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_word_title, 11);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_word, 12);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_similar_title, 13);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_similar, 14);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_shortfrom_title, 15);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_shortfrom, 16);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_example_title, 17);
        sViewsWithIds.put(com.callalin.delivery.R.id.text_example, 18);
        sViewsWithIds.put(com.callalin.delivery.R.id.guide_learn_statistics, 19);
        sViewsWithIds.put(com.callalin.delivery.R.id.guide_learn_statistics2, 20);
        sViewsWithIds.put(com.callalin.delivery.R.id.btn_fun_download, 21);
        sViewsWithIds.put(com.callalin.delivery.R.id.btn_fun_share, 22);
        sViewsWithIds.put(com.callalin.delivery.R.id.image_logo, 23);
    }


    /**
     * Starts with every bit set, so a binding is pending from the moment it exists. The
     * constructor's invalidateAll then narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeliveryFourWordBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 must be one more than the highest slot in sViewsWithIds (23). A smaller count
        // would leave slot 23 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentDeliveryFourWordBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. The casts must follow the superclass constructor's parameter order. Swapping two
        // slots of the same type would still compile but would wire the wrong views.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[6],
                (ImageView) bindings[8],
                (Guideline) bindings[19],
                (Guideline) bindings[20],
                (ImageView) bindings[23],
                (ImageView) bindings[4],
                (LinearLayout) bindings[1],
                (ScrollView) bindings[0],
                (View) bindings[3],
                (TextView) bindings[18],
                (TextView) bindings[17],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[5],
                (TextView) bindings[12],
                (TextView) bindings[11]);

        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root, so a later bind on the same view returns this instance.
        this.layoutFunScroll.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and schedules its first pass. That pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's lock, the same lock executeBindings and
        // hasPendingBindings use. This keeps a reset from racing with a read.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist to match, so any id is reported as set even though nothing is
        // stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is updated, because nothing is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered for observation, so a change never asks for
        // a rebind.
        return false;
    }
}
