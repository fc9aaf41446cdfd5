/*
 * Declares the typed view holder for item_pray_emotion_choice: six final fields in two groups
 * named first and second, each group made of a LinearLayout, an ImageView and a TextView. The
 * concrete subclass built by the data binding mapper for this layout hands the views to the
 * constructor. The static inflate and bind methods all reach ViewDataBinding with
 * R.layout.item_pray_emotion_choice.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

/**
 * Binding for R.layout.item_pray_emotion_choice. It exposes the views emotionBtnFirst, emotionBtnSecond, emotionImgFirst, emotionImgSecond, emotionTextFirst, emotionTextSecond.
 */
public abstract class ItemPrayEmotionChoiceBinding extends ViewDataBinding {
  /**
   * NonNull since the view is present in every variant of the layout; the First and Second fields
   * come in matching sets of three.
   */
  @NonNull
  public final LinearLayout emotionBtnFirst;

  @NonNull
  public final LinearLayout emotionBtnSecond;

  @NonNull
  public final ImageView emotionImgFirst;

  @NonNull
  public final ImageView emotionImgSecond;

  @NonNull
  public final TextView emotionTextFirst;

  @NonNull
  public final TextView emotionTextSecond;

  /**
   * Parameter order is alphabetical by field name, so both buttons come before both images, and
   * both images before both texts.
   */
  public ItemPrayEmotionChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emotionBtnFirst,
      LinearLayout emotionBtnSecond,
      ImageView emotionImgFirst,
      ImageView emotionImgSecond,
      TextView emotionTextFirst,
      TextView emotionTextSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotionBtnFirst = emotionBtnFirst;
    this.emotionBtnSecond = emotionBtnSecond;
    this.emotionImgFirst = emotionImgFirst;
    this.emotionImgSecond = emotionImgSecond;
    this.emotionTextFirst = emotionTextFirst;
    this.emotionTextSecond = emotionTextSecond;
  }

  /**
   * Passes the default DataBindingComponent on; with attachToRoot false, root only gives layout
   * params to the new view.
   */
  @NonNull
  public static ItemPrayEmotionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrayEmotionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrayEmotionChoiceBinding>inflateInternal(inflater, R.layout.item_pray_emotion_choice, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root's XML layout params stay unresolved until it is added to a
   * container.
   */
  @NonNull
  public static ItemPrayEmotionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrayEmotionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrayEmotionChoiceBinding>inflateInternal(inflater, R.layout.item_pray_emotion_choice, null, false, component);
  }

  /**
   * The given view must be the root of item_pray_emotion_choice for the cast to hold.
   */
  public static ItemPrayEmotionChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrayEmotionChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrayEmotionChoiceBinding)bind(component, view, R.layout.item_pray_emotion_choice);
  }
}
