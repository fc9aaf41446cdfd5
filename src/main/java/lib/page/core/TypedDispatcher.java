/*
 * Implements several callback interfaces on one object. The int type fixed at construction picks
 * the branch in accept, apply and validate, while extract, isValid, run and then ignore it. Each
 * branch casts its argument to the type it expects. A value of another type throws
 * ClassCastException, and a null given to a numeric check throws NullPointerException on unboxing.
 */
package lib.page.core;

import android.content.Context;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.List;

/**
 * Shared implementation of several callbacks; the behaviour is selected by {@code type}.
 */
public final class TypedDispatcher implements RxConsumer, LibraryVersionComponent.VersionExtractor, Transformer,
        RxAction, RxFunction, SuccessContinuation, ValueValidator, ListValidator {

    public final int type;

    public TypedDispatcher(int type) {
        this.type = type;
    }

    /**
     * Types 0 and 1 expect a Throwable; every other type treats the value as a String.
     */
    @Override
    public void accept(Object value) {
        switch(type) {
            case 0:
                DisplayCallbacksImpl.d((Throwable) value);
                return;
            case 1:
                InAppMessageStreamManager.v((Throwable) value);
                return;
            default:
                InAppMessageStreamManager.i((String) value);
                return;
        }
    }

    /**
     * Type 1 expects a CrashlyticsReport; any other type expects a Throwable.
     */
    @Override
    public Object apply(Object value) {
        switch(type) {
            case 1:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) value);
            default:
                return InAppMessageStreamManager.F((Throwable) value);
        }
    }

    /**
     * Checks by type. Type 13 accepts 0.5 but rejects 1.5. Type 22 rejects 0L, while type 6
     * accepts it. Types not listed, such as 0, need a Double above zero.
     */
    @Override
    public boolean validate(Object value) {
        switch(type) {
            case 5:
                // Same test as case 19: a non-empty string.
                return ((String) value).length() > 0;
            case 8:
                return (Double) value > 0.0;
            case 13:
            case 21: {
                double n = (Double) value;
                return n >= 0.0 && n <= 1.0;
            }
            case 19:
                return ((String) value).length() >= 1;
            case 22:
                return (Long) value > 0L;
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 23:
            case 25:
            case 26:
            case 27:
                return (Long) value >= 0L;
            default:
                return (Double) value > 0.0;
        }
    }

    @Override
    public String extract(Object value) {
        return FirebaseCommonRegistrar.b((Context) value);
    }

    /**
     * True for a list with at least one element; an empty list fails.
     */
    @Override
    public boolean isValid(List list) {
        return list.size() >= 1;
    }

    @Override
    public void run() {
        DisplayCallbacksImpl.g();
    }

    @Override
    public Task then(Object value) {
        return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) value);
    }
}
