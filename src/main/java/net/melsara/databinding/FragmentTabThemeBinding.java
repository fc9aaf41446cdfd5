/*
 * Holds typed references to the done button and the theme card RecyclerView of the
 * fragment_tab_theme layout, under a ConstraintLayout root. Inflate produces the root detached and
 * passes it to bind. Bind requires both views and throws a NullPointerException naming the first
 * one missing.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.melsara.R;

public final class FragmentTabThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final RecyclerView rcThemeCard;

  private FragmentTabThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonDone, @NonNull RecyclerView rcThemeCard) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.rcThemeCard = rcThemeCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_tab_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabThemeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID so it can be reported.
    int id;
    // buttonDone is checked before rcThemeCard, so if both are missing, button_done is the one
    // named.
    missingId: {
      id = R.id.button_done;
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.rc_theme_card;
      RecyclerView rcThemeCard = ViewBindings.findChildViewById(rootView, id);
      if (rcThemeCard == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentTabThemeBinding((ConstraintLayout) rootView, buttonDone, rcThemeCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
