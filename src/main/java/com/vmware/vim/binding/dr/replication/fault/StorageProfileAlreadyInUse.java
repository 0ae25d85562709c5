/*
 * Holds the details of a replication fault: a reference to a protection group, that group's name
 * and a profile's unique id, on top of what DrFault already carries. Values arrive either all at
 * once through the three-argument constructor or one by one through setters after the no-argument
 * constructor. Nothing is checked, so any field may stay null. toString renders the inherited
 * faultCause and faultMessage first, then the three own fields in the same order as the
 * propertyOrder list, one per line inside braces.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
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
 * Thrown when a storage profile is already reserved by a protection group.
 *
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultStorageProfileAlreadyInUse")
@propertyOrder({ "group", "groupName", "profileUniqueId", })
@fullyQualifiedEvdatixName("dr.replication.fault.StorageProfileAlreadyInUse")
public class StorageProfileAlreadyInUse extends DrFault {
   // Fixed serialization id; changing it makes instances serialized before the change fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   /**
    *
    * Mo referencing the Protection Group in which the profile has been already
    * reserved to.
    *
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private ManagedObjectReference group;

   /**
    *
    * Name of the Protection Group.
    *
    */
   @versionClass(version0.class)
   private String groupName;

   /**
    *
    * Unique id of the profile that cause failure.
    *
    */
   @versionClass(version0.class)
   private String profileUniqueId;

   // Leaves every own field null, so toString prints null for each until the setters run.
   public StorageProfileAlreadyInUse() {
   }

   // Stores the three values as given, with no null checks; the group reference is the caller's
   // own object, not a copy.
   public StorageProfileAlreadyInUse(final ManagedObjectReference group, final String groupName, final String profileUniqueId) {
      this.group = group;
      this.groupName = groupName;
      this.profileUniqueId = profileUniqueId;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getGroup() {
      return this.group;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setGroup(final ManagedObjectReference group) {
      this.group = group;
   }

   @versionClass(version0.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version0.class)
   public void setGroupName(final String groupName) {
      this.groupName = groupName;
   }

   @versionClass(version0.class)
   public String getProfileUniqueId() {
      return this.profileUniqueId;
   }

   @versionClass(version0.class)
   public void setProfileUniqueId(final String profileUniqueId) {
      this.profileUniqueId = profileUniqueId;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows if the fault message list or the
      // reference text is longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.replication.fault.StorageProfileAlreadyInUse) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      // Checked before the concatenation so an absent cause is written as the plain word null
      // instead of going through StringUtil.indent.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets a six-space lead and a comma after it unless it is the last. With
         // three messages, indexes 0 and 1 get commas and index 2 does not. An empty array prints
         // just the opening line and the closing bracket.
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
      objString.append("group").append(" = ");
      if (this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getGroup(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("groupName").append(" = ");
      // No null check is needed here: StringBuilder.append of a null String writes null, matching
      // the output of the reference field above.
      objString.append(this.getGroupName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("profileUniqueId").append(" = ");
      objString.append(this.getProfileUniqueId());
      // Last field, so it closes the object with a newline and brace instead of a comma.
      objString.append("\n}");

      return objString.toString();
   }
}
