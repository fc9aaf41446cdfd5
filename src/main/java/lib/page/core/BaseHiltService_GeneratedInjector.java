package lib.page.core;

/**
 * Implemented by the service component to set the members of a BaseHiltService.
 */
public interface BaseHiltService_GeneratedInjector {
  /**
   * ServiceC implements this; BaseHiltService.inject casts its component to this type and calls it
   * once.
   */
  void injectBaseHiltService(BaseHiltService baseHiltService);
}
