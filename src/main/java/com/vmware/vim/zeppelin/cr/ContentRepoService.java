/*
 * Declares the setup and session contract for the content repository: setters for an auth manager,
 * a file-system factory and a configuration map, init and close, and two ways to open a CRSession.
 */
package com.vmware.vim.zeppelin.cr;

import com.vmware.vim.zeppelin.cr.auth.CRAuthManager;
import com.vmware.vim.zeppelin.cr.auth.CRUser;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystemFactory;

import java.util.Map;

public interface ContentRepoService {
   
   public void setAuthManager(CRAuthManager authMgr);
   
   public void setFileSystemFactory(CRFileSystemFactory fsFactory);
   
   public CRAuthManager getAuthManager();
   
   public CRSession newSession();
   
   /**
    * Opens a session for an explicit user, which the CRSession constructor passes to its file
    * system.
    */
   public CRSession newSession(CRUser user);

   public void setConfiguration(Map<String, Object> configuration);
   
   public void init();
   
   public void close();

}
