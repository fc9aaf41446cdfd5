/*
 * Declares the typed view holder for the theme-setting dialog: fifteen public views (a title row
 * and text, three option rows for system, light and dark, each with an image, a label and a radio
 * button, and a done button) plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_setting_theme, and every bind overload ends
 * in ViewDataBinding.bind with the same layout. Both use DataBindingUtil's default component when
 * no component is passed. A subclass such as DialogSettingThemeBindingImpl supplies the views to
 * the constructor, after which callers just read the final fields.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;

public abstract class DialogSettingThemeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ConstraintLayout fieldDark;

  @NonNull
  public final ConstraintLayout fieldLight;

  @NonNull
  public final ConstraintLayout fieldSystem;

  @NonNull
  public final ImageView imgDark;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgSystem;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RadioButton radioDark;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final RadioButton radioSystem;

  @NonNull
  public final TextView textDark;

  @NonNull
  public final TextView textLight;

  @NonNull
  public final TextView textSystemTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Receives views already found in the inflated tree and only stores them; _localFieldCount goes
   * to ViewDataBinding, and DialogSettingThemeBindingImpl passes 0 because this layout observes no
   * fields.
   */
  public DialogSettingThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, ConstraintLayout fieldDark, ConstraintLayout fieldLight,
      ConstraintLayout fieldSystem, ImageView imgDark, ImageView imgLight, ImageView imgSystem,
      LinearLayout layoutTitle, RadioButton radioDark, RadioButton radioLight,
      RadioButton radioSystem, TextView textDark, TextView textLight, TextView textSystemTitle,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.fieldDark = fieldDark;
    this.fieldLight = fieldLight;
    this.fieldSystem = fieldSystem;
    this.imgDark = imgDark;
    this.imgLight = imgLight;
    this.imgSystem = imgSystem;
    this.layoutTitle = layoutTitle;
    this.radioDark = radioDark;
    this.radioLight = radioLight;
    this.radioSystem = radioSystem;
    this.textDark = textDark;
    this.textLight = textLight;
    this.textSystemTitle = textSystemTitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogSettingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSettingThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this class to dialog_setting_theme; inflateInternal inflates it
    // into root (attaching if asked) and returns the binding for the new tree.
    return ViewDataBinding.<DialogSettingThemeBinding>inflateInternal(inflater, R.layout.dialog_setting_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSettingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, no parent layout params are applied to the inflated
    // root.
    return ViewDataBinding.<DialogSettingThemeBinding>inflateInternal(inflater, R.layout.dialog_setting_theme, null, false, component);
  }

  public static DialogSettingThemeBinding bind(@NonNull View view) {
    // Uses the default component; view is expected to be the root of a dialog_setting_theme
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast to this
    // type.
    return (DialogSettingThemeBinding)bind(component, view, R.layout.dialog_setting_theme);
  }
}
