/*
 * Wraps creation of a folder at a given path with its initial access entries as a changeset
 * command; execute calls the file system's addFolder.
 */
package com.vmware.vim.zeppelin.cr.command;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.exception.CRAccessDeniedException;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystem;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangesetCommand;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

import java.util.List;

public class CRAddNodeCommand implements CRChangesetCommand {

   private String _folderPath;
   private List<CRAccessControl> _acls;
   
   public CRAddNodeCommand(String folderPath, List<CRAccessControl> acls) {
      _folderPath = folderPath;
      _acls = acls;
   }
   
   @Override
   public CRFileRevision execute(CRFileSystem fs) throws CRAccessDeniedException {
      fs.addFolder(_folderPath, _acls);
      // Creating a folder yields no file revision, so null is returned.
      return null;
   }

}
