/*
 * A fault object reporting that a migrated VM could not be found. It carries the protected VM
 * identifier, the VM name, the VM reference, the protection group reference and the group name. It
 * holds the same five properties, in the same order and with the same type tags, as
 * MigrationParametersBaseFault, but extends DrFault directly. It is therefore not a
 * MigrationParametersBaseFault, and code catching that type will not catch it. Values come in
 * through the five-argument constructor or the setters without checks, and toString renders them
 * after the inherited fault cause and messages.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Couldn't find migrated VM
 */
@wsdlName("DrStorageProviderFaultMigratedVmNotFound")
@propertyOrder({"protectedVmId", "vmName", "vm", "group", "groupName"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.MigratedVmNotFound")
@versionClass(version0.class)
public class MigratedVmNotFound extends com.vmware.vim.binding.dr.fault.DrFault {
   // Fixed so the serialized form does not depend on a version computed from the class shape.
   private static final long serialVersionUID = 1L;

   // All five properties start null.
   public MigratedVmNotFound() {}

   // Arguments are stored as given, with no copying or validation; null is accepted for each.
   public MigratedVmNotFound(
       String protectedVmId,
       String vmName,
       ManagedObjectReference vm,
       ManagedObjectReference group,
       String groupName
   ) {
      this.protectedVmId = protectedVmId;
      this.vmName = vmName;
      this.vm = vm;
      this.group = group;
      this.groupName = groupName;
   }

   /**
    * Protected VM identifier
    */
   @versionClass(version0.class)
   public String getProtectedVmId() {
      return this.protectedVmId;
   }

   /**
    * Protected VM identifier
    */
   @versionClass(version0.class)
   public void setProtectedVmId(String protectedVmId) {
      this.protectedVmId = protectedVmId;
   }

   /**
    * Protected VM name
    */
   @versionClass(version0.class)
   public String getVmName() {
      return this.vmName;
   }

   /**
    * Protected VM name
    */
   @versionClass(version0.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   /**
    * Virtual machine
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   /**
    * Virtual machine
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * Protection group
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getGroup() {
      return this.group;
   }

   /**
    * Protection group
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setGroup(ManagedObjectReference group) {
      this.group = group;
   }

   /**
    * Protection group name
    */
   @versionClass(version0.class)
   public String getGroupName() {
      return this.groupName;
   }

   /**
    * Protection group name
    */
   @versionClass(version0.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   @Override
   public String toString() {
      // The capacity is a first guess; longer names or references only make the builder grow.
      final StringBuilder objString = new StringBuilder(280); // Initial capacity
      objString.append("(dr.storageProvider.fault.MigratedVmNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else { // != null
         // Nested values go through indent with false, while each message element below passes
         // true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else { // != null
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas separate messages, but none follows the last: with three messages, indices 0 and
         // 1 get one and index 2 does not.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("protectedVmId = ");
      // protectedVmId and vmName are plain strings, so a null one appends the text null without
      // any branch.
      objString.append(getProtectedVmId());
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      // The VM and group references are checked for null and printed as the literal null rather
      // than passed to indent.
      if (getVm() == null) {
         objString.append("null");
      } else { // != null
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("group = ");
      if (getGroup() == null) {
         objString.append("null");
      } else { // != null
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      objString.append(getGroupName());
      // groupName is the last property, so its line ends without a comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   // The field annotations repeat those on the accessors, so each property carries the same
   // version tag in both places.
   @versionClass(version0.class)
   private String protectedVmId;
   @versionClass(version0.class)
   private String vmName;
   // Tagged with the VM type, yet setVm stores whatever reference it is given without checking.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference vm;
   // Tagged with the protection group type; as with vm, the setter applies no check against that
   // tag.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private ManagedObjectReference group;
   @versionClass(version0.class)
   private String groupName;
}
