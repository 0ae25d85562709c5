package com.vmware.vim.storage.common.vc;

import java.util.List;

/**
 * Lookup-only contract over datastores, keyed by storage id or datastore id as each method names.
 */
public interface DatastoreCache
{
   /**
    * Returns the datastore type for the given storageId.
    */

   String getDatastoreType(String storageId);

   /**
    * Returns all of the object storage datastores - VVOL and VSAN.
    */

   List<String> getAllObjectStorageDatastores();

   /**
    * Returns the datastore url for the given datastoreId.
    */
   String getDatastoreUrl(String datastoreId);
}
