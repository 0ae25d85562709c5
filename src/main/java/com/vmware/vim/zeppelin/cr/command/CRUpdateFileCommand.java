/*
 * Captures new content and metadata for a file plus a revision-tracking flag, and on execute
 * passes them to the file system's updateFile, returning the revision that call reports.
 */
package com.vmware.vim.zeppelin.cr.command;

import com.vmware.vim.zeppelin.cr.exception.CRException;
import com.vmware.vim.zeppelin.cr.fs.CRFileData;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystem;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangesetCommand;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

import java.util.Map;

public class CRUpdateFileCommand implements CRChangesetCommand {

   private String _folderPath;
   private boolean _trackRevision;
   private CRFileData _data;
   private Map<String, String> _metaData;
   
   public CRUpdateFileCommand(String folderPath, CRFileData data, Map<String, String> metaData, boolean revTracking) {
      _folderPath = folderPath;
      _data = data;
      _trackRevision = revTracking;
      _metaData = metaData;
   }
   
   @Override
   public CRFileRevision execute(CRFileSystem fs) throws CRException {
      // The revision comes straight from updateFile for the given tracking flag and is not checked
      // for null here.
      CRFileRevision rev = fs.updateFile(_folderPath, _data, _metaData, _trackRevision);
      return rev;
   }

}
