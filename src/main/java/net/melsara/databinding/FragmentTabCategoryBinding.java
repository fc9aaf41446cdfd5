/*
 * Holds typed references to the views of the fragment_tab_category layout, each looked up once by
 * id under its ConstraintLayout root. Both inflate overloads inflate the layout detached,
 * optionally add the root to the parent, and then pass it to bind. Bind either builds the holder
 * or throws, naming the first required view it could not find. fieldCategory and fieldQuote may be
 * absent and are then null, so callers must check them before use.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class FragmentTabCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnViewType;

  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final ConstraintLayout fieldBtn;

  /**
   * Null when the inflated layout lacks this id. Bind does not reject its absence; the same holds
   * for fieldQuote.
   */
  @Nullable
  public final LinearLayout fieldCategory;

  @Nullable
  public final LinearLayout fieldQuote;

  @NonNull
  public final ImageView imgViewType;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textViewType;

  private FragmentTabCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnViewType, @NonNull AppCompatButton buttonDone,
      @NonNull ConstraintLayout fieldBtn, @Nullable LinearLayout fieldCategory,
      @Nullable LinearLayout fieldQuote, @NonNull ImageView imgViewType,
      @NonNull RecyclerView recycler, @NonNull TextView textViewType) {
    this.rootView = rootView;
    this.btnViewType = btnViewType;
    this.buttonDone = buttonDone;
    this.fieldBtn = fieldBtn;
    this.fieldCategory = fieldCategory;
    this.fieldQuote = fieldQuote;
    this.imgViewType = imgViewType;
    this.recycler = recycler;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so addView happens
    // separately afterwards. The parent is still passed so the root gets its layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tab_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCategoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID so it can be reported.
    int id;
    // Lookups run in this order, and each one sets id before it. The first required view that is
    // missing, in this order, is the one reported.
    missingId: {
      id = R.id.btn_view_type;
      LinearLayout btnViewType = ViewBindings.findChildViewById(rootView, id);
      if (btnViewType == null) {
        break missingId;
      }

      id = R.id.button_done;
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.field_btn;
      ConstraintLayout fieldBtn = ViewBindings.findChildViewById(rootView, id);
      if (fieldBtn == null) {
        break missingId;
      }

      // No null check here, because this view is optional.
      id = R.id.field_category;
      LinearLayout fieldCategory = ViewBindings.findChildViewById(rootView, id);

      id = R.id.field_quote;
      LinearLayout fieldQuote = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_view_type;
      ImageView imgViewType = ViewBindings.findChildViewById(rootView, id);
      if (imgViewType == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_view_type;
      TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentTabCategoryBinding((ConstraintLayout) rootView, btnViewType, buttonDone,
          fieldBtn, fieldCategory, fieldQuote, imgViewType, recycler, textViewType);
    }
    // getResourceName gives the full package:type/entry name, such as net.melsara:id/recycler, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
