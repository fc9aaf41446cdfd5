/*
 * Lazily builds and caches the dependency-injection component for one Fragment. Double-checked
 * locking on a volatile field lets concurrent callers share a single instance. The component is
 * built from dependencies supplied by the Fragment's host, so it can only be created once the
 * Fragment is attached.
 */
package lib.page.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

public final class FragmentComponentManager implements GeneratedComponentManager<Object> {
    public volatile FragmentComponent component;
    public final Fragment fragment;
    public final Object lock = new Object();

    public interface ComponentBuilderEntryPoint {
        ComponentDependencies getComponentDependencies();
    }

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Walks down base contexts until it reaches an Activity or a context that is not a wrapper. An
     * Activity is returned as soon as it is found, even though Activity is itself a
     * ContextWrapper.
     */
    public static Context unwrapContext(ContextWrapper contextWrapper) {
        Context baseContext = contextWrapper;
        while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        return baseContext;
    }

    /**
     * Throws NullPointerException if the fragment has no host and fails checkState if the host is
     * not a GeneratedComponentManager. Only then is the host cast to ComponentBuilderEntryPoint to
     * fetch the root and parent components.
     */
    public Object createComponent() {
        Fragment fragment = this.fragment;
        if (fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        boolean hostIsEntryPoint = fragment.getHost() instanceof GeneratedComponentManager;
        Preconditions2.checkState(hostIsEntryPoint, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
        ComponentBuilderEntryPoint componentBuilderEntryPoint = (ComponentBuilderEntryPoint) StoreFactory.castComponent(ComponentBuilderEntryPoint.class, fragment.getHost());
        ComponentDependencies dependencies = componentBuilderEntryPoint.getComponentDependencies();
        return new FragmentComponent(dependencies.rootComponent, dependencies.parentComponent);
    }

    @Override // lib.page.core.GeneratedComponentManager
    public Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // The second check under the lock stops a thread that was waiting for the lock
                // from building another component.
                if (this.component == null) {
                    this.component = (FragmentComponent) createComponent();
                }
            }
        }
        return this.component;
    }
}
