/*
 * Abstract FlowableSource that subclasses complete by handling a FetchResult in onResult.
 */
package lib.page.core;

public abstract class ValueCallback2<T> extends FlowableSource<T> {
    public abstract void onResult(FetchResult result);
}
