/*
 * One callback object that implements four unrelated callback interfaces and forwards each call to
 * a static helper along with its two stored values. In a and invoke, kind picks the target method;
 * attachCompleter and onNavigationItemSelected ignore kind. first and second are stored as Object
 * and only cast when a callback runs. The constructor therefore needs types that match both the
 * kind and the interface the instance is used through, or the call fails with ClassCastException.
 */
package lib.page.core;

import android.util.Size;
import android.view.MenuItem;

import androidx.camera.core.processing.SettableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public final class SwitchingCallback implements CallbackToFutureAdapter.Resolver, NavigationView.OnNavigationItemSelectedListener,
        com.applovin.impl.jc.a_2, com.yandex.mobile.ads.impl.cp0.a_2 {
    /**
     * Selector: 2 and 3 are named cases in a, and 5 and 6 in invoke; any other value takes the
     * default branch of whichever method runs.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public SwitchingCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.applovin.impl.jc.a_2
    public final void a(Object result) {
        int i = this.kind;
        // Kind 2 passes second as a String, kind 3 as a uh.b, and any other kind as an Exception;
        // every branch also passes first and the delivered result.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 2:
                com.applovin.impl.w0.e((com.applovin.impl.x0.a_2) obj2, (String) obj, (com.applovin.impl.x0) result);
                return;
            case 3:
                com.applovin.impl.w0.Z((com.applovin.impl.x0.a_2) obj2, (com.applovin.impl.uh.b) obj,
                        (com.applovin.impl.x0) result);
                return;
            default:
                com.applovin.impl.w0.X((com.applovin.impl.x0.a_2) obj2, (Exception) obj, (com.applovin.impl.x0) result);
                return;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // first must be a SettableSurface and second a Size; the completer is passed straight
        // through.
        return SettableSurface.f((SettableSurface) this.first, (Size) this.second, completer);
    }

    @Override // com.yandex.mobile.ads.impl.cp0.a_2
    public final void invoke(Object result) {
        int i = this.kind;
        // Same shape as a: kind 5 expects an Exception as second, kind 6 an lt0, and any other
        // kind an ia2.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 5:
                com.yandex.mobile.ads.impl.sx.G((com.yandex.mobile.ads.impl.tc.a_2) obj2, (Exception) obj,
                        (com.yandex.mobile.ads.impl.tc) result);
                return;
            case 6:
                com.yandex.mobile.ads.impl.sx.S((com.yandex.mobile.ads.impl.tc.a_2) obj2,
                        (com.yandex.mobile.ads.impl.lt0) obj, (com.yandex.mobile.ads.impl.tc) result);
                return;
            default:
                com.yandex.mobile.ads.impl.sx.J((com.yandex.mobile.ads.impl.tc.a_2) obj2,
                        (com.yandex.mobile.ads.impl.ia2) obj, (com.yandex.mobile.ads.impl.tc) result);
                return;
        }
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returns whatever NavigationUI.b decides for the item, with first as the controller and
        // second as the view.
        return NavigationUI.b((NavController) this.first, (NavigationView) this.second, menuItem);
    }
}
