// Stand-in for the InMobi ads SDK (com.inmobi.monetization:inmobi-ads-kotlin, not served): what a loaded ad reports about itself; no ad loads here.
package com.inmobi.ads;

public class AdMetaInfo {
}
