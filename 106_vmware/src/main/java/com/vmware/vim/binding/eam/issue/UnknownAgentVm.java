/*
 * Data interface extending HostIssue with one property, vm, a managed object reference annotated
 * as a VirtualMachine and reached through a getter and setter pair.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@versionClass(version1.class)
@wsdlName("UnknownAgentVm")
@propertyOrder({"vm"})
public interface UnknownAgentVm extends HostIssue   {

   // Unlike the optional properties elsewhere in this package, vm carries no @optional mark.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version1.class)
   ManagedObjectReference getVm();

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version1.class)
   void setVm(final ManagedObjectReference vm);
}
