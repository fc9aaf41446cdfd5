/*
 * Provides an error-handling config and a list of channel items.
 */
package lib.page.core

interface ChannelSource {
    fun getConfig(): ErrorHandler
    fun getChannels(): ChannelList<ChannelItem<*>>
}
