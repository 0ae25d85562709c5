package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * VSAN Cluster-wide data protections space usage.
 */
@wsdlName("VsanDataProtectionSpaceUsage")
@versionClass(version11.class)
@data
@propertyOrder({ "error", "warning", "protectionTargetInfo", "dpUsageStats" })
public interface VsanDataProtectionSpaceUsage extends DynamicData {
   /**
    * Error related to computing the space usage.
    */
   @optional
   @versionClass(version11.class)
   Exception getError();

   /**
    * Error related to computing the space usage.
    */
   @optional
   @versionClass(version11.class)
   void setError(Exception _value);

   /**
    * Warning related to computing the space usage. E.g. usage may be
    * approximate.
    */
   @optional
   @versionClass(version11.class)
   Exception getWarning();

   /**
    * Warning related to computing the space usage. E.g. usage may be
    * approximate.
    */
   @optional
   @versionClass(version11.class)
   void setWarning(Exception _value);

   /**
    * Data protection target site info
    */
   @versionClass(version11.class)
   VsanDataProtectionTargetSiteInfo getProtectionTargetInfo();

   /**
    * Data protection target site info
    */
   @versionClass(version11.class)
   void setProtectionTargetInfo(VsanDataProtectionTargetSiteInfo _value);

   /**
    * Data protection space usage stats
    */
   @optional
   @versionClass(version11.class)
   VsanDataProtectionSpaceUsageStats getDpUsageStats();

   /**
    * Data protection space usage stats
    */
   @optional
   @versionClass(version11.class)
   void setDpUsageStats(VsanDataProtectionSpaceUsageStats _value);
}
