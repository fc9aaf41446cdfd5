/*
 * ReleasableImpl.checkReleased throws IllegalStateException whenever its volatile released flag is
 * true.
 */
package lib.page.core;

public abstract class Releasable {

    public static final class ReleasableImpl extends Releasable {
        public volatile boolean released;

        public final void checkReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
