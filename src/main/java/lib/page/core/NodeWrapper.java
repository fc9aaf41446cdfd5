/*
 * Immutable holder for a single DOM Node reference, set once at construction.
 */
package lib.page.core;

import org.w3c.dom.Node;

public final class NodeWrapper {
    public final Node node;

    public NodeWrapper(Node node) {
        this.node = node;
    }
}
