/*
 * Packs many small callbacks into one class, with kind choosing the branch where a method has
 * several. isValidValue range-checks numbers, isValid requires a non-empty list, and then(Task)
 * and run each pick between two static calls. The remaining methods ignore kind and do one thing
 * each, such as serializing a MessagingClientEventExtension or delegating interpolation to
 * Transition.e. kind is fixed at construction, so an instance keeps one behavior.
 */
package lib.page.core;

import android.view.ViewGroup;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import java.util.List;

public final class MultiFunction implements
        Interpolator, Continuation, PendingAction, Transformer, SuccessContinuation,
        com.yandex.mobile.ads.impl.qq, com.yandex.div.internal.widget.tabs.h, ListCheck,
        ValueCheck, CheckRule {

    /**
     * Selects the branch in isValidValue, isValid, then(Task) and run. No range is checked, and
     * unknown values fall to each method's default.
     */
    public final int kind;
    public MultiFunction(int kind) {
        this.kind = kind;
    }

    @Override // com.yandex.mobile.ads.impl.qq
    public final void a(Object obj) {
        ((com.monetization.ads.exo.drm.f.a_2) obj).b();
    }



    @Override
    public final boolean isValidValue(Object obj) {
        // valid starts true and is cleared only by a failed check. Each branch casts obj, so a
        // value that is not the boxed type the branch expects throws ClassCastException.
        boolean valid = true;
        switch (kind) {
            // The Long kinds (10, 11, 13, 16 to 21, 24, 25, 28) accept zero and above: 0L and 5L
            // pass, while -1L fails.
            case 10: {
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) valid = false;
                return valid;
            }
            case 11: {
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) valid = false;
                return valid;
            }
            case 13: {
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) valid = false;
                return valid;
            }
            case 15: {
                double doubleValue = ((Double) obj).doubleValue();
                // The checks are written as negated comparisons, so NaN fails both and is
                // rejected. For example, 0.0 and 1.0 pass, while 1.2 and -0.1 fail.
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    valid = false;
                }
                return valid;
            }
            case 16: {
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) valid = false;
                return valid;
            }
            case 17: {
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) valid = false;
                return valid;
            }
            case 18: {
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) valid = false;
                return valid;
            }
            case 19: {
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) valid = false;
                return valid;
            }
            case 20: {
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) valid = false;
                return valid;
            }
            case 21: {
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) valid = false;
                return valid;
            }
            case 22: {
                double doubleValue = ((Double) obj).doubleValue();
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    valid = false;
                }
                return valid;
            }
            case 24: {
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) valid = false;
                return valid;
            }
            case 25: {
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) valid = false;
                return valid;
            }
            case 26: {
                double doubleValue = ((Double) obj).doubleValue();
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    valid = false;
                }
                return valid;
            }
            case 27: {
                double doubleValue = ((Double) obj).doubleValue();
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    valid = false;
                }
                return valid;
            }
            case 28: {
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) valid = false;
                return valid;
            }
            // Any kind not listed above, including 12 and 14, gets the same 0 to 1 Double check as
            // kinds 15, 22, 26 and 27.
            default: {
                double doubleValue = ((Double) obj).doubleValue();
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    valid = false;
                }
                return valid;
            }
        }
    }


    @Override // com.yandex.div.internal.widget.tabs.h
    public final ViewPagerFixedSizeLayout.a_2 c(ViewGroup viewGroup, TabHeightProvider heightProvider, TabCountProvider countProvider) {
        // Builds a new tabs.i from the view group and both providers on every call.
        return new com.yandex.div.internal.widget.tabs.i(viewGroup, heightProvider, countProvider);
    }


    @Override // com.yandex.div.internal.widget.tabs.h
    public final boolean b() {
        // Always false, whatever kind is.
        return false;
    }

    @Override
    public final boolean isValid(List list) {
        // Every branch, the default included, applies the same rule: a size of one or more is
        // valid. An empty list returns false, and a null list throws NullPointerException.
        boolean valid = false;
        switch (kind) {
            case 12:
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            default:
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
            case 14:
                if (list.size() >= 1) {
                    valid = true;
                }
                return valid;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (kind) {
            case 1:
                // Kind 1 passes the task to Util.e. Every other kind passes it to
                // FcmBroadcastProcessor.b.
                return Util.e(task);
            default:
                return FcmBroadcastProcessor.b(task);
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                // Kind 2 runs DisplayCallbacksImpl.k. Any other kind runs
                // InAppMessageStreamManager.C.
                DisplayCallbacksImpl.k();
                return;
            default:
                InAppMessageStreamManager.C();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // Ignores kind. obj must be a ConfigFetchHandler.FetchResponse, or the cast fails.
        return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) obj);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float fraction) {
        return Transition.e(fraction);
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // Serializes the event extension to a byte array, ignoring kind.
        return ((MessagingClientEventExtension) obj).toByteArray();
    }
}
