/*
 * Hilt base class for RequestCounselFragment. When the fragment attaches, it wraps the host
 * context in a component-aware ContextWrapper and then injects the fragment's fields once. It gets
 * the component through a lazily created FragmentComponentManager and casts it to
 * RequestCounselFragment_GeneratedInjector. The wrapped context is returned from getContext() and
 * is used for layout inflation. ViewModels are built through Hilt's fragment factory.
 */
package net.melsara.ai.ui;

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

public abstract class Hilt_RequestCounselFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked read in getComponentManager() never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Lock object used only for creating componentManager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() idempotent across repeated onAttach calls.
     */
    private boolean injected = false;

    public Hilt_RequestCounselFragment() {
    }

    public Hilt_RequestCounselFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // Rejects reattaching to another activity with IllegalStateException; the wrapper is built
        // once and would otherwise keep the first host.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // Created once, on attach or on the first getContext() call.
    private ContextWrapper componentContext;

    // When set, getContext() keeps returning the wrapped context even if the fragment has no context.
    private boolean disableGetContextFix;

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext() to avoid recursing through the overridden getContext().
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Fixed at the moment the wrapper is created.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Unless the flag disables the fix, a fragment without a host context reports null rather
        // than its old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Runs at most once, under the lock in getComponentManager().
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Depends on the component implementing this interface.
            RequestCounselFragment_GeneratedInjector injector = ((RequestCounselFragment_GeneratedInjector) generatedComponent());
            // Valid only when the runtime class is RequestCounselFragment or a subclass of it.
            RequestCounselFragment fragment = (RequestCounselFragment) this;

            // Fills the fragment's injectable members from the component.
            injector.injectRequestCounselFragment(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The first null check avoids locking once the manager exists; the second, taken under the
        // lock, keeps creation to one instance.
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment and its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the superclass factory along with this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
