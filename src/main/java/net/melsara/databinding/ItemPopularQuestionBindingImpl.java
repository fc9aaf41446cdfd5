/*
 * Concrete binding for the popular-question item. Each setter stores its value, sets one bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. Bit 0x10, set by invalidateAll,
 * forces the one-time setup and every view update. A root click goes through mCallback40 to
 * _internalCallbackOnClick, which reads the callback, question and position at that moment.
 */
package net.melsara.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.melsara.generated.callback.OnClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.melsara.ai.data.model.QuestionContentWithStyle;

/**
 * This implements OnClickListener.Listener so the root click listener, created with source id 1, calls back
 * into this binding.
 */
public class ItemPopularQuestionBindingImpl extends ItemPopularQuestionBinding implements OnClickListener.Listener {

    /**
     * Neither included layouts nor extra id lookups exist here, so mapBindings finds only the
     * three tagged views.
     */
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
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback40;

    /**
     * The bindings array has 3 slots: 0 is the root layout, 1 the text view and 2 the button.
     */
    public ItemPopularQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPopularQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable value is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried for mapBindings.
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        // Lets a later bind or getBinding on the root find this instance.
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        // Schedules the first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because every mask tested in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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
        // Returns false for any variable id this layout does not declare; a null passed for the
        // position id fails when unboxed to int.
        if (8 == variableId) {
            setIcNextDrawableId((Integer) variable);
        }
        else if (22 == variableId) {
            setPosition((Integer) variable);
        }
        else if (23 == variableId) {
            setQuestionContentWithStyle((QuestionContentWithStyle) variable);
        }
        else if (17 == variableId) {
            setOnClickItem((Function2<QuestionContentWithStyle, Integer, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcNextDrawableId(@Nullable Integer IcNextDrawableId) {
        this.mIcNextDrawableId = IcNextDrawableId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        // Setting position (0x2) or onClickItem (0x8) still schedules a rebind, but no block in
        // executeBindings tests those bits; both are read at click time instead.
        super.requestRebind();
    }
    @Override
    public void setQuestionContentWithStyle(@Nullable QuestionContentWithStyle QuestionContentWithStyle) {
        this.mQuestionContentWithStyle = QuestionContentWithStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable Function2<QuestionContentWithStyle, Integer, Unit> OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer icNextDrawableId = mIcNextDrawableId;
        net.melsara.ai.data.model.QuestionContentWithStyle questionContentWithStyle = mQuestionContentWithStyle;

        // Mask 0x11 is the icon bit plus setup: after only setIcNextDrawableId the flags are 0x1,
        // and 0x1 & 0x11 is non-zero, so only this Glide call reruns.
        if ((dirtyFlags & 0x11L) != 0) {

            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.btnNext, icNextDrawableId);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only after a full invalidate: it attaches the root listener and passes the
            // fixed pair 25.0f and 23.0f to the line-height adapter.
            this.mboundView0.setOnClickListener(mCallback40);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.textContent, (25.0f), (23.0f));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Mask 0x14 covers the question bit and setup; a null question sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, ((questionContentWithStyle) != null) ? questionContentWithStyle.getQuestion() : null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.melsara.ai.data.model.QuestionContentWithStyle questionContentWithStyle = mQuestionContentWithStyle;
        // The fields are read when the click happens, so values set after the last rebind are
        // still used.
        int position = mPosition;
        // onClickItem != null
        boolean onClickItemJavaLangObjectNull = false;
        kotlin.jvm.functions.Function2<net.melsara.ai.data.model.QuestionContentWithStyle, java.lang.Integer, kotlin.Unit> onClickItem = mOnClickItem;



        onClickItemJavaLangObjectNull = (onClickItem) != (null);
        // A null callback makes the click a no-op; a null question is passed on as is.
        if (onClickItemJavaLangObjectNull) {




            onClickItem.invoke(questionContentWithStyle, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): icNextDrawableId
        flag 1 (0x2L): position
        flag 2 (0x4L): questionContentWithStyle
        flag 3 (0x8L): onClickItem
        flag 4 (0x10L): null
    flag mapping end*/
}
