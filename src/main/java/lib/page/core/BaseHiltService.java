/*
 * Gives each service its Hilt service component and injects the service at the start of onCreate,
 * before super.onCreate and any subclass code. The ServiceComponentManager is created on first use
 * with double-checked locking. generatedComponent passes the component on as the injector
 * interface, which sets the service's members.
 */
package lib.page.core;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the app's Hilt services: builds the service component from the application component
 * and injects the service in onCreate, before the subclass body runs.
 */
public abstract class BaseHiltService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads it as non-null also sees the fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both passed the first check from
        // each creating a manager.
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public void inject() {
    // The flag lets injection run only once, even if a subclass calls inject again.
    if (!injected) {
      injected = true;
      ((BaseHiltService_GeneratedInjector) generatedComponent()).injectBaseHiltService(this);
    }
  }
}
