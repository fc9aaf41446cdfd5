/*
 * Holds the settings of one Tappx VAST generation request and hands itself to a loader when loadAd
 * is called. Host URL, key, video position and size are fixed by the constructor. Every other
 * setting starts at a default and changes through setters that store the value as given and return
 * this same object, so calls can be chained. The getters return the stored values unchanged.
 */
package lib.page.core;

import com.tappx.sdk.android.vastgenerator.InstreamAdUrlCallback;
import com.tappx.sdk.android.vastgenerator.TappxVPAIDVersionSupport;
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequest;
import com.tappx.sdk.android.vastgenerator.TappxVideoFormat;
import com.tappx.sdk.android.vastgenerator.TappxVideoPosition;

public final class TappxVastRequest implements TappxVastGeneratorRequest {

    /**
     * Receives this whole request, with the callback, in loadAd.
     */
    public final com.tappx.a.o9 loader;
    public final String hostUrl;
    public final String tappxKey;
    public final TappxVideoPosition videoPosition;
    public final int width;
    public final int height;

    /**
     * Duration bounds default to 10 and 90 and are kept exactly as set.
     */
    public int minVideoDuration = 10;
    public int maxVideoDuration = 90;
    /**
     * The format and VPAID version defaults are shared constants from VastRequestDefaults.
     */
    public TappxVideoFormat videoFormat = VastRequestDefaults.VIDEO_FORMAT;
    /**
     * GDPR applies by default; consent and privacy strings start null.
     */
    public boolean gdprApplies = true;
    /**
     * Minimum VAST version defaults to 2.
     */
    public int minVastVersion = 2;
    public boolean vpaidSupported = false;
    public TappxVPAIDVersionSupport vpaidVersionSupport = VastRequestDefaults.VPAID_VERSION_SUPPORT;
    /**
     * Sound autoplay defaults on. COPPA, VPAID, OM SDK support and test ads default off.
     */
    public boolean autoplaySound = true;
    public boolean omsdkSupported = false;
    public boolean coppaApplies = false;
    public boolean useTestAds = false;
    /**
     * The string settings start null until a setter assigns them, and the getters may return null.
     */
    public String usPrivacyString;
    public String gdprConsentString;
    public String appCategory;
    public String omsdkPartner;
    public String omsdkVersion;

    /**
     * These values have no setters and stay as given for the life of the request.
     */
    public TappxVastRequest(com.tappx.a.o9 loader, String hostUrl, String tappxKey, TappxVideoPosition videoPosition, int width, int height) {
        this.loader = loader;
        this.hostUrl = hostUrl;
        this.tappxKey = tappxKey;
        this.videoPosition = videoPosition;
        this.width = width;
        this.height = height;
    }

    /**
     * Each getter returns its field as stored; none derives, checks or copies a value.
     */
    @Override
    public boolean coppaApplies() {
        return this.coppaApplies;
    }

    @Override
    public boolean gdprApplies() {
        return this.gdprApplies;
    }

    @Override
    public String getAppCategory() {
        return this.appCategory;
    }

    @Override
    public String getGdprConsentString() {
        return this.gdprConsentString;
    }

    /**
     * Width and height are exactly the constructor arguments.
     */
    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public String getHostUrl() {
        return this.hostUrl;
    }

    @Override
    public int getMaxVideoDuration() {
        return this.maxVideoDuration;
    }

    @Override
    public int getMinVastVersion() {
        return this.minVastVersion;
    }

    @Override
    public int getMinVideoDuration() {
        return this.minVideoDuration;
    }

    @Override
    public String getOmsdkPartner() {
        return this.omsdkPartner;
    }

    @Override
    public String getOmsdkVersion() {
        return this.omsdkVersion;
    }

    @Override
    public String getTappxKey() {
        return this.tappxKey;
    }

    @Override
    public String getUsPrivacyString() {
        return this.usPrivacyString;
    }

    @Override
    public TappxVideoFormat getVideoFormat() {
        return this.videoFormat;
    }

    @Override
    public TappxVideoPosition getVideoPosition() {
        return this.videoPosition;
    }

    @Override
    public TappxVPAIDVersionSupport getVpaidVersionSupport() {
        return this.vpaidVersionSupport;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public boolean isAutoplaySound() {
        return this.autoplaySound;
    }

    @Override
    public boolean isOmsdkSupported() {
        return this.omsdkSupported;
    }

    @Override
    public boolean isUseTestAds() {
        return this.useTestAds;
    }

    @Override
    public boolean isVpaidSupported() {
        return this.vpaidSupported;
    }

    /**
     * Passes this object itself, with its current settings, and the callback to the loader.
     */
    @Override
    public void loadAd(InstreamAdUrlCallback instreamAdUrlCallback) {
        this.loader.b(this, instreamAdUrlCallback);
    }

    /**
     * Each setter overwrites one field and returns this, for example
     * setGdprApplies(false).setUseTestAds(true) changes two settings on the same object.
     */
    @Override
    public TappxVastGeneratorRequest setAppCategory(String appCategory) {
        this.appCategory = appCategory;
        return this;
    }

    @Override
    public TappxVastGeneratorRequest setAutoplaySound(boolean autoplaySound) {
        this.autoplaySound = autoplaySound;
        return this;
    }

    @Override
    public TappxVastGeneratorRequest setCoppaApplies(boolean coppaApplies) {
        this.coppaApplies = coppaApplies;
        return this;
    }

    @Override
    public TappxVastGeneratorRequest setGdprApplies(boolean gdprApplies) {
        this.gdprApplies = gdprApplies;
        return this;
    }

    /**
     * A null consent string is stored as is, with no fallback.
     */
    @Override
    public TappxVastGeneratorRequest setGdprConsentString(String gdprConsentString) {
        this.gdprConsentString = gdprConsentString;
        return this;


    }

    /**
     * Replaces the default maximum of 90; it is not compared with the minimum.
     */
    @Override
    public TappxVastGeneratorRequest setMaxVideoDuration(int maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
        return this;
    }

    /**
     * Replaces the default minimum of 2.
     */
    @Override
    public TappxVastGeneratorRequest setMinVastVersion(int minVastVersion) {
        this.minVastVersion = minVastVersion;
        return this;
    }

    /**
     * Replaces the default minimum of 10; it is not compared with the maximum.
     */
    @Override
    public TappxVastGeneratorRequest setMinVideoDuration(int minVideoDuration) {
        this.minVideoDuration = minVideoDuration;
        return this;
    }

    @Override
    public TappxVastGeneratorRequest setOmsdkPartner(String omsdkPartner) {
        this.omsdkPartner = omsdkPartner;
        return this;
    }

    /**
     * The OM SDK flag, partner and version are stored separately, so setting one leaves the other
     * two unchanged.
     */
    @Override
    public TappxVastGeneratorRequest setOmsdkSupported(boolean omsdkSupported) {
        this.omsdkSupported = omsdkSupported;
        return this;
    }

    @Override
    public TappxVastGeneratorRequest setOmsdkVersion(String omsdkVersion) {
        this.omsdkVersion = omsdkVersion;
        return this;
    }

    @Override
    public TappxVastGeneratorRequest setUsPrivacyString(String usPrivacyString) {
        this.usPrivacyString = usPrivacyString;
        return this;
    }

    @Override
    public TappxVastGeneratorRequest setUseTestAds(boolean useTestAds) {
        this.useTestAds = useTestAds;
        return this;
    }

    /**
     * Replaces the shared default; a null argument is stored as given.
     */
    @Override
    public TappxVastGeneratorRequest setVideoFormat(TappxVideoFormat videoFormat) {
        this.videoFormat = videoFormat;
        return this;
    }

    @Override
    public TappxVastGeneratorRequest setVpaidSupported(boolean vpaidSupported) {
        this.vpaidSupported = vpaidSupported;
        return this;
    }

    /**
     * Replaces the shared VPAID default independently of the vpaidSupported flag.
     */
    @Override
    public TappxVastGeneratorRequest setVpaidVersionSupport(TappxVPAIDVersionSupport vpaidVersionSupport) {
        this.vpaidVersionSupport = vpaidVersionSupport;
        return this;
    }
}
