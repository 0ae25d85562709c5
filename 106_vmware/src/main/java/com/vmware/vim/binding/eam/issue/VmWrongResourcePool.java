/*
 * Data interface extending VmIssue with two ResourcePool references, currentResourcePool and
 * requiredResourcePool, each with a getter and setter; @propertyOrder lists current before
 * required.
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
@wsdlName("VmWrongResourcePool")
@propertyOrder({"currentResourcePool","requiredResourcePool"})
public interface VmWrongResourcePool extends VmIssue   {

   // The @managedObjectType annotation records ResourcePool as the type the reference points to;
   // the property has no @optional mark.
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version1.class)
   ManagedObjectReference getCurrentResourcePool();

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version1.class)
   void setCurrentResourcePool(final ManagedObjectReference currentResourcePool);

   // Shares the ResourcePool type with currentResourcePool, so both sides of the mismatch are
   // references of one kind.
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version1.class)
   ManagedObjectReference getRequiredResourcePool();

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version1.class)
   void setRequiredResourcePool(final ManagedObjectReference requiredResourcePool);
}
