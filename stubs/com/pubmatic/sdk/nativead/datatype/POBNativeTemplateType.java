// Stand-in for PubMatic OpenWrap (com.pubmatic.sdk:openwrap, not served).
package com.pubmatic.sdk.nativead.datatype;

public enum POBNativeTemplateType {
    SMALL, MEDIUM
}
