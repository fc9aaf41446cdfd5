package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

/**
 * View binding (no data binding) for R.layout.layout_pangle_native_full, the Pangle native ad in
 * the full-screen ad dialog.
 */
public final class LayoutPangleNativeFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final RelativeLayout adLogo;
  @NonNull
  public final TextView btnClose;
  @NonNull
  public final Button btnCta;
  @NonNull
  public final FrameLayout fieldVideo;
  @NonNull
  public final ImageView imageMain;
  @NonNull
  public final ImageView imgIcon;
  @NonNull
  public final TextView progressCloseBtn;
  @NonNull
  public final TextView textDesc;
  @NonNull
  public final TextView textTitle;

  private LayoutPangleNativeFullBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    this.adLogo = rootView.findViewById(R.id.ad_logo);
    this.btnClose = rootView.findViewById(R.id.btn_close);
    this.btnCta = rootView.findViewById(R.id.btn_cta);
    this.fieldVideo = rootView.findViewById(R.id.field_video);
    this.imageMain = rootView.findViewById(R.id.image_main);
    this.imgIcon = rootView.findViewById(R.id.img_icon);
    this.progressCloseBtn = rootView.findViewById(R.id.progress_close_btn);
    this.textDesc = rootView.findViewById(R.id.text_desc);
    this.textTitle = rootView.findViewById(R.id.text_title);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPangleNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pangle_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPangleNativeFullBinding bind(@NonNull View rootView) {
    return new LayoutPangleNativeFullBinding((RelativeLayout) rootView);
  }
}
