/*
 * Keeps one counselor row in step with a TypedStyle, a checkbox drawable id and a click callback.
 * Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * source changed. Bit 0x1 marks the style, 0x2 the checkbox id, 0x4 the callback and 0x8 a full
 * rebind. The row's click listener is attached only on a full rebind, and clicks reach
 * _internalCallbackOnClick, which reads the current style and callback at click time.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCounselorBindingImpl extends ItemCounselorBinding implements net.melsara.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in the row carries a binding tag, so none has to be mapped by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ItemCounselorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root, and the private constructor casts slots 1
        // to 4 into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCounselorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the checkbox, 2 imageView7, 3 textView11 and 1 textView12. The 0 local fields
        // mean nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.checkbox.setTag(null);
        this.imageView7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new net.melsara.generated.callback.OnClickListener(this, 1);
        // The field starts with every bit set, and invalidateAll replaces that with 0x8, which
        // falls inside every mask that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The ids here are the same ones each setter passes to notifyPropertyChanged. An unmatched
        // id yields false, and a value of the wrong type throws at the cast.
        if (32 == variableId) {
            setTypedStyle((net.melsara.ai.data.model.TypedStyle) variable);
        }
        else if (15 == variableId) {
            setItemStyleCheckboxDrawableId((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setOnClickItem((kotlin.jvm.functions.Function1<net.melsara.ai.data.model.TypedStyle, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypedStyle(@Nullable net.melsara.ai.data.model.TypedStyle TypedStyle) {
        this.mTypedStyle = TypedStyle;
        synchronized(this) {
            // Each setter ORs in its own bit under the lock, so several changes made before one
            // rebind are all applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setItemStyleCheckboxDrawableId(@Nullable java.lang.Integer ItemStyleCheckboxDrawableId) {
        this.mItemStyleCheckboxDrawableId = ItemStyleCheckboxDrawableId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable kotlin.jvm.functions.Function1<net.melsara.ai.data.model.TypedStyle, kotlin.Unit> OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings, because the callback is read at click
            // time instead.
            mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags in one locked step means a setter running during the
            // view updates marks a fresh rebind rather than being lost.
            mDirtyFlags = 0;
        }
        net.melsara.ai.data.model.TypedStyle typedStyle = mTypedStyle;
        java.lang.Integer aItemStyleCheckboxDrawableId = mItemStyleCheckboxDrawableId;
        int descriptionTypedStyleDescription = 0;
        java.lang.String nameTypedStyleName4 = null;

        // Mask 0x9 means the style changed (0x1) or a full rebind is due (0x8). A null style
        // leaves the description at 0 and the name at null.
        if ((dirtyFlags & 0x9L) != 0) {
            if(typedStyle != null) {
                // read typedStyle.description
                descriptionTypedStyleDescription = typedStyle.getDescription();
                // read typedStyle.name
                nameTypedStyleName4 = typedStyle.getName();
            }
        }
        // Example: setting only the checkbox id gives flags 0x2. 0x2 & 0xA is non-zero, so only
        // the checkbox image reloads, while 0x2 & 0x9 and 0x2 & 0x8 are both zero.
        if ((dirtyFlags & 0xAL) != 0) {

            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.checkbox, aItemStyleCheckboxDrawableId);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image and background adapters get the whole style object, null included.
            net.melsara.ai.util.BindingAdaptersKt.set(this.imageView7, typedStyle);
            net.melsara.ai.util.BindingAdaptersKt.setBackground(this.mboundView0, typedStyle);
            this.textView11.setText(descriptionTypedStyleDescription);
            // TextViewBindingAdapter.setText skips the call when the text already matches, which
            // avoids needless relayout when the row rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, nameTypedStyleName4);
        }
        // These settings never depend on a variable, so they run only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback41);
            net.melsara.ai.util.BindingAdaptersKt.setLineHeightForEnglish(this.textView11, 22.0f, 21.0f);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // typedStyle
        net.melsara.ai.data.model.TypedStyle typedStyle = mTypedStyle;
        // onClickItem != null
        boolean onClickItemJavaLangObjectNull = false;
        // onClickItem
        kotlin.jvm.functions.Function1<net.melsara.ai.data.model.TypedStyle, kotlin.Unit> onClickItem = mOnClickItem;



        // A missing callback makes the click a no-op. Otherwise the style held at click time is
        // passed, even if it is null.
        onClickItemJavaLangObjectNull = (onClickItem) != (null);
        if (onClickItemJavaLangObjectNull) {
            onClickItem.invoke(typedStyle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
