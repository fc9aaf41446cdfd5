/*
 * Gives typed, final access to the 24 identified views of the fragment_delivery_four_word layout,
 * from the scroll container and its main layout to the text-to-speech controls, share and download
 * buttons, and the titled text sections. Static inflate overloads create the view tree from this
 * layout and return its binding, while bind wraps a tree that already exists. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate, and the ones that
 * do inflate call ViewDataBinding.inflateInternal. The constructor only assigns the views it is
 * handed, in parameter order, so the subclass that looks them up decides which view lands in which
 * field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

public abstract class FragmentDeliveryFourWordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFunDownload;

  @NonNull
  public final LinearLayout btnFunShare;

  @NonNull
  public final LinearLayout btnMainTts;

  @NonNull
  public final ImageView btnTts;

  /**
   * Guideline views only position other children of a ConstraintLayout and draw nothing, yet both
   * guides are still exposed so their position can be read or changed in code.
   */
  @NonNull
  public final Guideline guideLearnStatistics;

  @NonNull
  public final Guideline guideLearnStatistics2;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final LinearLayout layoutFunMain;

  @NonNull
  public final ScrollView layoutFunScroll;

  /**
   * Typed as a plain View because only its generic view properties are available through this
   * field.
   */
  @NonNull
  public final View lineShare;

  @NonNull
  public final TextView textExample;

  @NonNull
  public final TextView textExampleTitle;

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
  public final TextView textTtsContent;

  @NonNull
  public final TextView textWord;

  @NonNull
  public final TextView textWordTitle;

  /**
   * Each argument is stored in the field of the same name. With 24 positional view arguments, many
   * of them TextViews, swapping two would still compile but put text in the wrong view.
   */
  public FragmentDeliveryFourWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnFunDownload, LinearLayout btnFunShare,
      LinearLayout btnMainTts, ImageView btnTts, Guideline guideLearnStatistics,
      Guideline guideLearnStatistics2, ImageView imageLogo, ImageView imgMain,
      LinearLayout layoutFunMain, ScrollView layoutFunScroll, View lineShare, TextView textExample,
      TextView textExampleTitle, TextView textFunExplain, TextView textMainContent,
      TextView textMeaning, TextView textShare, TextView textShortfrom, TextView textShortfromTitle,
      TextView textSimilar, TextView textSimilarTitle, TextView textTtsContent, TextView textWord,
      TextView textWordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnMainTts = btnMainTts;
    this.btnTts = btnTts;
    this.guideLearnStatistics = guideLearnStatistics;
    this.guideLearnStatistics2 = guideLearnStatistics2;
    this.imageLogo = imageLogo;
    this.imgMain = imgMain;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.lineShare = lineShare;
    this.textExample = textExample;
    this.textExampleTitle = textExampleTitle;
    this.textFunExplain = textFunExplain;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textShare = textShare;
    this.textShortfrom = textShortfrom;
    this.textShortfromTitle = textShortfromTitle;
    this.textSimilar = textSimilar;
    this.textSimilarTitle = textSimilarTitle;
    this.textTtsContent = textTtsContent;
    this.textWord = textWord;
    this.textWordTitle = textWordTitle;
  }

  @NonNull
  public static FragmentDeliveryFourWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload with a null parent and attachToRoot false, so the
    // returned root still has to be added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryFourWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated tree joins root; if false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryFourWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that has a parent ends here, and the layout id selects the binding
    // ViewDataBinding builds.
    return ViewDataBinding.<FragmentDeliveryFourWordBinding>inflateInternal(inflater, R.layout.fragment_delivery_four_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryFourWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attaching, for callers that pass a component
    // explicitly.
    return ViewDataBinding.<FragmentDeliveryFourWordBinding>inflateInternal(inflater, R.layout.fragment_delivery_four_word, null, false, component);
  }

  public static FragmentDeliveryFourWordBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; it uses the same default component as the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryFourWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the result is narrowed to this
    // layout's type.
    return (FragmentDeliveryFourWordBinding)bind(component, view, R.layout.fragment_delivery_four_word);
  }
}
