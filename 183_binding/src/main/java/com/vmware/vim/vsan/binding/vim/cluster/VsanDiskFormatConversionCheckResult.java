package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.VsanUpgradeSystem;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data representing result of preflight check on disk format conversion.
 */
@wsdlName("VsanDiskFormatConversionCheckResult")
@versionClass(version10.class)
@data
@propertyOrder({ "isSupported", "targetVersion", "isDataMovementRequired" })
public interface VsanDiskFormatConversionCheckResult extends
      VsanUpgradeSystem.PreflightCheckResult {
   /**
    * Boolean indicating whether disk format conversion will success if
    * performed.
    */
   @versionClass(version10.class)
   boolean isIsSupported();

   /**
    * Boolean indicating whether disk format conversion will success if
    * performed.
    */
   @versionClass(version10.class)
   void setIsSupported(boolean _value);

   /**
    * Target disk format version the VSAN cluster after upgrade.
    */
   @optional
   @versionClass(version10.class)
   Integer getTargetVersion();

   /**
    * Target disk format version the VSAN cluster after upgrade.
    */
   @optional
   @versionClass(version10.class)
   void setTargetVersion(Integer _value);

   /**
    * Set, if data movement is required for disk format upgrade/downgrade.
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   @Deprecated
   Boolean isIsDataMovementRequired();

   /**
    * Set, if data movement is required for disk format upgrade/downgrade.
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   Boolean getIsDataMovementRequired();

   /**
    * Set, if data movement is required for disk format upgrade/downgrade.
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   void setIsDataMovementRequired(Boolean _value);
}
