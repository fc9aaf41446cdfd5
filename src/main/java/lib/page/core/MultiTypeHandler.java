/*
 * Acts as one callback object for several interfaces, where the int passed to the constructor
 * picks the branch in the methods that switch on it. accept, isValidValue and fromBundle branch on
 * that code; onInitializationCompleted and onActivityResult ignore it. The value checks cast their
 * argument to the boxed type each case expects, so a mismatched type throws ClassCastException.
 */
package lib.page.core;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import java.util.List;

import lib.page.core.permissions.CommonPermissionBottomSheetDialog;

public final class MultiTypeHandler implements ThrowableConsumer, ValueCheck, ListCheck, ActivityResultCallback, com.yandex.mobile.ads.impl.jl.a_2, com.yandex.mobile.ads.impl.vr {
    /**
     * Case selector fixed at construction; the same number can mean different branches in
     * different methods.
     */
    public final int type;

    public MultiTypeHandler(int i) {
        this.type = i;
    }

    @Override
    public void accept(Object th) {
        // Code 0 passes the throwable to DisplayCallbacksImpl.b. Every other code passes it to
        // InAppMessageStreamManager.j.
        switch (this.type) {
            case 0:
                DisplayCallbacksImpl.b((Throwable) th);
                return;
            default:
                InAppMessageStreamManager.j((Throwable) th);
                return;
        }
    }

    /**
     * Runs the same static call whatever the type code.
     */
    @Override
    public void onInitializationCompleted() {
        com.yandex.mobile.ads.impl.bs1.b();
    }

    /**
     * The result must be a Boolean; it is handed to the permission dialog's static handler.
     */
    @Override
    public void onActivityResult(Object bool) {
        CommonPermissionBottomSheetDialog.onPermissionResult((Boolean) bool);
    }

    /**
     * Every branch is identical: the list must not be null and must hold at least one element. An
     * empty list gives false.
     */
    @Override
    public boolean isValid(List it) {
        switch (this.type) {
            case 3:
                NullChecks.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            case 6:
                NullChecks.checkNotNullParameter(it, "it");
                return it.size() >= 1;
            default:
                NullChecks.checkNotNullParameter(it, "it");
                return it.size() >= 1;
        }
    }

    @Override
    public boolean isValidValue(Object value) {
        // Most codes accept a Long that is zero or more, so 0L passes for code 1.
        switch (this.type) {
            case 0:
                return ((Long) value).longValue() >= 0L;
            case 1:
                return ((Long) value).longValue() >= 0L;
            case 2:
                return ((Long) value).longValue() >= 0L;
            // Code 4 is the only branch that expects a Double instead of a Long.
            case 4:
                return ((Double) value).doubleValue() >= 0.0d;
            case 5:
                return ((Long) value).longValue() >= 0L;
            case 7:
                return ((Long) value).longValue() >= 0L;
            case 8:
                return ((Long) value).longValue() >= 0L;
            case 9:
                return ((Long) value).longValue() >= 0L;
            case 10:
                return ((Long) value).longValue() >= 0L;
            case 11:
                return ((Long) value).longValue() >= 0L;
            case 12:
                return ((Long) value).longValue() >= 0L;
            case 13:
                return ((Long) value).longValue() >= 0L;
            // Code 15 alone needs a strictly positive value, so 0L fails.
            case 15:
                return ((Long) value).longValue() > 0L;
            case 16:
                return ((Long) value).longValue() >= 0L;
            default:
                return ((Long) value).longValue() >= 0L;
        }
    }

    @Override
    public com.yandex.mobile.ads.impl.jl fromBundle(Bundle bundle) {
        // Code 2 and code 3 each use their own factory; any other code falls back to zt.b.
        switch (this.type) {
            case 2:
                return com.yandex.mobile.ads.impl.jt0.b.b(bundle);
            case 3:
                return com.yandex.mobile.ads.impl.w12.a_2.b(bundle);
            default:
                return com.yandex.mobile.ads.impl.zt.b(bundle);
        }
    }
}
