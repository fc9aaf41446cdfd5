/*
 * Empty abstract base that only joins the Restorable and SdkEntity contracts for its subclasses.
 */
package lib.page.core;

public abstract class AbstractSdkComponent implements Restorable, SdkEntity { }
