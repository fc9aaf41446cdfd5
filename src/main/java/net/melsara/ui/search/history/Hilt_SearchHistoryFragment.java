/*
 * Gives the search history fragment its injection component and fills its members. Each onAttach
 * overload builds a ContextWrapper over the host Context on the first attach, then calls inject,
 * which does its work only once. getContext returns that wrapper, and onGetLayoutInflater clones
 * the inflater into a fresh wrapper. A single lazily built FragmentComponentManager backs
 * generatedComponent and componentManager.
 */
package net.melsara.ui.search.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SearchHistoryFragment extends Fragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock object used only by lazyComponentManager to serialize the first creation of the manager.
   */
  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Set from the host context on the first attach; decides whether getContext keeps returning the
   * wrapper once the fragment has no host context.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_SearchHistoryFragment() {
    super();
  }

  public Hilt_SearchHistoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity is
    // the one being attached; any other activity fails with IllegalStateException.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Order: the wrapper comes first, so getContext already returns it while inject runs.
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
    if (componentContext == null) {
      // Wraps the context the superclass holds now, right after attach, so the wrapper is tied to
      // the current host.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag false, a null host context yields null; with it true, control falls through
    // and returns the existing wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built on each call, so each inflater this returns gets its own wrapper
    // rather than componentContext.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public GeneratedComponentManager<?> componentManager() {
    return this.lazyComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flag first, then injection: if the cast throws, the flag is already true and the injection
      // is not attempted again.
      injected = true;
      ((SearchHistoryFragment_GeneratedInjector) generatedComponent())
          .injectSearchHistoryFragment((SearchHistoryFragment) this);
    }
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Outer unlocked check is the fast path; the inner check under the lock keeps two racing
    // threads from each creating a manager.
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
