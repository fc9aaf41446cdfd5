/*
 * Each invocation builds a new kotlinx SealedClassSerializer for the sealed TypedStyle hierarchy,
 * cast to KSerializer<Any> to match the function type it implements.
 */
package net.melsara.ai.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering every TypedStyle subtype.
internal object TypedStyleCompanionCachedSerializerDelegateClosure : () -> KSerializer<Any> {
    /**
     * The SealedClassSerializer constructor is internal serialization API, so opting in is
     * required to call it.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // The subclass array and serializer array are matched by index, so a new TypedStyle
        // subtype must be added at the same position in both.
        return SealedClassSerializer("net.melsara.ai.data.model.TypedStyle", TypedStyle::class,
                arrayOf(TypedStyle.Commentary::class, TypedStyle.CoolHeadedPhilosopher::class,
                        TypedStyle.EmotionalPoet::class, TypedStyle.FriendlyNeighbor::class,
                        TypedStyle.LuckyHappy::class, TypedStyle.WarmCounselor::class,
                        TypedStyle.WiseMentor::class),
                arrayOf(TypedStyle.Commentary.serializer(),
                    TypedStyle.CoolHeadedPhilosopher.serializer(), 
                    TypedStyle.EmotionalPoet.serializer(), 
                    TypedStyle.FriendlyNeighbor.serializer(),
                        TypedStyle.LuckyHappy.serializer(), TypedStyle.WarmCounselor.serializer(),
                        TypedStyle.WiseMentor.serializer())) as KSerializer<Any>
    }
}
