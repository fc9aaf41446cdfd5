/*
 * Holds one process-wide set of app services and builds request pipelines from it. The instance is
 * created lazily with double-checked locking on a volatile field, so the context passed on the
 * first call is the one kept and later contexts are ignored. Each createPipeline call builds a
 * fresh list of four provider factories fed with the stored config, storage and device info.
 */
package com.tappx.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppComponents {
    private static volatile AppComponents instance;
    private final AppServices store;

    public AppComponents(Context ctx) {
        this.store = AppServices.from(ctx);
    }

    public static AppComponents getInstance(Context ctx) {
        AppComponents value = instance;
        if (value == null) {
            synchronized (AppComponents.class) {
                value = instance;
                if (value == null) {
                    instance = value = new AppComponents(ctx);
                }
            }
        }
        return value;
    }

    private AppConfig getConfig() {
        return store.getConfig();
    }

    private List createProviders() {
        ArrayList list = new ArrayList();
        list.add(new ConfigProvider.Factory(getConfig()));
        list.add(new StorageBridge.Factory(getConfig(), getSettings()));
        list.add(new ResourceProvider.Factory(getConfig(), store.getDeviceInfo()));
        list.add(new AdapterProvider.Factory(getConfig()));
        return list;
    }

    public Pipeline createPipeline() {
        return new PipelineImpl(this.createProviders());
    }

    private Storage getSettings() {
        return store.getStorage();
    }
}
