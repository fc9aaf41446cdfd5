/*
 * Abstract property reference that gets its reflected form from zu3.c and, when invoked with one
 * argument, passes it to g().call.
 */
package lib.page.core;

public abstract class ReflectedProperty extends jm3 implements yn2 {
    @Override
    public final fm2 computeReflected() {
        return zu3.c(this);
    }

    @Override
    public final yn2.a_2 g() {
        return ((yn2) getReflected()).g();
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast requires the runtime object to also be a gm3; otherwise invoke throws
        // ClassCastException.
        return ((gm3) this).g().call(obj);
    }

    public ReflectedProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
