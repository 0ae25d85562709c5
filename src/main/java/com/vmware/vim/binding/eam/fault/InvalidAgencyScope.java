package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *
 * indicates that EAM could not create an agency because scope contains components that cannot be
 * resolved.
 *
 */
@versionClass(version2.class)
@wsdlName("InvalidAgencyScope")
@propertyOrder({"unknownComputeResource"})
public class InvalidAgencyScope extends EamFault {

   private static final long serialVersionUID = 1L;

   public InvalidAgencyScope() {
   }

   /**
    * Creates an instance of InvalidAgencyScope
    * 
    * @param unknownComputeResource If not null, this field may contain a set of compute resources
    * not resolvable by EAM.
    */
   public InvalidAgencyScope(
      ManagedObjectReference[] unknownComputeResource
   ) {
      // Keeps the caller's array reference, so later changes to that array show through the
      // getter. Null is allowed.
      this.unknownComputeResource = unknownComputeResource;
   }

   /**
    * If not null, this field may contain a set of compute resources not resolvable by EAM.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @map
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference[] getUnknownComputeResource() {
      return unknownComputeResource;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @map
   @optional
   @versionClass(version2.class)
   public void setUnknownComputeResource(
      ManagedObjectReference[] unknownComputeResource
   ) {
      this.unknownComputeResource = unknownComputeResource;
   }

   @Override
   public String toString() {
      // 40 is only an initial capacity hint. Longer output grows the builder.
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vim.binding.eam.fault.InvalidAgencyScope").append(":\n");
      // An array appended this way prints in its identity form (type and hash), not its elements,
      // since arrays use Object.toString.
      sb.append("unknownComputeResource = ").append(unknownComputeResource);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }

   // Optional. Null means no unresolvable compute resources were reported.
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @map
   @optional
   @versionClass(version2.class)
   private ManagedObjectReference[] unknownComputeResource;

}
