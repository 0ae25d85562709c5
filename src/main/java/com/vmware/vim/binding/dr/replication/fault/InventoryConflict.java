/*
 * Pairs a virtual machine reference with a name as a fault, extending DrFault so the inherited
 * fault cause and fault messages come with it. Values arrive through the two-argument constructor
 * or later through setters, with no checks. toString prints the inherited fields first, then vm
 * and vmName in propertyOrder order.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault class for InventoryConflict.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultInventoryConflict")
@propertyOrder({
   "vm",
   "vmName"
})
@fullyQualifiedEvdatixName("dr.replication.fault.InventoryConflict")
public class InventoryConflict
   extends com.vmware.vim.binding.dr.fault.DrFault {
   // Serialization version id; a serialized stream with a different stored id is rejected on
   // reading, so keep it unless the fields change incompatibly.
   private static final long serialVersionUID = 1L;

   // Tagged through managedObjectType as a VirtualMachine reference; it is independent of vmName,
   // so nothing keeps the two describing the same machine.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   @versionClass(version0.class)
   private java.lang.String vmName;

   public InventoryConflict() {
   }

   // Assigns both values directly; a null argument leaves that property unset, and toString then
   // prints null for it.
   public InventoryConflict(final com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
         final java.lang.String vmName) {
      this.vm = vm;
      this.vmName = vmName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() { return this.vm; }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference vm) { this.vm = vm; }

   @versionClass(version0.class)
   public java.lang.String getVmName() { return this.vmName; }

   @versionClass(version0.class)
   public void setVmName(java.lang.String vmName) { this.vmName = vmName; }

   @Override
   public String toString() {
      // 160 is just the initial capacity; the builder enlarges itself when the text runs longer.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(dr.replication.fault.InventoryConflict) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // getFaultMessage is read again on every pass for both the bound and the element; with
         // three messages, commas follow entries 0 and 1 but not entry 2.
         for (int idx = 0; idx < getFaultMessage().length; ++idx) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[idx], true));
            if (idx < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      // A null vmName prints as null, because StringBuilder.append(String) writes that text for a
      // null argument.
      objString.append(getVmName());
      objString.append("\n}");
      return objString.toString();
   }

}
