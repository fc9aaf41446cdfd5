/*
 * Binds a dialog layout to a ShowCommentarySettingViewModel. The layout has a RelativeLayout root,
 * one CheckBox and one LinearLayout. The checkbox's checked state is read from the view model's
 * Orbit container state flow. The binding also registers on that flow, so each new state value
 * sets a dirty bit and schedules a rebind. Input goes back the other way: toggling the checkbox
 * calls onCheckedChanged, and clicking the LinearLayout calls onClickClose. Bits in mDirtyFlags,
 * guarded by locking on this, connect setViewModel, onFieldChange and invalidateAll to
 * executeBindings, which clears the bits and does only the work they select.
 */
package net.melsara.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import net.melsara.generated.callback.OnCheckedChangeListener;
import net.melsara.generated.callback.OnClickListener;
import org.orbitmvi.orbit.Container;
import kotlinx.coroutines.flow.StateFlow;

import net.melsara.setting.dialog.ShowCommentarySettingViewModel;

public class FragmentShowCommentarySettingDialogBindingImpl extends FragmentShowCommentarySettingDialogBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // callbacks
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback100;
    @Nullable
    private final View.OnClickListener mCallback101;

    public FragmentShowCommentarySettingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array. The private constructor casts slot 0 to the
        // root, slot 1 to the checkbox and slot 2 to the linear layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentShowCommentarySettingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the state flow that
        // executeBindings registers and that onFieldChange later reports.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new OnCheckedChangeListener(this, 1);
        mCallback101 = new OnClickListener(this, 2);
        // Runs last, so the first binding pass sees every view field set and attaches both
        // listeners and the checked state together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 alone triggers every branch
                // of executeBindings: the 0x7 checks include it and the listener step tests it
                // directly.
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
        if (33 == variableId) {
            setViewModel((ShowCommentarySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShowCommentarySettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the state chain and re-register the flow. It
            // does not re-attach listeners, which read mViewModel only when an event fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only field this binding observes. Any other id returns
                // false, so no rebind is requested.
                return onChangeViewModelContainerStateFlow((StateFlow<ShowCommentarySettingViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerStateFlow(StateFlow<ShowCommentarySettingViewModel.State> ViewModelContainerStateFlow, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting bit 0x1 lets ViewDataBinding schedule a rebind,
                    // which then re-reads isChecked from the new state.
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
            // Copying the bits and zeroing them under the lock means any change that arrives
            // during the rest of this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel
        ShowCommentarySettingViewModel viewModel = mViewModel;
        // read viewModel.getContainer().getStateFlow().getValue().isChecked
        boolean viewModelContainerStateFlowValueIsChecked = false;
        // Any of the three bits re-reads the state. A null at any link leaves isChecked false. For
        // example, setViewModel(null) sets 0x2, the chain stops at the view model, the flow is
        // null and the checkbox is unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.getContainer()
            Container<ShowCommentarySettingViewModel.State, ShowCommentarySettingViewModel.Event> viewModelContainer = null;
            // read viewModel.getContainer().getStateFlow()
            StateFlow<ShowCommentarySettingViewModel.State> viewModelContainerStateFlow = null;
            // read viewModel.getContainer().getStateFlow().getValue()
            ShowCommentarySettingViewModel.State viewModelContainerStateFlowValue = null;

            if (viewModel != null) {
                viewModelContainer = viewModel.getContainer();
            }

            if (viewModelContainer != null) {
                viewModelContainerStateFlow = viewModelContainer.getStateFlow();
            }

            // Runs before the null check on the flow. A null flow therefore unregisters slot 0
            // from whatever flow an earlier view model supplied.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContainerStateFlow);

            if (viewModelContainerStateFlow != null) {
                viewModelContainerStateFlowValue = viewModelContainerStateFlow.getValue();
            }

            if (viewModelContainerStateFlowValue != null) {
                viewModelContainerStateFlowValueIsChecked = viewModelContainerStateFlowValue.isChecked();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the checkbox already
            // matches. A state that echoes the user's own toggle therefore does not fire the
            // listener again.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelContainerStateFlowValueIsChecked);
        }
        // Only a full invalidation attaches listeners, so in practice this happens once after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (CompoundButton.OnCheckedChangeListener)mCallback100, (androidx.databinding.InverseBindingListener)null);
            this.mboundView2.setOnClickListener(mCallback101);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        ShowCommentarySettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = ((viewModel) != (null));
        // With no view model the toggle is ignored, and the checkbox keeps its new look until a
        // later pass sets it from state.
        if (viewModelJavaLangObjectNull) {

            // callbackArg_1 is the checkbox's new checked value, passed as it is.
            viewModel.onCheckedChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ShowCommentarySettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = ((viewModel) != (null));
        if (viewModelJavaLangObjectNull) {

            // Clicks on the LinearLayout in slot 2 end up here.
            viewModel.onClickClose();
        }
    }
    /**
     * Starts with every bit set, and invalidateAll in the constructor narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.container.stateFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
