package lib.page.core;

import java.util.concurrent.Executor;

public final class DelegatingExecutor implements Executor {
    public final Executor delegate;

    public DelegatingExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        // DatabaseModule's query and transaction executors: the runnable runs on the wrapped executor.
        this.delegate.execute(runnable);
    }
}
