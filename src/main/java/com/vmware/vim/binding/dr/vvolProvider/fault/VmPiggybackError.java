/*
 * Holds a protection group reference with its name and a replication group id with an optional
 * name, on top of the VM reference and name passed to VvolVmFault. The constructor stores all six
 * values without checks. The setters replace them one at a time. toString prints the inherited
 * values first and then the four own ones, in the same order that @propertyOrder lists them. Only
 * replicationGroupName is marked @optional. Nothing here rejects a null for the other three, and
 * toString prints any null as null.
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
@wsdlName("DrVvolProviderFaultVmPiggybackError")
@propertyOrder({ "group", "groupName", "replicationGroup", "replicationGroupName" })
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.VmPiggybackError")
public class VmPiggybackError extends VvolVmFault {
   private static final long serialVersionUID = 1L;
   
   // Its @managedObjectType names the ProtectionGroup binding type. The getter and setter repeat
   // the same annotations, so the field and its accessors agree.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version15.class)
   private ManagedObjectReference group;
   
   @versionClass(version15.class)
   private String groupName;
   
   @versionClass(version15.class)
   private ReplicationGroupId replicationGroup;
   
   // This is the only own property marked @optional, and while unset it prints as null.
   @optional
   @versionClass(version15.class)
   private String replicationGroupName;
   
   // All four own fields stay null until the setters fill them.
   public VmPiggybackError() {
   }
   
   // The first two arguments go to VvolVmFault, and the other four are stored exactly as given,
   // with no null checks and no copying.
   public VmPiggybackError(ManagedObjectReference vm, String vmName, ManagedObjectReference group,
         String groupName, ReplicationGroupId replicationGroup, String replicationGroupName) {
      super(vm, vmName);
      this.group = group;
      this.groupName = groupName;
      this.replicationGroup = replicationGroup;
      this.replicationGroupName = replicationGroupName;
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
   
   @Override
   public String toString() {
      // The starting capacity is larger because four more lines follow the inherited ones, and the
      // builder still grows past it if needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.vvolProvider.fault.VmPiggybackError) {\n");
      
      final String prefix = "   ";
      
      objString.append(prefix);
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         
         // Each message takes its own line at double indent, with commas after all but the last;
         // an empty array prints only "[" and then "]".
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append(prefix).append(prefix);
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append(prefix).append("]");
      }
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("group = ");
      // The group reference is printed like the inherited vm: through StringUtil.indent when set,
      // or as the word null when not.
      if (getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("groupName = ");
      // A null groupName appends as null without an explicit check, because StringBuilder.append
      // handles a null String.
      objString.append(getGroupName());
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("replicationGroup = ");
      if (getReplicationGroup() == null) {
         objString.append("null");
      } else {
         // The replication group id is indented the same way as the references above it.
         objString.append(StringUtil.indent("" + getReplicationGroup(), false));
      }
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("replicationGroupName = ");
      // As the last property, this line has no trailing comma; the closing brace follows on its
      // own line.
      objString.append(getReplicationGroupName());
      
      objString.append("\n}");
      
      return objString.toString();
   }
}
