/*
 * Builds the concrete binding for activity_delivery_others. The static tables tell mapBindings
 * which slot of a 42-element array each view id and the single include land in, and the private
 * constructor casts those slots into the base-class fields. No layout variables or expressions are
 * kept here, so the dirty-flag bookkeeping mainly forwards work to the nested bubble_today_count
 * binding: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also act on
 * layoutBubbleToday, and a change it reports through onFieldChange marks this binding dirty. The
 * invalidateAll at the end of the constructor relies on layoutBubbleToday having been assigned by
 * the super call.
 */
package com.callalin.delivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callalin.delivery.R;

/**
 * An implementation of ActivityDeliveryOthersBinding.
 */
@SuppressWarnings("unchecked")
public class ActivityDeliveryOthersBindingImpl extends ActivityDeliveryOthersBinding {

    /**
     * Include tags per parent slot; read only while mapBindings walks the tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 42 is the bindings array size: slot 0 is the root, slot 2 the include, and slots 1 and 3
        // to 41 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Slot 0 contains one include tagged bubble_today_count, inflated from
        // R.layout.bubble_today_count, whose binding goes in slot 2. Slot 2 therefore holds a
        // BubbleTodayCountBinding object rather than a View.
        sIncludes.setIncludes(0, new String[] {"bubble_today_count"}, new int[] {2}, new int[] {R.layout.bubble_today_count});
        // Maps each view id to its slot; the indexes must agree with the casts in the private
        // constructor, e.g. R.id.btn_next goes to slot 13, which is passed on as btnNext.
        sViewsWithIds = new SparseIntArray();
        // ad_view is matched by id only, so slot 1 holds a plain View that the constructor wraps
        // in ContainerBannerBinding itself.
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.bg_delivery, 3);
        sViewsWithIds.put(R.id.img_delivery, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.btn_setting, 6);
        sViewsWithIds.put(R.id.icon_pray_delivery, 7);
        sViewsWithIds.put(R.id.txt_delivery_time, 8);
        sViewsWithIds.put(R.id.layout_category_title, 9);
        sViewsWithIds.put(R.id.txt_category_title, 10);
        sViewsWithIds.put(R.id.txt_subtitle, 11);
        sViewsWithIds.put(R.id.btn_prev, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
        sViewsWithIds.put(R.id.line_delivery, 14);
        sViewsWithIds.put(R.id.container_unit, 15);
        sViewsWithIds.put(R.id.container_unit2, 16);
        sViewsWithIds.put(R.id.txt_unit_title, 17);
        sViewsWithIds.put(R.id.txt_unit_count, 18);
        sViewsWithIds.put(R.id.btn_talk_type, 19);
        sViewsWithIds.put(R.id.img_talk_type, 20);
        sViewsWithIds.put(R.id.layout_button_difficulty, 21);
        sViewsWithIds.put(R.id.icon_difficulty_easy, 22);
        sViewsWithIds.put(R.id.icon_difficulty_normal, 23);
        sViewsWithIds.put(R.id.icon_difficulty_hard, 24);
        sViewsWithIds.put(R.id.container_fragment, 25);
        sViewsWithIds.put(R.id.lottie_view, 26);
        sViewsWithIds.put(R.id.message_layout, 27);
        sViewsWithIds.put(R.id.lottie_scroll, 28);
        sViewsWithIds.put(R.id.btn_delivery_next, 29);
        sViewsWithIds.put(R.id.container_slider, 30);
        sViewsWithIds.put(R.id.layout_slider, 31);
        sViewsWithIds.put(R.id.slider_thumb, 32);
        sViewsWithIds.put(R.id.bg_slider_thumb, 33);
        sViewsWithIds.put(R.id.text_slider_thumb, 34);
        sViewsWithIds.put(R.id.btn_done, 35);
        sViewsWithIds.put(R.id.img_btn_done, 36);
        sViewsWithIds.put(R.id.txt_btn_done, 37);
        sViewsWithIds.put(R.id.img_btn_next, 38);
        sViewsWithIds.put(R.id.layout_lottie_talk, 39);
        sViewsWithIds.put(R.id.lottie_talk, 40);
        sViewsWithIds.put(R.id.lottie_bg, 41);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeliveryOthersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once, filling the 42-slot array from the two
        // tables before the private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryOthersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which onFieldChange maps to layoutBubbleToday; slot 1
        // is wrapped only when non-null, otherwise adView receives null.
        super(bindingComponent, root, 1
            , (bindings[1] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[33]
            , (com.callalin.delivery.view.DeliveryNextButton) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.fragment.app.FragmentContainerView) bindings[25]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[20]
            , (BubbleTodayCountBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (lib.page.core.ui.slidetounlock.SlideLayout) bindings[31]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[41]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Makes this binding the parent of the bubble binding, so its rebind requests go through
        // this binding and are run from this binding's executeBindings.
        setContainedBinding(this.layoutBubbleToday);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the mapping step used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on root, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first binding pass now that every field and the nested binding are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the general invalidation bit in the mapping at the end of the
                // class; it replaces whatever value the flags held.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because executeBindings here only re-runs the child's
        // own pending work.
        layoutBubbleToday.invalidateAll();
        // Schedules a later executeBindings pass instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are nonzero or the child still has some;
        // the flags are read under the same lock their writers take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBubbleToday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id, and every id is answered with true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that lifecycle-aware observers in the bubble binding follow
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBubbleToday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutBubbleToday; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBubbleToday((BubbleTodayCountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 only for whole-binding changes; any specific field id is ignored and returns
     * false.
     */
    private boolean onChangeLayoutBubbleToday(BubbleTodayCountBinding LayoutBubbleToday, int fieldId) {
        // field id 0 means every field of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1L); returning true makes ViewDataBinding request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change reported during the pass dirties them
            // again and leads to another pass; no individual flag is tested.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, inside this pass.
        executeBindingsOn(layoutBubbleToday);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBubbleToday
        flag 1 (0x2L): null
    flag mapping end*/
}
