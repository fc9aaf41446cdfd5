/*
 * Callbacks reporting whether ad info loaded, with a message, and ad clicks.
 */
package lib.page.core;

public interface AdListener2 {

    void onLoadedAdInfo( boolean isSuccess, String msg );

    void onAdClicked();
}
