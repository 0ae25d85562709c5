/*
 * Builds a LicenseKeySnapshot for one license key at one timestamp. It copies the identifying
 * fields and the usage, then derives the expired flag, the effective capacity and the unlimited
 * flag from the capacity, timestamp and expiration date, using UsageUtil's capacity helpers, which
 * apply the same expiry test as here.
 */
package com.vmware.vim.license.dao.usage.util;

import com.vmware.vim.license.dao.usage.data.LicenseKeySnapshot;

import java.util.Date;

/**
 * Builds license key snapshots.
 */
class LicenseKeySnapshotsBuilder {

   public static LicenseKeySnapshot createLicenseKeySnapshot(String licKey,
                                                    String costUnit,
                                                    int costUnitNum,
                                                    long capacity,
                                                    Date expirationDate,
                                                    long usage,
                                                    Date timestamp) {
      LicenseKeySnapshot licenseKey = new LicenseKeySnapshot();
      licenseKey.setLicenseKey(licKey);
      licenseKey.setCostUnit(costUnit);
      licenseKey.setCostUnitNum(costUnitNum);
      licenseKey.setTimestamp(timestamp);
      // Expired only when the expiration date is strictly earlier than the timestamp, and a null
      // expiration date never expires; a non-null expiration date needs a non-null timestamp,
      // since Date.before throws on null.
      boolean isExpired = (expirationDate != null) && expirationDate.before(timestamp);
      licenseKey.setExpired(isExpired);
      licenseKey.setCapacity(UsageUtil.calculateLicenseKeySnapshotCapacity(
         capacity, timestamp, expirationDate));
      licenseKey.setUnlimitedCapacity(UsageUtil.isLicenseKeySnapshotCapacityUnlimited(
         capacity, timestamp, expirationDate));
      licenseKey.setUsage(usage);
      return licenseKey;
   }
}
