/*
 * Plain view binding for bottom_sheet_call: a LinearLayout root with two buttons, a container and
 * two title texts. bind checks five ids in a fixed order: btn_done, btn_later, field_all,
 * text_title, text_title3. The first one absent under the root ends the search with a
 * NullPointerException naming its resource, so every field of a built binding is non-null. inflate
 * inflates detached and adds the view to parent only when attachToParent is true.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lib.page.core.R;

/**
 * View binding of R.layout.bottom_sheet_call (the bottom_sheet_call layout has no entry in the module's DataBinderMapperImpl).
 */
public final class BottomSheetCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final LinearLayout fieldAll;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle3;

  /**
   * The parameter order matches the lookup order in bind. Swapping two TextView arguments would
   * still compile but would swap the fields.
   */
  private BottomSheetCallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDone,
      @NonNull TextView btnLater,
      @NonNull LinearLayout fieldAll,
      @NonNull TextView textTitle,
      @NonNull TextView textTitle3) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnLater = btnLater;
    this.fieldAll = fieldAll;
    this.textTitle = textTitle;
    this.textTitle3 = textTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params. Adding is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_call, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failing id out of the block. For
    // example, if only text_title3 is missing, the four earlier lookups succeed and the message
    // names text_title3.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_later;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.field_all;
      LinearLayout fieldAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldAll == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title3;
      TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new BottomSheetCallBinding((LinearLayout) rootView, btnDone, btnLater, fieldAll, textTitle, textTitle3);
    }
    // getResourceName gives the full package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
