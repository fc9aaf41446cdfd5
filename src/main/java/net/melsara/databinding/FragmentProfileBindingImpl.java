/*
 * Connects the profile screen's views to ProfileViewModel: the inflated tree is mapped into an
 * array of 40 views, stored, and on each executeBindings pass filled from the model's user info
 * and its Google-login flag. Two StateFlows, isValidateGoogleData and the container's stateFlow,
 * are observed as local fields 0 and 1. Their emissions, a new view model or a full invalidation
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, then recomputes and applies only the groups the bits select. Sixteen click listeners,
 * each built with an id, route through _internalCallbackOnClick to the matching view model action.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.melsara.R;

/**
 * Implementing Listener lets each callback.OnClickListener built with this and an id call back
 * into _internalCallbackOnClick with that id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements net.melsara.generated.callback.OnClickListener.Listener {

    /**
     * Null is passed to mapBindings, so no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array indexes 28 to 39; mapBindings finds these views by id, while
     * views without an entry here are found by the tags the constructor later clears with
     * setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.field_top, 28);
        sViewsWithIds.put(R.id.field_title, 29);
        sViewsWithIds.put(R.id.field_man, 30);
        sViewsWithIds.put(R.id.btn_woman, 31);
        sViewsWithIds.put(R.id.text_age_10, 32);
        sViewsWithIds.put(R.id.text_age_20, 33);
        sViewsWithIds.put(R.id.text_age_30, 34);
        sViewsWithIds.put(R.id.text_age_40, 35);
        sViewsWithIds.put(R.id.text_age_50, 36);
        sViewsWithIds.put(R.id.text_age_60, 37);
        sViewsWithIds.put(R.id.text_age_70, 38);
        sViewsWithIds.put(R.id.text_age_80, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The card at index 27 has no public field; it exists here only to carry the save listener, id
     * 16.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView27;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Each listener field's number is 81 plus the id passed to its constructor, for example
     * mCallback87 carries id 6 and mCallback97 carries id 16.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks the root and fills an array of 40 slots, indexes 0 to 39, which the
     * private constructor then unpacks.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The count 2 is the number of observed local fields, matching the two flow registrations in
     * executeBindings; each slot is cast to its view type, so a layout that puts another type at
     * an index fails here with a ClassCastException.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags used to find views by tag; the views found through sViewsWithIds, such
        // as fieldTop, btnWoman and the textAge views, are not in this list.
        this.btnAge10.setTag(null);
        this.btnAge20.setTag(null);
        this.btnAge30.setTag(null);
        this.btnAge40.setTag(null);
        this.btnAge50.setTag(null);
        this.btnAge60.setTag(null);
        this.btnAge70.setTag(null);
        this.btnAge80.setTag(null);
        this.btnClose.setTag(null);
        this.btnGoogleLogin.setTag(null);
        this.btnJob.setTag(null);
        this.btnLogout.setTag(null);
        this.btnMan.setTag(null);
        this.checkMan.setTag(null);
        this.checkWoman.setTag(null);
        this.editName.setTag(null);
        this.fieldJob.setTag(null);
        this.fieldLogin.setTag(null);
        this.fieldProfile.setTag(null);
        this.fieldWoman.setTag(null);
        this.imgEmailProfile.setTag(null);
        // Index 0 is the root ConstraintLayout, kept privately because no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView27 = (androidx.cardview.widget.CardView) bindings[27];
        this.mboundView27.setTag(null);
        this.textAdress.setTag(null);
        this.textLoginDes.setTag(null);
        this.textMan.setTag(null);
        this.textName.setTag(null);
        this.textWoman.setTag(null);
        // Associates the root view with this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback87 = new net.melsara.generated.callback.OnClickListener(this, 6);
        // Listeners are created once per binding; ids 1 to 16 are the sourceId values switched on
        // in _internalCallbackOnClick.
        mCallback86 = new net.melsara.generated.callback.OnClickListener(this, 5);
        mCallback94 = new net.melsara.generated.callback.OnClickListener(this, 13);
        mCallback82 = new net.melsara.generated.callback.OnClickListener(this, 1);
        mCallback90 = new net.melsara.generated.callback.OnClickListener(this, 9);
        mCallback88 = new net.melsara.generated.callback.OnClickListener(this, 7);
        mCallback83 = new net.melsara.generated.callback.OnClickListener(this, 2);
        mCallback95 = new net.melsara.generated.callback.OnClickListener(this, 14);
        mCallback91 = new net.melsara.generated.callback.OnClickListener(this, 10);
        mCallback89 = new net.melsara.generated.callback.OnClickListener(this, 8);
        mCallback96 = new net.melsara.generated.callback.OnClickListener(this, 15);
        mCallback84 = new net.melsara.generated.callback.OnClickListener(this, 3);
        mCallback92 = new net.melsara.generated.callback.OnClickListener(this, 11);
        mCallback85 = new net.melsara.generated.callback.OnClickListener(this, 4);
        mCallback97 = new net.melsara.generated.callback.OnClickListener(this, 16);
        mCallback93 = new net.melsara.generated.callback.OnClickListener(this, 12);
        // Runs after all listeners exist, because the pass it requests attaches them; it sets only
        // bit 0x8, which is enough for every group of executeBindings to run.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x8; since the masks 0xd, 0xe and 0xc used in
     * executeBindings each include 0x8, one full invalidation recomputes and applies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting; executeBindings resets the flags to 0, so this turns
     * false after a pass.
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
     * Id 33 is the viewModel variable, the same id passed to notifyPropertyChanged; any other id
     * returns false so the caller knows it was not handled, and a value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((net.melsara.ai.ui.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside masks 0xd, 0xe and 0xc but not 0x8, so a new model rereads the flag and
     * the state, updates those views and reruns textChangesToFlow, while listeners are left as
     * they are; a null model is accepted.
     */
    @Override
    public void setViewModel(@Nullable net.melsara.ai.ui.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed into the flags so bits already pending from flow changes are kept for the same
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateStateFlowRegistration, 0 for the login flag and 1
     * for the state flow; returning true tells the base class that a rebind is needed, and unknown
     * ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsValidateGoogleData((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContainerStateFlow((kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.ProfileViewModel.State>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, is handled; bit 0x1 falls only in mask 0xd, so
     * a new flag value refreshes just the login-dependent views.
     */
    private boolean onChangeViewModelIsValidateGoogleData(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsValidateGoogleData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0xe, so a new state refreshes just the user-info views without
     * rereading the login flag.
     */
    private boolean onChangeViewModelContainerStateFlow(kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.ProfileViewModel.State> ViewModelContainerStateFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them inside the lock, so changes that arrive during
     * the pass set fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults here are what the views receive when the model, a flow or userInfo is missing:
        // strings stay null, gender stays 0 and the boolean stays false.
        int viewModelIsValidateGoogleDataJavaLangBooleanFalseViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsValidateGoogleDataGetValue = null;
        net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelContainerStateFlowValueUserInfoGetAddress = null;
        java.lang.String viewModelContainerStateFlowValueUserInfoGetName = null;
        int viewModelContainerStateFlowValueUserInfoGetGender = 0;
        boolean viewModelContainerStateFlowValueUserInfoGender0 = false;
        int viewModelIsValidateGoogleDataJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsValidateGoogleData = null;
        boolean viewModelContainerStateFlowValueUserInfoGender1 = false;
        net.melsara.ai.data.model.UserInformation viewModelContainerStateFlowValueUserInfo = null;
        java.lang.String viewModelContainerStateFlowValueUserInfoGetProfilePhotoUrl = null;
        org.orbitmvi.orbit.Container<net.melsara.ai.ui.ProfileViewModel.State, net.melsara.ai.ui.ProfileViewModel.SideEffect> viewModelContainer = null;
        kotlinx.coroutines.flow.StateFlow<net.melsara.ai.ui.ProfileViewModel.State> viewModelContainerGetStateFlow = null;
        net.melsara.ai.ui.ProfileViewModel.State viewModelContainerStateFlowValue = null;
        boolean javaLangBooleanFalse = false;

        // Mask 0xf covers bits 0 to 3, so any pending input change enters the reading stage.
        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd is bits 0, 2 and 3: a new flag value, a new model or a full
                // invalidation.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isValidateGoogleData
                            viewModelIsValidateGoogleData = viewModel.isValidateGoogleData();
                        }
                        // Registers the current flow as local field 0 so its later emissions
                        // arrive in onFieldChange; it runs even when the flow is null, so a flow
                        // left from an earlier model is no longer the one registered.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsValidateGoogleData);


                        // Read only when a flow exists; safeUnbox below turns a null Boolean into
                        // false, so a missing model or flow is treated as false.
                        if (viewModelIsValidateGoogleData != null) {
                            // read viewModel.isValidateGoogleData.getValue()
                            viewModelIsValidateGoogleDataGetValue = viewModelIsValidateGoogleData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidateGoogleData.getValue())
                        javaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidateGoogleDataGetValue);
                    // Records in the local copy only which branch was taken, 0x20 and 0x80 for
                    // true and 0x10 and 0x40 for false; mDirtyFlags is not changed here.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(javaLangBooleanFalse) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidateGoogleData.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsValidateGoogleDataJavaLangBooleanFalseViewGONEViewVISIBLE = ((javaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidateGoogleData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsValidateGoogleDataJavaLangBooleanFalseViewVISIBLEViewGONE = ((javaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0xe is bits 1, 2 and 3: a new state, a new model or a full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.container
                            viewModelContainer = viewModel.getContainer();
                        }


                        if (viewModelContainer != null) {
                            // read viewModel.container.getStateFlow
                            viewModelContainerGetStateFlow = viewModelContainer.getStateFlow();
                        }
                        // Registers the container's state flow as local field 1, again even when
                        // null, so later emissions of the current flow call onFieldChange with
                        // index 1.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelContainerGetStateFlow);


                        if (viewModelContainerGetStateFlow != null) {
                            // read viewModel.container.getStateFlow.getValue()
                            viewModelContainerStateFlowValue = viewModelContainerGetStateFlow.getValue();
                        }


                        // Each step is null-checked, so missing state or userInfo leaves the
                        // extracted values at their defaults rather than throwing.
                        if (viewModelContainerStateFlowValue != null) {
                            // read viewModel.container.getStateFlow.getValue().userInfo
                            viewModelContainerStateFlowValueUserInfo = viewModelContainerStateFlowValue.getUserInfo();
                        }


                        if (viewModelContainerStateFlowValueUserInfo != null) {
                            // read viewModel.container.getStateFlow.getValue().userInfo.getAddress
                            viewModelContainerStateFlowValueUserInfoGetAddress = viewModelContainerStateFlowValueUserInfo.getAddress();
                            // read viewModel.container.getStateFlow.getValue().userInfo.getName
                            viewModelContainerStateFlowValueUserInfoGetName = viewModelContainerStateFlowValueUserInfo.getName();
                            // read viewModel.container.getStateFlow.getValue().userInfo.getGender
                            viewModelContainerStateFlowValueUserInfoGetGender = viewModelContainerStateFlowValueUserInfo.getGender();
                            // read viewModel.container.getStateFlow.getValue().userInfo.getProfilePhotoUrl
                            viewModelContainerStateFlowValueUserInfoGetProfilePhotoUrl = viewModelContainerStateFlowValueUserInfo.getProfilePhotoUrl();
                        }


                        // read viewModel.container.getStateFlow.getValue().userInfo.getGender == net.melsara.ai.ui.ProfileViewModel.Gender.WOMAN.ordinal()
                        viewModelContainerStateFlowValueUserInfoGender0 = (viewModelContainerStateFlowValueUserInfoGetGender == (net.melsara.ai.ui.ProfileViewModel.Gender.WOMAN.ordinal()));
                        // read viewModel.container.getStateFlow.getValue().userInfo.getGender == net.melsara.ai.ui.ProfileViewModel.Gender.MAN.ordinal()
                        viewModelContainerStateFlowValueUserInfoGender1 = (viewModelContainerStateFlowValueUserInfoGetGender == (net.melsara.ai.ui.ProfileViewModel.Gender.MAN.ordinal()));
                }
        }
        // In this class only invalidateAll sets bit 0x8, and it overwrites the all-ones initial
        // value in the constructor, so listeners and the fixed line heights are applied on full
        // invalidations and not on model or flow changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnAge10.setOnClickListener(mCallback87);
            this.btnAge20.setOnClickListener(mCallback88);
            this.btnAge30.setOnClickListener(mCallback89);
            this.btnAge40.setOnClickListener(mCallback90);
            this.btnAge50.setOnClickListener(mCallback91);
            this.btnAge60.setOnClickListener(mCallback92);
            this.btnAge70.setOnClickListener(mCallback93);
            this.btnAge80.setOnClickListener(mCallback94);
            this.btnClose.setOnClickListener(mCallback82);
            this.btnGoogleLogin.setOnClickListener(mCallback83);
            this.btnJob.setOnClickListener(mCallback95);
            this.btnLogout.setOnClickListener(mCallback96);
            this.btnMan.setOnClickListener(mCallback85);
            this.editName.setOnClickListener(mCallback84);
            // The woman option's listener, id 5, sits on fieldWoman, while the man option's, id 4,
            // sits on btnMan.
            this.fieldWoman.setOnClickListener(mCallback86);
            this.mboundView27.setOnClickListener(mCallback97);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.textLoginDes, 21.5f, 19.5f);
        }
        // The whole userInfo object goes to setJobText and setUserInfoText, so those adapters can
        // receive null when the state or userInfo is missing.
        if ((dirtyFlags & 0xeL) != 0) {

            net.melsara.ai.util.BindingAdaptersKt.setJobText(this.btnJob, viewModelContainerStateFlowValueUserInfo);
            // Gender1 holds the MAN ordinal match and Gender0 the WOMAN match, so checkMan and
            // textMan take Gender1 while checkWoman and textWoman take Gender0.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkMan, viewModelContainerStateFlowValueUserInfoGender1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkWoman, viewModelContainerStateFlowValueUserInfoGender0);
            net.melsara.ai.util.BindingAdaptersKt.setUserInfoText(this.editName, viewModelContainerStateFlowValueUserInfo);
            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.imgEmailProfile, viewModelContainerStateFlowValueUserInfoGetProfilePhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAdress, viewModelContainerStateFlowValueUserInfoGetAddress);
            net.melsara.ai.util.BindingAdaptersKt.setGenderSelected(this.textMan, viewModelContainerStateFlowValueUserInfoGender1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelContainerStateFlowValueUserInfoGetName);
            net.melsara.ai.util.BindingAdaptersKt.setGenderSelected(this.textWoman, viewModelContainerStateFlowValueUserInfoGender0);
        }
        // With the flag true, btnLogout and fieldProfile become VISIBLE and fieldLogin GONE; with
        // false or null the reverse. setJobField receives the raw Boolean, which can be null.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnLogout.setVisibility(viewModelIsValidateGoogleDataJavaLangBooleanFalseViewVISIBLEViewGONE);
            net.melsara.ai.util.BindingAdaptersKt.setJobField(this.fieldJob, viewModelIsValidateGoogleDataGetValue);
            this.fieldLogin.setVisibility(viewModelIsValidateGoogleDataJavaLangBooleanFalseViewGONEViewVISIBLE);
            this.fieldProfile.setVisibility(viewModelIsValidateGoogleDataJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        // Mask 0xc is bits 2 and 3 only, so textChangesToFlow runs for a new model or a full
        // invalidation and not on flow emissions; it may receive a null model.
        if ((dirtyFlags & 0xcL) != 0) {

            net.melsara.ai.util.BindingAdaptersKt.textChangesToFlow(this.editName, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener that fired. Ids 6 to 13 are the age buttons,
        // age equal to (id − 5) × 10, so id 9 from btnAge40 gives 40. Every case does nothing
        // while no model is set.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                // mViewModel is copied to a local first, so the null check and the call use the
                // same reference even if setViewModel runs meanwhile.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAgeBtn(((int) 10));
                }
                break;
            }
            // Id 5 comes from fieldWoman.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickGender(net.melsara.ai.ui.ProfileViewModel.Gender.WOMAN);
                }
                break;
            }
            // Id 13 comes from btnAge80.
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAgeBtn(((int) 80));
                }
                break;
            }
            // Id 1 comes from btnClose.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBackBtn();
                }
                break;
            }
            // Id 9 comes from btnAge40.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAgeBtn(((int) 40));
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAgeBtn(((int) 20));
                }
                break;
            }
            // Id 2 comes from btnGoogleLogin.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickGoogleLoginBtn();
                }
                break;
            }
            // Id 14 comes from btnJob.
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickJobBtn();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAgeBtn(((int) 50));
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAgeBtn(((int) 30));
                }
                break;
            }
            // Id 15 comes from btnLogout.
            case 15: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickGoogleLogOutBtn();
                }
                break;
            }
            // Id 3 comes from a click on editName itself; text changes reach the model through
            // textChangesToFlow instead.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickEditName();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAgeBtn(((int) 60));
                }
                break;
            }
            // Id 4 comes from btnMan.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickGender(net.melsara.ai.ui.ProfileViewModel.Gender.MAN);
                }
                break;
            }
            // Id 16 comes from the card at index 27.
            case 16: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSaveBtn();
                }
                break;
            }
            // Id 12 comes from btnAge70.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                net.melsara.ai.ui.ProfileViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAgeBtn(((int) 70));
                }
                break;
            }
        }
    }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isValidateGoogleData
        flag 1 (0x2L): viewModel.container.stateFlow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidateGoogleData.getValue()) is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidateGoogleData.getValue()) is true
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidateGoogleData.getValue()) is false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidateGoogleData.getValue()) is true
    flag mapping end*/
}
