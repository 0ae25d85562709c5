/*
 * Stores a batch of license assignment snapshots through a DAO obtained from the injected factory.
 * Every outcome is turned into a usage-history-keeping result instead of an exception. A null
 * batch, a DAO that cannot be obtained, a metadata fault during insert and any other insert
 * failure each give a non-OK result. Each failure except the null batch is logged.
 */
package com.vmware.vim.license.service.accounting.impl;

import com.vmware.vim.license.dao.metadata.fault.InvalidMetadataException;
import com.vmware.vim.license.dao.usage.LicenseUsageDao;
import com.vmware.vim.license.dao.usage.LicenseUsageDaoFactory;
import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;
import com.vmware.vim.license.service.accounting.LicenseAccountingHealth;
import com.vmware.vim.license.service.accounting.LicenseUsageHistoryKeeper;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LicenseUsageHistoryKeeperImpl implements LicenseUsageHistoryKeeper {
   private static Log _log = LogFactory.getLog(LicenseUsageHistoryKeeperImpl.class.getName());

   private LicenseUsageDaoFactory _licenseUsageDaoFactory;

   public LicenseUsageHistoryKeeperImpl(LicenseUsageDaoFactory licenseUsageDaoFactory) {
      _licenseUsageDaoFactory = licenseUsageDaoFactory;
   }

   /**
    * A null list returns OBTAIN_LICENSE_USAGE_FAILURE before any DAO is requested. An empty list
    * is still handed to the insert call. The DAO is fetched from the factory again on every call.
    */
   public LicenseAccountingHealth.UsageHistoryKeepingResult storeSnapshots(List<LicenseAssignmentSnapshot> snapshots) {
      if (snapshots == null) {
         return LicenseAccountingHealth.UsageHistoryKeepingResult.OBTAIN_LICENSE_USAGE_FAILURE;
      }

      LicenseUsageDao licenseUsageDao = null;
      try {
         licenseUsageDao = _licenseUsageDaoFactory.getLicenseUsageDao();
      } catch (Throwable t) {
         if (_log.isErrorEnabled()) {
            _log.error("Cannot obtain connection to licese usage history store: ", t);
         }
         return LicenseAccountingHealth.UsageHistoryKeepingResult.STORE_LICENSE_USAGE_FAILURE;
      }

      try {
         licenseUsageDao.insertLicenseUsage(snapshots);
      } catch (InvalidMetadataException e) {
         if (_log.isErrorEnabled()) {
            _log.error("License history usage data tampering detected: ", e);
         }
         return LicenseAccountingHealth.UsageHistoryKeepingResult.HISTORY_DATA_TAMPERED;
      } catch (Throwable t) {
         if (_log.isErrorEnabled()) {
            _log.error("Cannot store license usage: ", t);
         }
         return LicenseAccountingHealth.UsageHistoryKeepingResult.STORE_LICENSE_USAGE_FAILURE;
      }

      return LicenseAccountingHealth.UsageHistoryKeepingResult.OK;
   }
}
