package lib.page.core;

/**
 * Runnable that, when run, sets the owner's boolean field d to false and does nothing else.
 */
public final class ResetFlagRunnable implements Runnable {
    public final com.taboola.android.a_2 owner;

    public ResetFlagRunnable(com.taboola.android.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.d = false;
    }
}
