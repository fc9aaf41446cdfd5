/*
 * Keeps typed references to the views of the dialog_edit_mylist layout: a delete button, an edit
 * button and the LinearLayout that holds them. Both inflate overloads end in bind. bind looks up
 * each child by ID and builds an instance only when all three are found, so the public fields are
 * never null on a constructed object.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class DialogEditMylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final LinearLayout fieldButtons;

  private DialogEditMylistBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnEdit, @NonNull LinearLayout fieldButtons) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.fieldButtons = fieldButtons;
  }

  /**
   * Returns the LinearLayout passed to bind, which is the inflated root itself, not one of the
   * looked-up children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent's layout params apply without the view
    // being added yet. The next lines add it only when asked, so passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_edit_mylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMylistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first null breaks out with id still holding the ID that
    // failed. For example, a missing btn_edit leaves id as R.id.btn_edit for the error message
    // below.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.field_buttons;
      LinearLayout fieldButtons = ViewBindings.findChildViewById(rootView, id);
      if (fieldButtons == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogEditMylistBinding((LinearLayout) rootView, btnDelete, btnEdit, fieldButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
