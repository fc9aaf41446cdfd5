/*
 * Provides the settings activity's dependency-injection component and fills the activity's
 * injected members. The constructor registers a context-available listener that calls inject once
 * the activity has a Context. A FragmentComponentManager-style lazy holder, here an
 * ActivityComponentManager built on first use, owns the component; generatedComponent and
 * componentManager both go through lazyComponentManager, so every caller gets the same manager.
 * ViewModel lookups use a Hilt factory that wraps the activity's default one.
 */
package net.melsara.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import net.melsara.LockScreenActivity;

public abstract class Hilt_SettingActivity extends LockScreenActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a thread taking the unlocked null check in lazyComponentManager sees a
   * manager another thread has fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run the component's injection at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_SettingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is put off until this callback rather than run in the constructor, so it happens
    // only after the activity has a Context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager<?> componentManager() {
    return this.lazyComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The returned factory lets Hilt supply ViewModels and hands other ViewModel requests to the
    // delegate passed in, here super's factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the cast and the injection, so if either throws, later calls still
      // skip and nothing is retried.
      injected = true;
      // The generated component is cast to SettingActivity_GeneratedInjector; a component of another
      // type fails here with ClassCastException.
      SettingActivity_GeneratedInjector component = (SettingActivity_GeneratedInjector) generatedComponent();
      SettingActivity activity = (SettingActivity) this;
      component.injectSettingActivity();
    }
  }

  public final ActivityComponentManager lazyComponentManager() {
    // Double-checked locking: the outer check avoids taking the lock once the manager exists, and
    // the inner check stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
