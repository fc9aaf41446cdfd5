/*
 * Static helpers over org.w3c.dom nodes. Child lookups look only at direct children, matching node
 * name and optionally an attribute value from a list. Document-wide lookups walk
 * getElementsByTagName and return the first non-null result of an XmlNodeConverter. findTextByTag
 * and findTextByTagAndAttribute use that path with a converter that returns the trimmed text of a
 * node's first child.
 */
package com.tappx.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utils class to handle XML nodes.
 */
public abstract class XmlUtils {

    // Return the first Node child of root which satisfies the tag and attribute values passed
    // values=null for any value
    // attr=null to ignore attributes
    public static Node findFirstChild(Node root, String nodeTag, String attr, List values) {
        // A null root or tag gives null, not an empty list.
        if (root == null || nodeTag == null)
            return null;
        List nodes = XmlUtils.findChildren(root, nodeTag, attr, values);
        return (nodes==null || nodes.isEmpty())?null:(Node)nodes.get(0);
    }

    // Returns all Nodes child of root whose nodes satisfies the tag and attr values passed
    // values=null for any value
    // attr=null to ignore attributes
    public static List findChildren(Node root, String nodeTag, String attr, List values) {
        if (root == null || nodeTag == null)
            return null;
        List<Node> nodesFlt = new ArrayList<>();

        NodeList children = root.getChildNodes();
        // Only direct children are checked, not deeper descendants. The name is compared as
        // getNodeName returns it, which includes any namespace prefix.
        for (int idx = 0; idx < children.getLength(); idx++) {
            Node child = children.item(idx);
            if (child.getNodeName().equals(nodeTag) && matchesAttribute(child, attr, values))
                nodesFlt.add(child);
        }
        return nodesFlt;
    }

    // Find first nodeTag in root nodes ignoring attributes
    public static Node findFirstElement(Node root, String nodeTag) {
        return findFirstChild(root, nodeTag, null, null);
    }

    // Find all the child nodes of root with nodeTag ignoring attributes
    public static List findElements(Node root, String nodeTag) {
        return findChildren(root, nodeTag, null, null);
    }

    /**
     * A null attr or a null values list counts as a match. Otherwise the attribute must exist and
     * its value must equal one in the list exactly; for example, ["a","b"] matches attr="b" but
     * not "B".
     */
    public static boolean matchesAttribute(Node node, String attr, List values) {
        if (attr == null || values == null)
            return true;
        NamedNodeMap attributes = node.getAttributes();
        if (attributes != null) {
            Node attrbNode = attributes.getNamedItem(attr);
            if (attrbNode != null)
                if (values.contains(attrbNode.getNodeValue()))
                    return true;
        }
        return false;
    }

    // Text is the first child of the node
    public static String getNodeText(Node node) {
        // Only the first child is read. For "<a>\n<b/></a>" the first child is a whitespace text
        // node, so the result is "". When the first child is an element, its node value is null,
        // so the result is null.
        return (node==null ||
                node.getFirstChild()==null ||
                node.getFirstChild().getNodeValue() == null) ? null:
                node.getFirstChild().getNodeValue().trim();
    }

    public static Integer getIntAttribute(Node node, String attr) {
        if (node==null || attr==null) return null;
        try {
            // A missing attribute passes null to parseInt, which throws NumberFormatException, so
            // both that case and non-numeric text return null.
            return Integer.parseInt(getAttributeValue(node, attr));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String getAttributeValue(Node node, String attr) {
        if (node == null || attr == null)
            return null;
        Node attrNode = node.getAttributes().getNamedItem(attr);
        return (attrNode!=null) ? attrNode.getNodeValue() : null;
    }

    public static Object findConvertedValue(Document doc,
                                            String tag,
                                            String attr, String value,
                                            XmlNodeConverter converter) {
        if (doc==null)
            return null;
        // getElementsByTagName searches all descendants in document order, not just children.
        NodeList nodes = doc.getElementsByTagName(tag);
        if (nodes==null)
            return null;
        // One value is wrapped in a list. A null value matches any attribute value.
        List values = (value==null)?null:Arrays.asList(value);
        for (int idx = 0; idx < nodes.getLength(); idx++) {
            Node node = nodes.item(idx);
            if (node!=null && matchesAttribute(node, attr, values)) {
                // A null from the converter means "no match here", so the search goes on to the
                // next node.
                Object convNode = converter.convert(node);
                if (convNode != null)
                    return convNode;
            }
        }
        return null;
    }

    public static String findTextByTag(Document doc, String tag) {
        // The cast holds because the converter returns getNodeText's String.
        return (String) findTextByTagAndAttribute(doc, tag, null, null);
    }

    public static String findTextByTagAndAttribute(Document doc, String tag,
                                                   String attr, String value) {
        return (String) findConvertedValue(doc, tag, attr, value,
                new XmlNodeConverter() {
                    @Override
                    public Object convert(Node node) {
                        return getNodeText(node);
                    }
                });
    }

    /**
     * Turns a matched node into a result. Returning null tells findConvertedValue to keep
     * searching.
     */
    public interface XmlNodeConverter {
        public Object convert(Node node);
    }
}
