/*
 * Green color action, giving its base the name of its setter method.
 */
package lib.page.core

object ColorGreenAction : ColorAction(ColorNames.GREEN) {
    override val setterName: String
        get() = "setColorGreen"
}
