/*
 * Declares the typed view handles and the vm and data variables for layout_theme_card. setVm and
 * setData are left abstract for the implementation that tracks dirty bits. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_theme_card; the short ones only supply DataBindingUtil's default component.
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

public abstract class LayoutThemeCardBinding extends ViewDataBinding {
    /**
     * Protected so the implementation's setters write it directly; getVm returns whatever was last
     * set, possibly null.
     */
    @Bindable
    protected ThemeViewmodel mVm;
    /**
     * The item shown by the card; it stays null until setData is given a value.
     */
    @Bindable
    protected ThemeItem mData;
    @NonNull
    public final CardView cardAnimation;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ConstraintLayout radioAnimation;
    @NonNull
    public final TextView textName;
    /**
     * Receives views already resolved by the subclass from its bindings array, in this parameter
     * order; each is stored once in a final field.
     */
    public LayoutThemeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardAnimation
        , ImageView imgBg
        , ConstraintLayout radioAnimation
        , TextView textName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAnimation = cardAnimation;
        this.imgBg = imgBg;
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
    public static LayoutThemeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; attachToRoot chooses whether the inflated card is added to root or
        // only takes its layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutThemeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the card is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutThemeCardBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_theme_card.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutThemeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overloads take the component as Object; the non-deprecated ones all delegate
        // here.
        return ViewDataBinding.<LayoutThemeCardBinding>inflateInternal(inflater, R.layout.layout_theme_card, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutThemeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutThemeCardBinding>inflateInternal(inflater, R.layout.layout_theme_card, null, false, component);
    }
    @Deprecated
    public static LayoutThemeCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from layout_theme_card.
        return (LayoutThemeCardBinding)bind(component, view, R.layout.layout_theme_card);
    }
}
