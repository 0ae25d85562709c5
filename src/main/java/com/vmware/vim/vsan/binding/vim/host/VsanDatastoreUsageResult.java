package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Check result with the latest storage utilization of the VSAN datastore
 * and whether the specified configured usage threshold is being exceeded.
 */
@versionClass(version20.class)
@wsdlName("VsanDatastoreUsageResult")
@data
@propertyOrder({"configuredUsageThreshold", "currentUsage", "thresholdExceeded"})
public interface VsanDatastoreUsageResult extends DynamicData {

   /**
    * Configured datastore usage threshold
    */
   @versionClass(version20.class)
   public int getConfiguredUsageThreshold();
   @versionClass(version20.class)
   public void setConfiguredUsageThreshold(int configuredUsageThreshold);

   /**
    * Current VSAN usage result in percentage
    */
   @versionClass(version20.class)
   public float getCurrentUsage();
   // The threshold is an int while usage is a float percentage, so a fractional usage such as 79.6
   // is compared against a whole-number threshold.
   @versionClass(version20.class)
   public void setCurrentUsage(float currentUsage);

   /**
    * Boolean indicating whether the current VSAN storage usage has
    * exceeded the configured usage threshold
    */
   @versionClass(version20.class)
   public boolean isThresholdExceeded();
   // This flag is stored, not computed from the two values above, so a caller that sets usage or
   // threshold must set it to match. For example, a threshold of 80 with usage of 85.5 reads as
   // exceeded.
   @versionClass(version20.class)
   public void setThresholdExceeded(boolean thresholdExceeded);
}
