/*
 * View-side binding that adds to the shared HA fields the selected heartbeat datastores, loaded as
 * nested HeartbeatDatastoreData objects through the cluster's heartbeatDatastore relationship.
 */
package com.vmware.vsphere.client.clusterui.model.services;

import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;

@QueryBinding("ClusterComputeResource")
public class ClusterHaData extends ClusterBaseHaData {

   /**
    * Array of the selected heartbeat datastores
    */
   @NestedQueryBinding
   @Relationship("ClusterComputeResource/configurationEx/dasConfig/heartbeatDatastore")
   public HeartbeatDatastoreData[] heartbeatDatastores;

}
