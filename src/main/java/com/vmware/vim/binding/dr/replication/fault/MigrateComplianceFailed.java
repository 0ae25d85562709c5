/*
 * Holds, as a fault, a protected VM id and name, a VirtualMachine reference, and a ProtectionGroup
 * reference with its name, on top of the fault cause and fault messages inherited from DrFault.
 * The five-argument constructor takes its parameters in the same order as the propertyOrder list,
 * and toString prints the properties in that order after the inherited ones. No member checks that
 * the id, the names and the references agree with one another, so each can be set or replaced on
 * its own through its setter.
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
 * Fault class for MigrateComplianceFailed.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultMigrateComplianceFailed")
@propertyOrder({
   "protectedVmId",
   "vmName",
   "vm",
   "group",
   "groupName"
})
@fullyQualifiedEvdatixName("dr.replication.fault.MigrateComplianceFailed")
public class MigrateComplianceFailed
   extends com.vmware.vim.binding.dr.fault.DrFault {
   // Serialization version id; Java serialization compares it with the value stored in a stream
   // and refuses a mismatch.
   private static final long serialVersionUID = 1L;

   // Plain string id kept apart from the vm reference; either may be set without the other.
   @versionClass(version0.class)
   private java.lang.String protectedVmId;

   @versionClass(version0.class)
   private java.lang.String vmName;

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   // Tagged through managedObjectType as a ProtectionGroup reference; groupName is stored
   // separately and is never derived from it.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference group;

   @versionClass(version0.class)
   private java.lang.String groupName;

   public MigrateComplianceFailed() {
   }

   // Three parameters are Strings and two are ManagedObjectReference, so swapping vm and group, or
   // vmName and groupName, still compiles; match call sites against this order, which follows the
   // propertyOrder list.
   public MigrateComplianceFailed(final java.lang.String protectedVmId,
         final java.lang.String vmName,
         final com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
         final com.vmware.vim.binding.evdatix.ManagedObjectReference group,
         final java.lang.String groupName) {
      this.protectedVmId = protectedVmId;
      this.vmName = vmName;
      this.vm = vm;
      this.group = group;
      this.groupName = groupName;
   }

   @versionClass(version0.class)
   public java.lang.String getProtectedVmId() { return this.protectedVmId; }

   @versionClass(version0.class)
   public void setProtectedVmId(java.lang.String protectedVmId) { this.protectedVmId = protectedVmId; }

   @versionClass(version0.class)
   public java.lang.String getVmName() { return this.vmName; }

   @versionClass(version0.class)
   public void setVmName(java.lang.String vmName) { this.vmName = vmName; }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() { return this.vm; }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference vm) { this.vm = vm; }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getGroup() { return this.group; }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference group) { this.group = group; }

   @versionClass(version0.class)
   public java.lang.String getGroupName() { return this.groupName; }

   @versionClass(version0.class)
   public void setGroupName(java.lang.String groupName) { this.groupName = groupName; }

   @Override
   public String toString() {
      // 280 only sets the starting capacity; output longer than that grows the builder.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(280);
      objString.append("(dr.replication.fault.MigrateComplianceFailed) {\n");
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
         // Each message goes on its own line, with a comma after all but the last; for one message
         // the single line has no comma, and an empty array yields just the brackets.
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
      // String properties are appended directly and print null when unset, while the references
      // below go through StringUtil.indent only when they are non-null.
      objString.append("   ").append("protectedVmId = ");
      objString.append(getProtectedVmId());
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("group = ");
      if (getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      objString.append(getGroupName());
      // The last property gets no comma, and the closing brace goes on its own line at column
      // zero.
      objString.append("\n}");
      return objString.toString();
   }

}
