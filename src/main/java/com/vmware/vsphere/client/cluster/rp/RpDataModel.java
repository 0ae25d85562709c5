/*
 * Maps a ResourcePool to its name, resource config, VMs and child pools as filled by the data
 * query layer; RpInfo copies the name, config and VMs from it.
 */
package com.vmware.vsphere.client.cluster.rp;

import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.data.query.commands.Property;
import com.vmware.vise.data.query.commands.Relationship;
import com.vmware.vise.data.query.type;

/**
 * DataModel for resource pools
 */
@type("ResourcePool")
public class RpDataModel extends DataModel {
   
   @Property(name = Constants.NAME_PROP)
   public String name;
   
   @Property(name = Constants.CONFIG_PROP)
   public ResourceConfigSpec configSpec;
   
   /**
    * May be null when the pool has no VMs; RpInfo and the validator both check for that.
    */
   @Relationship(name = Constants.VM_PROP)
   public ManagedObjectReference[] vms;
   
   @Relationship(name = Constants.RESOURCE_POOL_PROP)
   public ManagedObjectReference[] childRps;
}
