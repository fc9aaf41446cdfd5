/*
 * Declares the typed view handles and the vm and data variables for layout_theme_user_pick, with
 * setVm and setData left abstract for the implementation. The constructor fills eight final view
 * fields, among them bgPallette, checkPallet, fieldPallet, imgPalletOval and imgSample, which then
 * stay fixed for the binding's lifetime. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind for that single layout. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.ThemeItem;

import net.melsara.R;
import net.melsara.category.ThemeViewmodel;

public abstract class LayoutThemeUserPickBinding extends ViewDataBinding {
    /**
     * Written by the implementation's setVm; getVm returns the last value set, possibly null.
     */
    @Bindable
    protected ThemeViewmodel mVm;
    /**
     * The theme item for this card; null until setData receives a value.
     */
    @Bindable
    protected ThemeItem mData;
    @NonNull
    public final ImageView bgPallette;
    @NonNull
    public final CardView cardAnimation;
    @NonNull
    public final ImageView checkPallet;
    @NonNull
    public final ConstraintLayout fieldPallet;
    @NonNull
    public final ImageView imgPalletOval;
    @NonNull
    public final ImageView imgSample;
    @NonNull
    public final ConstraintLayout radioAnimation;
    @NonNull
    public final TextView textName;
    /**
     * Parameters follow the alphabetical order of the field names; callers must keep exactly this
     * order, since swapping two of the four ImageViews would still compile.
     */
    public LayoutThemeUserPickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgPallette
        , CardView cardAnimation
        , ImageView checkPallet
        , ConstraintLayout fieldPallet
        , ImageView imgPalletOval
        , ImageView imgSample
        , ConstraintLayout radioAnimation
        , TextView textName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgPallette = bgPallette;
        this.cardAnimation = cardAnimation;
        this.checkPallet = checkPallet;
        this.fieldPallet = fieldPallet;
        this.imgPalletOval = imgPalletOval;
        this.imgSample = imgSample;
        this.radioAnimation = radioAnimation;
        this.textName = textName;
    }
    public abstract void setVm(@Nullable ThemeViewmodel Vm);
    @Nullable
    public ThemeViewmodel getVm() {
        return mVm;
    }
    public abstract void setData(@Nullable ThemeItem Data);
    @Nullable
    public ThemeItem getData() {
        return mData;
    }
    @NonNull
    public static LayoutThemeUserPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; attachToRoot chooses whether the inflated view is added to root or
        // only takes its layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutThemeUserPickBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutThemeUserPickBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_theme_user_pick.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutThemeUserPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overloads accept the component as Object; the non-deprecated ones all
        // delegate to these.
        return ViewDataBinding.<LayoutThemeUserPickBinding>inflateInternal(inflater, R.layout.layout_theme_user_pick, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutThemeUserPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutThemeUserPickBinding>inflateInternal(inflater, R.layout.layout_theme_user_pick, null, false, component);
    }
    @Deprecated
    public static LayoutThemeUserPickBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from layout_theme_user_pick.
        return (LayoutThemeUserPickBinding)bind(component, view, R.layout.layout_theme_user_pick);
    }
}
