/*
 * Turns the delivery module's data-binding layouts into binding objects, and looks up identifiers
 * in both directions between resource ids, root-view tags and binding variable names. A static
 * SparseIntArray turns each R.layout id into a local code from 1 to 23. getDataBinder switches on
 * that code, checks the root view's tag and builds the matching binding class. getLayoutId goes
 * the other way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps binding variable ids to their names through InnerBrLookup. Layouts
 * missing from these tables give null or 0 rather than an error.
 */
package com.callalin.delivery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.databinding.ActivityDeliveryOthersBindingImpl;
import com.callalin.delivery.databinding.BtnDeliveryNextBindingImpl;
import com.callalin.delivery.databinding.BubbleTodayCountBindingImpl;
import com.callalin.delivery.databinding.DialogDeliveryGuideBindingImpl;
import com.callalin.delivery.databinding.DialogDeliverySettingBindingImpl;
import com.callalin.delivery.databinding.DialogSelectDeliveryBindingImpl;
import com.callalin.delivery.databinding.DialogSelectListBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryEmotionStepOneBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryEmotionStepTwo11BindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryEmotionStepTwoBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryEtcBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryFourWordBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryFunBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryIdiomBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryPatternBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryPrayBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliverySoundBindingImpl;
import com.callalin.delivery.databinding.FragmentDeliveryTalkBindingImpl;
import com.callalin.delivery.databinding.ItemDialogAnimalBindingImpl;
import com.callalin.delivery.databinding.ItemPrayEmotionChoiceBindingImpl;
import com.callalin.delivery.databinding.ItemReviewSettingBindingImpl;
import com.callalin.delivery.databinding.LayoutSelectDeliveryItemBindingImpl;
import com.callalin.delivery.databinding.LayoutUnitDialogListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.page.core.StringFormat;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. 0
   * therefore means "not one of this module's layouts", and getDataBinder relies on that with its
   * "> 0" test, so no constant here may be 0.
   */
  private static final int LAYOUT_ACTIVITYDELIVERYOTHERS = 1;

  private static final int LAYOUT_BTNDELIVERYNEXT = 2;

  private static final int LAYOUT_BUBBLETODAYCOUNT = 3;

  private static final int LAYOUT_DIALOGDELIVERYGUIDE = 4;

  private static final int LAYOUT_DIALOGDELIVERYSETTING = 5;

  private static final int LAYOUT_DIALOGSELECTDELIVERY = 6;

  private static final int LAYOUT_DIALOGSELECTLIST = 7;

  private static final int LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPONE = 8;

  private static final int LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPTWO = 9;

  private static final int LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPTWO11 = 10;

  private static final int LAYOUT_FRAGMENTDELIVERYETC = 11;

  private static final int LAYOUT_FRAGMENTDELIVERYFOURWORD = 12;

  private static final int LAYOUT_FRAGMENTDELIVERYFUN = 13;

  private static final int LAYOUT_FRAGMENTDELIVERYIDIOM = 14;

  private static final int LAYOUT_FRAGMENTDELIVERYPATTERN = 15;

  private static final int LAYOUT_FRAGMENTDELIVERYPRAY = 16;

  private static final int LAYOUT_FRAGMENTDELIVERYSOUND = 17;

  private static final int LAYOUT_FRAGMENTDELIVERYTALK = 18;

  private static final int LAYOUT_ITEMDIALOGANIMAL = 19;

  private static final int LAYOUT_ITEMPRAYEMOTIONCHOICE = 20;

  private static final int LAYOUT_ITEMREVIEWSETTING = 21;

  private static final int LAYOUT_LAYOUTSELECTDELIVERYITEM = 22;

  private static final int LAYOUT_LAYOUTUNITDIALOGLISTITEM = 23;

  /**
   * The capacity of 23 matches the number of LAYOUT_ constants. The keys are R.layout resource ids
   * and the values are the local codes above, each in the range 1 to 23.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each entry here has to stay in step with three other places: a LAYOUT_ constant, a case in
    // getDataBinder with its tag literal, and a tag key in InnerLayoutIdLookup. If a layout is
    // added here without its case, a matching view falls out of the switch and gets null instead
    // of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_others, LAYOUT_ACTIVITYDELIVERYOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_delivery_next, LAYOUT_BTNDELIVERYNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_today_count, LAYOUT_BUBBLETODAYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_guide, LAYOUT_DIALOGDELIVERYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delivery_setting, LAYOUT_DIALOGDELIVERYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_delivery, LAYOUT_DIALOGSELECTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_list, LAYOUT_DIALOGSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_emotion_step_one, LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_emotion_step_two, LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_emotion_step_two11, LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPTWO11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_etc, LAYOUT_FRAGMENTDELIVERYETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_four_word, LAYOUT_FRAGMENTDELIVERYFOURWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_fun, LAYOUT_FRAGMENTDELIVERYFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_idiom, LAYOUT_FRAGMENTDELIVERYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_pattern, LAYOUT_FRAGMENTDELIVERYPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_pray, LAYOUT_FRAGMENTDELIVERYPRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_sound, LAYOUT_FRAGMENTDELIVERYSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_talk, LAYOUT_FRAGMENTDELIVERYTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_animal, LAYOUT_ITEMDIALOGANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pray_emotion_choice, LAYOUT_ITEMPRAYEMOTIONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_setting, LAYOUT_ITEMREVIEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_delivery_item, LAYOUT_LAYOUTSELECTDELIVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unit_dialog_list_item, LAYOUT_LAYOUTUNITDIALOGLISTITEM);
  }

  /**
   * Builds a new list on each call with exactly two further mappers: the androidx base-adapters
   * mapper and the one from lib.page.core. The initial capacity of 2 matches those two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lib.page.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup, which only holds ids 0 to 3. Any other id gives null from
   * SparseArray.get rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves the layout id to a local code, then requires the view's tag to equal the literal
   * "layout/<layout name>_0" for that code before it builds the binding. For example,
   * R.layout.fragment_delivery_fun maps to code 13, the tag must be
   * "layout/fragment_delivery_fun_0", and the result is a FragmentDeliveryFunBindingImpl bound to
   * the given component and view. An unknown layout id returns null, but a known id with a wrong
   * or missing tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 from the lookup means the id was never put into INTERNAL_LAYOUT_ID_LOOKUP. The
    // method then skips the tag read and the switch and goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null tag is treated as a hard error, because
      // with no tag the switch below would have nothing to compare.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 23 has a case, and each case either returns or throws. So control
      // leaves the switch only for a value outside that range, which the lookup never yields.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDELIVERYOTHERS: {
          // The comparison calls equals on the string literal, so a tag that is not a String never
          // matches and goes to the throw. The "_0" suffix is part of the required value.
          if ("layout/activity_delivery_others_0".equals(tag)) {
            return new ActivityDeliveryOthersBindingImpl(component, view);
          }
          // A mismatch throws IllegalArgumentException instead of returning null. A caller that
          // passes the wrong view for a known layout therefore gets an error rather than a
          // silently missing binding.
          throw new IllegalArgumentException(StringFormat.g("The tag for activity_delivery_others is invalid. Received: ", tag));
        }
        case  LAYOUT_BTNDELIVERYNEXT: {
          if ("layout/btn_delivery_next_0".equals(tag)) {
            return new BtnDeliveryNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for btn_delivery_next is invalid. Received: ", tag));
        }
        case  LAYOUT_BUBBLETODAYCOUNT: {
          if ("layout/bubble_today_count_0".equals(tag)) {
            return new BubbleTodayCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for bubble_today_count is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDELIVERYGUIDE: {
          if ("layout/dialog_delivery_guide_0".equals(tag)) {
            return new DialogDeliveryGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for dialog_delivery_guide is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDELIVERYSETTING: {
          if ("layout/dialog_delivery_setting_0".equals(tag)) {
            return new DialogDeliverySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for dialog_delivery_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSELECTDELIVERY: {
          if ("layout/dialog_select_delivery_0".equals(tag)) {
            return new DialogSelectDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for dialog_select_delivery is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSELECTLIST: {
          if ("layout/dialog_select_list_0".equals(tag)) {
            return new DialogSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for dialog_select_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPONE: {
          if ("layout/fragment_delivery_emotion_step_one_0".equals(tag)) {
            return new FragmentDeliveryEmotionStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for fragment_delivery_emotion_step_one is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPTWO: {
          if ("layout/fragment_delivery_emotion_step_two_0".equals(tag)) {
            return new FragmentDeliveryEmotionStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for fragment_delivery_emotion_step_two is invalid. Received: ", tag));
        }
        // This layout is separate from fragment_delivery_emotion_step_two, with code 10 against 9
        // and the tag "..._two11_0" against "..._two_0". Exact equality keeps the two from
        // matching each other's tags.
        case  LAYOUT_FRAGMENTDELIVERYEMOTIONSTEPTWO11: {
          if ("layout/fragment_delivery_emotion_step_two11_0".equals(tag)) {
            return new FragmentDeliveryEmotionStepTwo11BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for fragment_delivery_emotion_step_two11 is invalid. Received: ", tag));
        }
        // The remaining cases follow the same pattern: the literal tag is the layout file name
        // wrapped in "layout/" and "_0", followed by a constructor call on the binding class of
        // the same name.
        case  LAYOUT_FRAGMENTDELIVERYETC: {
          if ("layout/fragment_delivery_etc_0".equals(tag)) {
            return new FragmentDeliveryEtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for fragment_delivery_etc is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELIVERYFOURWORD: {
          if ("layout/fragment_delivery_four_word_0".equals(tag)) {
            return new FragmentDeliveryFourWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for fragment_delivery_four_word is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELIVERYFUN: {
          if ("layout/fragment_delivery_fun_0".equals(tag)) {
            return new FragmentDeliveryFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for fragment_delivery_fun is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELIVERYIDIOM: {
          if ("layout/fragment_delivery_idiom_0".equals(tag)) {
            return new FragmentDeliveryIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for fragment_delivery_idiom is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELIVERYPATTERN: {
          if ("layout/fragment_delivery_pattern_0".equals(tag)) {
            return new FragmentDeliveryPatternBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for fragment_delivery_pattern is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELIVERYPRAY: {
          if ("layout/fragment_delivery_pray_0".equals(tag)) {
            return new FragmentDeliveryPrayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for fragment_delivery_pray is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELIVERYSOUND: {
          if ("layout/fragment_delivery_sound_0".equals(tag)) {
            return new FragmentDeliverySoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for fragment_delivery_sound is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELIVERYTALK: {
          if ("layout/fragment_delivery_talk_0".equals(tag)) {
            return new FragmentDeliveryTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for fragment_delivery_talk is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDIALOGANIMAL: {
          if ("layout/item_dialog_animal_0".equals(tag)) {
            return new ItemDialogAnimalBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for item_dialog_animal is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPRAYEMOTIONCHOICE: {
          if ("layout/item_pray_emotion_choice_0".equals(tag)) {
            return new ItemPrayEmotionChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for item_pray_emotion_choice is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMREVIEWSETTING: {
          if ("layout/item_review_setting_0".equals(tag)) {
            return new ItemReviewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for item_review_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSELECTDELIVERYITEM: {
          if ("layout/layout_select_delivery_item_0".equals(tag)) {
            return new LayoutSelectDeliveryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for layout_select_delivery_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTUNITDIALOGLISTITEM: {
          if ("layout/layout_unit_dialog_list_item_0".equals(tag)) {
            return new LayoutUnitDialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.g("The tag for layout_unit_dialog_list_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when localizedLayoutId was 0, that is, when the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id through InnerLayoutIdLookup. For example,
   * "layout/dialog_select_list_0" gives R.layout.dialog_select_list. A null tag or any string not
   * in the map gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a null tag returns 0 without reaching the
    // HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns an Integer that is null for unknown tags. Testing it before unboxing avoids
    // a NullPointerException and turns "absent" into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The multi-root variant returns null for a null or empty array. For a known layout it checks
   * only that the first view has a tag, throwing if it does not. In every other case it then
   * returns null, because no layout in this module is built here from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the other views in the array are never read or
      // compared.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the fixed table that convertBrIdToString reads. The binding variable ids 0 to 3 map to
   * the names "_all", "data", "viewModel" and "vm". The capacity of 4 matches those four puts.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is the entry named "_all". The three names after it are the variables that the
      // layouts above may declare.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder: each key is one of the same
   * "layout/..._0" literals, and its value is the R.layout id. If a key here differs from the
   * literal in the matching case, getLayoutId returns 0 for a tag that getDataBinder would accept.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The initial capacity of 23 matches the 23 layouts and the 23 entries added below. Each tag
     * key appears once, so no later put replaces an earlier one.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_delivery_others_0", R.layout.activity_delivery_others);
      sKeys.put("layout/btn_delivery_next_0", R.layout.btn_delivery_next);
      sKeys.put("layout/bubble_today_count_0", R.layout.bubble_today_count);
      sKeys.put("layout/dialog_delivery_guide_0", R.layout.dialog_delivery_guide);
      sKeys.put("layout/dialog_delivery_setting_0", R.layout.dialog_delivery_setting);
      sKeys.put("layout/dialog_select_delivery_0", R.layout.dialog_select_delivery);
      sKeys.put("layout/dialog_select_list_0", R.layout.dialog_select_list);
      sKeys.put("layout/fragment_delivery_emotion_step_one_0", R.layout.fragment_delivery_emotion_step_one);
      sKeys.put("layout/fragment_delivery_emotion_step_two_0", R.layout.fragment_delivery_emotion_step_two);
      sKeys.put("layout/fragment_delivery_emotion_step_two11_0", R.layout.fragment_delivery_emotion_step_two11);
      sKeys.put("layout/fragment_delivery_etc_0", R.layout.fragment_delivery_etc);
      sKeys.put("layout/fragment_delivery_four_word_0", R.layout.fragment_delivery_four_word);
      sKeys.put("layout/fragment_delivery_fun_0", R.layout.fragment_delivery_fun);
      sKeys.put("layout/fragment_delivery_idiom_0", R.layout.fragment_delivery_idiom);
      sKeys.put("layout/fragment_delivery_pattern_0", R.layout.fragment_delivery_pattern);
      sKeys.put("layout/fragment_delivery_pray_0", R.layout.fragment_delivery_pray);
      sKeys.put("layout/fragment_delivery_sound_0", R.layout.fragment_delivery_sound);
      sKeys.put("layout/fragment_delivery_talk_0", R.layout.fragment_delivery_talk);
      sKeys.put("layout/item_dialog_animal_0", R.layout.item_dialog_animal);
      sKeys.put("layout/item_pray_emotion_choice_0", R.layout.item_pray_emotion_choice);
      sKeys.put("layout/item_review_setting_0", R.layout.item_review_setting);
      sKeys.put("layout/layout_select_delivery_item_0", R.layout.layout_select_delivery_item);
      sKeys.put("layout/layout_unit_dialog_list_item_0", R.layout.layout_unit_dialog_list_item);
    }
  }
}
