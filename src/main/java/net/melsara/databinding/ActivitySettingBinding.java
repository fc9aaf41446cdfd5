/*
 * Declares typed, non-null references to every view and included layout in activity_setting, for
 * use with the data binding library. The class is abstract: the static inflate and bind methods go
 * through ViewDataBinding with the layout id, and the library supplies the views that reach the
 * constructor. Overloads without a component fetch DataBindingUtil.getDefaultComponent and pass it
 * on. Every path therefore ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_setting. Included layouts appear as nested binding fields, and all other
 * entries appear as plain views.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import lib.page.core.databinding.ContainerBannerBinding;

import net.melsara.R;

/**
 * Abstract, so callers obtain instances only through the static factories, which resolve the
 * binding through ViewDataBinding by layout id.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Nested binding for an included banner layout from another package, so its children are reached
   * through this field rather than by id.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CircleImageView btnProfile;

  /**
   * Most rows use this same ItemSettingBinding type, one field per included row, so each row
   * exposes the same set of child views under a different field name.
   */
  @NonNull
  public final ItemSettingBinding delivery;

  @NonNull
  public final LinearLayout fieldAi;

  @NonNull
  public final CardView fieldAiCounsel;

  @NonNull
  public final ItemAiCounselFeatureBinding fieldAiCounselFeature;

  @NonNull
  public final CardView fieldCallAlert;

  @NonNull
  public final LinearLayout fieldDelivery;

  @NonNull
  public final LayoutSettingMyRecordBinding fieldLearnInfo;

  @NonNull
  public final LinearLayout fieldPhoto;

  @NonNull
  public final TextView headerAppInfo;

  @NonNull
  public final TextView headerDelivery;

  @NonNull
  public final TextView headerGeneral;

  @NonNull
  public final TextView headerLockscreen;

  @NonNull
  public final TextView headerMyAffirmation;

  @NonNull
  public final TextView headerSupport;

  @NonNull
  public final ItemSettingBinding itemAiCounsel;

  @NonNull
  public final ItemSettingBinding itemAppInfo;

  @NonNull
  public final ItemSettingBinding itemCallAlert;

  @NonNull
  public final ItemSettingBinding itemCautionBattery;

  @NonNull
  public final ItemSettingBinding itemContentBold;

  @NonNull
  public final ItemSettingBinding itemContentSize;

  @NonNull
  public final ItemSettingBinding itemCopyCurrentAffirmation;

  @NonNull
  public final ItemSettingBinding itemCoverMain;

  @NonNull
  public final ItemSettingBinding itemDismissAffirmation;

  @NonNull
  public final ItemSettingBinding itemFavoriteAffirmation;

  @NonNull
  public final ItemSettingBinding itemFeedback;

  @NonNull
  public final ItemSettingBinding itemGoPlaystore;

  @NonNull
  public final ItemSettingBinding itemHistory;

  @NonNull
  public final ItemSettingBinding itemMyAffirmation;

  @NonNull
  public final ItemSettingBinding itemNotiColor;

  @NonNull
  public final ItemSettingBinding itemOffApp;

  @NonNull
  public final ItemSettingBinding itemOffForAlarm;

  @NonNull
  public final ItemSettingBinding itemOkButtonNext;

  @NonNull
  public final ItemSettingBinding itemOkButtonString;

  @NonNull
  public final ItemSettingBinding itemShare;

  /**
   * Uses its own binding type, unlike the ItemSettingBinding rows, so its child views differ from
   * theirs.
   */
  @NonNull
  public final ItemSettingShortcutBinding itemShortcut;

  @NonNull
  public final ItemSettingBinding itemSwitchScreen;

  @NonNull
  public final ItemSettingBinding itemTheme;

  @NonNull
  public final ItemSettingBinding itemTutorial;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Kept as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineCautionBattery;

  @NonNull
  public final ItemSettingBinding photo;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textAiCounsel;

  @NonNull
  public final TextView textCallAlert;

  @NonNull
  public final TextView textPhotoHeader;

  @NonNull
  public final TextView textTitle;

  /**
   * Receives views that have already been found; each argument is stored once in a final field,
   * and the first three arguments go unchanged to ViewDataBinding.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adLayout, LinearLayout bg, ImageView btnClose,
      CircleImageView btnProfile, ItemSettingBinding delivery, LinearLayout fieldAi,
      CardView fieldAiCounsel, ItemAiCounselFeatureBinding fieldAiCounselFeature,
      CardView fieldCallAlert, LinearLayout fieldDelivery, LayoutSettingMyRecordBinding fieldLearnInfo,
      LinearLayout fieldPhoto, TextView headerAppInfo, TextView headerDelivery,
      TextView headerGeneral, TextView headerLockscreen, TextView headerMyAffirmation,
      TextView headerSupport, ItemSettingBinding itemAiCounsel, ItemSettingBinding itemAppInfo,
      ItemSettingBinding itemCallAlert, ItemSettingBinding itemCautionBattery,
      ItemSettingBinding itemContentBold, ItemSettingBinding itemContentSize,
      ItemSettingBinding itemCopyCurrentAffirmation, ItemSettingBinding itemCoverMain,
      ItemSettingBinding itemDismissAffirmation, ItemSettingBinding itemFavoriteAffirmation,
      ItemSettingBinding itemFeedback, ItemSettingBinding itemGoPlaystore,
      ItemSettingBinding itemHistory, ItemSettingBinding itemMyAffirmation,
      ItemSettingBinding itemNotiColor, ItemSettingBinding itemOffApp,
      ItemSettingBinding itemOffForAlarm, ItemSettingBinding itemOkButtonNext,
      ItemSettingBinding itemOkButtonString, ItemSettingBinding itemShare,
      ItemSettingShortcutBinding itemShortcut, ItemSettingBinding itemSwitchScreen,
      ItemSettingBinding itemTheme, ItemSettingBinding itemTutorial, LinearLayout layoutAd,
      ConstraintLayout layoutTitle, View lineCautionBattery, ItemSettingBinding photo,
      ScrollView scroll, TextView textAiCounsel, TextView textCallAlert, TextView textPhotoHeader,
      TextView textTitle) {
    // Java requires the base constructor to run first, and it ties the binding to _root and
    // _bindingComponent before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.bg = bg;
    this.btnClose = btnClose;
    this.btnProfile = btnProfile;
    this.delivery = delivery;
    this.fieldAi = fieldAi;
    this.fieldAiCounsel = fieldAiCounsel;
    this.fieldAiCounselFeature = fieldAiCounselFeature;
    this.fieldCallAlert = fieldCallAlert;
    this.fieldDelivery = fieldDelivery;
    this.fieldLearnInfo = fieldLearnInfo;
    this.fieldPhoto = fieldPhoto;
    this.headerAppInfo = headerAppInfo;
    this.headerDelivery = headerDelivery;
    this.headerGeneral = headerGeneral;
    this.headerLockscreen = headerLockscreen;
    this.headerMyAffirmation = headerMyAffirmation;
    this.headerSupport = headerSupport;
    this.itemAiCounsel = itemAiCounsel;
    this.itemAppInfo = itemAppInfo;
    this.itemCallAlert = itemCallAlert;
    this.itemCautionBattery = itemCautionBattery;
    this.itemContentBold = itemContentBold;
    this.itemContentSize = itemContentSize;
    this.itemCopyCurrentAffirmation = itemCopyCurrentAffirmation;
    this.itemCoverMain = itemCoverMain;
    this.itemDismissAffirmation = itemDismissAffirmation;
    this.itemFavoriteAffirmation = itemFavoriteAffirmation;
    this.itemFeedback = itemFeedback;
    this.itemGoPlaystore = itemGoPlaystore;
    this.itemHistory = itemHistory;
    this.itemMyAffirmation = itemMyAffirmation;
    this.itemNotiColor = itemNotiColor;
    this.itemOffApp = itemOffApp;
    this.itemOffForAlarm = itemOffForAlarm;
    this.itemOkButtonNext = itemOkButtonNext;
    this.itemOkButtonString = itemOkButtonString;
    this.itemShare = itemShare;
    this.itemShortcut = itemShortcut;
    this.itemSwitchScreen = itemSwitchScreen;
    this.itemTheme = itemTheme;
    this.itemTutorial = itemTutorial;
    this.layoutAd = layoutAd;
    this.layoutTitle = layoutTitle;
    this.lineCautionBattery = lineCautionBattery;
    this.photo = photo;
    this.scroll = scroll;
    this.textAiCounsel = textAiCounsel;
    this.textCallAlert = textCallAlert;
    this.textPhotoHeader = textPhotoHeader;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, so the tree is
    // inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the given parent, so layout params are resolved against it, and the tree is attached
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting and returns its binding; its generic
    // return type lets the result come back as ActivitySettingBinding without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach give a detached tree, matching the one-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Uses the default component, matching the component-less inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; it returns the
    // general ViewDataBinding type, hence the cast.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
