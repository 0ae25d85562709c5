/*
 * Concrete folder node that only adds its type tag; all fields come from CRNode, and CRRootNode
 * extends it to report ROOT instead of FOLDER.
 */
package com.vmware.vim.zeppelin.cr.node;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;

import java.util.Date;
import java.util.Set;

public class CRFolderNode extends CRNode {

   public CRFolderNode(Long id, String nodeName, String nodePath, Date created, CRFolderNode parentNode,
                       Set<CRAccessControl> acls) {
      super(id, nodeName, nodePath, created, parentNode, acls);
   }

   @Override
   public String getNodeType() {
      return CRNode.NODE_TYPE_FOLDER;
   }
}
