package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Struct containing space usage stats. Does not contain a list of protections
 * and their usages to simplify structure.
 */
@versionClass(version20.class)
@wsdlName("VsanDataProtectionSpaceUsage")
@data
@propertyOrder({ "error", "warning", "protectionTargetInfo", "dpUsageStats" })
public interface VsanDataProtectionSpaceUsage extends DynamicData {
   /**
    * The error that occurred when calculating this protection usage. If no
    * error occurred, will be set as null.
    */
   @optional
   @versionClass(version20.class)
   public Exception getError();
   // Check this first. When it is set, dpUsageStats may be null, so reading stats without this
   // check can hit a null.
   @optional
   @versionClass(version20.class)
   public void setError(Exception error);

   /**
    * If a warning arises that the usage cannot be completely precisely
    * calculated. Describes the inaccuracy of the dpUsageStats. Will be null
    * if there is no issue.
    */
   @optional
   @versionClass(version20.class)
   public Exception getWarning();
   // This is separate from error. A non-null warning with non-null stats means the numbers exist
   // but are imprecise; fragmentationOverheadB shows by how much.
   @optional
   @versionClass(version20.class)
   public void setWarning(Exception warning);

   /**
    * The settings for this protection.
    */
   @versionClass(version20.class)
   public VsanDataProtectionTargetSiteInfo getProtectionTargetInfo();
   // This is the only field here not marked optional. It identifies which protection the entry
   // belongs to even when error is set.
   @versionClass(version20.class)
   public void setProtectionTargetInfo(VsanDataProtectionTargetSiteInfo protectionTargetInfo);

   /**
    * Usage stats of this protection. May be null if error occurred.
    */
   @optional
   @versionClass(version20.class)
   public VsanDataProtectionSpaceUsageStats getDpUsageStats();
   // This is null when error is set, so test for null before reading any breakdown.
   @optional
   @versionClass(version20.class)
   public void setDpUsageStats(VsanDataProtectionSpaceUsageStats dpUsageStats);
}
