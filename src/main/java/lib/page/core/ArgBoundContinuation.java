/*
 * Binds one argument and an int code so a single object can serve as both a Play services Task
 * continuation and a cp0.a_2 listener. As a continuation it forwards the finished task to
 * FirebaseAuthCredentialsProvider.a, and as a listener it forwards the received value to sx.R.
 * Each path casts argument to its own target type, so a ClassCastException follows if argument is
 * the other type.
 */
package lib.page.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;

public final class ArgBoundContinuation implements Continuation, com.yandex.mobile.ads.impl.cp0.a_2 {
    public final Object argument;
    public final int code;

    public ArgBoundContinuation(Object obj, int i) {
        this.argument = obj;
        this.code = i;
    }

    @Override
    public final void invoke(Object obj) {
        com.yandex.mobile.ads.impl.sx.R((com.yandex.mobile.ads.impl.tc.a_2) this.argument, this.code, (com.yandex.mobile.ads.impl.tc) obj);
    }

    @Override
    public final Object then(Task task) {
        return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider) this.argument, this.code, task);
    }
}
