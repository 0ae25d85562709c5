/*
 * Queues removal of one file by path; execute passes the path to the file system's deleteFile,
 * lets an access-denied failure propagate, and returns null rather than a revision.
 */
package com.vmware.vim.zeppelin.cr.command;

import com.vmware.vim.zeppelin.cr.exception.CRAccessDeniedException;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystem;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangesetCommand;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

public class CRDeleteFileCommand implements CRChangesetCommand {

   private String _filePath;
   
   public CRDeleteFileCommand(String filePath) {
      _filePath = filePath;
   }
   
   @Override
   public CRFileRevision execute(CRFileSystem fs) throws CRAccessDeniedException {
      fs.deleteFile(_filePath);
      return null;
   }

}
