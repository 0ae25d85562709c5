/*
 * Holds references to two virtual machines, a secondary and a primary, as a VmFaultToleranceIssue
 * subtype. The references are set through the constructor or setters and returned unchanged by the
 * getters. toString identifies each reference by its class name and hash code rather than by its
 * own text, then appends the parent's rendering.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class) @wsdlName("FaultTolerancePrimaryPowerOnNotAttempted") @propertyOrder({
"secondaryVm",
"primaryVm"
})
public class FaultTolerancePrimaryPowerOnNotAttempted extends VmFaultToleranceIssue
{
   private static final long serialVersionUID = 1L;
   // The managedObjectType annotation names the VirtualMachine type for this reference; the
   // matching getter and setter carry the same annotation.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version5.class) private ManagedObjectReference secondaryVm;
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version5.class) private ManagedObjectReference primaryVm;
   
   public FaultTolerancePrimaryPowerOnNotAttempted()
   {
   }
   
   // Argument order is secondary first, then primary, matching the property order; both parameters
   // have the same type, so swapping them compiles silently.
   public FaultTolerancePrimaryPowerOnNotAttempted(ManagedObjectReference secondaryVm, ManagedObjectReference primaryVm)
   {
      this.secondaryVm = secondaryVm;
      this.primaryVm = primaryVm;
   }
   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version5.class)
   public ManagedObjectReference getSecondaryVm()
   {
      return secondaryVm;
   }
   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version5.class)
   public void setSecondaryVm(ManagedObjectReference secondaryVm)
   {
      this.secondaryVm = secondaryVm;
   }
   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version5.class)
   public ManagedObjectReference getPrimaryVm()
   {
      return primaryVm;
   }
   
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version5.class)
   public void setPrimaryVm(ManagedObjectReference primaryVm)
   {
      this.primaryVm = primaryVm;
   }
   
   @Override
   public String toString()
   {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FaultTolerancePrimaryPowerOnNotAttempted");
      buf.append(":\n");
      buf.append("secondaryVm = ");
      // This null check is needed because calling getClass or hashCode on a null reference would
      // throw NullPointerException; a missing reference prints as null instead.
      if (secondaryVm == null) {
         buf.append("null");
      }
      else {
         buf.append(secondaryVm.getClass().getName());
         buf.append("@");
         // The hash code is written in lowercase hex, so a hash of 255 appears as ff after the @
         // sign.
         buf.append(Integer.toHexString(secondaryVm.hashCode()));
      }
      buf.append(",\n");
      buf.append("primaryVm = ");
      if (primaryVm == null) {
         buf.append("null");
      }
      else {
         buf.append(primaryVm.getClass().getName());
         buf.append("@");
         buf.append(Integer.toHexString(primaryVm.hashCode()));
      }
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
   
}
