package com.vmware.vsphere.client.cluster.ha;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Common interface for retrievers that can be used for getting the list of
 * datastores that are candidates for vc heartbeat.
 * 
 * Note: HA related classes and interfaces are located in the
 * com.vmware.vsphere.client.cluster.* packages.
 */
public interface HeartbeatDatastoreCandidatesRetriever {
   /**
    * Retrieve the list of datastores that can be used for vc heartbeat based on
    * some criteria.
    * 
    * @param cluster
    *           The cluster to retrieve datastores for.
    * @return An array of Datastore instance morefs.
    */
   ManagedObjectReference[] getHeartbeatDatastoreCandidates(ManagedObjectReference cluster);
}
