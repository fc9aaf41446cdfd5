/*
 * Holds typed references to 29 views of the fragment_delivery_emotion_step_two11 layout. Their
 * declared types are four plain Views, four LinearLayouts, five ConstraintLayouts, four
 * ImageViews, one NestedScrollView, one ProgressBar and ten TextViews. Static factories inflate
 * the layout or bind an existing root to obtain an instance. Overloads without a component fill in
 * DataBindingUtil's default component and forward to deprecated overloads that take it as Object.
 * Those overloads call ViewDataBinding.inflateInternal with an explicit type argument, or
 * ViewDataBinding.bind followed by a cast. The constructor, called by
 * FragmentDeliveryEmotionStepTwo11BindingImpl, assigns every field once, and none of them is
 * replaced afterwards.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public abstract class FragmentDeliveryEmotionStepTwo11Binding extends ViewDataBinding {
  /**
   * Declared only as View, so layout-specific methods need a cast.
   */
  @NonNull
  public final View bg2Famous;

  @NonNull
  public final View bgFamous;

  @NonNull
  public final LinearLayout btnImgDownload;

  @NonNull
  public final LinearLayout btnImgShare;

  @NonNull
  public final ConstraintLayout fieldFamousStep1;

  @NonNull
  public final ConstraintLayout fieldFamousStep1Top;

  @NonNull
  public final ConstraintLayout fieldFamousStep2;

  @NonNull
  public final ConstraintLayout fieldFamousStep2Top;

  /**
   * Declared as a LinearLayout, so image methods are not available without reaching its children.
   */
  @NonNull
  public final LinearLayout imageLogo;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Typed as LinearLayout. The subclass fills it from slot 5 of its bindings array.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutQuizProgress;

  /**
   * Typed as NestedScrollView, so scroll position methods such as scrollTo can be called on it
   * directly.
   */
  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final View lineExample4;

  @NonNull
  public final View lineExample5;

  /**
   * A plain ProgressBar. Its progress is not set by this binding, so callers update it themselves.
   */
  @NonNull
  public final ProgressBar progressbarQuiz;

  @NonNull
  public final TextView textExample1;

  @NonNull
  public final TextView textExample1Meaning;

  @NonNull
  public final TextView textExample1Word;

  @NonNull
  public final TextView textExample4Meaning;

  @NonNull
  public final TextView textExample5Meaning;

  @NonNull
  public final TextView textExample6Meaning;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMeaning;

  /**
   * A TextView taken from slot 3, next to progressbarQuiz in slot 2 of the subclass table.
   */
  @NonNull
  public final TextView textQuizStep;

  @NonNull
  public final TextView txtAppName;

  /**
   * Parameters follow field-name order, starting with bg2Famous and ending with txtAppName, not
   * the order of the ids in the subclass table. Any added view must be inserted in the same
   * position here and in the subclass's argument list.
   */
  public FragmentDeliveryEmotionStepTwo11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg2Famous, View bgFamous, LinearLayout btnImgDownload,
      LinearLayout btnImgShare, ConstraintLayout fieldFamousStep1,
      ConstraintLayout fieldFamousStep1Top, ConstraintLayout fieldFamousStep2,
      ConstraintLayout fieldFamousStep2Top, LinearLayout imageLogo, ImageView imageMain,
      ImageView imgAppIcon, ImageView imgInfo, ImageView imgProfile, LinearLayout layoutMain,
      ConstraintLayout layoutQuizProgress, NestedScrollView layoutScroll, View lineExample4,
      View lineExample5, ProgressBar progressbarQuiz, TextView textExample1,
      TextView textExample1Meaning, TextView textExample1Word, TextView textExample4Meaning,
      TextView textExample5Meaning, TextView textExample6Meaning, TextView textMainContent,
      TextView textMeaning, TextView textQuizStep, TextView txtAppName) {
    // _localFieldCount is forwarded untouched, and the subclass passes 0 for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg2Famous = bg2Famous;
    this.bgFamous = bgFamous;
    this.btnImgDownload = btnImgDownload;
    this.btnImgShare = btnImgShare;
    this.fieldFamousStep1 = fieldFamousStep1;
    this.fieldFamousStep1Top = fieldFamousStep1Top;
    this.fieldFamousStep2 = fieldFamousStep2;
    this.fieldFamousStep2Top = fieldFamousStep2Top;
    this.imageLogo = imageLogo;
    this.imageMain = imageMain;
    this.imgAppIcon = imgAppIcon;
    this.imgInfo = imgInfo;
    this.imgProfile = imgProfile;
    this.layoutMain = layoutMain;
    this.layoutQuizProgress = layoutQuizProgress;
    this.layoutScroll = layoutScroll;
    this.lineExample4 = lineExample4;
    this.lineExample5 = lineExample5;
    this.progressbarQuiz = progressbarQuiz;
    this.textExample1 = textExample1;
    this.textExample1Meaning = textExample1Meaning;
    this.textExample1Word = textExample1Word;
    this.textExample4Meaning = textExample4Meaning;
    this.textExample5Meaning = textExample5Meaning;
    this.textExample6Meaning = textExample6Meaning;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textQuizStep = textQuizStep;
    this.txtAppName = txtAppName;
  }

  @NonNull
  public static FragmentDeliveryEmotionStepTwo11Binding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component instead of one from the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryEmotionStepTwo11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root not yet placed in any ViewGroup. The
    // caller must attach it, for example as a fragment's view.
    return ViewDataBinding.<FragmentDeliveryEmotionStepTwo11Binding>inflateInternal(inflater, R.layout.fragment_delivery_emotion_step_two11, null, false, component);
  }

  @NonNull
  public static FragmentDeliveryEmotionStepTwo11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryEmotionStepTwo11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is also added to the given parent. The explicit type
    // argument spares a cast.
    return ViewDataBinding.<FragmentDeliveryEmotionStepTwo11Binding>inflateInternal(inflater, R.layout.fragment_delivery_emotion_step_two11, root, attachToRoot, component);
  }

  public static FragmentDeliveryEmotionStepTwo11Binding bind(@NonNull View view) {
    // Binds an already inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryEmotionStepTwo11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id. The view is expected to be this
    // layout's root.
    return (FragmentDeliveryEmotionStepTwo11Binding)bind(component, view, R.layout.fragment_delivery_emotion_step_two11);
  }
}
