/*
 * Holds a reference to a virtual machine managed object together with an integer disk id within
 * it, as a data object whose property order is vm then diskId. Both fields are public and also
 * reachable through the getters and setters, which read and write the same fields with no checks.
 * toString prints the fields and then the parent's text.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Identifies a virtual disk by its id within its enclosing virtual machine.
 */
@versionClass(version7.class)
@wsdlName("VirtualDiskId")
@data
@propertyOrder({ "vm", "diskId" })
public class VirtualDiskId extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Leaves vm null and diskId 0 until set.
   public VirtualDiskId() {
   }

   public VirtualDiskId(
         com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
         int diskId) {
      // No validation: a null vm or a negative diskId is stored as given.
      this.vm = vm;
      this.diskId = diskId;

   }

   // Public, so code can change it directly without going through setVm.
   public com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   /**
    * EVDATIX type property definition.
    *
    * @return vm ManagedObjectReference
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
      return this.vm;
   }

   /**
    * EVDATIX type property setter.
    *
    * @param vm ManagedObjectReference
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version7.class)
   public void setVm(
         com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      this.vm = vm;
   }

   public int diskId;

   /**
    * EVDATIX type property definition.
    *
    * @return diskId int
    */
   @versionClass(version7.class)
   public int getDiskId() {
      return this.diskId;
   }

   /**
    * EVDATIX type property setter.
    *
    * @param diskId int
    */
   @versionClass(version7.class)
   public void setDiskId(
         int diskId) {
      this.diskId = diskId;
   }

   /**
    * EVDATIX string representation.
    *
    * @return Formatted string.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualDiskId");
      objString.append(":\n");
      objString.append("vm = ");
      // Needed because getClass and hashCode on a null vm would throw NullPointerException.
      if(this.vm == null)
         objString.append("null");
      else {
         // Prints only the reference's class name and hash in hex, not its contents; a hash of 255
         // shows as "@ff".
         objString.append(this.vm.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.vm.hashCode()));
      }
      objString.append(",\n");
      objString.append("diskId = ");
      objString.append(this.diskId);
      objString.append("\ninherited from ");
      // The parent's text goes last, after a "inherited from" label.
      objString.append(super.toString());

      return objString.toString();
   }
}
