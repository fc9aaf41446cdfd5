/*
 * Holds one process-wide instance that builds the VAST URL loader and the objects it needs. It
 * starts from the application context. The constructor only wraps two factories in LazyValue
 * objects and creates nothing else. getVastLoader reads the loaders value, whose factory first
 * reads requestBuilders to get a VastConfigSource. It then adds a new HostValidator, the
 * main-thread executor and a VastGeneratorFactory built from AppComponents.
 */
package com.tappx.ads;

import android.content.Context;

import lib.page.core.HostValidator;

/**
 * A service locator for ad scope subsystems used in the SDK. This centralizes creation and
 * retrieval of the components used by the SDK.
 */
public class AdServiceLocator {
    /**
     * Volatile so that a thread which sees a non-null reference in the unlocked check of
     * getInstance also sees a fully built object.
     */
    private static volatile AdServiceLocator instance;

    private final Context context;
    private final LazyValue loaders;
    private final LazyValue requestBuilders;

    private AdServiceLocator(Context context) {
        this.context = context;
        // Produces a DefaultVastConfigSource from AppComponents settings and a new RequestBuilder;
        // the loaders factory below reads it.
        this.requestBuilders = new LazyValue(new LazyValue.Factory() {
            @Override
            public Object create() {
                SettingsStore settings = AdServiceLocator.this.createSettings();
                return new DefaultVastConfigSource(settings, AdServiceLocator.this.createRequestBuilder());
            }
        });
        this.loaders = new LazyValue(new LazyValue.Factory() {
            @Override
            public Object create() {
                // Goes through requestBuilders instead of building a config source directly, so
                // both values share the same LazyValue.
                VastConfigSource configSource = (VastConfigSource) AdServiceLocator.this.requestBuilders.get();
                return new VastUrlLoader(
                        configSource,
                        new HostValidator(),
                        AdServiceLocator.this.getExecutor(),
                        AdServiceLocator.this.createVastFactory());
            }
        });
    }

    /**
     * Double-checked locking: the fast path reads the volatile field once into a local, and only
     * when it is null does it lock SdkLock.class and check again, so two racing callers create one
     * instance.
     */
    public static AdServiceLocator getInstance(Context context) {
        AdServiceLocator instance = AdServiceLocator.instance;
        if (instance == null) {
            synchronized (SdkLock.class) {
                instance = AdServiceLocator.instance;
                if (instance == null) {
                    // Keeps the application context rather than the caller's, so an Activity
                    // passed in is not held by the singleton.
                    AdServiceLocator.instance = new AdServiceLocator(context.getApplicationContext());
                    return AdServiceLocator.instance;
                }
            }
        }
        return instance;
    }

    private SettingsStore createSettings() {
        return getAppComponents().getSettingsStore();
    }

    private RequestBuilder createRequestBuilder() {
        return new RequestBuilder();
    }

    private VastGeneratorFactory createVastFactory() {
        // Each getter call looks up AppComponents.get(context) again; nothing is cached in this
        // class.
        return new VastGeneratorFactory(
                getAppComponents().getDeviceInfo(),
                getAppComponents().getAppInfo(),
                getAppComponents().getConsentManager(),
                getAppComponents().getConnectionInfo(),
                getAppComponents().getAdvertisingIdProvider(),
                getAppComponents().getLocationProvider());
    }

    public MainThreadExecutor getExecutor() {
        return MainThreadExecutor.getInstance();
    }

    public VastUrlLoader getVastLoader() {
        return (VastUrlLoader) loaders.get();
    }

    private AppComponents getAppComponents() {
        return AppComponents.get(context);
    }
}
