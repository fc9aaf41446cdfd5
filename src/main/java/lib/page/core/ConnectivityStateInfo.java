/*
 * Immutable pair of a connection state and a status, compared by value. The constructor rejects
 * null parts. forState builds the OK-status form for any state but TRANSIENT_FAILURE. toString
 * prints the bare state when the status is OK.
 */
package lib.page.core;

import com.google.common.base.Preconditions;

public final class ConnectivityStateInfo {
    public final ConnectionState state;
    public final Status status;

    public ConnectivityStateInfo(ConnectionState state, Status status) {
        this.state = Preconditions.checkNotNull(state, "state is null");
        this.status = Preconditions.checkNotNull(status, "status is null");
    }

    public static ConnectivityStateInfo forState(ConnectionState state) {
        // TRANSIENT_FAILURE is refused here so that it is never paired with Status.OK.
        Preconditions.checkArgument(state != ConnectionState.TRANSIENT_FAILURE, "state is TRANSIENT_ERROR. Use forError() instead");
        return new ConnectivityStateInfo(state, Status.OK);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ConnectivityStateInfo)) {
            return false;
        }
        ConnectivityStateInfo connectivityStateInfo = (ConnectivityStateInfo) o;
        return this.state.equals(connectivityStateInfo.state) && this.status.equals(connectivityStateInfo.status);
    }

    @Override
    public final int hashCode() {
        // XOR of both hashes, so objects that are equal by both fields hash alike.
        return this.state.hashCode() ^ this.status.hashCode();
    }

    @Override
    public final String toString() {
        Status currentStatus = this.status;
        if (currentStatus.isOk()) {
            return this.state.toString();
        }
        // A non-OK status is shown in parentheses after the state, for example state(status).
        return this.state + "(" + currentStatus + ")";
    }
}
