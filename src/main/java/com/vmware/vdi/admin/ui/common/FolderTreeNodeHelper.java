/*
 * Builds UI tree nodes from inventory nodes and, for folder nodes, applies the folder's
 * compatibility. An incompatible folder is made unselectable, carries one display message per
 * backend reason, and gets an icon chosen from its final selectability. The Object overload casts
 * its input and hands it to the InventoryNode overload, and non-folder nodes come back exactly as
 * the base helper built them.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.admin.be.vcwrapper.InventoryFolderNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for applying view UI related rules on folder tree node after
 * backend
 */
public class FolderTreeNodeHelper extends InventoryTreeHelper {
   public FolderTreeNodeHelper(List input) {
      super(input);
   }

   @Override
   public TreeNode buildTreeNodeData(InventoryNode inNode) {
      TreeNode outNode = super.buildTreeNodeData(inNode);
      // Stays null for a compatible folder, so such a node receives a null reason list rather than
      // an empty one.
      List<String> nonCompatibleReasons = null;
      if (inNode instanceof InventoryFolderNode) {
         InventoryFolderNode folderNode = (InventoryFolderNode) inNode;
         boolean compatible = folderNode.isCompatible();
         if (!compatible) {
            nonCompatibleReasons = new ArrayList<String>();
            List<InventoryFolderNode.IncompatibleReason> inCompatibleReasons =
               folderNode.getIncompatibleReasons();
            for (InventoryFolderNode.IncompatibleReason incompatibleReason : inCompatibleReasons) {
               nonCompatibleReasons.add(getMessageForReason(incompatibleReason));
            }
         }
         outNode.setCompatible(compatible);
         // The AND keeps a node the base helper made unselectable unselectable even when
         // compatible; base true with compatible false gives false.
         outNode.setSelectable(outNode.isSelectable() && compatible);
         outNode.setNonCompatibleReasons(nonCompatibleReasons);
         // The icon is picked only after selectability is final, so it matches the value just set.
         outNode.setIcon(Util.getIconForInventoryNode(inNode, outNode.isSelectable()));
      }
      return outNode;
   }

   /**
    * Any reason not matched here gets the "Unknown" message; a null reason throws
    * NullPointerException because equals is called on it.
    */
   public String getMessageForReason(InventoryFolderNode.IncompatibleReason incompatibleReason) {
      if (incompatibleReason.equals(InventoryFolderNode.IncompatibleReason.REPLICA_FOLDER)) {
         return Util.getString("ReplicaFolder");
      } else if (incompatibleReason.equals(InventoryFolderNode.IncompatibleReason.IN_USE)) {
         return Util.getString("FolderInUse");
      } else {
         return Util.getString("Unknown");
      }
   }

   @Override
   public TreeNode buildTreeNodeData(Object input) {
      // Input that is not an InventoryNode throws ClassCastException here.
      InventoryNode inNode = (InventoryNode) input;
      return buildTreeNodeData(inNode);
   }

}
