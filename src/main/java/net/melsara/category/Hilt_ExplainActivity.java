package net.melsara.category;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import lib.page.core.ExplainActivityComponent;
import lib.page.core.bv1;
import lib.page.core.e4;
import lib.page.core.wd0;

import net.melsara.LockScreenActivity;

/** Hilt ExplainActivity */
public abstract class Hilt_ExplainActivity extends LockScreenActivity implements bv1 {
  private volatile e4 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ExplainActivity() {
    // Registering in the constructor makes injection run as soon as the context is available,
    // before subclass code uses injected members.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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

  public e4 createComponentManager() {
    return new e4(this);
  }

  public bv1 componentManager() {
    return activityComponentManager();
  }

  public final e4 activityComponentManager() {
    // Double-checked locking on a volatile field, so only one component manager is ever created
    // even under concurrent first calls.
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
    return wd0.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects the members of {@link ExplainActivity} */
  @SuppressWarnings("UnsafeCast")
  public void inject() {
    // The flag keeps injection to a single run even if inject() is reached more than once.
    if (!injected) {
      injected = true;
      ExplainActivityComponent component = (ExplainActivityComponent) generatedComponent();
      ExplainActivity activity = (ExplainActivity) this;
      component.injectExplainActivity();
    }
  }
}
