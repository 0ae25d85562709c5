/*
 * Holds a reference to a virtual machine and that machine's name, added to the cause and message
 * DrFault supplies. The two-argument constructor or the setters fill the fields without checks.
 * toString renders faultCause, faultMessage, vm and vmName in that order, matching propertyOrder.
 * The reference is indented through StringUtil.indent and the name is appended as is.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Thrown when a vm is replicated by more than one provider.
 *
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultVmReplicatedByMutipleProviders")
@propertyOrder({ "vm", "vmName", })
@fullyQualifiedEvdatixName("dr.replication.fault.VmReplicatedByMutipleProviders")
public class VmReplicatedByMutipleProviders extends DrFault {
   // Fixed serialization id; altering it breaks deserialization of instances written earlier.
   private static final long serialVersionUID = 1L;

   /**
    *
    * Mo referencing the protected vm.
    *
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference vm;

   /**
    *
    * Name of the protected vm.
    *
    */
   @versionClass(version0.class)
   private String vmName;

   // Leaves vm and vmName null; both print as null until set.
   public VmReplicatedByMutipleProviders() {
   }

   // Keeps the caller's reference object itself and the name as given.
   public VmReplicatedByMutipleProviders(final ManagedObjectReference vm, final String vmName) {
      this.vm = vm;
      this.vmName = vmName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(final ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(version0.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version0.class)
   public void setVmName(final String vmName) {
      this.vmName = vmName;
   }

   @Override
   public String toString() {
      // 160 is a starting size; it grows when the message list or the reference text is long.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.replication.fault.VmReplicatedByMutipleProviders) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Entries are separated by commas, but none follows the last one; with a single message
         // the loop writes no comma at all.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm").append(" = ");
      // The null branch keeps StringUtil.indent from being called for a missing reference; a
      // present one is first turned into text by concatenation.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmName").append(" = ");
      objString.append(this.getVmName());
      // vmName is last, so it ends the object with a newline and brace; adding a field after it
      // would need a comma here.
      objString.append("\n}");

      return objString.toString();
   }
}
