/*
 * Fault that carries an optional array of ComputeResource managed object references, named
 * unknownComputeResource. The array comes in through the constructor or the setter and goes out
 * through the getter. toString reports it ahead of the EamFault text.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("InvalidAgencyScope")
@propertyOrder({"unknownComputeResource"})
public class InvalidAgencyScope extends EamFault    {
   private static final long serialVersionUID = 1L;
              
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @map
   @optional
   @versionClass(version1.class)
   private ManagedObjectReference[] unknownComputeResource;
   public InvalidAgencyScope() {
      //Default ctor
   }
   // Stores the caller's array itself with no copy, so later changes to its elements show through
   // getUnknownComputeResource.
   public InvalidAgencyScope(final ManagedObjectReference[] unknownComputeResource) {
      this.unknownComputeResource = unknownComputeResource;
   }
           
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @map
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference[] getUnknownComputeResource() {
      return unknownComputeResource;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @map
   @optional
   @versionClass(version1.class)
   public void setUnknownComputeResource(final ManagedObjectReference[] unknownComputeResource) {
      this.unknownComputeResource = unknownComputeResource;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.eam.fault.InvalidAgencyScope");
      objString.append(":\n");
      objString.append("unknownComputeResource = ");
      // Appending the array prints its type and identity hash, not the references it holds, or
      // "null" when unset.
      objString.append(this.unknownComputeResource);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
