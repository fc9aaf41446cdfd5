/*
 * Resolver for CallbackToFutureAdapter. It stores a list, a scheduler, an executor, a timeout and
 * a cancellation-wrapping flag, then passes all of them with the supplied completer to
 * DeferrableSurfaces.c.
 */
package lib.page.core;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SurfaceCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final long timeout;
    public final boolean wrapCancellationExceptions;
    public final List surfaces;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public SurfaceCompleterResolver(ArrayList surfaces, ScheduledExecutorService scheduler, Executor executor, long timeout, boolean wrapCancellationExceptions) {
        // The caller's list is stored by reference, so changes made to it before attachCompleter
        // runs are seen there.
        this.surfaces = surfaces;
        this.scheduler = scheduler;
        this.executor = executor;
        this.timeout = timeout;
        this.wrapCancellationExceptions = wrapCancellationExceptions;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DeferrableSurfaces.c(this.surfaces, this.scheduler, this.executor, this.timeout, this.wrapCancellationExceptions, completer);
    }
}
