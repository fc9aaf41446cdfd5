/*
 * Routes a view's touch events to one of several activity or view handlers chosen by kind, casting
 * target to the type that kind expects. A target of another type makes the cast throw.
 */
package lib.page.core;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.inmobi.ads.rendering.InMobiAdActivity;

import net.melsara.category.CategoryActivity;

public final class TouchDispatcher implements View.OnTouchListener{
    public final int kind; public final KeyEvent.Callback target;

    public TouchDispatcher(KeyEvent.Callback target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                ApsInterstitialActivity activity = (ApsInterstitialActivity) target;
                // Only ACTION_DOWN is consumed after calling a(). Other actions return false, so
                // the view handles them.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    activity.a();
                    return true;
                }
                return false;
            }
            case 1:
                return InMobiAdActivity.b((InMobiAdActivity) target, view, event);
            case 2:
                return com.inmobi.media.g3.c((com.inmobi.media.g3) target, view, event);
            case 3:
                return BGActivity.handleTouch((BGActivity) target, view, event);
            // Any kind other than 0 to 3 lands here.
            default:
                return CategoryActivity.handleDoneTouch((CategoryActivity) target, view, event);
        }
    }
}
