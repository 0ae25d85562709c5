/*
 * Holds a virtual machine reference and name as a fault on top of DrFault, and is the parent of
 * MissingFolderMapping and MissingFolderAndResourcePoolMapping, which reach these two fields only
 * through getVm and getVmName because the fields are private. Both subclasses pass the pair up
 * through the two-argument constructor. toString here prints only the inherited fault cause and
 * messages plus vm and vmName; each subclass overrides it to add its own properties.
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
 * Fault class for MissingInventoryMapping.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultMissingInventoryMapping")
@propertyOrder({
   "vm",
   "vmName"
})
@fullyQualifiedEvdatixName("dr.replication.fault.MissingInventoryMapping")
public class MissingInventoryMapping
   extends com.vmware.vim.binding.dr.fault.DrFault {
   // Serialization version id; Java serialization refuses a stream whose stored id does not match
   // this value.
   private static final long serialVersionUID = 1L;

   // Tagged through managedObjectType as a VirtualMachine reference; independent of vmName and
   // null until set.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   @versionClass(version0.class)
   private java.lang.String vmName;

   public MissingInventoryMapping() {
   }

   // Both subclass constructors call this with their first two arguments; values are stored as
   // given, null included.
   public MissingInventoryMapping(final com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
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
      // 160 sets only the initial capacity; the builder expands when the output is longer.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(dr.replication.fault.MissingInventoryMapping) {\n");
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
         // A comma follows every message except the last, so three messages give two commas and an
         // empty array gives just the opening line and the closing bracket.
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
      // append(String) writes the text null when vmName is unset.
      objString.append(getVmName());
      objString.append("\n}");
      return objString.toString();
   }

}
