/*
 * Installs a new list of address groups on a subchannel and decides what happens to its current
 * connection. The address the index points at is read from the old list first, and then the new
 * list is installed. When the subchannel is READY or CONNECTING, that address is searched for in
 * the new list. If it is present, the index moves to it and the connection is kept; otherwise a
 * ready transport is detached for delayed shutdown, or a connecting one is closed at once.
 */
package lib.page.core;

import java.net.SocketAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AddressChangeTask implements Runnable {
    public final List addressGroups;
    public final nc2 subchannel;

    public AddressChangeTask(nc2 subchannel, List addressGroups) {
        this.subchannel = subchannel;
        this.addressGroups = addressGroups;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean found;
        jz2 transport;
        final nc2 channel = this.subchannel;
        List list = this.addressGroups;
        // Read before the list is replaced, because afterwards the stored group and position
        // indices no longer refer to the old list.
        SocketAddress socketAddress = channel.l.a.get(channel.l.b).a.get(channel.l.c);
        nc2.d index = channel.l;
        index.a = list;
        index.a();
        channel.m = list;
        if (channel.w.a == g60.READY || channel.w.a == g60.CONNECTING) {
            nc2.d searchIndex = channel.l;
            int size = searchIndex.a.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    found = false;
                    break;
                }
                // The first group holding the address wins; for example, if group 1 holds it at
                // position 2, the index becomes b=1, c=2 and the current connection stays.
                int indexOf = searchIndex.a.get(i).a.indexOf(socketAddress);
                if (indexOf != -1) {
                    searchIndex.b = i;
                    searchIndex.c = indexOf;
                    found = true;
                    break;
                }
                i++;
            }
            if (!found) {
                if (channel.w.a == g60.READY) {
                    transport = channel.v;
                    channel.v = null;
                    channel.l.a();
                    nc2.h(channel, g60.IDLE);
                } else {
                    channel.u.d(ed4.n.h("InternalSubchannel closed pending transport due to address change"));
                    channel.u = null;
                    channel.l.a();
                    nc2.i(channel);
                    transport = null;
                }
            } else {
                transport = null;
            }
        } else {
            transport = null;
        }
        // Any earlier pending shutdown is closed immediately, so r and q hold at most one waiting
        // transport at a time.
        if (transport != null) {
            if (channel.q != null) {
                channel.r.d(ed4.n.h("InternalSubchannel closed transport early due to address change"));
                channel.q.a();
                channel.q = null;
                channel.r = null;
            }
            channel.r = transport;
            // The replaced transport is shut down after a five second delay.
            channel.q = channel.k.c(new Runnable() {
                @Override
                public final void run() {
                    jz2 oldTransport = AddressChangeTask.this.subchannel.r;
                    nc2 owner = AddressChangeTask.this.subchannel;
                    owner.q = null;
                    owner.r = null;
                    oldTransport.d(ed4.n.h("InternalSubchannel closed transport due to address change"));
                }
            }, 5L, TimeUnit.SECONDS, channel.g);
        }
    }
}
