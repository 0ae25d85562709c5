/*
 * Reports a protected-VM reference and three boolean flags, on top of the VM reference and name
 * passed to VvolVmFault. The flags are named for a changed config file device id, changed
 * replication groups and changed profiles. Values enter through the constructor or the setters and
 * come back through getters, with the flags read through is-prefixed getters. toString prints the
 * inherited values first, then the four own ones in @propertyOrder order, one per line.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultVmReconfigureRequired")
@propertyOrder({ "protectedVm", "configFileDeviceIdChanged", "replicationGroupsChanged",
      "profilesChanged" })
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.VmReconfigureRequired")
public class VmReconfigureRequired extends VvolVmFault {
   private static final long serialVersionUID = 1L;
   
   // Its @managedObjectType names the ProtectedVm binding type, and both accessors carry the same
   // annotations.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version15.class)
   private ManagedObjectReference protectedVm;
   
   // The three flags are primitives, so they can never be null, and none of them is marked
   // @optional.
   @versionClass(version15.class)
   private boolean configFileDeviceIdChanged;
   
   @versionClass(version15.class)
   private boolean replicationGroupsChanged;
   
   @versionClass(version15.class)
   private boolean profilesChanged;
   
   // On this path protectedVm stays null and all three flags stay false until set.
   public VmReconfigureRequired() {
   }
   
   // vm and vmName go to VvolVmFault, and the other four arguments are stored as given, with no
   // checks.
   public VmReconfigureRequired(ManagedObjectReference vm, String vmName,
         ManagedObjectReference protectedVm, boolean configFileDeviceIdChanged,
         boolean replicationGroupsChanged, boolean profilesChanged) {
      super(vm, vmName);
      this.protectedVm = protectedVm;
      this.configFileDeviceIdChanged = configFileDeviceIdChanged;
      this.replicationGroupsChanged = replicationGroupsChanged;
      this.profilesChanged = profilesChanged;
   }
   
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version15.class)
   public ManagedObjectReference getProtectedVm() {
      return this.protectedVm;
   }
   
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
   @versionClass(version15.class)
   public void setProtectedVm(ManagedObjectReference protectedVm) {
      this.protectedVm = protectedVm;
   }
   
   @versionClass(version15.class)
   public boolean isConfigFileDeviceIdChanged() {
      return this.configFileDeviceIdChanged;
   }
   
   @versionClass(version15.class)
   public void setConfigFileDeviceIdChanged(boolean configFileDeviceIdChanged) {
      this.configFileDeviceIdChanged = configFileDeviceIdChanged;
   }
   
   @versionClass(version15.class)
   public boolean isReplicationGroupsChanged() {
      return this.replicationGroupsChanged;
   }
   
   @versionClass(version15.class)
   public void setReplicationGroupsChanged(boolean replicationGroupsChanged) {
      this.replicationGroupsChanged = replicationGroupsChanged;
   }
   
   @versionClass(version15.class)
   public boolean isProfilesChanged() {
      return this.profilesChanged;
   }
   
   @versionClass(version15.class)
   public void setProfilesChanged(boolean profilesChanged) {
      this.profilesChanged = profilesChanged;
   }
   
   @Override
   public String toString() {
      // 320 is a starting capacity sized for four extra lines; the builder grows if the nested
      // text is longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.vvolProvider.fault.VmReconfigureRequired) {\n");
      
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
         
         // Each message goes on its own line at double indent, with a comma after all but the
         // last; an empty array prints "[" and "]" only.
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
      objString.append("protectedVm = ");
      // A null reference prints as null; otherwise its text goes through StringUtil.indent like
      // vm.
      if (getProtectedVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProtectedVm(), false));
      }
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("configFileDeviceIdChanged = ");
      // Booleans append as true or false. For example, flags true, false, false print
      // "configFileDeviceIdChanged = true", then "= false" on the next two lines.
      objString.append(isConfigFileDeviceIdChanged());
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("replicationGroupsChanged = ");
      objString.append(isReplicationGroupsChanged());
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("profilesChanged = ");
      // The last flag gets no trailing comma, and the closing brace follows on a new line.
      objString.append(isProfilesChanged());
      
      objString.append("\n}");
      
      return objString.toString();
   }
}
