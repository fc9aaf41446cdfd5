/*
 * Pairs an owner with three LoggerProvider fields, filled by three separate calls to
 * StoreFactory.newDefaultLoggerProvider. All four fields are fixed at construction.
 */
package lib.page.core;

public final class StateHolder {
    public final StateOwner owner;
    public final LoggerProvider first;
    public final LoggerProvider second;
    public final LoggerProvider third;


    public StateHolder(StateOwner owner) {
        this.owner = owner;
        this.first = StoreFactory.newDefaultLoggerProvider();
        this.second = StoreFactory.newDefaultLoggerProvider();
        this.third = StoreFactory.newDefaultLoggerProvider();
    }
}
