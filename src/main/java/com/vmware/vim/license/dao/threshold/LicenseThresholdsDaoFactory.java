/*
 * Supplies a LicenseThresholdsDao, reporting any failure to obtain one as
 * LicenseThresholdsException.
 */
package com.vmware.vim.license.dao.threshold;

import com.vmware.vim.license.dao.threshold.fault.LicenseThresholdsException;

public interface LicenseThresholdsDaoFactory {
   
   public LicenseThresholdsDao getLicenseThresholdsDao() throws LicenseThresholdsException;

}
