package lib.page.core;

import net.melsara.fr.MelsaraApp;

/**
 * Receives a MelsaraApp instance; the caller decides when to deliver it.
 */
public interface MelsaraCallback {
    void onMelsaraApp(MelsaraApp melsaraApp);
}
