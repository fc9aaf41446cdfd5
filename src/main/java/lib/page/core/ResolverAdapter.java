/*
 * Routes two unrelated callback interfaces through one object that holds a target and an index.
 * Which interface method is invoked decides how target is cast: a() treats it as x0.a_2 and passes
 * the result as x0, while attachCompleter treats it as ExposureControl. A target of the wrong type
 * therefore fails with ClassCastException only when the call happens.
 */
package lib.page.core;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ResolverAdapter implements CallbackToFutureAdapter.Resolver, com.applovin.impl.jc.a_2 {
    public final int index;

    public final Object target;

    public ResolverAdapter(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // com.applovin.impl.jc.a_2
    public final void a(Object result) {
        com.applovin.impl.w0.f((com.applovin.impl.x0.a_2) this.target, this.index, (com.applovin.impl.x0) result);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ExposureControl exposureControl = (ExposureControl)this.target;
        return ExposureControl.a(this.index, exposureControl, completer);
    }
}
