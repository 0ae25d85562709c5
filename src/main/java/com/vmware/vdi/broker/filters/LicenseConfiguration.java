/*
 * Holds the license key and the latest WinAuthLicenseUtils check result as one instance for the
 * whole process. setLicenseKey must run before getLicenseDataWithExpiredCheck, because the latter
 * reads the result without a null check. The expiry check re-validates a successful result that
 * has expired. For term licenses it also emits at most one expiry event per day count in the final
 * 120 days. Both mutating methods are synchronized; getLicenseData reads the field without
 * locking.
 */
package com.vmware.vdi.broker.filters;

import lombok.SneakyThrows;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.common.winauth.license.LicenseCheckResultCode;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class LicenseConfiguration {
   private String license_key;
   private LicenseCheckResult licenseCheckResult = null;
   private static final LicenseConfiguration INSTANCE = new LicenseConfiguration();
   private static final Logger log = Logger.getLogger(LicenseConfiguration.class);
   private static final EventLogger eventLogger = new EventLogger();
   /**
    * The day count at which the next warning is due; 0 means the countdown has not been seeded.
    */
   private static int lastWarnedDays = 0;

   private LicenseConfiguration() {
      this.license_key = null;
   }

   public LicenseCheckResult getLicenseData() {
      return this.licenseCheckResult;
   }

   public synchronized LicenseCheckResult getLicenseDataWithExpiredCheck() throws WinAuthException {
      // A re-check happens only when the last result succeeded and its expiration date is already
      // past.
      if (this.licenseCheckResult != null && this.licenseCheckResult.getResultCode() == LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS && this.licenseCheckResult.getExpirationDate() != null && this.licenseCheckResult.getExpirationDate().before(new Date())) {
         this.licenseCheckResult = WinAuthLicenseUtils.checkLicense(this.license_key);
      }

      if (this.licenseCheckResult.getExpirationDate() != null && this.licenseCheckResult.getLicenseType() != LicenseCheckResult.LicenseType.CLOUD_SUBSCRIPTION) {
         Calendar cal = Calendar.getInstance();
         long remaining = this.licenseCheckResult.getExpirationDate().getTime() - cal.getTimeInMillis();
         // The conversion truncates, so 45.9 days remaining gives 45.
         int days = (int)TimeUnit.DAYS.convert(remaining, TimeUnit.MILLISECONDS);
         Event event;
         int left;
         if (days <= 120) {
            // Example: the first call at 45 days seeds 45, matches, sends an event with left = 15,
            // and lowers the counter to 44. Further calls at 45 no longer match. The next day, 44
            // matches again.
            if (lastWarnedDays == 0) {
               lastWarnedDays = days;
            }

            if (lastWarnedDays == days) {
               if (days > 30 && days <= 120) {
                  // Days beyond the 30-day grace window; 120 days gives 90.
                  left = days - 30;
                  log.debug("Horizon license will expire in {} days. Please renew your license to avoid interruptions.", new Object[]{left});
                  event = eventLogger.create(EventType.BROKER_TERM_LICENSE_EXPIRY);
                  event.put(EventAttribute.PROP_TERM_LICENSE_EXPIRY_DAYS, left);
                  eventLogger.send(event);
                  --lastWarnedDays;
               }

               // The two ranges do not overlap, so at most one event is sent per call.
               if (days <= 30 && days > 0) {
                  log.debug("Horizon license has expired and you are working with grace period. Please renew your license to avoid interruptions.");
                  event = eventLogger.create(EventType.BROKER_TERM_LICENSE_GRACE_PERIOD);
                  eventLogger.send(event);
                  --lastWarnedDays;
               }
            }
         } else {
            // Above 120 days the counter is cleared, so the next entry into the window seeds it
            // again.
            lastWarnedDays = 0;
         }
      }

      return this.licenseCheckResult;
   }

   @SneakyThrows
   public synchronized void setLicenseKey(String license_key) {
      this.license_key = license_key;
      // The warning countdown restarts for the new key.
      lastWarnedDays = 0;
      this.licenseCheckResult = WinAuthLicenseUtils.checkLicense(this.license_key);
   }

   public static LicenseConfiguration getLicenseConfiguration() {
      return INSTANCE;
   }
}
