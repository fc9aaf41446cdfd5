/*
 * Supplies the search result fragment's injection component and injects it once. The first
 * onAttach builds a ContextWrapper over the host Context, and getContext returns that wrapper
 * while the fragment is attached. Layout inflaters are cloned into component-aware wrappers. A
 * lazily created FragmentComponentManager, read through lazyComponentManager by both
 * generatedComponent and componentManager, owns the component, and ViewModel requests go through a
 * Hilt factory that wraps the default one.
 */
package net.melsara.ui.search.result;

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

public abstract class Hilt_SearchResultFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the read outside the lock sees a manager another thread has fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Null until the first attach and reused after it, so repeat calls to initializeComponentContext
   * keep the first wrapper.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards inject; once true, the component is never asked to inject this fragment again.
   */
  private boolean injected = false;

  public Hilt_SearchResultFragment() {
    super();
  }

  public Hilt_SearchResultFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Allows a repeat attach only to the same activity as the stored wrapper; a different activity
    // throws IllegalStateException.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Builds the wrapper before inject, so getContext returns it during injection.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Unlike the Activity overload, no check on a previous host is made here before initializing
    // and injecting.
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps the context the superclass holds right after attach; later attaches keep this
      // wrapper because of the null check.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: once the fragment is detached, super.getContext() is null; with the fix active
    // (flag false) this returns null, otherwise the stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new context, so inflated views see a context tied to this
    // fragment.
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
    // Hilt-provided ViewModels come from the returned factory, and other requests go to super's
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag before the cast means a ClassCastException here is not followed by a
      // second attempt.
      injected = true;
      // The generated component is cast to SearchResultFragment_GeneratedInjector; a component of
      // another type fails here with ClassCastException.
      SearchResultFragment_GeneratedInjector component = (SearchResultFragment_GeneratedInjector) generatedComponent();
      SearchResultFragment fragment = (SearchResultFragment) this;
      component.injectSearchResultFragment();
    }
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking: the outer check skips the lock after the first creation, and the
    // inner check prevents a second manager when two threads race.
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
