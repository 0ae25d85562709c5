/*
 * Describes a fault raised when a provider tries to protect a group that is already protected,
 * pairing protection groups on one side with the replication groups they overlap on the other.
 * Both arrays are optional and are stored by reference, so the array handed to the constructor or
 * a setter is the same one that getters return and toString prints. toString lists the inherited
 * faultCause and faultMessage, then each array as a bracketed list with one entry per line.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The SrmVvolFaultGroupProtectionOverlapped data object is thrown when provider is trying to protect already protected group.
 */
@versionClass(version10.class)
@wsdlName("SrmVvolFaultGroupProtectionOverlapped")
@propertyOrder({ "overlappedGroups", "replicationGroups" })
@fullyQualifiedEvdatixName("drextapi.vvol.fault.GroupProtectionOverlapped")
public class GroupProtectionOverlapped
       extends VvolProviderFault {

   private static final long serialVersionUID = 1L;

   // References typed as drextapi.ProtectionGroup; may be null because the field is marked
   // optional.
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @map
   @optional
   @versionClass(version10.class)
   private ManagedObjectReference[] overlappedGroups;

   // Replication group IDs on the provider side of the overlap; also optional, so it may be null.
   @list
   @optional
   @versionClass(version10.class)
   private ReplicationGroupId[] replicationGroups;

   /**
    * Default constructor for data serialization
    */
   public GroupProtectionOverlapped() {
   }

   // Stores both arrays as given, without copying or checking them; either may be null or empty.
   public GroupProtectionOverlapped(
         ManagedObjectReference[] overlappedGroups,
         ReplicationGroupId[] replicationGroups) {
      this.overlappedGroups = overlappedGroups;
      this.replicationGroups = replicationGroups;
   }

   /**
    * VC Groups which overlap with replication groups 
    */
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @map
   @optional
   @versionClass(version10.class)
   public ManagedObjectReference[] getOverlappedGroups() {
      return this.overlappedGroups;
   }

   // Replaces the stored reference, so later changes to the passed array show up through
   // getOverlappedGroups and toString.
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @map
   @optional
   @versionClass(version10.class)
   public void setOverlappedGroups(ManagedObjectReference[] overlappedGroups) {
      this.overlappedGroups = overlappedGroups;
   }

   /**
    * Replication groups which overlap with VC groups 
    */
   @list
   @optional
   @versionClass(version10.class)
   public ReplicationGroupId[] getReplicationGroups() {
      return this.replicationGroups;
   }

   // Same reference semantics as setOverlappedGroups: the array is kept, not copied.
   @list
   @optional
   @versionClass(version10.class)
   public void setReplicationGroups(ReplicationGroupId[] replicationGroups) {
      this.replicationGroups = replicationGroups;
   }

   // Walks each array by index and adds a comma after every element except the last, so three
   // entries print as three lines with commas on the first two. A null array prints as null, while
   // an empty one prints its type header followed by an empty bracket on the next line. Each
   // element goes through "" + element, so a null entry prints null instead of throwing.
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.vvol.fault.GroupProtectionOverlapped) {\n");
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
      objString.append("   ").append("overlappedGroups = ");
      if (this.getOverlappedGroups() == null) {
         objString.append("null");
      } else {
         // The list is labelled with the managed object type named in the field's annotation, not
         // with the Java type ManagedObjectReference.
         objString.append("(drextapi.ProtectionGroup) [\n");
         for (int i = 0; i < this.getOverlappedGroups().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getOverlappedGroups()[i], true));
            if (i < this.getOverlappedGroups().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("replicationGroups = ");
      if (this.getReplicationGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.replication.ReplicationGroupId) [\n");
         for (int i = 0; i < this.getReplicationGroups().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getReplicationGroups()[i], true));
            if (i < this.getReplicationGroups().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Last field, so it ends with a newline instead of a comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
