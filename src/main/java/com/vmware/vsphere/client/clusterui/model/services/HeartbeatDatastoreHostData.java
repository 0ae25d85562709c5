/*
 * Query binding for a datastore that follows its hostKey relationship and fills hosts with nested
 * HostNameData bindings for the hosts related to the datastore through that relationship.
 */
package com.vmware.vsphere.client.clusterui.model.services;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vsphere.client.clusterui.model.configuration.HostNameData;

@QueryBinding(value = "Datastore")
public class HeartbeatDatastoreHostData extends IdentifiableQueryBinding {

   /**
   * Array of host data for the hosts of this datastore
   */
   @Relationship(value = "Datastore/hostKey")
   @NestedQueryBinding
   public HostNameData[] hosts;
}
