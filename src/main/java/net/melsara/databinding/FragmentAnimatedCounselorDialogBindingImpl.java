/*
 * Binds the animated counselor dialog layout: a root ConstraintLayout and a Lottie animation view
 * whose shown content follows the view model's typedStyle StateFlow, and whose animation-end event
 * goes back to the view model. Setters and flow changes only set bits in mDirtyFlags and ask for a
 * rebind, and executeBindings later takes those bits and pushes values to the views. The StateFlow
 * is watched through local field slot 0, so its emissions arrive in onFieldChange and set bit 0x1.
 * Bit 0x2 marks a new view model and bit 0x4 a full invalidation.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import net.melsara.generated.callback.Function0;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

import net.melsara.ai.data.model.TypedStyle;

public class FragmentAnimatedCounselorDialogBindingImpl extends FragmentAnimatedCounselorDialogBinding implements Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView1;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0<Unit> mCallback15;

    @Override
    public final Unit _internalCallbackInvoke(int sourceId  ) {
        // localize variables for thread safety
        net.melsara.ai.ui.AnimatedCounselorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAnimationEnd();
        }
        return null;
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x4
     * alone.
     */
    private long mDirtyFlags = -1L;

    public FragmentAnimatedCounselorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root ConstraintLayout and slot 1 the animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAnimatedCounselorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and the typedStyle StateFlow is registered in it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new Function0(this);
        // Forces a first full pass so the listener and the initial style are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already sends every block of
                // executeBindings into action.
                mDirtyFlags = 0x4L;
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
        // Id 33 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
        if (33 == variableId) {
            setViewModel((net.melsara.ai.ui.AnimatedCounselorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.melsara.ai.ui.AnimatedCounselorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit, so the next pass refetches typedStyle and
            // re-registers the flow but leaves the animation listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypedStyle((StateFlow<TypedStyle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypedStyle(StateFlow<TypedStyle> ViewModelTypedStyle, int fieldId) {
        // Only field id 0 counts as a change; other ids leave the flags untouched and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.typedStyle
        StateFlow<TypedStyle> viewModelTypedStyle = null;
        // viewModel
        net.melsara.ai.ui.AnimatedCounselorViewModel viewModel = mViewModel;
        // viewModel.typedStyle.getValue()
        TypedStyle viewModelTypedStyleGetValue = null;

        // Mask 0x7 covers all three bits. Example: after setViewModel the flags are 0x2; 0x2 & 0x7
        // is nonzero so this block runs, while 0x2 & 0x4 is zero so the listener below is not
        // reapplied.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelTypedStyle = viewModel.getTypedStyle();
            }
            // Runs even when the flow is null, so slot 0 follows whichever flow the current view
            // model supplies.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTypedStyle);

            if (viewModelTypedStyle != null) {
                // Takes the flow's current value; with no view model or no flow it stays null, and
                // null is what the style adapter below receives.
                viewModelTypedStyleGetValue = viewModelTypedStyle.getValue();
            }
        }

        // Only a full invalidation reattaches the callback, since the callback object never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            net.melsara.ai.util.BindingAdaptersKt.setOnAnimationEndCallback(this.mboundView1, mCallback15);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            net.melsara.ai.util.BindingAdaptersKt.setShowAndPlayContainer(this.mboundView1, viewModelTypedStyleGetValue);
        }
    }
}
