/*
 * Binds the follow-up question dialog to RequestFollowUpQuestionViewModel. It observes the view
 * model's container state flow and writes the current question, counsel availability and selected
 * style into the views. Clicks, focus changes and text edits go back to view-model methods.
 * Pending work is kept as bits in mDirtyFlags (0x1 state flow emitted, 0x2 view model replaced,
 * 0x4 full invalidation) and applied together in executeBindings. The state flow is registered as
 * local field 0, so each emission passes through onFieldChange, sets 0x1 and schedules another
 * pass. Listener objects are created once in the constructor and attached only on a full
 * invalidation, while state-derived values are rewritten whenever any bit is set.
 */
package net.melsara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.melsara.generated.callback.OnClickListener;
import net.melsara.generated.callback.OnFocusChangeListener;

import net.melsara.R;
import net.melsara.generated.callback.OnTextChanged;

public class FragmentRequestFollowUpQuestionDialogBindingImpl extends FragmentRequestFollowUpQuestionDialogBinding implements OnTextChanged.Listener, OnClickListener.Listener, OnFocusChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView3 and textView15 are the only views located by id, in slots 8 and 9 of the
        // bindings array. mapBindings fills slots 0 to 7 from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.textView15, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView7;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback13;
    /**
     * Each click or text listener forwards to an _internalCallback method with the source id given
     * in the constructor: 1 is linearLayout7, 2 imageView9, 3 editText, 5 the text watcher and 6
     * button2. The focus listener carries no id.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnFocusChangeListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentRequestFollowUpQuestionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 10 slots, indices 0 to 9, which the private
        // constructor casts to the expected view types by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRequestFollowUpQuestionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the state flow, the only observed source.
        // bindings[0] is the root, passed on as content, and button2 comes from slot 6.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.button2.setTag(null);
        this.content.setTag(null);
        this.editText.setTag(null);
        this.imageView9.setTag(null);
        this.linearLayout7.setTag(null);
        // mboundView2, mboundView3 and mboundView7 take slots 2, 3 and 7 and have no public field,
        // so only this class writes to them.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.airbnb.lottie.LottieAnimationView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback13 = new OnTextChanged(this, 5);
        mCallback11 = new net.melsara.generated.callback.OnClickListener(this, 3);
        mCallback14 = new net.melsara.generated.callback.OnClickListener(this, 6);
        mCallback12 = new net.melsara.generated.callback.OnFocusChangeListener(this);
        mCallback10 = new net.melsara.generated.callback.OnClickListener(this, 2);
        mCallback9 = new net.melsara.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 and requests the first pass, which reads the state and also attaches the
        // listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone passes every check in executeBindings.
                // For example, setViewModel followed by invalidateAll leaves 0x4, and both the
                // state block and the listener block still run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true whenever any dirty bit remains; executeBindings clears them all at its
        // start.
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
        // Only id 33 is accepted, and the value must be a RequestFollowUpQuestionViewModel or null
        // or the cast throws ClassCastException. Any other id returns false and changes nothing.
        if (33 == variableId) {
            setViewModel((net.melsara.ai.ui.RequestFollowUpQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.melsara.ai.ui.RequestFollowUpQuestionViewModel ViewModel) {
        // Stores the model before marking 0x2 so the coming pass reads the new one.
        // notifyPropertyChanged(33) tells observers of this binding, and requestRebind schedules
        // the pass rather than running it here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the state flow registered in executeBindings, is watched; any other
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContainerStateFlow((kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerStateFlow(kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State> ViewModelContainerStateFlow, int fieldId) {
        // A fieldId of 0 sets 0x1 and returns true so the base class schedules a rebind. For
        // example, flags 0x0 become 0x1, and the next pass rereads the state value.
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when any link in viewModel.container.stateFlow.value is null: no
        // name, image resource id 0, no style, no question and canRequestCounsel false, which
        // leaves button2 not clickable.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelContainerStateEmojiView = null;
        int AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateEmojiViewResId = 0;
        net.melsara.ai.data.model.TypedStyle AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateSelectedTypedStyle = null;
        org.orbitmvi.orbit.Container<net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State, net.melsara.ai.ui.RequestFollowUpQuestionViewModel.SideEffect> viewModelContainer = null;
        net.melsara.ai.ui.RequestFollowUpQuestionViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State> viewModelContainerStateFlow = null;
        boolean viewModelContainerStateCanRequestCounsel = false;
        java.lang.String viewModelContainerStateQuestion = null;
        net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State viewModelContainerStateValue = null;

        // Any of the three bits forces a fresh read, because each can mean a new view model,
        // container or state value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                }


                if (viewModelContainer != null) {
                    // read viewModel.container.stateFlow
                    viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                }
            // Runs even when the flow is null, so clearing or replacing the view model drops the
            // earlier registration in slot 0. With a non-null flow, later emissions arrive through
            // onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContainerStateFlow);


                if (viewModelContainerStateFlow != null) {
                    // read viewModel.container.stateFlow.value
                    viewModelContainerStateValue = viewModelContainerStateFlow.getValue();
                }


                if (viewModelContainerStateValue != null) {
                    // read viewModel.container.stateFlow.value.canRequestCounsel
                    viewModelContainerStateCanRequestCounsel = viewModelContainerStateValue.getCanRequestCounsel();
                    // read viewModel.container.stateFlow.value.question
                    viewModelContainerStateQuestion = viewModelContainerStateValue.getQuestion();
                    // read viewModel.container.stateFlow.value.selectedTypedStyle
                    AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateSelectedTypedStyle = viewModelContainerStateValue.getSelectedTypedStyle();
                }


                // The name and the small image id come from the same style object, so
                // mboundView3's label and mboundView2's image always match one another.
                if (AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateSelectedTypedStyle != null) {
                    // read viewModel.container.stateFlow.value.selectedTypedStyle.name
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContainerStateEmojiView = AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateSelectedTypedStyle.getName();
                    // read viewModel.container.stateFlow.value.selectedTypedStyle.smallImageDrawableId
                    AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateEmojiViewResId = AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateSelectedTypedStyle.getSmallImageDrawableId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setOnClick installs the submit listener and sets button2's clickability from
            // canRequestCounsel, so the card is not clickable while that flag is false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.button2, mCallback14, viewModelContainerStateCanRequestCounsel);
            net.melsara.ai.util.BindingAdaptersKt.setRequestCounselCardBackground(this.button2, viewModelContainerStateCanRequestCounsel, AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateSelectedTypedStyle);
            net.melsara.ai.util.BindingAdaptersKt.setBackgroundFromTypedStyle(this.content, true, AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateSelectedTypedStyle, net.melsara.ai.util.ViewType.FollowUpQuestion);
            // TextViewBindingAdapter.setText skips the write when the content is unchanged. This
            // matters because each edit is reported to onQuestionChanged and may return here as
            // the state's question.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelContainerStateQuestion);
            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.mboundView2, AndroidXDatabindingViewDataBindingSafeUnboxViewModelContainerStateEmojiViewResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelContainerStateEmojiView);
            net.melsara.ai.util.BindingAdaptersKt.setLottieVisibleAndPlaying(this.mboundView7, viewModelContainerStateCanRequestCounsel);
        }
        // Only a full invalidation reaches this block. Flags of 0x1 or 0x2 give 0 when masked with
        // 0x4, so listeners, the text watcher and line heights are applied once, and they read
        // mViewModel at event time anyway.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editText.setOnClickListener(mCallback11);
            this.editText.setOnFocusChangeListener(mCallback12);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.editText, java.lang.Float.valueOf(25.0f), java.lang.Float.valueOf(23.0f));
                // Only the on-changed hook is supplied; the before and after hooks and the inverse
                // listener are null, so typed text reaches the view model only through
                // onQuestionChanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback13, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.imageView9.setOnClickListener(mCallback10);
            this.linearLayout7.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.melsara.ai.ui.RequestFollowUpQuestionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getContainer()
        org.orbitmvi.orbit.Container<net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State, net.melsara.ai.ui.RequestFollowUpQuestionViewModel.SideEffect> viewModelContainer = null;
        // viewModel.getContainer().getStateFlow()
        kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State> viewModelContainerStateFlow = null;
        // viewModel.getContainer().getStateFlow().value
        net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State viewModelContainerStateValue = null;


        // Dispatches on the source id given to each click listener in the constructor, and ids
        // without a case do nothing. Each branch uses the local copy of mViewModel read above and
        // skips the call when it is null.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClickEditText()
                    viewModel.onClickEditText();
                }
                break;
            }
            // The selected style is read from the current state value at click time, so it
            // reflects the latest emission even before executeBindings runs. A null container,
            // flow or value skips the call.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getContainer()
                    viewModelContainer = viewModel.getContainer();

                    if (viewModelContainer != null) {
                        // read viewModel.getContainer().getStateFlow()
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                    }


                    if (viewModelContainerStateFlow != null) {
                        // read viewModel.getContainer().getStateFlow().value
                        viewModelContainerStateValue = viewModelContainerStateFlow.getValue();
                    }


                    if (viewModelContainerStateValue != null) {
                        // viewModel.onClickCounselor(selectedTypedStyle)
                        viewModel.onClickCounselor(viewModelContainerStateValue.getSelectedTypedStyle());
                    }
                }
                break;
            }
            // Counsel, question and selected style all come from one state value, so the three
            // arguments are consistent with each other.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getContainer()
                    viewModelContainer = viewModel.getContainer();

                    if (viewModelContainer != null) {
                        // read viewModel.getContainer().getStateFlow()
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                    }


                    if (viewModelContainerStateFlow != null) {
                        // read viewModel.getContainer().getStateFlow().value
                        viewModelContainerStateValue = viewModelContainerStateFlow.getValue();
                    }


                    if (viewModelContainerStateValue != null) {
                        // viewModel.onClickSubmitQuestion(counsel, question, selectedTypedStyle)
                        viewModel.onClickSubmitQuestion(viewModelContainerStateValue.getCounsel(), viewModelContainerStateValue.getQuestion(), viewModelContainerStateValue.getSelectedTypedStyle());
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClickClose()
                    viewModel.onClickClose();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.melsara.ai.ui.RequestFollowUpQuestionViewModel viewModel = mViewModel;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Forwards only the new text and drops the start, before and count arguments. It also
        // fires when executeBindings sets different text programmatically.
        if (viewModelJavaLangObjectNull) {
            // viewModel.onQuestionChanged(it)
            viewModel.onQuestionChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.melsara.ai.ui.RequestFollowUpQuestionViewModel viewModel = mViewModel;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Passes only whether editText gained or lost focus; the view argument is ignored.
        if (viewModelJavaLangObjectNull) {
            // viewModel.onEditTextFocusChanged(callbackArg_1)
            viewModel.onEditTextFocusChanged(callbackArg_1);
        }
    }
}
