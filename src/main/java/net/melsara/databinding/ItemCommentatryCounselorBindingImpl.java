/*
 * Keeps one commentary row in step with a Commentary value and a click callback. Each setter
 * stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the affected values into the views. Bit 0x1
 * marks the commentary, 0x2 the callback and 0x4 a full rebind, which is also the only pass that
 * attaches the row's click listener. Clicks come back through _internalCallbackOnClick, which
 * reads the fields at click time, so a new callback takes effect without any rebind.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.melsara.R;

public class ItemCommentatryCounselorBindingImpl extends ItemCommentatryCounselorBinding implements net.melsara.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id textView13 is found by id rather than by binding tag; this map puts it
        // into slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView13, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public ItemCommentatryCounselorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the row's views, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentatryCounselorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Slot 1 is the container, 3 the description, 2 the
        // image and 4 the text view found by id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each bound view's tag leaves the tags free for other use once the views are
        // mapped.
        this.constraintLayout13.setTag(null);
        this.description.setTag(null);
        this.imageView7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new net.melsara.generated.callback.OnClickListener(this, 1);
        // The field initializer first sets every bit; invalidateAll narrows this to 0x4, which
        // still lets every branch of the first executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 lies inside both masks, 0x5 and 0x4, so
                // any single bits still pending are covered.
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
        // These ids match the ones passed to notifyPropertyChanged. An unknown id returns false
        // and changes nothing, while a value of the wrong type fails with ClassCastException at
        // the cast.
        if (1 == variableId) {
            setCommentary((net.melsara.ai.data.model.TypedStyle.Commentary) variable);
        }
        else if (17 == variableId) {
            setOnClickItem((kotlin.jvm.functions.Function1<net.melsara.ai.data.model.TypedStyle.Commentary, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentary(@Nullable net.melsara.ai.data.model.TypedStyle.Commentary Commentary) {
        this.mCommentary = Commentary;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to take and clear the
            // flags, so a concurrent rebind cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable kotlin.jvm.functions.Function1<net.melsara.ai.data.model.TypedStyle.Commentary, kotlin.Unit> OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            // Bit 0x2 is checked by no branch of executeBindings, because the callback is only
            // read when a click happens.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melsara.ai.data.model.TypedStyle.Commentary commentary = mCommentary;
        int descriptionCommentaryDescription = 0;
        int uiUtilGetDrawableCommentaryImageDrawableId14 = 0;

        // Example: after setCommentary alone the flags are 0x1, and 0x1 & 0x5 is non-zero, so the
        // image id and the description are read. A null commentary leaves both at 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if(commentary != null) {
                // read commentary.imageDrawableId
                uiUtilGetDrawableCommentaryImageDrawableId14 = commentary.getImageDrawableId();
                // read commentary.description
                descriptionCommentaryDescription = commentary.getDescription();
            }
        }
        // Runs only on a full rebind, so the listener and the line-height constants 22 and 21 are
        // applied once rather than on every commentary change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.constraintLayout13.setOnClickListener(mCallback99);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.description, 22.0f, 21.0f);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The background adapter receives the whole commentary, null included, not just one of
            // its fields.
            net.melsara.ai.util.BindingAdaptersKt.setBackground(this.constraintLayout13, commentary);
            this.description.setText(descriptionCommentaryDescription);
            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.imageView7, uiUtilGetDrawableCommentaryImageDrawableId14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // commentary
        net.melsara.ai.data.model.TypedStyle.Commentary commentary = mCommentary;
        // onClickItem != null
        boolean onClickItemJavaLangObjectNull = false;
        // onClickItem
        kotlin.jvm.functions.Function1<net.melsara.ai.data.model.TypedStyle.Commentary, kotlin.Unit> onClickItem = mOnClickItem;



        // With no callback set the click is dropped. Otherwise the commentary current at click
        // time is passed, and it may be null.
        onClickItemJavaLangObjectNull = (onClickItem) != (null);
        if (onClickItemJavaLangObjectNull) {
            onClickItem.invoke(commentary);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
