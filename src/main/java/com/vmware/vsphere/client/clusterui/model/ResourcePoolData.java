/*
 * Extends the runtime binding with the pool's config, owner and summary, and its parent's runtime
 * info fetched through the parent relationship.
 */
package com.vmware.vsphere.client.clusterui.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Contains a resource pools and its parent's resource information.
 *
 */
@QueryBinding("AnyResourcePool")
public class ResourcePoolData extends ResourcePoolConfigData {

   @Property("AnyResourcePool/config")
   public ResourceConfigSpec config;

   /**
    * Same runtime property as the inherited runtimeInfo, but read from the pool's parent via the
    * relationship.
    */
   @Relationship("AnyResourcePool/parent")
   @Property("AnyResourcePool/runtime")
   public ResourcePool.RuntimeInfo parentRuntime;

   @Property("AnyResourcePool/owner")
   public ManagedObjectReference owner;

   @Property("AnyResourcePool/summary")
   public ResourcePool.Summary summary;
}
