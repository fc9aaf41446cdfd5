/*
 * Color component getter bound to the blue channel that reports getColorBlue as its name.
 */
package lib.page.core

public object ColorBlueFunction : ColorComponentGetter(ColorChannelGetters.BLUE) {
    @JvmField
    val NAME: String = "getColorBlue"

    public override fun name(): String {
        return NAME 
    }
}
