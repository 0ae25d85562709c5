/*
 * Space usage record for a single virtual machine: it extends the container space-usage type and
 * adds one property, a reference to the VirtualMachine it describes.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanVmSpaceUsage")
@data
@propertyOrder("vm")
public interface VsanVmSpaceUsage extends VsanContainerSpaceUsage {
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version12.class)
   ManagedObjectReference getVm();

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version12.class)
   void setVm(ManagedObjectReference vm);
}
