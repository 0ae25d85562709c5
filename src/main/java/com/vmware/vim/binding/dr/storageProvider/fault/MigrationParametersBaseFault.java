/*
 * A base fault for migration parameter problems, holding five values that identify the VM and
 * protection group involved: a protected VM identifier, a VM name, a VM reference, a group
 * reference and a group name. InvalidDatastorePath and NetworkMappingUnavailable extend it and
 * pass these five values through its five-argument constructor. Because the fields are private,
 * they read the values back through its getters. Each value can also be replaced later through its
 * setter. toString prints the inherited fault cause and messages, then the five values in the
 * order the propertyOrder annotation lists.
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
 * Base fault class for migration parameter faults
 */
@wsdlName("DrStorageProviderFaultMigrationParametersBaseFault")
@propertyOrder({"protectedVmId", "vmName", "vm", "group", "groupName"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.MigrationParametersBaseFault")
@versionClass(version0.class)
public class MigrationParametersBaseFault extends com.vmware.vim.binding.dr.fault.DrFault {
   // Kept fixed, so serialization compatibility does not shift when fields are added here or in
   // subclasses.
   private static final long serialVersionUID = 1L;

   // Subclass no-argument constructors reach this one implicitly, leaving all five values null.
   public MigrationParametersBaseFault() {}

   // Subclasses call this first and then assign their own fields; the values are stored as given,
   // with no validation.
   public MigrationParametersBaseFault(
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
    * VM name
    */
   @versionClass(version0.class)
   public String getVmName() {
      return this.vmName;
   }

   /**
    * VM name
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
      // A starting size only; subclasses pick larger ones because they print more fields after
      // these.
      final StringBuilder objString = new StringBuilder(280); // Initial capacity
      objString.append("(dr.storageProvider.fault.MigrationParametersBaseFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else { // != null
         // Single nested values pass false to indent; the message elements below pass true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else { // != null
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas go between messages only: a one-element array prints its element with no comma,
         // and an empty array prints just the brackets.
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
      // Null strings need no branch, because StringBuilder appends a null String as the text null.
      objString.append(getProtectedVmId());
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      // References get an explicit null branch and go to indent only when present.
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
      // groupName ends this class's list with a plain newline, while subclasses put a comma here
      // and continue with their own fields.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   // These fields are private, so subclasses reach the five values only through the getters and
   // setters above.
   @versionClass(version0.class)
   private String protectedVmId;
   @versionClass(version0.class)
   private String vmName;
   // The type tag matches the one on getVm and setVm; nothing ties the stored reference to that
   // type.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   private ManagedObjectReference vm;
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private ManagedObjectReference group;
   @versionClass(version0.class)
   private String groupName;
}
