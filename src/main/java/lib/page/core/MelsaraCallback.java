package lib.page.core;

import net.melsara.fr.MelsaraApp;

/**
 * Hilt's injector of the application (MelsaraApp_GeneratedInjector): the component fills
 * MelsaraApp's @Inject fields.
 */
public interface MelsaraCallback {
    void injectMelsaraApp(MelsaraApp melsaraApp);
}
