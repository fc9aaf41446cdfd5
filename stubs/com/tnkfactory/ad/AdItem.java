// Stand-in for the Tnk ad SDK (com.tnkfactory.ad, not served): the ad a listener callback is about.
package com.tnkfactory.ad;

public interface AdItem {
}
