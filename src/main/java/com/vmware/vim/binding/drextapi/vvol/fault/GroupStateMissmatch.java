/*
 * Reports that a provider's view of a replication group and the VC view of its protection group
 * disagree. It records both groups, their names, and the current and expected replication group
 * states. The six values are set either together through the constructor or one at a time through
 * setters after the no-arg constructor used for serialization. Only replicationGroupName is marked
 * optional, and the states are kept as plain strings. toString prints every field in propertyOrder
 * order, after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The GroupStateMissmatch data object is thrown when providers and VC state of the group are misaligned.
 */
@versionClass(version10.class)
@wsdlName("SrmVvolFaultGroupStateMissmatch")
@propertyOrder({ "group", "groupName", "replicationGroup", "replicationGroupName", "currentReplicationGroupState", "expectedReplicationGroupState", })
@fullyQualifiedEvdatixName("drextapi.vvol.fault.GroupStateMissmatch")
public class GroupStateMissmatch
       extends VvolProviderFault {

   private static final long serialVersionUID = 1L;

   // Reference typed as drextapi.ProtectionGroup; toString prints it through StringUtil.indent, or
   // as null when unset.
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version10.class)
   private ManagedObjectReference group;

   @versionClass(version10.class)
   private String groupName;

   @versionClass(version10.class)
   private ReplicationGroupId replicationGroup;

   // Marked optional, unlike groupName, so it may be left null when no replication group name is
   // supplied.
   @optional
   @versionClass(version10.class)
   private String replicationGroupName;

   // A free-form string. Nothing here limits it to a fixed set of states, and this class never
   // compares it with expectedReplicationGroupState.
   @versionClass(version10.class)
   private String currentReplicationGroupState;

   @versionClass(version10.class)
   private String expectedReplicationGroupState;

   /**
    * Default constructor for data serialization
    */
   public GroupStateMissmatch() {
   }

   // Assigns all six values as given, with no null checks, so a non-optional field passed as null
   // stays null until a setter fills it.
   public GroupStateMissmatch(
         ManagedObjectReference group,
         String groupName,
         ReplicationGroupId replicationGroup,
         String replicationGroupName,
         String currentReplicationGroupState,
         String expectedReplicationGroupState) {
      this.group = group;
      this.groupName = groupName;
      this.replicationGroup = replicationGroup;
      this.replicationGroupName = replicationGroupName;
      this.currentReplicationGroupState = currentReplicationGroupState;
      this.expectedReplicationGroupState = expectedReplicationGroupState;
   }

   /**
    * VC Group 
    */
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   public ManagedObjectReference getGroup() {
      return this.group;
   }

   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   public void setGroup(ManagedObjectReference group) {
      this.group = group;
   }

   /**
    * VC Group Name
    */
   @versionClass(version10.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version10.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   /**
    * Replication group
    */
   @versionClass(version10.class)
   public ReplicationGroupId getReplicationGroup() {
      return this.replicationGroup;
   }

   @versionClass(version10.class)
   public void setReplicationGroup(ReplicationGroupId replicationGroup) {
      this.replicationGroup = replicationGroup;
   }

   /**
    * Replication group name
    */
   @optional
   @versionClass(version10.class)
   public String getReplicationGroupName() {
      return this.replicationGroupName;
   }

   @optional
   @versionClass(version10.class)
   public void setReplicationGroupName(String replicationGroupName) {
      this.replicationGroupName = replicationGroupName;
   }

   /**
    * Current group state
    */
   @versionClass(version10.class)
   public String getCurrentReplicationGroupState() {
      return this.currentReplicationGroupState;
   }

   @versionClass(version10.class)
   public void setCurrentReplicationGroupState(String currentReplicationGroupState) {
      this.currentReplicationGroupState = currentReplicationGroupState;
   }

   /**
    * Expected group state
    */
   @versionClass(version10.class)
   public String getExpectedReplicationGroupState() {
      return this.expectedReplicationGroupState;
   }

   @versionClass(version10.class)
   public void setExpectedReplicationGroupState(String expectedReplicationGroupState) {
      this.expectedReplicationGroupState = expectedReplicationGroupState;
   }

   // Prints group and replicationGroup through StringUtil.indent, or null when unset. The four
   // String fields are appended directly, so a null name prints as null. For example, a current
   // state of A and an expected state of B give two closing lines: currentReplicationGroupState =
   // A with a comma, then expectedReplicationGroupState = B without one.
   public String toString() {
      // 320 is only the starting capacity; the builder grows if the inherited and own fields need
      // more room.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(drextapi.vvol.fault.GroupStateMissmatch) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("group = ");
      if (this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ").append(this.getGroupName()).append(",\n");
      objString.append("   ").append("replicationGroup = ");
      if (this.getReplicationGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReplicationGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("replicationGroupName = ").append(this.getReplicationGroupName()).append(",\n");
      objString.append("   ").append("currentReplicationGroupState = ").append(this.getCurrentReplicationGroupState()).append(",\n");
      objString.append("   ").append("expectedReplicationGroupState = ").append(this.getExpectedReplicationGroupState()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
