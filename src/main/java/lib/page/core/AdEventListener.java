/*
 * Callbacks for an ad's click, open, close and info-loading events.
 */
package lib.page.core;

public interface AdEventListener {
    void onClickEvent(AdAction adAction);

    void onClosed();

    void onLoadedAdInfo(boolean loaded, String adInfo);

    void onOpened();
}
