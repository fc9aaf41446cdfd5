/*
 * Abstract subclass of TBLClassicListener that adds no members or overrides.
 */
package lib.page.core;

import com.taboola.android.listeners.TBLClassicListener;

public abstract class TaboolaClassicListener extends TBLClassicListener {
}
