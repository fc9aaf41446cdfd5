/*
 * One click-listener class dispatches to many targets: actionId, fixed at construction, selects
 * which handler gets the stored target and the clicked view. Most cases forward to a static method
 * on the target's class, while case 8 handles the click itself. Each case casts target to its own
 * type, so a wrong target for the id throws ClassCastException when clicked.
 */
package lib.page.core;

import android.view.View;
import android.widget.RadioButton;

import com.kakao.adfit.ads.media.MediaAdView;
import com.kakao.adfit.common.inappbrowser.widget.IABNavigationBar;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import lib.page.core.util.CameraPreviewActivity;
import lib.page.core.weather.WeatherActivity;

import net.melsara.dialog.DialogContentPopup;
import net.melsara.setting.background.EditBGActivity;
import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.views.CloseableContainer;

public final class IndexedClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public IndexedClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = actionId;
        Object target = this.target;

        switch (action) {
            case 0:
                com.inmobi.media.m7.a((com.inmobi.media.m7) target, view);
                break;
            case 1:
                MediaAdView.h((MediaAdView) target, view);
                break;
            case 2:
                IABNavigationBar.o((IABNavigationBar) target, view);
                break;
            case 3:
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) target, view);
                break;
            case 4:
                CameraPreviewActivity.resetCaptureView((CameraPreviewActivity) target, view);
                break;
            case 5:
                WeatherActivity.onUserCompleteClick((WeatherActivity) target, view);
                break;
            case 6:
                DialogContentPopup.onFavoriteClick((DialogContentPopup) target, view);
                break;
            case 7:
                EditBGActivity.onCloseClicked((EditBGActivity) target, view);
                break;
            // Toggles rather than only checking, so a second click unchecks the RadioButton; the
            // clicked view is ignored.
            case 8:
                RadioButton radio = (RadioButton)target;
                radio.setChecked(!radio.isChecked());
                break;
            case 9:
                MRAIDView.b((MRAIDView) target, view);
                break;
            // Any id outside 0 to 9, negatives included, lands here and needs a CloseableContainer
            // target.
            default:
                CloseableContainer.a((CloseableContainer) target, view);
                break;
        }
    }
}
