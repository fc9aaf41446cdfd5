/*
 * Task that, when run, checks its fixed mode 2 with ModeChecks and forwards that mode to
 * TaskHost.dispatch for the stored host, with argument 1 and flag false.
 */
package lib.page.core;

public final class DeferredCall extends Task2 {
    public final boolean flag;
    public final TaskHost host;
    public final int mode;

    public DeferredCall(TaskHost host) {
        this.host = host;
        this.mode = 2;
        this.flag = false;
    }

    @Override // lib.page.core.Task2
    public final void runDeferred() throws Exception {
        int i = this.mode;
        ModeChecks.verify(i);
        TaskHost.dispatch(this.host, i, 1, this.flag);
    }
}
