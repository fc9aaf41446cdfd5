/*
 * Holds two empty HashMaps for callers to fill; it adds no behavior.
 */
package lib.page.core;

import java.util.HashMap;

public final class CallbackRegistry {

    public final HashMap handlersByKey = new HashMap();
    public final HashMap handlersByType = new HashMap();
}
