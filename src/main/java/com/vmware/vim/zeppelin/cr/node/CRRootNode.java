package com.vmware.vim.zeppelin.cr.node;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;

import java.util.Date;
import java.util.Set;

/**
 *
 * The ROOT/super root of the repository. Obviously at the base of the entire tree.
 *
 * Has a null parent node.
 *
 */
public class CRRootNode extends CRFolderNode {

   public CRRootNode(Long id, String nodeName, String nodePath, Date created,
                     Set<CRAccessControl> acls) {
      // The parent is always null, so walking up through getParentNode ends here.
      super(id, nodeName, nodePath, created, null, acls);
   }

   /**
    * A test of getNodeType against FOLDER excludes the root, though instanceof CRFolderNode still
    * matches it.
    */
   @Override
   public String getNodeType() {
      return CRNode.NODE_TYPE_ROOT;
   }
}
