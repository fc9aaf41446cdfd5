/*
 * Ad-click metrics event; its timestamp goes to the base event alongside the fixed arguments 0 and
 * 5.
 */
package lib.page.core

data class ApsMetricsPerfAdClickEvent(val timestamp: Long) : ApsMetricsPerfEvent(0, timestamp, 5)
