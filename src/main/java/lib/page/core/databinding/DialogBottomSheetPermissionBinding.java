/*
 * Declares the binding type for the permission bottom-sheet layout, holding final references to
 * seven child views. The subclass resolves those views and hands them to the constructor. The
 * inflate and bind overloads without a component supply DataBindingUtil's default component and
 * forward to those that take one. Those delegate to ViewDataBinding and cast the result.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

/**
 * Binding for R.layout.dialog_bottom_sheet_permission. It exposes the views btnLater, btnOk, fieldPermission, imgCharacter, lottieCharacter, textCharacterMsg, textTitle.
 */
public abstract class DialogBottomSheetPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout fieldPermission;

  @NonNull
  public final ImageView imgCharacter;

  @NonNull
  public final LottieAnimationView lottieCharacter;

  @NonNull
  public final TextView textCharacterMsg;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the views exactly as given. The subclass passes them from its mapped array with no
   * checks, so the non-null annotations depend on the layout containing each id.
   */
  public DialogBottomSheetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLater,
      TextView btnOk,
      LinearLayout fieldPermission,
      ImageView imgCharacter,
      LottieAnimationView lottieCharacter,
      TextView textCharacterMsg,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnOk = btnOk;
    this.fieldPermission = fieldPermission;
    this.imgCharacter = imgCharacter;
    this.lottieCharacter = lottieCharacter;
    this.textCharacterMsg = textCharacterMsg;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when attachToRoot is true, and returns its
    // binding cast to this type.
    return ViewDataBinding.<DialogBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attachment.
    return ViewDataBinding.<DialogBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_permission, null, false, component);
  }

  public static DialogBottomSheetPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from R.layout.dialog_bottom_sheet_permission for the cast to succeed.
    return (DialogBottomSheetPermissionBinding)bind(component, view, R.layout.dialog_bottom_sheet_permission);
  }
}
