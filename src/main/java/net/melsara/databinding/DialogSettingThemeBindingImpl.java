/*
 * Concrete theme-dialog binding whose constructor runs ViewDataBinding.mapBindings over the root
 * to fill a 16-slot array, slot 0 being the root LinearLayout and slots 1 to 15 the views listed
 * in sViewsWithIds, then passes those views to the superclass. The layout has no variables or
 * observed fields, so mDirtyFlags carries a single flag: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.melsara.R;

public class DialogSettingThemeBindingImpl extends DialogSettingThemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the numbers must match the indexes cast
     * in the private constructor, e.g. R.id.button_done goes to 15, which becomes buttonDone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.field_system, 3);
        sViewsWithIds.put(R.id.img_system, 4);
        sViewsWithIds.put(R.id.text_system_title, 5);
        sViewsWithIds.put(R.id.radio_system, 6);
        sViewsWithIds.put(R.id.field_light, 7);
        sViewsWithIds.put(R.id.img_light, 8);
        sViewsWithIds.put(R.id.text_light, 9);
        sViewsWithIds.put(R.id.radio_light, 10);
        sViewsWithIds.put(R.id.field_dark, 11);
        sViewsWithIds.put(R.id.img_dark, 12);
        sViewsWithIds.put(R.id.text_dark, 13);
        sViewsWithIds.put(R.id.radio_dark, 14);
        sViewsWithIds.put(R.id.button_done, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSettingThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the 15 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSettingThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag records this binding on the root so it
        // can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so a first executeBindings pass is
        // pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this object's lock.
        synchronized(this) {
                // 0x1L is the only flag, per the mapping below.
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
        boolean variableSet = true;
            // Accepts any variableId without storing anything, as the layout has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so clearing the flags is all that marks the
            // binding up to date.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1L and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
