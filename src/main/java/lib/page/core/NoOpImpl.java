/*
 * Empty final implementation of NoOp, created once as NoOp.INSTANCE.
 */
package lib.page.core;

public final class NoOpImpl implements NoOp {
}
