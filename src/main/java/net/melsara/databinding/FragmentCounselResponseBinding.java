/*
 * Holds typed references to the views of R.layout.fragment_counsel_response, along with four
 * bindable variables: an item decoration, a view model and two drawable ids. The setters for those
 * variables are left to a concrete subclass. An instance comes from inflate, which builds the
 * layout, or from bind, which wraps a view already inflated from that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and every overload ends in
 * ViewDataBinding. The constructor only stores the view references it is handed, and the getters
 * only return the protected fields that the subclass setters write, so reading a variable never
 * triggers a rebind.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.divider.MaterialDivider;

import net.melsara.R;
import net.melsara.ai.ui.CounselResponseViewModel;
import net.melsara.ai.util.RegenerateCounselorItemDecoration;

public abstract class FragmentCounselResponseBinding extends ViewDataBinding {
  /**
   * First of three numbered image/text pairs; the affirmation, lifeQuote and relevantQuestion
   * groups each run from 1 to 3 with one ImageView and one TextView per number. Only this first
   * image field is named affirmation1ImageView, while the others end in Image, so a search for the
   * group should try both forms.
   */
  @NonNull
  public final ImageView affirmation1ImageView;

  @NonNull
  public final TextView affirmation1Text;

  @NonNull
  public final ImageView affirmation2Image;

  @NonNull
  public final TextView affirmation2Text;

  @NonNull
  public final ImageView affirmation3Image;

  @NonNull
  public final TextView affirmation3Text;

  /**
   * btnBack and btnClose are plain ImageViews, so their click handling comes from listeners set on
   * the view and not from any button behaviour.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  /**
   * The three pray actions are typed as LinearLayout, not as buttons, so a click listener set on
   * one covers the whole container with its children.
   */
  @NonNull
  public final LinearLayout btnPrayCopy;

  @NonNull
  public final LinearLayout btnPrayDownload;

  @NonNull
  public final LinearLayout btnPrayShare;

  /**
   * btnUserOpinion is the only ImageButton here, unlike btnBack and btnClose above.
   */
  @NonNull
  public final ImageButton btnUserOpinion;

  @NonNull
  public final CheckBox checkPrivate;

  /**
   * The constraintLayout series starts at 3 and has no 13, so its numbers are neither contiguous
   * nor positions in the layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * The only EditText in the layout, so any typed text this screen reads has to come from this
   * reference.
   */
  @NonNull
  public final EditText editOpinion;

  @NonNull
  public final ConstraintLayout fieldBest;

  @NonNull
  public final ConstraintLayout fieldBtnLayout;

  @NonNull
  public final LinearLayout fieldContinue;

  @NonNull
  public final ConstraintLayout fieldEvaluate;

  @NonNull
  public final ConstraintLayout fieldEvalutateBtn;

  @NonNull
  public final LinearLayout fieldEvalutateDone;

  /**
   * fieldEvalutateOpinon is the one field typed CardView; the other field-prefixed containers are
   * ConstraintLayout or LinearLayout.
   */
  @NonNull
  public final CardView fieldEvalutateOpinon;

  @NonNull
  public final ConstraintLayout fieldGood;

  @NonNull
  public final LinearLayout fieldIntroduce;

  @NonNull
  public final ConstraintLayout fieldReport;

  @NonNull
  public final LinearLayout fieldShareDownload;

  @NonNull
  public final ConstraintLayout fieldSoso;

  @NonNull
  public final TextView headerEvaluate;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgBest;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgSoso;

  @NonNull
  public final ImageView lifeQuote1Image;

  @NonNull
  public final TextView lifeQuote1Text;

  @NonNull
  public final ImageView lifeQuote2Image;

  @NonNull
  public final TextView lifeQuote2Text;

  @NonNull
  public final ImageView lifeQuote3Image;

  @NonNull
  public final TextView lifeQuote3Text;

  /**
   * The declared type follows the view class in the layout, not the field name: linearLayout2 is a
   * ConstraintLayout, while linearLayout6 below is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Five Lottie views; lottieBest, lottieGood and lottieSoso share their suffixes with the
   * fieldBest/imgBest, fieldGood/imgGood and fieldSoso/imgSoso entries, while the two
   * lottieLoading views share theirs with textIntroduce and textLife.
   */
  @NonNull
  public final LottieAnimationView lottieBest;

  @NonNull
  public final LottieAnimationView lottieGood;

  @NonNull
  public final LottieAnimationView lottieLoadingIntroduce;

  @NonNull
  public final LottieAnimationView lottieLoadingLife;

  @NonNull
  public final LottieAnimationView lottieSoso;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final MaterialDivider materialDivider2;

  /**
   * Likewise materialDivider3 is a ConstraintLayout, unlike the other materialDivider fields,
   * which are MaterialDivider views.
   */
  @NonNull
  public final ConstraintLayout materialDivider3;

  @NonNull
  public final MaterialDivider materialDivider6;

  @NonNull
  public final MaterialDivider materialDivider7;

  /**
   * The only RecyclerView field, so it is the only view in this binding an item decoration such as
   * mItemDecoration can be attached to.
   */
  @NonNull
  public final RecyclerView recyclerCounselor;

  @NonNull
  public final ImageView relevantQuestion1Image;

  @NonNull
  public final TextView relevantQuestion1Text;

  @NonNull
  public final ImageView relevantQuestion2Image;

  @NonNull
  public final TextView relevantQuestion2Text;

  @NonNull
  public final ImageView relevantQuestion3Image;

  @NonNull
  public final TextView relevantQuestion3Text;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textIntroduce;

  @NonNull
  public final TextView textLife;

  @NonNull
  public final TextView textOtherCounselor;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtReport;

  /**
   * Written by the subclass implementation of setItemDecoration and returned by getItemDecoration;
   * it stays null until a value is set.
   */
  @Bindable
  protected RegenerateCounselorItemDecoration mItemDecoration;

  /**
   * Null until setViewModel has been called, so any code reading it through getViewModel has to
   * allow for null.
   */
  @Bindable
  protected CounselResponseViewModel mViewModel;

  /**
   * Boxed Integer rather than int, so null can mean no drawable id has been supplied yet;
   * mIcRefreshDrawableId below follows the same rule.
   */
  @Bindable
  protected Integer mIcNextDrawableId;

  @Bindable
  protected Integer mIcRefreshDrawableId;

  /**
   * Parameters arrive in the same alphabetical order as the fields and each is stored unchanged.
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * tracks.
   */
  public FragmentCounselResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView affirmation1ImageView, TextView affirmation1Text, ImageView affirmation2Image,
      TextView affirmation2Text, ImageView affirmation3Image, TextView affirmation3Text,
      ImageView btnBack, ImageView btnClose, LinearLayout btnPrayCopy, LinearLayout btnPrayDownload,
      LinearLayout btnPrayShare, ImageButton btnUserOpinion, CheckBox checkPrivate,
      ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout14,
      ConstraintLayout constraintLayout15, ConstraintLayout constraintLayout16,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
      ConstraintLayout constraintLayout9, EditText editOpinion, ConstraintLayout fieldBest,
      ConstraintLayout fieldBtnLayout, LinearLayout fieldContinue, ConstraintLayout fieldEvaluate,
      ConstraintLayout fieldEvalutateBtn, LinearLayout fieldEvalutateDone,
      CardView fieldEvalutateOpinon, ConstraintLayout fieldGood, LinearLayout fieldIntroduce,
      ConstraintLayout fieldReport, LinearLayout fieldShareDownload, ConstraintLayout fieldSoso,
      TextView headerEvaluate, ImageView imageView6, ImageView imgBest, ImageView imgGood,
      ImageView imgReport, ImageView imgSoso, ImageView lifeQuote1Image, TextView lifeQuote1Text,
      ImageView lifeQuote2Image, TextView lifeQuote2Text, ImageView lifeQuote3Image,
      TextView lifeQuote3Text, ConstraintLayout linearLayout2, LinearLayout linearLayout6,
      LottieAnimationView lottieBest, LottieAnimationView lottieGood,
      LottieAnimationView lottieLoadingIntroduce, LottieAnimationView lottieLoadingLife,
      LottieAnimationView lottieSoso, MaterialDivider materialDivider,
      MaterialDivider materialDivider2, ConstraintLayout materialDivider3,
      MaterialDivider materialDivider6, MaterialDivider materialDivider7,
      RecyclerView recyclerCounselor, ImageView relevantQuestion1Image,
      TextView relevantQuestion1Text, ImageView relevantQuestion2Image,
      TextView relevantQuestion2Text, ImageView relevantQuestion3Image,
      TextView relevantQuestion3Text, NestedScrollView scroll, TextView textIntroduce,
      TextView textLife, TextView textOtherCounselor, TextView textQuestion, TextView textView10,
      TextView textView2, TextView textView4, TextView textView7, TextView textView8,
      TextView textView9, TextView txtReport) {
    // The super call has to come first, as Java requires, so the base binding records the root and
    // component before any view field is filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.affirmation1ImageView = affirmation1ImageView;
    this.affirmation1Text = affirmation1Text;
    this.affirmation2Image = affirmation2Image;
    this.affirmation2Text = affirmation2Text;
    this.affirmation3Image = affirmation3Image;
    this.affirmation3Text = affirmation3Text;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnPrayCopy = btnPrayCopy;
    this.btnPrayDownload = btnPrayDownload;
    this.btnPrayShare = btnPrayShare;
    this.btnUserOpinion = btnUserOpinion;
    this.checkPrivate = checkPrivate;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.editOpinion = editOpinion;
    this.fieldBest = fieldBest;
    this.fieldBtnLayout = fieldBtnLayout;
    this.fieldContinue = fieldContinue;
    this.fieldEvaluate = fieldEvaluate;
    this.fieldEvalutateBtn = fieldEvalutateBtn;
    this.fieldEvalutateDone = fieldEvalutateDone;
    this.fieldEvalutateOpinon = fieldEvalutateOpinon;
    this.fieldGood = fieldGood;
    this.fieldIntroduce = fieldIntroduce;
    this.fieldReport = fieldReport;
    this.fieldShareDownload = fieldShareDownload;
    this.fieldSoso = fieldSoso;
    this.headerEvaluate = headerEvaluate;
    this.imageView6 = imageView6;
    this.imgBest = imgBest;
    this.imgGood = imgGood;
    this.imgReport = imgReport;
    this.imgSoso = imgSoso;
    this.lifeQuote1Image = lifeQuote1Image;
    this.lifeQuote1Text = lifeQuote1Text;
    this.lifeQuote2Image = lifeQuote2Image;
    this.lifeQuote2Text = lifeQuote2Text;
    this.lifeQuote3Image = lifeQuote3Image;
    this.lifeQuote3Text = lifeQuote3Text;
    this.linearLayout2 = linearLayout2;
    this.linearLayout6 = linearLayout6;
    this.lottieBest = lottieBest;
    this.lottieGood = lottieGood;
    this.lottieLoadingIntroduce = lottieLoadingIntroduce;
    this.lottieLoadingLife = lottieLoadingLife;
    this.lottieSoso = lottieSoso;
    this.materialDivider = materialDivider;
    this.materialDivider2 = materialDivider2;
    this.materialDivider3 = materialDivider3;
    this.materialDivider6 = materialDivider6;
    this.materialDivider7 = materialDivider7;
    this.recyclerCounselor = recyclerCounselor;
    this.relevantQuestion1Image = relevantQuestion1Image;
    this.relevantQuestion1Text = relevantQuestion1Text;
    this.relevantQuestion2Image = relevantQuestion2Image;
    this.relevantQuestion2Text = relevantQuestion2Text;
    this.relevantQuestion3Image = relevantQuestion3Image;
    this.relevantQuestion3Text = relevantQuestion3Text;
    this.scroll = scroll;
    this.textIntroduce = textIntroduce;
    this.textLife = textLife;
    this.textOtherCounselor = textOtherCounselor;
    this.textQuestion = textQuestion;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.txtReport = txtReport;
  }

  /**
   * Abstract, so how setting the decoration marks state dirty and schedules a rebind is decided by
   * the subclass.
   */
  public abstract void setItemDecoration(@Nullable RegenerateCounselorItemDecoration itemDecoration);

  /**
   * Returns the stored field as it is; it does not run pending bindings first.
   */
  @Nullable
  public RegenerateCounselorItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  public abstract void setViewModel(@Nullable CounselResponseViewModel viewModel);

  @Nullable
  public CounselResponseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIcNextDrawableId(@Nullable Integer icNextDrawableId);

  @Nullable
  public Integer getIcNextDrawableId() {
    return mIcNextDrawableId;
  }

  public abstract void setIcRefreshDrawableId(@Nullable Integer icRefreshDrawableId);

  @Nullable
  public Integer getIcRefreshDrawableId() {
    return mIcRefreshDrawableId;
  }

  /**
   * Main entry point: inflates the layout under root, attaching only when attachToRoot is true,
   * with the default binding component.
   */
  @NonNull
  public static FragmentCounselResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand with no parent; it routes through the two-argument overload, which passes null and
   * false.
   */
  @NonNull
  public static FragmentCounselResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the non-deprecated three-argument inflate
   * routes here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentCounselResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_counsel_response and returns the matching binding, typed
    // through the explicit type argument.
    return ViewDataBinding.<FragmentCounselResponseBinding>inflateInternal(inflater, R.layout.fragment_counsel_response, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCounselResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached, and the root's
    // layout params from the XML are not built, because there is no parent to build them.
    return ViewDataBinding.<FragmentCounselResponseBinding>inflateInternal(inflater, R.layout.fragment_counsel_response, null, false, component);
  }

  /**
   * For a view already inflated from fragment_counsel_response, such as a fragment's root; it uses
   * the default component.
   */
  public static FragmentCounselResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCounselResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns a ViewDataBinding, hence the
    // cast back to this type.
    return (FragmentCounselResponseBinding)bind(component, view, R.layout.fragment_counsel_response);
  }
}
