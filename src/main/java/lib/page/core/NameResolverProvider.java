package lib.page.core;

/**
 * A resolver factory that also reports whether it can be used and a numeric priority.
 */
public abstract class NameResolverProvider extends NameResolver.Factory {
    public abstract boolean isAvailable();

    public abstract int priority();
}
