package com.vmware.vim.license.service.check;

import java.util.Date;

/**
 * LicenseCheckingTaskImpl passes this result through unchanged as its task result.
 */
public interface LicenseChecker {

   /**
    * Checks currently license assignments state and notifies if exceed configured capacities or thresholds.
    * Returns boolean indicating whether checking succeeded or failed.
    */
   public boolean tryDoLicenseChecking(Date timestamp);
}
