/*
 * Runnable that starts a connection only if the manager is still IDLE when it runs. It logs the
 * request at INFO, sets the state to CONNECTING before calling startConnecting, and does nothing
 * in any other state.
 */
package lib.page.core;

public final class ConnectRunnable implements Runnable {
    public final ConnectionManager connectionManager;

    public ConnectRunnable(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConnectionState connectionState;
        connectionState = this.connectionManager.stateInfo.state;
        if (connectionState == ConnectionState.IDLE) {
            this.connectionManager.logger.log(Logger5.Level.INFO, "CONNECTING as requested");
            ConnectionState toState = ConnectionState.CONNECTING;
            ConnectionManager.setState(this.connectionManager, toState);
            ConnectionManager.startConnecting(this.connectionManager);
        }
    }
}
