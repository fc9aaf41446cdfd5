/*
 * Holds typed references to the views of the activity_user_affirmation layout, so callers can
 * reach them without their own id lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an existing view tree to bind, and both routes end in bind. bind
 * checks each required child by id and throws with the resource name of the first one it cannot
 * find. The constructor only stores what bind found, and every field is final, so a binding keeps
 * pointing at the tree it was built from.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityUserAffirmationBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the ad_view child in the banner container's own binding type rather than holding the raw
   * view.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final LinearLayout btnAddEmpty;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final LinearLayout btnEditCancel;

  @NonNull
  public final LinearLayout btnEditSave;

  @NonNull
  public final ImageButton btnMoveTop;

  @NonNull
  public final Chip chipAffirmation;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipGoal;

  /**
   * The chips are held as separate fields next to chipGroup; which of them sit inside chipGroup is
   * decided by the layout, not by this class.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipIdea;

  @NonNull
  public final Chip chipMylist;

  @NonNull
  public final Chip chipQuote;

  @NonNull
  public final Chip chipThank;

  @NonNull
  public final Chip chipToday;

  @NonNull
  public final Chip chipTodo;

  @NonNull
  public final Chip chipYesterday;

  @NonNull
  public final LinearLayout fieldEditAction;

  @NonNull
  public final ConstraintLayout fieldEmpty;

  @NonNull
  public final ConstraintLayout fieldTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollChip;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, which passes an argument here only after finding it
   * non-null.
   */
  private ActivityUserAffirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adView, @NonNull LinearLayout btnAdd,
      @NonNull LinearLayout btnAddEmpty, @NonNull ImageButton btnClose,
      @NonNull ImageView btnEdit, @NonNull LinearLayout btnEditCancel,
      @NonNull LinearLayout btnEditSave, @NonNull ImageButton btnMoveTop,
      @NonNull Chip chipAffirmation, @NonNull Chip chipAll, @NonNull Chip chipGoal,
      @NonNull ChipGroup chipGroup, @NonNull Chip chipIdea, @NonNull Chip chipMylist,
      @NonNull Chip chipQuote, @NonNull Chip chipThank, @NonNull Chip chipToday,
      @NonNull Chip chipTodo, @NonNull Chip chipYesterday, @NonNull LinearLayout fieldEditAction,
      @NonNull ConstraintLayout fieldEmpty, @NonNull ConstraintLayout fieldTop,
      @NonNull RecyclerView recyclerView, @NonNull HorizontalScrollView scrollChip,
      @NonNull TextView textAdd, @NonNull TextView textCount, @NonNull TextView textEmpty,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAdd = btnAdd;
    this.btnAddEmpty = btnAddEmpty;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.btnEditCancel = btnEditCancel;
    this.btnEditSave = btnEditSave;
    this.btnMoveTop = btnMoveTop;
    this.chipAffirmation = chipAffirmation;
    this.chipAll = chipAll;
    this.chipGoal = chipGoal;
    this.chipGroup = chipGroup;
    this.chipIdea = chipIdea;
    this.chipMylist = chipMylist;
    this.chipQuote = chipQuote;
    this.chipThank = chipThank;
    this.chipToday = chipToday;
    this.chipTodo = chipTodo;
    this.chipYesterday = chipYesterday;
    this.fieldEditAction = fieldEditAction;
    this.fieldEmpty = fieldEmpty;
    this.fieldTop = fieldTop;
    this.recyclerView = recyclerView;
    this.scrollChip = scrollChip;
    this.textAdd = textAdd;
    this.textCount = textCount;
    this.textEmpty = textEmpty;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAffirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAffirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_affirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a child throws after its root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserAffirmationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_view;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // ad_view is wrapped in its nested binding as soon as it is found, so any failure inside
      // that nested bind surfaces before the remaining children of this layout are checked.
      ContainerBannerBinding binding_adView = ContainerBannerBinding.bind(adView);

      id = R.id.btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_empty;
      LinearLayout btnAddEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmpty == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_edit_cancel;
      LinearLayout btnEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit_save;
      LinearLayout btnEditSave = ViewBindings.findChildViewById(rootView, id);
      if (btnEditSave == null) {
        break missingId;
      }

      id = R.id.btn_move_top;
      ImageButton btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.chip_affirmation;
      Chip chipAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (chipAffirmation == null) {
        break missingId;
      }

      id = R.id.chip_all;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chip_goal;
      Chip chipGoal = ViewBindings.findChildViewById(rootView, id);
      if (chipGoal == null) {
        break missingId;
      }

      // chip_group is looked up from rootView like the chips themselves, so each chip is found
      // wherever it sits under the root, inside the group or not.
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

      id = R.id.chip_mylist;
      Chip chipMylist = ViewBindings.findChildViewById(rootView, id);
      if (chipMylist == null) {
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

      id = R.id.chip_today;
      Chip chipToday = ViewBindings.findChildViewById(rootView, id);
      if (chipToday == null) {
        break missingId;
      }

      id = R.id.chip_todo;
      Chip chipTodo = ViewBindings.findChildViewById(rootView, id);
      if (chipTodo == null) {
        break missingId;
      }

      id = R.id.chip_yesterday;
      Chip chipYesterday = ViewBindings.findChildViewById(rootView, id);
      if (chipYesterday == null) {
        break missingId;
      }

      id = R.id.field_edit_action;
      LinearLayout fieldEditAction = ViewBindings.findChildViewById(rootView, id);
      if (fieldEditAction == null) {
        break missingId;
      }

      id = R.id.field_empty;
      ConstraintLayout fieldEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmpty == null) {
        break missingId;
      }

      id = R.id.field_top;
      ConstraintLayout fieldTop = ViewBindings.findChildViewById(rootView, id);
      if (fieldTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_chip;
      HorizontalScrollView scrollChip = ViewBindings.findChildViewById(rootView, id);
      if (scrollChip == null) {
        break missingId;
      }

      id = R.id.text_add;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded, so a returned binding has no null fields.
      return new ActivityUserAffirmationBinding((ConstraintLayout) rootView, binding_adView,
          btnAdd, btnAddEmpty, btnClose, btnEdit, btnEditCancel, btnEditSave, btnMoveTop,
          chipAffirmation, chipAll, chipGoal, chipGroup, chipIdea, chipMylist, chipQuote, chipThank,
          chipToday, chipTodo, chipYesterday, fieldEditAction, fieldEmpty, fieldTop, recyclerView,
          scrollChip, textAdd, textCount, textEmpty, textTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, so the message shows
    // which view id was absent from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
