package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Adds precheck data to the upgrade status. isIsPrecheck is the deprecated accessor for
 * isPrecheck. Both fields are optional, so null must be handled for each. precheckResult belongs
 * to the precheck phase only.
 */
@data
@versionClass(version11.class)
@propertyOrder({"isPrecheck", "precheckResult"})
@wsdlName("VsanUpgradeStatusEx")
public interface VsanUpgradeStatusEx extends VsanUpgradeSystem.UpgradeStatus {
   /**
    * user can use this to determine whether upgradeStatus is for precheck or upgrade (deprecated, use getIsPrecheck instead)
    */
   @optional 
   @versionClass(version11.class) 
   @Deprecated
   public Boolean isIsPrecheck();

   /**
    * user can use this to determine whether upgradeStatus is for precheck or upgrade
    */
   @optional 
   @versionClass(version11.class) 
   public Boolean getIsPrecheck();

   /**
    * user can use this to determine whether upgradeStatus is for precheck or upgrade
    */
   @optional 
   @versionClass(version11.class) 
   public void setIsPrecheck(Boolean isPrecheck);

   /**
    * only used in precheck phase
    */
   @optional 
   @versionClass(version11.class) 
   public VsanDiskFormatConversionCheckResult getPrecheckResult();

   /**
    * only used in precheck phase
    */
   @optional 
   @versionClass(version11.class) 
   public void setPrecheckResult(VsanDiskFormatConversionCheckResult precheckResult);
}
