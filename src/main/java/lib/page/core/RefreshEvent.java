package lib.page.core;

/** Posted on EventBus when a new ad configuration has arrived from the server. */
public class RefreshEvent {
    /**
     * Typed as Object, so subscribers must cast it to the type they expect.
     */
    public final Object adInfo;

    public RefreshEvent(Object adInfo) {
        this.adInfo = adInfo;
    }
}
