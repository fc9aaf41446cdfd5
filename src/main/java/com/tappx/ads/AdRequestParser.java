package com.tappx.ads;

import com.tappx.sdk.android.AdRequest;

public class AdRequestParser {

    /**
     * Removes a trailing "|1" test marker and any ":key=value" parameters, applying both to the
     * request. Example: "abc|1:t=0" first applies t=0, then the "|1" on "abc|1" turns test ads on,
     * and "abc" is returned.
     */
    public String parseAdUnit(String adunit, AdRequest request) {
        String effectiveAdUnit;
        // We first check if the test variant of the adunit is requested.
        if (adunit.endsWith("|1")) {
            adunit = adunit.substring(0, adunit.length() - 2);
            request.useTestAds(true);
        }

        // Now we check if we need to parse any parameter from the tag.
        effectiveAdUnit = adunit;
        if (effectiveAdUnit.contains(":")) {
            // The split should provide the plain adunit unless something is wrong with the string.
            String[] params = adunit.split(":");
            String targetAdUnit = params[0];

            for (int i = 1; i < params.length; i++) {
                String[] toks = params[i].split("=");
                // Segments without "=" are skipped, and any text after a second "=" is dropped.
                if (toks.length >= 2) {
                    applyParam(toks[0], toks[1], request);
                }
            }

            // Now that we performed the custom parsing, we perform the standard one.
            if (targetAdUnit.endsWith("|1")) {
                targetAdUnit = targetAdUnit.substring(0, targetAdUnit.length() - 2);
                request.useTestAds(true);
            }

            effectiveAdUnit = targetAdUnit;
        }

        return effectiveAdUnit;
    }

    private void applyParam(String key, String value, AdRequest request) {
        switch (key) {
            case "t":
                request.useTestAds("1".equals(value));
                break;

            case "e":
                // An empty value keeps the current endpoint.
                if (!value.isEmpty()) {
                    request.setEndpoint(value);
                }
                break;

            default:
                // Silent fail on key, no feedback here
                break;
        }
    }

}
