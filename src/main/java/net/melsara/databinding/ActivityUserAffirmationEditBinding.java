/*
 * Gives typed access to the views of the activity_user_affirmation_edit layout. inflate builds the
 * view tree and hands it to bind, or a caller can bind an existing tree directly. bind resolves
 * each required child by id and passes them to the private constructor only when all are present.
 * Unlike the other fields, fieldMother is not looked up: it is the root itself, so fieldMother and
 * getRoot() return the same object.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import lib.page.core.databinding.ContainerBannerBinding;

import net.melsara.R;

public final class ActivityUserAffirmationEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the ad_layout child, not the raw view.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btnDisableToast;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final Chip chipAffirmation;

  @NonNull
  public final Chip chipGoal;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipIdea;

  @NonNull
  public final Chip chipQuote;

  @NonNull
  public final Chip chipThank;

  @NonNull
  public final Chip chipTodo;

  @NonNull
  public final EditText editQuoteText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout fieldAddImage;

  /**
   * The same object as rootView, so any change made through it is a change to the root.
   */
  @NonNull
  public final ConstraintLayout fieldMother;

  @NonNull
  public final RecyclerView recyclerGallery;

  @NonNull
  public final HorizontalScrollView scrollChip;

  @NonNull
  public final TextView textGalleryCount;

  @NonNull
  public final TextView textHelp;

  /**
   * Takes both rootView and fieldMother even though bind passes the same view for both.
   */
  private ActivityUserAffirmationEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adLayout, @NonNull ImageButton btnClose,
      @NonNull View btnDisableToast, @NonNull TextView btnSave, @NonNull Chip chipAffirmation,
      @NonNull Chip chipGoal, @NonNull ChipGroup chipGroup, @NonNull Chip chipIdea,
      @NonNull Chip chipQuote, @NonNull Chip chipThank, @NonNull Chip chipTodo,
      @NonNull EditText editQuoteText, @NonNull EditText editText,
      @NonNull ConstraintLayout fieldAddImage, @NonNull ConstraintLayout fieldMother,
      @NonNull RecyclerView recyclerGallery, @NonNull HorizontalScrollView scrollChip,
      @NonNull TextView textGalleryCount, @NonNull TextView textHelp) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnClose = btnClose;
    this.btnDisableToast = btnDisableToast;
    this.btnSave = btnSave;
    this.chipAffirmation = chipAffirmation;
    this.chipGoal = chipGoal;
    this.chipGroup = chipGroup;
    this.chipIdea = chipIdea;
    this.chipQuote = chipQuote;
    this.chipThank = chipThank;
    this.chipTodo = chipTodo;
    this.editQuoteText = editQuoteText;
    this.editText = editText;
    this.fieldAddImage = fieldAddImage;
    this.fieldMother = fieldMother;
    this.recyclerGallery = recyclerGallery;
    this.scrollChip = scrollChip;
    this.textGalleryCount = textGalleryCount;
    this.textHelp = textHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAffirmationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAffirmationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_affirmation_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAffirmationEditBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested binding is built right after ad_layout is found, so any failure inside it
      // surfaces before the remaining children are checked.
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_disable_toast;
      View btnDisableToast = ViewBindings.findChildViewById(rootView, id);
      if (btnDisableToast == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chip_affirmation;
      Chip chipAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (chipAffirmation == null) {
        break missingId;
      }

      id = R.id.chip_goal;
      Chip chipGoal = ViewBindings.findChildViewById(rootView, id);
      if (chipGoal == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_idea;
      Chip chipIdea = ViewBindings.findChildViewById(rootView, id);
      if (chipIdea == null) {
        break missingId;
      }

      id = R.id.chip_quote;
      Chip chipQuote = ViewBindings.findChildViewById(rootView, id);
      if (chipQuote == null) {
        break missingId;
      }

      id = R.id.chip_thank;
      Chip chipThank = ViewBindings.findChildViewById(rootView, id);
      if (chipThank == null) {
        break missingId;
      }

      id = R.id.chip_todo;
      Chip chipTodo = ViewBindings.findChildViewById(rootView, id);
      if (chipTodo == null) {
        break missingId;
      }

      id = R.id.edit_quote_text;
      EditText editQuoteText = ViewBindings.findChildViewById(rootView, id);
      if (editQuoteText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.field_add_image;
      ConstraintLayout fieldAddImage = ViewBindings.findChildViewById(rootView, id);
      if (fieldAddImage == null) {
        break missingId;
      }

      // Takes the root itself with no lookup and no null check. The cast throws ClassCastException
      // here if the root is not a ConstraintLayout, before recycler_gallery and the later children
      // are checked.
      ConstraintLayout fieldMother = (ConstraintLayout) rootView;

      id = R.id.recycler_gallery;
      RecyclerView recyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGallery == null) {
        break missingId;
      }

      id = R.id.scroll_chip;
      HorizontalScrollView scrollChip = ViewBindings.findChildViewById(rootView, id);
      if (scrollChip == null) {
        break missingId;
      }

      id = R.id.text_gallery_count;
      TextView textGalleryCount = ViewBindings.findChildViewById(rootView, id);
      if (textGalleryCount == null) {
        break missingId;
      }

      id = R.id.text_help;
      TextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so no field of the returned binding is
      // null.
      return new ActivityUserAffirmationEditBinding((ConstraintLayout) rootView, binding_adLayout,
          btnClose, btnDisableToast, btnSave, chipAffirmation, chipGoal, chipGroup, chipIdea,
          chipQuote, chipThank, chipTodo, editQuoteText, editText, fieldAddImage, fieldMother,
          recyclerGallery, scrollChip, textGalleryCount, textHelp);
    }
    // Turns the numeric id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
