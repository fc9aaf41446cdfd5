package lib.page.core;

/** Holds a single boolean value. */
public final class BooleanFlag {

  /**
   * Final and set only in the constructor, so the value never changes.
   */
  public final boolean value;

  /**
   * Creates a flag.
   *
   * @param value the flag value.
   */
  public BooleanFlag(boolean value) {
    this.value = value;
  }

}
