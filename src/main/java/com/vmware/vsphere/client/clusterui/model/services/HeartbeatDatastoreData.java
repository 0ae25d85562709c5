package com.vmware.vsphere.client.clusterui.model.services;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;

/**
 * Datastore row for heartbeat datastore selection. mountedHostCount reads only the length of the
 * hostKey list, e.g. a datastore mounted on 3 hosts gives 3, without loading the hosts.
 */
@QueryBinding(value = "Datastore")
public class HeartbeatDatastoreData extends IdentifiableQueryBinding {

   /**
    * The primary icon ID of the datastore object.
    */
   @Property(value = "Datastore/primaryIconId")
   public String iconId;

   /**
    * The name of the datastore object.
    */
   @Property(value = "Datastore/name")
   public String name;

   /**
    * The number of hosts with that datastore mounted
    */
   @Property(value = "Datastore/hostKey/length")
   public int mountedHostCount;

   /**
    *  data of the datastore cluster that contains this datastore
    */
   @Relationship(value = "Datastore/parentPod")
   @NestedQueryBinding
   public DsClusterNameData dsClusterData;
}
