/*
 * Defers a call with four stored arguments until run is called. The constructor stores a target,
 * three arguments and a kind, and run casts them to the types that kind selects. Kind 0 takes the
 * view group, lifecycle and activity branch; every other value takes the two-string and
 * error-details branch.
 */
package lib.page.core;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import io.appmetrica.analytics.impl.E0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

public final class ActionRunnable4 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind code comes last in this constructor, after the target and its three arguments.
     */
    public ActionRunnable4(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.mediation.g.q((com.applovin.impl.mediation.g) this.target,
                        (ViewGroup) this.first, (Lifecycle) this.second, (Activity) this.third);
                return;
            default:
                E0.a((E0) this.target, (String) this.first, (String) this.second,
                        (PluginErrorDetails) this.third);
                return;
        }
    }
}
