/*
 * Sets up the Hilt application component and injects the app before BaseApplication2's onCreate
 * runs. componentManager builds MelsaraAppComponent from the application context, RepositoryModule
 * and RoomModule when it is first asked for it. hiltInternalInject casts that component to the
 * injector and injects this object as MelsaraApp, so the concrete subclass must be MelsaraApp or
 * the cast fails.
 */
package lib.page.core;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import net.melsara.fr.MelsaraApp;
import net.melsara.fr.MelsaraApp_GeneratedInjector;
import net.melsara.hilt.RoomModule;

/**
 * Base of the @HiltAndroidApp application: it owns the application component
 * (MelsaraAppComponent) and injects the application in onCreate, before the subclass body runs.
 */
public abstract class BaseHiltApplication extends BaseApplication2 implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new MelsaraAppComponent(new ApplicationContextModule(BaseHiltApplication.this),
          new RepositoryModule(), new RoomModule());
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so the fields are already set when super.onCreate and the subclass
    // body use them.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag stops a second call from injecting again.
    if (!injected) {
      injected = true;
      ((MelsaraApp_GeneratedInjector) generatedComponent()).injectMelsaraApp((MelsaraApp) this);
    }
  }
}
