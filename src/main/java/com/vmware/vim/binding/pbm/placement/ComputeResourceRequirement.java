package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Placement Requirement for a ComputeResource.
 *
 * This is a placement requirement with respect to a compute resource,
 * which can be HostSystem, and possibly other types in future.
 *
 * This requirement is to determine feasibility of placing a virtual machine
 * or a disk in a particular hub with respect to a particular host (or 
 * in general, compute resource.)
 */
@versionClass(unstable.class)
@wsdlName("PbmPlacementComputeResourceRequirement")
@data
@propertyOrder({"computeResource"})
public interface ComputeResourceRequirement extends Requirement {
   /** 
    * Managed reference to a ComputeResouce, e.g. HostSystem.
    *
    */
   @versionClass(unstable.class)
   ServerObjectRef getComputeResource();

   // Required, and only present in the unstable version. It holds a ServerObjectRef rather than a
   // ManagedObjectReference, for example a HostSystem.
   @versionClass(unstable.class)
   void setComputeResource(ServerObjectRef computeResource);
}
