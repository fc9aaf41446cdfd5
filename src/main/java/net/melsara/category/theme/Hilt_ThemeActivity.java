/*
 * Base for ThemeActivity that injects its members once the activity's context is available, using
 * an ActivityComponentManager built on first request. The constructor registers a listener that
 * calls inject. The inject method casts generatedComponent to ThemeActivity_GeneratedInjector and
 * uses the injected flag so injection happens at most once. The default ViewModel factory is
 * produced by DefaultViewModelFactories.getActivityFactory around the superclass factory.
 */
package net.melsara.category.theme;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import net.melsara.LockScreenActivity;

/** Hilt ThemeActivity */
public abstract class Hilt_ThemeActivity extends LockScreenActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published inside the synchronized block is visible to the unsynchronized
   * null check.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ThemeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Attached in the constructor so inject runs on the context-available callback rather than
    // during construction.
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
    // Tested again inside the lock so that two threads racing on the first call still create a
    // single manager.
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

  /** Injects the members of {@link ThemeActivity} */
  @SuppressWarnings("UnsafeCast")
  public void inject() {
    if (!injected) {
      // Marked before injecting, so any later callback is ignored.
      injected = true;
      ThemeActivity_GeneratedInjector component = (ThemeActivity_GeneratedInjector) generatedComponent();
      ThemeActivity activity = (ThemeActivity) this;
      component.injectThemeActivity();
    }
  }
}
