/*
 * Binds the full native ad layout. inflate builds the tree detached, adds it to the parent only on
 * request, and passes the root to bind. bind looks up nine views in a fixed order: the logo
 * container, close button, call-to-action text, video frame, main and icon images, progress close
 * view, description and title. It throws NullPointerException naming the first absent id;
 * otherwise it returns a binding whose fields expose the views.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * View binding (no data binding) for R.layout.layout_pangle_native_full: the asset views NativeLoadListener fills from a Pangle native ad, with the close buttons.
 */
public final class LayoutPangleNativeFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLogo;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCta;

  @NonNull
  public final FrameLayout fieldVideo;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View progressCloseBtn;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private LayoutPangleNativeFullBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLogo, @NonNull ImageView btnClose, @NonNull TextView btnCta, @NonNull FrameLayout fieldVideo, @NonNull ImageView imageMain, @NonNull ImageView imgIcon, @NonNull View progressCloseBtn, @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.adLogo = adLogo;
    this.btnClose = btnClose;
    this.btnCta = btnCta;
    this.fieldVideo = fieldVideo;
    this.imageMain = imageMain;
    this.imgIcon = imgIcon;
    this.progressCloseBtn = progressCloseBtn;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPangleNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPangleNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever attachToParent says, so bind gets this layout's root. Adding
    // it afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pangle_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPangleNativeFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets a break report exactly which view was missing. For
      // example, a layout without field_video reports field_video, even if later ids are also
      // absent.
      id = R.id.ad_logo;
      RelativeLayout adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      TextView btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.field_video;
      FrameLayout fieldVideo = ViewBindings.findChildViewById(rootView, id);
      if (fieldVideo == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      // The same id name is used in the bottom sheet layout, but the lookup searches only beneath
      // this root, so the two layouts do not collide.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.progress_close_btn;
      View progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressCloseBtn == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Unchecked cast of the root to RelativeLayout: any other root type throws
      // ClassCastException after all the lookups succeed.
      return new LayoutPangleNativeFullBinding((RelativeLayout) rootView, adLogo, btnClose, btnCta, fieldVideo, imageMain, imgIcon, progressCloseBtn, textDesc, textTitle);
    }
    // Turns the recorded int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
