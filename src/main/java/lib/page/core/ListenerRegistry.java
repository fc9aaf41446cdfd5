/*
 * Bundles a listener set, an entry map and an enabled flag that starts false; the class itself
 * only creates them empty.
 */
package lib.page.core;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class ListenerRegistry
{

    public final HashMap entries;
    public boolean enabled;
    public final ArraySet listeners;

    public ListenerRegistry()
    {
        enabled = false;
        listeners = new ArraySet();
        entries = new HashMap();
    }

    public interface Listener
    {

        void onChanged();
    }

}
