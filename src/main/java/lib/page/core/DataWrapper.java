/*
 * Holds one StoreFactory, exposed as an ObjectSource and fixed at construction.
 */
package lib.page.core;

public final class DataWrapper<ObjectType> {
    public final ObjectSource<ObjectType> wrapped;

    public DataWrapper(StoreFactory storeFactory) {
        this.wrapped = storeFactory;
    }
}
