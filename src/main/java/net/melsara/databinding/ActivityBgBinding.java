/*
 * Gives typed access to the fifteen id-bearing views of the activity_bg layout. These are buttons,
 * image views, labels, a card, a recycler view and two container layouts. The fields are final and
 * set once, through the constructor, by the concrete subclass. Static bind and inflate are the
 * entry points. The overloads without a component look up DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass R.layout.activity_bg to the base class and cast
 * its result back to this type.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.melsara.R;

public abstract class ActivityBgBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  /**
   * This control is a LinearLayout rather than a Button, so click handling has to be attached to
   * the container itself.
   */
  @NonNull
  public final LinearLayout buttonMyPhotoEdit;

  @NonNull
  public final Button buttonPickAlbum;

  @NonNull
  public final Button buttonPickPhoto;

  @NonNull
  public final CardView cardMyPhoto;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ImageView imgInnerCenter;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView labelMyPhoto;

  @NonNull
  public final TextView labelWeatherBg;

  /**
   * Typed as a ConstraintLayout container, not a radio widget, despite the field name.
   */
  @NonNull
  public final ConstraintLayout radioMyPhoto;

  @NonNull
  public final RecyclerView rcThemeCard;

  @NonNull
  public final TextView textExtraPhoto;

  @NonNull
  public final TextView textTitle;

  /**
   * Arguments arrive in field-name order, not layout order, and the subclass picks the matching
   * array slot for each. For example, buttonClose comes from slot 15 and textTitle from slot 1, so
   * a reordered list would assign views to the wrong fields.
   */
  public ActivityBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose, LinearLayout buttonMyPhotoEdit, Button buttonPickAlbum,
      Button buttonPickPhoto, CardView cardMyPhoto, ImageView imgCenter, ImageView imgInnerCenter,
      ImageView imgLeft, ImageView imgRight, TextView labelMyPhoto, TextView labelWeatherBg,
      ConstraintLayout radioMyPhoto, RecyclerView rcThemeCard, TextView textExtraPhoto,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonMyPhotoEdit = buttonMyPhotoEdit;
    this.buttonPickAlbum = buttonPickAlbum;
    this.buttonPickPhoto = buttonPickPhoto;
    this.cardMyPhoto = cardMyPhoto;
    this.imgCenter = imgCenter;
    this.imgInnerCenter = imgInnerCenter;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.labelMyPhoto = labelMyPhoto;
    this.labelWeatherBg = labelWeatherBg;
    this.radioMyPhoto = radioMyPhoto;
    this.rcThemeCard = rcThemeCard;
    this.textExtraPhoto = textExtraPhoto;
    this.textTitle = textTitle;
  }

  public static ActivityBgBinding bind(@NonNull View view) {
    // Uses the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base class builds for the view, and the cast assumes
    // that binding is a subclass of this type.
    return (ActivityBgBinding)bind(component, view, R.layout.activity_bg);
  }

  @Deprecated
  @NonNull
  public static ActivityBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are handed to the base class unchanged, along with the layout
    // id.
    return (ActivityBgBinding)inflateInternal(inflater, R.layout.activity_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return (ActivityBgBinding)inflateInternal(inflater, R.layout.activity_bg, null, false, component);
  }
}
