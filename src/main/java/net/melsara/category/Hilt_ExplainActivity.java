/*
 * Base for ExplainActivity that injects its members when the activity's context becomes available,
 * through an ActivityComponentManager created on first use. The constructor adds a listener whose
 * callback calls inject. The inject method runs the ExplainActivity_GeneratedInjector taken from
 * generatedComponent only while the injected flag is still false. The default ViewModel factory is
 * the superclass one, wrapped by DefaultViewModelFactories.getActivityFactory.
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

/** Hilt ExplainActivity */
public abstract class Hilt_ExplainActivity extends LockScreenActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the value assigned under the lock is seen by the unlocked null check
   * in other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ExplainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers inject until the context-available callback fires, instead of running it while the
    // object is still being constructed.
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
    // Double-checked: the outer test avoids locking once the manager exists, and the inner test
    // stops a second thread from creating another one.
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

  /** Injects the members of {@link ExplainActivity} */
  @SuppressWarnings("UnsafeCast")
  public void inject() {
    if (!injected) {
      // Flipped first so repeated callbacks cannot inject twice.
      injected = true;
      ExplainActivity_GeneratedInjector component = (ExplainActivity_GeneratedInjector) generatedComponent();
      ExplainActivity activity = (ExplainActivity) this;
      component.injectExplainActivity();
    }
  }
}
