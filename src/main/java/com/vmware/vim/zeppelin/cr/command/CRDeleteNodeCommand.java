/*
 * Queues removal of a folder by path; execute calls the file system's deleteFolder, which may
 * throw any CRException, and returns null instead of a revision.
 */
package com.vmware.vim.zeppelin.cr.command;

import com.vmware.vim.zeppelin.cr.exception.CRException;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystem;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangesetCommand;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

public class CRDeleteNodeCommand implements CRChangesetCommand {

   private String _folderPath;
   
   public CRDeleteNodeCommand(String folderPath) {
      _folderPath = folderPath;
   }
   
   @Override
   public CRFileRevision execute(CRFileSystem fs) throws CRException {
      fs.deleteFolder(_folderPath);
      return null;
   }

}
