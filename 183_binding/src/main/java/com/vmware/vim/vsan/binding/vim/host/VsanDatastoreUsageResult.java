package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * This data object type contains the results of greenfield deployment
 * approval for a particular host. The approval failure would indicate
 * the possibility of the vsan datastore filling up a certain percentage
 * of its capacity.
 */
@versionClass(version11.class)
@wsdlName("VsanDatastoreUsageResult")
@data
@propertyOrder( { "configuredUsageThreshold", "currentUsage",
                 "thresholdExceeded" })
public interface VsanDatastoreUsageResult extends DynamicData {

   /**
    * This is the configured usage threshold in percent.
    */
   @versionClass(version11.class)
   int getConfiguredUsageThreshold();

   /**
    * This is the configured usage threshold in percent.
    */
   @versionClass(version11.class)
   void setConfiguredUsageThreshold(int configuredUsageThreshold);

   /**
    * This is the current usage percent obtained in this host.
    */
   @versionClass(version11.class)
   float getCurrentUsage();

   /**
    * This is the current usage percent obtained in this host.
    */
   @versionClass(version11.class)
   void setCurrentUsage(float currentUsage);

   /**
    * This flag will be true if the threshold is exceeded. The approval
    * will fail.
    */
   @versionClass(version11.class)
   boolean isThresholdExceeded();

   /**
    * This flag will be true if the threshold is exceeded. The approval
    * will fail.
    */
   @versionClass(version11.class)
   void setThresholdExceeded(boolean thresholdExceeded);
}
