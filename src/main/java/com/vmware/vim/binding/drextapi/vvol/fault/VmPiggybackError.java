/*
 * Records which protection group and which replication group are involved in a VM fault, each as
 * an identifier plus a display name, on top of the VM reference and name kept by VvolVmFault.
 * group is a plain ManagedObjectReference that the @managedObjectType annotation tags as a
 * ProtectionGroup, and replicationGroup is a ReplicationGroupId. Only replicationGroupName is
 * marked @optional. The full constructor passes vm and vmName to the parent first, as Java
 * requires, and then stores the four fields without any checks. toString prints the inherited
 * fields and then these four in propertyOrder order.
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
 * DataType for error condition when a protection group piggybacks on another
 * protection group
 */
@versionClass(version10.class)
@wsdlName("SrmVvolFaultVmPiggybackError")
@propertyOrder({"group", "groupName", "replicationGroup", "replicationGroupName"})
@fullyQualifiedEvdatixName("drextapi.vvol.fault.VmPiggybackError")
public class VmPiggybackError extends VvolVmFault {
   private static final long serialVersionUID = 1L;

   // The annotation ties this reference to the ProtectionGroup type, but the Java type is the
   // general ManagedObjectReference and the setter does not check which kind of object it points
   // to.
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version10.class)
   private ManagedObjectReference group;

   @versionClass(version10.class)
   private String groupName;

   // The metadata does not mark this field optional, yet the constructor and setter still accept
   // null, and toString then prints null.
   @versionClass(version10.class)
   private ReplicationGroupId replicationGroup;

   // This is the only field in this class marked @optional, so it may be left unset while the
   // other three are expected.
   @optional
   @versionClass(version10.class)
   private String replicationGroupName;

   public VmPiggybackError() {
   }

   // Every argument is stored as given, and null is not rejected for any of them.
   public VmPiggybackError(ManagedObjectReference vm,
      String vmName,
      ManagedObjectReference group,
      String groupName,
      ReplicationGroupId replicationGroup,
      String replicationGroupName) {
         super(vm, vmName);
      this.group = group;
      this.groupName = groupName;
      this.replicationGroup = replicationGroup;
      this.replicationGroupName = replicationGroupName;
   }

   /**
    * @return The group field value
    */
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version10.class)
   public ManagedObjectReference getGroup() {
      return this.group;
   }

   /**
    * @param group The new group field value
    */
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version10.class)
   public void setGroup(ManagedObjectReference group) {
      this.group = group;
   }

   /**
    * @return The groupName field value
    */
   @versionClass(version10.class)
   public String getGroupName() {
      return this.groupName;
   }

   /**
    * @param groupName The new groupName field value
    */
   @versionClass(version10.class)
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   /**
    * @return The replicationGroup field value
    */
   @versionClass(version10.class)
   public ReplicationGroupId getReplicationGroup() {
      return this.replicationGroup;
   }

   /**
    * @param replicationGroup The new replicationGroup field value
    */
   @versionClass(version10.class)
   public void setReplicationGroup(ReplicationGroupId replicationGroup) {
      this.replicationGroup = replicationGroup;
   }

   /**
    * @return The replicationGroupName field value
    */
   @optional
   @versionClass(version10.class)
   public String getReplicationGroupName() {
      return this.replicationGroupName;
   }

   /**
    * @param replicationGroupName The new replicationGroupName field value
    */
   @optional
   @versionClass(version10.class)
   public void setReplicationGroupName(String replicationGroupName) {
      this.replicationGroupName = replicationGroupName;
   }

   @Override
   public String toString() {
      // 320 is the initial capacity, larger than in the siblings to make room for four extra
      // fields, and the builder grows on demand.
      StringBuilder objString = new StringBuilder(320);
      // The header names the fully qualified evdatix type given in the class annotation.
      objString.append("(drextapi.vvol.fault.VmPiggybackError) {\n");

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
         for (int i=0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");

      objString.append("   ").append("group = ");
      // Object fields get an explicit null branch before going through string concatenation and
      // StringUtil.indent, while strings such as groupName are appended directly and print null on
      // their own.
      if (this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getGroup(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("groupName = ");
      objString.append(this.getGroupName());
      objString.append(",\n");

      objString.append("   ").append("replicationGroup = ");
      if (this.getReplicationGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReplicationGroup(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("replicationGroupName = ");
      // This is the final property, printed with no trailing comma, and a missing name shows as
      // null.
      objString.append(this.getReplicationGroupName());

      objString.append("\n}");

      return objString.toString();
   }
}
