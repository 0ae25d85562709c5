package com.vmware.vim.license.service.check;

import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;

import java.util.List;

/**
 * LicenseCheckerImpl never passes null. It records OBTAIN_LICENSE_USAGE_FAILURE itself instead.
 */
public interface LicenseUsageThresholdChecker {

   /**
    * Checks thresholds on given license assignments snapshots. Notifies after-the-fact thrown event
    * if discovers exceeded threshold.
    */
   public LicenseCheckingHealth.UsageThresholdCheckingResult checkThresholds(List<LicenseAssignmentSnapshot> licenseAssignments);
}
