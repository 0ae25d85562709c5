package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.drs;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A recommendation to increase the allocation of a resource on a VM
 */
@versionClass(drs.class)
@wsdlName("ClusterIncreaseAllocationAction")
@data
@propertyOrder("delta")
public interface IncreaseAllocationAction extends Action {

   /**
    * The amount of resource allocation to be increased for each resource
    */
   @optional
   @versionClass(drs.class)
   public PerResourceValue getDelta();

   /**
    * The amount of resource allocation to be increased for each resource
    */
   @optional
   @versionClass(drs.class)
   public void setDelta(PerResourceValue delta);
}
