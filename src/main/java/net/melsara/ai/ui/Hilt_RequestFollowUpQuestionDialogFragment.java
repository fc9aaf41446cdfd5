/*
 * Provides RequestFollowUpQuestionDialogFragment with injection support over
 * BaseCoreBottomSheetDialog. It wraps the host context with the fragment's component during attach
 * and injects the subclass at most once through the component's injector interface. The component
 * manager is created lazily with double-checked locking and shared by generatedComponent(),
 * componentManager() and inject(). getContext(), the layout inflater and the ViewModel factory
 * hand the same component to views and ViewModels.
 */
package net.melsara.ai.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import lib.page.core.util.BaseCoreBottomSheetDialog;

public abstract class Hilt_RequestFollowUpQuestionDialogFragment extends BaseCoreBottomSheetDialog implements GeneratedComponentManagerHolder {
  /**
   * Written once inside the lock; volatile lets the unlocked first check read it without taking
   * the lock after creation.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Once true it never resets, so reattaching keeps the fields from the first injection.
   */
  private boolean injected = false;

  public Hilt_RequestFollowUpQuestionDialogFragment() {
    super();
  }

  // Wraps the host context once so injection can find the fragment's component.
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    // The wrapper is returned in place of the framework context, so code using getContext()
    // reaches the fragment's component.
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // First attach passes because no wrapper exists yet; a later attach passes only when the
    // wrapper's activity is the same activity object.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater expandedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's settings but swaps in a component-aware wrapper for the
    // views it inflates.
    return expandedLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(expandedLayoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Flipped before the injector runs, so a second attach, or both onAttach overloads in one
      // attach, inject only once.
      injected = true;
      ((RequestFollowUpQuestionDialogFragment_GeneratedInjector) generatedComponent()).injectRequestFollowUpQuestionDialogFragment((RequestFollowUpQuestionDialogFragment) this);
    }
  }
}
