package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.ad.ADContainer;
import com.vmware.vdi.admin.ui.common.TreeNode;

/** Turns a directory container into a tree node of the console: id is its DN, the label its relative name. */
public class ADTreeHelper {

   public TreeNode buildTreeNodeData(ADContainer container) {
      String name = container.getRelativeDistinguishedName();
      TreeNode node = new TreeNode(container.getDistinguishedName(),
         name == null || name.isEmpty() ? container.getDistinguishedName() : name, true, true, null);
      node.setIcon("assets/icons/adContainer.png");
      return node;
   }
}
