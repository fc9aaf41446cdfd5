/*
 * Base for CategoryActivity that injects its members once the activity's context becomes
 * available, using a lazily built ActivityComponentManager. The constructor registers a context
 * listener that calls inject. The inject method casts generatedComponent to
 * CategoryActivity_GeneratedInjector and runs it at most once, guarded by the injected flag. The
 * default ViewModel factory wraps the superclass factory through
 * DefaultViewModelFactories.getActivityFactory.
 */
package net.melsara.category;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import net.melsara.LockScreenActivity;

/** Hilt CategoryActivity */
public abstract class Hilt_CategoryActivity extends LockScreenActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager written inside the lock is visible to threads that read it outside the
   * lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CategoryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so inject runs when the activity reports that its context is
    // available, not during construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Checked both outside and inside the lock, so concurrent first calls build only one manager;
    // later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects the members of {@link CategoryActivity} */
  @SuppressWarnings("UnsafeCast")
  public void inject() {
    if (!injected) {
      // Set before injecting, so a second context callback does nothing.
      injected = true;
      CategoryActivity_GeneratedInjector component = (CategoryActivity_GeneratedInjector) generatedComponent();
      CategoryActivity activity = (CategoryActivity) this;
      component.injectCategoryActivity();
    }
  }
}
