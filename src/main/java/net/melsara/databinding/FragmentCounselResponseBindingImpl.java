/*
 * Binds the counsel-response screen's layout to a CounselResponseViewModel through the Android
 * Data Binding library: it locates the layout's views, copies values from the view model's Orbit
 * state flow into them, and routes taps back to view-model methods. Setters and the state-flow
 * observer record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the view groups whose masks match. Click and
 * checked-change events arrive through numbered listener objects created once in the constructor,
 * and the two _internalCallback methods dispatch them by source id, reading the view model at
 * event time. The constructor ends with invalidateAll so that the first pass covers every view,
 * including the one-time listener and line-height setup.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.melsara.R;

/**
 * Implements both listener interfaces so that each wrapper listener built in the constructor can
 * take this object as its Listener. The base class holds the public view fields and the four
 * variables that the setters below write: mIcNextDrawableId, mIcRefreshDrawableId, mItemDecoration
 * and mViewModel.
 */
public class FragmentCounselResponseBindingImpl extends FragmentCounselResponseBinding implements net.melsara.generated.callback.OnClickListener.Listener, net.melsara.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts are bound, so sIncludes stays null and mapBindings gets no include
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 53 through 93 of the bindings array for views that carry an id
        // but no bound expression. mapBindings finds slots 0 through 52 by their binding tags
        // instead. A slot number changed here must match the index used in the constructor's
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 53);
        sViewsWithIds.put(R.id.constraintLayout3, 54);
        sViewsWithIds.put(R.id.textView2, 55);
        sViewsWithIds.put(R.id.field_share_download, 56);
        sViewsWithIds.put(R.id.text_other_counselor, 57);
        sViewsWithIds.put(R.id.materialDivider, 58);
        sViewsWithIds.put(R.id.materialDivider2, 59);
        sViewsWithIds.put(R.id.affirmation_1_imageView, 60);
        sViewsWithIds.put(R.id.affirmation_2_image, 61);
        sViewsWithIds.put(R.id.affirmation_3_image, 62);
        sViewsWithIds.put(R.id.materialDivider3, 63);
        sViewsWithIds.put(R.id.constraintLayout16, 64);
        sViewsWithIds.put(R.id.life_quote_1_image, 65);
        sViewsWithIds.put(R.id.life_quote_2_image, 66);
        sViewsWithIds.put(R.id.life_quote_3_image, 67);
        sViewsWithIds.put(R.id.field_btn_layout, 68);
        sViewsWithIds.put(R.id.header_evaluate, 69);
        sViewsWithIds.put(R.id.field_evaluate, 70);
        sViewsWithIds.put(R.id.field_evalutate_btn, 71);
        sViewsWithIds.put(R.id.img_report, 72);
        sViewsWithIds.put(R.id.txt_report, 73);
        sViewsWithIds.put(R.id.img_soso, 74);
        sViewsWithIds.put(R.id.textView7, 75);
        sViewsWithIds.put(R.id.lottie_soso, 76);
        sViewsWithIds.put(R.id.img_good, 77);
        sViewsWithIds.put(R.id.textView8, 78);
        sViewsWithIds.put(R.id.lottie_good, 79);
        sViewsWithIds.put(R.id.img_best, 80);
        sViewsWithIds.put(R.id.textView9, 81);
        sViewsWithIds.put(R.id.lottie_best, 82);
        sViewsWithIds.put(R.id.field_evalutate_opinon, 83);
        sViewsWithIds.put(R.id.field_evalutate_done, 84);
        sViewsWithIds.put(R.id.linearLayout6, 85);
        sViewsWithIds.put(R.id.constraintLayout14, 86);
        sViewsWithIds.put(R.id.materialDivider6, 87);
        sViewsWithIds.put(R.id.constraintLayout15, 88);
        sViewsWithIds.put(R.id.materialDivider7, 89);
        sViewsWithIds.put(R.id.linearLayout2, 90);
        sViewsWithIds.put(R.id.textView4, 91);
        sViewsWithIds.put(R.id.textView10, 92);
        sViewsWithIds.put(R.id.field_continue, 93);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the bound views that are not public fields of the base class. The number in each name
     * is the view's slot in the bindings array: for example, mboundView35 is bindings[35], a
     * Button.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView18;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView25;
    @NonNull
    private final android.widget.Button mboundView35;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView45;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView47;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView48;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView50;
    @NonNull
    private final android.widget.LinearLayout mboundView51;
    @NonNull
    private final android.widget.TextView mboundView52;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * mCallback79 is the only checked-change listener; it is attached to checkPrivate as source
     * 24. Every other field here is a click listener whose name number minus 55 equals its source
     * id: for example, mCallback67 carries 12 and mCallback81 carries 26.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    /**
     * All listener fields are final and assigned once in the constructor. For that reason
     * executeBindings attaches them only on a full invalidation (bit 0x20) and never rebuilds
     * them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 94-slot array (indices 0 to 93) with views found by
     * binding tag or by the ids in sViewsWithIds. The private constructor then casts each slot to
     * its view type. The layout and these indices must agree, because the setTag calls below
     * dereference every slot they name.
     */
    public FragmentCounselResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are passed to super by position, so their order must match the base constructor's
     * parameter order exactly. Each position becomes one named view field there.
     */
    private FragmentCounselResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks. There is exactly
        // one: the view model's state flow, registered as local field 0 in executeBindings and
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.CheckBox) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.EditText) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[84]
            , (androidx.cardview.widget.CardView) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[69]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[85]
            , (com.airbnb.lottie.LottieAnimationView) bindings[82]
            , (com.airbnb.lottie.LottieAnimationView) bindings[79]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[76]
            , (com.google.android.material.divider.MaterialDivider) bindings[58]
            , (com.google.android.material.divider.MaterialDivider) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (com.google.android.material.divider.MaterialDivider) bindings[87]
            , (com.google.android.material.divider.MaterialDivider) bindings[89]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[53]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[73]
            );
        // Clears the binding tags that mapBindings used to find these views, so no bound view
        // keeps a tag once the binding owns it.
        this.affirmation1Text.setTag(null);
        this.affirmation2Text.setTag(null);
        this.affirmation3Text.setTag(null);
        this.btnBack.setTag(null);
        this.btnClose.setTag(null);
        this.btnPrayCopy.setTag(null);
        this.btnPrayDownload.setTag(null);
        this.btnPrayShare.setTag(null);
        this.btnUserOpinion.setTag(null);
        this.checkPrivate.setTag(null);
        this.constraintLayout10.setTag(null);
        this.constraintLayout11.setTag(null);
        this.constraintLayout12.setTag(null);
        this.constraintLayout4.setTag(null);
        this.constraintLayout5.setTag(null);
        this.constraintLayout6.setTag(null);
        this.constraintLayout7.setTag(null);
        this.constraintLayout8.setTag(null);
        this.constraintLayout9.setTag(null);
        this.editOpinion.setTag(null);
        this.fieldBest.setTag(null);
        this.fieldGood.setTag(null);
        this.fieldIntroduce.setTag(null);
        this.fieldReport.setTag(null);
        this.fieldSoso.setTag(null);
        this.imageView6.setTag(null);
        this.lifeQuote1Text.setTag(null);
        this.lifeQuote2Text.setTag(null);
        this.lifeQuote3Text.setTag(null);
        this.lottieLoadingIntroduce.setTag(null);
        this.lottieLoadingLife.setTag(null);
        // Views kept only in this class are read out of their slots here, each cast to the type
        // its slot holds, and their tags are cleared the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (com.airbnb.lottie.LottieAnimationView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView25 = (com.airbnb.lottie.LottieAnimationView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView35 = (android.widget.Button) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView45 = (com.airbnb.lottie.LottieAnimationView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (androidx.recyclerview.widget.RecyclerView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.ImageView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.LinearLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.recyclerCounselor.setTag(null);
        this.relevantQuestion1Image.setTag(null);
        this.relevantQuestion1Text.setTag(null);
        this.relevantQuestion2Image.setTag(null);
        this.relevantQuestion2Text.setTag(null);
        this.relevantQuestion3Image.setTag(null);
        this.relevantQuestion3Text.setTag(null);
        this.textIntroduce.setTag(null);
        this.textLife.setTag(null);
        this.textQuestion.setTag(null);
        // Tags the root with this binding so that the library can later look the binding up from
        // the root view.
        setRootTag(root);
        // listeners
        mCallback67 = new net.melsara.generated.callback.OnClickListener(this, 12);
        // Each wrapper is built with this object as its Listener and one source id.
        // _internalCallbackOnClick and _internalCallbackOnCheckedChanged switch on that id. Ids 1
        // through 26 each appear exactly once, and 24 is the only checked-change source. The
        // wrappers exist before invalidateAll runs, so the first bind can attach them.
        mCallback79 = new net.melsara.generated.callback.OnCheckedChangeListener(this, 24);
        mCallback70 = new net.melsara.generated.callback.OnClickListener(this, 15);
        mCallback56 = new net.melsara.generated.callback.OnClickListener(this, 1);
        mCallback68 = new net.melsara.generated.callback.OnClickListener(this, 13);
        mCallback71 = new net.melsara.generated.callback.OnClickListener(this, 16);
        mCallback65 = new net.melsara.generated.callback.OnClickListener(this, 10);
        mCallback77 = new net.melsara.generated.callback.OnClickListener(this, 22);
        mCallback64 = new net.melsara.generated.callback.OnClickListener(this, 9);
        mCallback80 = new net.melsara.generated.callback.OnClickListener(this, 25);
        mCallback78 = new net.melsara.generated.callback.OnClickListener(this, 23);
        mCallback66 = new net.melsara.generated.callback.OnClickListener(this, 11);
        mCallback81 = new net.melsara.generated.callback.OnClickListener(this, 26);
        mCallback59 = new net.melsara.generated.callback.OnClickListener(this, 4);
        mCallback74 = new net.melsara.generated.callback.OnClickListener(this, 19);
        mCallback62 = new net.melsara.generated.callback.OnClickListener(this, 7);
        mCallback76 = new net.melsara.generated.callback.OnClickListener(this, 21);
        mCallback63 = new net.melsara.generated.callback.OnClickListener(this, 8);
        mCallback75 = new net.melsara.generated.callback.OnClickListener(this, 20);
        mCallback69 = new net.melsara.generated.callback.OnClickListener(this, 14);
        mCallback57 = new net.melsara.generated.callback.OnClickListener(this, 2);
        mCallback72 = new net.melsara.generated.callback.OnClickListener(this, 17);
        mCallback60 = new net.melsara.generated.callback.OnClickListener(this, 5);
        mCallback58 = new net.melsara.generated.callback.OnClickListener(this, 3);
        mCallback61 = new net.melsara.generated.callback.OnClickListener(this, 6);
        mCallback73 = new net.melsara.generated.callback.OnClickListener(this, 18);
        // Sets the full-invalidation bit and asks for a rebind. The first executeBindings pass
        // therefore runs every block, including the listener and line-height setup that only this
        // bit selects.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, including the all-ones
                // starting value of mDirtyFlags. Nothing is lost by this, because 0x20 already
                // selects every block. The lock keeps the write from interleaving with the
                // read-and-clear in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set. With no included layouts, no child
        // bindings need to be asked as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 8 goes to the next-icon drawable id, 10 to the refresh
     * drawable id, 14 to the item decoration and 33 to the view model. An unknown id changes
     * nothing and returns false. A known id given a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setIcNextDrawableId((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setIcRefreshDrawableId((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setItemDecoration((net.melsara.ai.util.RegenerateCounselorItemDecoration) variable);
        }
        else if (33 == variableId) {
            setViewModel((net.melsara.ai.ui.CounselResponseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs in its own dirty bit under the lock, notifies observers
     * with the same id that setVariable uses, and requests a rebind. This setter uses bit 0x2.
     * Flags of 0x2 alone select only the 0x22 block, which loads this id into the three
     * relevant-question images.
     */
    @Override
    public void setIcNextDrawableId(@Nullable java.lang.Integer IcNextDrawableId) {
        this.mIcNextDrawableId = IcNextDrawableId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the 0x24 block, so a new refresh id reloads imageView6 and nothing
     * else. For example, flags of 0x4 give 0x4 & 0x24 = 0x4 but 0x4 & 0x31 = 0.
     */
    @Override
    public void setIcRefreshDrawableId(@Nullable java.lang.Integer IcRefreshDrawableId) {
        this.mIcRefreshDrawableId = IcRefreshDrawableId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only the 0x28 block, which hands the decoration to addItemDecoration on
     * recyclerCounselor. Every call of this setter causes another such hand-over with the latest
     * value.
     */
    @Override
    public void setItemDecoration(@Nullable net.melsara.ai.util.RegenerateCounselorItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x31 and 0x30. A new view model therefore rereads all state-driven
     * values, moves the state-flow registration and refetches both adapters. It does not reattach
     * listeners, which read mViewModel afresh on every event anyway.
     */
    @Override
    public void setViewModel(@Nullable net.melsara.ai.ui.CounselResponseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field reports a change. Only local field 0, the view
        // model's state flow, exists, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContainerStateFlow((kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerStateFlow(kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State> ViewModelContainerStateFlow, int fieldId) {
        // Marks bit 0x1 for field id 0, the id reported for a new flow value, and returns true so
        // that the library schedules executeBindings. Bit 0x1 falls only in mask 0x31. A new state
        // therefore refreshes text, visibility and style, but leaves the adapters, the decoration
        // and the icons alone.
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
        // Applies pending changes in one pass. The bits are: 0x1 new state value, 0x2 next icon,
        // 0x4 refresh icon, 0x8 item decoration, 0x10 view model, 0x20 full invalidation. Bits
        // 0x40 to 0x800 are set only on this local copy, to record branch outcomes. Each block
        // runs when its mask shares a bit with the snapshot.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter call or flow emission that lands while the
        // views are being updated sets fresh bits in mDirtyFlags and triggers a later pass,
        // instead of being wiped by a clear at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four variables are read into locals once, so every block in this pass sees the same
        // values even if a setter runs meanwhile.
        java.lang.Integer icNextDrawableId = mIcNextDrawableId;
        java.lang.Integer icRefreshDrawableId = mIcRefreshDrawableId;
        net.melsara.ai.util.RegenerateCounselorItemDecoration itemDecoration = mItemDecoration;
        net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;
        org.orbitmvi.orbit.Container<net.melsara.ai.ui.CounselResponseViewModel.State, net.melsara.ai.ui.CounselResponseViewModel.SideEffect> viewModelContainer = null;
        kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State> viewModelContainerStateFlow = null;
        net.melsara.ai.ui.CounselResponseViewModel.State viewModelStateValue = null;
        // These defaults reach the views whenever any link in viewModel, container, stateFlow and
        // value is null: false for flags, null for text and 0 for style ints. For example, a null
        // view model hides fieldIntroduce and passes false to every loading-animation adapter.
        boolean viewModelStateSharedMyQuestion = false;
        boolean viewModelStateRelevantQuestionLoading = false;
        boolean viewModelStateAffirmationLoading = false;
        boolean viewModelStateContent1Loading = false;
        boolean viewModelStateRequestFollowUpQuestionAvailable = false;
        boolean viewModelStateShowIntroduceField = false;
        boolean viewModelStateQuoteLoading = false;
        boolean viewModelStateIntroduceContentLoading = false;
        boolean viewModelStateCanRequestFollowUpQuestion = false;
        java.lang.String viewModelStateRelevantQuestion1 = null;
        java.lang.String viewModelStateRelevantQuestion2 = null;
        java.lang.String viewModelStateRelevantQuestion3 = null;
        java.lang.String viewModelStateIntroduceContent = null;
        java.lang.String viewModelStateContent1 = null;
        java.lang.String viewModelStateQuestion = null;
        net.melsara.ai.data.model.SentenceState viewModelStateAffirmation1 = null;
        net.melsara.ai.data.model.SentenceState viewModelStateAffirmation2 = null;
        net.melsara.ai.data.model.SentenceState viewModelStateAffirmation3 = null;
        net.melsara.ai.data.model.SentenceState viewModelStateQuote1 = null;
        net.melsara.ai.data.model.SentenceState viewModelStateQuote2 = null;
        net.melsara.ai.data.model.SentenceState viewModelStateQuote3 = null;
        java.lang.String viewModelStateAffirmation1Text = null;
        java.lang.String viewModelStateAffirmation2Text = null;
        java.lang.String viewModelStateAffirmation3Text = null;
        java.lang.String viewModelStateQuote1Text = null;
        java.lang.String viewModelStateQuote2Text = null;
        java.lang.String viewModelStateQuote3Text = null;
        net.melsara.ai.data.model.TypedStyle viewModelStateSelectedTypedStyle = null;
        int viewModelStateSelectedTypedStyleSendIconColor = 0;
        int viewModelStateSelectedTypedStyleBackgroundGradient = 0;
        int viewModelStateSelectedTypedStyleSmallImageDrawableId = 0;
        java.lang.String viewModelStateSelectedTypedStyleName = null;
        java.lang.String responseTemplateText = null;
        int viewModelStateShowIntroduceFieldViewVISIBLEViewGONE = 0;
        int viewModelStateCanRequestFollowUpQuestionViewVISIBLEViewGONE = 0;
        net.melsara.ai.ui.adapter.PopularQuestionAdapter viewModelPopularQuestionAdapter = null;
        net.melsara.ai.ui.adapter.StyleAdapter viewModelStyleAdapter = null;

        // Mask 0x31 covers a new state value, a new view model or a full invalidation. All reads
        // derived from the state happen only inside this block.
        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
                // read viewModel.container
                viewModelContainer = viewModel.getContainer();
            }

            if (viewModelContainer != null) {
                // read viewModel.container.stateFlow
                viewModelContainerStateFlow = viewModelContainer.getStateFlow();
            }
            // Registers the current flow, or null, as observed local field 0, replacing any flow
            // registered before. Swapping view models therefore moves the observation to the new
            // container's flow, and later emissions from it mark bit 0x1 through onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelContainerStateFlow);

            // Takes the flow's value at this moment. An emission arriving after this read sets 0x1
            // again and is shown on the next pass.
            if (viewModelContainerStateFlow != null) {
                // read viewModel.container.stateFlow.value
                viewModelStateValue = viewModelContainerStateFlow.getValue();
            }

            // Every state field is read here from the same State object, so the view updates below
            // all come from one snapshot.
            if (viewModelStateValue != null) {
                // read viewModel.container.stateFlow.value.sharedMyQuestion
                viewModelStateSharedMyQuestion = viewModelStateValue.isSharedMyQuestion();
                // read viewModel.container.stateFlow.value.relevantQuestionLoading
                viewModelStateRelevantQuestionLoading = viewModelStateValue.isRelevantQuestionLoading();
                // read viewModel.container.stateFlow.value.relevantQuestion1
                viewModelStateRelevantQuestion1 = viewModelStateValue.getRelevantQuestion1();
                // read viewModel.container.stateFlow.value.affirmation3
                viewModelStateAffirmation3 = viewModelStateValue.getAffirmation3();
                // read viewModel.container.stateFlow.value.introduceContent
                viewModelStateIntroduceContent = viewModelStateValue.getIntroduceContent();
                // read viewModel.container.stateFlow.value.quote1
                viewModelStateQuote1 = viewModelStateValue.getQuote1();
                // read viewModel.container.stateFlow.value.affirmationLoading
                viewModelStateAffirmationLoading = viewModelStateValue.isAffirmationLoading();
                // read viewModel.container.stateFlow.value.content1Loading
                viewModelStateContent1Loading = viewModelStateValue.isContent1Loading();
                // read viewModel.container.stateFlow.value.requestFollowUpQuestionAvailable
                viewModelStateRequestFollowUpQuestionAvailable = viewModelStateValue.isRequestFollowUpQuestionAvailable();
                // read viewModel.container.stateFlow.value.showIntroduceField
                viewModelStateShowIntroduceField = viewModelStateValue.isShowIntroduceField();
                // read viewModel.container.stateFlow.value.content1
                viewModelStateContent1 = viewModelStateValue.getContent1();
                // read viewModel.container.stateFlow.value.relevantQuestion2
                viewModelStateRelevantQuestion2 = viewModelStateValue.getRelevantQuestion2();
                // read viewModel.container.stateFlow.value.selectedTypedStyle
                viewModelStateSelectedTypedStyle = viewModelStateValue.getSelectedTypedStyle();
                // read viewModel.container.stateFlow.value.quote2
                viewModelStateQuote2 = viewModelStateValue.getQuote2();
                // read viewModel.container.stateFlow.value.quote3
                viewModelStateQuote3 = viewModelStateValue.getQuote3();
                // read viewModel.container.stateFlow.value.quoteLoading
                viewModelStateQuoteLoading = viewModelStateValue.isQuoteLoading();
                // read viewModel.container.stateFlow.value.relevantQuestion3
                viewModelStateRelevantQuestion3 = viewModelStateValue.getRelevantQuestion3();
                // read viewModel.container.stateFlow.value.affirmation1
                viewModelStateAffirmation1 = viewModelStateValue.getAffirmation1();
                // read viewModel.container.stateFlow.value.introduceContentLoading
                viewModelStateIntroduceContentLoading = viewModelStateValue.isIntroduceContentLoading();
                // read viewModel.container.stateFlow.value.question
                viewModelStateQuestion = viewModelStateValue.getQuestion();
                // read viewModel.container.stateFlow.value.affirmation2
                viewModelStateAffirmation2 = viewModelStateValue.getAffirmation2();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // Records the branch in the local flags: 0x800 when a follow-up question is
                // available, 0x400 otherwise. 0x800 is tested further down to decide whether
                // canRequestFollowUpQuestion gets read.
                if(viewModelStateRequestFollowUpQuestionAvailable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                // The same pattern for showIntroduceField: 0x200 when shown, 0x100 when hidden.
                // The visibility itself is computed straight from the boolean a few lines down.
                if(viewModelStateShowIntroduceField) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read viewModel.container.stateFlow.value.affirmation3.text
            viewModelStateAffirmation3Text = (viewModelStateAffirmation3 != null) ? viewModelStateAffirmation3.getText() : null;
            // read viewModel.container.stateFlow.value.quote1.text
            viewModelStateQuote1Text = (viewModelStateQuote1 != null) ? viewModelStateQuote1.getText() : null;

            // VISIBLE when the introduce field should show, otherwise GONE, which also takes its
            // space out of the layout.
            viewModelStateShowIntroduceFieldViewVISIBLEViewGONE = ((viewModelStateShowIntroduceField) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // With no style selected, the three style ints stay 0 and the name stays null. Those
            // values go to the image, drawable, tint and template calls unchanged.
            if (viewModelStateSelectedTypedStyle != null) {
                // read viewModel.container.stateFlow.value.selectedTypedStyle.sendIconColor
                viewModelStateSelectedTypedStyleSendIconColor = viewModelStateSelectedTypedStyle.getSendIconColor();
                // read viewModel.container.stateFlow.value.selectedTypedStyle.backgroundGradient
                viewModelStateSelectedTypedStyleBackgroundGradient = viewModelStateSelectedTypedStyle.getBackgroundGradient();
                // read viewModel.container.stateFlow.value.selectedTypedStyle.smallImageDrawableId
                viewModelStateSelectedTypedStyleSmallImageDrawableId = viewModelStateSelectedTypedStyle.getSmallImageDrawableId();
                // read viewModel.container.stateFlow.value.selectedTypedStyle.name
                viewModelStateSelectedTypedStyleName = viewModelStateSelectedTypedStyle.getName();
            }

            // read viewModel.container.stateFlow.value.quote2.text
            viewModelStateQuote2Text = (viewModelStateQuote2 != null) ? viewModelStateQuote2.getText() : null;
            // read viewModel.container.stateFlow.value.quote3.text
            viewModelStateQuote3Text = (viewModelStateQuote3 != null) ? viewModelStateQuote3.getText() : null;
            // read viewModel.container.stateFlow.value.affirmation1.text
            viewModelStateAffirmation1Text = (viewModelStateAffirmation1 != null) ? viewModelStateAffirmation1.getText() : null;
            // read viewModel.container.stateFlow.value.affirmation2.text
            viewModelStateAffirmation2Text = (viewModelStateAffirmation2 != null) ? viewModelStateAffirmation2.getText() : null;

            // Formats the response_template string, taken from mboundView5's resources, with the
            // selected style's name as the argument. With no style selected, that argument is
            // null.
            responseTemplateText = mboundView5.getResources().getString(R.string.response_template, viewModelStateSelectedTypedStyleName);

            // Adapters are fetched only under mask 0x30, meaning a new view model or a full
            // invalidation. A bare state change (0x1) leaves both locals null, and the matching
            // 0x30 block below is skipped as well. The RecyclerViews therefore keep their current
            // adapters rather than being cleared.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.popularQuestionAdapter
                    viewModelPopularQuestionAdapter = viewModel.getPopularQuestionAdapter();
                    // read viewModel.styleAdapter
                    viewModelStyleAdapter = viewModel.getStyleAdapter();
                }
            }
        }
        // Reads canRequestFollowUpQuestion only when the 0x800 branch bit was set, that is, when a
        // follow-up question is available. Otherwise the getter is never called and the local
        // stays false.
        if (((dirtyFlags & 0x800L) != 0)) {

                if (viewModelStateValue != null) {
                    // read viewModel.container.stateFlow.value.canRequestFollowUpQuestion
                    viewModelStateCanRequestFollowUpQuestion = viewModelStateValue.getCanRequestFollowUpQuestion();
                }
        }

        // Combines both flags, so the follow-up entry shows only when it is both available and
        // allowed. Available true with can true gives VISIBLE. Available true with can false gives
        // GONE. Available false skips the read and gives GONE.
        if ((dirtyFlags & 0x31L) != 0) {

                // read requestFollowUpQuestionAvailable ? canRequestFollowUpQuestion : false
                viewModelStateCanRequestFollowUpQuestion = ((viewModelStateRequestFollowUpQuestionAvailable) ? (viewModelStateCanRequestFollowUpQuestion) : (false));
                if((dirtyFlags & 0x31L) != 0) {
                    // Branch bits again: 0x80 when the entry will show, 0x40 when it will not. The
                    // visibility below is taken straight from the combined boolean.
                    if(viewModelStateCanRequestFollowUpQuestion) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // GONE rather than INVISIBLE, so the hidden follow-up entry takes no space.
                viewModelStateCanRequestFollowUpQuestionViewVISIBLEViewGONE = ((viewModelStateCanRequestFollowUpQuestion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Pushes every value derived from the state into its view. Because they all share one
        // mask, a change to any single state field rewrites the whole group in the same pass.
        if ((dirtyFlags & 0x31L) != 0) {

            // Affirmation and quote views get the text of their SentenceState. A null sentence
            // yields null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.affirmation1Text, viewModelStateAffirmation1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.affirmation2Text, viewModelStateAffirmation2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.affirmation3Text, viewModelStateAffirmation3Text);
            // The check box shows sharedMyQuestion from the state on each 0x31 pass. The user's
            // own toggles go out through mCallback79 as source 24.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkPrivate, viewModelStateSharedMyQuestion);
            this.fieldIntroduce.setVisibility(viewModelStateShowIntroduceFieldViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifeQuote1Text, viewModelStateQuote1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifeQuote2Text, viewModelStateQuote2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lifeQuote3Text, viewModelStateQuote3Text);
            // Each loading animation follows its own flag. lottieLoadingIntroduce uses
            // introduceContentLoading and lottieLoadingLife uses content1Loading. mboundView18,
            // mboundView25 and mboundView45 use the affirmation, quote and relevant-question
            // loading flags.
            net.melsara.ai.util.BindingAdaptersKt.setLottieVisibleAndPlaying(this.lottieLoadingIntroduce, viewModelStateIntroduceContentLoading);
            net.melsara.ai.util.BindingAdaptersKt.setLottieVisibleAndPlaying(this.lottieLoadingLife, viewModelStateContent1Loading);
            // Background image mboundView1 is set from the style's backgroundGradient value, which
            // is 0 when no style is selected.
            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.mboundView1, viewModelStateSelectedTypedStyleBackgroundGradient);
            net.melsara.ai.util.BindingAdaptersKt.setLottieVisibleAndPlaying(this.mboundView18, viewModelStateAffirmationLoading);
            net.melsara.ai.util.BindingAdaptersKt.setLottieVisibleAndPlaying(this.mboundView25, viewModelStateQuoteLoading);
            // The more-question button takes its background from the whole selected style object,
            // which may be null.
            net.melsara.ai.util.BindingAdaptersKt.setMoreQuestionButtonBackground(this.mboundView35, viewModelStateSelectedTypedStyle);
            net.melsara.ai.util.BindingAdaptersKt.setLottieVisibleAndPlaying(this.mboundView45, viewModelStateRelevantQuestionLoading);
            // mboundView5 gets both the formatted template text and a start drawable from the
            // style's smallImageDrawableId.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, responseTemplateText);
            net.melsara.ai.util.BindingAdaptersKt.setDrawableStartCompat(this.mboundView5, viewModelStateSelectedTypedStyleSmallImageDrawableId, 28);
            // mboundView51 is the follow-up entry. Its visibility comes from the combined
            // follow-up flag, its background from the selected style with ViewType.RequestCounsel,
            // and its click goes to source 26.
            this.mboundView51.setVisibility(viewModelStateCanRequestFollowUpQuestionViewVISIBLEViewGONE);
            net.melsara.ai.util.BindingAdaptersKt.setBackgroundFromTypedStyle(this.mboundView51, true, viewModelStateSelectedTypedStyle, net.melsara.ai.util.ViewType.RequestCounsel);
            // mboundView52's drawable tint uses the style's sendIconColor, which is 0 with no
            // style.
            net.melsara.ai.util.BindingAdaptersKt.setDrawableTint(this.mboundView52, viewModelStateSelectedTypedStyleSendIconColor);
            // Relevant questions, introduce content, content1 and the question are plain strings
            // from the state, passed directly to their text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relevantQuestion1Text, viewModelStateRelevantQuestion1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relevantQuestion2Text, viewModelStateRelevantQuestion2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relevantQuestion3Text, viewModelStateRelevantQuestion3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIntroduce, viewModelStateIntroduceContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLife, viewModelStateContent1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuestion, viewModelStateQuestion);
        }
        // Only bit 0x20 selects this block, so listeners and fixed line heights are set once per
        // full invalidation rather than on every state change. The listener objects are final
        // fields, so attaching them again between passes would change nothing.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each view gets a fixed pair of line-height values: 25 and 23 for affirmations,
            // quotes and relevant questions, 29.5 and 27.5 for textLife, and 23 and 20 for
            // textQuestion. setLineHeightForEnglish decides how the pair is used.
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.affirmation1Text, 25.0f, 23.0f);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.affirmation2Text, 25.0f, 23.0f);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.affirmation3Text, 25.0f, 23.0f);
            // Click wiring by source id: 1 btnBack, 2 btnClose, 9 btnPrayCopy, 10 btnPrayDownload,
            // 11 btnPrayShare, 17 btnUserOpinion. Each id is a case in _internalCallbackOnClick.
            this.btnBack.setOnClickListener(mCallback56);
            this.btnClose.setOnClickListener(mCallback57);
            this.btnPrayCopy.setOnClickListener(mCallback64);
            this.btnPrayDownload.setOnClickListener(mCallback65);
            this.btnPrayShare.setOnClickListener(mCallback66);
            this.btnUserOpinion.setOnClickListener(mCallback72);
            // Only the checked-change callback is installed. With a null inverse listener,
            // check-box changes are not written back into any bound value and reach the view model
            // only through onCheckedShareChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkPrivate, mCallback79, (androidx.databinding.InverseBindingListener)null);
            // Ids 19 to 21 on constraintLayout10 to 12 open relevant questions 1 to 3. Ids 3 to 8
            // on constraintLayout4 to 9 send affirmations 1 to 3, then quotes 1 to 3, to
            // onClickMyContent.
            this.constraintLayout10.setOnClickListener(mCallback74);
            this.constraintLayout11.setOnClickListener(mCallback75);
            this.constraintLayout12.setOnClickListener(mCallback76);
            this.constraintLayout4.setOnClickListener(mCallback58);
            this.constraintLayout5.setOnClickListener(mCallback59);
            this.constraintLayout6.setOnClickListener(mCallback60);
            this.constraintLayout7.setOnClickListener(mCallback61);
            this.constraintLayout8.setOnClickListener(mCallback62);
            this.constraintLayout9.setOnClickListener(mCallback63);
            // Evaluation and opinion wiring: 16 editOpinion, 15 fieldBest, 14 fieldGood, 12
            // fieldReport, 13 fieldSoso. Source 22 on imageView6 calls onClickRefresh with the
            // current counsel's typed style id.
            this.editOpinion.setOnClickListener(mCallback71);
            this.fieldBest.setOnClickListener(mCallback70);
            this.fieldGood.setOnClickListener(mCallback69);
            this.fieldReport.setOnClickListener(mCallback67);
            this.fieldSoso.setOnClickListener(mCallback68);
            this.imageView6.setOnClickListener(mCallback77);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.lifeQuote1Text, 25.0f, 23.0f);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.lifeQuote2Text, 25.0f, 23.0f);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.lifeQuote3Text, 25.0f, 23.0f);
            // mboundView35 calls onClickRequestAnotherCounsel (18). mboundView48 calls
            // onClickShowQuestionHistory (23). mboundView50 calls onClickGoToTop (25).
            // mboundView51 calls onClickEnterFollowUpQuestion (26).
            this.mboundView35.setOnClickListener(mCallback73);
            this.mboundView48.setOnClickListener(mCallback78);
            this.mboundView50.setOnClickListener(mCallback80);
            this.mboundView51.setOnClickListener(mCallback81);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.relevantQuestion1Text, 25.0f, 23.0f);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.relevantQuestion2Text, 25.0f, 23.0f);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.relevantQuestion3Text, 25.0f, 23.0f);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.textLife, (float)29.5, (float)27.5);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.textQuestion, 23.0f, 20.0f);
        }
        // Refresh icon only: runs on 0x4 or a full invalidation and passes the Integer drawable id
        // to setImageViaGlide for imageView6, null included.
        if ((dirtyFlags & 0x24L) != 0) {

            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.imageView6, icRefreshDrawableId);
        }
        // Both adapters are set together from the locals fetched under 0x30. A null view model in
        // that pass sets null adapters on both lists.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView47.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) viewModelPopularQuestionAdapter);
            this.recyclerCounselor.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) viewModelStyleAdapter);
        }
        // Runs on 0x8 or a full invalidation. Each run hands the current decoration to
        // addItemDecoration, so how repeated calls treat earlier decorations depends on that
        // adapter.
        if ((dirtyFlags & 0x28L) != 0) {

            net.melsara.ai.util.BindingAdaptersKt.addItemDecoration(this.recyclerCounselor, itemDecoration);
        }
        // One next-icon id serves all three relevant-question images. They reload on 0x2 or a full
        // invalidation.
        if ((dirtyFlags & 0x22L) != 0) {

            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.relevantQuestion1Image, icNextDrawableId);
            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.relevantQuestion2Image, icNextDrawableId);
            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.relevantQuestion3Image, icNextDrawableId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 24 is the only checked-change source, so sourceId is not examined. mViewModel is
        // read into a local once, so the null check and the call use the same reference even if
        // setViewModel runs meanwhile. With no view model, the toggle is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes only the new checked value (callbackArg_1), not the CompoundButton.
            viewModel.onCheckedShareChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches clicks by source id. Simple cases call one view-model method after a null
        // check. Cases that need the state walk from viewModel through container and stateFlow to
        // its value at click time, and stop silently at the first null, so a click before a view
        // model or state exists does nothing. An id with no case has no effect.
        switch(sourceId) {
            // Source 12, fieldReport.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickReport();
                }
                break;
            }
            // Sources 13 to 15 (fieldSoso, fieldGood, fieldBest) all call onClickEvaluate and
            // differ only in the EvaluateMode passed. This case, source 15, passes Best.
            case 15: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickEvaluate(net.melsara.ai.data.model.EvaluateMode.Best);
                }
                break;
            }
            // Source 1, btnBack.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickBack();
                }
                break;
            }
            // Source 13, fieldSoso, passes EvaluateMode.SoSo.
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickEvaluate(net.melsara.ai.data.model.EvaluateMode.SoSo);
                }
                break;
            }
            // Source 16, editOpinion.
            case 16: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickEditOpinion();
                }
                break;
            }
            // Source 10, btnPrayDownload.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickDownloadImage();
                }
                break;
            }
            // Source 22, imageView6. It reads the counsel from the current state and passes that
            // counsel's typed style id. If any link down to the counsel is null, no refresh is
            // requested. Because the state is read now, the id is the one current at the click,
            // not the one from the last bind.
            case 22: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;
                // viewModel.container
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.CounselResponseViewModel.State, net.melsara.ai.ui.CounselResponseViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State> viewModelContainerStateFlow = null;
                // viewModel.container.stateFlow.value
                net.melsara.ai.ui.CounselResponseViewModel.State viewModelContainerState = null;
                // viewModel.container.stateFlow.value.counsel
                net.melsara.ai.ui.parameter.Counsel viewModelContainerStateCounsel = null;

                if ((viewModel) != (null)) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                    if ((viewModelContainer) != (null)) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                        if ((viewModelContainerStateFlow) != (null)) {
                            // read viewModel.container.stateFlow.value
                            viewModelContainerState = viewModelContainerStateFlow.getValue();
                            if ((viewModelContainerState) != (null)) {
                                // read viewModel.container.stateFlow.value.counsel
                                viewModelContainerStateCounsel = viewModelContainerState.getCounsel();
                                if ((viewModelContainerStateCounsel) != (null)) {
                                    viewModel.onClickRefresh(viewModelContainerStateCounsel.getTypedStyleId());
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Source 9, btnPrayCopy. It hands the whole current State value to onClickTextCopy,
            // exactly as read from the flow at click time.
            case 9: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;
                // viewModel.container
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.CounselResponseViewModel.State, net.melsara.ai.ui.CounselResponseViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State> viewModelContainerStateFlow = null;

                if ((viewModel) != (null)) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                    if ((viewModelContainer) != (null)) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                        if ((viewModelContainerStateFlow) != (null)) {
                            viewModel.onClickTextCopy(viewModelContainerStateFlow.getValue());
                        }
                    }
                }
                break;
            }
            // Source 4, constraintLayout5. It sends affirmation2 as a SentenceState, not as its
            // text. Sources 3 and 5 do the same for affirmation1 and affirmation3.
            case 4: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;
                // viewModel.container
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.CounselResponseViewModel.State, net.melsara.ai.ui.CounselResponseViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State> viewModelContainerStateFlow = null;
                // viewModel.container.stateFlow.value
                net.melsara.ai.ui.CounselResponseViewModel.State viewModelContainerState = null;

                if ((viewModel) != (null)) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                    if ((viewModelContainer) != (null)) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                        if ((viewModelContainerStateFlow) != (null)) {
                            // read viewModel.container.stateFlow.value
                            viewModelContainerState = viewModelContainerStateFlow.getValue();
                            if ((viewModelContainerState) != (null)) {
                                viewModel.onClickMyContent(viewModelContainerState.getAffirmation2());
                            }
                        }
                    }
                }
                break;
            }
            // Source 19 passes relevant question 1 with index 1; sources 20 and 21 pass questions
            // 2 and 3 with indices 2 and 3. The string comes from the state at click time, so it
            // can be newer than the text currently shown.
            case 19: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;
                // viewModel.container
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.CounselResponseViewModel.State, net.melsara.ai.ui.CounselResponseViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State> viewModelContainerStateFlow = null;
                // viewModel.container.stateFlow.value
                net.melsara.ai.ui.CounselResponseViewModel.State viewModelContainerState = null;

                if ((viewModel) != (null)) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                    if ((viewModelContainer) != (null)) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                        if ((viewModelContainerStateFlow) != (null)) {
                            // read viewModel.container.stateFlow.value
                            viewModelContainerState = viewModelContainerStateFlow.getValue();
                            if ((viewModelContainerState) != (null)) {
                                viewModel.onClickRelevantQuestion(viewModelContainerState.getRelevantQuestion1(), 1);
                            }
                        }
                    }
                }
                break;
            }
            // Source 5, constraintLayout6, sends affirmation3.
            case 5: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;
                // viewModel.container
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.CounselResponseViewModel.State, net.melsara.ai.ui.CounselResponseViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State> viewModelContainerStateFlow = null;
                // viewModel.container.stateFlow.value
                net.melsara.ai.ui.CounselResponseViewModel.State viewModelContainerState = null;

                if ((viewModel) != (null)) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                    if ((viewModelContainer) != (null)) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                        if ((viewModelContainerStateFlow) != (null)) {
                            // read viewModel.container.stateFlow.value
                            viewModelContainerState = viewModelContainerStateFlow.getValue();
                            if ((viewModelContainerState) != (null)) {
                                viewModel.onClickMyContent(viewModelContainerState.getAffirmation3());
                            }
                        }
                    }
                }
                break;
            }
            // Source 17, btnUserOpinion.
            case 17: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSubmitOpinion();
                }
                break;
            }
            // Source 26, mboundView51, the follow-up entry. It passes the current state's counsel
            // as read, and does not first check the counsel for null the way source 22 does.
            case 26: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;
                // viewModel.container
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.CounselResponseViewModel.State, net.melsara.ai.ui.CounselResponseViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State> viewModelContainerStateFlow = null;
                // viewModel.container.stateFlow.value
                net.melsara.ai.ui.CounselResponseViewModel.State viewModelContainerState = null;

                if ((viewModel) != (null)) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                    if ((viewModelContainer) != (null)) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                        if ((viewModelContainerStateFlow) != (null)) {
                            // read viewModel.container.stateFlow.value
                            viewModelContainerState = viewModelContainerStateFlow.getValue();
                            if ((viewModelContainerState) != (null)) {
                                viewModel.onClickEnterFollowUpQuestion(viewModelContainerState.getCounsel());
                            }
                        }
                    }
                }
                break;
            }
            // Source 2, btnClose, calls onClickFinish.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFinish();
                }
                break;
            }
            // Source 14, fieldGood, passes EvaluateMode.Good.
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickEvaluate(net.melsara.ai.data.model.EvaluateMode.Good);
                }
                break;
            }
            // Source 7, constraintLayout8, sends quote2.
            case 7: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;
                // viewModel.container
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.CounselResponseViewModel.State, net.melsara.ai.ui.CounselResponseViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State> viewModelContainerStateFlow = null;
                // viewModel.container.stateFlow.value
                net.melsara.ai.ui.CounselResponseViewModel.State viewModelContainerState = null;

                if ((viewModel) != (null)) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                    if ((viewModelContainer) != (null)) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                        if ((viewModelContainerStateFlow) != (null)) {
                            // read viewModel.container.stateFlow.value
                            viewModelContainerState = viewModelContainerStateFlow.getValue();
                            if ((viewModelContainerState) != (null)) {
                                viewModel.onClickMyContent(viewModelContainerState.getQuote2());
                            }
                        }
                    }
                }
                break;
            }
            // Source 6, constraintLayout7, sends quote1.
            case 6: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;
                // viewModel.container
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.CounselResponseViewModel.State, net.melsara.ai.ui.CounselResponseViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State> viewModelContainerStateFlow = null;
                // viewModel.container.stateFlow.value
                net.melsara.ai.ui.CounselResponseViewModel.State viewModelContainerState = null;

                if ((viewModel) != (null)) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                    if ((viewModelContainer) != (null)) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                        if ((viewModelContainerStateFlow) != (null)) {
                            // read viewModel.container.stateFlow.value
                            viewModelContainerState = viewModelContainerStateFlow.getValue();
                            if ((viewModelContainerState) != (null)) {
                                viewModel.onClickMyContent(viewModelContainerState.getQuote1());
                            }
                        }
                    }
                }
                break;
            }
            // Source 23, mboundView48.
            case 23: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickShowQuestionHistory();
                }
                break;
            }
            // Source 8, constraintLayout9, sends quote3.
            case 8: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;
                // viewModel.container
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.CounselResponseViewModel.State, net.melsara.ai.ui.CounselResponseViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State> viewModelContainerStateFlow = null;
                // viewModel.container.stateFlow.value
                net.melsara.ai.ui.CounselResponseViewModel.State viewModelContainerState = null;

                if ((viewModel) != (null)) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                    if ((viewModelContainer) != (null)) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                        if ((viewModelContainerStateFlow) != (null)) {
                            // read viewModel.container.stateFlow.value
                            viewModelContainerState = viewModelContainerStateFlow.getValue();
                            if ((viewModelContainerState) != (null)) {
                                viewModel.onClickMyContent(viewModelContainerState.getQuote3());
                            }
                        }
                    }
                }
                break;
            }
            // Source 18, mboundView35, the more-question button.
            case 18: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickRequestAnotherCounsel();
                }
                break;
            }
            // Source 20, constraintLayout11: relevant question 2 with index 2.
            case 20: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;
                // viewModel.container
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.CounselResponseViewModel.State, net.melsara.ai.ui.CounselResponseViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State> viewModelContainerStateFlow = null;
                // viewModel.container.stateFlow.value
                net.melsara.ai.ui.CounselResponseViewModel.State viewModelContainerState = null;

                if ((viewModel) != (null)) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                    if ((viewModelContainer) != (null)) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                        if ((viewModelContainerStateFlow) != (null)) {
                            // read viewModel.container.stateFlow.value
                            viewModelContainerState = viewModelContainerStateFlow.getValue();
                            if ((viewModelContainerState) != (null)) {
                                viewModel.onClickRelevantQuestion(viewModelContainerState.getRelevantQuestion2(), 2);
                            }
                        }
                    }
                }
                break;
            }
            // Source 25, mboundView50.
            case 25: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickGoToTop();
                }
                break;
            }
            // Source 11, btnPrayShare.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickShareImage();
                }
                break;
            }
            // Source 3, constraintLayout4, sends affirmation1.
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;
                // viewModel.container
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.CounselResponseViewModel.State, net.melsara.ai.ui.CounselResponseViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State> viewModelContainerStateFlow = null;
                // viewModel.container.stateFlow.value
                net.melsara.ai.ui.CounselResponseViewModel.State viewModelContainerState = null;

                if ((viewModel) != (null)) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                    if ((viewModelContainer) != (null)) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                        if ((viewModelContainerStateFlow) != (null)) {
                            // read viewModel.container.stateFlow.value
                            viewModelContainerState = viewModelContainerStateFlow.getValue();
                            if ((viewModelContainerState) != (null)) {
                                viewModel.onClickMyContent(viewModelContainerState.getAffirmation1());
                            }
                        }
                    }
                }
                break;
            }
            // Source 21, constraintLayout12: relevant question 3 with index 3.
            case 21: {
                // localize variables for thread safety
                // viewModel
                net.melsara.ai.ui.CounselResponseViewModel viewModel = mViewModel;
                // viewModel.container
                org.orbitmvi.orbit.Container<net.melsara.ai.ui.CounselResponseViewModel.State, net.melsara.ai.ui.CounselResponseViewModel.SideEffect> viewModelContainer = null;
                // viewModel.container.stateFlow
                kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.CounselResponseViewModel.State> viewModelContainerStateFlow = null;
                // viewModel.container.stateFlow.value
                net.melsara.ai.ui.CounselResponseViewModel.State viewModelContainerState = null;

                if ((viewModel) != (null)) {
                    // read viewModel.container
                    viewModelContainer = viewModel.getContainer();
                    if ((viewModelContainer) != (null)) {
                        // read viewModel.container.stateFlow
                        viewModelContainerStateFlow = viewModelContainer.getStateFlow();
                        if ((viewModelContainerStateFlow) != (null)) {
                            // read viewModel.container.stateFlow.value
                            viewModelContainerState = viewModelContainerStateFlow.getValue();
                            if ((viewModelContainerState) != (null)) {
                                viewModel.onClickRelevantQuestion(viewModelContainerState.getRelevantQuestion3(), 3);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
