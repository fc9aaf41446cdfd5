/*
 * Holds a single DOM Node, which is set once at construction.
 */
package lib.page.core;

import org.w3c.dom.Node;

public final class XmlNodeHolder {
    public final Node node;

    public XmlNodeHolder(Node node) {
        this.node = node;
    }
}
