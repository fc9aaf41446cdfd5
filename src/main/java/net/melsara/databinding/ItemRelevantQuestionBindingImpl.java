/*
 * Binds one list row (a ConstraintLayout holding a text view and an image view) to four nullable
 * variables: a last-item Boolean, a question string, a drawable id and a Kotlin click function.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies the
 * property id and requests a rebind. executeBindings later takes and clears those bits in one
 * locked step and updates only the views whose bits are set. Bit 0x10 is set by invalidateAll and
 * attaches the row's click listener. A click on the row reaches _internalCallbackOnClick, which
 * passes the current question string to the click function.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.melsara.generated.callback.OnClickListener;

import net.melsara.ai.util.BindingAdaptersKt;

public class ItemRelevantQuestionBindingImpl extends ItemRelevantQuestionBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no include or id table and fills its three slots
     * from the layout's tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with source id 1, and attached to the root layout only when
     * bit 0x10 is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemRelevantQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: index 0 is the root layout, 1 the text view and 2 the image view,
        // as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRelevantQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views are mapped; setRootTag then records this binding on the
        // root view.
        this.imageView2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // this is the only callback.
        onClickCallback = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listener and pushes
        // every current value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every mask tested in executeBindings (0x14,
                // 0x10, 0x11, 0x12) contains 0x10, so this one bit forces all view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed every bit set by a setter or by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 13, 27, 8 and 17 return false so the caller can tell the variable is not
        // in this layout; a value of the wrong type for a known id fails its cast with
        // ClassCastException.
        if (13 == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setRelevantQuestion((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setIcNextDrawableId((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setOnClickItem((kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        // The field is written outside the lock and only the dirty bit is set inside it;
        // executeBindings reads the fields after taking the bits.
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setRelevantQuestion(@Nullable String RelevantQuestion) {
        this.mRelevantQuestion = RelevantQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIcNextDrawableId(@Nullable Integer IcNextDrawableId) {
        this.mIcNextDrawableId = IcNextDrawableId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> OnClickItem) {
        // The function is read at click time in _internalCallbackOnClick, not in executeBindings,
        // so its bit 0x8 matches no update mask and a new function applies from the next click on.
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a concurrent setter's bit lands
        // either in this pass or in the next one, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        java.lang.String relevantQuestion = mRelevantQuestion;
        java.lang.Integer icNextDrawableId = mIcNextDrawableId;

        // Example: after only setIcNextDrawableId, dirtyFlags is 0x4; 0x4 & 0x14 is 0x4, so only
        // the image reloads, while 0x4 & 0x11 and 0x4 & 0x12 are 0.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdaptersKt.setImageViaGlide(this.imageView2, icNextDrawableId);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The same callback object is reused, so it is attached only on a full invalidation.
            this.rootLayout.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // isLastItem may be null and is passed to the adapter unchanged.
            BindingAdaptersKt.submitRelevantQuestions(this.rootLayout, isLastItem);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, relevantQuestion);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String relevantQuestion = mRelevantQuestion;
        boolean onClickItemJavaLangObjectNull = false;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onClickItem = mOnClickItem;

        // With no click function set, a click does nothing; a null question string is passed
        // through as is.
        onClickItemJavaLangObjectNull = (onClickItem) != (null);
        if (onClickItemJavaLangObjectNull) {
            onClickItem.invoke(relevantQuestion);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): relevantQuestion
        flag 2 (0x4L): icNextDrawableId
        flag 3 (0x8L): onClickItem
        flag 4 (0x10L): null
    flag mapping end*/
}
