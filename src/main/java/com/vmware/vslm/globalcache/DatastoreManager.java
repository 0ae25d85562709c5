package com.vmware.vslm.globalcache;

import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;

import java.util.List;

/**
 *
 * Class which manages all of the datastores within a given vCenter Server.
 *
 * Specifically, this class is responsible for retrieving knowledge of which
 * datastores exist in the system.
 *
 *
 */

// XXX This interface appears too simple to belong in the public package.
public interface DatastoreManager {

   public void setGlobalCatalogCache(GlobalCatalogCache cache);

   /**
    * Callers must handle VpxdException, which this method declares when the datastore list cannot
    * be retrieved.
    */
   public List<FCDDatastore> getAllFCDDatastores() throws VpxdException;

}
