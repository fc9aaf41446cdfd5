/*
 * Calls a named public method on any object by reflection, matching the configured parameter types
 * and, if one is set, requiring a compatible return type. invoke throws AssertionError when no
 * such method exists, while invokeVoid then does nothing. Both look the method up again on every
 * call, from the target's runtime class.
 */
package lib.page.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodInvoker<T> {
    /**
     * Null accepts any return type.
     */
    public final Class<?> returnType;
    /**
     * If null, no method is ever found.
     */
    public final String methodName;
    public final Class[] parameterTypes;

    public ReflectiveMethodInvoker(Class<?> returnType, String methodName, Class... parameterTypes) {
        this.returnType = returnType;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    public final Object invoke(T target, Object... args) throws InvocationTargetException {
        // The lookup uses the runtime class, so public methods that are inherited or overridden
        // both qualify; a null target throws NullPointerException here.
        Method method = this.findMethod(target.getClass());
        if (method == null) {
            throw new AssertionError("Method " + this.methodName + " not supported for object " + target);
        } else {
            try {
                // Exceptions thrown by the method itself arrive wrapped in
                // InvocationTargetException, which is passed on to the caller.
                return method.invoke(target, args);
            } catch (IllegalAccessException e) {
                AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
                error.initCause(e);
                throw error;
            }
        }
    }

    // Looks up a public method with the configured name and parameters whose return type fits, or null.
    public final Method findMethod(Class<?> type) {
        if (this.methodName == null) {
            return null;
        } else {
            Method method = null;

            try {
                method = type.getMethod(this.methodName, this.parameterTypes);
                // The bit value 1 is Modifier.PUBLIC; a method without it is treated as absent.
                if ((method.getModifiers() & 1) == 0) {
                    method = null;
                }
            } catch (NoSuchMethodException e) {
            }

            if (method != null) {
                Class<?> expectedReturnType = this.returnType;
                // isAssignableFrom lets a narrower return type pass. For example, an expected
                // Object accepts a method returning String, but an expected String rejects one
                // returning Object.
                if (expectedReturnType != null && !expectedReturnType.isAssignableFrom(method.getReturnType())) {
                    return null;
                }
            }

            return method;
        }
    }

    public final void invokeVoid(Object target, Object... args) {
        try {
            Method method = this.findMethod(target.getClass());
            if (method != null) {
                try {
                    method.invoke(target, args);
                } catch (IllegalAccessException e) {
                    // an inaccessible method is skipped silently
                }
            }
        } catch (InvocationTargetException e) {
            // Unchecked exceptions from the method are rethrown as they are; checked ones are
            // wrapped in AssertionError with the original as the cause.
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            } else {
                AssertionError error = new AssertionError("Unexpected exception");
                error.initCause(targetException);
                throw error;
            }
        }
    }
}
