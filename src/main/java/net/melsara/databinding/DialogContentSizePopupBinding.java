/*
 * Binds dialog_content_size_popup, a LinearLayout holding a close TextView, an IndicatorSeekBar
 * and two TextViews, to final fields. Both inflate overloads create the tree detached, attach it
 * only when asked, and then run bind. bind fills the fields only if all four ids are present under
 * the root, and otherwise throws a NullPointerException naming the first absent id.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.warkiz.widget.IndicatorSeekBar;
import net.melsara.R;

/**
 * View binding of R.layout.dialog_content_size_popup (the dialog_content_size_popup layout has no entry in the module's DataBinderMapperImpl).
 */
public final class DialogContentSizePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here btn_close is a TextView, while dialog_content_popup binds the same id as an ImageView.
   * Each binding types its field by its own layout, so the same R.id can map to different view
   * classes.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final IndicatorSeekBar indSeekbar;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textSub;

  private DialogContentSizePopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose,
      @NonNull IndicatorSeekBar indSeekbar,
      @NonNull TextView textCenter,
      @NonNull TextView textSub) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.indSeekbar = indSeekbar;
    this.textCenter = textCenter;
    this.textSub = textSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentSizePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentSizePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from returning the parent. addView then attaches the
    // popup root, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_content_size_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentSizePopupBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_close, ind_seekbar, text_center, text_sub. The first absent id in
    // that order is the one the exception reports.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ind_seekbar;
      IndicatorSeekBar indSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (indSeekbar == null) {
        break missingId;
      }

      id = R.id.text_center;
      TextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.text_sub;
      TextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new DialogContentSizePopupBinding((LinearLayout) rootView, btnClose, indSeekbar, textCenter, textSub);
    }
    // getResourceName converts the saved id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
