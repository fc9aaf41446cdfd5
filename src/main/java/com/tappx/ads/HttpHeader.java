/*
 * An immutable HTTP header name and value, compared by content.
 */
package com.tappx.ads;

import android.text.TextUtils;

public final class HttpHeader {

    private final String name;
    private final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        HttpHeader header = (HttpHeader) obj;
        // TextUtils.equals compares by content and treats two nulls as equal.
        return (TextUtils.equals(name, header.name) && TextUtils.equals(value, header.value));
    }

    @Override
    public int hashCode() {
        // Uses the common 31-multiplier combination, so headers equal by content give the same
        // hash.
        return (31 * name.hashCode()) + value.hashCode();
    }

    @Override
    public String toString() {
        return "Header[name=" + name + ",value=" + value + "]";
    }

}
