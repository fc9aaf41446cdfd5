/*
 * Routes a View click to one handler chosen by kind, with target cast to the type that kind
 * expects. Kinds 0 to 9 are named, and any other kind treats target as a NativeAd. A target whose
 * type does not match its kind throws ClassCastException only when the view is clicked.
 */
package lib.page.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.kakao.adfit.ads.media.MediaAdView;
import com.kakao.adfit.common.inappbrowser.widget.IABNavigationBar;
import com.mobwith.sdk.MobwithNativeAdView;

import lib.page.core.util.CLog;

import net.melsara.dialog.DialogContentPopup;
import net.melsara.lockscreen.ScreenService;
import net.melsara.myAffirmation.EditUserAffirmationActivity;
import net.melsara.setting.SettingActivity;
import net.pubnative.lite.sdk.models.NativeAd;

/**
 * 클릭 리스너 통합 핸들러
 */
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here: the kind and the target's type must match a case in onClick.
     */
    public ClickRouter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.inmobi.media.z5.a((com.inmobi.media.z5) this.target, view);
                return;
            case 1:
                MediaAdView.o((MediaAdView) this.target, view);
                return;
            case 2:
                IABNavigationBar.n((IABNavigationBar) this.target, view);
                return;
            case 3:
                MobwithNativeAdView.a((MobwithNativeAdView) this.target, view);
                return;
            case 4:
                CallPermissionPage page = (CallPermissionPage) this.target;
                // Visibility 0 is VISIBLE. The click then sets the bubble to INVISIBLE (4), which
                // keeps its layout space, and restores the info icon. If the bubble is not
                // visible, the click does nothing.
                if (page.getBinding().textBubble.getVisibility() == 0) {
                    page.getBinding().textBubble.setVisibility(4);
                    page.getBinding().btnInfo.setImageResource(R.drawable.icon_call_permission_info);
                    return;
                }
                return;
            case 5:
                DialogContentPopup.onNextClick((DialogContentPopup) this.target, view);
                return;
            case 6:
                EditUserAffirmationActivity.onButtonClick((EditUserAffirmationActivity) this.target, view);
                return;
            case 7:
                SettingActivity.onAlarmOffClick((SettingActivity) this.target, view);
                return;
            case 8:
                NotiColorDialog colorDialog = (NotiColorDialog) this.target;
                PrefsStore.put("KEY_NOTI_COLOR", colorDialog.selectedColor);
                CLog.d("JDOE_SERVICE", "START_SERVICE!!");
                Context appContext = BaseApplication2.getAppContext();
                Intent intent = new Intent(appContext, ScreenService.class);
                // On API 26 and above the start goes through
                // ServiceLauncher.startForegroundCompat, and any exception is logged rather than
                // rethrown, so the dialog is still dismissed. Older versions call startService
                // directly.
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        ServiceLauncher.startForegroundCompat(appContext, intent);
                    } catch (Exception e) {
                        ExceptionLogger.log(e, e);
                    }
                } else {
                    appContext.startService(intent);
                }
                colorDialog.dismiss();
                return;
            case 9:
                DarkModeDialog modeDialog = (DarkModeDialog) this.target;
                ValueListener listener = modeDialog.onModeSelected;
                if (listener != null) {
                    // The listener is skipped when null. Otherwise it receives the UI_DARK_MODE
                    // value read through PrefsStore.getInt with 0 as the other argument. The
                    // dialog is dismissed either way.
                    listener.invoke(PrefsStore.getInt(0, "UI_DARK_MODE"));
                }
                modeDialog.dismiss();
                return;
            default:
                ((NativeAd) this.target).onNativeClick(view);
                return;
        }
    }
}
