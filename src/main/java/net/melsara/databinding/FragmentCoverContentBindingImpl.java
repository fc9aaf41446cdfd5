/*
 * Binds the cover card to a CoverContentViewModel. executeBindings reads
 * viewModel.container.stateFlow, keeps that flow observed in local slot 0, and loads and plays the
 * Lottie animation chosen by the state's rawIdx. Setting the view model or a flow emission sets a
 * dirty bit and requests a rebind, and executeBindings consumes those bits under the object lock.
 * Clicks on the root card and on btnSetting both pass through _internalCallbackOnClick, which
 * calls clickRootView or clickMoreBtn on the view model current at click time.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melsara.generated.callback.OnClickListener;
import lib.page.core.util.CLog;

import net.melsara.R;

/**
 * Implements OnClickListener.Listener so both click listeners route through _internalCallbackOnClick,
 * distinguished by their source id.
 */
public class FragmentCoverContentBindingImpl extends FragmentCoverContentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id, each with the binding slot it fills; slots 0 to 2 (root card,
        // lottie, btnSetting) are filled from their tags instead, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide1, 3);
        sViewsWithIds.put(R.id.guide2, 4);
        sViewsWithIds.put(R.id.text_des, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Built once in the constructor with source id 2, while mCallback49 uses id 1; those ids pick
     * the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public FragmentCoverContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, one slot per view this binding holds, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCoverContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable count 1: only the container's StateFlow is tracked, in local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to find these views during mapping.
        this.btnSetting.setTag(null);
        this.lottie.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil can later find it from the root view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 2);
        // Runs last, so the first executeBindings sees both click listeners already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the all-ones starting value with flag 2 alone.
            // Because 0x4 lies inside the 0x7 mask, this flag also forces the state read in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including flag 2 from invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 33 is handled, the same id that setViewModel passes to notifyPropertyChanged; any
        // other id returns false so the caller knows the variable was not taken.
        if (33 == variableId) {
            setViewModel((net.melsara.main.CoverContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.melsara.main.CoverContentViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind it requests reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) marks the view model reference itself as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, matching the count of 1 passed to super.
                return onChangeViewModelContainerStateFlow((kotlinx.coroutines.flow.StateFlow<net.melsara.main.CoverContentViewModel.ViewModelState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerStateFlow(kotlinx.coroutines.flow.StateFlow<net.melsara.main.CoverContentViewModel.ViewModelState> ViewModelContainerStateFlow, int fieldId) {
        // Only BR._all counts as a change; any other fieldId returns false and leaves the flags
        // untouched.
        if (fieldId == net.melsara.BR._all) {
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
        net.melsara.main.CoverContentViewModel viewModel = mViewModel;
        java.lang.Integer viewModelIdx = null;
        org.orbitmvi.orbit.Container<net.melsara.main.CoverContentViewModel.ViewModelState, net.melsara.main.CoverContentViewModel.CoverContentAction> viewModelContainer = null;
        kotlinx.coroutines.flow.StateFlow<net.melsara.main.CoverContentViewModel.ViewModelState> viewModelContainerStateFlow = null;
        net.melsara.main.CoverContentViewModel.ViewModelState viewModelContainerStateFlowValue = null;

        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a change arriving
            // while bindings run sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of flags 0, 1 or 2 forces a fresh read of the state; a null view model or container
        // leaves the flow, the state and the index null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                }


                // read viewModel.container.stateFlow
                viewModelContainerStateFlow = (viewModelContainer != null) ? viewModelContainer.getStateFlow() : null;

                // Points local slot 0 at the current flow, so after the view model is replaced,
                // emissions from the new container's flow are the ones that trigger a rebind.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContainerStateFlow);
                viewModelContainerStateFlowValue = (viewModelContainerStateFlow != null) ? viewModelContainerStateFlow.getValue() : null;



                if (viewModelContainerStateFlowValue != null) {
                    // read viewModel.container.stateFlow.value.idx
                    viewModelIdx = viewModelContainerStateFlowValue.rawIdx;
                }
        }
        // Listeners are attached only when flag 2 is present, that is after invalidateAll, and not
        // on each view model or state change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSetting.setOnClickListener(mCallback50);
            this.mboundView0.setOnClickListener(mCallback49);
        }
        // Uses the same mask as the state read, so every state emission reloads the animation and
        // restarts it. For example, rawIdx 2 selects cover_animal3, while rawIdx 0, 7 or null
        // falls through to cover_animal1.
        if ((dirtyFlags & 0x7L) != 0) {

            CLog.d("DEV_1002", "lottie idx = " + viewModelIdx);
            // choose the cover animation by index; missing or unknown indices use the first animal
            int coverAnimation = R.raw.cover_animal1;
            if (viewModelIdx != null) {
                switch (viewModelIdx) {
                    case 1:
                        coverAnimation = R.raw.cover_animal2;
                        break;
                    case 2:
                        coverAnimation = R.raw.cover_animal3;
                        break;
                    case 3:
                        coverAnimation = R.raw.cover_animal4;
                        break;
                    case 4:
                        coverAnimation = R.raw.cover_plante1;
                        break;
                    case 5:
                        coverAnimation = R.raw.cover_plante2;
                        break;
                    case 6:
                        coverAnimation = R.raw.cover_plante5;
                        break;
                }
            }
            // setAnimation takes the raw resource id, and playAnimation follows so the newly
            // loaded animation starts at once.
            this.lottie.setAnimation(coverAnimation);
            this.lottie.playAnimation();
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for the root card via
        // mCallback49 and 2 for btnSetting via mCallback50.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.main.CoverContentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped and nothing else happens.
                if (viewModelJavaLangObjectNull) {




                    // A tap anywhere on the root card is forwarded to the view model.
                    viewModel.clickRootView();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.main.CoverContentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The btnSetting tap goes to clickMoreBtn, under the same null rule as case 1.
                    viewModel.clickMoreBtn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.container.stateFlow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
