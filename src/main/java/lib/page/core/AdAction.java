/*
 * Two-constant enum naming the ad actions CLOSE and ADCLICK.
 */
package lib.page.core;

public enum AdAction  {
  CLOSE, ADCLICK;

}
