package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;

import java.util.List;

/**
 * Turns nodes of the management server's inventory into the console's tree nodes. Only nodes of the
 * given classes enter the tree (Util.buildFlexTree lifts their descendants past the others); subclasses
 * add the rules of one wizard page.
 */
public class InventoryTreeHelper {
   private final List allowedTypes;

   public InventoryTreeHelper(List allowedTypes) {
      this.allowedTypes = allowedTypes;
   }

   /** Whether a node of this class enters the tree. */
   public boolean isAllowed(InventoryNode node) {
      return allowedTypes == null || allowedTypes.contains(node.getClass());
   }

   public TreeNode buildTreeNodeData(InventoryNode inNode) {
      TreeNode outNode = new TreeNode(inNode.getId(), inNode.getName(), true, true, null);
      outNode.setIcon(Util.getIconForInventoryNode(inNode, true));
      return outNode;
   }

   public TreeNode buildTreeNodeData(Object input) {
      return buildTreeNodeData((InventoryNode) input);
   }
}
