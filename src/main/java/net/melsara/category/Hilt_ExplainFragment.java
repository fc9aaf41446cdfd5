/*
 * Base for ExplainFragment that gives it a wrapped context and injects its members when it
 * attaches. Both onAttach overloads build the ContextWrapper once and then call inject, which runs
 * the ExplainFragment_GeneratedInjector from generatedComponent at most once. The getContext and
 * onGetLayoutInflater methods hand out contexts wrapped by FragmentComponentManager in place of
 * the plain ones. The default ViewModel factory is wrapped by
 * DefaultViewModelFactories.getFragmentFactory, and the component manager is built lazily under a
 * lock.
 */
package net.melsara.category;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt ExplainFragment */
public abstract class Hilt_ExplainFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or getContext call and reused afterwards; null until then.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built. It decides whether getContext may still
   * return the wrapper after the fragment loses its base context.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ExplainFragment() {
    super();
  }

  public Hilt_ExplainFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects a reattach to a different activity: if a wrapper already exists, the activity it
    // wraps must be the one passed in, otherwise checkState throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained."
      );
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The null guard keeps the first wrapper, so later attaches reuse the context built from the
    // original host.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a fragment without a base context gets null. With it disabled, the
    // existing wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped for this fragment, so views it inflates get that
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Relies on the volatile field and the lock so that concurrent first calls create only one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Injects the members of {@link ExplainFragment} */
  @SuppressWarnings("UnsafeCast")
  public void inject() {
    if (!injected) {
      // Set before the injector runs, so the second onAttach overload cannot inject again.
      injected = true;
      ExplainFragment_GeneratedInjector component = (ExplainFragment_GeneratedInjector) generatedComponent();
      ExplainFragment fragment = (ExplainFragment) this;
      component.injectExplainFragment();
    }
  }
}
