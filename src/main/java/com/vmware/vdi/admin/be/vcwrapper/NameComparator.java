package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.Comparator;

/**
 * The order of an inventory node's children: by type rank (folders first, networks last), then
 * by name and, for equal names, by path, both ignoring case.
 */
public class NameComparator implements Comparator {
   public int compare(Object o1, Object o2) {
      final InventoryNode node1 = (InventoryNode) o1;
      final InventoryNode node2 = (InventoryNode) o2;
      final int rank = Integer.compare(InventoryNode.getTypeRank(node1), InventoryNode.getTypeRank(node2));
      if (rank != 0) {
         return rank;
      }
      final int comp = Utility.compare(node1.getName(), node2.getName(), true);
      if (comp != 0) {
         return comp;
      }
      return Utility.compare(node1.getPath(), node2.getPath(), true);
   }
}
