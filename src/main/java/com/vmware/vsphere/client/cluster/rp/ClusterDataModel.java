/*
 * Maps a ClusterComputeResource to fields that the data query layer fills from the annotated
 * properties and relationships. RestoreRpTreeValidator reads drsEnabled and childRps to decide
 * whether a restore may go ahead.
 */
package com.vmware.vsphere.client.cluster.rp;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.data.query.commands.Property;
import com.vmware.vise.data.query.commands.Relationship;
import com.vmware.vise.data.query.type;

/**
 * DataModel for clusters
 */
@type("ClusterComputeResource")
public class ClusterDataModel extends DataModel {
   
   @Relationship(name = Constants.RESOURCE_POOL_PROP)
   public ManagedObjectReference rootRpRef;

   @Property(name = Constants.DRS_ENABLED_PROP)
   public boolean drsEnabled;
   
   @Property(name = Constants.RESOURCE_POOL_PROP)
   @Relationship(name = Constants.RESOURCE_POOL_PROP)
   public ManagedObjectReference[] childRps;
   
}
