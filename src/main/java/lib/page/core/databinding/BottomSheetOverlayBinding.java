/*
 * Binds the overlay-permission sheet layout to typed view references without any data-binding
 * machinery. The inflate overloads produce a root view and pass it to bind. bind looks up each
 * required child by id and builds an immutable holder, and getRoot returns the root LinearLayout.
 * If a child is missing, bind throws instead of returning a partial binding, so every public field
 * of a returned binding is non-null.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * View binding (no data binding) for R.layout.bottom_sheet_overlay, the sheet asking for the
 * "draw over other apps" permission; the views OverlayPermissionBottomSheetDialog reads.
 */
public final class BottomSheetOverlayBinding implements ViewBinding {
  /**
   * This is the same object as fieldAll, because bind casts the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final LinearLayout fieldAll;

  @NonNull
  public final ImageView imgLauncher;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  @NonNull
  public final TextView textTop;

  private BottomSheetOverlayBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull TextView btnDone, @NonNull LinearLayout fieldAll, @NonNull ImageView imgLauncher,
      @NonNull TextView textTitle, @NonNull TextView textTitle2, @NonNull TextView textTitle3,
      @NonNull TextView textTop) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnDone = btnDone;
    this.fieldAll = fieldAll;
    this.imgLauncher = imgLauncher;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. attachToParent is carried out by the
    // explicit addView below, so a true value needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a search returns null, the break
    // leaves the block with id naming the view that failed. For example, a layout lacking text_top
    // reaches the throw with id equal to R.id.text_top.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // No lookup is done because this field is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout fieldAll = (LinearLayout) rootView;

      id = R.id.img_launcher;
      ImageView imgLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imgLauncher == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.text_title3;
      TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      return new BottomSheetOverlayBinding((LinearLayout) rootView, appName, btnDone, fieldAll,
          imgLauncher, textTitle, textTitle2, textTitle3, textTop);
    }
    // Resolves the numeric id to its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
