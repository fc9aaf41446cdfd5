/*
 * Turns an install-referrer string into a colon-separated request string. buildUrl hands the
 * referrer to parse, which decodes it and picks the tappxs, tappxp and ord parameters into a
 * ReferrerParams. format then joins them with InfoProvider data, the session's app key and its
 * advertising id. A missing referrer, any of the three parameters, or the session yields null.
 */
package com.tappx.ads;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import lib.page.core.StringHashes;

public class ReferrerParser {

    private final Context context;
    private final SessionInfo.Provider sessionProvider;
    private final InfoProvider infoProvider;

    public ReferrerParser(Context context,
                   SessionInfo.Provider sessionProvider,
                   InfoProvider infoProvider) {
        this.context = context;
        this.sessionProvider = sessionProvider;
        this.infoProvider = infoProvider;
    }

    public String buildUrl(ReferrerInfo referral, boolean mraidEnabled) {
        if (referral == null) {
            return null;
        }

        String query = referral.getReferrer();
        if (query == null) {
            return null;
        }

        ReferrerParams params = this.parse(query);
        if (params == null || params.sourceId == null || params.placementId == null || params.order == null) {
            return null;
        }

        return this.format(params, mraidEnabled);
    }

    // Private methods
    private ReferrerParams parse(String query) {
        if (query == null || query.isEmpty()) {
            return null;
        }
        int index = query.indexOf("referrer=");
        if (index > 0) {
            // Only text after "referrer=" is kept, e.g. "x&referrer=tappxs%3DA%26ord%3D7" decodes
            // to "tappxs=A&ord=7".
            query = query.substring(index + "referrer=".length());
        }
        String[] params;
        try {
            params = URLDecoder.decode(query, "UTF-8").split("&");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        ReferrerParams ret = new ReferrerParams();
        for (String str : params) {
            // Keys match without case; pairs lacking a value are skipped, a repeated key keeps its
            // last value, and a value containing "=" keeps only the part before it.
            String[] pair = str.split("=");
            if (pair.length > 1) {
                if ("tappxs".equalsIgnoreCase(pair[0])) {
                    ret.sourceId = pair[1];
                } else if ("tappxp".equalsIgnoreCase(pair[0])) {
                    ret.placementId = pair[1];
                } else if ("ord".equalsIgnoreCase(pair[0])) {
                    ret.order = pair[1];
                }
            }
        }
        return ret;
    }

    private String format(ReferrerParams info, boolean mraidEnabled) {
        SessionInfo session = sessionProvider.getSession();
        if (session == null) {
            return null;
        }
        // An empty ifa leaves the result ending in ":".
        String ifa = "";
        try {
            // If reading the advertising id fails, ifa stays empty.
            ifa = session.advertisingId;
            if (null == ifa) {
                ifa = "";
            }
        } catch (Exception ignored) {
        }
        // With mraidEnabled the MRAID info is used, giving e.g.
        // "3:<info>:2:Native:KEY:unspecified:S:P::O:IFA".
        String format = StringHashes.newBuilder("3:", mraidEnabled ? infoProvider.getMraidInfo() : infoProvider.getInfo(), ":2:Native:")
                .append(session.appKey.trim())
                .append(":unspecified:")
                .append(info.sourceId.trim())
                .append(":")
                .append(info.placementId.trim())
                .append("::")
                .append(info.order.trim())
                .append(":")
                .append(ifa).toString();
        return format.trim();
    }

    public final class ReferrerParams {

        public String sourceId;
        public String placementId;
        public String order;
    }
}
