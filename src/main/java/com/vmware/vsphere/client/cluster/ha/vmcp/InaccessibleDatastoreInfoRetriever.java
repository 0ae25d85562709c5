package com.vmware.vsphere.client.cluster.ha.vmcp;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Retrieves information about inaccessible datastores
 */
public interface InaccessibleDatastoreInfoRetriever {

   /**
    * Gets the inacccessibile datastore for a specific cluster
    *
    * @param clusterRef the cluster mor
    */
   InaccessibleDatastoreInfo[] getInaccessibleDatastoreInfo(
         ManagedObjectReference clusterRef);
}
