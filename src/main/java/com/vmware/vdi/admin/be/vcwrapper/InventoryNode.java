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
 * Representation of a node in the inventory tree.
 */
public abstract class InventoryNode {

   // Managed object reference.
   private ManagedObjectReference mor = null;

   // Node name.
   private String name = null;

   // Node properties.
   private Map properties = new HashMap();

   // Parent node.
   private InventoryNode parent = null;

   // Path of this node in inventory (or null if unavailable).
   private String path = null;

   // Child node map, by node ID.
   private final Map children = new HashMap();

   /**
    * Constructor.
    *
    * @param mor
    *           Node managed object reference.
    * @param name
    *           Node name.
    * @param properties
    *           Node properties.
    */
   protected InventoryNode(final ManagedObjectReference mor, final String name,
         final Map properties) {
      // The checks run before any field is set, so a node never holds a null mor, name or property
      // map; getId and getProperty depend on this.
      Utility.validateArgument(mor != null, "mor == null");
      Utility.validateArgument(name != null, "name == null");
      Utility.validateArgument(properties != null, "properties == null");

      this.mor = mor;
      this.name = name;
      // The caller's map is kept as the property store, replacing the empty default map.
      this.properties = properties;
   }

   /**
    * Attach a child node to this node.
    *
    * @param child
    *           Node to attach.
    */
   public void addChildNode(final InventoryNode child) {
      // Children are keyed by MOID value, so adding a second child with the same value replaces
      // the first. The child's parent link is set here.
      child.parent = this;
      children.put(child.getMor().getValue(), child);
   }

   /**
    * Detach a child node from this node.
    *
    * @param child
    *           Node to detach.
    */
   public void removeChildNode(final InventoryNode child) {
      // Only the map entry is removed; the child's parent link still points at this node.
      this.children.remove(child.getMor().getValue());
   }

   /**
    * Node object ID.
    *
    * @return the object ID string.
    */
   public String getId() {
      return mor.getValue();
   }

   /**
    * Node managed object reference.
    *
    * @return the managed object reference.
    */
   public ManagedObjectReference getMor() {
      return mor;
   }

   /**
    * Node name, unescaped.
    *
    * @return the name.
    */
   public String getName() {
      // The stored name is unescaped on every call; getUnescapedName returns the stored form as
      // is.
      return Utility.unescapeVCEntityName(name);
   }

   /**
    * Return the name as stored in VC, without unescaping.
    *
    * @return node name as stored in VC
    */
   public String getUnescapedName() {
      return name;
   }

   /**
    * Parent node managed object reference.
    *
    * @return the managed object reference or null if this is a root node.
    */
   public ManagedObjectReference getParent() {
      // Root nodes, with no parent set, give null.
      if (parent == null) {
         return null;
      } else {
         return parent.mor;
      }
   }

   /**
    * Parent node.
    *
    * @return the parent node, or null if this is a root node.
    */
   public InventoryNode getParentNode() {
      return parent;
   }

   /**
    * Child nodes sorted by name.
    *
    * @return the child nodes.
    */
   public InventoryNode[] getChildNodes() {
      // Copies the children into a new list so that sorting leaves the map alone; every call
      // returns a new array ordered by NAME_COMPARATOR.
      List list = new ArrayList();
      for (Iterator it = children.values().iterator(); it.hasNext();) {
         InventoryNode child = (InventoryNode)it.next();
         list.add(child);
      }
      Collections.sort(list, NAME_COMPARATOR);
      return (InventoryNode[])list.toArray(new InventoryNode[list.size()]);
   }

   /**
    * Node property.
    *
    * @param name
    *           Property name.
    * @return the property value, or null if property is not found.
    */
   protected final Object getProperty(final String name) {
      Object value = null;

      // Null is returned both for an absent key and for a key mapped to null; callers cannot tell
      // these apart.
      if (properties.containsKey(name)) {
         value = properties.get(name);
      }
      return value;
   }

   /**
    * Detach a child node if it is present.
    *
    * @param node
    *           Child node to detach
    */
   protected final void detachChild(final InventoryNode node) {
      String id = node.getMor().getValue();
      // An id that is not present is ignored.
      if (children.containsKey(id)) {
         children.remove(id);
      }
   }

   /**
    * Path of the node in inventory.
    *
    * @return the path, or null if the node is not available.
    */
   public String getPath() {
      // Null until setPath has been called.
      return path;
   }

   /**
    * Display path of the node in inventory, unescaped.
    *
    */
   public String getDisplayPath() {
      return Utility.unescapeVCEntityName(path);
   }

   /**
    * Update node path.
    *
    * @param path
    *           the path.
    */
   public void setPath(final String path) {
      this.path = path;
   }

   /**
    * Non-virtual function returning a ranking of the node's type. Lower rank
    * means the node is higher up the inventory tree. Rank for unknown types
    * is 0.
    *
    * @param node
    *           Node to compare.
    * @return the rank.
    */
   static int getTypeRank(final InventoryNode node) {
      // The checks run in order and the first match wins. Ranks rise from folder (1) to network
      // (8), so a folder outranks a datacenter (2). Any other type gets 0.
      int rank = 0;
      String type = node.getMor().getType();

      if (MoConstants.isFolderType(type)) {
         rank = 1;
      } else if (MoConstants.isDatacenterType(type)) {
         rank = 2;
      } else if (MoConstants.isComputeResourceKind(type)) {
         rank = 3;
      } else if (MoConstants.isResourcePoolType(type)) {
         rank = 4;
      } else if (MoConstants.isHostType(type)) {
         rank = 5;
      } else if (MoConstants.isVmType(type)) {
         rank = 6;
      } else if (MoConstants.isDatastoreType(type)) {
         rank = 7;
      } else if (MoConstants.isNetworkKind(type)) {
         rank = 8;
      }
      return rank;
   }

   // Comparator used to sort child nodes.
   public static NameComparator NAME_COMPARATOR = new NameComparator();
}
