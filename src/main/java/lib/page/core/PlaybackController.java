package lib.page.core;

/**
 * Owner of a pronunciation playback: PlaybackCompletionListener hands it the MediaPlayer's
 * completion, and its callback hears that the playback is over.
 */
public class PlaybackController {
    public interface Callback {
        void onEvent();
    }

    public Callback callback;

    /**
     * Does nothing while no callback is set; the completion is not kept for later.
     */
    public void handleCompletion() {
        if (callback != null) {
            callback.onEvent();
        }
    }
}
