/*
 * Describes, as a fault object, a protection group that could not be prepared for failover. It
 * pairs a managed object reference to the group with the group's name, alongside the cause and
 * message inherited from VvolProviderFault. An instance is built either with the two-argument
 * constructor or empty and then filled through the setters. No value is checked, so either field
 * may stay null. toString prints the inherited fields first and then these two, in the order
 * propertyOrder gives.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown if the protection group cannot be prepared for failover.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultCannotPreparePgForFailover")
@propertyOrder({ "group", "groupName" })
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.CannotPreparePgForFailover")
public class CannotPreparePgForFailover extends VvolProviderFault {

    // Fixed serialization version. Java serialization compares it with the value recorded in a
    // stream and refuses a mismatch.
    private static final long serialVersionUID = 1L;

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version15.class)
    private ManagedObjectReference group;

    @versionClass(version15.class)
    private String groupName;

   public CannotPreparePgForFailover() {
   }

   public CannotPreparePgForFailover(
         ManagedObjectReference group,
         String groupName) {
      // Both arguments are stored as given, with no null check and no copy, so the reference stays
      // shared with the caller.
      this.group = group;
      this.groupName = groupName;
   }

   /**   The protection group object. */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version15.class)
   public ManagedObjectReference getGroup() {
      return group;
   }

   /**   The protection group object. */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version15.class)
   public void setGroup(ManagedObjectReference group) {
      this.group = group;
   }

   /**   The name of the protection group. */
   @versionClass(version15.class)
   public String getGroupName() {
      return groupName;
   }

   /**   The name of the protection group. */
   @versionClass(version15.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.vvolProvider.fault.CannotPreparePgForFailover) {\n");
      objString.append("   ").append("faultCause = ")
            .append(getFaultCause() == null ? "null" : StringUtil.indent("" + String.valueOf(getFaultCause()), false)).append(",\n")
            .append("   ").append("faultMessage = ");
      // A null message array prints as null. An empty array prints the opening bracket line
      // followed at once by the closing bracket.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            // A comma follows every entry but the last, so two messages print as two indented
            // lines with a comma only on the first.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // groupName has no null guard because StringBuilder appends a null String as the text null,
      // which matches what the guarded group line prints.
      objString.append("   ").append("group = ")
            .append(getGroup() == null ? "null" : StringUtil.indent("" + getGroup(), false)).append(",\n")
            .append("   ").append("groupName = ")
            .append(getGroupName()).append("\n")
            .append("}");

      return objString.toString();
   }
}
