// Stand-in for DT Exchange / Fyber Marketplace (com.fyber:marketplace-sdk, not served).
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    public static class AdDisplayError extends Exception {
        public AdDisplayError(String message) {
            super(message);
        }
    }
}
