package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base of all inventory node classes.
 */
public abstract class InventoryNode {

    /**
     * Set once in the constructor and never null afterwards. Its value is the key under which the
     * parent stores this node.
     */
    private ManagedObjectReference mor = null;

    /**
     * VC ManagedEntity name. The name might contain escaping characters which are needed for VC, but not for VDM.
     */
    private String name = null;

    /**
     * The caller's map is kept as given, not copied, so later changes to it show through
     * getProperty.
     */
    private Map properties = new HashMap();

    private InventoryNode parent = null;

    private String path = null;

    /**
     * Keyed by MOR value, so two children with the same value cannot coexist: the later add
     * replaces the earlier one.
     */
    private final Map childNodes = new HashMap(); // MOR value -> InventoryNode

    public static NameComparator NAME_COMPARATOR = new NameComparator();

    /**
     * Constructor. Only subclasses can be created.
     *
     * @param mor MOR
     * @param name Name
     * @param properties Others properties
     */
    protected InventoryNode(final ManagedObjectReference mor, final String name, final Map properties) {
        Utility.validateArgument(mor != null, "mor == null");
        Utility.validateArgument(name != null, "name == null");
        Utility.validateArgument(properties != null, "properties == null");

        this.mor = mor;
        this.name = name;
        this.properties = properties;
    }

    /**
     * Adds a child node. The method constructs the tree with nodes.
     *
     * @param childNode Child node.
     */
    public void addChildNode(final InventoryNode childNode) {
        // The parent link is set before insertion. A node added under a second parent points to
        // the second one while still staying in the first parent's map.
        childNode.parent = this;
        this.childNodes.put(childNode.getMor().getValue(), childNode);
    }

    /**
     * Removes a child node from the tree.
     *
     * @param childNode Child node to be removed.
     */
    public void removeChildNode(final InventoryNode childNode) {
        // Only the map entry is removed; the child keeps its parent reference. Removing a node
        // that is not present has no effect.
        this.childNodes.remove(childNode.getMor().getValue());
    }

    /**
     * Gets node ID.
     *
     * @return Node ID.
     */
    public String getId() {
        // The ID is the MOR value, the same key used in the parent's child map.
        return this.mor.getValue();
    }

    /**
     * Gets MOR.
     *
     * @return MOR.
     */
    public ManagedObjectReference getMor() {
        return this.mor;
    }

    /**
     * Gets name. The VC ManagedEntity name is unescaped.
     *
     * @return Name which is free of VC escaping chars.
     */
    public String getName() {
        // Unescapes on every call; the stored name keeps the VC escaping.
        return Utility.unescapeVCEntityName(this.name);
    }

    /**
     * Gets the name in the way VC knows it, including VC escaping characters.
     *
     * @return A "raw" name that can be safely used by VC queries.
     */
    public String getUnescapedName() {
        // Returns the stored name exactly as given to the constructor, escaping included; getName
        // is the unescaped form.
        return this.name;
    }

    /**
     * Gets parent node MOR.
     *
     * @return Parent node MOR or <code>null</code> if the parent is not yet set.
     */
    public ManagedObjectReference getParent() {
        if (this.parent == null) {
            return null;
        } else {
            return ((InventoryNode) this.parent).mor;
        }
    }

    /**
     * Gets this InventoryNode's parent node.
     *
     * @return {@link InventoryNode}.
     */
    public InventoryNode getParentNode() {
        return this.parent;
    }

    /**
     * Gets the direct child nodes of this node, sorted by {@link #NAME_COMPARATOR}.
     *
     * @return The nodes.
     */
    public InventoryNode[] getChildNodes() {
        // The HashMap iteration order is unspecified, so the nodes are copied out and sorted to
        // give a stable order.
        final List list = new ArrayList();
        final Iterator nodeIterator = this.childNodes.values().iterator();

        while (nodeIterator.hasNext()) {
            final InventoryNode node = (InventoryNode) nodeIterator.next();

            list.add(node);
        }

        Collections.sort(list, NAME_COMPARATOR);
        // The array is a snapshot; changing it does not change the tree.
        return (InventoryNode[]) list.toArray(new InventoryNode[list.size()]);
    }

    /**
     * Gets node property.
     *
     * @param propName Property name.
     * @return Property value or <code>null</code> if there is no property with the specified name.
     */
    protected final Object getProperty(final String propName) {
        Object result = null;

        // Returns null both for a missing key and for a key stored with a null value; callers
        // cannot tell these apart.
        if (this.properties.containsKey(propName)) {
            result = this.properties.get(propName);
        }

        return result;
    }

    /**
     * Removes a child node reference from the current node. The node will not be inserted in the inventory tree anymore.
     *
     * @param node Node.
     */
    protected final void detachChildNode(final InventoryNode node) {
        final String nodeId = node.getMor().getValue();

        // Same effect as removeChildNode, and it also leaves the child's parent reference
        // unchanged.
        if (this.childNodes.containsKey(nodeId)) {
            this.childNodes.remove(nodeId);
        }
    }

    /**
     * Gets node path, e.g. "datacenter1/host/cluster1/host1".
     *
     * @return Node path or <code>null</code> if it is not yet set.
     */
    public String getPath() {
        return this.path;
    }

    /**
     * Gets the node path with VC escaping characters removed.
     *
     * @return Unescaped path.
     */
    public String getDisplayPath() {
        // Same unescaping as getName, applied to the whole path.
        return Utility.unescapeVCEntityName(this.path);
    }

    /**
     * Sets node path.
     *
     * @param path Path to the node.
     */
    public void setPath(final String path) {
        this.path = path;
    }

    /**
     * Gets the ordering rank of the node's managed object type, 0 for unknown types.
     *
     * @param node Node.
     * @return Type rank.
     */
    private static int getTypeOrder(final InventoryNode node) {
        // Types that match none of the checks get 0, which ranks them before folders in any
        // ordering by rank.
        final String type = node.getMor().getType();

        if (MoConstants.isFolderType(type)) {
            return 1;
        }
        if (MoConstants.isDatacenterType(type)) {
            return 2;
        }
        if (MoConstants.isComputeResourceKind(type)) {
            return 3;
        }
        if (MoConstants.isResourcePoolType(type)) {
            return 4;
        }
        if (MoConstants.isHostType(type)) {
            return 5;
        }
        if (MoConstants.isVmType(type)) {
            return 6;
        }
        if (MoConstants.isDatastoreType(type)) {
            return 7;
        }
        if (MoConstants.isNetworkKind(type)) {
            return 8;
        }
        return 0;
    }
}
