/*
 * Three playback commands; only the last also names a replay cache reset.
 */
package lib.page.core

enum class PlaybackCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
