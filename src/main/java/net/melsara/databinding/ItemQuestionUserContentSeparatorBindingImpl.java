/*
 * Binds a Separator model to a layout so that linearLayout5 is hidden when showDashedLine is true
 * and space is shown only in edit mode. The setter stores the model, sets dirty bit 0x1 under the
 * object lock, notifies property 24 and requests a rebind. executeBindings takes a snapshot of the
 * flags and clears them, reads both booleans from the model, and applies the two visibilities
 * whenever bit 0x1 or 0x2 is set. The constructor ends with invalidateAll, so the first pass
 * always runs.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemQuestionUserContentSeparatorBindingImpl extends ItemQuestionUserContentSeparatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemQuestionUserContentSeparatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root ConstraintLayout, 1 is space and 2 is
        // linearLayout5. The null tables mean there are no included layouts and no views that are
        // found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQuestionUserContentSeparatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Space) bindings[1]
            );
        // Tags are cleared once each view is held in a field, so the tag values used for mapping
        // do not stay on the views.
        this.linearLayout5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.space.setTag(null);
        setRootTag(root);
        // Forces the first bind even though no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it in, which drops any older bits. 0x2 is inside
                // the 0x3 mask, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no child bindings, so pending work means only a nonzero flag word.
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
        // Only variable id 24 is accepted, and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (24 == variableId) {
            setQuestionUserContentWithStyle((net.melsara.ai.data.model.QuestionUserContentWithStyle.Separator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionUserContentWithStyle(@Nullable net.melsara.ai.data.model.QuestionUserContentWithStyle.Separator QuestionUserContentWithStyle) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mQuestionUserContentWithStyle = QuestionUserContentWithStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then marks bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melsara.ai.data.model.QuestionUserContentWithStyle.Separator questionUserContentWithStyle = mQuestionUserContentWithStyle;
        boolean questionUserContentWithStyleShowDashedLine = false;
        int questionUserContentWithStyleShowDashedLineViewGONEViewVISIBLE = 0;
        boolean questionUserContentWithStyleIsEditMode = false;
        int questionUserContentWithStyleIsEditModeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both booleans stay false, so linearLayout5 ends up VISIBLE and
                // space ends up GONE.
                if (questionUserContentWithStyle != null) {
                    // read questionUserContentWithStyle.showDashedLine
                    questionUserContentWithStyleShowDashedLine = questionUserContentWithStyle.getShowDashedLine();
                    // read questionUserContentWithStyle.isEditMode()
                    questionUserContentWithStyleIsEditMode = questionUserContentWithStyle.isEditMode();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionUserContentWithStyleShowDashedLine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(questionUserContentWithStyleIsEditMode) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                        // read questionUserContentWithStyle.showDashedLine ? View.GONE : View.VISIBLE
                        questionUserContentWithStyleShowDashedLineViewGONEViewVISIBLE = ((questionUserContentWithStyleShowDashedLine) ? (View.GONE) : (View.VISIBLE));
                        // read questionUserContentWithStyle.isEditMode() ? View.VISIBLE : View.GONE
                        questionUserContentWithStyleIsEditModeViewVISIBLEViewGONE = ((questionUserContentWithStyleIsEditMode) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: with showDashedLine true and isEditMode false, linearLayout5 gets GONE and
        // space gets GONE. With both true, linearLayout5 gets GONE and space gets VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linearLayout5.setVisibility(questionUserContentWithStyleShowDashedLineViewGONEViewVISIBLE);
            this.space.setVisibility(questionUserContentWithStyleIsEditModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionUserContentWithStyle
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): isEditMode() is false
        flag 3 (0x8L): isEditMode() is true
        flag 4 (0x10L): showDashedLine is false
        flag 5 (0x20L): showDashedLine is true
    flag mapping end*/
}
