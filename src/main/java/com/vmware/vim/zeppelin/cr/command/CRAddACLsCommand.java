/*
 * Defers adding a list of access-control entries to a node until the command is executed, when
 * execute forwards the stored path and list to the file system's addAcls.
 */
package com.vmware.vim.zeppelin.cr.command;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.exception.CRAccessDeniedException;
import com.vmware.vim.zeppelin.cr.exception.CRFileNotExistsException;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystem;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangesetCommand;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

import java.util.List;

public class CRAddACLsCommand implements CRChangesetCommand {

   private String _folderPath;
   private List<CRAccessControl> _acls;
   
   public CRAddACLsCommand(String nodePath, List<CRAccessControl> acls) {
      _folderPath = nodePath;
      _acls = acls;
   }
   
   @Override
   public CRFileRevision execute(CRFileSystem fs) 
         throws CRAccessDeniedException, CRFileNotExistsException {
      fs.addAcls(_folderPath, _acls);
      // No file revision results from an ACL change, so the caller always gets null.
      return null;
   }

}
