/*
 * Declares the abstract binding for the fragment_request_counsel layout. It keeps a final
 * reference to each id-bearing view and holds six @Bindable variables: four Integer drawable ids
 * and two view models. A concrete subclass fills these through the abstract setters. Static
 * inflate overloads build the view tree from R.layout.fragment_request_counsel through
 * inflateInternal, and bind wraps a view that is already inflated. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.melsara.R;
import net.melsara.ai.AiCounselViewModel;
import net.melsara.ai.ui.RequestCounselViewModel;

public abstract class FragmentRequestCounselBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout button2;
    @NonNull
    public final CheckBox checkPrivate;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ConstraintLayout fieldInfo;
    @NonNull
    public final LinearLayout fieldInterpret;
    @NonNull
    public final ConstraintLayout fieldPrivateCheck;
    @NonNull
    public final CardView fieldResponse;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final CircleImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imgIconInterpret;
    @NonNull
    public final View line1;
    @NonNull
    public final View lineInfo;
    @NonNull
    public final ConstraintLayout linearLayout2;
    @NonNull
    public final LottieAnimationView lottieAnimationView2;
    @NonNull
    public final LinearLayout materialCardView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textContentCategory;
    @NonNull
    public final TextView textContentMain;
    @NonNull
    public final TextView textInfo1;
    @NonNull
    public final TextView textPrivateGo;
    @NonNull
    public final TextView textResponse;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final LinearLayout textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView tooltipDesc2;
    /**
     * The bindable fields start as null by Java default. Each getter returns whatever the
     * subclass's setter last stored.
     */
    @Bindable
    protected Integer mIcAiDrawableId;
    @Bindable
    protected Integer mIcProfileDrawableId;
    @Bindable
    protected Integer mIcRefreshDrawableId;
    @Bindable
    protected Integer mImgRequestCounselBackgroundDrawableId;
    /**
     * A second view model beside mViewModel, set through setSharedViewModel.
     */
    @Bindable
    protected AiCounselViewModel mSharedViewModel;
    @Bindable
    protected RequestCounselViewModel mViewModel;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * track. The views are stored in parameter order, so a subclass must pass them in exactly this
     * sequence.
     */
    public FragmentRequestCounselBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout button2, CheckBox checkPrivate, ConstraintLayout constraintLayout,
        ConstraintLayout constraintLayout2, EditText editText, ConstraintLayout fieldInfo,
        LinearLayout fieldInterpret, ConstraintLayout fieldPrivateCheck, CardView fieldResponse,
        ImageView imageView11, ImageView imageView3, CircleImageView imageView5, ImageView imageView6,
        ImageView imgIconInterpret, View line1, View lineInfo, ConstraintLayout linearLayout2,
        LottieAnimationView lottieAnimationView2, LinearLayout materialCardView, NestedScrollView nestedScrollView,
        RecyclerView recyclerView, TextView textContentCategory, TextView textContentMain, TextView textInfo1,
        TextView textPrivateGo, TextView textResponse, TextView textView10, TextView textView14, TextView textView2,
        LinearLayout textView3, TextView textView4, TextView tooltipDesc2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.checkPrivate = checkPrivate;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.editText = editText;
        this.fieldInfo = fieldInfo;
        this.fieldInterpret = fieldInterpret;
        this.fieldPrivateCheck = fieldPrivateCheck;
        this.fieldResponse = fieldResponse;
        this.imageView11 = imageView11;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imgIconInterpret = imgIconInterpret;
        this.line1 = line1;
        this.lineInfo = lineInfo;
        this.linearLayout2 = linearLayout2;
        this.lottieAnimationView2 = lottieAnimationView2;
        this.materialCardView = materialCardView;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.textContentCategory = textContentCategory;
        this.textContentMain = textContentMain;
        this.textInfo1 = textInfo1;
        this.textPrivateGo = textPrivateGo;
        this.textResponse = textResponse;
        this.textView10 = textView10;
        this.textView14 = textView14;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tooltipDesc2 = tooltipDesc2;
    }

    /**
     * Abstract: storing the value and requesting a rebind is the subclass's job. This class only
     * supplies the getter.
     */
    public abstract void setIcAiDrawableId(@Nullable Integer icAiDrawableId);

    @Nullable
    public Integer getIcAiDrawableId() {
        return mIcAiDrawableId;
    }

    public abstract void setIcProfileDrawableId(@Nullable Integer icProfileDrawableId);

    @Nullable
    public Integer getIcProfileDrawableId() {
        return mIcProfileDrawableId;
    }

    public abstract void setIcRefreshDrawableId(@Nullable Integer icRefreshDrawableId);

    @Nullable
    public Integer getIcRefreshDrawableId() {
        return mIcRefreshDrawableId;
    }

    /**
     * Takes the background drawable id as an Integer, so null is allowed.
     */
    public abstract void setImgRequestCounselBackgroundDrawableId(
        @Nullable Integer imgRequestCounselBackgroundDrawableId);

    @Nullable
    public Integer getImgRequestCounselBackgroundDrawableId() {
        return mImgRequestCounselBackgroundDrawableId;
    }

    public abstract void setSharedViewModel(@Nullable AiCounselViewModel sharedViewModel);

    @Nullable
    public AiCounselViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    /**
     * Abstract, like the other setters. The subclass decides how a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable RequestCounselViewModel viewModel);

    @Nullable
    public RequestCounselViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRequestCounselBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, but with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRequestCounselBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the view is not added anywhere
        // and no parent's layout params are applied.
        return ViewDataBinding.<FragmentRequestCounselBinding>inflateInternal(inflater, R.layout.fragment_request_counsel, null, false, component);
    }

    @NonNull
    public static FragmentRequestCounselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Adds the default component to the parent-aware overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRequestCounselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentRequestCounselBinding>inflateInternal(inflater, R.layout.fragment_request_counsel, root, attachToRoot, component);
    }

    public static FragmentRequestCounselBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, this uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRequestCounselBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by this layout's id and casts it to this type.
        return (FragmentRequestCounselBinding)bind(component, view, R.layout.fragment_request_counsel);
    }
}
