/*
 * Declares the views and variables of the question-history layout, plus the ways to create a
 * binding for it. A subclass constructor hands in each public view field once. The three variables
 * are stored by abstract setters that the subclass must implement; those setters also schedule the
 * view refresh. The static inflate methods build the layout from
 * R.layout.fragment_question_history, and bind attaches to a view that was already inflated from
 * it.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.melsara.R;
import net.melsara.ai.ui.QuestionHistoryViewModel;

/**
 * The getters only return the stored fields. A value read back is therefore the last one passed to
 * a setter, never something read from the views.
 */
public abstract class FragmentQuestionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button addQuestion;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space4;

  @NonNull
  public final TextView textView2;

  /**
   * Passed to the Glide image helper for mboundView5 in the subclass. It is 0 until set.
   */
  @Bindable
  protected int mImgHistoryEmpty;

  /**
   * Added to recyclerView on each rebind that carries its dirty bit. It is null until set.
   */
  @Bindable
  protected RecyclerView.ItemDecoration mRecyclerViewItemDecoration;

  @Bindable
  protected QuestionHistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * must be the instances found in the inflated layout, because the final fields keep them for the
   * binding's lifetime.
   */
  public FragmentQuestionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addQuestion, Button button3, Button button4, ConstraintLayout constraintLayout13,
      ConstraintLayout constraintLayout3, LinearLayout imageView3, ImageView imageView5,
      RecyclerView recyclerView, Space space4, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addQuestion = addQuestion;
    this.button3 = button3;
    this.button4 = button4;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout3 = constraintLayout3;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.recyclerView = recyclerView;
    this.space4 = space4;
    this.textView2 = textView2;
  }

  public abstract void setImgHistoryEmpty(int imgHistoryEmpty);

  public int getImgHistoryEmpty() {
    return mImgHistoryEmpty;
  }

  public abstract void setRecyclerViewItemDecoration(
      @Nullable RecyclerView.ItemDecoration recyclerViewItemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getRecyclerViewItemDecoration() {
    return mRecyclerViewItemDecoration;
  }

  public abstract void setViewModel(@Nullable QuestionHistoryViewModel viewModel);

  @Nullable
  public QuestionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component. The caller
   * adds getRoot() to the hierarchy itself.
   */
  @NonNull
  public static FragmentQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params from the XML are not applied until the root is
    // added to a parent.
    return ViewDataBinding.<FragmentQuestionHistoryBinding>inflateInternal(inflater, R.layout.fragment_question_history, null, false, component);
  }

  @NonNull
  public static FragmentQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root right away. The returned binding is
    // the same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionHistoryBinding>inflateInternal(inflater, R.layout.fragment_question_history, root, attachToRoot, component);
  }

  /**
   * Expects view to be the root of a fragment_question_history layout. If a binding is already
   * stored on that view, it is returned instead of a new one.
   */
  public static FragmentQuestionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionHistoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_question_history);
  }
}
