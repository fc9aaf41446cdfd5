/*
 * A concrete XmlNodeBase over a DOM Node; it only passes the node to the base constructor.
 */
package lib.page.core;

import org.w3c.dom.Node;

public final class XmlNodeWrapper extends XmlNodeBase {
    public XmlNodeWrapper(Node node) {
        super(node);
    }
}
