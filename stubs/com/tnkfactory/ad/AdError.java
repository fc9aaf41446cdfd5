// Stand-in for the Tnk ad SDK (com.tnkfactory.ad, not served): why an ad failed; only "no ad" is ever given.
package com.tnkfactory.ad;

public enum AdError {
    NO_AD
}
