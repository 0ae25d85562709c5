/*
 * Extends the already-protected fault with the group that holds the VM: a managed-object reference
 * typed as a protection group, plus that group's name. The four-argument constructor forwards vm
 * and vmName to the parent and keeps group and groupName here, so all four are set in one call.
 * The no-argument form leaves them null for the setters. toString does not call the parent's
 * version but writes all six fields itself, so a change to the parent's output format must be
 * repeated here to stay consistent.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VM is already associated with another group.
 *
 */
@versionClass(version10.class)
@wsdlName("SrmFaultVmAlreadyProtectedEx")
@propertyOrder({"group", "groupName"})
@fullyQualifiedEvdatixName("drextapi.fault.VmAlreadyProtectedEx")
public class VmAlreadyProtectedEx
      extends com.vmware.vim.binding.drextapi.fault.VmAlreadyProtected {

   // Java serialization checks each class in a hierarchy against its own serialVersionUID, so this
   // value is independent of the parent's.
   private static final long serialVersionUID = 1L;

   /**
    * VM is already associated with another group.
    */
@managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version10.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference group;

   /**
    * VM is already associated with another group.
    */
   @versionClass(version10.class)
   private String groupName;

   public VmAlreadyProtectedEx() {
   }

   // Arguments list the parent's fields first and then this class's, the same order toString
   // prints them.
   public VmAlreadyProtectedEx(
      com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
      String vmName,
      com.vmware.vim.binding.evdatix.ManagedObjectReference group,
      String groupName) {
      // The parent stores vm and vmName in its own private fields, which this class can reach only
      // through getVm and getVmName.
      super(
         vm,
         vmName);
      this.group = group;
      this.groupName = groupName;
   }


   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version10.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getGroup() {
      return this.group;
   }

@managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version10.class)
   public void setGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference group) {
      this.group = group;
   }

   @versionClass(version10.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version10.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   /**
    * Returns a string representation of this data object
    */
   @Override
   public String toString() {
      // 240 is only a starting capacity, larger than the parent's 160 to leave room for group and
      // groupName.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drextapi.fault.VmAlreadyProtectedEx) {\n");
      objString.append("   ");
      objString.append("faultCause = ");

      if (this.getFaultCause() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");

      if (this.getFaultMessage() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");

        // Same layout as the parent: six spaces before each message and a comma after every
        // message except the last one.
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
      // The inherited getters are used because the parent's vm and vmName fields are private.
      objString.append("vm = ");

      if (this.getVm() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(this.getVmName());
      // Unlike in the parent, vmName is followed by a comma, because group and groupName still
      // follow it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");

      // A null group prints as null; otherwise the reference text goes through StringUtil.indent
      // like vm does.
      if (this.getGroup() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      // groupName is appended raw; a null value prints as null, and it ends the block without a
      // trailing comma.
      objString.append(this.getGroupName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
