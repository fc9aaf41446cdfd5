/*
 * Holds typed references to the profile layout's views and the bound ProfileViewModel, and offers
 * static factories that either inflate R.layout.fragment_profile or attach to a view already
 * inflated from it. The short inflate and bind overloads pass DataBindingUtil's default component
 * to the longer deprecated overloads. Those overloads call the ViewDataBinding inflate or bind
 * helpers with the layout id. A concrete subclass supplies the views through the constructor and
 * must implement setViewModel, while getViewModel only returns the stored field.
 */
package net.melsara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.melsara.R;
import net.melsara.ai.ui.ProfileViewModel;

/**
 * Abstract so that a subclass supplies setViewModel and the binding work; callers get instances
 * from inflate or bind rather than calling the constructor themselves.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAge10;

  @NonNull
  public final ConstraintLayout btnAge20;

  @NonNull
  public final LinearLayout btnAge30;

  @NonNull
  public final LinearLayout btnAge40;

  @NonNull
  public final LinearLayout btnAge50;

  @NonNull
  public final LinearLayout btnAge60;

  @NonNull
  public final LinearLayout btnAge70;

  @NonNull
  public final LinearLayout btnAge80;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout btnGoogleLogin;

  @NonNull
  public final TextView btnJob;

  @NonNull
  public final LinearLayout btnLogout;

  @NonNull
  public final ConstraintLayout btnMan;

  @NonNull
  public final ConstraintLayout btnWoman;

  @NonNull
  public final CheckBox checkMan;

  @NonNull
  public final CheckBox checkWoman;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ConstraintLayout fieldJob;

  @NonNull
  public final ConstraintLayout fieldLogin;

  @NonNull
  public final ConstraintLayout fieldMan;

  @NonNull
  public final ConstraintLayout fieldProfile;

  @NonNull
  public final ConstraintLayout fieldTitle;

  @NonNull
  public final ConstraintLayout fieldTop;

  @NonNull
  public final ConstraintLayout fieldWoman;

  @NonNull
  public final CircleImageView imgEmailProfile;

  @NonNull
  public final TextView textAdress;

  @NonNull
  public final TextView textAge10;

  @NonNull
  public final TextView textAge20;

  @NonNull
  public final TextView textAge30;

  @NonNull
  public final TextView textAge40;

  @NonNull
  public final TextView textAge50;

  @NonNull
  public final TextView textAge60;

  @NonNull
  public final TextView textAge70;

  @NonNull
  public final TextView textAge80;

  @NonNull
  public final TextView textLoginDes;

  @NonNull
  public final TextView textMan;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textWoman;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel; it stays null until a
   * model is set, and null is also a legal value afterwards.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The superclass takes the binding component, the root view and the number of observed local
   * fields; every view argument is then stored in its final field, so the view references never
   * change for the life of the binding and the argument order must match what the subclass passes.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAge10, ConstraintLayout btnAge20, LinearLayout btnAge30,
      LinearLayout btnAge40, LinearLayout btnAge50, LinearLayout btnAge60, LinearLayout btnAge70,
      LinearLayout btnAge80, ImageButton btnClose, ConstraintLayout btnGoogleLogin, TextView btnJob,
      LinearLayout btnLogout, ConstraintLayout btnMan, ConstraintLayout btnWoman, CheckBox checkMan,
      CheckBox checkWoman, EditText editName, ConstraintLayout fieldJob,
      ConstraintLayout fieldLogin, ConstraintLayout fieldMan, ConstraintLayout fieldProfile,
      ConstraintLayout fieldTitle, ConstraintLayout fieldTop, ConstraintLayout fieldWoman,
      CircleImageView imgEmailProfile, TextView textAdress, TextView textAge10, TextView textAge20,
      TextView textAge30, TextView textAge40, TextView textAge50, TextView textAge60,
      TextView textAge70, TextView textAge80, TextView textLoginDes, TextView textMan,
      TextView textName, TextView textWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAge10 = btnAge10;
    this.btnAge20 = btnAge20;
    this.btnAge30 = btnAge30;
    this.btnAge40 = btnAge40;
    this.btnAge50 = btnAge50;
    this.btnAge60 = btnAge60;
    this.btnAge70 = btnAge70;
    this.btnAge80 = btnAge80;
    this.btnClose = btnClose;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnJob = btnJob;
    this.btnLogout = btnLogout;
    this.btnMan = btnMan;
    this.btnWoman = btnWoman;
    this.checkMan = checkMan;
    this.checkWoman = checkWoman;
    this.editName = editName;
    this.fieldJob = fieldJob;
    this.fieldLogin = fieldLogin;
    this.fieldMan = fieldMan;
    this.fieldProfile = fieldProfile;
    this.fieldTitle = fieldTitle;
    this.fieldTop = fieldTop;
    this.fieldWoman = fieldWoman;
    this.imgEmailProfile = imgEmailProfile;
    this.textAdress = textAdress;
    this.textAge10 = textAge10;
    this.textAge20 = textAge20;
    this.textAge30 = textAge30;
    this.textAge40 = textAge40;
    this.textAge50 = textAge50;
    this.textAge60 = textAge60;
    this.textAge70 = textAge70;
    this.textAge80 = textAge80;
    this.textLoginDes = textLoginDes;
    this.textMan = textMan;
    this.textName = textName;
    this.textWoman = textWoman;
  }

  /**
   * Null is accepted; implementations must store the model and schedule a rebind so the views
   * reflect it.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Follows LayoutInflater rules: root only supplies layout parameters unless attachToRoot is
    // true, in which case the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated unattached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already come from the fragment_profile layout, because the lookup below is keyed
   * by that layout id.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding object created for it,
    // with the given component.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so this matches the single-argument inflate apart from the
    // explicit component.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is a FragmentProfileBinding,
    // which holds only when the view was inflated from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
