/*
 * Runs one license checking pass for a timestamp. It obtains a current-usage DAO, sends the
 * federated additional assignments to the capacity checker and the plain license usage to the
 * threshold checker, and records each outcome in the shared health object. Capacity is checked and
 * reported before thresholds. A failed read for either check becomes OBTAIN_LICENSE_USAGE_FAILURE
 * for that check without stopping the other.
 */
package com.vmware.vim.license.service.check.impl;

import com.vmware.vim.license.dao.usage.CurrentLicenseUsageDao;
import com.vmware.vim.license.dao.usage.CurrentLicenseUsageDaoFactory;
import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;
import com.vmware.vim.license.dao.usage.fault.LicenseUsageDaoException;
import com.vmware.vim.license.service.check.LicenseChecker;
import com.vmware.vim.license.service.check.LicenseCheckingHealth;
import com.vmware.vim.license.service.check.LicenseUsageCapacityChecker;
import com.vmware.vim.license.service.check.LicenseUsageThresholdChecker;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LicenseCheckerImpl implements LicenseChecker {
   private static Log _log = LogFactory.getLog(LicenseCheckerImpl.class.getName());

   /**
    * Receives both results on every pass; whatever it holds last is what health reporting shows.
    */
   private LicenseCheckingHealth _health;

   private CurrentLicenseUsageDaoFactory _currentLicenseUsageDaoFactory;

   /**
    * The two checkers work on different data sets read from the same DAO, and neither result
    * affects the other.
    */
   private LicenseUsageCapacityChecker _licenseUsageCapacityChecker;
   private LicenseUsageThresholdChecker _licenseUsageThresholdChecker;

    public LicenseCheckerImpl(LicenseCheckingHealth health,
                              CurrentLicenseUsageDaoFactory currentLicenseUsageDaoFactory,
                              LicenseUsageCapacityChecker licenseUsageCapacityChecker,
                              LicenseUsageThresholdChecker licenseUsageThresholdChecker) {
      _health = health;
      _currentLicenseUsageDaoFactory = currentLicenseUsageDaoFactory;

      _licenseUsageCapacityChecker = licenseUsageCapacityChecker;
      _licenseUsageThresholdChecker = licenseUsageThresholdChecker;
   }

   /**
    * Returns true whatever the outcome, so failures show only through the health statuses. If the
    * factory throws LicenseUsageDaoException, dao stays null and both checks report a
    * usage-obtaining failure. Other exceptions from the factory or from the checkers are not
    * caught here and skip the remaining status updates.
    */
   @Override
    public boolean tryDoLicenseChecking(Date timestamp) {
       CurrentLicenseUsageDao dao = null;
       try {
          dao = _currentLicenseUsageDaoFactory.getCurrentLicenseUsageDao();
       } catch (LicenseUsageDaoException e) {
          if (_log.isErrorEnabled()) {
             _log.error("Cannot obtain current usage DAO: ", e);
          }
       }
       // Cannot obtain dao means that cannot obtain license assignments federated
       List<LicenseAssignmentSnapshot> additionalLicenseUsageFederated = null;
       if (dao != null) {
          additionalLicenseUsageFederated = getAdditionalLicenseUsageFederated(dao, timestamp);
       }
       LicenseCheckingHealth.UsageCapacityCheckingResult usageCapacityCheckingResult;
       // A null list comes from a missing DAO or a failed read. An empty list is still passed to
       // the checker.
       if (additionalLicenseUsageFederated == null) {
          usageCapacityCheckingResult = LicenseCheckingHealth.UsageCapacityCheckingResult.OBTAIN_LICENSE_USAGE_FAILURE;
       } else {
          usageCapacityCheckingResult = _licenseUsageCapacityChecker.checkCapacities(additionalLicenseUsageFederated);
       }
       _health.updateUsageCapacityCheckingResultStatus(usageCapacityCheckingResult);

       List<LicenseAssignmentSnapshot> licenseUsage = null;
       if (dao != null) {
          licenseUsage = getLicenseUsage(dao, timestamp);
       }
       LicenseCheckingHealth.UsageThresholdCheckingResult usageThresholdCheckingResult;
       if (licenseUsage == null) {
          usageThresholdCheckingResult = LicenseCheckingHealth.UsageThresholdCheckingResult.OBTAIN_LICENSE_USAGE_FAILURE;
       } else {
          usageThresholdCheckingResult = _licenseUsageThresholdChecker.checkThresholds(licenseUsage);
       }
       _health.updateUsageThresholdCheckingResultStatus(usageThresholdCheckingResult);
       return true;
    }

    /**
     * Returns null rather than throwing when the DAO read fails with LicenseUsageDaoException. The
     * caller maps that null to OBTAIN_LICENSE_USAGE_FAILURE for the capacity check.
     */
    private List<LicenseAssignmentSnapshot> getAdditionalLicenseUsageFederated(CurrentLicenseUsageDao dao,
                                                                               Date timestamp) {
       List<LicenseAssignmentSnapshot> licenseAssignmentSnapshots;
       try {
          licenseAssignmentSnapshots =  dao.getAdditionalAssignmentsLicenseUsageFederated(timestamp);
       } catch (LicenseUsageDaoException e) {
          licenseAssignmentSnapshots = null;
          if (_log.isErrorEnabled()) {
             _log.error("Cannot obtain additional license assignments federetad: ", e);
          }
       }
       return licenseAssignmentSnapshots;
    }

    /**
     * Follows the same null-on-failure contract as the federated read, but for the usage that
     * feeds threshold checking.
     */
    private List<LicenseAssignmentSnapshot> getLicenseUsage(CurrentLicenseUsageDao dao,
                                                            Date timestamp) {
       List<LicenseAssignmentSnapshot> licenseAssignmentSnapshots;
       try {
          licenseAssignmentSnapshots =  dao.getLicenseUsage(timestamp);
       } catch (LicenseUsageDaoException e) {
          licenseAssignmentSnapshots = null;
          if (_log.isErrorEnabled()) {
             _log.error("Cannot obtain license assignments: ", e);
          }
       }
       return licenseAssignmentSnapshots;
    }
}
