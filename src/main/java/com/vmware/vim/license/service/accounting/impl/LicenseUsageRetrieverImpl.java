/*
 * Fetches the current license usage for a timestamp through a DAO that is obtained from the
 * injected factory on each call, and turns any failure into a null result.
 */
package com.vmware.vim.license.service.accounting.impl;

import com.vmware.vim.license.dao.usage.CurrentLicenseUsageDao;
import com.vmware.vim.license.dao.usage.CurrentLicenseUsageDaoFactory;
import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;
import com.vmware.vim.license.service.accounting.LicenseUsageRetriever;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LicenseUsageRetrieverImpl implements LicenseUsageRetriever {
   private static Log _log = LogFactory.getLog(LicenseUsageRetrieverImpl.class.getName());

   private CurrentLicenseUsageDaoFactory _currentLicenseUsageDaoFactory;

   public LicenseUsageRetrieverImpl(CurrentLicenseUsageDaoFactory currentLicenseUsageDaoFactory) {
      _currentLicenseUsageDaoFactory = currentLicenseUsageDaoFactory;
   }

   /**
    * Returns null, not an empty list, when obtaining the DAO or reading usage throws anything. The
    * error is logged and swallowed, so callers must treat null as a failed read.
    */
   public List<LicenseAssignmentSnapshot> obtainCurrentUsage(Date timestamp) {
      List<LicenseAssignmentSnapshot> licenseUsage = null;
      try {
         CurrentLicenseUsageDao currentUsageDao = _currentLicenseUsageDaoFactory.getCurrentLicenseUsageDao();
         licenseUsage = currentUsageDao.getLicenseUsage(timestamp);
      } catch (Throwable t) {
         if (_log.isErrorEnabled()) {
            _log.error("Cannot obtain assigned licenses: ", t);
         }
      }
      return licenseUsage;
   }
}
