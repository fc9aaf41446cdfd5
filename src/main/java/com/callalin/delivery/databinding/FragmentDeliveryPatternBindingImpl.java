/*
 * Concrete binding for fragment_delivery_pattern. At construction it walks the inflated tree once
 * and collects the root plus the 49 views with ids into an array. It then hands them to the
 * abstract parent's constructor in parameter order. No variables or observable fields are handled
 * here, so the binding cycle only moves a dirty flag: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view. Every read and write of that
 * flag happens inside synchronized(this).
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public class FragmentDeliveryPatternBindingImpl extends FragmentDeliveryPatternBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds; slot 0 is the root,
        // which is why the numbering starts at 1. For example, R.id.btn_explain1_tts goes to slot
        // 11, and the constructor casts bindings[11] to the ImageView it passes as btnExplain1Tts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_fun_main, 1);
        sViewsWithIds.put(R.id.text_share, 2);
        sViewsWithIds.put(R.id.line_share, 3);
        sViewsWithIds.put(R.id.layout_pattern_content, 4);
        sViewsWithIds.put(R.id.lottie_delivery, 5);
        sViewsWithIds.put(R.id.text_main_content, 6);
        sViewsWithIds.put(R.id.btn_tts, 7);
        sViewsWithIds.put(R.id.text_meaning, 8);
        sViewsWithIds.put(R.id.text_fun_explain, 9);
        sViewsWithIds.put(R.id.layout_example1, 10);
        sViewsWithIds.put(R.id.btn_explain1_tts, 11);
        sViewsWithIds.put(R.id.text_explain1, 12);
        sViewsWithIds.put(R.id.text_explain1_meaning, 13);
        sViewsWithIds.put(R.id.line_delivery_example1, 14);
        sViewsWithIds.put(R.id.layout_example2, 15);
        sViewsWithIds.put(R.id.btn_explain2_tts, 16);
        sViewsWithIds.put(R.id.text_explain2, 17);
        sViewsWithIds.put(R.id.text_explain2_meaning, 18);
        sViewsWithIds.put(R.id.line_delivery_example2, 19);
        sViewsWithIds.put(R.id.layout_example3, 20);
        sViewsWithIds.put(R.id.btn_explain3_tts, 21);
        sViewsWithIds.put(R.id.text_explain3, 22);
        sViewsWithIds.put(R.id.text_explain3_meaning, 23);
        sViewsWithIds.put(R.id.line_delivery_example3, 24);
        sViewsWithIds.put(R.id.layout_example4, 25);
        sViewsWithIds.put(R.id.btn_explain4_tts, 26);
        sViewsWithIds.put(R.id.text_explain4, 27);
        sViewsWithIds.put(R.id.text_explain4_meaning, 28);
        sViewsWithIds.put(R.id.line_delivery_example4, 29);
        sViewsWithIds.put(R.id.layout_example5, 30);
        sViewsWithIds.put(R.id.btn_explain5_tts, 31);
        sViewsWithIds.put(R.id.text_explain5, 32);
        sViewsWithIds.put(R.id.text_explain5_meaning, 33);
        sViewsWithIds.put(R.id.line_delivery_example5, 34);
        sViewsWithIds.put(R.id.layout_example6, 35);
        sViewsWithIds.put(R.id.btn_explain6_tts, 36);
        sViewsWithIds.put(R.id.text_explain6, 37);
        sViewsWithIds.put(R.id.text_explain6_meaning, 38);
        sViewsWithIds.put(R.id.text_shortfrom_title, 39);
        sViewsWithIds.put(R.id.text_shortfrom, 40);
        sViewsWithIds.put(R.id.text_similar_title, 41);
        sViewsWithIds.put(R.id.text_similar, 42);
        sViewsWithIds.put(R.id.text_word_title, 43);
        sViewsWithIds.put(R.id.text_word, 44);
        sViewsWithIds.put(R.id.image_logo, 45);
        sViewsWithIds.put(R.id.guide_learn_statistics, 46);
        sViewsWithIds.put(R.id.guide_learn_statistics2, 47);
        sViewsWithIds.put(R.id.btn_fun_download, 48);
        sViewsWithIds.put(R.id.btn_fun_share, 49);
    }

    /**
     * The data binding runtime's entry point. mapBindings fills an array of 50 slots, one for the
     * root plus one for each of the 49 entries in sViewsWithIds, and the private constructor
     * unpacks it. The count must stay at least one more than the highest slot number used.
     */
    public FragmentDeliveryPatternBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type in the exact parameter order of the parent constructor;
     * bindings[0], the root, becomes layoutFunScroll. The local field count of 0 matches
     * onFieldChange, which observes nothing.
     */
    private FragmentDeliveryPatternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            );
        // Clears the root's plain view tag once mapping is done. setRootTag then records this
        // binding on the root, so later lookups on that view return this instance.
        this.layoutFunScroll.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, replacing the all-ones start value, then requestRebind
     * asks the runtime to run executeBindings later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while mDirtyFlags is non-zero. After construction it is 0x1, so this returns true until
     * executeBindings resets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variableId as set and stores nothing, since no field in this class holds a
     * layout variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every call; with a local field count of 0, no field change here triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag; no view is updated, because nothing here maps data to views.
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
