/*
 * Gives typed, non-null access to the views of the activity_category layout, so callers read
 * fields instead of repeating id lookups. The inflate overloads build the layout from
 * R.layout.activity_category and pass its root to bind. bind looks up each required child by id in
 * a fixed order and wraps the ad_view subtree in a ContainerBannerBinding. It then hands
 * everything to the private constructor, so each instance comes only from bind, either directly or
 * through inflate. If any required view is absent, bind throws a NullPointerException that names
 * the first missing id, and no partly filled instance ever exists.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import lib.page.core.databinding.ContainerBannerBinding;

import net.melsara.R;

/**
 * The ViewBinding contract asks only for getRoot. Every other member is a public final reference
 * that callers read directly, for example binding.recyclerAffirmation, after a single inflate or
 * bind call; the fields never change afterwards.
 */
public final class ActivityCategoryBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout there. It is private and reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a view: bind builds it from the child with id ad_view. Callers
   * reach the banner's own views through its fields, and the ad_view child itself through its
   * getRoot.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  /**
   * Like every view field below, this is whatever view carries the matching id anywhere under the
   * root, found by bind's search rather than by position in the tree.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView assistanceBody;

  @NonNull
  public final TextView assistanceTop;

  /**
   * The fields from btnAssistanceClose through btnSearchClear are ImageButtons. Code that treats
   * them as plain Buttons or TextViews would fail to compile, or would throw on a cast.
   */
  @NonNull
  public final ImageButton btnAssistanceClose;

  @NonNull
  public final ImageButton btnDropDown;

  @NonNull
  public final ImageButton btnMoveTop;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ImageButton btnSearchBack;

  @NonNull
  public final ImageButton btnSearchClear;

  /**
   * btnViewOrder, btnViewType and buttonDone are typed LinearLayout rather than a button class, so
   * click handling on them goes through the general View API.
   */
  @NonNull
  public final LinearLayout btnViewOrder;

  @NonNull
  public final LinearLayout btnViewType;

  @NonNull
  public final TextView bubbleAffirmation;

  @NonNull
  public final TextView bubbleQuote;

  @NonNull
  public final LinearLayout buttonDone;

  /**
   * The four check fields are CheckBoxes, so their checked state is read and set through the
   * CompoundButton API.
   */
  @NonNull
  public final CheckBox checkAffirmation;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final CheckBox checkMylist;

  @NonNull
  public final CheckBox checkQuote;

  /**
   * chipAffirmation, chipMylist and chipQuote are Chips. groupChip below is a separate ChipGroup
   * field, and whether these chips sit inside it is decided by the layout, not by this class.
   */
  @NonNull
  public final Chip chipAffirmation;

  @NonNull
  public final Chip chipMylist;

  @NonNull
  public final Chip chipQuote;

  @NonNull
  public final EditText editTop;

  @NonNull
  public final ConstraintLayout fieldAffirmation;

  @NonNull
  public final LinearLayout fieldAll;

  @NonNull
  public final CardView fieldAssistance;

  @NonNull
  public final CardView fieldAssistanceTop;

  @NonNull
  public final ConstraintLayout fieldBottom;

  @NonNull
  public final ConstraintLayout fieldCategory;

  /**
   * fieldCollapse and fieldCoordinator are the only collapsing-toolbar and coordinator containers
   * held here; appbar above is the matching AppBarLayout.
   */
  @NonNull
  public final CollapsingToolbarLayout fieldCollapse;

  @NonNull
  public final CoordinatorLayout fieldCoordinator;

  @NonNull
  public final ConstraintLayout fieldEmpty;

  @NonNull
  public final ConstraintLayout fieldMylist;

  @NonNull
  public final LinearLayout fieldQuote;

  @NonNull
  public final ConstraintLayout fieldQuoteAll;

  @NonNull
  public final ConstraintLayout fieldRecommend;

  @NonNull
  public final ConstraintLayout fieldSearch;

  @NonNull
  public final ConstraintLayout fieldSub;

  @NonNull
  public final ConstraintLayout fieldTop;

  @NonNull
  public final ChipGroup groupChip;

  /**
   * The field and R.id.horizontal_scorll must keep the spelling they share. bind looks the view up
   * by that exact id, so renaming the id in the layout alone breaks compilation of the lookup.
   */
  @NonNull
  public final HorizontalScrollView horizontalScorll;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgViewOrder;

  @NonNull
  public final ImageView imgViewType;

  /**
   * The four line fields are typed plain View, so only View members such as visibility or
   * background are available without a cast.
   */
  @NonNull
  public final View lineMylist;

  @NonNull
  public final View lineQuote;

  @NonNull
  public final View lineSearach;

  @NonNull
  public final View lineTop;

  /**
   * The three RecyclerViews arrive without adapters or layout managers; bind sets neither, so
   * callers must attach both before the lists show anything.
   */
  @NonNull
  public final RecyclerView recyclerAffirmation;

  @NonNull
  public final RecyclerView recyclerMyList;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAll;

  /**
   * Despite its text prefix, textClose is an ImageButton, because bind requests that type for
   * R.id.text_close. Casting it to TextView would throw.
   */
  @NonNull
  public final ImageButton textClose;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textRecommend;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleAffirmation;

  @NonNull
  public final TextView textTitleMylist;

  @NonNull
  public final TextView textTitleQuote;

  @NonNull
  public final TextView textViewOrder;

  /**
   * The constructor is private and only bind calls it, after every lookup has succeeded, so each
   * argument is non-null at that point. Many parameters share a type. Swapping two TextView
   * arguments, for instance, still compiles but binds the wrong views, so the argument order here
   * and in bind's new call must stay identical.
   */
  private ActivityCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ContainerBannerBinding adView, @NonNull AppBarLayout appbar,
      @NonNull TextView assistanceBody, @NonNull TextView assistanceTop,
      @NonNull ImageButton btnAssistanceClose, @NonNull ImageButton btnDropDown,
      @NonNull ImageButton btnMoveTop, @NonNull ImageButton btnSearch,
      @NonNull ImageButton btnSearchBack, @NonNull ImageButton btnSearchClear,
      @NonNull LinearLayout btnViewOrder, @NonNull LinearLayout btnViewType,
      @NonNull TextView bubbleAffirmation, @NonNull TextView bubbleQuote,
      @NonNull LinearLayout buttonDone, @NonNull CheckBox checkAffirmation,
      @NonNull CheckBox checkAll, @NonNull CheckBox checkMylist, @NonNull CheckBox checkQuote,
      @NonNull Chip chipAffirmation, @NonNull Chip chipMylist, @NonNull Chip chipQuote,
      @NonNull EditText editTop, @NonNull ConstraintLayout fieldAffirmation,
      @NonNull LinearLayout fieldAll, @NonNull CardView fieldAssistance,
      @NonNull CardView fieldAssistanceTop, @NonNull ConstraintLayout fieldBottom,
      @NonNull ConstraintLayout fieldCategory, @NonNull CollapsingToolbarLayout fieldCollapse,
      @NonNull CoordinatorLayout fieldCoordinator, @NonNull ConstraintLayout fieldEmpty,
      @NonNull ConstraintLayout fieldMylist, @NonNull LinearLayout fieldQuote,
      @NonNull ConstraintLayout fieldQuoteAll, @NonNull ConstraintLayout fieldRecommend,
      @NonNull ConstraintLayout fieldSearch, @NonNull ConstraintLayout fieldSub,
      @NonNull ConstraintLayout fieldTop, @NonNull ChipGroup groupChip,
      @NonNull HorizontalScrollView horizontalScorll, @NonNull ImageView imgDone,
      @NonNull ImageView imgViewOrder, @NonNull ImageView imgViewType,
      @NonNull View lineMylist, @NonNull View lineQuote, @NonNull View lineSearach,
      @NonNull View lineTop, @NonNull RecyclerView recyclerAffirmation,
      @NonNull RecyclerView recyclerMyList, @NonNull RecyclerView recyclerRecommend,
      @NonNull NestedScrollView scrollView, @NonNull TextView textAll,
      @NonNull ImageButton textClose, @NonNull TextView textDone, @NonNull TextView textRecommend,
      @NonNull TextView textTitle, @NonNull TextView textTitleAffirmation,
      @NonNull TextView textTitleMylist, @NonNull TextView textTitleQuote,
      @NonNull TextView textViewOrder) {
    // Each assignment stores the reference as given, with no validation. The NonNull annotations
    // are not enforced at runtime; the null checks in bind are what make them hold.
    this.rootView = rootView;
    this.adView = adView;
    this.appbar = appbar;
    this.assistanceBody = assistanceBody;
    this.assistanceTop = assistanceTop;
    this.btnAssistanceClose = btnAssistanceClose;
    this.btnDropDown = btnDropDown;
    this.btnMoveTop = btnMoveTop;
    this.btnSearch = btnSearch;
    this.btnSearchBack = btnSearchBack;
    this.btnSearchClear = btnSearchClear;
    this.btnViewOrder = btnViewOrder;
    this.btnViewType = btnViewType;
    this.bubbleAffirmation = bubbleAffirmation;
    this.bubbleQuote = bubbleQuote;
    this.buttonDone = buttonDone;
    this.checkAffirmation = checkAffirmation;
    this.checkAll = checkAll;
    this.checkMylist = checkMylist;
    this.checkQuote = checkQuote;
    this.chipAffirmation = chipAffirmation;
    this.chipMylist = chipMylist;
    this.chipQuote = chipQuote;
    this.editTop = editTop;
    this.fieldAffirmation = fieldAffirmation;
    this.fieldAll = fieldAll;
    this.fieldAssistance = fieldAssistance;
    this.fieldAssistanceTop = fieldAssistanceTop;
    this.fieldBottom = fieldBottom;
    this.fieldCategory = fieldCategory;
    this.fieldCollapse = fieldCollapse;
    this.fieldCoordinator = fieldCoordinator;
    this.fieldEmpty = fieldEmpty;
    this.fieldMylist = fieldMylist;
    this.fieldQuote = fieldQuote;
    this.fieldQuoteAll = fieldQuoteAll;
    this.fieldRecommend = fieldRecommend;
    this.fieldSearch = fieldSearch;
    this.fieldSub = fieldSub;
    this.fieldTop = fieldTop;
    this.groupChip = groupChip;
    this.horizontalScorll = horizontalScorll;
    this.imgDone = imgDone;
    this.imgViewOrder = imgViewOrder;
    this.imgViewType = imgViewType;
    this.lineMylist = lineMylist;
    this.lineQuote = lineQuote;
    this.lineSearach = lineSearach;
    this.lineTop = lineTop;
    this.recyclerAffirmation = recyclerAffirmation;
    this.recyclerMyList = recyclerMyList;
    this.recyclerRecommend = recyclerRecommend;
    this.scrollView = scrollView;
    this.textAll = textAll;
    this.textClose = textClose;
    this.textDone = textDone;
    this.textRecommend = textRecommend;
    this.textTitle = textTitle;
    this.textTitleAffirmation = textTitleAffirmation;
    this.textTitleMylist = textTitleMylist;
    this.textTitleQuote = textTitleQuote;
    this.textViewOrder = textViewOrder;
  }

  /**
   * The covariant return type narrows ViewBinding's View to LinearLayout, so callers get the
   * root's real type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object bind received, so it is the exact view the caller attached or passed
    // to setContentView.
    return rootView;
  }

  /**
   * This overload delegates with no parent and no attach. Because LayoutInflater receives a null
   * root, the layout_* attributes on the XML root are not turned into LayoutParams until the view
   * is added somewhere.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is called on it.
   * With a null parent the call ends in a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the inflater returns the layout's
    // own root rather than the parent. A non-null parent still supplies LayoutParams matching its
    // type, and those are kept when the view is added below.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      // The view is added after inflation and before bind. bind searches only under root, so
      // attaching it does not change which views are found.
      parent.addView(root);
    }
    // A view inflated here still goes through every check in bind, so a layout missing a required
    // id fails at this point as well.
    return bind(root);
  }

  /**
   * The method also accepts a view inflated elsewhere. rootView must be a LinearLayout and must
   * contain every id looked up below, or the method throws.
   */
  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, and each step assigns it before its lookup. After
    // a break, it therefore still holds the id whose lookup returned null.
    int id;
    // A break from anywhere in this block jumps past the return to the throw at the end. The code
    // after the block runs only when a required view is missing.
    missingId: {
      // The lookups run in a fixed order, and only the first miss is reported. If appbar and
      // edit_top are both absent, the break at the appbar check leaves id equal to R.id.appbar, so
      // the message names appbar alone.
      id = R.id.ad_view;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none is found. That null is what triggers the break.
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // ContainerBannerBinding.bind applies its own required-view checks. An exception it throws
      // propagates out of this method unchanged instead of producing this method's missing-id
      // message.
      ContainerBannerBinding binding_adView = ContainerBannerBinding.bind(adView);

      id = R.id.appbar;
      // The declared local type fixes the expected class. A view that has the right id but a
      // different class causes a ClassCastException at this assignment, not the missing-id
      // exception.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.assistance_body;
      TextView assistanceBody = ViewBindings.findChildViewById(rootView, id);
      if (assistanceBody == null) {
        break missingId;
      }

      id = R.id.assistance_top;
      TextView assistanceTop = ViewBindings.findChildViewById(rootView, id);
      if (assistanceTop == null) {
        break missingId;
      }

      id = R.id.btn_assistance_close;
      // The five ImageButton lookups that follow use the same pattern: set id, search, break on
      // null. Inserting a new lookup anywhere in the sequence changes which missing id is reported
      // first.
      ImageButton btnAssistanceClose = ViewBindings.findChildViewById(rootView, id);
      if (btnAssistanceClose == null) {
        break missingId;
      }

      id = R.id.btn_drop_down;
      ImageButton btnDropDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDropDown == null) {
        break missingId;
      }

      id = R.id.btn_move_top;
      ImageButton btnMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_search_back;
      ImageButton btnSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBack == null) {
        break missingId;
      }

      id = R.id.btn_search_clear;
      ImageButton btnSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchClear == null) {
        break missingId;
      }

      id = R.id.btn_view_order;
      LinearLayout btnViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrder == null) {
        break missingId;
      }

      id = R.id.btn_view_type;
      LinearLayout btnViewType = ViewBindings.findChildViewById(rootView, id);
      if (btnViewType == null) {
        break missingId;
      }

      id = R.id.bubble_affirmation;
      TextView bubbleAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (bubbleAffirmation == null) {
        break missingId;
      }

      id = R.id.bubble_quote;
      TextView bubbleQuote = ViewBindings.findChildViewById(rootView, id);
      if (bubbleQuote == null) {
        break missingId;
      }

      id = R.id.button_done;
      LinearLayout buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.check_affirmation;
      CheckBox checkAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (checkAffirmation == null) {
        break missingId;
      }

      id = R.id.check_all;
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.check_mylist;
      CheckBox checkMylist = ViewBindings.findChildViewById(rootView, id);
      if (checkMylist == null) {
        break missingId;
      }

      id = R.id.check_quote;
      CheckBox checkQuote = ViewBindings.findChildViewById(rootView, id);
      if (checkQuote == null) {
        break missingId;
      }

      id = R.id.chip_affirmation;
      Chip chipAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (chipAffirmation == null) {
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

      id = R.id.edit_top;
      // The EditText lookup needs the view at R.id.edit_top to be an EditText or a subclass of it.
      EditText editTop = ViewBindings.findChildViewById(rootView, id);
      if (editTop == null) {
        break missingId;
      }

      id = R.id.field_affirmation;
      ConstraintLayout fieldAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (fieldAffirmation == null) {
        break missingId;
      }

      id = R.id.field_all;
      LinearLayout fieldAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldAll == null) {
        break missingId;
      }

      id = R.id.field_assistance;
      CardView fieldAssistance = ViewBindings.findChildViewById(rootView, id);
      if (fieldAssistance == null) {
        break missingId;
      }

      id = R.id.field_assistance_top;
      CardView fieldAssistanceTop = ViewBindings.findChildViewById(rootView, id);
      if (fieldAssistanceTop == null) {
        break missingId;
      }

      id = R.id.field_bottom;
      ConstraintLayout fieldBottom = ViewBindings.findChildViewById(rootView, id);
      if (fieldBottom == null) {
        break missingId;
      }

      id = R.id.field_category;
      ConstraintLayout fieldCategory = ViewBindings.findChildViewById(rootView, id);
      if (fieldCategory == null) {
        break missingId;
      }

      id = R.id.field_collapse;
      // The collapsing toolbar and coordinator are checked by id like the leaf views, so a layout
      // that drops either container fails here even if its children remain.
      CollapsingToolbarLayout fieldCollapse = ViewBindings.findChildViewById(rootView, id);
      if (fieldCollapse == null) {
        break missingId;
      }

      id = R.id.field_coordinator;
      CoordinatorLayout fieldCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (fieldCoordinator == null) {
        break missingId;
      }

      id = R.id.field_empty;
      ConstraintLayout fieldEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmpty == null) {
        break missingId;
      }

      id = R.id.field_mylist;
      ConstraintLayout fieldMylist = ViewBindings.findChildViewById(rootView, id);
      if (fieldMylist == null) {
        break missingId;
      }

      id = R.id.field_quote;
      LinearLayout fieldQuote = ViewBindings.findChildViewById(rootView, id);
      if (fieldQuote == null) {
        break missingId;
      }

      id = R.id.field_quote_all;
      ConstraintLayout fieldQuoteAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldQuoteAll == null) {
        break missingId;
      }

      id = R.id.field_recommend;
      ConstraintLayout fieldRecommend = ViewBindings.findChildViewById(rootView, id);
      if (fieldRecommend == null) {
        break missingId;
      }

      id = R.id.field_search;
      ConstraintLayout fieldSearch = ViewBindings.findChildViewById(rootView, id);
      if (fieldSearch == null) {
        break missingId;
      }

      id = R.id.field_sub;
      ConstraintLayout fieldSub = ViewBindings.findChildViewById(rootView, id);
      if (fieldSub == null) {
        break missingId;
      }

      id = R.id.field_top;
      ConstraintLayout fieldTop = ViewBindings.findChildViewById(rootView, id);
      if (fieldTop == null) {
        break missingId;
      }

      id = R.id.group_chip;
      ChipGroup groupChip = ViewBindings.findChildViewById(rootView, id);
      if (groupChip == null) {
        break missingId;
      }

      id = R.id.horizontal_scorll;
      // The HorizontalScrollView is looked up by the same misspelled id its field uses, so the two
      // names stay matched.
      HorizontalScrollView horizontalScorll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScorll == null) {
        break missingId;
      }

      id = R.id.img_done;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.img_view_order;
      ImageView imgViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgViewOrder == null) {
        break missingId;
      }

      id = R.id.img_view_type;
      ImageView imgViewType = ViewBindings.findChildViewById(rootView, id);
      if (imgViewType == null) {
        break missingId;
      }

      id = R.id.line_mylist;
      View lineMylist = ViewBindings.findChildViewById(rootView, id);
      if (lineMylist == null) {
        break missingId;
      }

      id = R.id.line_quote;
      View lineQuote = ViewBindings.findChildViewById(rootView, id);
      if (lineQuote == null) {
        break missingId;
      }

      id = R.id.line_searach;
      // The id line_searach is used exactly as it is spelled in R.id, and the field below keeps
      // the same spelling.
      View lineSearach = ViewBindings.findChildViewById(rootView, id);
      if (lineSearach == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.recycler_affirmation;
      RecyclerView recyclerAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAffirmation == null) {
        break missingId;
      }

      id = R.id.recycler_myList;
      // The id recycler_myList has a capital L, unlike the other mylist ids. The field name
      // recyclerMyList follows that capital, while checkMylist and chipMylist do not.
      RecyclerView recyclerMyList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyList == null) {
        break missingId;
      }

      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_close;
      // The view at R.id.text_close is requested as an ImageButton, which is why the textClose
      // field has that type.
      ImageButton textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.text_recommend;
      TextView textRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textRecommend == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_affirmation;
      TextView textTitleAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAffirmation == null) {
        break missingId;
      }

      id = R.id.text_title_mylist;
      TextView textTitleMylist = ViewBindings.findChildViewById(rootView, id);
      if (textTitleMylist == null) {
        break missingId;
      }

      id = R.id.text_title_quote;
      TextView textTitleQuote = ViewBindings.findChildViewById(rootView, id);
      if (textTitleQuote == null) {
        break missingId;
      }

      id = R.id.text_view_order;
      // This is the last required lookup. Reaching the line after it means every view above was
      // found and is non-null.
      TextView textViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrder == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all children were found. A root of
      // another type gives a ClassCastException at this line rather than the missing-id message.
      return new ActivityCategoryBinding((LinearLayout) rootView, binding_adView, appbar,
          assistanceBody, assistanceTop, btnAssistanceClose, btnDropDown, btnMoveTop, btnSearch,
          btnSearchBack, btnSearchClear, btnViewOrder, btnViewType, bubbleAffirmation, bubbleQuote,
          buttonDone, checkAffirmation, checkAll, checkMylist, checkQuote, chipAffirmation,
          chipMylist, chipQuote, editTop, fieldAffirmation, fieldAll, fieldAssistance,
          fieldAssistanceTop, fieldBottom, fieldCategory, fieldCollapse, fieldCoordinator,
          fieldEmpty, fieldMylist, fieldQuote, fieldQuoteAll, fieldRecommend, fieldSearch, fieldSub,
          fieldTop, groupChip, horizontalScorll, imgDone, imgViewOrder, imgViewType, lineMylist,
          lineQuote, lineSearach, lineTop, recyclerAffirmation, recyclerMyList, recyclerRecommend,
          scrollView, textAll, textClose, textDone, textRecommend, textTitle, textTitleAffirmation,
          textTitleMylist, textTitleQuote, textViewOrder);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name.
    // The message then names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying the id name. No binding is
    // returned, so callers never receive an instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
