/*
 * Carries the data of a replication-group fault: two optional arrays of ReplicationGroupInfo, one
 * for the groups involved and one for the groups they conflict with, on top of the cause and
 * message inherited from VvolProviderFault. Values arrive through either constructor or the
 * setters and leave through the getters. toString reads every property through its getter, so a
 * subclass that overrides a getter also changes the printed text. Nothing here checks or links the
 * two arrays, and no call order is required.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.dr.vvolProvider.ReplicationGroupInfo;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order listed here matches the order in which toString prints the two arrays after
 * the inherited cause and message.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultGroupFaultDomainError")
@propertyOrder({"replicationGroups","conflictReplicationGroups"})
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.GroupFaultDomainError")
public class GroupFaultDomainError extends VvolProviderFault {
   private static final long serialVersionUID = 1L;
   // Null means unset. The list, optional and version annotations on this field are repeated on
   // its getter and setter, so a change to one copy belongs on all three.
   @list
   @optional
   @versionClass(version15.class)
   private ReplicationGroupInfo[] replicationGroups;
   @list
   @optional
   @versionClass(version15.class)
   private ReplicationGroupInfo[] conflictReplicationGroups;

   public GroupFaultDomainError() {
   }

   // Both arrays are kept as the same references the caller passed, so later writes into the
   // caller's arrays show through this fault; either argument may be null.
   public GroupFaultDomainError(
      ReplicationGroupInfo[] replicationGroups, 
      ReplicationGroupInfo[] conflictReplicationGroups
   ) {
      this.replicationGroups = replicationGroups;
      this.conflictReplicationGroups = conflictReplicationGroups;
   }

   // Hands out the stored array itself rather than a copy.
   @list
   @optional
   @versionClass(version15.class)
   public ReplicationGroupInfo[] getReplicationGroups() {
      return this.replicationGroups;
   }

   @list
   @optional
   @versionClass(version15.class)
   public void setReplicationGroups(
      ReplicationGroupInfo[] replicationGroups
   ) {
      this.replicationGroups = replicationGroups;
   }

   @list
   @optional
   @versionClass(version15.class)
   public ReplicationGroupInfo[] getConflictReplicationGroups() {
      return this.conflictReplicationGroups;
   }

   @list
   @optional
   @versionClass(version15.class)
   public void setConflictReplicationGroups(
      ReplicationGroupInfo[] conflictReplicationGroups
   ) {
      this.conflictReplicationGroups = conflictReplicationGroups;
   }

   @Override
   public String toString() {
       StringBuilder objString = new StringBuilder(160);
       objString.append("(dr.vvolProvider.fault.GroupFaultDomainError) {\n");
       
       objString.append("   ");
       objString.append("faultCause = ");
       // A null cause prints as the word null; otherwise the cause's text is passed through
       // StringUtil.indent before it is appended.
       if(this.getFaultCause() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + this.getFaultCause(), false));
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       if(this.getFaultMessage() == null) {
          objString.append("null");
       } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          // A comma follows every element but the last: with three messages, indices 0 and 1 get a
          // comma and index 2 does not.
          for(int i = 0; i < this.getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
              if(i < this.getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("replicationGroups = ");
       // Null and empty print differently: null prints the word null, while an empty array prints
       // the type label, a newline and a closing bracket with no elements between.
       if(this.getReplicationGroups() == null) {
          objString.append("null");
       } else {
          objString.append("(dr.vvolProvider.ReplicationGroupInfo) [\n");
          for(int i = 0; i < this.getReplicationGroups().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + this.getReplicationGroups()[i], true));
              if(i < this.getReplicationGroups().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("conflictReplicationGroups = ");
       if(this.getConflictReplicationGroups() == null) {
          objString.append("null");
       } else {
          objString.append("(dr.vvolProvider.ReplicationGroupInfo) [\n");
          for(int i = 0; i < this.getConflictReplicationGroups().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + this.getConflictReplicationGroups()[i], true));
              if(i < this.getConflictReplicationGroups().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       // The last property gets no comma, only a newline before the closing brace.
       objString.append("\n}");
       return objString.toString();
   }
}
