/*
 * Holds typed references to the views of the fragment_choose_job_dialog layout, plus a slot for a
 * ChooseJobViewModel. The static inflate and bind methods pass that layout id to ViewDataBinding,
 * which builds the concrete binding and returns it cast to this type. The constructor receives
 * views that a subclass has already looked up, and each view field is final and set only there.
 * The subclass's setViewModel writes the model into the protected mViewModel, and getViewModel
 * reads it back.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.melsara.R;
import net.melsara.ai.ui.dialog.ChooseJobViewModel;

/**
 * Abstract because setViewModel and the rebind steps declared by ViewDataBinding are left to a
 * subclass that knows the layout's view indices.
 */
public abstract class FragmentChooseJobDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final EditText editSelfEdit;

  /**
   * In the implementation this is the view read from index 0 of the bindings array, the one slot
   * that no view id maps to.
   */
  @NonNull
  public final LinearLayout fieldAll;

  /**
   * First of ten option rows: each field* row has an img* and a text* field with the same suffix,
   * and the SelfEdit row also has editSelfEdit.
   */
  @NonNull
  public final ConstraintLayout fieldFreelaner;

  @NonNull
  public final ConstraintLayout fieldHousewife;

  @NonNull
  public final ConstraintLayout fieldNo;

  @NonNull
  public final ConstraintLayout fieldNotChoice;

  @NonNull
  public final ConstraintLayout fieldOffice;

  @NonNull
  public final ConstraintLayout fieldPro;

  @NonNull
  public final ConstraintLayout fieldPublic;

  @NonNull
  public final ConstraintLayout fieldSelfEdit;

  @NonNull
  public final ConstraintLayout fieldSelfEmployed;

  @NonNull
  public final ConstraintLayout fieldStudent;

  /**
   * Unlike the ten option rows, this has no matching image or text field.
   */
  @NonNull
  public final ConstraintLayout fieldTop;

  @NonNull
  public final ImageView imgFreelaner;

  @NonNull
  public final ImageView imgHousewife;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final ImageView imgNotChoice;

  @NonNull
  public final ImageView imgOffice;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final ImageView imgPublic;

  @NonNull
  public final ImageView imgSelfEdit;

  @NonNull
  public final ImageView imgSelfEmployed;

  @NonNull
  public final ImageView imgStudent;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textFreelaner;

  @NonNull
  public final TextView textHousewife;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textNotChoice;

  @NonNull
  public final TextView textOffice;

  @NonNull
  public final TextView textPro;

  @NonNull
  public final TextView textPublic;

  @NonNull
  public final TextView textSelfEdit;

  @NonNull
  public final TextView textSelfEmployed;

  @NonNull
  public final TextView textStudent;

  @Bindable
  protected ChooseJobViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass views in
   * exactly this order. Ten ConstraintLayouts, ten ImageViews and ten TextViews share types, so a
   * swapped argument would compile but wire the wrong view.
   */
  public FragmentChooseJobDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, EditText editSelfEdit, LinearLayout fieldAll,
      ConstraintLayout fieldFreelaner, ConstraintLayout fieldHousewife, ConstraintLayout fieldNo,
      ConstraintLayout fieldNotChoice, ConstraintLayout fieldOffice, ConstraintLayout fieldPro,
      ConstraintLayout fieldPublic, ConstraintLayout fieldSelfEdit, ConstraintLayout fieldSelfEmployed,
      ConstraintLayout fieldStudent, ConstraintLayout fieldTop, ImageView imgFreelaner,
      ImageView imgHousewife, ImageView imgNo, ImageView imgNotChoice, ImageView imgOffice,
      ImageView imgPro, ImageView imgPublic, ImageView imgSelfEdit, ImageView imgSelfEmployed,
      ImageView imgStudent, NestedScrollView scroll, TextView textFreelaner, TextView textHousewife,
      TextView textNo, TextView textNotChoice, TextView textOffice, TextView textPro, TextView textPublic,
      TextView textSelfEdit, TextView textSelfEmployed, TextView textStudent) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.editSelfEdit = editSelfEdit;
    this.fieldAll = fieldAll;
    this.fieldFreelaner = fieldFreelaner;
    this.fieldHousewife = fieldHousewife;
    this.fieldNo = fieldNo;
    this.fieldNotChoice = fieldNotChoice;
    this.fieldOffice = fieldOffice;
    this.fieldPro = fieldPro;
    this.fieldPublic = fieldPublic;
    this.fieldSelfEdit = fieldSelfEdit;
    this.fieldSelfEmployed = fieldSelfEmployed;
    this.fieldStudent = fieldStudent;
    this.fieldTop = fieldTop;
    this.imgFreelaner = imgFreelaner;
    this.imgHousewife = imgHousewife;
    this.imgNo = imgNo;
    this.imgNotChoice = imgNotChoice;
    this.imgOffice = imgOffice;
    this.imgPro = imgPro;
    this.imgPublic = imgPublic;
    this.imgSelfEdit = imgSelfEdit;
    this.imgSelfEmployed = imgSelfEmployed;
    this.imgStudent = imgStudent;
    this.scroll = scroll;
    this.textFreelaner = textFreelaner;
    this.textHousewife = textHousewife;
    this.textNo = textNo;
    this.textNotChoice = textNotChoice;
    this.textOffice = textOffice;
    this.textPro = textPro;
    this.textPublic = textPublic;
    this.textSelfEdit = textSelfEdit;
    this.textSelfEmployed = textSelfEmployed;
    this.textStudent = textStudent;
  }

  /**
   * The subclass implements this by storing the reference in mViewModel.
   */
  public abstract void setViewModel(@Nullable ChooseJobViewModel viewModel);

  /**
   * Returns null until setViewModel has been given a non-null model.
   */
  @Nullable
  public ChooseJobViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentChooseJobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, passing a null root and false as the overload below does, so the view
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentChooseJobDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on ViewDataBinding producing the binding class for
   * R.layout.fragment_choose_job_dialog; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseJobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChooseJobDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_job_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseJobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentChooseJobDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_job_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_choose_job_dialog, using the default component.
   */
  public static FragmentChooseJobDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument bind, but with a caller-chosen component; the cast rests on the
   * layout id as in inflate.
   */
  @Deprecated
  public static FragmentChooseJobDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseJobDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_choose_job_dialog);
  }
}
