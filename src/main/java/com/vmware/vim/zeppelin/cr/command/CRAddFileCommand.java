/*
 * Records everything needed to add a file under a folder (the folder path, access entries, content
 * and string metadata) and, on execute, hands it all to the file system's addFile, returning the
 * revision that call produces.
 */
package com.vmware.vim.zeppelin.cr.command;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.exception.CRException;
import com.vmware.vim.zeppelin.cr.fs.CRFileData;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystem;
import com.vmware.vim.zeppelin.cr.versionctrl.CRChangesetCommand;
import com.vmware.vim.zeppelin.cr.versionctrl.CRFileRevision;

import java.util.List;
import java.util.Map;

public class CRAddFileCommand implements CRChangesetCommand {

   private String _folderPath;
   private List<CRAccessControl> _acls;
   private CRFileData _data;
   private Map<String, String> _metaData;
   
   public CRAddFileCommand(String folderPath, List<CRAccessControl> acls, CRFileData data, Map<String, String> metaData) {
      _folderPath = folderPath;
      _acls = acls;
      _data = data;
      _metaData = metaData;
   }
   
   @Override
   public CRFileRevision execute(CRFileSystem fs) throws CRException {
      // Any CRException from addFile propagates unchanged to whoever calls execute.
      CRFileRevision rev = fs.addFile(_folderPath, _acls, _data, _metaData);
      return rev;
   }

}
