/*
 * Exception-handler task whose isEnabled always returns true. Construction only passes the network
 * manager and context to BaseExceptionHandler.
 */
package lib.page.core;

import android.content.Context;

import com.taboola.android.global_components.network.TBLNetworkManager;

public final class ShowAlwaysTask extends BaseExceptionHandler {

    public ShowAlwaysTask(TBLNetworkManager networkManager, Context context) {
        super(networkManager, context);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
