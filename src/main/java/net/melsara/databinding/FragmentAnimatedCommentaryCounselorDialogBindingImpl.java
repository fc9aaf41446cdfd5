/*
 * Concrete commentary counselor binding: mapBindings fills a three-slot array with the root
 * RelativeLayout at 0, the Lottie view at 1 and the snackbar at 2, and the constructor passes
 * slots 1 and 2 to the superclass. setVariable routes the viewModel variable to setViewModel,
 * which only stores it, and executeBindings writes nothing to views and just clears mDirtyFlags.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.melsara.R;

public class FragmentAnimatedCommentaryCounselorDialogBindingImpl extends FragmentAnimatedCommentaryCounselorDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lottieAnimationView, 1);
        sViewsWithIds.put(R.id.snackbar, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAnimatedCommentaryCounselorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAnimatedCommentaryCounselorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the viewModel flag from the mapping below, so the null flag 0x1L is
                // not included.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags is only touched while holding this object's lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the generated id of the viewModel variable
        if (33 == variableId) {
            setViewModel((net.melsara.ai.ui.AnimatedCommentaryCounselorViewModel) variable);
        }
        else {
            // Unknown ids report false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.melsara.ai.ui.AnimatedCommentaryCounselorViewModel ViewModel) {
        // Unlike invalidateAll, this sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions write to views, so clearing the flags is all that marks the binding
            // current.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding stays pending until invalidateAll narrows it to
     * 0x2L and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
