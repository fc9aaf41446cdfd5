package lib.page.core;

import java.util.concurrent.Executor;

import net.melsara.ai.data.database.di.DatabaseModule;

public final class DelegatingExecutor implements Executor {
    public final Executor delegate;

    public DelegatingExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        // The runnable and the wrapped executor go to DatabaseModule.postAiChatQuery instead of
        // running directly.
        DatabaseModule.postAiChatQuery(runnable, this.delegate);
    }
}
