package lib.page.core

import java.lang.reflect.Type

/**
 * Resolves the Java type of a callable's parameter, using the containing class
 * for the receiver of an inherited declaration.
 */
class ReceiverJavaTypeGetter(val descriptor: ParameterInfo) : Function0<Type?> {
    override fun invoke(): Type? {
        val receiver = descriptor.parameterDescriptor()
        val callable = descriptor.callable

        // An inherited (fake override) declaration takes its instance receiver type from the
        // containing class. Any other parameter uses the caller's parameter type at the same
        // index.
        var result = if (receiver is ReceiverParameterRef &&
            ReflectionUtils.instanceReceiverParameter(callable.descriptor()) == receiver &&
            callable.descriptor().kind == CallableDescriptorRef.Kind.FAKE_OVERRIDE) {

            // Throws when the containing class has no Java class.
            ReflectionUtils.toJavaClass(callable.descriptor().containingDeclaration() as ClassDescriptorRef)
                ?: throw ReflectionInternalError("Cannot determine receiver Java type of inherited declaration: $receiver")

        } else {
            callable.caller().parameterTypes()[descriptor.index]
        }
        return result
    }
}
