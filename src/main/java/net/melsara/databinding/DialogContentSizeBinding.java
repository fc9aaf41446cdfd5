/*
 * Binds the three children of dialog_content_size to final fields on a LinearLayout root: two
 * TextViews and an IndicatorSeekBar from the com.warkiz.widget library. inflate builds the tree
 * detached, adds it to the parent only on request, and hands it to bind. bind checks the ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find.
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
 * View binding of R.layout.dialog_content_size (the dialog_content_size layout has no entry in the module's DataBinderMapperImpl).
 */
public final class DialogContentSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  /**
   * The view with id ind_seekbar must really be an IndicatorSeekBar. Because findChildViewById
   * returns a generic type, a view of another class fails with a ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final IndicatorSeekBar indSeekbar;

  private DialogContentSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull TextView btnSave,
      @NonNull IndicatorSeekBar indSeekbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.indSeekbar = indSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterward means bind always receives the
    // LinearLayout itself, never the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_content_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentSizeBinding bind(@NonNull View rootView) {
    int id;
    // This uses the same early-exit pattern as the other bindings. For example, if btn_cancel
    // exists but btn_save does not, id still holds R.id.btn_save when the message is built.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ind_seekbar;
      IndicatorSeekBar indSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (indSeekbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws once all three children have been
      // found.
      return new DialogContentSizeBinding((LinearLayout) rootView, btnCancel, btnSave, indSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
