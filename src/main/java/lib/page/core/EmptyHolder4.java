/*
 * Declares an empty final class that has no members and no behaviour.
 */
package lib.page.core;

public final class EmptyHolder4 {}
