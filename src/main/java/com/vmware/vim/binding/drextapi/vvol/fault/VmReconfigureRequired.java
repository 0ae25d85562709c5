/*
 * Reports that a VM must be reconfigured, using three flags that mark what changed: the config
 * file device id, the replication groups, or the profiles. The flags are primitive booleans, so
 * they can never be null. Under the no-argument constructor they stay false until a setter is
 * called. Any mix of flags can be true at once, and nothing here requires at least one of them to
 * be set. The full constructor passes vm and vmName to VvolVmFault and then copies the flags, and
 * toString writes the inherited fields followed by each flag as true or false.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Signifies that a particular VM needs to be reconfigured.
 */
@versionClass(version10.class)
@wsdlName("SrmVvolFaultVmReconfigureRequired")
@propertyOrder({"configFileDeviceIdChanged", "replicationGroupsChanged", "profilesChanged"})
@fullyQualifiedEvdatixName("drextapi.vvol.fault.VmReconfigureRequired")
public class VmReconfigureRequired extends VvolVmFault {
   private static final long serialVersionUID = 1L;

   // The getter uses the is prefix, the JavaBeans convention for primitive booleans, rather than
   // get.
   @versionClass(version10.class)
   private boolean configFileDeviceIdChanged;

   // Because these fields are primitive, a default-constructed instance reports every flag as
   // false rather than unset.
   @versionClass(version10.class)
   private boolean replicationGroupsChanged;

   @versionClass(version10.class)
   private boolean profilesChanged;

   public VmReconfigureRequired() {
   }

   // For example, new VmReconfigureRequired(vm, "vm1", false, true, false) marks only the
   // replication groups as changed. Its toString then shows configFileDeviceIdChanged = false,
   // replicationGroupsChanged = true and profilesChanged = false.
   public VmReconfigureRequired(ManagedObjectReference vm,
      String vmName,
      boolean configFileDeviceIdChanged,
      boolean replicationGroupsChanged,
      boolean profilesChanged) {
         super(vm, vmName);
      this.configFileDeviceIdChanged = configFileDeviceIdChanged;
      this.replicationGroupsChanged = replicationGroupsChanged;
      this.profilesChanged = profilesChanged;
   }

   /**
    * @return The configFileDeviceIdChanged field value
    */
   @versionClass(version10.class)
   public boolean isConfigFileDeviceIdChanged() {
      return this.configFileDeviceIdChanged;
   }

   /**
    * @param configFileDeviceIdChanged The new configFileDeviceIdChanged field value
    */
   @versionClass(version10.class)
   public void setConfigFileDeviceIdChanged(boolean configFileDeviceIdChanged) {
      this.configFileDeviceIdChanged = configFileDeviceIdChanged;
   }

   /**
    * @return The replicationGroupsChanged field value
    */
   @versionClass(version10.class)
   public boolean isReplicationGroupsChanged() {
      return this.replicationGroupsChanged;
   }

   /**
    * @param replicationGroupsChanged The new replicationGroupsChanged field value
    */
   @versionClass(version10.class)
   public void setReplicationGroupsChanged(boolean replicationGroupsChanged) {
      this.replicationGroupsChanged = replicationGroupsChanged;
   }

   /**
    * @return The profilesChanged field value
    */
   @versionClass(version10.class)
   public boolean isProfilesChanged() {
      return this.profilesChanged;
   }

   /**
    * @param profilesChanged The new profilesChanged field value
    */
   @versionClass(version10.class)
   public void setProfilesChanged(boolean profilesChanged) {
      this.profilesChanged = profilesChanged;
   }

   @Override
   public String toString() {
      // 280 is the starting capacity, and the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(drextapi.vvol.fault.VmReconfigureRequired) {\n");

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

      objString.append("   ").append("configFileDeviceIdChanged = ");
      // append(boolean) writes true or false, so the flag lines need no null branch, unlike the
      // object fields above.
      objString.append(this.isConfigFileDeviceIdChanged());
      objString.append(",\n");

      objString.append("   ").append("replicationGroupsChanged = ");
      objString.append(this.isReplicationGroupsChanged());
      objString.append(",\n");

      objString.append("   ").append("profilesChanged = ");
      // This is the last property, so the closing brace line follows it with no comma.
      objString.append(this.isProfilesChanged());

      objString.append("\n}");

      return objString.toString();
   }
}
