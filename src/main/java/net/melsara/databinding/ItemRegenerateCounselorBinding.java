package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import net.melsara.R;
import net.melsara.ai.data.model.TypedStyle;

/**
 * Base binding for a counselor chip: an icon ImageView and a label TextView, driven by a
 * TypedStyle, an icon resource int and a click callback.
 */
public abstract class ItemRegenerateCounselorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final TextView textView5;
    // variables
    @Bindable
    protected int mIcAiCounselorChipNext;
    @Bindable
    protected Function1<TypedStyle, Unit> mOnClickItem;
    @Bindable
    protected TypedStyle mTypedStyle;

    /**
     * Concrete subclasses supply the two views from the mapped layout.
     */
    public ItemRegenerateCounselorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView8, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView8 = imageView8;
        this.textView5 = textView5;
    }
    /**
     * Inflates the view and obtains the instance of ItemRegenerateCounselorBinding
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The instance of ItemRegenerateCounselorBinding for the inflated view.
     */
    @NonNull
    public static ItemRegenerateCounselorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the instance of ItemRegenerateCounselorBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent ViewGroup used for parent of inflated view
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return The instance of ItemRegenerateCounselorBinding for the inflated view.
     */
    @NonNull
    public static ItemRegenerateCounselorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false leaves adding the root to the caller.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Obtains the instance of ItemRegenerateCounselorBinding for the specified view.
     * @param view The root View of the inflated layout
     * @return The instance of ItemRegenerateCounselorBinding for the inflated view.
     */
    public static ItemRegenerateCounselorBinding bind(@NonNull View view) {
        // The view must be the root of item_regenerate_counselor for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //getters
    public int getIcAiCounselorChipNext() {
        return mIcAiCounselorChipNext;
    }
    @Nullable
    public Function1<TypedStyle, Unit> getOnClickItem() {
        return mOnClickItem;
    }
    @Nullable
    public TypedStyle getTypedStyle() {
        return mTypedStyle;
    }

    //setters

    public abstract void setIcAiCounselorChipNext(int IcAiCounselorChipNext);
    public abstract void setOnClickItem(@Nullable Function1<TypedStyle, Unit> OnClickItem);
    public abstract void setTypedStyle(@Nullable TypedStyle TypedStyle);

    /**
     * Obtains the instance of ItemRegenerateCounselorBinding for the specified view.
     * @param view The root View of the inflated layout
     * @param _bindingComponent The bindings to be applied to the inflated view.
     * @return The instance of ItemRegenerateCounselorBinding for the inflated view.
     */
    @Deprecated
    public static ItemRegenerateCounselorBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The cast depends on the layout id matching this binding type.
        return (ItemRegenerateCounselorBinding)bind(_bindingComponent, view, R.layout.item_regenerate_counselor);
    }
    /**
     * Inflates the view and obtains the instance of ItemRegenerateCounselorBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent ViewGroup used for parent of inflated view
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @param _bindingComponent The bindings to be applied to the inflated view.
     * @return The instance of ItemRegenerateCounselorBinding for the inflated view.
     */
    @Deprecated
    @NonNull
    public static ItemRegenerateCounselorBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // Every inflate path reaches inflateInternal with this fixed layout id.
        return (ItemRegenerateCounselorBinding)inflateInternal(inflater, R.layout.item_regenerate_counselor, parent, attachToParent, _bindingComponent);
    }
    /**
     * Inflates the view and obtains the instance of ItemRegenerateCounselorBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param _bindingComponent The bindings to be applied to the inflated view.
     * @return The instance of ItemRegenerateCounselorBinding for the inflated view.
     */
    @Deprecated
    @NonNull
    public static ItemRegenerateCounselorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflated without a parent, so no parent layout params apply.
        return (ItemRegenerateCounselorBinding)inflateInternal(inflater, R.layout.item_regenerate_counselor, null, false, _bindingComponent);
    }

}
