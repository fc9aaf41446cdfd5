package net.melsara.fr;

/**
 * Hilt's injector of the application (MelsaraApp_GeneratedInjector): the component fills
 * MelsaraApp's @Inject fields.
 */
public interface MelsaraApp_GeneratedInjector {
    void injectMelsaraApp(MelsaraApp melsaraApp);
}
