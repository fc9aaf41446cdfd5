/*
 * Describes an array type: its length, element byte size, tag, and how to allocate one.
 */
package lib.page.core;

public interface ArrayTypeInfo<T> {
    int getArrayLength(T t);

    int getElementSizeInBytes();

    String getTag();

    T newArray(int i);
}
