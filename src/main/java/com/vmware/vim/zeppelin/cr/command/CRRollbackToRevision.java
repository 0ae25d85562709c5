/*
 * Captures a file path and a target revision number as a changeset command; execute receives the
 * file system but makes no call on it and returns null instead of a revision.
 */
package com.vmware.vim.zeppelin.cr.command;

import com.vmware.vim.zeppelin.cr.exception.CRAccessDeniedException;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystem;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangesetCommand;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

public class CRRollbackToRevision implements CRChangesetCommand {

   private String _filePath;
   private int revisionNumber;
   
   public CRRollbackToRevision(String filePath, int revNumber) {
      _filePath = filePath;
      revisionNumber = revNumber;
   }
   
   @Override
   public CRFileRevision execute(CRFileSystem fs) throws CRAccessDeniedException {
   	return null;
   }
}
