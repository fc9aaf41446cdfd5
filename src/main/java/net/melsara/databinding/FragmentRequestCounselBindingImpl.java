/*
 * Binds the request-counsel fragment layout to two view models and four drawable-id variables, and
 * turns view events into view-model calls. Setters record what changed as bits in mDirtyFlags and
 * schedule a rebind, while emissions from either view model's state flow arrive through
 * onFieldChange and set bits of their own. executeBindings takes and clears those bits under the
 * lock, reads only the state whose bits are set, and pushes it to the views through binding
 * adapters. The click, text and check listeners are built in the constructor with this class as
 * their Listener and a numeric source id, which the three _internalCallback methods switch on.
 */
package net.melsara.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.melsara.generated.callback.OnCheckedChangeListener;
import net.melsara.generated.callback.OnClickListener;

import net.melsara.R;
import net.melsara.ai.util.BindingAdaptersKt;
import net.melsara.ai.util.ViewType;
import net.melsara.generated.callback.OnTextChanged;

public class FragmentRequestCounselBindingImpl extends FragmentRequestCounselBinding  implements OnClickListener.Listener, OnTextChanged.Listener, OnCheckedChangeListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by resource id and mapped to slots 25
     * through 38 of the 39-slot bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 25);
        sViewsWithIds.put(R.id.constraintLayout2, 26);
        sViewsWithIds.put(R.id.constraintLayout, 27);
        sViewsWithIds.put(R.id.textView14, 28);
        sViewsWithIds.put(R.id.linearLayout2, 29);
        sViewsWithIds.put(R.id.textView4, 30);
        sViewsWithIds.put(R.id.field_interpret, 31);
        sViewsWithIds.put(R.id.textView10, 32);
        sViewsWithIds.put(R.id.field_response, 33);
        sViewsWithIds.put(R.id.field_private_check, 34);
        sViewsWithIds.put(R.id.text_response, 35);
        sViewsWithIds.put(R.id.line1, 36);
        sViewsWithIds.put(R.id.field_info, 37);
        sViewsWithIds.put(R.id.line_info, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with binding expressions but no id are kept here rather than in the base class; the
     * constructor takes each one from its fixed slot in the bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    /**
     * Each listener is created once in the constructor with a fixed source id. The 0x100 block of
     * executeBindings decides which view it is attached to, and the id selects the branch in the
     * matching _internalCallback method.
     */
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback30;
    /**
     * Text-change callback with source id 6, installed as the on-text-changed hook of editText's
     * watcher.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback28;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * Checked-change callback with source id 11, attached to checkPrivate.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback33;
    /**
     * Click callback with source id 7, attached to button2 together with the canRequestCounsel
     * clickable flag.
     */
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback34;

    /**
     * mapBindings scans the inflated tree into a 39-element array. Bound views are placed by their
     * tags and the remaining views by sViewsWithIds, and the private constructor then casts each
     * slot to its view type.
     */
    public FragmentRequestCounselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentRequestCounselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields this binding tracks, matching local field
        // ids 0 and 1 in onFieldChange; the slot order passed here has to match the base class's
        // constructor parameters.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.CheckBox) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            );
        // The tags on bound views are the markers mapBindings used to find them, so they are
        // cleared once the views have been captured.
        this.button2.setTag(null);
        this.checkPrivate.setTag(null);
        this.editText.setTag(null);
        this.imageView11.setTag(null);
        this.imageView3.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imgIconInterpret.setTag(null);
        this.lottieAnimationView2.setTag(null);
        this.materialCardView.setTag(null);
        // Views without ids are read from their fixed slots; 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.textContentCategory.setTag(null);
        this.textContentMain.setTag(null);
        this.textInfo1.setTag(null);
        this.textPrivateGo.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.tooltipDesc2.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 5);
        mCallback23 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 13);
        mCallback30 = new OnClickListener(this, 8);
        mCallback28 = new net.melsara.generated.callback.OnTextChanged(this, 6);
        mCallback24 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 10);
        mCallback31 = new OnClickListener(this, 9);
        mCallback25 = new OnClickListener(this, 3);
        mCallback33 = new OnCheckedChangeListener(this, 11);
        mCallback29 = new OnClickListener(this, 7);
        mCallback26 = new OnClickListener(this, 4);
        mCallback34 = new OnClickListener(this, 12);
        // Runs last, after every listener exists, because the first executeBindings attaches them
        // in its 0x100 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x100 appears in every mask that executeBindings tests, so this
        // one bit makes every section run, including the one-time listener setup.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * No included bindings exist, so any set bit in mDirtyFlags is the whole answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. A value of the wrong type fails with ClassCastException at the
     * cast, and an unrecognized id returns false so the caller can tell the variable was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setIcProfileDrawableId((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setSharedViewModel((net.melsara.ai.AiCounselViewModel) variable);
        }
        else if (10 == variableId) {
            setIcRefreshDrawableId((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setIcAiDrawableId((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setImgRequestCounselBackgroundDrawableId((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setViewModel((net.melsara.ai.ui.RequestCounselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so this setter alone
     * refreshes no view.
     */
    @Override
    public void setIcProfileDrawableId(@Nullable java.lang.Integer IcProfileDrawableId) {
        this.mIcProfileDrawableId = IcProfileDrawableId;
    }
    /**
     * Bit 0x8 falls under mask 0x109, so the next pass re-reads the shared state and moves the
     * slot-0 flow observer onto the new view model's container.
     */
    @Override
    public void setSharedViewModel(@Nullable net.melsara.ai.AiCounselViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 28 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only the imageView6 block (mask 0x110).
     */
    @Override
    public void setIcRefreshDrawableId(@Nullable java.lang.Integer IcRefreshDrawableId) {
        this.mIcRefreshDrawableId = IcRefreshDrawableId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Only stores the value; like the profile setter, it marks nothing dirty.
     */
    @Override
    public void setIcAiDrawableId(@Nullable java.lang.Integer IcAiDrawableId) {
        this.mIcAiDrawableId = IcAiDrawableId;
    }
    /**
     * Bit 0x40 drives only the mboundView2 block (mask 0x140).
     */
    @Override
    public void setImgRequestCounselBackgroundDrawableId(@Nullable java.lang.Integer ImgRequestCounselBackgroundDrawableId) {
        this.mImgRequestCounselBackgroundDrawableId = ImgRequestCounselBackgroundDrawableId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in both 0x180 and 0x182. A new view model therefore brings in its adapter, and
     * the slot-1 flow observer moves to its container.
     */
    @Override
    public void setViewModel(@Nullable net.melsara.ai.ui.RequestCounselViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Local field ids come from the updateStateFlowRegistration calls in executeBindings: 0 for
     * the shared view model's flow and 1 for the view model's flow. Returning true asks the base
     * class to rebind, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelContainerStateFlow((kotlinx.coroutines.flow.StateFlow<net.melsara.ai.AiCounselViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelContainerStateFlow((kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.RequestCounselViewModel.State>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets 0x1, which is part of mask 0x109, so the category
     * and main-content views are refreshed.
     */
    private boolean onChangeSharedViewModelContainerStateFlow(kotlinx.coroutines.flow.StateFlow<net.melsara.ai.AiCounselViewModel.State> SharedViewModelContainerStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets 0x2, which is part of mask 0x182, so every view
     * fed by the view model's state is refreshed.
     */
    private boolean onChangeViewModelContainerStateFlow(kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.RequestCounselViewModel.State> ViewModelContainerStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each variable at most once into locals and computes values only for the sections whose
     * bits are set, then applies them view by view with the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter or flow emission that arrives
        // while binding runs sets fresh bits and schedules another pass instead of being wiped at
        // the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that a setter on another thread cannot change them
        // partway through. When any link in a null-checked chain below is null, the default (null,
        // false or 0) is what reaches the view.
        net.melsara.ai.AiCounselViewModel sharedViewModel = mSharedViewModel;
        java.lang.Integer icRefreshDrawableId = mIcRefreshDrawableId;
        org.orbitmvi.orbit.Container<net.melsara.ai.AiCounselViewModel.State, net.melsara.ai.AiCounselViewModel.SideEffect> sharedViewModelContainer = null;
        net.melsara.room.model.Category curMainContentCategory = null;
        java.lang.String curMainContentCategoryCategoryName = null;
        java.lang.Integer imgRequestCounselBackgroundDrawableId = mImgRequestCounselBackgroundDrawableId;
        kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.RequestCounselViewModel.State> viewModelContainerStateFlow = null;
        net.melsara.ai.ui.RequestCounselViewModel.State viewModelContainerStateValue = null;
        net.melsara.data.ScreenItem curMainContent = null;
        net.melsara.room.model.Content curMainContentLocalContentContent = null;
        java.lang.String curMainContentLocalContentContentMainContent = null;
        boolean isSharedMyQuestion = false;
        boolean canRequestCounsel = false;
        net.melsara.ai.ui.adapter.PopularQuestionAdapter popularQuestionAdapter = null;
        kotlinx.coroutines.flow.StateFlow<net.melsara.ai.AiCounselViewModel.State> sharedViewModelContainerStateFlow = null;
        net.melsara.ai.AiCounselViewModel.State sharedViewModelContainerStateFlowValue = null;
        net.melsara.ai.data.model.TypedStyle viewModelSelectedTypedStyle = null;
        net.melsara.room.model.LocalContent curMainContentLocalContent = null;
        net.melsara.ai.ui.RequestCounselViewModel viewModel = mViewModel;
        java.lang.String viewModelQuestion = null;
        org.orbitmvi.orbit.Container<net.melsara.ai.ui.RequestCounselViewModel.State, net.melsara.ai.ui.RequestCounselViewModel.SideEffect> viewModelContainer = null;
        int viewModelSelectedTypedStyleSmallImageDrawableId = 0;
        java.lang.String viewModelSelectedTypedStyleName = null;
        int viewModelSelectedTypedStyleBackgroundGradient = 0;
        java.lang.String viewModelUserProfileUrl = null;

        // Runs on full invalidation, a new shared view model, or an emission from its flow (0x100
        // | 0x8 | 0x1). For example, a state whose curMainContent is null leaves the category name
        // and main content null, and both are then set as empty text.
        if ((dirtyFlags & 0x109L) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.container
                    sharedViewModelContainer = sharedViewModel.getContainer();
                }
                if (sharedViewModelContainer != null) {
                    // read sharedViewModel.container.stateFlow
                    sharedViewModelContainerStateFlow = sharedViewModelContainer.getStateFlow();
                }
                // Called even when the flow is null, so slot 0's observer is moved to the current
                // flow or detached. Later emissions reach onFieldChange only because of this call.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sharedViewModelContainerStateFlow);
                if (sharedViewModelContainerStateFlow != null) {
                    // read sharedViewModel.container.stateFlow.value
                    sharedViewModelContainerStateFlowValue = sharedViewModelContainerStateFlow.getValue();
                }
                if (sharedViewModelContainerStateFlowValue != null) {
                    // read sharedViewModel.container.stateFlow.value.curMainContent
                    curMainContent = sharedViewModelContainerStateFlowValue.getCurMainContent();
                }
                if (curMainContent != null) {
                    curMainContentCategory = curMainContent.getCategory();
                    curMainContentLocalContent = curMainContent.getLocalContent();
                }
                if (curMainContentCategory != null) {
                    curMainContentCategoryCategoryName = curMainContentCategory.getCategoryName();
                }
                if (curMainContentLocalContent != null) {
                    curMainContentLocalContentContent = curMainContentLocalContent.getContent();
                }
                if (curMainContentLocalContentContent != null) {
                    curMainContentLocalContentContentMainContent = curMainContentLocalContentContent.mainContent;
                }
        }
        // The adapter depends only on the view model object, so only full invalidation or
        // setViewModel (0x180) reach this block. State emissions never replace the adapter.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.popularQuestionAdapter
                    popularQuestionAdapter = viewModel.getPopularQuestionAdapter();
                }
        }
        // Adds 0x2 to the view model mask, so each emission of its state flow reloads the
        // question, share flag, profile URL, submit flag and selected style.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                }
                if (viewModelContainer != null) {
                    // read viewModel.container.stateFlow
                    viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                }
                // Same registration as slot 0, for the view model's flow on slot 1; a null flow
                // detaches the old observer.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelContainerStateFlow);
                if (viewModelContainerStateFlow != null) {
                    // read viewModel.container.stateFlow.value
                    viewModelContainerStateValue = viewModelContainerStateFlow.getValue();
                }

                    // With a null state, canRequestCounsel and isSharedMyQuestion stay false. The
                    // submit button then becomes unclickable and the share box unchecked.
                    if (viewModelContainerStateValue != null) {
                        // read viewModel.container.stateFlow.value.isSharedMyQuestion()
                        isSharedMyQuestion = viewModelContainerStateValue.isSharedMyQuestion();
                        // read viewModel.container.stateFlow.value.canRequestCounsel
                        canRequestCounsel = viewModelContainerStateValue.getCanRequestCounsel();
                        // read viewModel.container.stateFlow.value.question
                        viewModelQuestion = viewModelContainerStateValue.getQuestion();
                        // read viewModel.container.stateFlow.value.selectedTypedStyle
                        viewModelSelectedTypedStyle = viewModelContainerStateValue.getSelectedTypedStyle();
                        // read viewModel.container.stateFlow.value.userProfileUrl
                        viewModelUserProfileUrl = viewModelContainerStateValue.getUserProfileUrl();
                    }


                // With no selected style, the name stays null and both drawable ids stay 0. Those
                // values go to mboundView9, mboundView8 and mboundView1.
                if (viewModelSelectedTypedStyle != null) {
                    // read viewModel.container.stateFlow.value.selectedTypedStyle.smallImageDrawableId
                    viewModelSelectedTypedStyleSmallImageDrawableId = viewModelSelectedTypedStyle.getSmallImageDrawableId();
                    // read viewModel.container.stateFlow.value.selectedTypedStyle.name
                    viewModelSelectedTypedStyleName = viewModelSelectedTypedStyle.getName();
                    // read viewModel.container.stateFlow.value.selectedTypedStyle.backgroundGradient
                    viewModelSelectedTypedStyleBackgroundGradient = viewModelSelectedTypedStyle.getBackgroundGradient();
                }
        }

        // All views fed by the view model's state are set under the same mask that computed their
        // values, so they change together.
        if ((dirtyFlags & 0x182L) != 0) {
            // setOnClick installs mCallback29 and then sets button2 clickable to
            // canRequestCounsel. While that flag is false, taps are not delivered and
            // onClickSubmitQuestion is not reached from this button.
            ViewBindingAdapter.setOnClick(this.button2, mCallback29, canRequestCounsel);
            BindingAdaptersKt.setRequestCounselCardBackground(this.button2, canRequestCounsel, viewModelSelectedTypedStyle);
            // setChecked changes the box only when the value differs, so binding
            // isSharedMyQuestion back after a user toggle does not fire mCallback33 a second time.
            CompoundButtonBindingAdapter.setChecked(this.checkPrivate, isSharedMyQuestion);
            // The question is written back into editText on every emission.
            // TextViewBindingAdapter.setText returns early when the content is unchanged, so
            // echoing what the user just typed leaves the field as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelQuestion);
            BindingAdaptersKt.setProfileImage(this.imageView5, viewModelUserProfileUrl);
            BindingAdaptersKt.setLottieVisibleAndPlaying(this.lottieAnimationView2, canRequestCounsel);
            BindingAdaptersKt.setBackgroundFromTypedStyle(this.materialCardView, java.lang.Boolean.valueOf(canRequestCounsel), viewModelSelectedTypedStyle, ViewType.RequestCounsel);
            BindingAdaptersKt.setImageViaGlide(this.mboundView1, viewModelSelectedTypedStyleBackgroundGradient);
            BindingAdaptersKt.setImageViaGlide(this.mboundView8, viewModelSelectedTypedStyleSmallImageDrawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSelectedTypedStyleName);
        }
        // Runs only on full invalidation. No setter or flow sets 0x100, so listeners and line
        // heights are installed once per invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkPrivate, mCallback33, (androidx.databinding.InverseBindingListener)null);
            this.editText.setOnClickListener(mCallback27);
            BindingAdaptersKt.setLineHeightForEnglish(this.editText, 25.0F, 23.0F);
            // Only the on-text-changed hook is set. With a null inverse listener, edits reach the
            // view model only through onQuestionChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback28, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.imageView11.setOnClickListener(mCallback35);
            this.imageView3.setOnClickListener(mCallback23);
            this.imageView5.setOnClickListener(mCallback25);
            this.imageView6.setOnClickListener(mCallback30);
            this.mboundView15.setOnClickListener(mCallback31);
            this.mboundView19.setOnClickListener(mCallback32);
            BindingAdaptersKt.setLineHeightForEnglish(this.textContentMain, 25.0F, 23.0F);
            BindingAdaptersKt.setLineHeightForEnglish(this.textInfo1, 24.0F, 22.0F);
            this.textPrivateGo.setOnClickListener(mCallback34);
            this.textView2.setOnClickListener(mCallback24);
            this.textView3.setOnClickListener(mCallback26);
            BindingAdaptersKt.setLineHeightForEnglish(this.tooltipDesc2, 24.0F, 22.0F);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // The Integer is passed as stored and is null until setIcRefreshDrawableId has been
            // called.
            BindingAdaptersKt.setImageViaGlide(this.imageView6, icRefreshDrawableId);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // setCategoryIcon receives the whole curMainContent, which is null when the shared
            // state holds none.
            BindingAdaptersKt.setCategoryIcon(this.imgIconInterpret, curMainContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContentCategory, curMainContentCategoryCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContentMain, curMainContentLocalContentContentMainContent);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Like the refresh icon, this Integer is null until its setter runs.
            BindingAdaptersKt.setImageViaGlide(this.mboundView2, imgRequestCounselBackgroundDrawableId);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // With no view model, popularQuestionAdapter is null, so setAdapter clears the list.
            this.recyclerView.setAdapter(popularQuestionAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.melsara.ai.ui.RequestCounselViewModel viewModel = mViewModel;
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;
        // sharedViewModel
        net.melsara.ai.AiCounselViewModel sharedViewModel = mSharedViewModel;



        // Source ids follow the constructor: 1 imageView3, 2 textView2, 3 imageView5, 4 textView3,
        // 5 editText, 7 button2, 8 imageView6, 9 mboundView15, 10 mboundView19, 12 textPrivateGo,
        // 13 imageView11. Any other id does nothing, and every branch is skipped when its view
        // model is null.
        switch(sourceId) {
            // The question is read from the view model's current state at click time, not from the
            // value last bound. If the container, flow or state is null, the submit is dropped
            // without a call.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.container
                    org.orbitmvi.orbit.Container<net.melsara.ai.ui.RequestCounselViewModel.State, net.melsara.ai.ui.RequestCounselViewModel.SideEffect> viewModelContainer = null;
                    // viewModel.container.stateFlow
                    kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.RequestCounselViewModel.State> viewModelContainerState = null;
                    // viewModel.container.stateFlow.value
                    net.melsara.ai.ui.RequestCounselViewModel.State viewModelContainerStateValue = null;
                    // viewModel.container.stateFlow.value.getQuestion()
                    java.lang.String viewModelContainerStateValueQuestion = null;

                    viewModelContainer = viewModel.getContainer();
                    if (viewModelContainer != null) {

                        viewModelContainerState = viewModelContainer.getStateFlow();
                        if (viewModelContainerState != null) {

                            viewModelContainerStateValue = viewModelContainerState.getValue();
                            if (viewModelContainerStateValue != null) {
                                // read viewModel.container.stateFlow.value.getQuestion()
                                viewModelContainerStateValueQuestion = viewModelContainerStateValue.getQuestion();
                                viewModel.onClickSubmitQuestion(viewModelContainerStateValueQuestion);
                            }
                        }
                    }
                }
                break;
            }
            // Fires on taps on editText itself, separately from the text watcher.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickEdit();
                }
                break;
            }
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCloseTooltip();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCounselor();
                }
                break;
            }
            // The same handler is reached with true from textPrivateGo (12) and with false from
            // imageView5 (3).
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickProfile(true);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBack();
                }
                break;
            }
            // Refresh needs a selected style and passes that style's id. With no style selected,
            // the tap does nothing.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.container
                    org.orbitmvi.orbit.Container<net.melsara.ai.ui.RequestCounselViewModel.State, net.melsara.ai.ui.RequestCounselViewModel.SideEffect> viewModelContainer = null;
                    // viewModel.container.stateFlow
                    kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.RequestCounselViewModel.State> viewModelContainerState = null;
                    // viewModel.container.stateFlow.value
                    net.melsara.ai.ui.RequestCounselViewModel.State viewModelContainerStateValue = null;
                    // viewModel.container.stateFlow.value.selectedTypedStyle
                    net.melsara.ai.data.model.TypedStyle viewModelContainerStateValueSelectedTypedStyle = null;

                    viewModelContainer = viewModel.getContainer();
                    if (viewModelContainer != null) {

                        viewModelContainerState = viewModelContainer.getStateFlow();
                        if (viewModelContainerState != null) {

                            viewModelContainerStateValue = viewModelContainerState.getValue();
                            if (viewModelContainerStateValue != null) {
                                // read viewModel.container.stateFlow.value.selectedTypedStyle
                                viewModelContainerStateValueSelectedTypedStyle = viewModelContainerStateValue.getSelectedTypedStyle();
                                if (viewModelContainerStateValueSelectedTypedStyle != null) {
                                    viewModel.onClickRefresh(viewModelContainerStateValueSelectedTypedStyle.getId());
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickInfo();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickShowQuestionHistory();
                }
                break;
            }
            // The only branch that uses the shared view model. The state must be non-null, but
            // curMainContent is passed on even when it is null.
            case 9: {
                // sharedViewModel != null
                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {
                    // sharedViewModel.container
                    org.orbitmvi.orbit.Container<net.melsara.ai.AiCounselViewModel.State, net.melsara.ai.AiCounselViewModel.SideEffect> sharedViewModelContainer = null;
                    // sharedViewModel.container.stateFlow
                    kotlinx.coroutines.flow.StateFlow<net.melsara.ai.AiCounselViewModel.State> sharedViewModelContainerState = null;
                    // sharedViewModel.container.stateFlow.value
                    net.melsara.ai.AiCounselViewModel.State sharedViewModelContainerStateValue = null;
                    // sharedViewModel.container.stateFlow.value.getCurMainContent()
                    net.melsara.data.ScreenItem sharedViewModelContainerStateValueCurMainContent = null;

                    sharedViewModelContainer = sharedViewModel.getContainer();
                    if (sharedViewModelContainer != null) {

                        sharedViewModelContainerState = sharedViewModelContainer.getStateFlow();
                        if (sharedViewModelContainerState != null) {

                            sharedViewModelContainerStateValue = sharedViewModelContainerState.getValue();
                            if (sharedViewModelContainerStateValue != null) {
                                // read sharedViewModel.container.stateFlow.value.getCurMainContent()
                                sharedViewModelContainerStateValueCurMainContent = sharedViewModelContainerStateValue.getCurMainContent();
                                sharedViewModel.onClickInterpret(sharedViewModelContainerStateValueCurMainContent);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickProfile(false);
                }
                break;
            }
        }
    }
    /**
     * Only mCallback28 is built as a text-change callback, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.melsara.ai.ui.RequestCounselViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only the new text goes to the view model; the start, before and count arguments are
        // ignored.
        if (viewModelJavaLangObjectNull) {



            viewModel.onQuestionChanged(((java.lang.CharSequence) callbackArg_0));
        }
    }
    /**
     * Only mCallback33 uses this path, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.melsara.ai.ui.RequestCounselViewModel viewModel = mViewModel;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The new checked value goes to the view model, whose isSharedMyQuestion is then bound
        // back onto checkPrivate by the 0x182 block.
        if (viewModelJavaLangObjectNull) {


            viewModel.onCheckedShareChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
