/*
 * Reports that a provider found no protection target for a replication group, which is identified
 * by its ID and an optional name. The class holds just these two values beside the inherited fault
 * fields. They come from the two-argument constructor, or from setters after the no-arg
 * constructor, and toString prints them all as an indented block.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The SrmVvolFaultGroupTargetsNotFound data object is thrown when provider can not find
 * any protection target for the group.
 */
@versionClass(version10.class)
@wsdlName("SrmVvolFaultGroupTargetsNotFound")
@propertyOrder({ "replicationGroup", "replicationGroupName", })
@fullyQualifiedEvdatixName("drextapi.vvol.fault.GroupTargetsNotFound")
public class GroupTargetsNotFound
       extends VvolProviderFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version10.class)
   private ReplicationGroupId replicationGroup;

   // Optional, so this may be null even when replicationGroup is set.
   @optional
   @versionClass(version10.class)
   private String replicationGroupName;

   /**
    * Default constructor for data serialization
    */
   public GroupTargetsNotFound() {
   }

   // Stores both values as given. The no-arg constructor instead leaves them null for a serializer
   // to fill through the setters.
   public GroupTargetsNotFound(
         ReplicationGroupId replicationGroup,
         String replicationGroupName) {
      this.replicationGroup = replicationGroup;
      this.replicationGroupName = replicationGroupName;
   }

   /**
    * Replication group for which targets were not found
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

   // Prints faultCause, faultMessage, replicationGroup and replicationGroupName in that order. The
   // ID object goes through StringUtil.indent when present and prints null otherwise. The name is
   // appended as is, so a missing name prints null. Each faultMessage entry gets its own line with
   // a comma after all but the last, and an empty array still prints its brackets.
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.vvol.fault.GroupTargetsNotFound) {\n");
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
      objString.append("   ").append("replicationGroup = ");
      if (this.getReplicationGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReplicationGroup(), false));
      }
      objString.append(",\n");
      // Last field, so it ends with a newline instead of a comma before the closing brace.
      objString.append("   ").append("replicationGroupName = ").append(this.getReplicationGroupName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
