package lib.page.core;

/**
 * Predicate contract that decides whether a given FilterTarget matches.
 */
public interface Filter {
    boolean matches(FilterTarget target);
}
