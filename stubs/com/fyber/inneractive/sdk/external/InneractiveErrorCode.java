// Stand-in for DT Exchange / Fyber Marketplace (com.fyber:marketplace-sdk, not served).
package com.fyber.inneractive.sdk.external;

public enum InneractiveErrorCode {
    NO_FILL
}
