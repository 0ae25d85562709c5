/*
 * Holds a virtual machine reference and name for a VM whose inventory fetch failed. It uses the
 * same two fields as VmAlreadyProtected but extends DrFault directly, so neither type inherits
 * from the other. The fields are filled by the two-argument constructor or the setters and
 * returned unchanged by the getters. toString prints the inherited cause and messages, then vm
 * through a null check and StringUtil.indent, then vmName appended directly.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Failed to fetch the VM inventory
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultVmInventoryFetchFailed")
@propertyOrder({
   "vm",
   "vmName"
})
@fullyQualifiedEvdatixName("dr.replication.fault.VmInventoryFetchFailed")
public class VmInventoryFetchFailed extends com.vmware.vim.binding.dr.fault.DrFault {

   // Explicit serial version, so serialization does not rely on a value computed from the class
   // shape.
   private static final long serialVersionUID = 1L;

   // The annotation names VirtualMachine as the expected kind, but the reference is stored without
   // any type check.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   // Not derived from vm; the two are set independently and can disagree.
   @versionClass(version0.class)
   private String vmName;

   // Both fields start null, and toString prints "null" for each until they are set.
   public VmInventoryFetchFailed() {
   }


   public VmInventoryFetchFailed(com.vmware.vim.binding.evdatix.ManagedObjectReference vm, String vmName) {
      // Runs DrFault's no-arg constructor first, then stores both values as given, null included.
      super();
      this.vm = vm;
      this.vmName = vmName;
   }

   /**
    * Return the vm
    *
    * @return type: com.vmware.vim.binding.vim.VirtualMachine
    *
    *               The VM whose inventory could not be fetched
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
      // Accepts any reference or null, with no validation.
      this.vm = vm;
   }

   /**
    * Return the vmName
    *
    * @return type: String
    *
    *               The name of the VM whose inventory could not be fetched
    */
   @versionClass(version0.class)
   public String getVmName() {
      return vmName;
   }

   /**
    * Set the vmName
    */
   @versionClass(version0.class)
   public void setVmName(String vmName) {
      // Changes the name only; the vm reference is left as it was.
      this.vmName = vmName;
   }

   /**
    * Return a text description of the VmInventoryFetchFailed
    */
   @Override
   public String toString() {
      // Initial capacity only; the builder expands if the text is longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.replication.fault.VmInventoryFetchFailed) {\n");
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
         // Writes one message per line with a comma after each element except the last. For two
         // messages, only index 0 gets a comma.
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
      // An absent vm is printed as "null" and is not passed to StringUtil.indent.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(
               "" + this.getVm(), 
                  false));
      }
         objString.append(",\n");
      objString.append("   ").append("vmName = ");
      // A null vmName prints as "null" because StringBuilder.append writes a null String that way.
      objString.append(this.getVmName());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
