// Stand-in for the IGAWorks AdPopcorn SSP SDK (com.igaworks.ssp:IgawAdPopcornSSP, not served).
package com.igaworks.ssp;

public interface SdkInitListener {
    void onInitializationFinished();
}
