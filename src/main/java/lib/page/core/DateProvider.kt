/*
 * Gives today's date in the system default time zone, read fresh on each call.
 */
package lib.page.core

import java.time.LocalDate

object DateProvider {
    @JvmStatic
    fun today(): LocalDate = LocalDate.now()
}
