package lib.page.core;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A tree node.
 */
public interface TreeNode extends Named, Collapsible {

    /**
     * Returns child nodes.
     *
     * @return child nodes
     */
    @Override
    Collection<? extends TreeNode> getChildren();

    /**
     * Returns path format.
     *
     * @return path format
     */
    PathFormat getPathFormat();

    /**
     * Returns cover image.
     *
     * @return cover image
     */
    CoverImage getCoverImage();

    /**
     * Returns summary information.
     *
     * @return summary
     */
    Label getSummary();

    /**
     * Returns details.
     *
     * @return details
     */
    Label getDetails();

    /**
     * Returns entry items.
     *
     * @return entry items
     */
    ArrayList getItems();

    /**
     * Returns a node for the given options.
     *
     * @param options options to apply
     * @return resulting node
     */
    TreeNode withOptions(ConfigOptions options);

    /**
     * Returns a copy.
     *
     * @return copied tree node
     */
    TreeNode copy();
}
