/*
 * Carries one virtual machine reference alongside the cause and messages inherited from DrFault.
 * The reference is filled by the one-argument constructor or by setVm and read back by getVm.
 * toString also reads it through getVm. The text form lists faultCause, faultMessage and then vm.
 * Since vm is the final field, it ends the block without a trailing comma.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VM is already removed from a replication group
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultVmAlreadyRemoved")
@propertyOrder("vm")
@fullyQualifiedEvdatixName("dr.replication.fault.VmAlreadyRemoved")
public class VmAlreadyRemoved extends com.vmware.vim.binding.dr.fault.DrFault {

   /**
    * Explicit serial version, so the JVM does not derive one from the class layout.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The annotation names VirtualMachine as the expected kind, but the field is a plain reference
    * and this class does not check what it points to.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   /**
    * vm stays null until setVm is called, and toString prints it as "null".
    */
   public VmAlreadyRemoved() {
   }


   public VmAlreadyRemoved(com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      // DrFault's no-arg constructor runs first, then the reference is stored as given, null
      // included.
      super();
      this.vm = vm;
   }

   /**
    * Return the vm
    *
    * @return type: com.vmware.vim.binding.vim.VirtualMachine
    *
    *               The VM
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
      return vm;
   }

   /**
    * Set the vm
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      // No validation; any reference or null replaces the current value.
      this.vm = vm;
   }

   /**
    * Return a text description of the VmAlreadyRemoved
    */
   @Override
   public String toString() {
      // 120 is the smallest capacity among these faults because only three fields are printed. The
      // builder grows if needed.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.replication.fault.VmAlreadyRemoved) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(
               "" + this.getFaultCause(), 
                  false));
      }
         objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma is written after each message except the last. For a single message, no comma
         // appears at all.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + this.getFaultMessage()[i], 
                     true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
         objString.append(",\n");
      objString.append("   ").append("vm = ");
      // A null vm is written literally as "null" and skips StringUtil.indent.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(
               "" + this.getVm(), 
                  false));
      }
      // vm is the last field, so the newline and closing brace follow it directly with no comma.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
