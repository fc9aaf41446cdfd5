/*
 * Binds the reselect-counselor dialog to ReselectCounselorViewModel. It observes the view model's
 * container state flow, shows the selected style's small image in image1 and its name in
 * mboundView2, and sends the two button clicks back to the view model. Pending work is kept in
 * mDirtyFlags (0x1 flow emitted, 0x2 view model replaced, 0x4 full invalidation) and applied in
 * executeBindings. The state flow is registered as local field 0, so emissions arrive in
 * onFieldChange and schedule another pass. The click listeners and textInfo's line heights are
 * applied only when 0x4 is set.
 */
package net.melsara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melsara.generated.callback.OnClickListener;

import net.melsara.R;

public class FragmentReselectCounselorDialogBindingImpl extends FragmentReselectCounselorDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // field_dialog is the only view located by id, in slot 6; slots 0 to 5 come from the
        // layout's binding tags, and field_dialog's tag is not cleared below.
        sViewsWithIds.put(R.id.field_dialog, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback54;
    /**
     * mCallback54 carries source id 1 and is attached to buttonCancel; mCallback55 carries id 2
     * and is attached to buttonOk.
     */
    @Nullable
    private final View.OnClickListener mCallback55;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentReselectCounselorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into 7 slots, indices 0 to 6, which the private constructor casts by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReselectCounselorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the state flow. bindings[0] is the root
        // LinearLayout, kept as mboundView0 rather than passed to the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonCancel.setTag(null);
        this.buttonOk.setTag(null);
        this.image1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textInfo.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback54 = new net.melsara.generated.callback.OnClickListener(this, 1);
        mCallback55 = new net.melsara.generated.callback.OnClickListener(this, 2);
        // Starts with only 0x4 set, so the first pass reads the state, attaches the listeners and
        // sets the line heights.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs because 0x4 alone passes every check in executeBindings.
                // For example, setViewModel followed by invalidateAll leaves 0x4, and both blocks
                // still run.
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
        // Accepts only id 33 with a ReselectCounselorViewModel or null, otherwise the cast throws;
        // other ids return false.
        if (33 == variableId) {
            setViewModel((net.melsara.ai.ui.ReselectCounselorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.melsara.ai.ui.ReselectCounselorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Marks 0x2, notifies observers under id 33, then schedules a pass. The new model's flow
        // is registered only when that pass runs.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContainerStateFlow((kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.ReselectCounselorViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerStateFlow(kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.ReselectCounselorViewModel.State> ViewModelContainerStateFlow, int fieldId) {
        // A fieldId of 0 sets 0x1 and returns true so the base class schedules a rebind; any other
        // id changes nothing.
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
        // Takes and clears the flags under the lock; a change during the pass sets a new bit and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelContainerStateEmojiView = null;
        org.orbitmvi.orbit.Container<net.melsara.ai.ui.ReselectCounselorViewModel.State, net.melsara.ai.ui.ReselectCounselorViewModel.SideEffect> viewModelContainer = null;
        net.melsara.ai.data.model.TypedStyle AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateSelectedTypedStyle = null;
        int AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateEmojiViewResId = 0;
        net.melsara.ai.ui.ReselectCounselorViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.ReselectCounselorViewModel.State> viewModelContainerStateFlow = null;
        net.melsara.ai.ui.ReselectCounselorViewModel.State viewModelContainerStateValue = null;

        // If any link in viewModel.container.stateFlow.value.selectedTypedStyle is null, image1
        // receives resource id 0 and mboundView2 receives null text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                }


                if (viewModelContainer != null) {
                    // read viewModel.container.stateFlow
                    viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                }
            // Called even with a null flow so a cleared or replaced view model drops the earlier
            // registration in slot 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContainerStateFlow);


                if (viewModelContainerStateFlow != null) {
                    // read viewModel.container.stateFlow.value
                    viewModelContainerStateValue = viewModelContainerStateFlow.getValue();
                }


                if (viewModelContainerStateValue != null) {
                    // read viewModel.container.stateFlow.value.selectedTypedStyle
                    AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateSelectedTypedStyle = viewModelContainerStateValue.getSelectedTypedStyle();
                }


                if (AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateSelectedTypedStyle != null) {
                    // read viewModel.container.stateFlow.value.selectedTypedStyle.smallImageDrawableId
                    AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateEmojiViewResId = AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateSelectedTypedStyle.getSmallImageDrawableId();
                    // read viewModel.container.stateFlow.value.selectedTypedStyle.name
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContainerStateEmojiView = AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateSelectedTypedStyle.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The image and the name both come from the same selected style, so they always change
            // together.
            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.image1, AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateEmojiViewResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelContainerStateEmojiView);
        }
        // Reached only on full invalidation: a state emission (0x1) or a new view model (0x2)
        // gives 0 when masked with 0x4. The listeners still read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonCancel.setOnClickListener(mCallback54);
            this.buttonOk.setOnClickListener(mCallback55);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.textInfo, java.lang.Float.valueOf(27.0f), java.lang.Float.valueOf(23.0f));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.melsara.ai.ui.ReselectCounselorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;


        // Each branch uses the local copy of mViewModel read above and skips the call when it is
        // null. Id 2 is buttonOk, id 1 is buttonCancel, and other ids do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    // viewModel.onclickOkBtn()
                    viewModel.onclickOkBtn();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onclickCloseBtn()
                    viewModel.onclickCloseBtn();
                }
                break;
            }
        }
    }
}
