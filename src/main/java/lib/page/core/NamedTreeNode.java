/*
 * Contract for a node that has a name and can be connected using two lists of other nodes.
 */
package lib.page.core;

import java.util.List;

public interface NamedTreeNode {
    void connect(List<NamedTreeNode> list, List<NamedTreeNode> list2);

    String getName();
}
