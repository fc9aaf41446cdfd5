/*
 * Returns an empty set for kind 0 on each get call. Any other kind returns whatever the
 * registrar's static method returns.
 */
package lib.page.core;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class ProviderFactory implements Provider {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return Collections.emptySet();
            default:
                return ExecutorsRegistrar.b();
        }
    }
}
