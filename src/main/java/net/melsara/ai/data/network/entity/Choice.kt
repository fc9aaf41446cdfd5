/*
 * Holds one response choice; delta stays null when none is present.
 */
package net.melsara.ai.data.network.entity

data class Choice(
    val delta: Delta? = null
)
