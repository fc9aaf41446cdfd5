/*
 * Abstract binding for a user question list item. It exposes an image view, a linear layout and a
 * question text view, and holds a delete icon id, a delete callback, an item callback and the
 * Content being shown. A generated subclass implements the setters and applies them to the views
 * on rebind. Static inflate overloads build the views from R.layout.item_question_user_content,
 * and the bind overloads wrap a view already inflated from it, using DataBindingUtil's default
 * component when none is given.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.melsara.R;
import net.melsara.ai.data.database.user.entity.QuestionUserContent;
import net.melsara.ai.data.model.QuestionUserContentWithStyle;

/**
 * 질문 항목입니다.
 */
public abstract class ItemQuestionUserContentBinding extends ViewDataBinding {
  /**
   * The delete control: the subclass shows mIcDeleteMinus here only for enabled content and routes
   * its clicks to mOnClickDelete.
   */
  @NonNull
  public final ImageView imageView4;

  /**
   * The item area: the subclass dims it, routes its clicks to mOnClickItem and makes it clickable
   * only for enabled content.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The subclass sets only its line height, on the first full bind.
   */
  @NonNull
  public final TextView question;

  /**
   * A boxed drawable id, shown only while the content's dataEnable is true; otherwise null goes to
   * the image loader.
   */
  @Bindable
  protected Integer mIcDeleteMinus;

  /**
   * Receives the QuestionUserContent inside the Content, not the Content itself, and is skipped if
   * either the callback or the Content is null.
   */
  @Bindable
  protected Function1<QuestionUserContent, Unit> mOnClickDelete;

  /**
   * Receives the whole Content, which may be null.
   */
  @Bindable
  protected Function1<QuestionUserContentWithStyle.Content, Unit> mOnClickItem;

  @Bindable
  protected QuestionUserContentWithStyle.Content mQuestionUserContentWithStyle;

  /**
   * The views come from the subclass's mapped bindings array and are set once here.
   */
  public ItemQuestionUserContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView4, LinearLayout linearLayout3, TextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.linearLayout3 = linearLayout3;
    this.question = question;
  }

  /**
   * As with the other setters, the subclass only marks the change; the views update on the next
   * executeBindings.
   */
  public abstract void setIcDeleteMinus(@Nullable Integer icDeleteMinus);

  public abstract void setOnClickDelete(@Nullable Function1<QuestionUserContent, Unit> onClickDelete);

  public abstract void setOnClickItem(@Nullable Function1<QuestionUserContentWithStyle.Content, Unit> onClickItem);

  public abstract void setQuestionUserContentWithStyle(@Nullable QuestionUserContentWithStyle.Content questionUserContentWithStyle);

  @Nullable
  public Integer getIcDeleteMinus() {
    return mIcDeleteMinus;
  }

  @Nullable
  public Function1<QuestionUserContent, Unit> getOnClickDelete() {
    return mOnClickDelete;
  }

  @Nullable
  public Function1<QuestionUserContentWithStyle.Content, Unit> getOnClickItem() {
    return mOnClickItem;
  }

  @Nullable
  public QuestionUserContentWithStyle.Content getQuestionUserContentWithStyle() {
    return mQuestionUserContentWithStyle;
  }

  @NonNull
  public static ItemQuestionUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionUserContentBinding>inflateInternal(inflater, R.layout.item_question_user_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionUserContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ItemQuestionUserContentBinding>inflateInternal(inflater, R.layout.item_question_user_content, null, false, component);
  }

  public static ItemQuestionUserContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionUserContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (ItemQuestionUserContentBinding)bind(component, view, R.layout.item_question_user_content);
  }
}
