/*
 * Packs a deferred call into a Runnable whose target, argument and code are fixed at construction.
 * The constructor used sets kind, and kind picks the static method that run calls. The diagnostics
 * constructor sets kind 0 and routes to ProfileInstaller.a with the callback, code and data. The
 * other constructor sets kind 1 and routes to f.a_2.e with the dispatcher, payload and code.
 */
package lib.page.core;

import androidx.profileinstaller.ProfileInstaller;

public final class DispatchRunnable6 implements Runnable {
    public final Object target;
    public final Object argument;
    public final int code;
    public final int kind;

    public DispatchRunnable6(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int code, Object data) {
        this.kind = 0;
        this.target = diagnosticsCallback;
        this.code = code;
        this.argument = data;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        int code = this.code;
        Object target = this.target;
        switch (kind) {
            case 0:
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) target, code, argument);
                break;
            default:
                // Here the argument goes before code, unlike in the kind 0 call.
                com.monetization.ads.exo.drm.f.a_2.e((com.monetization.ads.exo.drm.f.a_2) target, (com.monetization.ads.exo.drm.f) argument, code);
                break;
        }
    }

    public DispatchRunnable6(com.monetization.ads.exo.drm.f.a_2 dispatcher, com.monetization.ads.exo.drm.f payload, int code) {
        this.kind = 1;
        this.target = dispatcher;
        this.argument = payload;
        this.code = code;
    }
}
