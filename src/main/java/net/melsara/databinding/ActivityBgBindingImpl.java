/*
 * Concrete binding for activity_bg. A static table assigns each of the fifteen view ids a slot,
 * and mapBindings fills a 16-entry array from the view tree, with slot 0 for the root
 * ConstraintLayout. The private constructor passes the slots to the abstract parent in its field
 * order. Rebind state is a single dirty-flag word guarded by the instance lock. invalidateAll sets
 * it and requests a rebind, and executeBindings only clears it, because the class holds no
 * variables or expressions.
 */
package net.melsara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;

public class ActivityBgBindingImpl extends ActivityBgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 15 in insertion order, from text_title at 1 to button_close at 15.
        // Adding an id here means raising the slot count of 16 in the constructor call to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.label_my_photo, 2);
        sViewsWithIds.put(R.id.card_my_photo, 3);
        sViewsWithIds.put(R.id.radio_my_photo, 4);
        sViewsWithIds.put(R.id.button_my_photo_edit, 5);
        sViewsWithIds.put(R.id.img_left, 6);
        sViewsWithIds.put(R.id.img_right, 7);
        sViewsWithIds.put(R.id.img_center, 8);
        sViewsWithIds.put(R.id.img_inner_center, 9);
        sViewsWithIds.put(R.id.text_extra_photo, 10);
        sViewsWithIds.put(R.id.button_pick_photo, 11);
        sViewsWithIds.put(R.id.button_pick_album, 12);
        sViewsWithIds.put(R.id.label_weather_bg, 13);
        sViewsWithIds.put(R.id.rc_theme_card, 14);
        sViewsWithIds.put(R.id.button_close, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by view, not by position. The first argument, buttonClose, reads
        // slot 15, and the last, textTitle, reads slot 1, matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any non-zero value means a rebind is pending.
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
        // Reports success for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
