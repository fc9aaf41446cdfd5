/*
 * Plain view binding for bottom_sheet_bible_select: a LinearLayout root with a skip button and a
 * content container. bind looks up btn_skip, then field_content, under the root. The first one
 * missing stops the lookup and raises a NullPointerException naming it, so no binding is built
 * with a null view. inflate always inflates detached and adds the root to parent only when asked.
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
 * View binding of R.layout.bottom_sheet_bible_select (the layout has no entry in the module's DataBinderMapperImpl).
 */
public final class BottomSheetBibleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout fieldContent;

  private BottomSheetBibleSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSkip, @NonNull LinearLayout fieldContent) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.fieldContent = fieldContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBibleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBibleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view the parent's layout params, while
    // adding is left to the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_bible_select, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBibleSelectBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failed lookup, which the error message
    // then names. For example, a missing field_content yields a name of the form
    // package:id/field_content.
    missingId: {
      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.field_content;
      LinearLayout fieldContent = ViewBindings.findChildViewById(rootView, id);
      if (fieldContent == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new BottomSheetBibleSelectBinding((LinearLayout) rootView, btnSkip, fieldContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
