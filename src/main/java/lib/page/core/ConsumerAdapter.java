/*
 * Bridges a java.util.function Consumer to an AndroidX Consumer, casting each value to Location.
 * Any other type throws ClassCastException.
 */
package lib.page.core;

import android.location.Location;

import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final androidx.core.util.Consumer consumer;
    public ConsumerAdapter(androidx.core.util.Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(Object value) {
        this.consumer.accept((Location) value);
    }
}
