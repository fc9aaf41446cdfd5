// Stand-in for the AdMan SDK (com.mmc.man, not served): the data of an ad request that the SDK hands its listener with an error or a ready ad; no ad is ever requested here.
package com.mmc.man.data;

public class AdData {
}
