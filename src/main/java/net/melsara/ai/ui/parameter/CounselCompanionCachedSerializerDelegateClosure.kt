@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.melsara.ai.ui.parameter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds the sealed-class serializer covering every Counsel subtype.
internal object CounselCompanionCachedSerializerDelegateClosure : () -> KSerializer<Any> {
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // The two arrays pair by index: the subclass at position i is handled by the serializer at
        // position i, so a new subtype must go into both arrays at the same position. Unspecified
        // is an object, so it uses ObjectSerializer instead of a generated serializer().
        return SealedClassSerializer(
            "net.melsara.ai.ui.parameter.Counsel", Counsel::class,
            arrayOf(
                Counsel.History::class, Counsel.Interpret::class, Counsel.Local::class,
                Counsel.Remote::class, Counsel.Unspecified::class
            ),
            arrayOf(
                Counsel.History.serializer(), Counsel.Interpret.serializer(),
                Counsel.Local.serializer(), Counsel.Remote.serializer(),
                ObjectSerializer("net.melsara.ai.ui.parameter.Counsel.Unspecified", Counsel.Unspecified, arrayOf<Annotation>())
            ), arrayOf<Annotation>()
        ) as KSerializer<Any>
    }
}
