package lib.page.core;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Singleton that supplies a fresh, empty ArrayList on each call, either as a Callable or as a
 * function that ignores its argument.
 */
public enum ListFactory implements Callable<Object>, ThrowingFunction {
    INSTANCE;

    @Override
    public final Object apply(Object obj) throws Exception {
        return new ArrayList();
    }

    @Override
    public final Object call() throws Exception {
        return new ArrayList();
    }
}
