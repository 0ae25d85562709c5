/*
 * Pairs a protection group with a protected VM, each kept as a reference plus a name, to describe
 * a VM and group that do not match. All four values are independent fields. They are set together
 * by the four-argument constructor or one at a time through the setters. Nothing checks that a
 * name matches its reference or that the group and VM are related. toString prints the inherited
 * cause and messages, then the four fields in propertyOrder order. The two references go through a
 * null check and StringUtil.indent, while the two names are appended as they are.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VM and protection group mismatch
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultVmGroupMismatch")
@propertyOrder({
   "protectionGroup",
   "groupName",
   "protectedVm",
   "vmName"
})
@fullyQualifiedEvdatixName("dr.replication.fault.VmGroupMismatch")
public class VmGroupMismatch extends com.vmware.vim.binding.dr.fault.DrFault {

   // Explicit serial version, so the JVM does not compute one from the class structure.
   private static final long serialVersionUID = 1L;

   // The annotation names ProtectionGroup as the referenced kind. The field itself is an unchecked
   // plain reference.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup;

   // Kept apart from protectionGroup and not derived from it. Setting one without the other can
   // leave them describing different groups.
   @versionClass(version0.class)
   private String groupName;

   // Unlike the vm fields in the neighbouring faults, the annotation here names ProtectedVm rather
   // than VirtualMachine. This class does not enforce that kind.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference protectedVm;

   // Independent of protectedVm, so the name and reference may disagree if set separately.
   @versionClass(version0.class)
   private String vmName;

   // All four fields stay null until set, and toString prints each as "null".
   public VmGroupMismatch() {
   }


   public VmGroupMismatch(com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup, String groupName, com.vmware.vim.binding.evdatix.ManagedObjectReference protectedVm, String vmName) {
      // DrFault's no-arg constructor runs first. The four values are then stored in the order they
      // are passed, with no checks and null accepted.
      super();
      this.protectionGroup = protectionGroup;
      this.groupName = groupName;
      this.protectedVm = protectedVm;
      this.vmName = vmName;
   }

   /**
    * Return the protectionGroup
    *
    * @return type: com.vmware.vim.binding.dr.replication.ProtectionGroup
    *
    *               The protection group
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getProtectionGroup() {
      // Returns the stored reference itself.
      return protectionGroup;
   }

   /**
    * Set the protectionGroup
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setProtectionGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup) {
      // Replaces only the group reference; groupName keeps its old value unless setGroupName is
      // also called.
      this.protectionGroup = protectionGroup;
   }

   /**
    * Return the groupName
    *
    * @return type: String
    *
    *               The protection group
    */
   @versionClass(version0.class)
   public String getGroupName() {
      return groupName;
   }

   /**
    * Set the groupName
    */
   @versionClass(version0.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   /**
    * Return the protectedVm
    *
    * @return type: com.vmware.vim.binding.dr.replication.ProtectedVm
    *
    *               The protected VM
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getProtectedVm() {
      return protectedVm;
   }

   /**
    * Set the protectedVm
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version0.class)
   public void setProtectedVm(com.vmware.vim.binding.evdatix.ManagedObjectReference protectedVm) {
      // Replaces only the VM reference; vmName is left untouched.
      this.protectedVm = protectedVm;
   }

   /**
    * Return the vmName
    *
    * @return type: String
    *
    *               The protected VM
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
      this.vmName = vmName;
   }

   /**
    * Return a text description of the VmGroupMismatch
    */
   @Override
   public String toString() {
      // 240 is a starting capacity sized for six printed fields, and the builder grows past it if
      // needed.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.replication.fault.VmGroupMismatch) {\n");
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
         // Each message goes on its own line, with commas after all but the last. An empty array
         // prints only the bracket lines.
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
      objString.append("   ").append("protectionGroup = ");
      // A null group reference is printed as "null" instead of being passed to StringUtil.indent.
      if (this.getProtectionGroup() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(
               "" + this.getProtectionGroup(), 
                  false));
      }
         objString.append(",\n");
      objString.append("   ").append("groupName = ");
      // A null groupName is appended as "null" by StringBuilder, with no explicit branch.
      objString.append(this.getGroupName());
         objString.append(",\n");
      objString.append("   ").append("protectedVm = ");
      // Same null handling as protectionGroup: "null" when absent, otherwise the indented text
      // form.
      if (this.getProtectedVm() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(
               "" + this.getProtectedVm(), 
                  false));
      }
         objString.append(",\n");
      objString.append("   ").append("vmName = ");
      // vmName is the final field, so the closing newline and brace follow it without a comma.
      objString.append(this.getVmName());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
