/*
 * Holds typed references to the views with ids in the fragment_delivery_pattern layout, so callers
 * can reach them without findViewById. The static inflate overloads build the view tree from
 * R.layout.fragment_delivery_pattern, and the bind overloads attach to a tree that is already
 * inflated. Both routes end in ViewDataBinding, which creates a concrete subclass; that subclass
 * passes the views into the constructor, which stores them in the public final fields. The short
 * overloads fill in DataBindingUtil's default component and delegate to the longer ones, so every
 * call goes through the same two library entry points.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.callalin.delivery.R;

/**
 * Abstract because ViewDataBinding leaves executeBindings and its related hooks to a subclass; the
 * factories return whatever binding the data binding runtime creates for this layout.
 */
public abstract class FragmentDeliveryPatternBinding extends ViewDataBinding {
  /**
   * The btnExplainNTts images, layoutExampleN blocks and textExplainN/textExplainNMeaning pairs
   * are each numbered 1 to 6. The constructor takes them by position, so keep that numbering and
   * argument order in step when an example is added or removed.
   */
  @NonNull
  public final ImageView btnExplain1Tts;

  @NonNull
  public final ImageView btnExplain2Tts;

  @NonNull
  public final ImageView btnExplain3Tts;

  @NonNull
  public final ImageView btnExplain4Tts;

  @NonNull
  public final ImageView btnExplain5Tts;

  @NonNull
  public final ImageView btnExplain6Tts;

  @NonNull
  public final LinearLayout btnFunDownload;

  @NonNull
  public final LinearLayout btnFunShare;

  @NonNull
  public final ImageView btnTts;

  /**
   * Guideline views from ConstraintLayout position other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideLearnStatistics;

  @NonNull
  public final Guideline guideLearnStatistics2;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ConstraintLayout layoutExample1;

  @NonNull
  public final ConstraintLayout layoutExample2;

  @NonNull
  public final ConstraintLayout layoutExample3;

  @NonNull
  public final ConstraintLayout layoutExample4;

  @NonNull
  public final ConstraintLayout layoutExample5;

  @NonNull
  public final ConstraintLayout layoutExample6;

  @NonNull
  public final LinearLayout layoutFunMain;

  @NonNull
  public final ScrollView layoutFunScroll;

  @NonNull
  public final LinearLayout layoutPatternContent;

  /**
   * Only five lineDeliveryExample views exist, numbered 1 to 5, against six example blocks; there
   * is no lineDeliveryExample6 field.
   */
  @NonNull
  public final View lineDeliveryExample1;

  @NonNull
  public final View lineDeliveryExample2;

  @NonNull
  public final View lineDeliveryExample3;

  @NonNull
  public final View lineDeliveryExample4;

  @NonNull
  public final View lineDeliveryExample5;

  @NonNull
  public final View lineShare;

  /**
   * A Lottie animation view; nothing in this class loads, starts or configures an animation, so
   * the caller does that.
   */
  @NonNull
  public final LottieAnimationView lottieDelivery;

  @NonNull
  public final TextView textExplain1;

  @NonNull
  public final TextView textExplain1Meaning;

  @NonNull
  public final TextView textExplain2;

  @NonNull
  public final TextView textExplain2Meaning;

  @NonNull
  public final TextView textExplain3;

  @NonNull
  public final TextView textExplain3Meaning;

  @NonNull
  public final TextView textExplain4;

  @NonNull
  public final TextView textExplain4Meaning;

  @NonNull
  public final TextView textExplain5;

  @NonNull
  public final TextView textExplain5Meaning;

  @NonNull
  public final TextView textExplain6;

  @NonNull
  public final TextView textExplain6Meaning;

  @NonNull
  public final TextView textFunExplain;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMeaning;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textShortfrom;

  @NonNull
  public final TextView textShortfromTitle;

  @NonNull
  public final TextView textSimilar;

  @NonNull
  public final TextView textSimilarTitle;

  @NonNull
  public final TextView textWord;

  @NonNull
  public final TextView textWordTitle;

  /**
   * The subclass calls this with views it has already pulled from the inflated tree, and each
   * argument is stored unchanged in the field of the same name. Arguments are positional, so any
   * change to this list must be matched by the order in which the subclass passes them.
   */
  public FragmentDeliveryPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnExplain1Tts, ImageView btnExplain2Tts, ImageView btnExplain3Tts,
      ImageView btnExplain4Tts, ImageView btnExplain5Tts, ImageView btnExplain6Tts,
      LinearLayout btnFunDownload, LinearLayout btnFunShare, ImageView btnTts,
      Guideline guideLearnStatistics, Guideline guideLearnStatistics2, ImageView imageLogo,
      ConstraintLayout layoutExample1, ConstraintLayout layoutExample2,
      ConstraintLayout layoutExample3, ConstraintLayout layoutExample4,
      ConstraintLayout layoutExample5, ConstraintLayout layoutExample6, LinearLayout layoutFunMain,
      ScrollView layoutFunScroll, LinearLayout layoutPatternContent, View lineDeliveryExample1,
      View lineDeliveryExample2, View lineDeliveryExample3, View lineDeliveryExample4,
      View lineDeliveryExample5, View lineShare, LottieAnimationView lottieDelivery,
      TextView textExplain1, TextView textExplain1Meaning, TextView textExplain2,
      TextView textExplain2Meaning, TextView textExplain3, TextView textExplain3Meaning,
      TextView textExplain4, TextView textExplain4Meaning, TextView textExplain5,
      TextView textExplain5Meaning, TextView textExplain6, TextView textExplain6Meaning,
      TextView textFunExplain, TextView textMainContent, TextView textMeaning, TextView textShare,
      TextView textShortfrom, TextView textShortfromTitle, TextView textSimilar,
      TextView textSimilarTitle, TextView textWord, TextView textWordTitle) {
    // ViewDataBinding keeps the component, the root view and the count of locally observed fields
    // used for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExplain1Tts = btnExplain1Tts;
    this.btnExplain2Tts = btnExplain2Tts;
    this.btnExplain3Tts = btnExplain3Tts;
    this.btnExplain4Tts = btnExplain4Tts;
    this.btnExplain5Tts = btnExplain5Tts;
    this.btnExplain6Tts = btnExplain6Tts;
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnTts = btnTts;
    this.guideLearnStatistics = guideLearnStatistics;
    this.guideLearnStatistics2 = guideLearnStatistics2;
    this.imageLogo = imageLogo;
    this.layoutExample1 = layoutExample1;
    this.layoutExample2 = layoutExample2;
    this.layoutExample3 = layoutExample3;
    this.layoutExample4 = layoutExample4;
    this.layoutExample5 = layoutExample5;
    this.layoutExample6 = layoutExample6;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.layoutPatternContent = layoutPatternContent;
    this.lineDeliveryExample1 = lineDeliveryExample1;
    this.lineDeliveryExample2 = lineDeliveryExample2;
    this.lineDeliveryExample3 = lineDeliveryExample3;
    this.lineDeliveryExample4 = lineDeliveryExample4;
    this.lineDeliveryExample5 = lineDeliveryExample5;
    this.lineShare = lineShare;
    this.lottieDelivery = lottieDelivery;
    this.textExplain1 = textExplain1;
    this.textExplain1Meaning = textExplain1Meaning;
    this.textExplain2 = textExplain2;
    this.textExplain2Meaning = textExplain2Meaning;
    this.textExplain3 = textExplain3;
    this.textExplain3Meaning = textExplain3Meaning;
    this.textExplain4 = textExplain4;
    this.textExplain4Meaning = textExplain4Meaning;
    this.textExplain5 = textExplain5;
    this.textExplain5Meaning = textExplain5Meaning;
    this.textExplain6 = textExplain6;
    this.textExplain6Meaning = textExplain6Meaning;
    this.textFunExplain = textFunExplain;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textShare = textShare;
    this.textShortfrom = textShortfrom;
    this.textShortfromTitle = textShortfromTitle;
    this.textSimilar = textSimilar;
    this.textSimilarTitle = textSimilarTitle;
    this.textWord = textWord;
    this.textWordTitle = textWordTitle;
  }

  /**
   * Has no parent: it delegates with the default component to the overload that passes a null root
   * and attachToRoot false, so the layout's root layout_ attributes get no parent params.
   */
  @NonNull
  public static FragmentDeliveryPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged, with the default component. With a non-null
   * root and attachToRoot false, the inflated view takes its layout params from root but is not
   * added to it.
   */
  @NonNull
  public static FragmentDeliveryPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Main inflate path: ViewDataBinding.inflateInternal inflates R.layout.fragment_delivery_pattern
   * with the given component and returns the binding the runtime creates for it.
   */
  @NonNull
  @Deprecated
  public static FragmentDeliveryPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryPatternBinding>inflateInternal(inflater, R.layout.fragment_delivery_pattern, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentDeliveryPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryPatternBinding>inflateInternal(inflater, R.layout.fragment_delivery_pattern, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static FragmentDeliveryPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view against R.layout.fragment_delivery_pattern through
   * ViewDataBinding.bind and casts the result to this type.
   */
  @Deprecated
  public static FragmentDeliveryPatternBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliveryPatternBinding)bind(component, view, R.layout.fragment_delivery_pattern);
  }
}
