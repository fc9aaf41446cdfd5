/*
 * Each instance's executor field refers to one cached thread pool, created when the class loads.
 */
package lib.page.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService sharedExecutor = Executors.newCachedThreadPool();
    public final ExecutorService executor = sharedExecutor;
}
