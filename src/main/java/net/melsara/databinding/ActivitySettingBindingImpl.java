/*
 * Binds the settings screen layout. Two static tables place id'd views and one included layout
 * into fixed slots of a 61-entry array filled by mapBindings. The private constructor reads those
 * slots back, wraps each included item view in its own binding and passes everything to the
 * superclass. No variables are bound, so the only state tracked is mDirtyFlags: bit 0 marks a
 * change reported by the included feature binding, and bit 1 marks a full invalidation.
 * invalidateAll sets the flags and requests a rebind, executeBindings clears them and runs the
 * included binding, and hasPendingBindings asks both this object and the include.
 */
package net.melsara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.databinding.ContainerBannerBinding;

import net.melsara.R;

/**
 * Concrete binding for the settings layout. The superclass holds the public view and item-binding
 * fields; this class adds the views that have no id, the dirty-flag bookkeeping and delegation to
 * the one included binding.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Describes the single include: slot 6 holds the view that contains it, and the include's
     * binding is stored at slot 42 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings puts views found by id
     * at fixed positions that the private constructor then reads back by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 61 is the number of slots and must equal the count passed to mapBindings in the public
        // constructor, since every index used below lies in 0 to 60.
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        // The string is the include's tag, the middle array gives its target slot and the last
        // gives its layout resource. A view tagged that way inside slot 6 is therefore bound as
        // ItemAiCounselFeatureBinding at slot 42.
        sIncludes.setIncludes(6, 
            new String[] {"item_ai_counsel_feature"},
            new int[] {42},
            new int[] {R.layout.item_ai_counsel_feature});
        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 41 hold the id'd views that the constructor wraps in their own item
        // bindings; for example, slot 14 becomes a ContainerBannerBinding.
        sViewsWithIds.put(R.id.ad_layout, 14);
        sViewsWithIds.put(R.id.field_learn_info, 15);
        sViewsWithIds.put(R.id.item_history, 16);
        sViewsWithIds.put(R.id.item_shortcut, 17);
        sViewsWithIds.put(R.id.item_call_alert, 18);
        sViewsWithIds.put(R.id.photo, 19);
        sViewsWithIds.put(R.id.item_ai_counsel, 20);
        sViewsWithIds.put(R.id.delivery, 21);
        sViewsWithIds.put(R.id.item_my_affirmation, 22);
        sViewsWithIds.put(R.id.item_favorite_affirmation, 23);
        sViewsWithIds.put(R.id.item_caution_battery, 24);
        sViewsWithIds.put(R.id.item_share, 25);
        sViewsWithIds.put(R.id.item_feedback, 26);
        sViewsWithIds.put(R.id.item_go_playstore, 27);
        sViewsWithIds.put(R.id.item_copy_current_affirmation, 28);
        sViewsWithIds.put(R.id.item_tutorial, 29);
        sViewsWithIds.put(R.id.item_dismiss_affirmation, 30);
        sViewsWithIds.put(R.id.item_ok_button_next, 31);
        sViewsWithIds.put(R.id.item_noti_color, 32);
        sViewsWithIds.put(R.id.item_theme, 33);
        sViewsWithIds.put(R.id.item_content_size, 34);
        sViewsWithIds.put(R.id.item_content_bold, 35);
        sViewsWithIds.put(R.id.item_switch_screen, 36);
        sViewsWithIds.put(R.id.item_off_app, 37);
        sViewsWithIds.put(R.id.item_off_for_alarm, 38);
        sViewsWithIds.put(R.id.item_ok_button_string, 39);
        sViewsWithIds.put(R.id.item_cover_main, 40);
        sViewsWithIds.put(R.id.item_app_info, 41);
        // Slot 42 is skipped here because the include table already claims it, so id'd plain views
        // resume at 43 and run to 60.
        sViewsWithIds.put(R.id.bg, 43);
        sViewsWithIds.put(R.id.layout_title, 44);
        sViewsWithIds.put(R.id.btn_close, 45);
        sViewsWithIds.put(R.id.text_title, 46);
        sViewsWithIds.put(R.id.btn_profile, 47);
        sViewsWithIds.put(R.id.scroll, 48);
        sViewsWithIds.put(R.id.text_call_alert, 49);
        sViewsWithIds.put(R.id.field_photo, 50);
        sViewsWithIds.put(R.id.text_photo_header, 51);
        sViewsWithIds.put(R.id.text_ai_counsel, 52);
        sViewsWithIds.put(R.id.field_delivery, 53);
        sViewsWithIds.put(R.id.header_delivery, 54);
        sViewsWithIds.put(R.id.header_my_affirmation, 55);
        sViewsWithIds.put(R.id.header_support, 56);
        sViewsWithIds.put(R.id.line_caution_battery, 57);
        sViewsWithIds.put(R.id.header_general, 58);
        sViewsWithIds.put(R.id.header_lockscreen, 59);
        sViewsWithIds.put(R.id.header_app_info, 60);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0, 2, 3, 5 and 8 to 13 carry no view id. Their views are kept in these private fields
     * only so their tags can be cleared in the constructor, and the superclass does not receive
     * them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Collects all 61 slots from the inflated root using the two static tables and hands the
     * filled array to the private constructor.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Reads the filled array back by slot and casts each entry to its view type. The argument
     * order must match the superclass constructor, not the slot order.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included binding handled as
        // local field 0 in onFieldChange. When an id'd item slot is null, its argument becomes
        // null instead of calling bind on a null view.
        super(bindingComponent, root, 1
            , bindings[14] != null ? ContainerBannerBinding.bind((View) bindings[14]) : null
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[47]
            , bindings[21] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[21]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (net.melsara.databinding.ItemAiCounselFeatureBinding) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[53]
            , bindings[15] != null ? net.melsara.databinding.LayoutSettingMyRecordBinding.bind((View) bindings[15]) : null
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , bindings[20] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[20]) : null
            , bindings[41] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[41]) : null
            , bindings[18] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[18]) : null
            , bindings[24] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[24]) : null
            , bindings[35] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[35]) : null
            , bindings[34] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[34]) : null
            , bindings[28] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[28]) : null
            , bindings[40] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[40]) : null
            , bindings[30] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[30]) : null
            , bindings[23] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[23]) : null
            , bindings[26] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[26]) : null
            , bindings[27] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[27]) : null
            , bindings[16] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[16]) : null
            , bindings[22] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[22]) : null
            , bindings[32] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[32]) : null
            , bindings[37] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[37]) : null
            , bindings[38] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[38]) : null
            , bindings[31] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[31]) : null
            , bindings[39] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[39]) : null
            , bindings[25] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[25]) : null
            , bindings[17] != null ? net.melsara.databinding.ItemSettingShortcutBinding.bind((View) bindings[17]) : null
            , bindings[36] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[36]) : null
            , bindings[33] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[33]) : null
            , bindings[29] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[29]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.view.View) bindings[57]
            , bindings[19] != null ? net.melsara.databinding.ItemSettingBinding.bind((View) bindings[19]) : null
            , (android.widget.ScrollView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            );
        // Tags are cleared on the bound views so the markers used to locate them during mapping do
        // not stay on the views afterwards.
        this.fieldAi.setTag(null);
        this.fieldAiCounsel.setTag(null);
        // Registers the included binding as contained by this one before invalidateAll below
        // invalidates it.
        setContainedBinding(this.fieldAiCounselFeature);
        this.fieldCallAlert.setTag(null);
        this.layoutAd.setTag(null);
        // Slot 0 is the layout root itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs, and this also cascades into the
        // included binding.
        invalidateAll();
    }

    /**
     * Assigning 0x2 replaces the flags rather than OR-ing into them, so a pending bit 0 is dropped
     * because the full rebind covers it. The included binding is invalidated too before a rebind
     * is requested, so both run on the next pass.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only while holding this object's lock, in every method
        // here.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        fieldAiCounselFeature.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this object has any dirty bit or the included binding still has work. The
     * include is checked after the lock is released, so the two are never held together.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fieldAiCounselFeature.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and any id is answered with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so the included binding observes with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fieldAiCounselFeature.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed; any other id is reported as
     * unchanged.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldAiCounselFeature((net.melsara.databinding.ItemAiCounselFeatureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to all properties of the include sets bit 0 and returns true, which lets the caller
     * schedule a rebind. A change to a single property returns false and leaves the flags alone.
     */
    private boolean onChangeFieldAiCounselFeature(net.melsara.databinding.ItemAiCounselFeatureBinding FieldAiCounselFeature, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared first, so a change reported while the included binding executes sets a
     * fresh bit and leads to another pass instead of being lost. This binding has no expressions
     * of its own; its only work is running the include.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(fieldAiCounselFeature);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldAiCounselFeature
        flag 1 (0x2L): null
    flag mapping end*/
}
