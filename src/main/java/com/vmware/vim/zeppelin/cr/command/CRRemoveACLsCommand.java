/*
 * Holds a single access-control entry to strip from a node and applies it through the file
 * system's removeAcl when the command is executed.
 */
package com.vmware.vim.zeppelin.cr.command;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.exception.CRAccessDeniedException;
import com.vmware.vim.zeppelin.cr.exception.CRFileNotExistsException;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystem;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangesetCommand;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

public class CRRemoveACLsCommand implements CRChangesetCommand {

   private String _folderPath;
   private CRAccessControl _acl;
   
   public CRRemoveACLsCommand(String nodePath, CRAccessControl acl) {
      _folderPath = nodePath;
      _acl = acl;
   }
   
   @Override
   public CRFileRevision execute(CRFileSystem fs) 
         throws CRAccessDeniedException, CRFileNotExistsException {
      // Takes one entry, unlike the list in CRAddACLsCommand; failures surface as access-denied or
      // file-not-exists exceptions.
      fs.removeAcl(_folderPath, _acl);
      return null;
   }

}
