package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;

/**
 * Base binding for the recommendation row: exposes the root ConstraintLayout and the title
 * TextView, plus a click listener and title as bindable variables.
 */
public abstract class ItemRecommendRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cons1;
    @NonNull
    public final TextView textRecommendName;
    // variables
    @Bindable
    protected View.OnClickListener mOnSearchRecommendClick;
    @Bindable
    protected String mRecommendTitle;

    /**
     * The two view arguments come from the mapped layout; subclasses pass them in the order the
     * layout resolves them.
     */
    public ItemRecommendRecyclerviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout cons1, TextView textRecommendName) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cons1 = cons1;
        this.textRecommendName = textRecommendName;
    }
    /**
     * Inflates the view and obtains the instance of ItemRecommendRecyclerviewBinding
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The instance of ItemRecommendRecyclerviewBinding for the inflated view.
     */
    @NonNull
    public static ItemRecommendRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component; equivalent to passing it to the
        // deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and obtains the instance of ItemRecommendRecyclerviewBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent ViewGroup used for parent of inflated view
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return The instance of ItemRecommendRecyclerviewBinding for the inflated view.
     */
    @NonNull
    public static ItemRecommendRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent is used only for layout params and the caller must
        // add the root view itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Obtains the instance of ItemRecommendRecyclerviewBinding for the specified view.
     * @param view The root View of the inflated layout
     * @return The instance of ItemRecommendRecyclerviewBinding for the inflated view.
     */
    public static ItemRecommendRecyclerviewBinding bind(@NonNull View view) {
        // The view must be the root of item_recommend_recyclerview or the cast to this type fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //getters
    @Nullable
    public View.OnClickListener getOnSearchRecommendClick() {
        return mOnSearchRecommendClick;
    }
    @Nullable
    public String getRecommendTitle() {
        return mRecommendTitle;
    }

    //setters

    public abstract void setOnSearchRecommendClick(@Nullable View.OnClickListener OnSearchRecommendClick);
    public abstract void setRecommendTitle(@Nullable String RecommendTitle);

    /**
     * Obtains the instance of ItemRecommendRecyclerviewBinding for the specified view.
     * @param view The root View of the inflated layout
     * @param _bindingComponent The bindings to be applied to the inflated view.
     * @return The instance of ItemRecommendRecyclerviewBinding for the inflated view.
     */
    @Deprecated
    public static ItemRecommendRecyclerviewBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // bind returns the generic ViewDataBinding, so the cast relies on the layout id matching
        // this class.
        return (ItemRecommendRecyclerviewBinding)bind(_bindingComponent, view, R.layout.item_recommend_recyclerview);
    }
    /**
     * Inflates the view and obtains the instance of ItemRecommendRecyclerviewBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent ViewGroup used for parent of inflated view
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @param _bindingComponent The bindings to be applied to the inflated view.
     * @return The instance of ItemRecommendRecyclerviewBinding for the inflated view.
     */
    @Deprecated
    @NonNull
    public static ItemRecommendRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        // All inflate overloads end here with the fixed layout id.
        return (ItemRecommendRecyclerviewBinding)inflateInternal(inflater, R.layout.item_recommend_recyclerview, parent, attachToParent, _bindingComponent);
    }
    /**
     * Inflates the view and obtains the instance of ItemRecommendRecyclerviewBinding.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param _bindingComponent The bindings to be applied to the inflated view.
     * @return The instance of ItemRecommendRecyclerviewBinding for the inflated view.
     */
    @Deprecated
    @NonNull
    public static ItemRecommendRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // No parent, so the root is inflated without parent layout params.
        return (ItemRecommendRecyclerviewBinding)inflateInternal(inflater, R.layout.item_recommend_recyclerview, null, false, _bindingComponent);
    }

}
