/*
 * Binding built from a type alone, with null as its second base argument.
 */
package lib.page.core;

public final class TransientBinding extends BaseBinding {
    public TransientBinding(final KotlinType2 t) {
        super(t, null);
    }

    @Override
    public String toString() {
        return "{Transient} : " + getType();
    }
}
