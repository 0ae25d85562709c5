/*
 * Holds the protection group that failed validation: a reference tagged as a
 * StorageProfileProtectionGroup and the group's name. The two-argument constructor or the setters
 * fill both fields, and the getters return them unchanged. toString prints the inherited fault
 * cause and messages, then the reference and the name in @propertyOrder order.
 */
package com.vmware.vim.binding.dr.spAbrProvider.fault;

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
 * Fault thrown when a protectiongroup is invalid
 */
@versionClass(version0.class)
@wsdlName("DrSpAbrProviderFaultInvalidGroupSettings")
@propertyOrder({
    "protectionGroup",
    "groupName",
})
@fullyQualifiedEvdatixName("dr.spAbrProvider.fault.InvalidGroupSettings")
public class InvalidGroupSettings extends SpAbrProviderFault {
   private static final long serialVersionUID = 1L;

   // The getter and setter repeat this managed-object type tag, so the three must change together.
   @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup")
   @versionClass(version0.class)
   private ManagedObjectReference protectionGroup;

   @versionClass(version0.class)
   private String groupName;

   // Both fields start null; toString prints each as null.
   public InvalidGroupSettings() {
   }

   // Stores both arguments as given, with no null or type checks.
   public InvalidGroupSettings(
         ManagedObjectReference protectionGroup,
         String groupName) {
      this.protectionGroup = protectionGroup;
      this.groupName = groupName;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getProtectionGroup() {
      return this.protectionGroup;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup")
   @versionClass(version0.class)
   public void setProtectionGroup(final ManagedObjectReference protectionGroup) {
      this.protectionGroup = protectionGroup;
   }

   /**
    *
    * Name of invalid protectiongroup
    */
   @versionClass(version0.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version0.class)
   public void setGroupName(final String groupName) {
      this.groupName = groupName;
   }

   @Override
   public String toString() {
      // Starting capacity only; the builder grows for longer text.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.spAbrProvider.fault.InvalidGroupSettings) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("protectionGroup = ");
      // Only the reference needs a null branch, because its text is passed to StringUtil.indent
      // with false; the name below is appended directly and prints null when unset.
      if (this.getProtectionGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getProtectionGroup() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      objString.append(this.getGroupName());
      // The last field ends the block with a newline and brace.
      objString.append("\n}");
      return objString.toString();
   }
}
