package lib.page.core;

public final class NamedFlag {
    /** The name of the flag */
    public final String name;
    /** The value of the flag */
    public final boolean flag;

    /**
     * The flag comes before the name in the argument order.
     */
    public NamedFlag(boolean flag, String name) {
        this.name = name;
        this.flag = flag;
    }
}
