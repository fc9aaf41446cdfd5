/*
 * Holds a handler list, an optional listener and a Config, falling back to Config.DEFAULT when no
 * Config is passed.
 */
package lib.page.core;

import com.google.common.annotations.VisibleForTesting;

public final class HandlerConfigHolder {
    /**
     * Shared instance whose config is Config.DEFAULT.
     */
    public static final DefaultConfig DEFAULT = new DefaultConfig();

    /**
     * Starts null; nothing in this class sets it.
     */
    public Listener listener;
    /**
     * Obtained per holder from StoreFactory.newDefaultLoggerProvider().
     */
    public final HandlerList handlers = StoreFactory.newDefaultLoggerProvider();
    public final Config config;

    public static final class DefaultConfig {
        public final Config config;

        @VisibleForTesting
        public DefaultConfig() {
            Config config = Config.DEFAULT;
            this.config = config;
        }
    }

    public interface Listener {
    }

    public HandlerConfigHolder() {
        this.config = Config.DEFAULT;
    }

    public HandlerConfigHolder(Config config) {
        this.config = config;
    }
}
