/*
 * Describes a fault for a VM that is not associated with a given protection group, naming both
 * sides: the VM reference and name, and the group reference and name. It extends HbrProviderFault
 * and declares its own vm and vmName fields rather than inheriting them from the already-protected
 * faults, so it sits on a separate branch of the hierarchy. The four-argument constructor assigns
 * every field directly, and the setters can change any of them later. toString prints the
 * inherited faultCause and faultMessage, then the four own fields in propertyOrder sequence.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version12;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VM is not associated with a protection group.
 *
 */

@versionClass(version12.class)
@wsdlName("SrmFaultVmNotAssociated")
@propertyOrder({"vm", "vmName", "protectionGroup", "groupName"})
@fullyQualifiedEvdatixName("drextapi.fault.VmNotAssociated")
public class VmNotAssociated extends HbrProviderFault {

   // An explicit value, so Java serialization does not compute one from the class structure.
   private static final long serialVersionUID = 1L;

   /**
    * VM that is not associated with the protection group.
    */
@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version12.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

   /**
    * Name of the VM that is not associated with the protection group.
    */
   @versionClass(version12.class)
   private String vmName;

   /**
    * Protection group that the VM is not associated with.
    */
@managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version12.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup;

   /**
    * Name of the protection group that the VM is not associated with.
    */
   @versionClass(version12.class)
   private String groupName;

   // Leaves all four fields null; callers fill them through the setters.
   public VmNotAssociated() {
   }

   // The parameters run vm, vmName, protectionGroup, groupName, the sequence propertyOrder
   // declares; no value is checked, so nulls are accepted.
   public VmNotAssociated(
      com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
      String vmName,
      com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup,
      String groupName) {

      // Only the implicit no-argument parent constructor runs, so this constructor sets nothing
      // beyond these four fields.
      this.vm = vm;
      this.vmName = vmName;
      this.protectionGroup = protectionGroup;
      this.groupName = groupName;
   }


   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version12.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
      return this.vm;
   }

@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version12.class)
   public void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
      this.vm = vm;
   }

   @versionClass(version12.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version12.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   // The reference is named protectionGroup, while its display name pairs with it as groupName;
   // keep the two in step when one of them changes.
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version12.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getProtectionGroup() {
      return this.protectionGroup;
   }

@managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version12.class)
   public void setProtectionGroup(
      com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup) {
      this.protectionGroup = protectionGroup;
   }

   @versionClass(version12.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version12.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   /**
    * Returns a string representation of this data object
    */
   @Override
   public String toString() {
      // 240 is a starting capacity; longer nested text simply makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drextapi.fault.VmNotAssociated) {\n");
      objString.append("   ");
      objString.append("faultCause = ");

      // A null cause prints as null; otherwise its toString text is passed through
      // StringUtil.indent before being appended.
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

        // Each message is printed on its own line after six spaces. For three messages, the first
        // two lines end with a comma and the third does not; an empty array yields the header line
        // followed by the closing bracket.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));

          // The comparison uses length minus one, so the last entry never gets a trailing comma.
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
      objString.append("vm = ");

      // Both references, vm here and protectionGroup below, are indented through
      // StringUtil.indent, while the two names are appended directly.
      if (this.getVm() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      // vmName is appended raw; StringBuilder.append turns a null String into the text null.
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectionGroup = ");

      // A null group reference prints as null, in the same way as vm.
      if (this.getProtectionGroup() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getProtectionGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      objString.append(this.getGroupName());
      // groupName is the final field, so it is followed by a plain newline and then the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
