/*
 * Maps the dialog_main_photo_on_off layout onto final fields: an OK TextView, two CheckBoxes, a
 * ConstraintLayout container, five TextViews and an underline View. inflate builds the view tree
 * and hands it to bind. bind searches for the nine children one at a time and only calls the
 * private constructor once every one was found. The binding holds no state beyond these
 * references, and getRoot exposes the outer LinearLayout.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class DialogMainPhotoOnOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final CheckBox checkNext;

  @NonNull
  public final CheckBox checkQuote;

  @NonNull
  public final ConstraintLayout fieldDialog;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textQuote;

  @NonNull
  public final TextView textQuoteInfo;

  @NonNull
  public final TextView textTop;

  /**
   * Typed as plain View, so whatever view class the layout places under underline is accepted
   * without a cast failure.
   */
  @NonNull
  public final View underline;

  private DialogMainPhotoOnOffBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonOk,
      @NonNull CheckBox checkNext, @NonNull CheckBox checkQuote,
      @NonNull ConstraintLayout fieldDialog, @NonNull TextView textContent,
      @NonNull TextView textInfo, @NonNull TextView textQuote, @NonNull TextView textQuoteInfo,
      @NonNull TextView textTop, @NonNull View underline) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.checkNext = checkNext;
    this.checkQuote = checkQuote;
    this.fieldDialog = fieldDialog;
    this.textContent = textContent;
    this.textInfo = textInfo;
    this.textQuote = textQuote;
    this.textQuoteInfo = textQuoteInfo;
    this.textTop = textTop;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainPhotoOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainPhotoOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. Attachment is done by hand
    // on the next line so bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_main_photo_on_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainPhotoOnOffBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this labeled block, skipping the constructor and falling through to
    // the throw with id set to the failed ID.
    missingId: {
      id = R.id.button_ok;
      // The generic lookup result is cast to TextView on assignment. A view of another class under
      // button_ok throws ClassCastException here, not the missing-view NullPointerException.
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.check_next;
      CheckBox checkNext = ViewBindings.findChildViewById(rootView, id);
      if (checkNext == null) {
        break missingId;
      }

      id = R.id.check_quote;
      CheckBox checkQuote = ViewBindings.findChildViewById(rootView, id);
      if (checkQuote == null) {
        break missingId;
      }

      id = R.id.field_dialog;
      ConstraintLayout fieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (fieldDialog == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_quote;
      TextView textQuote = ViewBindings.findChildViewById(rootView, id);
      if (textQuote == null) {
        break missingId;
      }

      id = R.id.text_quote_info;
      TextView textQuoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (textQuoteInfo == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // Last of nine lookups. Reaching the constructor means all nine IDs resolved.
      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws; the nine children are passed in field
      // order.
      return new DialogMainPhotoOnOffBinding((LinearLayout) rootView, buttonOk, checkNext,
          checkQuote, fieldDialog, textContent, textInfo, textQuote, textQuoteInfo, textTop,
          underline);
    }
    // Only reached after a break, so id always holds the first ID in order whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
