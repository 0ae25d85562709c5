package com.vmware.vim.binding.dr.protectionService;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * VM protection settings for protection service.
 */
@versionClass(version0.class)
@wsdlName("DrProtectionServiceTestVmProtectionInfo")
@data
@propertyOrder({"vm", "profileId", "profileName", "status", "warning", "error"})
public class TestVmProtectionInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   /**
    * Managed object reference for Vm
    */
   public ManagedObjectReference vm;
   
   /**
    * Profile ID of the storage profile associated with the Vm
    */
   public ProfileId profileId;
   
   /**
    * Name of the storage profile associated with the Vm
    */
   public String profileName;
   
   /**
    * State of TestVmProtection object
    */
   public String status;
   
   /**
    * Protection failures that have caused the Vm to be partially protected
    */
   public Exception[] warning;
   
   /**
    * Protection failures that have caused the Vm not to be protected
    */
   public Exception[] error;
   
   public TestVmProtectionInfo() {
   }
   
   public TestVmProtectionInfo(
         ManagedObjectReference vm, 
         ProfileId profileId, 
         String profileName, 
         String status, 
         Exception[] warning, 
         Exception[] error) {
      this.vm = vm;
      this.profileId = profileId;
      this.profileName = profileName;
      this.status = status;
      this.warning = warning;
      this.error = error;
   }
   
   /**
    * Managed object reference for Vm
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }
   
   /**
    * Managed object reference for Vm
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version0.class)
   public void setVm(ManagedObjectReference val) {
      this.vm = val;
   }
   
   /**
    * Profile ID of the storage profile associated with the Vm
    */
   @optional
   @versionClass(version0.class)
   public ProfileId getProfileId() {
      return this.profileId;
   }
   
   /**
    * Profile ID of the storage profile associated with the Vm
    */
   @optional
   @versionClass(version0.class)
   public void setProfileId(ProfileId val) {
      this.profileId = val;
   }
   
   /**
    * Name of the storage profile associated with the Vm
    */
   @optional
   @versionClass(version0.class)
   public String getProfileName() {
      return this.profileName;
   }
   
   /**
    * Name of the storage profile associated with the Vm
    */
   @optional
   @versionClass(version0.class)
   public void setProfileName(String val) {
      this.profileName = val;
   }
   
   /**
    * State of TestVmProtection object
    */
   @versionClass(version0.class)
   public String getStatus() {
      return this.status;
   }
   
   /**
    * State of TestVmProtection object
    */
   @versionClass(version0.class)
   public void setStatus(String val) {
      this.status = val;
   }
   
   /**
    * Protection failures that have caused the Vm to be partially protected
    */
   @list
   @optional
   @versionClass(version0.class)
   public Exception[] getWarning() {
      return this.warning;
   }
   
   /**
    * Protection failures that have caused the Vm to be partially protected
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setWarning(Exception[] val) {
      this.warning = val;
   }
   
   /**
    * Protection failures that have caused the Vm not to be protected
    */
   @list
   @optional
   @versionClass(version0.class)
   public Exception[] getError() {
      return this.error;
   }
   
   /**
    * Protection failures that have caused the Vm not to be protected
    */
   @list
   @optional
   @versionClass(version0.class)
   public void setError(Exception[] val) {
      this.error = val;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.protectionService.TestVmProtectionInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profileId = ");
      if (getProfileId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfileId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profileName = ").append(getProfileName()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("warning = ");
      if (getWarning() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getWarning().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getWarning()[i], true));
            if (i < (getWarning().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getError().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getError()[i], true));
            if (i < (getError().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
   
} // End Class TestVmProtectionInfo
