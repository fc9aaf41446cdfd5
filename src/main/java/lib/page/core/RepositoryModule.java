package lib.page.core;

/**
 * The module instance the application component is built with; the repositories it binds are
 * built in MelsaraAppComponent.
 */
public final class RepositoryModule {
}
