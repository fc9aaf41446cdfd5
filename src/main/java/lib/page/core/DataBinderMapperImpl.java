/*
 * Maps this module's layout resource ids to their data-binding classes, and maps view tags back to
 * layout ids. A call to getDataBinder first turns the resource id into a small local number from 1
 * to 50 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, checks that the root
 * view's tag equals the one string expected for that layout, and builds the matching binding
 * implementation from the given component and view. getLayoutId goes the other way through
 * LayoutTags, and convertBrIdToString reads names from BrNames. All the tables are filled in
 * static initializers when their class loads, and the methods here only read them, so the local-id
 * constants, the lookup entries, the switch cases and the tag map have to be changed together.
 */
package lib.page.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.page.core.databinding.ActivityExtraPermissionBindingImpl;
import lib.page.core.databinding.ActivityGalleryPickerBindingImpl;
import lib.page.core.databinding.ActivityOverlayContentsBindingImpl;
import lib.page.core.databinding.ActivityPinchZoomBindingImpl;
import lib.page.core.databinding.ActivityWeatherBindingImpl;
import lib.page.core.databinding.CardSpecialBindingImpl;
import lib.page.core.databinding.DialogBottomSheetPermissionBindingImpl;
import lib.page.core.databinding.DialogCommonLockscreenPermissionBindingImpl;
import lib.page.core.databinding.DialogDefaultPermissionBindingImpl;
import lib.page.core.databinding.DialogNativeAdBindingImpl;
import lib.page.core.databinding.DialogWeatherLocationPermissionBindingImpl;
import lib.page.core.databinding.DialogWeatherSettingCoreBindingImpl;
import lib.page.core.databinding.FragmentForecastBindingImpl;
import lib.page.core.databinding.FragmentGalleryPickerBindingImpl;
import lib.page.core.databinding.FragmentMoreImagesModalBottomSheetBindingImpl;
import lib.page.core.databinding.FragmentSampleWeatherBindingImpl;
import lib.page.core.databinding.FragmentWeatherBindingImpl;
import lib.page.core.databinding.ItemBgSpinnerBindingImpl;
import lib.page.core.databinding.ItemForBrBindingImpl;
import lib.page.core.databinding.ItemSpinnerInnerBindingImpl;
import lib.page.core.databinding.ItemWeatherDailyBindingImpl;
import lib.page.core.databinding.ItemWeatherHourlyBindingImpl;
import lib.page.core.databinding.LayoutAdfitNativeFullBindingImpl;
import lib.page.core.databinding.LayoutAdmobNativeRectBindingImpl;
import lib.page.core.databinding.LayoutAdpieBannerFullBindingImpl;
import lib.page.core.databinding.LayoutAdpieNativeFullBindingImpl;
import lib.page.core.databinding.LayoutAlbumItemBindingImpl;
import lib.page.core.databinding.LayoutCameraItemBindingImpl;
import lib.page.core.databinding.LayoutDigitalTurbineMrecBindingImpl;
import lib.page.core.databinding.LayoutGalleryPhotoBindingImpl;
import lib.page.core.databinding.LayoutPagingItemBindingImpl;
import lib.page.core.databinding.LayoutPhotoItemBindingImpl;
import lib.page.core.databinding.LayoutPlaceholderItemBindingImpl;
import lib.page.core.databinding.LayoutPubmatic320x480MrecBindingImpl;
import lib.page.core.databinding.LayoutPubmaticMrecBindingImpl;
import lib.page.core.databinding.LayoutPubmaticNativeFullBindingImpl;
import lib.page.core.databinding.LayoutPubnativeNativeFullBindingImpl;
import lib.page.core.databinding.LayoutRectAdmobBindingImpl;
import lib.page.core.databinding.LayoutRectExelbidNBindingImpl;
import lib.page.core.databinding.LayoutRectTaboolaBindingImpl;
import lib.page.core.databinding.LayoutSavedGalleryItemBindingImpl;
import lib.page.core.databinding.LayoutTaboola320x480MrecBindingImpl;
import lib.page.core.databinding.LayoutYandexMrecFullBindingImpl;
import lib.page.core.databinding.LayoutYandexNativeFullBindingImpl;
import lib.page.core.databinding.LibCoreCardImageBindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeABindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeBBindingImpl;
import lib.page.core.databinding.ViewFullAdmobTypeCBindingImpl;
import lib.page.core.databinding.ViewRectApsTypeCBindingImpl;
import lib.page.core.databinding.ViewRectExelbidTypeCBindingImpl;

/**
 * The class holds no instance fields, and every method reads only the static tables. Any instance
 * therefore answers the same way as any other, and no call order is needed beyond class loading,
 * which fills INTERNAL_LAYOUT_ID_LOOKUP before any method can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 50 with no gaps or repeats. getDataBinder treats any value above zero
   * as a known layout, so zero must stay unused. Adding a layout needs the next free number, a
   * lookup entry, a switch case and a LayoutTags entry, all four in step.
   */
  private static final int LAYOUT_ACTIVITYEXTRAPERMISSION = 1;

  private static final int LAYOUT_ACTIVITYGALLERYPICKER = 2;

  private static final int LAYOUT_ACTIVITYOVERLAYCONTENTS = 3;

  private static final int LAYOUT_ACTIVITYPINCHZOOM = 4;

  private static final int LAYOUT_ACTIVITYWEATHER = 5;

  private static final int LAYOUT_CARDSPECIAL = 6;

  private static final int LAYOUT_DIALOGBOTTOMSHEETPERMISSION = 7;

  private static final int LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION = 8;

  private static final int LAYOUT_DIALOGDEFAULTPERMISSION = 9;

  private static final int LAYOUT_DIALOGNATIVEAD = 10;

  private static final int LAYOUT_DIALOGWEATHERLOCATIONPERMISSION = 11;

  private static final int LAYOUT_DIALOGWEATHERSETTINGCORE = 12;

  private static final int LAYOUT_FRAGMENTFORECAST = 13;

  private static final int LAYOUT_FRAGMENTGALLERYPICKER = 14;

  private static final int LAYOUT_FRAGMENTMOREIMAGESMODALBOTTOMSHEET = 15;

  /**
   * fragment_sample_weather and fragment_weather get separate ids, 16 and 17. Their tags are
   * compared in full, so neither can be taken for the other even though both end in the same
   * words.
   */
  private static final int LAYOUT_FRAGMENTSAMPLEWEATHER = 16;

  private static final int LAYOUT_FRAGMENTWEATHER = 17;

  private static final int LAYOUT_ITEMBGSPINNER = 18;

  private static final int LAYOUT_ITEMFORBR = 19;

  private static final int LAYOUT_ITEMSPINNERINNER = 20;

  private static final int LAYOUT_ITEMWEATHERDAILY = 21;

  private static final int LAYOUT_ITEMWEATHERHOURLY = 22;

  private static final int LAYOUT_LAYOUTADFITNATIVEFULL = 23;

  private static final int LAYOUT_LAYOUTADMOBNATIVERECT = 24;

  private static final int LAYOUT_LAYOUTADPIEBANNERFULL = 25;

  private static final int LAYOUT_LAYOUTADPIENATIVEFULL = 26;

  private static final int LAYOUT_LAYOUTALBUMITEM = 27;

  private static final int LAYOUT_LAYOUTCAMERAITEM = 28;

  private static final int LAYOUT_LAYOUTDIGITALTURBINEMREC = 29;

  private static final int LAYOUT_LAYOUTGALLERYPHOTO = 30;

  private static final int LAYOUT_LAYOUTPAGINGITEM = 31;

  private static final int LAYOUT_LAYOUTPHOTOITEM = 32;

  private static final int LAYOUT_LAYOUTPLACEHOLDERITEM = 33;

  private static final int LAYOUT_LAYOUTPUBMATIC320X480MREC = 34;

  private static final int LAYOUT_LAYOUTPUBMATICMREC = 35;

  private static final int LAYOUT_LAYOUTPUBMATICNATIVEFULL = 36;

  private static final int LAYOUT_LAYOUTPUBNATIVENATIVEFULL = 37;

  private static final int LAYOUT_LAYOUTRECTADMOB = 38;

  private static final int LAYOUT_LAYOUTRECTEXELBIDN = 39;

  private static final int LAYOUT_LAYOUTRECTTABOOLA = 40;

  private static final int LAYOUT_LAYOUTSAVEDGALLERYITEM = 41;

  private static final int LAYOUT_LAYOUTTABOOLA320X480MREC = 42;

  private static final int LAYOUT_LAYOUTYANDEXMRECFULL = 43;

  private static final int LAYOUT_LAYOUTYANDEXNATIVEFULL = 44;

  private static final int LAYOUT_LIBCORECARDIMAGE = 45;

  private static final int LAYOUT_VIEWFULLADMOBTYPEA = 46;

  private static final int LAYOUT_VIEWFULLADMOBTYPEB = 47;

  private static final int LAYOUT_VIEWFULLADMOBTYPEC = 48;

  private static final int LAYOUT_VIEWRECTAPSTYPEC = 49;

  /**
   * This is the highest local id, and it equals the number of layouts. The capacities of 50 given
   * to the lookup tables are only initial sizes: adding a 51st layout still works, and the tables
   * just grow.
   */
  private static final int LAYOUT_VIEWRECTEXELBIDTYPEC = 50;

  /**
   * Keys are resource ids from R.layout and values are the local ids above. SparseIntArray.get
   * returns 0 for a key it does not hold, and that 0 is how getDataBinder tells a layout of this
   * module from any other id passed in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Example: R.layout.activity_extra_permission is stored with value 1, so getDataBinder called
    // with that resource id reaches the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extra_permission, LAYOUT_ACTIVITYEXTRAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_picker, LAYOUT_ACTIVITYGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_contents, LAYOUT_ACTIVITYOVERLAYCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pinch_zoom, LAYOUT_ACTIVITYPINCHZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_special, LAYOUT_CARDSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_permission, LAYOUT_DIALOGBOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_lockscreen_permission, LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_permission, LAYOUT_DIALOGDEFAULTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_native_ad, LAYOUT_DIALOGNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weather_location_permission, LAYOUT_DIALOGWEATHERLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weather_setting_core, LAYOUT_DIALOGWEATHERSETTINGCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast, LAYOUT_FRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_picker, LAYOUT_FRAGMENTGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_images_modal_bottom_sheet, LAYOUT_FRAGMENTMOREIMAGESMODALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sample_weather, LAYOUT_FRAGMENTSAMPLEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_spinner, LAYOUT_ITEMBGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_br, LAYOUT_ITEMFORBR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_inner, LAYOUT_ITEMSPINNERINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_daily, LAYOUT_ITEMWEATHERDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_hourly, LAYOUT_ITEMWEATHERHOURLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adfit_native_full, LAYOUT_LAYOUTADFITNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_admob_native_rect, LAYOUT_LAYOUTADMOBNATIVERECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adpie_banner_full, LAYOUT_LAYOUTADPIEBANNERFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adpie_native_full, LAYOUT_LAYOUTADPIENATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_album_item, LAYOUT_LAYOUTALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_camera_item, LAYOUT_LAYOUTCAMERAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_digital_turbine_mrec, LAYOUT_LAYOUTDIGITALTURBINEMREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_photo, LAYOUT_LAYOUTGALLERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paging_item, LAYOUT_LAYOUTPAGINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_item, LAYOUT_LAYOUTPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_placeholder_item, LAYOUT_LAYOUTPLACEHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubmatic_320x480_mrec, LAYOUT_LAYOUTPUBMATIC320X480MREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubmatic_mrec, LAYOUT_LAYOUTPUBMATICMREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubmatic_native_full, LAYOUT_LAYOUTPUBMATICNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pubnative_native_full, LAYOUT_LAYOUTPUBNATIVENATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rect_admob, LAYOUT_LAYOUTRECTADMOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rect_exelbid_n, LAYOUT_LAYOUTRECTEXELBIDN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rect_taboola, LAYOUT_LAYOUTRECTTABOOLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_gallery_item, LAYOUT_LAYOUTSAVEDGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taboola_320x480_mrec, LAYOUT_LAYOUTTABOOLA320X480MREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_yandex_mrec_full, LAYOUT_LAYOUTYANDEXMRECFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_yandex_native_full, LAYOUT_LAYOUTYANDEXNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_core_card_image, LAYOUT_LIBCORECARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_a, LAYOUT_VIEWFULLADMOBTYPEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_b, LAYOUT_VIEWFULLADMOBTYPEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_admob_type_c, LAYOUT_VIEWFULLADMOBTYPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rect_aps_type_c, LAYOUT_VIEWRECTAPSTYPEC);
    // The last entry stores 50. A second put under the same resource id would silently replace the
    // earlier value, so each layout must appear here exactly once for its case to be reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rect_exelbid_type_c, LAYOUT_VIEWRECTEXELBIDTYPEC);
  }

  /**
   * Returns a new list holding a single newly built mapper from the library's baseAdapters
   * package, which this mapper declares as something it depends on. The initial capacity of 1
   * matches that one entry. A new dependency object is created on every call; nothing is cached in
   * a field.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrNames.brNamesById. For example, 0 gives "_all" and 2 gives "viewModel".
   * Any id never put there, such as 4 or -1, gives null, because SparseArray.get returns null for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrNames.brNamesById.get(localId);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. A layoutId not held in
   * INTERNAL_LAYOUT_ID_LOOKUP reads as 0, and the method returns null without touching the view.
   * For a known layout the view must have a tag equal to that layout's exact string; otherwise it
   * throws instead of returning null. Example: R.layout.fragment_forecast gives 13, and a view
   * tagged "layout/fragment_forecast_0" yields a new FragmentForecastBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup comes before any use of the view, so unknown layouts never reach getTag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the missing-key answer, and every real local id is at least 1, so only mapped
    // layouts pass this test.
    if(localizedLayoutId > 0) {
      // A null view throws NullPointerException here, but only for a mapped layoutId, because
      // unmapped ids skip this block entirely.
      final Object tag = view.getTag();
      // For a layout this mapper owns, a view with no tag is treated as a hard error rather than
      // as "not mine". Returning null here would hide that the view was not set up as a bound
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a tag of any type can be compared without a
      // cast, and a tag that is not a String simply fails to match.
      switch(localizedLayoutId) {
        // Every case ends by either returning a new binding or throwing, so no case falls through
        // into the next, and the order of the cases does not affect which one runs.
        case  LAYOUT_ACTIVITYEXTRAPERMISSION: {
          if ("layout/activity_extra_permission_0".equals(tag)) {
            return new ActivityExtraPermissionBindingImpl(component, view);
          }
          // The received tag is passed along with the layout name when building the message, so a
          // view tagged for another layout shows what was actually found.
          throw new IllegalArgumentException(StringFormat.concat("The tag for activity_extra_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGALLERYPICKER: {
          if ("layout/activity_gallery_picker_0".equals(tag)) {
            return new ActivityGalleryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for activity_gallery_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOVERLAYCONTENTS: {
          if ("layout/activity_overlay_contents_0".equals(tag)) {
            return new ActivityOverlayContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for activity_overlay_contents is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPINCHZOOM: {
          if ("layout/activity_pinch_zoom_0".equals(tag)) {
            return new ActivityPinchZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for activity_pinch_zoom is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for activity_weather is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDSPECIAL: {
          if ("layout/card_special_0".equals(tag)) {
            return new CardSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for card_special is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGBOTTOMSHEETPERMISSION: {
          if ("layout/dialog_bottom_sheet_permission_0".equals(tag)) {
            return new DialogBottomSheetPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for dialog_bottom_sheet_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCOMMONLOCKSCREENPERMISSION: {
          if ("layout/dialog_common_lockscreen_permission_0".equals(tag)) {
            return new DialogCommonLockscreenPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for dialog_common_lockscreen_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDEFAULTPERMISSION: {
          if ("layout/dialog_default_permission_0".equals(tag)) {
            return new DialogDefaultPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for dialog_default_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGNATIVEAD: {
          if ("layout/dialog_native_ad_0".equals(tag)) {
            return new DialogNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for dialog_native_ad is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGWEATHERLOCATIONPERMISSION: {
          if ("layout/dialog_weather_location_permission_0".equals(tag)) {
            return new DialogWeatherLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for dialog_weather_location_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGWEATHERSETTINGCORE: {
          if ("layout/dialog_weather_setting_core_0".equals(tag)) {
            return new DialogWeatherSettingCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for dialog_weather_setting_core is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFORECAST: {
          if ("layout/fragment_forecast_0".equals(tag)) {
            return new FragmentForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_forecast is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGALLERYPICKER: {
          if ("layout/fragment_gallery_picker_0".equals(tag)) {
            return new FragmentGalleryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_gallery_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMOREIMAGESMODALBOTTOMSHEET: {
          if ("layout/fragment_more_images_modal_bottom_sheet_0".equals(tag)) {
            return new FragmentMoreImagesModalBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_more_images_modal_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSAMPLEWEATHER: {
          if ("layout/fragment_sample_weather_0".equals(tag)) {
            return new FragmentSampleWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_sample_weather is invalid. Received: ", tag));
        }
        // The comparison is on the whole string, so a view tagged
        // "layout/fragment_sample_weather_0" is rejected here with IllegalArgumentException even
        // though both tags end in "weather_0".
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for fragment_weather is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBGSPINNER: {
          if ("layout/item_bg_spinner_0".equals(tag)) {
            return new ItemBgSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_bg_spinner is invalid. Received: ", tag));
        }
        // Matching is by the exact tag, so the layout name is used as it stands, with nothing
        // split out or interpreted.
        case  LAYOUT_ITEMFORBR: {
          if ("layout/item_for_br_0".equals(tag)) {
            return new ItemForBrBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_for_br is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSPINNERINNER: {
          if ("layout/item_spinner_inner_0".equals(tag)) {
            return new ItemSpinnerInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_spinner_inner is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWEATHERDAILY: {
          if ("layout/item_weather_daily_0".equals(tag)) {
            return new ItemWeatherDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_weather_daily is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWEATHERHOURLY: {
          if ("layout/item_weather_hourly_0".equals(tag)) {
            return new ItemWeatherHourlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for item_weather_hourly is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTADFITNATIVEFULL: {
          if ("layout/layout_adfit_native_full_0".equals(tag)) {
            return new LayoutAdfitNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_adfit_native_full is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTADMOBNATIVERECT: {
          if ("layout/layout_admob_native_rect_0".equals(tag)) {
            return new LayoutAdmobNativeRectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_admob_native_rect is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTADPIEBANNERFULL: {
          if ("layout/layout_adpie_banner_full_0".equals(tag)) {
            return new LayoutAdpieBannerFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_adpie_banner_full is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTADPIENATIVEFULL: {
          if ("layout/layout_adpie_native_full_0".equals(tag)) {
            return new LayoutAdpieNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_adpie_native_full is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTALBUMITEM: {
          if ("layout/layout_album_item_0".equals(tag)) {
            return new LayoutAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_album_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCAMERAITEM: {
          if ("layout/layout_camera_item_0".equals(tag)) {
            return new LayoutCameraItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_camera_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDIGITALTURBINEMREC: {
          if ("layout/layout_digital_turbine_mrec_0".equals(tag)) {
            return new LayoutDigitalTurbineMrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_digital_turbine_mrec is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTGALLERYPHOTO: {
          if ("layout/layout_gallery_photo_0".equals(tag)) {
            return new LayoutGalleryPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_gallery_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPAGINGITEM: {
          if ("layout/layout_paging_item_0".equals(tag)) {
            return new LayoutPagingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_paging_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPHOTOITEM: {
          if ("layout/layout_photo_item_0".equals(tag)) {
            return new LayoutPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_photo_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPLACEHOLDERITEM: {
          if ("layout/layout_placeholder_item_0".equals(tag)) {
            return new LayoutPlaceholderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_placeholder_item is invalid. Received: ", tag));
        }
        // The digits and the "x" in this layout's name are part of the expected literal, so the
        // tag must contain "320x480" character for character.
        case  LAYOUT_LAYOUTPUBMATIC320X480MREC: {
          if ("layout/layout_pubmatic_320x480_mrec_0".equals(tag)) {
            return new LayoutPubmatic320x480MrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_pubmatic_320x480_mrec is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPUBMATICMREC: {
          if ("layout/layout_pubmatic_mrec_0".equals(tag)) {
            return new LayoutPubmaticMrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_pubmatic_mrec is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPUBMATICNATIVEFULL: {
          if ("layout/layout_pubmatic_native_full_0".equals(tag)) {
            return new LayoutPubmaticNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_pubmatic_native_full is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPUBNATIVENATIVEFULL: {
          if ("layout/layout_pubnative_native_full_0".equals(tag)) {
            return new LayoutPubnativeNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_pubnative_native_full is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTRECTADMOB: {
          if ("layout/layout_rect_admob_0".equals(tag)) {
            return new LayoutRectAdmobBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_rect_admob is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTRECTEXELBIDN: {
          if ("layout/layout_rect_exelbid_n_0".equals(tag)) {
            return new LayoutRectExelbidNBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_rect_exelbid_n is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTRECTTABOOLA: {
          if ("layout/layout_rect_taboola_0".equals(tag)) {
            return new LayoutRectTaboolaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_rect_taboola is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSAVEDGALLERYITEM: {
          if ("layout/layout_saved_gallery_item_0".equals(tag)) {
            return new LayoutSavedGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_saved_gallery_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTABOOLA320X480MREC: {
          if ("layout/layout_taboola_320x480_mrec_0".equals(tag)) {
            return new LayoutTaboola320x480MrecBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_taboola_320x480_mrec is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTYANDEXMRECFULL: {
          if ("layout/layout_yandex_mrec_full_0".equals(tag)) {
            return new LayoutYandexMrecFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_yandex_mrec_full is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTYANDEXNATIVEFULL: {
          if ("layout/layout_yandex_native_full_0".equals(tag)) {
            return new LayoutYandexNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for layout_yandex_native_full is invalid. Received: ", tag));
        }
        case  LAYOUT_LIBCORECARDIMAGE: {
          if ("layout/lib_core_card_image_0".equals(tag)) {
            return new LibCoreCardImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for lib_core_card_image is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWFULLADMOBTYPEA: {
          if ("layout/view_full_admob_type_a_0".equals(tag)) {
            return new ViewFullAdmobTypeABindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for view_full_admob_type_a is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWFULLADMOBTYPEB: {
          if ("layout/view_full_admob_type_b_0".equals(tag)) {
            return new ViewFullAdmobTypeBBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for view_full_admob_type_b is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWFULLADMOBTYPEC: {
          if ("layout/view_full_admob_type_c_0".equals(tag)) {
            return new ViewFullAdmobTypeCBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for view_full_admob_type_c is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWRECTAPSTYPEC: {
          if ("layout/view_rect_aps_type_c_0".equals(tag)) {
            return new ViewRectApsTypeCBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for view_rect_aps_type_c is invalid. Received: ", tag));
        }
        // This is the last of the 50 cases, one for each local id from 1 to 50. No default branch
        // exists, but none is needed while every lookup value has a case.
        case  LAYOUT_VIEWRECTEXELBIDTYPEC: {
          if ("layout/view_rect_exelbid_type_c_0".equals(tag)) {
            return new ViewRectExelbidTypeCBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringFormat.concat("The tag for view_rect_exelbid_type_c is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is not mapped. Every mapped id returns or throws inside the
    // switch, because the 50 cases cover all 50 values the lookup can produce.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. A null tag and a tag missing from
   * LayoutTags both give 0, so 0 is the single "unknown" answer. Example:
   * "layout/activity_weather_0" returns R.layout.activity_weather, which INTERNAL_LAYOUT_ID_LOOKUP
   * then maps to local id 5 in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // An early exit for null. No null key is ever put into layoutIdByTag, so the map lookup would
    // give null anyway; this check just gives 0 directly.
    if (tag == null) {
      return 0;
    }
    // The result is kept boxed so that a missing key can be checked. Unboxing a null Integer would
    // throw NullPointerException, which is why the conditional comes before any conversion to int.
    Integer tmpVal = LayoutTags.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout whose binding spans several root views. A null or empty array returns null.
   * For a mapped layout, the first view must have a tag or a RuntimeException is thrown; when the
   * tag is present the method still returns null. An unmapped layoutId returns null without
   * reading any view, so every input that does not throw gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // The same lookup as in the single-view method. A layout from another module gives 0 and drops
    // straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected. A null view[0] throws NullPointerException here, and
      // later elements are never read.
      Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag is read only to enforce that it is present; its value is never compared, and no
      // binding is built for arrays of views.
      return null;
    }
    return null;
  }

  /**
   * Names for the binding-variable ids that convertBrIdToString reports. The keys run from 0 to 3,
   * and the capacity of 4 matches those four entries.
   */
  public static final class BrNames {
    public static final SparseArray<String> brNamesById = new SparseArray<String>(4);

    static {
      // Id 0 is stored as "_all". Ids 1 to 3 hold the names data, viewModel and vm exactly as
      // written, so a lookup returns these strings unchanged.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "data");
      brNamesById.put(2, "viewModel");
      brNamesById.put(3, "vm");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder. Each key is the exact string that one case
   * there accepts, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that
   * case's local id. Within this file, getLayoutId is the only code that reads it.
   */
  public static final class LayoutTags {

      /**
       * The capacity of 50 equals the number of tags put below. If a tag is renamed here but not
       * in its switch case, getLayoutId would still find the layout, but getDataBinder would then
       * throw IllegalArgumentException for views carrying that tag.
       */
      public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(50);

      static {
        // Each key has the form "layout/" plus the layout's resource name plus "_0". For example,
        // "layout/activity_extra_permission_0" maps to R.layout.activity_extra_permission, whose
        // local id is 1.
        layoutIdByTag.put("layout/activity_extra_permission_0", R.layout.activity_extra_permission);
        layoutIdByTag.put("layout/activity_gallery_picker_0", R.layout.activity_gallery_picker);
        layoutIdByTag.put("layout/activity_overlay_contents_0", R.layout.activity_overlay_contents);
        layoutIdByTag.put("layout/activity_pinch_zoom_0", R.layout.activity_pinch_zoom);
        layoutIdByTag.put("layout/activity_weather_0", R.layout.activity_weather);
        layoutIdByTag.put("layout/card_special_0", R.layout.card_special);
        layoutIdByTag.put("layout/dialog_bottom_sheet_permission_0", R.layout.dialog_bottom_sheet_permission);
        layoutIdByTag.put("layout/dialog_common_lockscreen_permission_0", R.layout.dialog_common_lockscreen_permission);
        layoutIdByTag.put("layout/dialog_default_permission_0", R.layout.dialog_default_permission);
        layoutIdByTag.put("layout/dialog_native_ad_0", R.layout.dialog_native_ad);
        layoutIdByTag.put("layout/dialog_weather_location_permission_0", R.layout.dialog_weather_location_permission);
        layoutIdByTag.put("layout/dialog_weather_setting_core_0", R.layout.dialog_weather_setting_core);
        layoutIdByTag.put("layout/fragment_forecast_0", R.layout.fragment_forecast);
        layoutIdByTag.put("layout/fragment_gallery_picker_0", R.layout.fragment_gallery_picker);
        layoutIdByTag.put("layout/fragment_more_images_modal_bottom_sheet_0", R.layout.fragment_more_images_modal_bottom_sheet);
        layoutIdByTag.put("layout/fragment_sample_weather_0", R.layout.fragment_sample_weather);
        layoutIdByTag.put("layout/fragment_weather_0", R.layout.fragment_weather);
        layoutIdByTag.put("layout/item_bg_spinner_0", R.layout.item_bg_spinner);
        layoutIdByTag.put("layout/item_for_br_0", R.layout.item_for_br);
        layoutIdByTag.put("layout/item_spinner_inner_0", R.layout.item_spinner_inner);
        layoutIdByTag.put("layout/item_weather_daily_0", R.layout.item_weather_daily);
        layoutIdByTag.put("layout/item_weather_hourly_0", R.layout.item_weather_hourly);
        layoutIdByTag.put("layout/layout_adfit_native_full_0", R.layout.layout_adfit_native_full);
        layoutIdByTag.put("layout/layout_admob_native_rect_0", R.layout.layout_admob_native_rect);
        layoutIdByTag.put("layout/layout_adpie_banner_full_0", R.layout.layout_adpie_banner_full);
        layoutIdByTag.put("layout/layout_adpie_native_full_0", R.layout.layout_adpie_native_full);
        layoutIdByTag.put("layout/layout_album_item_0", R.layout.layout_album_item);
        layoutIdByTag.put("layout/layout_camera_item_0", R.layout.layout_camera_item);
        layoutIdByTag.put("layout/layout_digital_turbine_mrec_0", R.layout.layout_digital_turbine_mrec);
        layoutIdByTag.put("layout/layout_gallery_photo_0", R.layout.layout_gallery_photo);
        layoutIdByTag.put("layout/layout_paging_item_0", R.layout.layout_paging_item);
        layoutIdByTag.put("layout/layout_photo_item_0", R.layout.layout_photo_item);
        layoutIdByTag.put("layout/layout_placeholder_item_0", R.layout.layout_placeholder_item);
        layoutIdByTag.put("layout/layout_pubmatic_320x480_mrec_0", R.layout.layout_pubmatic_320x480_mrec);
        layoutIdByTag.put("layout/layout_pubmatic_mrec_0", R.layout.layout_pubmatic_mrec);
        layoutIdByTag.put("layout/layout_pubmatic_native_full_0", R.layout.layout_pubmatic_native_full);
        layoutIdByTag.put("layout/layout_pubnative_native_full_0", R.layout.layout_pubnative_native_full);
        layoutIdByTag.put("layout/layout_rect_admob_0", R.layout.layout_rect_admob);
        layoutIdByTag.put("layout/layout_rect_exelbid_n_0", R.layout.layout_rect_exelbid_n);
        layoutIdByTag.put("layout/layout_rect_taboola_0", R.layout.layout_rect_taboola);
        layoutIdByTag.put("layout/layout_saved_gallery_item_0", R.layout.layout_saved_gallery_item);
        layoutIdByTag.put("layout/layout_taboola_320x480_mrec_0", R.layout.layout_taboola_320x480_mrec);
        layoutIdByTag.put("layout/layout_yandex_mrec_full_0", R.layout.layout_yandex_mrec_full);
        layoutIdByTag.put("layout/layout_yandex_native_full_0", R.layout.layout_yandex_native_full);
        layoutIdByTag.put("layout/lib_core_card_image_0", R.layout.lib_core_card_image);
        layoutIdByTag.put("layout/view_full_admob_type_a_0", R.layout.view_full_admob_type_a);
        layoutIdByTag.put("layout/view_full_admob_type_b_0", R.layout.view_full_admob_type_b);
        layoutIdByTag.put("layout/view_full_admob_type_c_0", R.layout.view_full_admob_type_c);
        layoutIdByTag.put("layout/view_rect_aps_type_c_0", R.layout.view_rect_aps_type_c);
        // The 50th entry, pairing with local id 50 and with the last switch case. A duplicate key
        // put here would replace the earlier mapping, so each tag string must appear once.
        layoutIdByTag.put("layout/view_rect_exelbid_type_c_0", R.layout.view_rect_exelbid_type_c);
      }
    }
}
