package net.melsara.myAffirmation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import lib.page.core.BaseActivity2;

/**
 * Base class for EditUserAffirmationActivity that performs injection as soon as a context becomes available.
 */
public abstract class Hilt_EditUserAffirmationActivity extends BaseActivity2
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that skips the lock in lazyComponentManager still sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The listener is registered here so it is in place before onCreate runs and makes the context
   * available.
   */
  public Hilt_EditUserAffirmationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires during onCreate, before the subclass body runs, so injected fields are
    // already set when onCreate continues.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Called at most once per instance, from lazyComponentManager while holding the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  // Creates the component manager once, with double-checked locking.
  public final ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns the same lazily created manager as lazyComponentManager.
   */
  public GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  /**
   * The flag keeps the fields from being injected twice if the listener fires again. The cast
   * holds only because the sole subclass is EditUserAffirmationActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((EditUserAffirmationActivity_GeneratedInjector) generatedComponent()).injectEditUserAffirmationActivity((EditUserAffirmationActivity) this);
    }
  }

  /**
   * Routes default view model creation through the injection-aware factory and falls back to the
   * stock factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        /* activity */ this,
        super.getDefaultViewModelProviderFactory());
  }
}
