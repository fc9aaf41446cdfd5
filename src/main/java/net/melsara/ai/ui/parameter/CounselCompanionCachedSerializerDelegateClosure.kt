package net.melsara.ai.ui.parameter

import lib.page.core.eo2
import lib.page.core.m24
import lib.page.core.wc3

// Builds the sealed-class serializer covering every Counsel subtype.
internal object CounselCompanionCachedSerializerDelegateClosure : () -> eo2<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): eo2<Any> {
        // The two arrays pair by index: the subclass at position i is handled by the serializer at
        // position i, so a new subtype must go into both arrays at the same position. Unspecified
        // is an object, so it uses wc3 instead of a generated serializer().
        return m24(
            "net.melsara.ai.ui.parameter.Counsel", Counsel::class,
            arrayOf(
                Counsel.History::class, Counsel.Interpret::class, Counsel.Local::class,
                Counsel.Remote::class, Counsel.Unspecified::class
            ),
            arrayOf(
                Counsel.History.serializer(), Counsel.Interpret.serializer(),
                Counsel.Local.serializer(), Counsel.Remote.serializer(),
                wc3(Counsel.Unspecified, arrayOf<Annotation>())
            ), arrayOf<Annotation>()
        ) as eo2<Any>
    }
}
