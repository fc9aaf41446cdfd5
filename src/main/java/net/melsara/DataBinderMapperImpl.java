/*
 * Maps this module's data-binding layouts to their binding classes and back again. A static
 * SparseIntArray turns each R.layout id into a small local number from 1 to 44. getDataBinder
 * switches on that number, checks the root view's tag against the one tag that layout accepts, and
 * constructs the matching BindingImpl. LayoutIds holds the reverse path from tag string to
 * R.layout id for getLayoutId, and BrIds turns binding variable ids into names for
 * convertBrIdToString. The lookup table, the switch cases, the tag literals and LayoutIds must all
 * list the same layouts, or one method will recognise a layout that another rejects.
 */
package net.melsara;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.page.core.StringFormat;

import net.melsara.databinding.ActivityAiCounselBindingImpl;
import net.melsara.databinding.ActivityBgBindingImpl;
import net.melsara.databinding.ActivitySettingBindingImpl;
import net.melsara.databinding.DialogSettingBindingImpl;
import net.melsara.databinding.DialogSettingThemeBindingImpl;
import net.melsara.databinding.FragmentAnimatedCommentaryCounselorDialogBindingImpl;
import net.melsara.databinding.FragmentAnimatedCounselorDialogBindingImpl;
import net.melsara.databinding.FragmentChooseCounselorDialogBindingImpl;
import net.melsara.databinding.FragmentChooseCounselorInstantDialogBindingImpl;
import net.melsara.databinding.FragmentChooseJobDialogBindingImpl;
import net.melsara.databinding.FragmentCounselResponseBindingImpl;
import net.melsara.databinding.FragmentCoverContentBindingImpl;
import net.melsara.databinding.FragmentMainMagnifyBindingImpl;
import net.melsara.databinding.FragmentProfileBindingImpl;
import net.melsara.databinding.FragmentQuestionHistoryBindingImpl;
import net.melsara.databinding.FragmentRequestAnotherCounselBindingImpl;
import net.melsara.databinding.FragmentRequestCounselBindingImpl;
import net.melsara.databinding.FragmentRequestFollowUpQuestionDialogBindingImpl;
import net.melsara.databinding.FragmentReselectCounselorDialogBindingImpl;
import net.melsara.databinding.FragmentSearchBindingImpl;
import net.melsara.databinding.FragmentSearchHistoryBindingImpl;
import net.melsara.databinding.FragmentSearchResultBindingImpl;
import net.melsara.databinding.FragmentShowCommentarySettingDialogBindingImpl;
import net.melsara.databinding.ItemAiCounselFeatureBindingImpl;
import net.melsara.databinding.ItemCommentatryCounselorBindingImpl;
import net.melsara.databinding.ItemCounselorBindingImpl;
import net.melsara.databinding.ItemEditGalleryBindingImpl;
import net.melsara.databinding.ItemGalleryBindingImpl;
import net.melsara.databinding.ItemHistoryRecyclerviewBindingImpl;
import net.melsara.databinding.ItemPopularQuestionBindingImpl;
import net.melsara.databinding.ItemQuestionUserContentBindingImpl;
import net.melsara.databinding.ItemQuestionUserContentSeparatorBindingImpl;
import net.melsara.databinding.ItemRecommendRecyclerviewBindingImpl;
import net.melsara.databinding.ItemRegenerateCounselorBindingImpl;
import net.melsara.databinding.ItemRelevantQuestionBindingImpl;
import net.melsara.databinding.ItemResultRecyclerviewBindingImpl;
import net.melsara.databinding.ItemSubjectRecyclerviewBindingImpl;
import net.melsara.databinding.LayoutMainItemBindingImpl;
import net.melsara.databinding.LayoutSavedBgItemBindingImpl;
import net.melsara.databinding.LayoutThemeAllCardBindingImpl;
import net.melsara.databinding.LayoutThemeCardBindingImpl;
import net.melsara.databinding.LayoutThemePhotoCardBindingImpl;
import net.melsara.databinding.LayoutThemeUserPickBindingImpl;
import net.melsara.databinding.MainBubbleAiCounselBindingImpl;

/**
 * Each method answers only for the 44 layouts registered below. For any other layout id or tag it
 * returns null or 0 rather than throwing, and that sentinel is how it reports a layout it does not
 * own. The only state is the three static tables, which are filled once when each class is
 * initialised and only read afterwards in the shown code.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not one of ours". Giving a real layout the value 0 would make it
   * indistinguishable from an unknown id and silently skip it.
   */
  private static final int LAYOUT_ACTIVITYAICOUNSEL = 1;

  private static final int LAYOUT_ACTIVITYBG = 2;

  private static final int LAYOUT_ACTIVITYSETTING = 3;

  private static final int LAYOUT_DIALOGSETTING = 4;

  private static final int LAYOUT_DIALOGSETTINGTHEME = 5;

  private static final int LAYOUT_FRAGMENTANIMATEDCOMMENTARYCOUNSELORDIALOG = 6;

  private static final int LAYOUT_FRAGMENTANIMATEDCOUNSELORDIALOG = 7;

  private static final int LAYOUT_FRAGMENTCHOOSECOUNSELORDIALOG = 8;

  private static final int LAYOUT_FRAGMENTCHOOSECOUNSELORINSTANTDIALOG = 9;

  private static final int LAYOUT_FRAGMENTCHOOSEJOBDIALOG = 10;

  private static final int LAYOUT_FRAGMENTCOUNSELRESPONSE = 11;

  private static final int LAYOUT_FRAGMENTCOVERCONTENT = 12;

  private static final int LAYOUT_FRAGMENTMAINMAGNIFY = 13;

  private static final int LAYOUT_FRAGMENTPROFILE = 14;

  private static final int LAYOUT_FRAGMENTQUESTIONHISTORY = 15;

  private static final int LAYOUT_FRAGMENTREQUESTANOTHERCOUNSEL = 16;

  private static final int LAYOUT_FRAGMENTREQUESTCOUNSEL = 17;

  private static final int LAYOUT_FRAGMENTREQUESTFOLLOWUPQUESTIONDIALOG = 18;

  private static final int LAYOUT_FRAGMENTRESELECTCOUNSELORDIALOG = 19;

  private static final int LAYOUT_FRAGMENTSEARCH = 20;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 21;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 22;

  private static final int LAYOUT_FRAGMENTSHOWCOMMENTARYSETTINGDIALOG = 23;

  private static final int LAYOUT_ITEMAICOUNSELFEATURE = 24;

  private static final int LAYOUT_ITEMCOMMENTATRYCOUNSELOR = 25;

  private static final int LAYOUT_ITEMCOUNSELOR = 26;

  private static final int LAYOUT_ITEMEDITGALLERY = 27;

  private static final int LAYOUT_ITEMGALLERY = 28;

  private static final int LAYOUT_ITEMHISTORYRECYCLERVIEW = 29;

  private static final int LAYOUT_ITEMPOPULARQUESTION = 30;

  private static final int LAYOUT_ITEMQUESTIONUSERCONTENT = 31;

  private static final int LAYOUT_ITEMQUESTIONUSERCONTENTSEPARATOR = 32;

  private static final int LAYOUT_ITEMRECOMMENDRECYCLERVIEW = 33;

  private static final int LAYOUT_ITEMREGENERATECOUNSELOR = 34;

  private static final int LAYOUT_ITEMRELEVANTQUESTION = 35;

  private static final int LAYOUT_ITEMRESULTRECYCLERVIEW = 36;

  private static final int LAYOUT_ITEMSUBJECTRECYCLERVIEW = 37;

  private static final int LAYOUT_LAYOUTMAINITEM = 38;

  private static final int LAYOUT_LAYOUTSAVEDBGITEM = 39;

  private static final int LAYOUT_LAYOUTTHEMEALLCARD = 40;

  private static final int LAYOUT_LAYOUTTHEMECARD = 41;

  private static final int LAYOUT_LAYOUTTHEMEPHOTOCARD = 42;

  private static final int LAYOUT_LAYOUTTHEMEUSERPICK = 43;

  /**
   * Highest local id, equal to the number of registered layouts and to the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and LayoutIds.layoutIds. Adding a layout means a new constant 45, a
   * lookup entry, a switch case and a LayoutIds entry. The sizes are only initial capacities, so
   * leaving them at 44 costs a resize, not correctness.
   */
  private static final int LAYOUT_MAINBUBBLEAICOUNSEL = 44;

  /**
   * Keyed by R.layout resource id, whose values are large and sparse, with the dense local id as
   * the value. A SparseIntArray stores both as primitive ints without boxing. The dense values
   * give getDataBinder a switch over the constants 1 to 44 rather than over resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put pairs one resource id with its local constant. A layout listed here must also have
    // a case in getDataBinder; otherwise its lookup returns a positive id, no case matches, and
    // the method falls through to return null without reporting anything.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_counsel, LAYOUT_ACTIVITYAICOUNSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bg, LAYOUT_ACTIVITYBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting, LAYOUT_DIALOGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_theme, LAYOUT_DIALOGSETTINGTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_animated_commentary_counselor_dialog, LAYOUT_FRAGMENTANIMATEDCOMMENTARYCOUNSELORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_animated_counselor_dialog, LAYOUT_FRAGMENTANIMATEDCOUNSELORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_counselor_dialog, LAYOUT_FRAGMENTCHOOSECOUNSELORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_counselor_instant_dialog, LAYOUT_FRAGMENTCHOOSECOUNSELORINSTANTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_job_dialog, LAYOUT_FRAGMENTCHOOSEJOBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_counsel_response, LAYOUT_FRAGMENTCOUNSELRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_content, LAYOUT_FRAGMENTCOVERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_magnify, LAYOUT_FRAGMENTMAINMAGNIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_history, LAYOUT_FRAGMENTQUESTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_another_counsel, LAYOUT_FRAGMENTREQUESTANOTHERCOUNSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_counsel, LAYOUT_FRAGMENTREQUESTCOUNSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_follow_up_question_dialog, LAYOUT_FRAGMENTREQUESTFOLLOWUPQUESTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reselect_counselor_dialog, LAYOUT_FRAGMENTRESELECTCOUNSELORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_commentary_setting_dialog, LAYOUT_FRAGMENTSHOWCOMMENTARYSETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_counsel_feature, LAYOUT_ITEMAICOUNSELFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commentatry_counselor, LAYOUT_ITEMCOMMENTATRYCOUNSELOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counselor, LAYOUT_ITEMCOUNSELOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_gallery, LAYOUT_ITEMEDITGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_recyclerview, LAYOUT_ITEMHISTORYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_question, LAYOUT_ITEMPOPULARQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_user_content, LAYOUT_ITEMQUESTIONUSERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_user_content_separator, LAYOUT_ITEMQUESTIONUSERCONTENTSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_recyclerview, LAYOUT_ITEMRECOMMENDRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_regenerate_counselor, LAYOUT_ITEMREGENERATECOUNSELOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relevant_question, LAYOUT_ITEMRELEVANTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_recyclerview, LAYOUT_ITEMRESULTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_recyclerview, LAYOUT_ITEMSUBJECTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_item, LAYOUT_LAYOUTMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_bg_item, LAYOUT_LAYOUTSAVEDBGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_all_card, LAYOUT_LAYOUTTHEMEALLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_card, LAYOUT_LAYOUTTHEMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_photo_card, LAYOUT_LAYOUTTHEMEPHOTOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_theme_user_pick, LAYOUT_LAYOUTTHEMEUSERPICK);
    // Last entry: the table now holds 44 keys, one per constant above, and no two layouts share a
    // local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_bubble_ai_counsel, LAYOUT_MAINBUBBLEAICOUNSEL);
  }

  /**
   * Returns a new three-element list on every call: the androidx base adapters mapper first, then
   * the mappers of two other modules, in that order. The capacity of 3 matches the count exactly,
   * so the list never grows. Adding or removing a dependency module means changing both the add
   * calls and the capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callalin.delivery.DataBinderMapperImpl());
    result.add(new lib.page.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a binding variable id in BrIds.brNames and returns its name. For example, 1 gives
   * "commentary" and 34 gives "vm". Any id outside 0 to 34 returns null, because SparseArray.get
   * yields null for a missing key; nothing here throws.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.brNames.get(localId);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.activity_bg maps to
   * local id 2, the view's tag must equal "layout/activity_bg_0", and the result is a new
   * ActivityBgBindingImpl. An unregistered layoutId skips every check and returns null. A
   * registered one throws RuntimeException when the tag is null and IllegalArgumentException for
   * any other mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP. Any positive value
    // is one of the 44 constants above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views for layouts
      // outside this table are never checked or rejected by this method.
      final Object tag = view.getTag();
      // A null tag can match no case, so the method stops here for every registered layout. It
      // throws one generic exception instead of reaching a per-layout mismatch message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 44 has a case, and each case ends in a return or a throw. Once
      // the lookup succeeds, control therefore never leaves the switch to reach the final return
      // null.
      switch(localizedLayoutId) {
        // Each case calls equals on the string literal, so a tag that is not a String, or that
        // differs in any character, fails the check. Each literal is the same key LayoutIds maps
        // to this layout's resource id.
        case  LAYOUT_ACTIVITYAICOUNSEL: {
          if ("layout/activity_ai_counsel_0".equals(tag)) {
            // A fresh binding is constructed on every call; nothing in this class caches or reuses
            // bindings per view.
            return new ActivityAiCounselBindingImpl(bindingComponent, view);
          }
          // The message embeds the received tag, so the log shows the exact value that failed the
          // check. For example, passing R.layout.activity_ai_counsel with a view tagged
          // "layout/activity_bg_0" ends up here.
          throw new IllegalArgumentException(StringFormat.concat("The tag for activity_ai_counsel is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBG: {
          if ("layout/activity_bg_0".equals(tag)) {
            return new ActivityBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for activity_bg is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSETTING: {
          if ("layout/dialog_setting_0".equals(tag)) {
            return new DialogSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for dialog_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSETTINGTHEME: {
          if ("layout/dialog_setting_theme_0".equals(tag)) {
            return new DialogSettingThemeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for dialog_setting_theme is invalid. Received: ", tag));
        }
        // fragment_animated_commentary_counselor_dialog and fragment_animated_counselor_dialog
        // share most of their names but have separate constants, cases and tags. The full-string
        // match keeps a view tagged for one from being accepted as the other.
        case  LAYOUT_FRAGMENTANIMATEDCOMMENTARYCOUNSELORDIALOG: {
          if ("layout/fragment_animated_commentary_counselor_dialog_0".equals(tag)) {
            return new FragmentAnimatedCommentaryCounselorDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_animated_commentary_counselor_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTANIMATEDCOUNSELORDIALOG: {
          if ("layout/fragment_animated_counselor_dialog_0".equals(tag)) {
            return new FragmentAnimatedCounselorDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_animated_counselor_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHOOSECOUNSELORDIALOG: {
          if ("layout/fragment_choose_counselor_dialog_0".equals(tag)) {
            return new FragmentChooseCounselorDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_choose_counselor_dialog is invalid. Received: ", tag));
        }
        // fragment_choose_counselor_instant_dialog is a separate layout from
        // fragment_choose_counselor_dialog. A view tagged
        // "layout/fragment_choose_counselor_dialog_0" passed with this layout id throws rather
        // than being bound.
        case  LAYOUT_FRAGMENTCHOOSECOUNSELORINSTANTDIALOG: {
          if ("layout/fragment_choose_counselor_instant_dialog_0".equals(tag)) {
            return new FragmentChooseCounselorInstantDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_choose_counselor_instant_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHOOSEJOBDIALOG: {
          if ("layout/fragment_choose_job_dialog_0".equals(tag)) {
            return new FragmentChooseJobDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_choose_job_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOUNSELRESPONSE: {
          if ("layout/fragment_counsel_response_0".equals(tag)) {
            return new FragmentCounselResponseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_counsel_response is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOVERCONTENT: {
          if ("layout/fragment_cover_content_0".equals(tag)) {
            return new FragmentCoverContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_cover_content is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAINMAGNIFY: {
          if ("layout/fragment_main_magnify_0".equals(tag)) {
            return new FragmentMainMagnifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_main_magnify is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTQUESTIONHISTORY: {
          if ("layout/fragment_question_history_0".equals(tag)) {
            return new FragmentQuestionHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_question_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREQUESTANOTHERCOUNSEL: {
          if ("layout/fragment_request_another_counsel_0".equals(tag)) {
            return new FragmentRequestAnotherCounselBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_request_another_counsel is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREQUESTCOUNSEL: {
          if ("layout/fragment_request_counsel_0".equals(tag)) {
            return new FragmentRequestCounselBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_request_counsel is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREQUESTFOLLOWUPQUESTIONDIALOG: {
          if ("layout/fragment_request_follow_up_question_dialog_0".equals(tag)) {
            return new FragmentRequestFollowUpQuestionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_request_follow_up_question_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESELECTCOUNSELORDIALOG: {
          if ("layout/fragment_reselect_counselor_dialog_0".equals(tag)) {
            return new FragmentReselectCounselorDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_reselect_counselor_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_search is invalid. Received: ", tag));
        }
        // fragment_search, fragment_search_history and fragment_search_result are three distinct
        // layouts with three distinct tags. A view tagged "layout/fragment_search_0" passed with
        // R.layout.fragment_search_history is rejected here with that tag in the message.
        case  LAYOUT_FRAGMENTSEARCHHISTORY: {
          if ("layout/fragment_search_history_0".equals(tag)) {
            return new FragmentSearchHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_search_history is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_search_result is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOWCOMMENTARYSETTINGDIALOG: {
          if ("layout/fragment_show_commentary_setting_dialog_0".equals(tag)) {
            return new FragmentShowCommentarySettingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_show_commentary_setting_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMAICOUNSELFEATURE: {
          if ("layout/item_ai_counsel_feature_0".equals(tag)) {
            return new ItemAiCounselFeatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_ai_counsel_feature is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOMMENTATRYCOUNSELOR: {
          if ("layout/item_commentatry_counselor_0".equals(tag)) {
            return new ItemCommentatryCounselorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_commentatry_counselor is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOUNSELOR: {
          if ("layout/item_counselor_0".equals(tag)) {
            return new ItemCounselorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_counselor is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEDITGALLERY: {
          if ("layout/item_edit_gallery_0".equals(tag)) {
            return new ItemEditGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_edit_gallery is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_gallery is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHISTORYRECYCLERVIEW: {
          if ("layout/item_history_recyclerview_0".equals(tag)) {
            return new ItemHistoryRecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_history_recyclerview is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPOPULARQUESTION: {
          if ("layout/item_popular_question_0".equals(tag)) {
            return new ItemPopularQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_popular_question is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMQUESTIONUSERCONTENT: {
          if ("layout/item_question_user_content_0".equals(tag)) {
            return new ItemQuestionUserContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_question_user_content is invalid. Received: ", tag));
        }
        // The separator layout's tag contains the full tag text of item_question_user_content
        // before its own suffix. Because equals compares whole strings, neither layout's tag
        // matches the other's case.
        case  LAYOUT_ITEMQUESTIONUSERCONTENTSEPARATOR: {
          if ("layout/item_question_user_content_separator_0".equals(tag)) {
            return new ItemQuestionUserContentSeparatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_question_user_content_separator is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRECOMMENDRECYCLERVIEW: {
          if ("layout/item_recommend_recyclerview_0".equals(tag)) {
            return new ItemRecommendRecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_recommend_recyclerview is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMREGENERATECOUNSELOR: {
          if ("layout/item_regenerate_counselor_0".equals(tag)) {
            return new ItemRegenerateCounselorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_regenerate_counselor is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRELEVANTQUESTION: {
          if ("layout/item_relevant_question_0".equals(tag)) {
            return new ItemRelevantQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_relevant_question is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRESULTRECYCLERVIEW: {
          if ("layout/item_result_recyclerview_0".equals(tag)) {
            return new ItemResultRecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_result_recyclerview is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUBJECTRECYCLERVIEW: {
          if ("layout/item_subject_recyclerview_0".equals(tag)) {
            return new ItemSubjectRecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_subject_recyclerview is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTMAINITEM: {
          if ("layout/layout_main_item_0".equals(tag)) {
            return new LayoutMainItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_main_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSAVEDBGITEM: {
          if ("layout/layout_saved_bg_item_0".equals(tag)) {
            return new LayoutSavedBgItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_saved_bg_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTHEMEALLCARD: {
          if ("layout/layout_theme_all_card_0".equals(tag)) {
            return new LayoutThemeAllCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_theme_all_card is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTHEMECARD: {
          if ("layout/layout_theme_card_0".equals(tag)) {
            return new LayoutThemeCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_theme_card is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTHEMEPHOTOCARD: {
          if ("layout/layout_theme_photo_card_0".equals(tag)) {
            return new LayoutThemePhotoCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_theme_photo_card is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTHEMEUSERPICK: {
          if ("layout/layout_theme_user_pick_0".equals(tag)) {
            return new LayoutThemeUserPickBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_theme_user_pick is invalid. Received: ", tag));
        }
        // Last case, local id 44. A layout added after it needs a case here as well as a lookup
        // entry and a LayoutIds entry, or the three tables disagree.
        case  LAYOUT_MAINBUBBLEAICOUNSEL: {
          if ("layout/main_bubble_ai_counsel_0".equals(tag)) {
            return new MainBubbleAiCounselBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for main_bubble_ai_counsel is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null tells the
    // caller this mapper has no binding for that layout, without raising an error.
    return null;
  }

  /**
   * Reverses the tag check: a root tag such as "layout/item_gallery_0" returns
   * R.layout.item_gallery. A null tag, or any string not in LayoutIds.layoutIds, returns 0, the
   * same "unknown layout" sentinel the lookup table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return handles null before the map is touched. A null tag therefore always yields
    // 0 and never depends on whether the map holds a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for a missing key would throw
    // NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose binding spans several root views. It returns null for a null or
   * empty array. For a registered layout it checks only that the first view has a tag, throwing
   * RuntimeException when it is null. No branch constructs a binding, so every call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check runs before views[0] is read. Otherwise an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; the tags of the remaining views in the array are never
      // read, and the value of this tag is not compared with anything.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unregistered layouts and for registered ones whose first view carries any
    // non-null tag. No case in this method maps a layout to a multi-view binding.
    return null;
  }

  /**
   * Holds the tag-to-layout map read by getLayoutId. Its keys must match the literals checked in
   * getDataBinder character for character. A tag present in one but not the other would be
   * resolved by getLayoutId yet rejected by getDataBinder, or the reverse.
   */
  public static final class LayoutIds {
    /**
     * Public, static and mutable, so every mapper instance and any other class can reach the same
     * map. 44 is the initial capacity and matches the number of entries put below.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(44);

    static {
      // Each key is "layout/", then the layout's resource name, then "_0", and maps to that
      // layout's R.layout id. Every entry in this block follows the same pattern, which is also
      // the form of each tag compared in getDataBinder.
      layoutIds.put("layout/activity_ai_counsel_0", R.layout.activity_ai_counsel);
      layoutIds.put("layout/activity_bg_0", R.layout.activity_bg);
      layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIds.put("layout/dialog_setting_0", R.layout.dialog_setting);
      layoutIds.put("layout/dialog_setting_theme_0", R.layout.dialog_setting_theme);
      layoutIds.put("layout/fragment_animated_commentary_counselor_dialog_0", R.layout.fragment_animated_commentary_counselor_dialog);
      layoutIds.put("layout/fragment_animated_counselor_dialog_0", R.layout.fragment_animated_counselor_dialog);
      layoutIds.put("layout/fragment_choose_counselor_dialog_0", R.layout.fragment_choose_counselor_dialog);
      layoutIds.put("layout/fragment_choose_counselor_instant_dialog_0", R.layout.fragment_choose_counselor_instant_dialog);
      layoutIds.put("layout/fragment_choose_job_dialog_0", R.layout.fragment_choose_job_dialog);
      layoutIds.put("layout/fragment_counsel_response_0", R.layout.fragment_counsel_response);
      layoutIds.put("layout/fragment_cover_content_0", R.layout.fragment_cover_content);
      layoutIds.put("layout/fragment_main_magnify_0", R.layout.fragment_main_magnify);
      layoutIds.put("layout/fragment_profile_0", R.layout.fragment_profile);
      layoutIds.put("layout/fragment_question_history_0", R.layout.fragment_question_history);
      layoutIds.put("layout/fragment_request_another_counsel_0", R.layout.fragment_request_another_counsel);
      layoutIds.put("layout/fragment_request_counsel_0", R.layout.fragment_request_counsel);
      layoutIds.put("layout/fragment_request_follow_up_question_dialog_0", R.layout.fragment_request_follow_up_question_dialog);
      layoutIds.put("layout/fragment_reselect_counselor_dialog_0", R.layout.fragment_reselect_counselor_dialog);
      layoutIds.put("layout/fragment_search_0", R.layout.fragment_search);
      layoutIds.put("layout/fragment_search_history_0", R.layout.fragment_search_history);
      layoutIds.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      layoutIds.put("layout/fragment_show_commentary_setting_dialog_0", R.layout.fragment_show_commentary_setting_dialog);
      layoutIds.put("layout/item_ai_counsel_feature_0", R.layout.item_ai_counsel_feature);
      layoutIds.put("layout/item_commentatry_counselor_0", R.layout.item_commentatry_counselor);
      layoutIds.put("layout/item_counselor_0", R.layout.item_counselor);
      layoutIds.put("layout/item_edit_gallery_0", R.layout.item_edit_gallery);
      layoutIds.put("layout/item_gallery_0", R.layout.item_gallery);
      layoutIds.put("layout/item_history_recyclerview_0", R.layout.item_history_recyclerview);
      layoutIds.put("layout/item_popular_question_0", R.layout.item_popular_question);
      layoutIds.put("layout/item_question_user_content_0", R.layout.item_question_user_content);
      layoutIds.put("layout/item_question_user_content_separator_0", R.layout.item_question_user_content_separator);
      layoutIds.put("layout/item_recommend_recyclerview_0", R.layout.item_recommend_recyclerview);
      layoutIds.put("layout/item_regenerate_counselor_0", R.layout.item_regenerate_counselor);
      layoutIds.put("layout/item_relevant_question_0", R.layout.item_relevant_question);
      layoutIds.put("layout/item_result_recyclerview_0", R.layout.item_result_recyclerview);
      layoutIds.put("layout/item_subject_recyclerview_0", R.layout.item_subject_recyclerview);
      layoutIds.put("layout/layout_main_item_0", R.layout.layout_main_item);
      layoutIds.put("layout/layout_saved_bg_item_0", R.layout.layout_saved_bg_item);
      layoutIds.put("layout/layout_theme_all_card_0", R.layout.layout_theme_all_card);
      layoutIds.put("layout/layout_theme_card_0", R.layout.layout_theme_card);
      layoutIds.put("layout/layout_theme_photo_card_0", R.layout.layout_theme_photo_card);
      layoutIds.put("layout/layout_theme_user_pick_0", R.layout.layout_theme_user_pick);
      // Final entry: 44 in total, one for each layout registered in INTERNAL_LAYOUT_ID_LOOKUP,
      // with no layout listed twice.
      layoutIds.put("layout/main_bubble_ai_counsel_0", R.layout.main_bubble_ai_counsel);
    }
  }

  /**
   * Names of binding variables indexed by numeric id, read by convertBrIdToString. Ids run
   * contiguously from 0 to 34, so the initial capacity of 35 is exact and the array needs no
   * growth.
   */
  public static final class BrIds {
    public static final SparseArray<String> brNames = new SparseArray<String>(35);

    static {
      // Id 0 is "_all", which sorts before every letter, and the names that follow are in
      // alphabetical order with ids assigned in that order. Inserting a name in the middle would
      // shift every later id, so these numbers must match the ids the bindings use.
      brNames.put(0, "_all");
      // Example: convertBrIdToString(1) returns "commentary", convertBrIdToString(22) returns
      // "position", and convertBrIdToString(35) returns null.
      brNames.put(1, "commentary");
      brNames.put(2, "data");
      brNames.put(3, "drawable");
      brNames.put(4, "historyWord");
      brNames.put(5, "icAiCounselorChipNext");
      brNames.put(6, "icAiDrawableId");
      brNames.put(7, "icDeleteMinus");
      brNames.put(8, "icNextDrawableId");
      brNames.put(9, "icProfileDrawableId");
      brNames.put(10, "icRefreshDrawableId");
      brNames.put(11, "imgHistoryEmpty");
      brNames.put(12, "imgRequestCounselBackgroundDrawableId");
      brNames.put(13, "isLastItem");
      brNames.put(14, "itemDecoration");
      brNames.put(15, "itemStyleCheckboxDrawableId");
      brNames.put(16, "onClickDelete");
      brNames.put(17, "onClickItem");
      brNames.put(18, "onSearchHistoryDeleteClick");
      brNames.put(19, "onSearchHistoryItemClick");
      brNames.put(20, "onSearchRecommendClick");
      brNames.put(21, "onSearchSubjectClick");
      brNames.put(22, "position");
      brNames.put(23, "questionContentWithStyle");
      brNames.put(24, "questionUserContentWithStyle");
      brNames.put(25, "recommendTitle");
      brNames.put(26, "recyclerViewItemDecoration");
      brNames.put(27, "relevantQuestion");
      brNames.put(28, "sharedViewModel");
      brNames.put(29, "subjectCount");
      brNames.put(30, "subjectTitle");
      brNames.put(31, "touchBoxDrawableId");
      brNames.put(32, "typedStyle");
      // viewModel (33) and vm (34) are separate ids, so a layout variable declared under one name
      // is not found by looking up the other.
      brNames.put(33, "viewModel");
      brNames.put(34, "vm");
    }
  }
}
