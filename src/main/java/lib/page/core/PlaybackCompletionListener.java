/*
 * Forwards a MediaPlayer's playback completion to the held PlaybackController by calling
 * handleCompletion; the MediaPlayer argument itself is not used.
 */
package lib.page.core;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlaybackController completionHandler;

    public PlaybackCompletionListener(PlaybackController completionHandler) {
        this.completionHandler = completionHandler;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        completionHandler.handleCompletion();
    }
}
