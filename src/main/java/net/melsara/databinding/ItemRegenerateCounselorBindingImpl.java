/*
 * Binds a TypedStyle to a chip. The style's name becomes the text of textView5, its small drawable
 * id becomes a start drawable, and the root background is derived from the style. A separate int
 * sets the icon of imageView8 through a Glide adapter. Clicks on the root go to a callback object
 * created with source id 1, which calls _internalCallbackOnClick. That method reads the current
 * fields at click time and passes typedStyle to onClickItem. The dirty bits are 0x1 for
 * typedStyle, 0x2 for the icon, 0x4 for onClickItem and 0x8 for invalidateAll.
 */
package net.melsara.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.melsara.generated.callback.OnClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import net.melsara.ai.data.model.TypedStyle;

public class ItemRegenerateCounselorBindingImpl extends ItemRegenerateCounselorBinding implements OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;

    public ItemRegenerateCounselorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 is textView5 and 2 is imageView8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRegenerateCounselorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 1);
        // This runs after mCallback102 is created, because the first pass under flag 0x8 attaches
        // that callback to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is covered by the 0x9 and 0xa masks and by the 0x8 check, so it refreshes
                // every view and re-attaches the click callback.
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
        // Ids 32, 5 and 17 select the style, the icon and the click handler. Any other id returns
        // false.
        if (32 == variableId) {
            setTypedStyle((net.melsara.ai.data.model.TypedStyle) variable);
        }
        else if (5 == variableId) {
            // The cast unboxes an Integer, so a null value here throws NullPointerException.
            setIcAiCounselorChipNext((int) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIcAiCounselorChipNext(int IcAiCounselorChipNext) {
        this.mIcAiCounselorChipNext = IcAiCounselorChipNext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable kotlin.jvm.functions.Function1<net.melsara.ai.data.model.TypedStyle, kotlin.Unit> OnClickItem) {
        // No view update tests bit 0x4, because the handler is read only when a click happens.
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        net.melsara.ai.data.model.TypedStyle typedStyle = mTypedStyle;
        int icAiCounselorChipNext = mIcAiCounselorChipNext;
        java.lang.String typedStyleName = null;
        int typedStyleSmallImageDrawableId = 0;

        // 0x9 covers a style change and a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null style the name stays null and the drawable id stays 0, and these
                // values together with the null style are passed to the adapters.
                if (typedStyle != null) {
                    // read typedStyle.name
                    typedStyleName = typedStyle.getName();
                    // read typedStyle.smallImageDrawableId
                    typedStyleSmallImageDrawableId = typedStyle.getSmallImageDrawableId();
                }
        }
        // 0xa covers an icon change and a full invalidation. Example: after only
        // setIcAiCounselorChipNext the flags are 0x2, so only this block runs.
        if ((dirtyFlags & 0xaL) != 0) {

            net.melsara.ai.util.BindingAdaptersKt.setImageViaGlide(this.imageView8, icAiCounselorChipNext);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so it is attached only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            net.melsara.ai.util.BindingAdaptersKt.setBackgroundFromTypedStyle(this.mboundView0, typedStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, typedStyleName);
            net.melsara.ai.util.BindingAdaptersKt.setDrawableStartCompat(this.textView5, typedStyleSmallImageDrawableId, 24);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        TypedStyle typedStyle = mTypedStyle;
        // The fields are read at click time, so a click sees values that were set even if the
        // rebind has not run yet. sourceId is not checked because only one callback exists.
        Function1<TypedStyle, Unit> onClickItem = mOnClickItem;
        // onClickItem != null
        boolean onClickItemJavaLangObjectNull = false;



        // With no handler set, the click does nothing. A null style is passed through to the
        // handler as it is.
        onClickItemJavaLangObjectNull = (onClickItem) != (null);
        if (onClickItemJavaLangObjectNull) {




            onClickItem.invoke(typedStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typedStyle
        flag 1 (0x2L): icAiCounselorChipNext
        flag 2 (0x4L): onClickItem
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
