// Stand-in for the AdMan SDK (com.mmc.man, not served): the data of an ad request that the SDK hands its listener with an error or a ready ad; no ad is ever requested here.
package com.mmc.man.data;

public class AdData {
    public void major(String id, String type, int mediaId, int sectionId, int cpId, String storeUrl, String appId, String appName, int width, int height) {
    }

    public void setUserAgeLevel(int level) {
    }

    public void isPermission(String location, String phone) {
    }

    public void setApiModule(String module, String version) {
    }
}
