/*
 * Abstract binding for the separator row of the user question list. It exposes a LinearLayout and
 * a Space and holds one bindable Separator value, whose setter a subclass implements. Static
 * inflate overloads create views from R.layout.item_question_user_content_separator, and the bind
 * overloads wrap a view already inflated from it. When no component is given they use
 * DataBindingUtil's default one.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;
import net.melsara.ai.data.model.QuestionUserContentWithStyle;

/**
 * 질문 목록의 구분자입니다.
 */
public abstract class ItemQuestionUserContentSeparatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final Space space;

  /**
   * Only the Separator case of QuestionUserContentWithStyle fits here, while the item binding
   * takes Content.
   */
  @Bindable
  protected QuestionUserContentWithStyle.Separator mQuestionUserContentWithStyle;

  /**
   * The views are supplied by the subclass and set once here.
   */
  public ItemQuestionUserContentSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout5, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout5 = linearLayout5;
    this.space = space;
  }

  public abstract void setQuestionUserContentWithStyle(@Nullable QuestionUserContentWithStyle.Separator questionUserContentWithStyle);

  @Nullable
  public QuestionUserContentWithStyle.Separator getQuestionUserContentWithStyle() {
    return mQuestionUserContentWithStyle;
  }

  @NonNull
  public static ItemQuestionUserContentSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root, attachToRoot decides whether the inflated view is added to it or only takes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionUserContentSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionUserContentSeparatorBinding>inflateInternal(inflater, R.layout.item_question_user_content_separator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionUserContentSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestionUserContentSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<ItemQuestionUserContentSeparatorBinding>inflateInternal(inflater, R.layout.item_question_user_content_separator, null, false, component);
  }

  public static ItemQuestionUserContentSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionUserContentSeparatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (ItemQuestionUserContentSeparatorBinding)bind(component, view, R.layout.item_question_user_content_separator);
  }
}
