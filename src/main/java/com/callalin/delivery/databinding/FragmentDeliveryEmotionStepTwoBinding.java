/*
 * Holds typed references to the identified views of the fragment_delivery_emotion_step_two layout
 * and offers static factories that build such a holder. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and DataBindingUtil.getDefaultComponent()
 * is supplied when the caller gives no component. bind wraps a view tree that was already inflated
 * from the same layout. The constructor only stores the views it is given, so the concrete
 * subclass must find them and pass them in the declared parameter order; after that the fields
 * never change.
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

public abstract class FragmentDeliveryEmotionStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnImgDownload;

  @NonNull
  public final LinearLayout btnImgShare;

  @NonNull
  public final LinearLayout imageLogo;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutQuizProgress;

  /**
   * The scroll container is the root of the layout, and the subclass fills it from slot 0 of its
   * lookup array rather than through an id entry.
   */
  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final LinearLayout nextStep;

  @NonNull
  public final ProgressBar progressbarQuiz;

  @NonNull
  public final TextView textExample1;

  @NonNull
  public final TextView textExample1Mean;

  @NonNull
  public final TextView textExample2;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textQuizStep;

  @NonNull
  public final TextView textSimilar;

  @NonNull
  public final TextView textWord;

  @NonNull
  public final TextView txtAppName;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0 because it
   * observes no fields. Each view argument is stored in the field of the same name, so swapping
   * two arguments of the same type would still compile but wire the wrong view.
   */
  public FragmentDeliveryEmotionStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnImgDownload, LinearLayout btnImgShare,
      LinearLayout imageLogo, ImageView imageMain, ImageView imgAppIcon, LinearLayout layoutMain,
      ConstraintLayout layoutQuizProgress, NestedScrollView layoutScroll, LinearLayout nextStep,
      ProgressBar progressbarQuiz, TextView textExample1, TextView textExample1Mean,
      TextView textExample2, TextView textMainContent, TextView textQuizStep, TextView textSimilar,
      TextView textWord, TextView txtAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImgDownload = btnImgDownload;
    this.btnImgShare = btnImgShare;
    this.imageLogo = imageLogo;
    this.imageMain = imageMain;
    this.imgAppIcon = imgAppIcon;
    this.layoutMain = layoutMain;
    this.layoutQuizProgress = layoutQuizProgress;
    this.layoutScroll = layoutScroll;
    this.nextStep = nextStep;
    this.progressbarQuiz = progressbarQuiz;
    this.textExample1 = textExample1;
    this.textExample1Mean = textExample1Mean;
    this.textExample2 = textExample2;
    this.textMainContent = textMainContent;
    this.textQuizStep = textQuizStep;
    this.textSimilar = textSimilar;
    this.textWord = textWord;
    this.txtAppName = txtAppName;
  }

  @NonNull
  public static FragmentDeliveryEmotionStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryEmotionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryEmotionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is what tells ViewDataBinding which concrete binding to build for the
    // inflated tree.
    return ViewDataBinding.<FragmentDeliveryEmotionStepTwoBinding>inflateInternal(inflater, R.layout.fragment_delivery_emotion_step_two, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryEmotionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryEmotionStepTwoBinding>inflateInternal(inflater, R.layout.fragment_delivery_emotion_step_two, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere from this same layout; the default component is filled in
   * exactly as in the inflate overloads.
   */
  public static FragmentDeliveryEmotionStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryEmotionStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (FragmentDeliveryEmotionStepTwoBinding)bind(component, view, R.layout.fragment_delivery_emotion_step_two);
  }
}
