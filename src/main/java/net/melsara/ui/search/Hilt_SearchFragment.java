/*
 * Connects the search fragment to its injection component. Both onAttach overloads first build a
 * component-aware ContextWrapper around the host Context and then inject once. getContext and the
 * layout inflater hand out wrapped contexts, so lookups made through them can reach the fragment's
 * component. A FragmentComponentManager, created lazily and shared by generatedComponent and
 * componentManager, owns that component.
 */
package net.melsara.ui.search;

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

public abstract class Hilt_SearchFragment extends Fragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Built on the first attach and then kept; it stays null until initializeComponentContext first
   * runs.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the same moment the wrapper is built; when true, getContext
   * still returns the wrapper after super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_SearchFragment() {
    super();
  }

  public Hilt_SearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A repeat attach passes only if the stored wrapper's activity is this same activity;
    // attaching to a different activity throws IllegalStateException with this message.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // The wrapper is made before inject, so it exists before the fragment's members are filled.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload skips the same-activity check and only ensures the wrapper exists before
    // injecting.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed only together with the first wrapper, so later attaches do not change it.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null; with the flag false this returns null,
    // and with it true the earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is bound to a wrapper around the inflater, so views inflated through it get a
    // context tied to this fragment.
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
      // Set before the cast and the injection call, so a throw here is not retried on the next
      // attach.
      injected = true;
      ((SearchFragment_GeneratedInjector) generatedComponent())
          .injectSearchFragment((SearchFragment) this);
    }
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking: once set, the manager is read without locking, and the inner check
    // keeps racing threads from building two managers.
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
