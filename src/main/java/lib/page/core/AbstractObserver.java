package lib.page.core;

/**
 * Base for observables that are also subscribers of an upstream source.
 */
public abstract class AbstractObserver<T> extends BaseObservable<T> implements Subscriber<T> {


}
