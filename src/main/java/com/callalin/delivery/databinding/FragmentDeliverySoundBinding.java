/*
 * Declares the typed view holder for the sound delivery layout: one final field per view with an
 * id, filled by a subclass constructor, plus static inflate and bind factories. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_delivery_sound. The data binding mapper then creates the concrete subclass for
 * that layout, which reads the views out of the inflated tree and passes them to the constructor
 * here.
 */
package com.callalin.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callalin.delivery.R;

/**
 * Binding for R.layout.fragment_delivery_sound. It exposes the views btnFunDownload, btnFunShare, btnMainTts, btnTts, imageLogo, layoutFunMain, layoutFunScroll, lineShare, textFunExplain, textMainContent, textMeaning, textShare, textShortForm.
 */
public abstract class FragmentDeliverySoundBinding extends ViewDataBinding {
  /**
   * NonNull because the view is present in every variant of the layout; the field is final and set
   * once by the constructor, so it keeps pointing at the inflated view.
   */
  @NonNull
  public final ImageView btnFunDownload;

  @NonNull
  public final ImageView btnFunShare;

  @NonNull
  public final ImageView btnMainTts;

  @NonNull
  public final ImageView btnTts;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout layoutFunMain;

  @NonNull
  public final ScrollView layoutFunScroll;

  @NonNull
  public final View lineShare;

  @NonNull
  public final TextView textFunExplain;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMeaning;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textShortForm;

  /**
   * Arguments come in alphabetical order of the field names, not layout order, so a subclass must
   * pass each view in exactly this position; _localFieldCount is how many observable objects the
   * binding watches.
   */
  public FragmentDeliverySoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFunDownload,
      ImageView btnFunShare,
      ImageView btnMainTts,
      ImageView btnTts,
      ImageView imageLogo,
      LinearLayout layoutFunMain,
      ScrollView layoutFunScroll,
      View lineShare,
      TextView textFunExplain,
      TextView textMainContent,
      TextView textMeaning,
      TextView textShare,
      TextView textShortForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFunDownload = btnFunDownload;
    this.btnFunShare = btnFunShare;
    this.btnMainTts = btnMainTts;
    this.btnTts = btnTts;
    this.imageLogo = imageLogo;
    this.layoutFunMain = layoutFunMain;
    this.layoutFunScroll = layoutFunScroll;
    this.lineShare = lineShare;
    this.textFunExplain = textFunExplain;
    this.textMainContent = textMainContent;
    this.textMeaning = textMeaning;
    this.textShare = textShare;
    this.textShortForm = textShortForm;
  }

  /**
   * Inflates with the app-wide default DataBindingComponent; with attachToRoot false, the root
   * parameter only supplies layout params for the new root view.
   */
  @NonNull
  public static FragmentDeliverySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliverySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliverySoundBinding>inflateInternal(inflater, R.layout.fragment_delivery_sound, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not
   * resolved against any container until the view is added to one.
   */
  @NonNull
  public static FragmentDeliverySoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliverySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliverySoundBinding>inflateInternal(inflater, R.layout.fragment_delivery_sound, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_delivery_sound; the cast to this type holds only
   * if that view is the layout's root.
   */
  public static FragmentDeliverySoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliverySoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliverySoundBinding)bind(component, view, R.layout.fragment_delivery_sound);
  }
}
