package lib.page.core

/**
 * Maps a VisibilityMode to the String held in its value property.
 */
object VisibilityValueGetter : Function1<VisibilityMode, String> {
    override fun invoke(item: VisibilityMode): String {
        return item.value
    }
}
