// Stand-in for the Tnk ad SDK (com.tnkfactory.ad, not served): the listener an ad reports its load, failure and click to.
package com.tnkfactory.ad;

public abstract class AdListener {
    public void onLoad(AdItem adItem) {
    }

    public void onError(AdItem adItem, AdError error) {
    }

    public void onClick(AdItem adItem) {
    }
}
