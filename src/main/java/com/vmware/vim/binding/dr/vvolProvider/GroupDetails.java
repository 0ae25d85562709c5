/*
 * Describes one protection group as a serializable data object. It holds the group reference, its
 * fault domain, the replication groups and per-VM details it covers, the VMs left unprotected, a
 * primary flag, and a FaultInfo for faults. It extends
 * ProtectionGroup.ReplicationProviderGroupDetails, so it can be passed wherever that base type is
 * expected. The fields, the constructor and the setters all write the same state. toString renders
 * every property in propertyOrder sequence and nests the FaultInfo text for faults.
 */
package com.vmware.vim.binding.dr.vvolProvider;

import com.vmware.vim.binding.dr.replication.ProtectionGroup;
import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version15.class)
@wsdlName("DrVvolProviderGroupDetails")
@data
@propertyOrder({
   "key",
   "domain",
   "replicationGroups",
   "vmDetails",
   "unprotectedVms",
   "primary",
   "faults"
})
public class GroupDetails
      extends ProtectionGroup.ReplicationProviderGroupDetails {
   private static final long serialVersionUID = 1L;

   // managedObjectType ties this reference to the ProtectionGroup binding. key and primary are the
   // only properties not marked optional.
   public ManagedObjectReference key;
   public FaultDomainId domain;
   public ReplicationGroupInfo[] replicationGroups;
    public VmDetails[] vmDetails;
    public VmInfo[] unprotectedVms;
    // A primitive boolean, so it is false after the no-argument constructor and can never be null,
    // which is why toString prints it without a null check.
    public boolean primary;
    // A single FaultInfo object rather than arrays of its own, so the group's warnings and errors
    // are reached through it.
    public FaultInfo faults;

   public GroupDetails() {
   }

   // Stores all seven arguments as given, with no checks and no copying of the arrays.
   public GroupDetails(
        ManagedObjectReference key,
        FaultDomainId domain,
        ReplicationGroupInfo[] replicationGroups,
        VmDetails[] vmDetails,
        VmInfo[] unprotectedVms,
        boolean primary,
        FaultInfo faults) {
      this.key = key;
      this.domain = domain;
      this.replicationGroups = replicationGroups;
      this.vmDetails = vmDetails;
      this.unprotectedVms = unprotectedVms;
      this.primary = primary;
      this.faults = faults;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version15.class)
   public ManagedObjectReference getKey() {
      return this.key;
   }

   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version15.class)
   public void setKey(ManagedObjectReference key) {
      this.key = key;
   }

   @optional
   @versionClass(version15.class)
   public FaultDomainId getDomain() {
      return this.domain;
   }

   @optional
   @versionClass(version15.class)
   public void setDomain(FaultDomainId domain) {
      this.domain = domain;
   }

   @list
   @optional
   @versionClass(version15.class)
   public ReplicationGroupInfo[] getReplicationGroups() {
      return this.replicationGroups;
   }

   @list
   @optional
    @versionClass(version15.class)
    public void setReplicationGroups(ReplicationGroupInfo[] replicationGroups) {
      this.replicationGroups = replicationGroups;
   }

   // vmDetails and unprotectedVms carry map markers, while replicationGroups carries a list
   // marker, although all three are plain arrays in Java.
   @map
   @optional
   @versionClass(version15.class)
   public VmDetails[] getVmDetails() {
      return this.vmDetails;
   }

   @map
   @optional
   @versionClass(version15.class)
   public void setVmDetails(VmDetails[] vmDetails) {
      this.vmDetails = vmDetails;
   }

   @map
   @optional
   @versionClass(version15.class)
   public VmInfo[] getUnprotectedVms() {
      return this.unprotectedVms;
   }

   @map
   @optional
   @versionClass(version15.class)
   public void setUnprotectedVms(VmInfo[] unprotectedVms) {
      this.unprotectedVms = unprotectedVms;
   }

   @versionClass(version15.class)
   public boolean isPrimary() {
      return this.primary;
   }

   @versionClass(version15.class)
   public void setPrimary(boolean primary) {
      this.primary = primary;
   }

   @optional
   @versionClass(version15.class)
   public FaultInfo getFaults() {
      return this.faults;
   }

   @optional
   @versionClass(version15.class)
   public void setFaults(FaultInfo faults) {
      this.faults = faults;
   }

   @Override
   public String toString() {
      // 360 is a starting capacity only; the builder grows for groups with many entries.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(dr.vvolProvider.GroupDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      if (getKey() == null) {
         objString.append("null");
      } else {
         // Single-object properties such as key, domain and faults go through StringUtil.indent
         // with false, while array elements use true.
         objString.append(StringUtil.indent("" + getKey(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("domain = ");
      if (getDomain() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDomain(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("replicationGroups = ");

      if (getReplicationGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.vvolProvider.ReplicationGroupInfo) [\n");
         for (int i = 0; i < getReplicationGroups().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getReplicationGroups()[i], true));
            if (i < getReplicationGroups().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("vmDetails = ");
      if (getVmDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.vvolProvider.VmDetails) [\n");
         for (int i = 0; i < getVmDetails().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getVmDetails()[i], true));
            if (i < getVmDetails().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("unprotectedVms = ");
      if (getUnprotectedVms() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.vvolProvider.VmInfo) [\n");
         for (int i = 0; i < getUnprotectedVms().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getUnprotectedVms()[i], true));
            if (i < getUnprotectedVms().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // isPrimary is appended directly and prints as true or false.
      objString.append("   ").append("primary = ").append(isPrimary()).append(",\n");
      objString.append("   ").append("faults = ");
      if (getFaults() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaults(), false));
      }
      // faults is the last property, so the block ends with a bare newline and no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
