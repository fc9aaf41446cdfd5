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

/**
 * Base binding for a relevant-question row; all variables are boxed and so may be null when unset.
 */
public abstract class ItemRelevantQuestionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView6;
    // variables
    @Bindable
    protected Integer mIcNextDrawableId;
    @Bindable
    protected Boolean mIsLastItem;
    @Bindable
    protected Function1<String, Unit> mOnClickItem;
    @Bindable
    protected String mRelevantQuestion;

    /**
     * Concrete subclasses pass the ImageView and TextView from the mapped layout.
     */
    public ItemRelevantQuestionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView2, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView2 = imageView2;
        this.textView6 = textView6;
    }
    /**
     * Inflates the view and obtains the instance of ItemRelevantQuestionBinding
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The instance of ItemRelevantQuestionBinding for the inflated view.
     */
    @NonNull
    public static ItemRelevantQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the instance of ItemRelevantQuestionBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent ViewGroup used for parent of inflated view
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return The instance of ItemRelevantQuestionBinding for the inflated view.
     */
    @NonNull
    public static ItemRelevantQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false leaves adding the root to the caller.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Obtains the instance of ItemRelevantQuestionBinding for the specified view.
     * @param view The root View of the inflated layout
     * @return The instance of ItemRelevantQuestionBinding for the inflated view.
     */
    public static ItemRelevantQuestionBinding bind(@NonNull View view) {
        // The view must be the root of item_relevant_question for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //getters
    @Nullable
    public Integer getIcNextDrawableId() {
        return mIcNextDrawableId;
    }
    @Nullable
    public Boolean getIsLastItem() {
        return mIsLastItem;
    }
    @Nullable
    public Function1<String, Unit> getOnClickItem() {
        return mOnClickItem;
    }
    @Nullable
    public String getRelevantQuestion() {
        return mRelevantQuestion;
    }

    //setters

    public abstract void setIcNextDrawableId(@Nullable Integer IcNextDrawableId);
    public abstract void setIsLastItem(@Nullable Boolean IsLastItem);
    public abstract void setOnClickItem(@Nullable Function1<String, Unit> OnClickItem);
    public abstract void setRelevantQuestion(@Nullable String RelevantQuestion);

    /**
     * Obtains the instance of ItemRelevantQuestionBinding for the specified view.
     * @param view The root View of the inflated layout
     * @param _bindingComponent The bindings to be applied to the inflated view.
     * @return The instance of ItemRelevantQuestionBinding for the inflated view.
     */
    @Deprecated
    public static ItemRelevantQuestionBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The cast depends on the layout id matching this binding type.
        return (ItemRelevantQuestionBinding)bind(_bindingComponent, view, R.layout.item_relevant_question);
    }
    /**
     * Inflates the view and obtains the instance of ItemRelevantQuestionBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent ViewGroup used for parent of inflated view
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @param _bindingComponent The bindings to be applied to the inflated view.
     * @return The instance of ItemRelevantQuestionBinding for the inflated view.
     */
    @Deprecated
    @NonNull
    public static ItemRelevantQuestionBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // Every inflate path reaches inflateInternal with this fixed layout id.
        return (ItemRelevantQuestionBinding)inflateInternal(inflater, R.layout.item_relevant_question, parent, attachToParent, _bindingComponent);
    }
    /**
     * Inflates the view and obtains the instance of ItemRelevantQuestionBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param _bindingComponent The bindings to be applied to the inflated view.
     * @return The instance of ItemRelevantQuestionBinding for the inflated view.
     */
    @Deprecated
    @NonNull
    public static ItemRelevantQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflated without a parent, so no parent layout params apply.
        return (ItemRelevantQuestionBinding)inflateInternal(inflater, R.layout.item_relevant_question, null, false, _bindingComponent);
    }

}
