/*
 * Describes overlapping protection: overlappedGroups holds managed object references typed as
 * ProtectionGroup, and replicationGroups holds ReplicationGroupId values, both optional arrays,
 * next to the cause and message inherited from VvolProviderFault. Either constructor or the
 * setters fill the arrays, and the getters return them unchanged. toString reads everything
 * through the getters and prints the arrays in the order given by propertyOrder. Nothing here
 * requires the two arrays to have matching lengths or related entries.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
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

@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultGroupProtectionOverlapped")
@propertyOrder({"overlappedGroups","replicationGroups"})
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.GroupProtectionOverlapped")
public class GroupProtectionOverlapped extends VvolProviderFault {
   private static final long serialVersionUID = 1L;
   // The managed object type annotation records that each reference points at a ProtectionGroup;
   // this whole annotation set is repeated on the getter and setter.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @map
   @optional
   @versionClass(version15.class)
   private ManagedObjectReference[] overlappedGroups;
   // Null means unset, which toString prints as null rather than as an empty list.
   @list
   @optional
   @versionClass(version15.class)
   private ReplicationGroupId[] replicationGroups;

   public GroupProtectionOverlapped() {
   }

   // Keeps the caller's arrays by reference; passing null for either leaves that property unset.
   public GroupProtectionOverlapped(
      ManagedObjectReference[] overlappedGroups, 
      ReplicationGroupId[] replicationGroups
   ) {
      this.overlappedGroups = overlappedGroups;
      this.replicationGroups = replicationGroups;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @map
   @optional
   @versionClass(version15.class)
   public ManagedObjectReference[] getOverlappedGroups() {
      // Returns the stored array itself, so writes into it change this fault.
      return this.overlappedGroups;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @map
   @optional
   @versionClass(version15.class)
   public void setOverlappedGroups(
      ManagedObjectReference[] overlappedGroups
   ) {
      this.overlappedGroups = overlappedGroups;
   }

   @list
   @optional
   @versionClass(version15.class)
   public ReplicationGroupId[] getReplicationGroups() {
      return this.replicationGroups;
   }

   @list
   @optional
   @versionClass(version15.class)
   public void setReplicationGroups(
      ReplicationGroupId[] replicationGroups
   ) {
      this.replicationGroups = replicationGroups;
   }

   @Override
   public String toString() {
       // A starting capacity only; the builder grows when the groups' text is longer.
       StringBuilder objString = new StringBuilder(160);
       objString.append("(dr.vvolProvider.fault.GroupProtectionOverlapped) {\n");
       
       objString.append("   ");
       objString.append("faultCause = ");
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
       objString.append("overlappedGroups = ");
       if(this.getOverlappedGroups() == null) {
          objString.append("null");
       } else {
          // The label uses the ProtectionGroup type from the field's managed object type
          // annotation rather than the ManagedObjectReference class.
          objString.append("(dr.replication.ProtectionGroup) [\n");
          // Each reference prints on its own line after six spaces, with a comma after all but the
          // last: two references give a single comma.
          for(int i = 0; i < this.getOverlappedGroups().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + this.getOverlappedGroups()[i], true));
              if(i < this.getOverlappedGroups().length - 1) {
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
       // An empty array still prints its label and brackets, which keeps it apart from null in the
       // output.
       if(this.getReplicationGroups() == null) {
          objString.append("null");
       } else {
          // The label is the EVDATIX type name, not the Java class name.
          objString.append("(vim.vm.replication.ReplicationGroupId) [\n");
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
       // Closes the object; the last property gets no trailing comma.
       objString.append("\n}");
       return objString.toString();
   }
}
