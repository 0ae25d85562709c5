/*
 * Binds one resource pool's runtime information from the data service; ResourcePoolData extends it
 * with more properties.
 */
package com.vmware.vsphere.client.clusterui.model;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.ResourcePool;

/**
 * Retrieves basic configuration resoource pool data.
 */
@QueryBinding("AnyResourcePool")
public class ResourcePoolConfigData extends IdentifiableQueryBinding {
   /**
    * Filled from the pool's own runtime property.
    */
   @Property("AnyResourcePool/runtime")
   public ResourcePool.RuntimeInfo runtimeInfo;
}
