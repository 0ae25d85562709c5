package com.vmware.vim.zeppelin.cr.fs;

import com.vmware.vim.zeppelin.cr.auth.CRAuthManager;

import java.util.Map;

/**
 * DefaultCRServiceImpl calls init once and close once, and asks for a new handle for every
 * session.
 */
public interface CRFileSystemFactory {
   /**
    * @return a connection object of the type CRFileSystem that implements the
    * content repository.
    */
   CRFileSystem newFileSystemHandle();

   /**
    * You need to supply 1) a configuration object and 2) an Auth manager object
    */
   void init(Map<String, Object> config, CRAuthManager authManager);

   /**
    * whatever is closeable, gets closed here
    */
   void close();
}
