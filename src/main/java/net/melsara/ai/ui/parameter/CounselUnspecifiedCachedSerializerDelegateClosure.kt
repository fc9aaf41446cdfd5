@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.melsara.ai.ui.parameter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds the object serializer for Counsel.Unspecified.
internal object CounselUnspecifiedCachedSerializerDelegateClosure : () -> KSerializer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // The cast only widens the type argument to fit the () -> KSerializer<Any> signature. Generic
        // erasure keeps it unchecked at runtime.
        return ObjectSerializer("net.melsara.ai.ui.parameter.Counsel.Unspecified", Counsel.Unspecified, arrayOf<Annotation>()) as KSerializer<Any>
    }
}
