/*
 * Holds the typed view handles and the vm and data variables for layout_theme_photo_card, with
 * setVm and setData left abstract for the implementation that tracks dirty bits. Its static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind for that one
 * layout. The shorter overloads fill in DataBindingUtil's default component.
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

public abstract class LayoutThemePhotoCardBinding extends ViewDataBinding {
    /**
     * Set only through setVm in the implementation; getVm returns the last value, which may be
     * null.
     */
    @Bindable
    protected ThemeViewmodel mVm;
    /**
     * The item the card shows; null until setData receives a value.
     */
    @Bindable
    protected ThemeItem mData;
    @NonNull
    public final CardView cardAnimation;
    /**
     * Receives the edit click listener in the implementation.
     */
    @NonNull
    public final ImageView imgEdit;
    /**
     * Receives background image position 0 in the implementation.
     */
    @NonNull
    public final ImageView imgMain;
    @NonNull
    public final ConstraintLayout radioAnimation;
    @NonNull
    public final TextView textName;
    /**
     * The subclass passes views in this order after casting them from its bindings array; two
     * parameters are ImageViews, so swapping them would still compile.
     */
    public LayoutThemePhotoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardAnimation
        , ImageView imgEdit
        , ImageView imgMain
        , ConstraintLayout radioAnimation
        , TextView textName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAnimation = cardAnimation;
        this.imgEdit = imgEdit;
        this.imgMain = imgMain;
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
    public static LayoutThemePhotoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; attachToRoot chooses between adding the card to root or only taking
        // layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutThemePhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutThemePhotoCardBinding bind(@NonNull View view) {
        // For a view already inflated from layout_theme_photo_card.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutThemePhotoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overloads take the component as Object; the non-deprecated ones delegate
        // here.
        return ViewDataBinding.<LayoutThemePhotoCardBinding>inflateInternal(inflater, R.layout.layout_theme_photo_card, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutThemePhotoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutThemePhotoCardBinding>inflateInternal(inflater, R.layout.layout_theme_photo_card, null, false, component);
    }
    @Deprecated
    public static LayoutThemePhotoCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutThemePhotoCardBinding)bind(component, view, R.layout.layout_theme_photo_card);
    }
}
