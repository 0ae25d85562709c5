/*
 * Represents one array-valued step of a property path as a set of element nodes, and turns them
 * back into a Java array of componentType. Children are keyed by the string form of their
 * PathDetail, so elements are matched by MOR, key or index rather than by position.
 * checkArrayRemoved and checkArrayAssigned compare this node with newNode, another ArrayNode for
 * the same path, and return a reduced ArrayNode holding only the differing elements, or null when
 * there are none. mergeArrayNode folds another node's elements into this one.
 */
package com.vmware.sdk.toolkit.util;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;



public class ArrayNode implements StepNode {
    @SuppressWarnings("rawtypes")
    protected static final Log log = LogFactory.getLog(ArrayNode.class);

    /**
     * Keyed by PathDetail.toString(), e.g. "items[KEY:7]"; a second child with the same key
     * replaces the first in addChild.
     */
    private HashMap<String, SingleNode> children = new HashMap<String, SingleNode>(
            0);

    private final Class<?> componentType;

    private final PathDetail pathDetail;

    private boolean queryNode = false;

    private Object value;

    public ArrayNode(PathDetail pathDetail, Class<?> componentType) {
        this.pathDetail = pathDetail;
        this.componentType = componentType;
    }

    public StepNode[] getChildren() {
        StepNode[] nodes = new StepNode[this.children.size()];
        children.values().toArray(nodes);
        return nodes;
    }

    /**
     * Flag is OR-ed, so once any caller marks this node as queried it stays queried.
     */
    public void setQueryNode(boolean queryNode) {
        this.queryNode |= queryNode;
    }

    public Class<?> getComponentType() {
        return componentType;
    }

    public void addChild(SingleNode node) {
        children.put(node.getPathDetail().toString(), node);
    }

    /**
     * Collects elements that this node has and newNode lacks. Nothing is reported when this node
     * is empty or when its path is identified by index.
     */
    final ArrayNode checkArrayRemoved(ArrayNode newNode) {
        if (!hasChildren() || pathDetail.getType().equals(PathDetail.IdType.INDEX)) {
            return null;
        }

        Map<String, SingleNode> newChildren = newNode.children;

        ArrayNode removedArrayNode = new ArrayNode(pathDetail, componentType);

        for (Map.Entry<String, SingleNode> entry : children.entrySet()) {
            String key = entry.getKey();
            SingleNode childNode = entry.getValue();
            // An element missing from newNode is copied with its path detail, query flag and
            // leafNode value only, so the removed node holds no value.
            if (!newChildren.containsKey(key)) {
                SingleNode removedChild = new SingleNode(childNode
                        .getPathDetail(), null, null);
                removedChild.setQueryNode(childNode.isQueryNode());
                removedChild.leafNode = childNode.leafNode;
                removedArrayNode.addChild(removedChild);
                continue;
            }

            // For elements present in both nodes, the child decides what was removed below it.
            SingleNode removedNode = childNode.checkRemoved(newChildren
                    .get(key));
            if (removedNode != null) {
                removedArrayNode.addChild(removedNode);
            }
        }

        if (removedArrayNode.children.size() > 0) {
            return removedArrayNode;
        }
        return null;
    }

    /**
     * Returns this whole node when the array must be treated as replaced; otherwise returns a node
     * with only the changed or newly present elements, or null when nothing differs.
     */
    final ArrayNode checkArrayAssigned(ArrayNode newNode) {
        Map<String, SingleNode> newChildren = newNode.children;

        // Index-identified arrays carry no stable element identity, so any size difference or any
        // differing element value marks the whole array as assigned.
        if (pathDetail.getType().equals(PathDetail.IdType.INDEX)) {
            if (children.size() != newNode.children.size()) {
                return this;
            }
            for (Map.Entry<String, SingleNode> entry : children.entrySet()) {
                String key = entry.getKey();
                SingleNode childNode = entry.getValue();

                Object oldVal = childNode.getValue();
                Object newVal = newChildren.get(key).getValue();
                // Compared by reference first, then by equals only when the value in this node is
                // non-null.
                if (oldVal != newVal) {
                    if (oldVal != null) {
                        if (!oldVal.equals(newVal)) {
                            return this;
                        }
                    }
                }
            }
        } else {
            // For a queried array whose elements are all leaves, a different key set (e.g. keys
            // {1,2} against {1}) makes the whole array count as assigned.
            if (isQueryNode() && isLeafNode()) {
                if (!children.keySet().equals(newNode.children.keySet())) {
                    return this;
                }
            }
        }

        // Carries over the query flag so callers still see the reduced node as queried.
        ArrayNode assignedArrayNode = new ArrayNode(pathDetail, componentType);
        assignedArrayNode.setQueryNode(isQueryNode());

        for (Map.Entry<String, SingleNode> entry : children.entrySet()) {
            String key = entry.getKey();
            SingleNode childNode = entry.getValue();
            // Elements that newNode does not contain are reported unchanged as assigned.
            if (!newChildren.containsKey(key)) {
                assignedArrayNode.addChild(childNode);
                continue;
            }

            SingleNode changedNode = childNode.checkAssigned(newChildren
                    .get(key));
            if (changedNode != null) {
                assignedArrayNode.addChild(changedNode);
            }
        }

        if (assignedArrayNode.children.size() > 0) {
            return assignedArrayNode;
        } else {
            return null;
        }

    }

    /**
     * Merges by key: matching elements are merged recursively, new ones are added by reference.
     */
    final void mergeArrayNode(ArrayNode node) {

        setQueryNode(node.isQueryNode());

        Map<String, SingleNode> newChildren = node.children;

        for (Map.Entry<String, SingleNode> entry : newChildren.entrySet()) {
            String key = entry.getKey();
            SingleNode childNode = entry.getValue();

            SingleNode curNode = children.get(key);
            if (curNode != null) {
                // Values are compared by reference, not equals; a mismatch is only logged and the
                // merge still proceeds.
                if (childNode.getValue() != children.get(key).getValue()) {
                    log.error("*************** ERROR: same key without same value : "
                            + key
                            + " new value="
                            + childNode.getValue()
                            + ", old value=" + children.get(key).getValue());
                }
                curNode.mergeNode(childNode);
            } else {
                children.put(key, childNode);
            }

        }
    }

    /**
     * Builds the array once and caches it; children added later do not change a cached value. With
     * no children nothing is cached and null is returned.
     */
    public Object getValue() {
        if (value == null) {
            int length = children.size();
            if (length > 0) {
                int i = 0;
                Object val = Array.newInstance(componentType, length);

                // Elements are placed in HashMap iteration order, which need not match their
                // original indices.
                for (StepNode child : children.values()) {
                    Array.set(val, i, child.getValue());
                    i++;
                }
                value = val;
            }
        }
        return value;
    }

    @Override
    public String toString() {
        return "ArrayOfStepNode: " + super.toString();
    }

    public PathDetail getPathDetail() {
        return pathDetail;
    }

    public Map<String, StepNode> getProperties() {
        throw new UnsupportedOperationException();
    }

    public boolean hasChildren() {
        return children.size() > 0;
    }

    public boolean hasProperties() {
        return false;
    }

    public boolean isQueryNode() {
        return queryNode;
    }

    /**
     * True also when there are no children at all.
     */
    public boolean isLeafNode() {
        for (StepNode child : children.values()) {
            if (!child.isLeafNode()) {
                return false;
            }
        }
        return true;
    }

}
