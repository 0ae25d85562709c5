/*
 * Base for all inventory tree nodes: each node holds its managed object reference, a raw name and
 * a property map, and links to a parent plus children keyed by the reference value. Subclasses
 * read typed values from the property map through getProperty. Trees are built with addChildNode,
 * which also sets the child's parent. They are read back through getChildNodes, which sorts by the
 * type rank from getInventoryTypeOrder, then name, then path; collectInventory walks a subtree in
 * that order.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract public class InventoryNode {

   private ManagedObjectReference mor = null;

   // Stored as given; getName() returns the unescaped form
   private String name = null;

   private Map<String, Object> properties = new HashMap<String, Object>();
   private InventoryNode parentNode = null;
   private String path = null;

   /**
    * Keyed by the child's MOR value, so adding a second child with the same value replaces the
    * first and getChildNodes never returns two entries for one value.
    */
   private final Map<String, InventoryNode> childNodes = new HashMap<String, InventoryNode>();

   protected InventoryNode(final ManagedObjectReference mor,
         final String name, final Map<String, Object> properties) {
      Utility.validateArgument(mor != null, "mor == null");
      Utility.validateArgument(name != null, "name == null");
      Utility.validateArgument(properties != null, "properties == null");

      this.mor = mor;
      this.name = name;
      this.properties = properties;
   }

   public void addChildNode(final InventoryNode child) {
      // The parent link is set before insertion; removeChildNode and removeChild only drop the map
      // entry and do not reset the child's parentNode.
      child.parentNode = this;
      childNodes.put(getNodeKey(child), child);
   }

   public void removeChildNode(final InventoryNode child) {
      childNodes.remove(getNodeKey(child));
   }

   public String getId() {
      return this.mor.getValue();
   }

   public ManagedObjectReference getMor() {
      return this.mor;
   }

   public String getName() {
      return Utility.unescapeVCEntityName(this.name);
   }

   public String getUnescapedName() {
     return this.name;
   } 
   
   public ManagedObjectReference getParent() {
      return (parentNode == null) ? null : parentNode.mor;
   }

   public InventoryNode getParentNode() {
      return parentNode;
   }

   //
   // getChildNodes()
   //
   // The sorted array is rebuilt on every call.
   //
   public InventoryNode[] getChildNodes() {
      final List<InventoryNode> nodes = new ArrayList<InventoryNode>();
      for (InventoryNode inode : childNodes.values()) {
         nodes.add(inode);
      }
      Collections.sort(nodes, NAME_COMPARATOR);
      return nodes.toArray(new InventoryNode[nodes.size()]);
   }

   /**
    * Returns null both when the key is absent and when it maps to null, so callers cannot tell the
    * two cases apart.
    */
   protected Object getProperty(final String propertyName) {
      Object property = null;
      if (properties.containsKey(propertyName)) {
         property = properties.get(propertyName);
      }
      return property;
   }

   protected void removeChild(final InventoryNode child) {
      String key = getNodeKey(child);
      if (childNodes.containsKey(key)) {
         childNodes.remove(key);
      }
   }

   private String getNodeKey(final InventoryNode node) {
      return node.getMor().getValue();
   }

   public String getPath() {
      return path;
   }

   /**
    * 
    * @return The vim entity path, with vim entity name unescaped
    */
   public String getDisplayPath() {
      return Utility.unescapeVCEntityName(path);
   }

   public void setPath(final String path) {
      this.path = path;
   }

   private static class NameComparator implements Comparator<InventoryNode> {

      /**
       * Example: a Folder (rank 1) sorts before a Datacenter (rank 2) whatever their names; two
       * hosts (rank 5) fall through to the name comparison, and only equal names reach the path
       * comparison.
       */
      public int compare(final InventoryNode node1, final InventoryNode node2) {

         final int type1 = getInventoryTypeOrder(node1);
         final int type2 = getInventoryTypeOrder(node2);

         if (type1 > type2) {
            return 1;
         }
         if (type1 < type2) {
            return -1;
         }

         int comp = Utility.compare(node1.getName(), node2.getName(), true);
         if (comp != 0) {
            return comp;
         }
         
         comp = Utility.compare(node1.getPath(), node2.getPath(), true);
         return comp;
      }

   }

   /**
    * Ranks follow the inventory hierarchy from folders (1) down to networks (8); a type matching
    * none of the checks gets 0 and so sorts ahead of folders.
    */
   private static int getInventoryTypeOrder(InventoryNode node) {
      String type = node.getMor().getType();
      if (MoConstants.isFolderType(type)) {
         return 1;
      } else if (MoConstants.isDatacenterType(type)) {
         return 2;
      } else if (MoConstants.isComputeResourceKind(type)) {
         return 3;
      } else if (MoConstants.isResourcePoolType(type)) {
         return 4;
      } else if (MoConstants.isHostType(type)) {
         return 5;
      } else if (MoConstants.isVmType(type)) {
         return 6;
      } else if (MoConstants.isDatastoreType(type)) {
         return 7;
      } else if (MoConstants.isNetworkKind(type)) {
         return 8;
      }
      return 0;
   }

   public static void collectInventory(List<InventoryNode> inventory,
         InventoryNode root, String filterType) {
      if (root == null) {
         return;
      }

      // A null filterType collects every node; otherwise the MOR type must equal filterType
      // exactly. Each parent is added before its children, which are visited in getChildNodes
      // order, giving a sorted pre-order walk.
      if (filterType == null || root.getMor().getType().equals(filterType)) {
         inventory.add(root);
      }
      for (InventoryNode child : root.getChildNodes()) {
         collectInventory(inventory, child, filterType);
      }
   }

   public static NameComparator NAME_COMPARATOR = new NameComparator();
}
