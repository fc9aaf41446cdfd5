/*
 * Keeps the question-history screen's views in step with a QuestionHistoryViewModel and two plain
 * variables, and turns taps on seven views into view-model calls. Setters and the observed state
 * flow only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, then updates just the views each bit feeds. The view model's
 * container state flow is watched through local field slot 0, so each new state value reaches
 * onFieldChange, sets bit 0x1 and causes another pass. The click listeners are built once in the
 * constructor, each carrying a source id that _internalCallbackOnClick switches on.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import net.melsara.generated.callback.OnClickListener;
import org.orbitmvi.orbit.Container;
import kotlinx.coroutines.flow.StateFlow;

import net.melsara.R;

/**
 * Implements OnClickListener.Listener so that all seven listeners funnel into one callback method,
 * keyed by the id each listener was given at construction.
 */
public class FragmentQuestionHistoryBindingImpl extends FragmentQuestionHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of four views that have no binding expressions to slots 12 to 15 of the
     * bindings array, so mapBindings can find them by id. The other slots are located through the
     * layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.space4, 15);
    }
    /**
     * The mboundView fields hold views that have binding expressions but no field in the base
     * class. Each number is the view's slot in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the view tree once and fills a 16-slot array, one slot per view the
     * binding needs. The private constructor then casts each slot to its view type.
     */
    public FragmentQuestionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the state flow in slot 0. The slot
        // indices must match the layout's tags and sViewsWithIds. A wrong index hands the wrong
        // view to a field or throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.addQuestion.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.constraintLayout13.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        this.mCallback17 = new OnClickListener(this, 2);
        // Each listener's second argument is the source id: 1 back (mboundView1), 2 delete all
        // (mboundView2), 3 edit (imageView5), 4 go to top (mboundView7), 5 ask question
        // (addQuestion), 6 cancel edit (button4), 7 save edit (button3). The field numbers do not
        // match the ids; for example, mCallback21 carries 6.
        this.mCallback21 = new OnClickListener(this, 6);
        this.mCallback19 = new OnClickListener(this, 4);
        this.mCallback20 = new OnClickListener(this, 5);
        this.mCallback16 = new OnClickListener(this, 1);
        this.mCallback22 = new OnClickListener(this, 7);
        this.mCallback18 = new OnClickListener(this, 3);
        // Schedules the first full bind. The listeners are assigned above because that first pass
        // attaches them to the views.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10, the initial-bind bit. Every mask tested in
     * executeBindings includes 0x10, so the next pass refreshes every view and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The field starts with all bits set, so this holds
     * from construction until the first executeBindings clears them.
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
     * Routes a variable by id to its typed setter, and returns false for an unknown id without
     * changing any state. Id 11 needs a non-null Integer because the cast unboxes it; ids 26 and
     * 33 accept null. The same ids are then passed to notifyPropertyChanged by the setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setImgHistoryEmpty((int) variable);
        }
        else if (26 == variableId) {
            setRecyclerViewItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (33 == variableId) {
            setViewModel((net.melsara.ai.ui.QuestionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then marks bit 0x2 under the lock and notifies, so a rebind
     * triggered here already sees the new value. Only the Glide image call in executeBindings
     * tests a mask containing 0x2.
     */
    @Override
    public void setImgHistoryEmpty(int ImgHistoryEmpty) {
        this.mImgHistoryEmpty = ImgHistoryEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the addItemDecoration call in executeBindings.
     */
    @Override
    public void setRecyclerViewItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration RecyclerViewItemDecoration) {
        this.mRecyclerViewItemDecoration = RecyclerViewItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x8 redoes the visibility block, because a new view model has its own state flow to read
     * and register, and it redoes the adapter assignment. Passing null clears the adapter and,
     * through the flow registration, stops observing the old flow.
     */
    @Override
    public void setViewModel(@Nullable net.melsara.ai.ui.QuestionHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Called when an observed field reports a change. Only slot 0, the state flow, is ever
     * registered, so any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContainerStateFlow((StateFlow<net.melsara.ai.ui.QuestionHistoryViewModel.State>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the flow's value changed. Setting 0x1 makes the next pass reread the state
     * and redo every visibility, but not the adapter or the image. Returning true tells the base
     * class to schedule that rebind.
     */
    private boolean onChangeViewModelContainerStateFlow(StateFlow<net.melsara.ai.ui.QuestionHistoryViewModel.State> ViewModelContainerStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes the field inside the lock. A setter running during this
     * pass therefore sets fresh bits and schedules another pass instead of being lost. The
     * variables are read into locals once, before any view is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imgHistoryEmpty = mImgHistoryEmpty;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration recyclerViewItemDecoration = mRecyclerViewItemDecoration;
        net.melsara.ai.data.model.TypedStyle typedStyle = null;
        net.melsara.ai.ui.adapter.QuestionUserContentPagingDataAdapter viewModelQuestionUserContentPagingDataAdapter = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsScrollableViewVISIBLEViewGONE = 0;
        boolean stateFlowIsScrollable = false;
        net.melsara.ai.ui.QuestionHistoryViewModel viewModel = mViewModel;
        int viewModelIsEditModeViewGONEViewVISIBLE = 0;
        int viewModelIsEditModeViewVISIBLEViewGONE = 0;
        int viewModelIsEditModeViewINVISIBLEViewVISIBLE = 0;
        boolean stateFlowIsEmpty = false;
        boolean stateFlowIsEditMode = false;
        boolean stateFlowIsNotEditMode = false;
        Container<net.melsara.ai.ui.QuestionHistoryViewModel.State, net.melsara.ai.ui.QuestionHistoryViewModel.SideEffect> viewModelContainer = null;
        StateFlow<net.melsara.ai.ui.QuestionHistoryViewModel.State> viewModelContainerStateFlow = null;
        net.melsara.ai.ui.QuestionHistoryViewModel.State stateFlow = null;

        // 0x19 covers the state flow, the view model and the initial bind; any of them means the
        // state must be reread. A null at any link of viewModel.container.stateFlow.value leaves
        // every flag false. The screen then shows non-edit mode, not empty, not scrollable, with
        // typedStyle null.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                }

                if (viewModelContainer != null) {
                    // read viewModel.container.stateFlow
                    viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                }
                // Runs even when the flow is null, which drops the observer on any previous flow.
                // A non-null flow is observed in slot 0, so its emissions reach onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContainerStateFlow);

                if (viewModelContainerStateFlow != null) {
                    // read viewModel.container.stateFlow.value
                    stateFlow = viewModelContainerStateFlow.getValue();
                }

                if (stateFlow != null) {
                    // read viewModel.container.stateFlow.isScrollable()
                    stateFlowIsScrollable = stateFlow.isScrollable();
                    // read viewModel.container.stateFlow.isEmpty()
                    stateFlowIsEmpty = stateFlow.isEmpty();
                    // read viewModel.container.stateFlow.isEditMode()
                    stateFlowIsEditMode = stateFlow.isEditMode();
                    // read viewModel.container.stateFlow.selectedTypedStyle
                    typedStyle = stateFlow.getSelectedTypedStyle();
                }
            if ((dirtyFlags & 0x19L) != 0) {
                if(stateFlowIsScrollable) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if(stateFlowIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if(stateFlowIsEditMode) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read viewModel.container.stateFlow.isScrollable() ? View.VISIBLE : View.GONE
                viewModelIsScrollableViewVISIBLEViewGONE = ((stateFlowIsScrollable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.container.stateFlow.isEmpty() ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewVISIBLEViewGONE = ((stateFlowIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.container.stateFlow.isEditMode()
                stateFlowIsNotEditMode = !stateFlowIsEditMode;
                // read viewModel.container.stateFlow.isEditMode() ? View.INVISIBLE : View.VISIBLE
                viewModelIsEditModeViewINVISIBLEViewVISIBLE = ((stateFlowIsEditMode) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.container.stateFlow.isEditMode() ? View.VISIBLE : View.GONE
                viewModelIsEditModeViewVISIBLEViewGONE = ((stateFlowIsEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x19L) != 0) {
                if(stateFlowIsNotEditMode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read !viewModel.container.stateFlow.isEditMode() ? View.VISIBLE : View.GONE
                viewModelIsEditModeViewGONEViewVISIBLE = ((stateFlowIsNotEditMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x18 covers the view model and the initial bind. The adapter comes from the view
            // model, so a state-flow change alone keeps the current adapter.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.questionUserContentPagingDataAdapter
                    viewModelQuestionUserContentPagingDataAdapter = viewModel.getQuestionUserContentPagingDataAdapter();
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // add question and back buttons are hidden in edit mode
            this.addQuestion.setVisibility(viewModelIsEditModeViewGONEViewVISIBLE);
            // typedStyle is passed as null when the view model, container, flow or state is
            // missing.
            net.melsara.ai.util.BindingAdaptersKt.setMoreQuestionButtonBackground(this.addQuestion, typedStyle);
            // edit menu is shown only in edit mode
            this.constraintLayout13.setVisibility(viewModelIsEditModeViewVISIBLEViewGONE);
            // edit button stays in place but turns invisible in edit mode
            this.imageView5.setVisibility(viewModelIsEditModeViewINVISIBLEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelIsEditModeViewGONEViewVISIBLE);
            // mboundView2, whose click deletes all, shows only in edit mode, in step with
            // constraintLayout13.
            this.mboundView2.setVisibility(viewModelIsEditModeViewVISIBLEViewGONE);
            // empty placeholder
            this.mboundView4.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
            // go-to-top button is shown only when the list is scrollable
            this.mboundView7.setVisibility(viewModelIsScrollableViewVISIBLEViewGONE);
        }
        // Listeners are attached only on the initial-bind bit. They read mViewModel at click time,
        // so swapping the view model later needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
            this.mboundView7.setOnClickListener(mCallback19);
            this.addQuestion.setOnClickListener(mCallback20);
            this.button4.setOnClickListener(mCallback21);
            this.button3.setOnClickListener(mCallback22);
            this.imageView5.setOnClickListener(mCallback18);
        }
        // 0x12 covers the image value and the initial bind. For example, setImgHistoryEmpty alone
        // leaves dirty bits 0x2, so the 0x19 and 0x18 tests fail and only this call runs.
        if ((dirtyFlags & 0x12L) != 0) {
            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.mboundView5, imgHistoryEmpty);
        }
        // A null view model sets a null adapter on the list.
        if ((dirtyFlags & 0x18L) != 0) {
            this.recyclerView.setAdapter(viewModelQuestionUserContentPagingDataAdapter);
        }
        // Runs whenever the decoration bit or the initial-bind bit is set, passing the current
        // value even if it is null.
        if ((dirtyFlags & 0x14L) != 0) {
            net.melsara.ai.util.BindingAdaptersKt.addItemDecoration(this.recyclerView, recyclerViewItemDecoration);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // net.melsara.ai.ui.QuestionHistoryViewModel.State stateFlow
        net.melsara.ai.ui.QuestionHistoryViewModel.State stateFlow;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        // viewModel
        net.melsara.ai.ui.QuestionHistoryViewModel viewModel = mViewModel;
        // viewModel.container.stateFlow != null
        boolean viewModelContainerStateFlowJavaLangObjectNull;
        // viewModel.container
        Container<net.melsara.ai.ui.QuestionHistoryViewModel.State,net.melsara.ai.ui.QuestionHistoryViewModel.SideEffect> viewModelContainer;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1;
        // viewModel.container != null
        boolean viewModelContainerJavaLangObjectNull;
        boolean viewModelContainerJavaLangObjectNull_1;
        // viewModel.container.stateFlow != null
        boolean viewModelContainerStateFlowJavaLangObjectNull_1;
        // viewModel.container.stateFlow
        StateFlow<net.melsara.ai.ui.QuestionHistoryViewModel.State> viewModelContainerStateFlow;



        // sourceId is the number each listener received in the constructor. Every case does
        // nothing when the view model is missing.
        switch(sourceId) {
            // Edit toggle from imageView5. Walks viewModel.container.stateFlow.value and passes
            // the current isEditMode to onClickEdit; if any link is null, the tap is ignored. For
            // example, a tap outside edit mode calls onClickEdit(false).
            case 3: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                viewModelJavaLangObjectNull_1 = viewModelJavaLangObjectNull;
                if (viewModelJavaLangObjectNull_1) {


                    if (viewModelJavaLangObjectNull_1) {
                        // viewModel.container
                        viewModelContainer = viewModel.getContainer();
                        // viewModel.container != null
                        viewModelContainerJavaLangObjectNull = (viewModelContainer) != (null);


                        viewModelContainerJavaLangObjectNull_1 = viewModelContainerJavaLangObjectNull;
                        if (viewModelContainerJavaLangObjectNull_1) {


                            if (viewModelContainerJavaLangObjectNull_1) {
                                // viewModel.container.stateFlow
                                viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                                // viewModel.container.stateFlow != null
                                viewModelContainerStateFlowJavaLangObjectNull_1 = (viewModelContainerStateFlow) != (null);


                                viewModelContainerStateFlowJavaLangObjectNull = viewModelContainerStateFlowJavaLangObjectNull_1;
                                if (viewModelContainerStateFlowJavaLangObjectNull) {


                                    if (viewModelContainerStateFlowJavaLangObjectNull) {
                                        // viewModel.container.stateFlow.value
                                        stateFlow = viewModelContainerStateFlow.getValue();
                                        // viewModel.container.stateFlow.value != null
                                        boolean stateFlowJavaLangObjectNull = (stateFlow) != (null);
                                        if (stateFlowJavaLangObjectNull) {

                                            // viewModel.container.stateFlow.isEditMode()
                                            boolean viewModelContainerStateFlowIsEditMode = stateFlow.isEditMode();
                                            viewModel.onClickEdit(viewModelContainerStateFlowIsEditMode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            // mboundView7, which is visible only while the state says the list is scrollable.
            case 4: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull1) {





                    viewModel.onClickGoToTop();
                }
                break;
            }
            // button3, through mCallback22.
            case 7: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull2) {





                    viewModel.onClickSaveEdit();
                }
                break;
            }
            // addQuestion, through mCallback20. It is hidden in edit mode, so it only fires
            // outside it.
            case 5: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull3) {





                    viewModel.onClickAskQuestion();
                }
                break;
            }
            // mboundView1, which is hidden in edit mode.
            case 1: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull4) {





                    viewModel.onClickBack();
                }
                break;
            }
            // button4, through mCallback21.
            case 6: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull5) {





                    viewModel.onClickCancelEdit();
                }
                break;
            }
            // mboundView2, which is visible only in edit mode.
            case 2: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull6 = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull6) {





                    viewModel.onClickDeleteAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.container.stateFlow
        0x2L: imgHistoryEmpty
        0x4L: recyclerViewItemDecoration
        0x8L: viewModel
        0x10L: initial bind
    flag mapping end*/
}
