/*
 * Adapts many library callback interfaces onto one object by forwarding each callback to a static
 * helper, passing the stored target cast to the class that helper expects. Two methods, then and
 * onActivityResult, read kind to pick between two helpers; every other method ignores kind. Each
 * target must be paired with the callback it is registered for, because a target of the wrong
 * class fails with a ClassCastException only when that callback fires.
 */
package lib.page.core;

import android.graphics.Canvas;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import lib.page.core.gallery.GalleryPickerActivity;

import net.melsara.main.MainActivity;
import net.melsara.myAffirmation.EditUserAffirmationActivity;

public final class ResultDispatcher implements CallbackToFutureAdapter.Resolver, FragmentResultListener, SynchronizationGuard.CriticalSection, CanvasCompat.CanvasOperation, BreadcrumbSource, Continuation, Source2, com.yandex.div.internal.widget.tabs.b.g, com.yandex.div.internal.widget.tabs.h.a_2, ActivityResultCallback, ChipGroup.OnCheckedChangeListener {
    /**
     * Selects the helper in then (5 versus any other value) and in onActivityResult (10 versus any
     * other value); no other method reads it.
     */
    public final int kind;
    /**
     * Receiver handed to the forwarded helper; its runtime class must match the cast made by
     * whichever callback is invoked.
     */
    public final Object target;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The helper's return value is passed back unchanged as the resolver's result.
        return LiveDataObservable.d((LiveDataObservable) this.target, completer);
    }

    @Override
    public final List b() {
        List list = (List) this.target;
        // The local is unused; reading the static field makes sure SheetDefaults is initialized
        // before the list is returned.
        SheetSpec.Variant ownerDefault = SheetDefaults.VARIANT;
        // The target is checked under the name "$list" and then returned unchanged, with no copy
        // made.
        NullChecks.checkParameter(list, "$list");
        return list;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Kind 5 completes through the TaskCompletionSource target; any other kind treats the
        // target as FirebaseRemoteConfig, so a mismatch throws here.
        switch (this.kind) {
            case 5:
                return Utils.d((TaskCompletionSource) this.target, task);
            default:
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) this.target, task);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 10 routes the result to the gallery picker; every other kind routes it to
        // MainActivity, so the target must be of that class.
        switch (this.kind) {
            case 10:
                GalleryPickerActivity.handlePickResult((GalleryPickerActivity) this.target, (ActivityResult) obj);
                return;
            default:
                MainActivity.onActivityLauncherResult((MainActivity) this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override // com.google.android.material.chip.ChipGroup.OnCheckedChangeListener
    public final void onCheckedChanged(ChipGroup chipGroup, int i) {
        EditUserAffirmationActivity.onChipChecked((EditUserAffirmationActivity) this.target, chipGroup, i);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // The target must be a TwoArgFunction; the request key and bundle reach FragmentKt.a
        // unchanged.
        FragmentKt.a((TwoArgFunction) this.target, str, bundle);
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) this.target, breadcrumbHandler);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        MaskableFrameLayout.a((MaskableFrameLayout) this.target, canvas);
    }

    @Override
    public final void subscribe(EventEmitter emitter) {
        // The emitter is cast to EmitterSource.Sink, so any other EventEmitter implementation
        // fails the cast.
        ProgrammaticContextualTriggerFlowableModule.a((ProgrammaticContextualTriggerFlowableModule) this.target, (EmitterSource.Sink) emitter);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Whatever Uploader.i returns becomes the result of the critical section.
        return Uploader.i((Uploader) this.target);
    }
}
