/*
 * Defines outcome codes for the threshold and capacity checks. It also defines one setter per
 * check, through which a checker reports its latest outcome to a component health provider.
 */
package com.vmware.vim.license.service.check;

import com.vmware.vim.license.health.ComponentHealthProvider;

public interface LicenseCheckingHealth extends ComponentHealthProvider {
   /**
    * Only the threshold results have a failure to obtain the thresholds themselves; the capacity
    * results have no such case.
    */
   public enum UsageThresholdCheckingResult { OK,
                                              OBTAIN_LICENSE_USAGE_FAILURE,
                                              OBTAIN_LICENSE_THRESHOLDS_FAILURE,
                                              NOTIFY_LICENSE_THRESHOLD_EXCEEDED_FAILURE }

   public void updateUsageThresholdCheckingResultStatus(UsageThresholdCheckingResult usageThresholdCheckingResult);

   public enum UsageCapacityCheckingResult { OK,
                                             OBTAIN_LICENSE_USAGE_FAILURE,
                                             NOTIFY_LICENSE_CAPACITY_EXCEEDED_FAILURE }

   public void updateUsageCapacityCheckingResultStatus(UsageCapacityCheckingResult usageCapacityCheckingResult);
}
