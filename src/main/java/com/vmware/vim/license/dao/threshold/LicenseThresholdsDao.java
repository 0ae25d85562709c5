/*
 * Declares the persistence contract for user license thresholds: read every stored threshold, or
 * insert, update or delete a batch of them, with each failure surfacing as
 * LicenseThresholdsException.
 */
package com.vmware.vim.license.dao.threshold;

import com.vmware.vim.license.dao.threshold.data.Threshold;
import com.vmware.vim.license.dao.threshold.fault.LicenseThresholdsException;

public interface LicenseThresholdsDao {

   public Threshold[] getThresholds() throws LicenseThresholdsException;
   
   public void insertThresholds(Threshold[] thresholds) throws LicenseThresholdsException;
   
   public void updateThresholds(Threshold[] thresholds) throws LicenseThresholdsException;
   
   public void deleteThresholds(Threshold[] thresholds) throws LicenseThresholdsException;
   
}
