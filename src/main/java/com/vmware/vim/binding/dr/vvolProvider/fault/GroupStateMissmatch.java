/*
 * Describes a replication group found in one state when another was expected, together with the
 * protection group named by group and groupName and the replication group's id and optional name,
 * on top of the cause and message inherited from VvolProviderFault. The two states are free-form
 * strings; nothing here compares them or restricts their values. Data comes in through the
 * six-argument constructor or the setters and goes out through the getters and toString, which
 * follows the propertyOrder sequence.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultGroupStateMissmatch")
@propertyOrder({"group","groupName","replicationGroup","replicationGroupName","currentReplicationGroupState","expectedReplicationGroupState"})
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.GroupStateMissmatch")
public class GroupStateMissmatch extends VvolProviderFault {
   private static final long serialVersionUID = 1L;
   // References a ProtectionGroup, per the managed object type annotation that the getter and
   // setter repeat; like every field here it starts as null under the no-arg constructor.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version15.class)
   private ManagedObjectReference group;
   @versionClass(version15.class)
   private String groupName;
   @versionClass(version15.class)
   private ReplicationGroupId replicationGroup;
   // Only this property is annotated optional; no code here makes the other properties non-null,
   // so the difference rests on the annotations alone.
   @optional
   @versionClass(version15.class)
   private String replicationGroupName;
   @versionClass(version15.class)
   private String currentReplicationGroupState;
   @versionClass(version15.class)
   private String expectedReplicationGroupState;

   public GroupStateMissmatch() {
   }

   // Takes the six values in propertyOrder sequence and stores each as given, with no checks; both
   // states are Strings, so swapping the last two arguments compiles without complaint.
   public GroupStateMissmatch(
      ManagedObjectReference group, 
      String groupName, 
      ReplicationGroupId replicationGroup, 
      String replicationGroupName, 
      String currentReplicationGroupState, 
      String expectedReplicationGroupState
   ) {
      this.group = group;
      this.groupName = groupName;
      this.replicationGroup = replicationGroup;
      this.replicationGroupName = replicationGroupName;
      this.currentReplicationGroupState = currentReplicationGroupState;
      this.expectedReplicationGroupState = expectedReplicationGroupState;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version15.class)
   public ManagedObjectReference getGroup() {
      return this.group;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version15.class)
   public void setGroup(ManagedObjectReference group) {
      this.group = group;
   }

   @versionClass(version15.class)
   public String getGroupName() {
      return this.groupName;
   }

   @versionClass(version15.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   @versionClass(version15.class)
   public ReplicationGroupId getReplicationGroup() {
      return this.replicationGroup;
   }

   @versionClass(version15.class)
   public void setReplicationGroup(ReplicationGroupId replicationGroup) {
      this.replicationGroup = replicationGroup;
   }

   @optional
   @versionClass(version15.class)
   public String getReplicationGroupName() {
      return this.replicationGroupName;
   }

   @optional
   @versionClass(version15.class)
   public void setReplicationGroupName(String replicationGroupName) {
      this.replicationGroupName = replicationGroupName;
   }

   @versionClass(version15.class)
   public String getCurrentReplicationGroupState() {
      return this.currentReplicationGroupState;
   }

   @versionClass(version15.class)
   public void setCurrentReplicationGroupState(
      String currentReplicationGroupState
   ) {
      this.currentReplicationGroupState = currentReplicationGroupState;
   }

   @versionClass(version15.class)
   public String getExpectedReplicationGroupState() {
      return this.expectedReplicationGroupState;
   }

   @versionClass(version15.class)
   public void setExpectedReplicationGroupState(
      String expectedReplicationGroupState
   ) {
      this.expectedReplicationGroupState = expectedReplicationGroupState;
   }

   @Override
   public String toString() {
       // The starting capacity is larger here because six properties follow the inherited ones;
       // the builder still grows as needed.
       StringBuilder objString = new StringBuilder(320);
       objString.append("(dr.vvolProvider.fault.GroupStateMissmatch) {\n");
       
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
       objString.append("group = ");
       // Object-valued properties such as the group reference are null-checked and passed through
       // StringUtil.indent; the String properties below are appended directly.
       if(this.getGroup() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + this.getGroup(), false));
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("groupName = ");
       // StringBuilder.append writes the text null for a null String, so an unset name prints the
       // same as the null branches above without a check.
       objString.append(this.getGroupName());
       objString.append(",\n");
       objString.append("   ");
       objString.append("replicationGroup = ");
       if(this.getReplicationGroup() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + this.getReplicationGroup(), false));
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("replicationGroupName = ");
       // An unset optional name prints as replicationGroupName = null.
       objString.append(this.getReplicationGroupName());
       objString.append(",\n");
       objString.append("   ");
       objString.append("currentReplicationGroupState = ");
       // The states print one after the other, current then expected, so a mismatch reads as
       // currentReplicationGroupState = A followed on the next line by
       // expectedReplicationGroupState = B.
       objString.append(this.getCurrentReplicationGroupState());
       objString.append(",\n");
       objString.append("   ");
       objString.append("expectedReplicationGroupState = ");
       objString.append(this.getExpectedReplicationGroupState());
       // The last property ends with a newline and the closing brace instead of a comma.
       objString.append("\n}");
       return objString.toString();
   }
}
