/*
 * Abstract binding for the popular-question list item. It exposes the layout's next button and
 * question text view and holds four bindable values, while a generated subclass implements the
 * setters and turns them into view updates. The static inflate overloads create the views from
 * R.layout.item_popular_question, and the bind overloads wrap a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default one. Getters return the protected
 * fields as the last setter left them.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.melsara.R;
import net.melsara.ai.data.model.QuestionContentWithStyle;

/**
 * 질문 항목입니다.
 */
public abstract class ItemPopularQuestionBinding extends ViewDataBinding {
  /**
   * Gets its drawable from mIcNextDrawableId each time the subclass rebinds.
   */
  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final TextView textContent;

  /**
   * Boxed so it can be null; the subclass hands it to setImageViaGlide for btnNext.
   */
  @Bindable
  protected Integer mIcNextDrawableId;

  /**
   * Called with the current question and position when the item's root view is clicked; while it
   * is null, clicks do nothing.
   */
  @Bindable
  protected Function2<QuestionContentWithStyle, Integer, Unit> mOnClickItem;

  /**
   * Stays 0 until setPosition is called; the subclass reads it only at click time, not while
   * rebinding.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected QuestionContentWithStyle mQuestionContentWithStyle;

  /**
   * The subclass passes the views it pulled from the mapped layout, so both final fields are set
   * once here.
   */
  public ItemPopularQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnNext, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.textContent = textContent;
  }

  /**
   * In the subclass, setters only record a change and request a rebind, so views change on the
   * next executeBindings, not during the call.
   */
  public abstract void setIcNextDrawableId(@Nullable Integer icNextDrawableId);

  public abstract void setOnClickItem(@Nullable Function2<QuestionContentWithStyle, Integer, Unit> onClickItem);

  public abstract void setPosition(int position);

  public abstract void setQuestionContentWithStyle(@Nullable QuestionContentWithStyle questionContentWithStyle);

  @Nullable
  public Integer getIcNextDrawableId() {
    return mIcNextDrawableId;
  }

  @Nullable
  public Function2<QuestionContentWithStyle, Integer, Unit> getOnClickItem() {
    return mOnClickItem;
  }

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public QuestionContentWithStyle getQuestionContentWithStyle() {
    return mQuestionContentWithStyle;
  }

  @NonNull
  public static ItemPopularQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root, attachToRoot decides whether the inflated view is added to it or only takes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopularQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopularQuestionBinding>inflateInternal(inflater, R.layout.item_popular_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopularQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemPopularQuestionBinding>inflateInternal(inflater, R.layout.item_popular_question, null, false, component);
  }

  public static ItemPopularQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (ItemPopularQuestionBinding)bind(component, view, R.layout.item_popular_question);
  }
}
