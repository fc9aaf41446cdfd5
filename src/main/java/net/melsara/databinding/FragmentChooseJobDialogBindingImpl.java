/*
 * Concrete binding for fragment_choose_job_dialog. It maps each view id to a slot in an array,
 * lets ViewDataBinding fill that array from the root view, and hands the slots to the superclass
 * constructor as typed fields. Rebinding only tracks a dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without writing
 * to any view. setVariable accepts just the viewModel id and stores the model without scheduling a
 * rebind.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.melsara.R;

public class FragmentChooseJobDialogBindingImpl extends FragmentChooseJobDialogBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its index in the bindings array. Indices run from 1 to 34, and
        // index 0, which no id uses, is later read as the LinearLayout fieldAll.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.field_top, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.field_not_choice, 4);
        sViewsWithIds.put(R.id.text_not_choice, 5);
        sViewsWithIds.put(R.id.img_not_choice, 6);
        sViewsWithIds.put(R.id.field_office, 7);
        sViewsWithIds.put(R.id.text_office, 8);
        sViewsWithIds.put(R.id.img_office, 9);
        sViewsWithIds.put(R.id.field_pro, 10);
        sViewsWithIds.put(R.id.text_pro, 11);
        sViewsWithIds.put(R.id.img_pro, 12);
        sViewsWithIds.put(R.id.field_public, 13);
        sViewsWithIds.put(R.id.text_public, 14);
        sViewsWithIds.put(R.id.img_public, 15);
        sViewsWithIds.put(R.id.field_self_employed, 16);
        sViewsWithIds.put(R.id.text_self_employed, 17);
        sViewsWithIds.put(R.id.img_self_employed, 18);
        sViewsWithIds.put(R.id.field_freelaner, 19);
        sViewsWithIds.put(R.id.text_freelaner, 20);
        sViewsWithIds.put(R.id.img_freelaner, 21);
        sViewsWithIds.put(R.id.field_housewife, 22);
        sViewsWithIds.put(R.id.text_housewife, 23);
        sViewsWithIds.put(R.id.img_housewife, 24);
        sViewsWithIds.put(R.id.field_student, 25);
        sViewsWithIds.put(R.id.text_student, 26);
        sViewsWithIds.put(R.id.img_student, 27);
        sViewsWithIds.put(R.id.field_no, 28);
        sViewsWithIds.put(R.id.text_no, 29);
        sViewsWithIds.put(R.id.img_no, 30);
        sViewsWithIds.put(R.id.field_self_edit, 31);
        sViewsWithIds.put(R.id.text_self_edit, 32);
        sViewsWithIds.put(R.id.img_self_edit, 33);
        sViewsWithIds.put(R.id.edit_self_edit, 34);
    }

    /**
     * 35 is the array size: slots 0 to 34, one past the highest index in sViewsWithIds. Adding a
     * view needs a new entry here and a larger count.
     */
    public FragmentChooseJobDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentChooseJobDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the sViewsWithIds entry for the view of the same name; for
        // example, btn_close maps to 2, so btnClose gets bindings[2]. The 0 registers no
        // observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[34]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            );
        // After the tag is cleared, setRootTag links the root view back to this binding.
        this.fieldAll.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point, since it
        // runs after super() returns; invalidateAll replaces that with 2L and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is the only flag bit used. Any nonzero value counts as pending, so a rebind
                // stays pending from here until executeBindings runs.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // check sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell this binding has no such
        // variable.
        boolean variableSet = true;
        // 33 is the generated id of the "viewModel" variable
        if (33 == variableId) {
            setViewModel((net.melsara.ai.ui.dialog.ChooseJobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.melsara.ai.ui.dialog.ChooseJobViewModel ViewModel) {
        // Only stores the reference: no dirty flag is set, no rebind is requested, and
        // executeBindings reads nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state without updating any view, so hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 2L; every
     * later read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
