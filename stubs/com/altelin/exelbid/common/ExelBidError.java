// Stand-in for the Exelbid SDK public API (com.altelin.exelbid, not served).
package com.altelin.exelbid.common;

public enum ExelBidError {
    NO_FILL
}
