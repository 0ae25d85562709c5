package com.vmware.daas.cloneprep.cache;

/**
 * A datastore cluster (storage pod), known by its name and place in the inventory.
 */
public class CPDatastoreCluster extends CachedObject {

   CPDatastoreCluster(ObjectStore store, String moid) {
      super(store, moid);
   }
}
