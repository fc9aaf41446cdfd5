/*
 * Connects a request-another-counsel screen's views to a RequestAnotherCounselViewModel. The
 * constructor maps 14 views out of the root and wraps each click, focus and text event in a small
 * callback object that calls back here with a source id. It then marks everything dirty. Setting
 * the view model, or a new value from either observed StateFlow (the container's state and
 * isOriginal), ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and writes only the affected views. mDirtyFlags is shared by the setters, the
 * change handlers and executeBindings, and each method here touches it inside synchronized(this).
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.melsara.R;

/**
 * Besides writing views, this class is the target of every event callback. The callback objects
 * hold a reference to it and call the matching _internalCallback method with their source id.
 */
public class FragmentRequestAnotherCounselBindingImpl extends FragmentRequestAnotherCounselBinding implements net.melsara.generated.callback.OnClickListener.Listener, net.melsara.generated.callback.OnTextChanged.Listener, net.melsara.generated.callback.OnFocusChangeListener.Listener {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to fixed slots 11, 12 and 13 of the bindings array. These views have
        // ids but no binding expressions, and the constructor hands them to the superclass from
        // those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 11);
        sViewsWithIds.put(R.id.textView16, 12);
        sViewsWithIds.put(R.id.correction, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N] and is written only by executeBindings. Slot numbers line
     * up with the casts in the private constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each mCallbackN wraps this binding with source id N, so one _internalCallback method can
     * tell the views apart. mCallback4 is built without an id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root into an array of 14 slots (indexes 0 to 13), using sViewsWithIds
     * to place the id-only views.
     */
    public FragmentRequestAnotherCounselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRequestAnotherCounselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: local field 0 for the container's StateFlow and
        // 1 for isOriginal, matching onFieldChange and updateStateFlowRegistration. The views
        // passed up come from slots 7, 11, 2, 13, 6, 12 and 3, in the superclass's parameter
        // order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.button2.setTag(null);
        this.content.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.airbnb.lottie.LottieAnimationView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView3.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new net.melsara.generated.callback.OnClickListener(this, 6);
        mCallback2 = new net.melsara.generated.callback.OnClickListener(this, 2);
        mCallback5 = new net.melsara.generated.callback.OnTextChanged(this, 5);
        mCallback1 = new net.melsara.generated.callback.OnClickListener(this, 1);
        mCallback8 = new net.melsara.generated.callback.OnClickListener(this, 8);
        mCallback4 = new net.melsara.generated.callback.OnFocusChangeListener(this);
        mCallback7 = new net.melsara.generated.callback.OnClickListener(this, 7);
        mCallback3 = new net.melsara.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. Without it the one-time listeners and HTML texts would
        // never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x8 rather than ORing. The 0x8 bit lies inside the
                // 0xd and 0xe masks too, so the next pass rewrites every view group: state-driven
                // views, visibility, and the one-time listener setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings. This layout has no child
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33, the id setViewModel notifies, is accepted. Any other id returns
        // false and changes nothing. A value of the wrong type would fail the cast with
        // ClassCastException.
        if (33 == variableId) {
            setViewModel((net.melsara.ai.ui.RequestAnotherCounselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.melsara.ai.ui.RequestAnotherCounselViewModel ViewModel) {
        // Stores the model first, then sets bit 0x4. That bit falls in both the 0xd and 0xe masks,
        // so the next pass rereads the state flow and isOriginal from the new model and
        // re-registers both observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the container's state flow and 1 is isOriginal, the same slots
        // executeBindings registers them under. Returns true only when a dirty bit was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContainerStateFlow((kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.RequestAnotherCounselViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOriginal((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerStateFlow(kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.RequestAnotherCounselViewModel.State> ViewModelContainerStateFlow, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOriginal(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsOriginal, int fieldId) {
        // Same rule as the state flow, but it records bit 0x2 for isOriginal.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and clears them under the lock. A change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what the views get when any link from viewModel down
        // to the state is null.
        boolean viewModelContainerStateFlowValueCanRequestCounsel = false;
        java.lang.String viewModelContainerStateFlowValueQuestion = null;
        net.melsara.ai.data.model.TypedStyle viewModelContainerStateFlowValueSelectedTypedStyle = null;
        int viewModelContainerStateFlowValueSelectedTypedStyleSmallImageDrawableId = 0;
        java.lang.String viewModelContainerStateFlowValueSelectedTypedStyleName = null;
        net.melsara.ai.ui.RequestAnotherCounselViewModel viewModel = mViewModel;
        int viewModelIsOriginalViewGONEViewVISIBLE = 0;
        int viewModelIsOriginalViewVISIBLEViewGONE = 0;

        // 0xf covers input bits 0 to 3. With none of them set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: a state emission, a new view model, or a full
            // invalidate. Example: an emission alone sets 0x1. 0x1 & 0xd is nonzero, but 0x1 & 0xe
            // is 0, so only the state-driven views are rewritten and isOriginal is not reread.
            if ((dirtyFlags & 0xdL) != 0) {
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.RequestAnotherCounselViewModel.State, net.melsara.ai.ui.RequestAnotherCounselViewModel.SideEffect> viewModelContainer = null;
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.RequestAnotherCounselViewModel.State> viewModelContainerStateFlow = null;
                net.melsara.ai.ui.RequestAnotherCounselViewModel.State viewModelContainerStateFlowValue = null;

                if (viewModel != null) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                }
                if (viewModelContainer != null) {
                    // read viewModel.container.stateFlow
                    viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                }
                // Runs even when the flow is null, so when the model or container changes, the old
                // flow's observation in slot 0 is replaced or dropped.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContainerStateFlow);

                if (viewModelContainerStateFlow != null) {
                    // read viewModel.container.stateFlow.value
                    viewModelContainerStateFlowValue = viewModelContainerStateFlow.getValue();
                }
                // With a null state, canRequestCounsel stays false. button2 is then not clickable
                // and the animation is not played.
                if (viewModelContainerStateFlowValue != null) {
                    // read viewModel.container.stateFlow.value.canRequestCounsel
                    viewModelContainerStateFlowValueCanRequestCounsel = viewModelContainerStateFlowValue.getCanRequestCounsel();
                    // read viewModel.container.stateFlow.value.question
                    viewModelContainerStateFlowValueQuestion = viewModelContainerStateFlowValue.getQuestion();
                    // read viewModel.container.stateFlow.value.selectedTypedStyle
                    viewModelContainerStateFlowValueSelectedTypedStyle = viewModelContainerStateFlowValue.getSelectedTypedStyle();
                }
                // A null selectedTypedStyle leaves the drawable id at 0 and the name null.
                if (viewModelContainerStateFlowValueSelectedTypedStyle != null) {
                    // read viewModel.container.stateFlow.value.selectedTypedStyle.smallImageDrawableId
                    viewModelContainerStateFlowValueSelectedTypedStyleSmallImageDrawableId = viewModelContainerStateFlowValueSelectedTypedStyle.getSmallImageDrawableId();
                    // read viewModel.container.stateFlow.value.selectedTypedStyle.name
                    viewModelContainerStateFlowValueSelectedTypedStyleName = viewModelContainerStateFlowValueSelectedTypedStyle.getName();
                }
            }
            // 0xe covers bits 1, 2 and 3: an isOriginal emission, a new view model, or a full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                java.lang.Boolean viewModelIsOriginalGet = null;
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsOriginal = null;

                if (viewModel != null) {
                    // read viewModel.isOriginal()
                    viewModelIsOriginal = viewModel.isOriginal();
                }
                // Like slot 0, this registers or clears the isOriginal observer in slot 1 even
                // when the flow is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsOriginal);


                if (viewModelIsOriginal != null) {
                    // read viewModel.isOriginal().getValue()
                    viewModelIsOriginalGet = viewModelIsOriginal.getValue();
                }

                // safeUnbox turns a null Boolean into false.
                boolean viewModelIsOriginalViewModelIsOriginalGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOriginalGet);
                // Notes the chosen branch in the local copy: 0x20 and 0x80 for true, 0x10 and 0x40
                // for false, as the flag mapping lists.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsOriginalViewModelIsOriginalGetBoolean0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // The two visibilities are always opposite. With isOriginal true, mboundView10 is
                // GONE and mboundView9 is VISIBLE. With false or null, it is the other way round.
                viewModelIsOriginalViewGONEViewVISIBLE = ((viewModelIsOriginalViewModelIsOriginalGetBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelIsOriginalViewVISIBLEViewGONE = ((viewModelIsOriginalViewModelIsOriginalGetBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setOnClick attaches mCallback6 and sets button2 clickable only while
            // canRequestCounsel is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.button2, mCallback6, viewModelContainerStateFlowValueCanRequestCounsel);
            net.melsara.ai.util.BindingAdaptersKt.setRequestCounselCardBackground(this.button2, viewModelContainerStateFlowValueCanRequestCounsel, viewModelContainerStateFlowValueSelectedTypedStyle);
            net.melsara.ai.util.BindingAdaptersKt.setBackgroundFromTypedStyle(this.content, java.lang.Boolean.valueOf(viewModelContainerStateFlowValueCanRequestCounsel), viewModelContainerStateFlowValueSelectedTypedStyle, net.melsara.ai.util.ViewType.RequestCounsel);
            // The text adapter skips the write when the text is unchanged, so echoing the user's
            // own typing back from the state does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelContainerStateFlowValueQuestion);
            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.mboundView4, viewModelContainerStateFlowValueSelectedTypedStyleSmallImageDrawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelContainerStateFlowValueSelectedTypedStyleName);
            net.melsara.ai.util.BindingAdaptersKt.setLottieVisibleAndPlaying(this.mboundView8, viewModelContainerStateFlowValueCanRequestCounsel);
        }
        // Bit 0x8 is set only by invalidateAll. So the listeners, the text watcher, the line
        // heights and the HTML strings are applied on the first bind and after any later
        // invalidateAll, not on each state change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.editText.setOnClickListener(mCallback3);
            this.editText.setOnFocusChangeListener(mCallback4);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.editText, 25.0f, 23.0f);
            // Installs only the on-text-changed hook. Every edit reaches
            // viewModel.onQuestionChanged through mCallback5, with source id 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback8);
            // The string resource is parsed as HTML with flags 0 before it is set, so markup in it
            // is rendered.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, androidx.core.text.HtmlCompat.fromHtml(mboundView10.getResources().getString(R.string.rollback_question), 0));
            this.mboundView9.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidx.core.text.HtmlCompat.fromHtml(mboundView9.getResources().getString(R.string.edit_question), 0));
            this.textView3.setOnClickListener(mCallback2);
        }
        // Applies the two visibilities computed in the 0xe branch above.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView10.setVisibility(viewModelIsOriginalViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsOriginalViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 is mboundView1, 2 is textView3, 3 is editText, 6 is button2, 7 is
        // mboundView9 and 8 is mboundView10. Ids 4 and 5 arrive through the focus and text methods
        // instead.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.RequestAnotherCounselViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local. A setViewModel call from another thread
                // cannot then null it between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.RequestAnotherCounselViewModel viewModel = mViewModel;
                // viewModel.container
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.RequestAnotherCounselViewModel.State, net.melsara.ai.ui.RequestAnotherCounselViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.RequestAnotherCounselViewModel.State> viewModelContainerStateFlow = null;
                // viewModel.container.stateFlow.value
                net.melsara.ai.ui.RequestAnotherCounselViewModel.State viewModelContainerStateFlowValue = null;

                // Each link from viewModel to the state value is checked. If any is null, the
                // click does nothing. Otherwise the current selectedTypedStyle, which may itself
                // be null, is passed on.
                if ((viewModel) != (null)) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();

                    if ((viewModelContainer) != (null)) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();

                        if ((viewModelContainerStateFlow) != (null)) {
                            // read viewModel.container.stateFlow.value
                            viewModelContainerStateFlowValue = viewModelContainerStateFlow.getValue();

                            if ((viewModelContainerStateFlowValue) != (null)) {
                                viewModel.onClickCounselor(viewModelContainerStateFlowValue.getSelectedTypedStyle());
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.RequestAnotherCounselViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickEditText();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.RequestAnotherCounselViewModel viewModel = mViewModel;
                // viewModel.container
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.RequestAnotherCounselViewModel.State, net.melsara.ai.ui.RequestAnotherCounselViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.RequestAnotherCounselViewModel.State> viewModelContainerStateFlow = null;

                if ((viewModel) != (null)) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();

                    if ((viewModelContainer) != (null)) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();

                        if ((viewModelContainerStateFlow) != (null)) {
                            // The current state value is passed without a null check, so
                            // onClickSubmitQuestion may get null.
                            viewModel.onClickSubmitQuestion(viewModelContainerStateFlow.getValue());
                        }
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.RequestAnotherCounselViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickEditQuestion();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.RequestAnotherCounselViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickRollback();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.melsara.ai.ui.RequestAnotherCounselViewModel viewModel = mViewModel;



        // The sourceId is ignored, since only mCallback4 calls this method. Only the hasFocus flag
        // is forwarded.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEditTextFocusChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        net.melsara.ai.ui.RequestAnotherCounselViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only the new text is forwarded. The start, before and count arguments are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onQuestionChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.container.stateFlow
        flag 1 (0x2L): viewModel.isOriginal()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isOriginal() false, mboundView10 visibility
        flag 5 (0x20L): viewModel.isOriginal() true, mboundView10 visibility
        flag 6 (0x40L): viewModel.isOriginal() false, mboundView9 visibility
        flag 7 (0x80L): viewModel.isOriginal() true, mboundView9 visibility
    flag mapping end*/
}
