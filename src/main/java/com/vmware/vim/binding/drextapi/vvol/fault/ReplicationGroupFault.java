/*
 * Adds a replication group's name and ID to the fields inherited from VvolProviderFault, and every
 * version annotation here uses version11. The values come from the two-argument constructor, or
 * from setters after the no-arg constructor. toString prints them after faultCause and
 * faultMessage, in the same order propertyOrder gives.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The SrmVvolFaultReplicationGroupFault data object identifies, by name and id,
 * the replication group an operation failed for.
 */
@versionClass(version11.class)
@wsdlName("SrmVvolFaultReplicationGroupFault")
@propertyOrder({ "replicationGroupName", "replicationGroupId", })
@fullyQualifiedEvdatixName("drextapi.vvol.fault.ReplicationGroupFault")
public class ReplicationGroupFault
       extends VvolProviderFault {

   private static final long serialVersionUID = 1L;

   // The constructor and setters accept null for this field and for replicationGroupId; toString
   // then prints null for it.
   @versionClass(version11.class)
   private String replicationGroupName;

   @versionClass(version11.class)
   private ReplicationGroupId replicationGroupId;

   /**
    * Default constructor for data serialization
    */
   public ReplicationGroupFault() {
   }

   // Takes the name first and the ID second, matching propertyOrder and toString, whereas
   // GroupTargetsNotFound takes the ID first.
   public ReplicationGroupFault(
         String replicationGroupName,
         ReplicationGroupId replicationGroupId) {
      this.replicationGroupName = replicationGroupName;
      this.replicationGroupId = replicationGroupId;
   }

   /**
    * Replication group name
    */
   @versionClass(version11.class)
   public String getReplicationGroupName() {
      return this.replicationGroupName;
   }

   @versionClass(version11.class)
   public void setReplicationGroupName(String replicationGroupName) {
      this.replicationGroupName = replicationGroupName;
   }

   /**
    * Replication group id
    */
   @versionClass(version11.class)
   public ReplicationGroupId getReplicationGroupId() {
      return this.replicationGroupId;
   }

   @versionClass(version11.class)
   public void setReplicationGroupId(ReplicationGroupId replicationGroupId) {
      this.replicationGroupId = replicationGroupId;
   }

   // Builds an indented block of faultCause, faultMessage, replicationGroupName and
   // replicationGroupId. The ID object goes through StringUtil.indent, or prints null when unset.
   // A faultMessage with one entry prints that entry alone between its brackets, with no comma,
   // because the comma is only added before a following entry.
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.vvol.fault.ReplicationGroupFault) {\n");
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
      // Appended without a null check, because StringBuilder already writes null for a null
      // String.
      objString.append("   ").append("replicationGroupName = ").append(this.getReplicationGroupName()).append(",\n");
      objString.append("   ").append("replicationGroupId = ");
      if (this.getReplicationGroupId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReplicationGroupId(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
