/*
 * Describes, as a fault object, a replication group that could not be prepared for failover. It
 * keeps both the owning protection group, as a managed object reference and its name, and the
 * replication group itself, as its identifier and an optional name. Values arrive through the
 * four-argument constructor, or through the setters after the empty constructor. None is checked,
 * so any may be null. toString prints the inherited cause and message and then the four fields in
 * propertyOrder order, one per line.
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

/**
 * This fault is thrown if the replication group cannot be prepared for failover.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultCannotPrepareRgForFailover")
@propertyOrder({ "group", "groupName", "replicationGroup", "replicationGroupName" })
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.CannotPrepareRgForFailover")
public class CannotPrepareRgForFailover extends VvolProviderFault {

    // Fixed serialization version. Java serialization checks it against the stream when an
    // instance is read back.
    private static final long serialVersionUID = 1L;

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version15.class)
    private ManagedObjectReference group;

    @versionClass(version15.class)
    private String groupName;

    @versionClass(version15.class)
    private ReplicationGroupId replicationGroup;

    // Only this field is marked optional. The constructor and the setters still accept null for
    // the other three as well, so nothing here enforces the difference.
    @optional
    @versionClass(version15.class)
    private String replicationGroupName;

   public CannotPrepareRgForFailover() {
   }

   // Arguments are stored in the order propertyOrder lists them, with no null checks and no copies
   // of the reference or identifier objects.
   public CannotPrepareRgForFailover(
         ManagedObjectReference group,
         String groupName,
         ReplicationGroupId replicationGroup,
         String replicationGroupName) {
      this.group = group;
      this.groupName = groupName;
      this.replicationGroup = replicationGroup;
      this.replicationGroupName = replicationGroupName;
   }

   /**   Protection group object. */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version15.class)
   public ManagedObjectReference getGroup() {
      return group;
   }

   /**   Protection group object. */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version15.class)
   public void setGroup(ManagedObjectReference group) {
      this.group = group;
   }

   /**   Name of the protection group. */
   @versionClass(version15.class)
   public String getGroupName() {
      return groupName;
   }

   /**   Name of the protection group. */
   @versionClass(version15.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   /**   Replication group identifier. */
   @versionClass(version15.class)
   public ReplicationGroupId getReplicationGroup() {
      return replicationGroup;
   }

   /**   Replication group identifier. */
   @versionClass(version15.class)
   public void setReplicationGroup(ReplicationGroupId replicationGroup) {
      this.replicationGroup = replicationGroup;
   }

   /**   Replication Group Name - if available. */
   @optional
   @versionClass(version15.class)
   public String getReplicationGroupName() {
      return replicationGroupName;
   }

   /**   Replication Group Name - if available. */
   @optional
   @versionClass(version15.class)
   public void setReplicationGroupName(String replicationGroupName) {
      this.replicationGroupName = replicationGroupName;
   }

   @Override
   public String toString() {
      // 240 is only the initial capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.vvolProvider.fault.CannotPrepareRgForFailover) {\n");
      objString.append("   ").append("faultCause = ")
            .append(getFaultCause() == null ? "null" : StringUtil.indent("" + String.valueOf(getFaultCause()), false)).append(",\n")
            .append("   ").append("faultMessage = ");
      // A null message array prints as null. Otherwise each message goes on its own line between
      // brackets, and an empty array prints just the two bracket lines.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ")
                  .append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            // A comma follows every entry except the last. For three messages, lines one and two
            // end in a comma and line three does not.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Object-valued fields go through a null check and StringUtil.indent, while the two names
      // are appended directly, where StringBuilder writes a null String as null. The last field
      // ends with a plain newline instead of a comma before the closing brace.
      objString.append("   ").append("group = ")
            .append(getGroup() == null ? "null" : StringUtil.indent("" + getGroup(), false)).append(",\n")
            .append("   ").append("groupName = ")
            .append(getGroupName()).append(",\n")
            .append("   ").append("replicationGroup = ")
            .append(getReplicationGroup() == null ? "null" : StringUtil.indent("" + getReplicationGroup(), false)).append(",\n")
            .append("   ").append("replicationGroupName = ")
            .append(getReplicationGroupName()).append("\n")
            .append("}");

      return objString.toString();
   }
}
