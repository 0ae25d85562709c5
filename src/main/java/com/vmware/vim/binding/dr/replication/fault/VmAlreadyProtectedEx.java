/*
 * Extends the already-protected VM fault with the protection group that holds the VM, stored as
 * both a reference and a name. The four-argument constructor sends vm and vmName to the
 * VmAlreadyProtected constructor and stores group and groupName here, so one call fills all four
 * values. toString builds the whole text itself rather than calling the parent's toString. It
 * lists the inherited cause, messages, vm and vmName before group and groupName. Because of this,
 * a field added to the parent appears here only if this method is updated as well.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VM is already protected
 */
@versionClass(version15.class)
@wsdlName("DrReplicationFaultVmAlreadyProtectedEx")
@propertyOrder({
   "group",
   "groupName"
})
@fullyQualifiedEvdatixName("dr.replication.fault.VmAlreadyProtectedEx")
public class VmAlreadyProtectedEx extends com.vmware.vim.binding.dr.replication.fault.VmAlreadyProtected {

   // Explicit serial version, so the serialized form does not depend on a computed value.
   private static final long serialVersionUID = 1L;

   // A plain reference whose annotation names ProtectionGroup. The class stores whatever reference
   // it is given without checking its kind.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version15.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference group;

   // Independent of group and never derived from it, so the two can drift apart through the
   // setters.
   @versionClass(version15.class)
   private String groupName;

   // The implicit super() reaches VmAlreadyProtected's empty no-arg constructor. As a result vm,
   // vmName, group and groupName all start null.
   public VmAlreadyProtectedEx() {
   }


   public VmAlreadyProtectedEx(com.vmware.vim.binding.evdatix.ManagedObjectReference vm, String vmName, com.vmware.vim.binding.evdatix.ManagedObjectReference group, String groupName) {
      // Java requires the parent constructor call to come first, so vm and vmName are stored by
      // the parent before group and groupName are assigned below.
      super(
         vm, 
         vmName);
      this.group = group;
      this.groupName = groupName;
   }

   /**
    * Return the group
    *
    * @return type: com.vmware.vim.binding.dr.replication.ProtectionGroup
    *
    *               The protection group in which the VM is protected
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version15.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getGroup() {
      return group;
   }

   /**
    * Set the group
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version15.class)
   public void setGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference group) {
      // Accepts null and any reference without checks.
      this.group = group;
   }

   /**
    * Return the groupName
    *
    * @return type: String
    *
    *               The protection group in which the VM is protected
    */
   @versionClass(version15.class)
   public String getGroupName() {
      return groupName;
   }

   /**
    * Set the groupName
    */
   @versionClass(version15.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   /**
    * Return a text description of the VmAlreadyProtectedEx
    */
   @Override
   public String toString() {
      // Starts at 240 because this text covers six fields. It is a capacity, not a limit.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.replication.fault.VmAlreadyProtectedEx) {\n");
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
         // One message per line with a comma after every element but the last. An empty array
         // leaves just the bracket lines.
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
      // There is no null branch; a null vmName is appended as "null".
      objString.append(this.getVmName());
         objString.append(",\n");
      objString.append("   ").append("group = ");
      // A null group prints "null" rather than going through StringUtil.indent, which is used for
      // non-null references.
      if (this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(
               "" + this.getGroup(), 
                  false));
      }
         objString.append(",\n");
      objString.append("   ").append("groupName = ");
      // groupName is the last field, so the closing newline and brace follow with no trailing
      // comma.
      objString.append(this.getGroupName());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
