/*
 * Collects what is known about one domain inside a protection group: the domain id, its
 * replication groups, the protected and unprotected VMs, whether the domain is primary, and a
 * FaultInfo holding warnings and errors. The key argument of the full constructor goes to
 * ProtectionGroupDetails. The other values are kept in public fields that the getters and setters
 * read and write directly, with no checks. The nested ReplicationGroupInfo, VmInfo and FaultInfo
 * values are printed through their own toString methods, so the text output nests one block inside
 * another.
 */
package com.vmware.vim.binding.drextapi.vvol;

import com.vmware.vim.binding.drextapi.ProtectionGroupDetails;
import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describe a data type to query for fault domain details.
 */
@versionClass(version10.class)
@wsdlName("SrmVvolGroupDetails")
@data
@propertyOrder({
   "domain", "replicationGroups", "protectedVms", "unprotectedVms", "primary",
   "faults" })
public class GroupDetails
      extends ProtectionGroupDetails
{
   private static final long serialVersionUID = 1L;

   /**
    * Unique fault domain identifier.
    * 唯一故障域标识符
    */
   public FaultDomainId domain;

   /**
    * List of details for replication groups.
    */
   public ReplicationGroupInfo[] replicationGroups;

   /**
    * List of details for protected VMs.
    * 受保护虚拟机的详细信息列表
    */
   public VmInfo[] protectedVms;

   /**
    * List of details for unprotected VMs.
    * 无保护虚拟机的详细信息列表
    */
   public VmInfo[] unprotectedVms;

   /**
    * True if this fault domain is primary, otherwise false.
    * 如果此故障域为主域，则为true，否则为false
    */
   public boolean primary;

   /**
    * List of faults which are marked as warnings and errors.
    * 标记为警告和错误的故障列表
    */
   public FaultInfo faults;

   // With no arguments every reference field is null and primary is false, the Java default for a
   // boolean field.
   public GroupDetails()
   {
   }

   // Only key is handed to the superclass; the other six values are assigned here without
   // validation or copying.
   public GroupDetails(
         ManagedObjectReference key,
         FaultDomainId domain,
         ReplicationGroupInfo[] replicationGroups,
         VmInfo[] protectedVms,
         VmInfo[] unprotectedVms,
         boolean primary,
         FaultInfo faults)
   {
      super(key);
      this.domain = domain;
      this.replicationGroups = replicationGroups;
      this.protectedVms = protectedVms;
      this.unprotectedVms = unprotectedVms;
      // Unlike the reference fields, primary has no null state, so an object built through this
      // constructor always carries an explicit true or false.
      this.primary = primary;
      this.faults = faults;
   }

   /**
    * @return the value of the domain property
    */
   @optional
   @versionClass(
      version10.class)
   public FaultDomainId getDomain()
   {
      return this.domain;
   }

   /**
    * @param domain The value of the domain property to set
    */
   @optional
   @versionClass(
      version10.class)
   public void setDomain(FaultDomainId domain)
   {
      this.domain = domain;
   }

   /**
    * @return the value of the replicationGroups property
    */
   @list
   @optional
   @versionClass(
      version10.class)
   public ReplicationGroupInfo[] getReplicationGroups()
   {
      return this.replicationGroups;
   }

   /**
    * @param replicationGroups The value of the replicationGroups property to set
    */
   @list
   @optional
   @versionClass(
      version10.class)
   public void setReplicationGroups(ReplicationGroupInfo[] replicationGroups)
   {
      this.replicationGroups = replicationGroups;
   }

   /**
    * @return the value of the protectedVms property
    */
   @map
   @optional
   @versionClass(
      version10.class)
   public VmInfo[] getProtectedVms()
   {
      // Returns the held array itself, so a caller that modifies its elements changes this object
      // as well.
      return this.protectedVms;
   }

   /**
    * @param protectedVms The value of the protectedVms property to set
    */
   @map
   @optional
   @versionClass(
      version10.class)
   public void setProtectedVms(VmInfo[] protectedVms)
   {
      this.protectedVms = protectedVms;
   }

   /**
    * @return the value of the unprotectedVms property
    */
   @map
   @optional
   @versionClass(
      version10.class)
   public VmInfo[] getUnprotectedVms()
   {
      return this.unprotectedVms;
   }

   /**
    * @param unprotectedVms The value of the unprotectedVms property to set
    */
   @map
   @optional
   @versionClass(
      version10.class)
   public void setUnprotectedVms(VmInfo[] unprotectedVms)
   {
      this.unprotectedVms = unprotectedVms;
   }

   /**
    * @return the value of the primary property
    */
   @versionClass(
      version10.class)
   public boolean isPrimary()
   {
      return this.primary;
   }

   /**
    * @param primary The value of the primary property to set
    */
   @versionClass(
      version10.class)
   public void setPrimary(boolean primary)
   {
      this.primary = primary;
   }

   /**
    * @return the value of the faults property
    */
   @optional
   @versionClass(
      version10.class)
   public FaultInfo getFaults()
   {
      return this.faults;
   }

   /**
    * @param faults The value of the faults property to set
    */
   @optional
   @versionClass(
      version10.class)
   public void setFaults(FaultInfo faults)
   {
      this.faults = faults;
   }

   // Output follows the propertyOrder list, preceded by the two inherited dynamic fields and the
   // inherited key.
   @Override
   public String toString()
   {
      // 360 is only the starting capacity of the builder, not a limit on the output.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(drextapi.vvol.GroupDetails) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("key = ");
      // key and domain are single objects, so they are printed inline after "= " rather than as a
      // bracketed list. indent is called with false here, instead of the true used for list
      // elements.
      if (this.getKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getKey(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("domain = ");
      if (this.getDomain() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDomain(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("replicationGroups = ");
      if (this.getReplicationGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.vvol.ReplicationGroupInfo) [\n");
         // Same element layout as the other arrays: one element per line, with a comma after all
         // but the last. For three replication groups, commas follow elements 0 and 1 only.
         for (int i = 0; i < this.getReplicationGroups().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getReplicationGroups()[i], true));
            if (i < this.getReplicationGroups().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("protectedVms = ");
      if (this.getProtectedVms() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.vvol.VmInfo) [\n");
         // Protected and unprotected VMs are printed as two separate bracketed lists exactly as
         // the caller filled them, with no check that the two arrays are disjoint.
         for (int i = 0; i < this.getProtectedVms().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getProtectedVms()[i], true));
            if (i < this.getProtectedVms().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("unprotectedVms = ");
      if (this.getUnprotectedVms() == null) {
         objString.append("null");
      } else {
         objString.append("(drextapi.vvol.VmInfo) [\n");
         for (int i = 0; i < this.getUnprotectedVms().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getUnprotectedVms()[i], true));
            if (i < this.getUnprotectedVms().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("primary = ");
      // Appending a boolean writes "true" or "false", so an object built with the no-argument
      // constructor prints "false".
      objString.append(this.isPrimary());
      objString.append(",\n");

      objString.append("   ");
      objString.append("faults = ");
      if (this.getFaults() == null) {
         objString.append("null");
      } else {
         // The whole FaultInfo block, with its own header and braces, is nested here as one value;
         // a null faults field prints "null".
         objString.append(StringUtil.indent("" + this.getFaults(), false));
      }
      // faults is the last property, so it gets no trailing comma before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
