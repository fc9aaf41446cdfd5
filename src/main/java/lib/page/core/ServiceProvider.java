/*
 * Base for providers built by factories. `createProvider` builds the shared `ProviderRegistry` on
 * first use, gathering `ServiceProviderFactory` implementations from service loading plus
 * hard-coded classes. It then asks the top-priority factory for a provider for the target.
 * Creation runs under the registry class lock so it happens once, and every read of the registry's
 * lists holds the registry's own monitor.
 */
package lib.page.core;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class ServiceProvider<T extends ServiceProvider<T>> {
    public abstract ServiceSettings getSettings();

    public static ServiceProvider<?> createProvider(String target) {
        ProviderRegistry registry;
        synchronized (ProviderRegistry.class) {
            if (ProviderRegistry.instance == null) {
                // Discover the factories once and keep the available ones ordered by priority
                List discovered = ServiceLoaders.loadAll(ServiceProviderFactory.class,
                        ProviderRegistry.hardCodedClasses(), ServiceProviderFactory.class.getClassLoader(),
                        new ProviderRegistry.PriorityAccessor());
                ProviderRegistry.instance = new ProviderRegistry();
                for (ServiceProviderFactory factory : (List<ServiceProviderFactory>) discovered) {
                    ProviderRegistry.logger.fine("Service loader found " + factory);
                    ProviderRegistry current = ProviderRegistry.instance;
                    synchronized (current) {
                        // Each discovered factory must report `isAvailable()`; one that does not
                        // makes `checkArgument` throw `IllegalArgumentException` out of
                        // `createProvider`.
                        Preconditions.checkArgument(factory.isAvailable(), "isAvailable() returned false");
                        current.allProviders.add(factory);
                    }
                }
                ProviderRegistry populated = ProviderRegistry.instance;
                synchronized (populated) {
                    ArrayList sorted = new ArrayList<>(populated.allProviders);
                    // Sorting with the reverse of `PriorityComparator` puts the factory that
                    // comparator ranks greatest at index 0, and the list is published read-only.
                    Collections.sort(sorted, Collections.reverseOrder(new PriorityComparator()));
                    populated.effectiveProviders = Collections.unmodifiableList(sorted);
                }
            }
            registry = ProviderRegistry.instance;
        }
        List<ServiceProviderFactory> providers;
        synchronized (registry) {
            providers = registry.effectiveProviders;
        }
        ServiceProviderFactory defaultPolicy;
        // With no factories registered the chosen factory is null, and `NotFoundException` is
        // thrown below instead of returning a provider.
        if (providers.isEmpty()) {
            defaultPolicy = null;
        } else {
            defaultPolicy = providers.get(0);
        }
        if (defaultPolicy == null) {
            throw new ServiceProviderFactory.NotFoundException();
        }
        return defaultPolicy.forTarget(target);
    }

    /**
     * Subclasses that support a time unit must override this; the base version always throws.
     */
    public void setTimeUnit(TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    /**
     * Subclasses that support stopping must override this; the base version always throws.
     */
    public void stop() {
        throw new UnsupportedOperationException();
    }
}
