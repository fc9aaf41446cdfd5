/*
 * Redeclares getConfig from ConfigOwner with AdConfig2 as its return type.
 */
package lib.page.core;

public interface ConfigProvider extends ConfigOwner {
    @Override
    AdConfig2 getConfig();
}
