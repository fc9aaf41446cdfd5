/*
 * Declares the data-binding type for a theme card. It exposes the card, sample image, radio
 * container and name text as fields, and a ThemeItem and a ThemeViewmodel as bindable variables. A
 * subclass created through ViewDataBinding for R.layout.layout_theme_all_card passes the mapped
 * views to the constructor and implements the two setters.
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

public abstract class LayoutThemeAllCardBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass maps; they are final, so they
   * stay the same for the binding's life.
   */
  @NonNull
  public final CardView cardAnimation;

  @NonNull
  public final ImageView imgSample;

  @NonNull
  public final ConstraintLayout radioAnimation;

  @NonNull
  public final TextView textName;

  /**
   * Kept in protected fields so the subclass setters can store them and the getters can return the
   * current value, which is null until set.
   */
  @Bindable
  protected ThemeItem mData;

  @Bindable
  protected ThemeViewmodel mVm;

  public LayoutThemeAllCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAnimation, ImageView imgSample, ConstraintLayout radioAnimation,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAnimation = cardAnimation;
    this.imgSample = imgSample;
    this.radioAnimation = radioAnimation;
    this.textName = textName;
  }

  public abstract void setData(@Nullable ThemeItem data);

  @Nullable
  public ThemeItem getData() {
    return mData;
  }

  public abstract void setVm(@Nullable ThemeViewmodel vm);

  @Nullable
  public ThemeViewmodel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutThemeAllCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component to the deprecated overload below, which inflates
    // with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutThemeAllCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThemeAllCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutThemeAllCardBinding>inflateInternal(inflater, R.layout.layout_theme_all_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutThemeAllCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_theme_all_card and returns its binding, attaching
    // to parent only when attachToParent is true.
    return ViewDataBinding.<LayoutThemeAllCardBinding>inflateInternal(inflater, R.layout.layout_theme_all_card, parent, attachToParent, component);
  }

  public static LayoutThemeAllCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutThemeAllCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that bind returns for R.layout.layout_theme_all_card, so view
    // should come from that layout.
    return (LayoutThemeAllCardBinding)bind(component, view, R.layout.layout_theme_all_card);
  }
}
