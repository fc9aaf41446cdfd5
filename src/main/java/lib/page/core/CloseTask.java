/*
 * Runs as a context task and passes a call's close status and metadata to onClose on the
 * listener's a field, after calling PerfMark hooks. A non-null b on the listener replaces the
 * status and swaps in empty metadata. Whatever onClose does, the finally block runs the call's b()
 * and bumps one of two CallTracer counters, chosen by the status result f().
 */
package lib.page.core;

public final class CloseTask extends ContextRunnable {
    public final ClientCallImpl.ClientStreamListenerImpl builder;
    public final Metadata extras;
    public final Status result;

    public CloseTask(ClientCallImpl.ClientStreamListenerImpl builder, Status result, Metadata extras) {
        // The task runs under the f context of the call that encloses the listener.
        super(builder.this$0.f);
        this.builder = builder;
        this.result = result;
        this.extras = extras;
    }

    public final void runClose() {
        Status result = this.result;
        Metadata extras = this.extras;
        if (this.builder.b != null) {
            result = this.builder.b;
            extras = new Metadata();
        }
        this.builder.this$0.k = true;
        try {
            this.builder.a.onClose(result, extras);
            return;
        } finally {
            this.builder.this$0.b();
            CallTracer state = this.builder.this$0.e;
            if (result.f()) {
                state.c.a();
            } else {
                state.d.a();
            }
        }
    }

    @Override
    public final void runInContext() {
        PerfMark.c();
        Tag tag = this.builder.this$0.b_3;
        PerfMark.a();
        runClose();
    }

}
