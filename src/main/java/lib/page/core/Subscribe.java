package lib.page.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks a method as an event subscriber.
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {

    /**
     * Thread in which the subscriber is called.
     */
    ThreadMode threadMode() default ThreadMode.POSTING;

    /**
     * Whether the subscriber receives sticky events.
     */
    boolean sticky() default false;

    /**
     * Delivery priority of the subscriber.
     */
    int priority() default 0;
}
