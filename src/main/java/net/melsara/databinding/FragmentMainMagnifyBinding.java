/*
 * Declares the data-binding type for the magnify layout: an abstract ViewDataBinding that exposes
 * fourteen views as public final fields and leaves the binding logic to a subclass such as
 * FragmentMainMagnifyBindingImpl in this package. The non-deprecated inflate and bind methods fill
 * in DataBindingUtil's default component. They then delegate to the overloads that take a
 * component, which hand the layout id to ViewDataBinding's inflateInternal or bind. Views reach
 * the fields only through the constructor, which a subclass calls with views it has already
 * located.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;

/**
 * Provides direct access to all the Views
 * that belong to the layout.
 *
 * To access the properties of these Views,
 * use the following objects directly:
 *
 * <table>
 * <caption>View details</caption>
 * <tr><th>View id</th><th>Class</th><th>Variable Name</th></tr>
 * <tr><td>text_center</td><td>android.widget.TextView</td><td>textCenter</td></tr>
 * <tr><td>view_commentary</td><td>android.widget.LinearLayout</td><td>viewCommentary</td></tr>
 * <tr><td>text_tag</td><td>android.widget.TextView</td><td>textTag</td></tr>
 * <tr><td>field_image</td><td>android.widget.LinearLayout</td><td>fieldImage</td></tr>
 * <tr><td>image_google_play</td><td>android.widget.ImageView</td><td>imageGooglePlay</td></tr>
 * <tr><td>field_share_extra</td><td>androidx.constraintlayout.widget.ConstraintLayout</td><td>fieldShareExtra</td></tr>
 * <tr><td>icon_ai</td><td>android.widget.ImageView</td><td>iconAi</td></tr>
 * <tr><td>text_ai</td><td>android.widget.TextView</td><td>textAi</td></tr>
 * <tr><td>icon_next_ai</td><td>android.widget.ImageView</td><td>iconNextAi</td></tr>
 * <tr><td>scroll</td><td>android.widget.HorizontalScrollView</td><td>scroll</td></tr>
 * <tr><td>text_app_name</td><td>android.widget.TextView</td><td>textAppName</td></tr>
 * <tr><td>text_sub</td><td>android.widget.TextView</td><td>textSub</td></tr>
 * <tr><td>field_main</td><td>android.widget.LinearLayout</td><td>fieldMain</td></tr>
 * <tr><td>scroll_view</td><td>android.widget.ScrollView</td><td>scrollView</td></tr>
 * </table>
 */
public abstract class FragmentMainMagnifyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldImage;

  @NonNull
  public final LinearLayout fieldMain;

  @NonNull
  public final ConstraintLayout fieldShareExtra;

  @NonNull
  public final ImageView iconAi;

  @NonNull
  public final ImageView iconNextAi;

  @NonNull
  public final ImageView imageGooglePlay;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAi;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textSub;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final LinearLayout viewCommentary;

  public FragmentMainMagnifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldImage, LinearLayout fieldMain, ConstraintLayout fieldShareExtra,
      ImageView iconAi, ImageView iconNextAi, ImageView imageGooglePlay,
      HorizontalScrollView scroll, ScrollView scrollView, TextView textAi, TextView textAppName,
      TextView textCenter, TextView textSub, TextView textTag, LinearLayout viewCommentary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldImage = fieldImage;
    this.fieldMain = fieldMain;
    this.fieldShareExtra = fieldShareExtra;
    this.iconAi = iconAi;
    this.iconNextAi = iconNextAi;
    this.imageGooglePlay = imageGooglePlay;
    this.scroll = scroll;
    this.scrollView = scrollView;
    this.textAi = textAi;
    this.textAppName = textAppName;
    this.textCenter = textCenter;
    this.textSub = textSub;
    this.textTag = textTag;
    this.viewCommentary = viewCommentary;
  }

  @NonNull
  public static FragmentMainMagnifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainMagnifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component in the
   * same way as the inflate overloads.
   */
  public static FragmentMainMagnifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMagnifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_magnify and returns the binding that the
    // library associates with that layout id, typed here through the explicit type argument.
    return ViewDataBinding.<FragmentMainMagnifyBinding>inflateInternal(inflater, R.layout.fragment_main_magnify, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainMagnifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and attachToParent false.
    return ViewDataBinding.<FragmentMainMagnifyBinding>inflateInternal(inflater, R.layout.fragment_main_magnify, null, false, component);
  }

  @Deprecated
  public static FragmentMainMagnifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the component first; the cast assumes
    // that the binding the library maps to this layout id is a FragmentMainMagnifyBinding.
    return (FragmentMainMagnifyBinding)bind(component, view, R.layout.fragment_main_magnify);
  }
}
