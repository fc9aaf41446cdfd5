package net.melsara.ai.ui.parameter

import lib.page.core.eo2
import lib.page.core.wc3

// Builds the object serializer for Counsel.Unspecified.
internal object CounselUnspecifiedCachedSerializerDelegateClosure : () -> eo2<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): eo2<Any> {
        // The cast only widens the type argument to fit the () -> eo2<Any> signature. Generic
        // erasure keeps it unchecked at runtime.
        return wc3(Counsel.Unspecified, arrayOf<Annotation>()) as eo2<Any>
    }
}
