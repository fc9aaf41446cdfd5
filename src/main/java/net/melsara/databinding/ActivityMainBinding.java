/*
 * Binds the main screen's layout to typed view references so callers can reach each view without
 * searching by id. The inflate overloads build the tree from R.layout.activity_main and pass its
 * root to bind. bind looks up each required child id in a fixed order and hands the results to the
 * private constructor. The ad_view and bubble_ai views are wrapped by their own binding classes,
 * so their inner views are reached through nested bindings. All fields are final and set once; if
 * any lookup returns null, bind throws a NullPointerException naming the first absent id.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.ui.slidetounlock.SlideLayout;

import net.melsara.R;

/**
 * Holds one reference per id-bearing view of the layout, plus the root, so the view tree is
 * searched once in bind rather than on every access.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts the view it is given
   * to ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * A nested binding rather than a raw view: the banner container's own bind resolved its inner
   * views, and its root is the view found under ad_view.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final View animSlideBg;

  @NonNull
  public final LottieAnimationView animSlideTutorial;

  @NonNull
  public final ImageButton bgSliderThumb;

  @NonNull
  public final ImageView btnCategory;

  @NonNull
  public final ImageView btnDelivery;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnTheme;

  /**
   * Nested binding for the bubble_ai view, built the same way as adView, so its children are
   * reached as bubbleAi's fields.
   */
  @NonNull
  public final MainBubbleAiCounselBinding bubbleAi;

  @NonNull
  public final ConstraintLayout bubbleQuote;

  /**
   * A FragmentContainerView hosts fragments placed by a FragmentManager; this binding only holds
   * the reference and adds no fragment itself.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ConstraintLayout fieldCover;

  @NonNull
  public final LinearLayout fieldDate;

  @NonNull
  public final LinearLayout fieldEmpty;

  @NonNull
  public final ConstraintLayout fieldOriginal;

  @NonNull
  public final ConstraintLayout fieldShareExtra;

  @NonNull
  public final ConstraintLayout fieldSlide;

  @NonNull
  public final LinearLayout fieldToday;

  /**
   * ConstraintLayout Group helpers apply visibility and elevation to every view they reference, so
   * toggling groupCover or groupShare changes several views at once.
   */
  @NonNull
  public final Group groupCover;

  @NonNull
  public final Group groupShare;

  /**
   * Guidelines are invisible ConstraintLayout anchors that other views are constrained to; moving
   * one shifts its dependents, and it draws nothing itself.
   */
  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final Guideline horizontalGuideline2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageGooglePlay;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutClock;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LottieAnimationView lottieSlide;

  /**
   * ContentLoadingProgressBar waits a minimum delay before showing and stays up a minimum time
   * once shown, so show and hide calls may not take effect at once.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final LinearLayout rtlBubbleField;

  @NonNull
  public final SlideLayout slider;

  @NonNull
  public final FrameLayout sliderThumb;

  /**
   * A Space takes up layout room without drawing, and is bound here only because it carries an id.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ImageView startAi;

  @NonNull
  public final TextView textAmpm;

  @NonNull
  public final TextView textAppName;

  /**
   * TextClock refreshes its own text from the system time, so callers set its format rather than
   * its text.
   */
  @NonNull
  public final TextClock textClock;

  @NonNull
  public final TextView textCurrent;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textQuote;

  @NonNull
  public final TextView textSliderThumb;

  @NonNull
  public final TextView textToday;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null; the parameter order must match the argument order of the call in bind, as many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull ContainerBannerBinding adView,
      @NonNull View animSlideBg, @NonNull LottieAnimationView animSlideTutorial,
      @NonNull ImageButton bgSliderThumb, @NonNull ImageView btnCategory,
      @NonNull ImageView btnDelivery, @NonNull ImageView btnDismiss,
      @NonNull ImageView btnFavorite, @NonNull ImageView btnSearch, @NonNull ImageView btnSetting,
      @NonNull ImageView btnShare, @NonNull ImageView btnTheme,
      @NonNull MainBubbleAiCounselBinding bubbleAi, @NonNull ConstraintLayout bubbleQuote,
      @NonNull FragmentContainerView container, @NonNull ConstraintLayout fieldCover,
      @NonNull LinearLayout fieldDate, @NonNull LinearLayout fieldEmpty,
      @NonNull ConstraintLayout fieldOriginal, @NonNull ConstraintLayout fieldShareExtra,
      @NonNull ConstraintLayout fieldSlide, @NonNull LinearLayout fieldToday,
      @NonNull Group groupCover, @NonNull Group groupShare, @NonNull Guideline horizontalGuideline1,
      @NonNull Guideline horizontalGuideline2, @NonNull ImageView image,
      @NonNull ImageView imageGooglePlay, @NonNull ImageView imageView10,
      @NonNull ImageView imgBottom, @NonNull FrameLayout layoutBottom,
      @NonNull LinearLayout layoutClock, @NonNull LinearLayout linearLayout4,
      @NonNull LottieAnimationView lottieSlide, @NonNull ContentLoadingProgressBar progressLoading,
      @NonNull LinearLayout rtlBubbleField, @NonNull SlideLayout slider,
      @NonNull FrameLayout sliderThumb, @NonNull Space space, @NonNull ImageView startAi,
      @NonNull TextView textAmpm, @NonNull TextView textAppName, @NonNull TextClock textClock,
      @NonNull TextView textCurrent, @NonNull TextView textDate, @NonNull TextView textEmpty,
      @NonNull TextView textQuote, @NonNull TextView textSliderThumb, @NonNull TextView textToday,
      @NonNull ViewPager2 viewpager) {
    // Plain assignments with no checks: non-null is guaranteed by bind, not enforced here.
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adView = adView;
    this.animSlideBg = animSlideBg;
    this.animSlideTutorial = animSlideTutorial;
    this.bgSliderThumb = bgSliderThumb;
    this.btnCategory = btnCategory;
    this.btnDelivery = btnDelivery;
    this.btnDismiss = btnDismiss;
    this.btnFavorite = btnFavorite;
    this.btnSearch = btnSearch;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.btnTheme = btnTheme;
    this.bubbleAi = bubbleAi;
    this.bubbleQuote = bubbleQuote;
    this.container = container;
    this.fieldCover = fieldCover;
    this.fieldDate = fieldDate;
    this.fieldEmpty = fieldEmpty;
    this.fieldOriginal = fieldOriginal;
    this.fieldShareExtra = fieldShareExtra;
    this.fieldSlide = fieldSlide;
    this.fieldToday = fieldToday;
    this.groupCover = groupCover;
    this.groupShare = groupShare;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.horizontalGuideline2 = horizontalGuideline2;
    this.image = image;
    this.imageGooglePlay = imageGooglePlay;
    this.imageView10 = imageView10;
    this.imgBottom = imgBottom;
    this.layoutBottom = layoutBottom;
    this.layoutClock = layoutClock;
    this.linearLayout4 = linearLayout4;
    this.lottieSlide = lottieSlide;
    this.progressLoading = progressLoading;
    this.rtlBubbleField = rtlBubbleField;
    this.slider = slider;
    this.sliderThumb = sliderThumb;
    this.space = space;
    this.startAi = startAi;
    this.textAmpm = textAmpm;
    this.textAppName = textAppName;
    this.textClock = textClock;
    this.textCurrent = textCurrent;
    this.textDate = textDate;
    this.textEmpty = textEmpty;
    this.textQuote = textQuote;
    this.textSliderThumb = textSliderThumb;
    this.textToday = textToday;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same view object that bind received, typed as ConstraintLayout, so no lookup or
   * cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; without a parent, LayoutInflater
   * cannot build layout params for the root, so its layout_ attributes are not applied until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; passing true to
    // LayoutInflater would make it return the parent instead of the layout's own root, and bind
    // needs that root. The parent is still passed so its layout params are generated for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps the returned root the layout's top view whichever
      // flag is given.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Accepts a view tree built elsewhere; rootView must be a ConstraintLayout, since the final step
   * casts it and would otherwise throw ClassCastException, and every listed id must exist below
   * it.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Labelled block: each break jumps past the return to the error path, leaving id holding the
    // id that failed. If, say, btn_share and text_date were both absent, btn_share is reported
    // because it is checked first.
    missingId: {
      // findChildViewById searches the root's descendants for the id, and returns null when none
      // has it.
      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // Fetched as a plain View because its typed wrapper comes from the banner binding below, not
      // from a cast.
      id = R.id.ad_view;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // Bound as soon as it is found, before the remaining ids are checked; the nested bind can
      // throw for its own inner views, so such a failure surfaces before any later id in this
      // method is tested.
      ContainerBannerBinding binding_adView = ContainerBannerBinding.bind(adView);

      id = R.id.anim_slide_bg;
      View animSlideBg = ViewBindings.findChildViewById(rootView, id);
      if (animSlideBg == null) {
        break missingId;
      }

      id = R.id.anim_slide_tutorial;
      LottieAnimationView animSlideTutorial = ViewBindings.findChildViewById(rootView, id);
      if (animSlideTutorial == null) {
        break missingId;
      }

      id = R.id.bg_slider_thumb;
      ImageButton bgSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (bgSliderThumb == null) {
        break missingId;
      }

      id = R.id.btn_category;
      ImageView btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btn_delivery;
      ImageView btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_theme;
      ImageView btnTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnTheme == null) {
        break missingId;
      }

      // Same pattern as ad_view: a plain View that becomes the root of a nested binding.
      id = R.id.bubble_ai;
      View bubbleAi = ViewBindings.findChildViewById(rootView, id);
      if (bubbleAi == null) {
        break missingId;
      }
      // Like the banner binding, this can throw for an absent inner view before the rest of this
      // method's ids are checked.
      MainBubbleAiCounselBinding binding_bubbleAi = MainBubbleAiCounselBinding.bind(bubbleAi);

      id = R.id.bubble_quote;
      ConstraintLayout bubbleQuote = ViewBindings.findChildViewById(rootView, id);
      if (bubbleQuote == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.field_cover;
      ConstraintLayout fieldCover = ViewBindings.findChildViewById(rootView, id);
      if (fieldCover == null) {
        break missingId;
      }

      id = R.id.field_date;
      LinearLayout fieldDate = ViewBindings.findChildViewById(rootView, id);
      if (fieldDate == null) {
        break missingId;
      }

      id = R.id.field_empty;
      LinearLayout fieldEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmpty == null) {
        break missingId;
      }

      id = R.id.field_original;
      ConstraintLayout fieldOriginal = ViewBindings.findChildViewById(rootView, id);
      if (fieldOriginal == null) {
        break missingId;
      }

      id = R.id.field_share_extra;
      ConstraintLayout fieldShareExtra = ViewBindings.findChildViewById(rootView, id);
      if (fieldShareExtra == null) {
        break missingId;
      }

      id = R.id.field_slide;
      ConstraintLayout fieldSlide = ViewBindings.findChildViewById(rootView, id);
      if (fieldSlide == null) {
        break missingId;
      }

      id = R.id.field_today;
      LinearLayout fieldToday = ViewBindings.findChildViewById(rootView, id);
      if (fieldToday == null) {
        break missingId;
      }

      // Groups are looked up like any view; one that is absent fails the bind even though it draws
      // nothing.
      id = R.id.group_cover;
      Group groupCover = ViewBindings.findChildViewById(rootView, id);
      if (groupCover == null) {
        break missingId;
      }

      id = R.id.group_share;
      Group groupShare = ViewBindings.findChildViewById(rootView, id);
      if (groupShare == null) {
        break missingId;
      }

      // Guidelines are found by id too, so renaming or removing one in the layout breaks binding
      // at run time, not at build time.
      id = R.id.horizontalGuideline1;
      Guideline horizontalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline1 == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline2;
      Guideline horizontalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_google_play;
      ImageView imageGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (imageGooglePlay == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_clock;
      LinearLayout layoutClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutClock == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lottie_slide;
      LottieAnimationView lottieSlide = ViewBindings.findChildViewById(rootView, id);
      if (lottieSlide == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ContentLoadingProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rtl_bubble_field;
      LinearLayout rtlBubbleField = ViewBindings.findChildViewById(rootView, id);
      if (rtlBubbleField == null) {
        break missingId;
      }

      // SlideLayout is taken as found, without further setup; whatever configuration it needs is
      // left to its own code and its callers.
      id = R.id.slider;
      SlideLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_thumb;
      FrameLayout sliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (sliderThumb == null) {
        break missingId;
      }

      // Even a view with no content, like this Space, is required; deleting it from the layout
      // makes bind throw.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.start_ai;
      ImageView startAi = ViewBindings.findChildViewById(rootView, id);
      if (startAi == null) {
        break missingId;
      }

      id = R.id.text_ampm;
      TextView textAmpm = ViewBindings.findChildViewById(rootView, id);
      if (textAmpm == null) {
        break missingId;
      }

      id = R.id.text_app_name;
      TextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.text_clock;
      TextClock textClock = ViewBindings.findChildViewById(rootView, id);
      if (textClock == null) {
        break missingId;
      }

      id = R.id.text_current;
      TextView textCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textCurrent == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.text_quote;
      TextView textQuote = ViewBindings.findChildViewById(rootView, id);
      if (textQuote == null) {
        break missingId;
      }

      id = R.id.text_slider_thumb;
      TextView textSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (textSliderThumb == null) {
        break missingId;
      }

      id = R.id.text_today;
      TextView textToday = ViewBindings.findChildViewById(rootView, id);
      if (textToday == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means every check above found its view.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The only exit from the labelled block that does not throw; the cast of rootView happens
      // here, after all lookups, so a wrong root type is reported only once all ids have been
      // found.
      return new ActivityMainBinding((ConstraintLayout) rootView, adLayout, binding_adView,
          animSlideBg, animSlideTutorial, bgSliderThumb, btnCategory, btnDelivery, btnDismiss,
          btnFavorite, btnSearch, btnSetting, btnShare, btnTheme, binding_bubbleAi, bubbleQuote,
          container, fieldCover, fieldDate, fieldEmpty, fieldOriginal, fieldShareExtra, fieldSlide,
          fieldToday, groupCover, groupShare, horizontalGuideline1, horizontalGuideline2, image,
          imageGooglePlay, imageView10, imgBottom, layoutBottom, layoutClock, linearLayout4,
          lottieSlide, progressLoading, rtlBubbleField, slider, sliderThumb, space, startAi,
          textAmpm, textAppName, textClock, textCurrent, textDate, textEmpty, textQuote,
          textSliderThumb, textToday, viewpager);
    }
    // Turns the numeric id of the first absent view into its resource name, in the form
    // package:id/entry, for example ending in id/btn_share when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name tells which layout id is absent, instead of a
    // later failure on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
