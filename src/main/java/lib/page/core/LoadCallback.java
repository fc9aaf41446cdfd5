package lib.page.core;

/**
 * Receives the outcome of a load; a failure carries only a message string.
 */
public interface LoadCallback {

  /**
   * Called when loading succeeds.
   */
  void onSuccess();

  /**
   * Called when loading fails.
   *
   * @param failureMessage An error message for the specific failure.
   */
  void onFailure(String failureMessage);
}
