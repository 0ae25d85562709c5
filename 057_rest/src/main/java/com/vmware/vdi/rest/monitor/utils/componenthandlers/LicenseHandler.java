/*
 * Reports license health as a LICENSE summary with a total of one, using the license check result
 * and the license mode read from the directory context. Subscription licenses are graded by their
 * GREEN, YELLOW or RED health value, and other modes are graded by expiration date. Null is
 * returned when reading the directory fails with WinAuthException or when no license key is
 * present.
 */
package com.vmware.vdi.rest.monitor.utils.componenthandlers;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.common.winauth.license.LicenseModeUtils;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.monitor.model.HealthMetricsEnums;
import com.vmware.vdi.rest.monitor.model.HealthMetricsInfo;
import com.vmware.vdi.rest.monitor.service.HealthStatusComputationHandler;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class LicenseHandler implements HealthStatusComputationHandler {

   private final VDIContext vdiCtx;

   private static final Logger LOGGER = Logger.getLogger(LicenseHandler.class);

   @Autowired
   public LicenseHandler(VDIContext vdiCtx) {
      this.vdiCtx = vdiCtx;
   }

   @Override public HealthMetricsInfo computeHealth() {
      LicenseCheckResult licenseState = null;
      LicenseModeUtils.LicenseMode mode = null;
      try {
         licenseState = WinAuthLicenseUtils.checkLicense(vdiCtx.getDirContext(), vdiCtx.getBaseDN());
         mode = LicenseModeUtils.get(vdiCtx.getDirContext(), vdiCtx.getBaseDN());
      } catch (WinAuthException e) {
         return null;
      }

      // StringUtils.isEmpty is true for both null and empty keys, so a missing key produces no
      // summary.
      if (licenseState != null && !StringUtils.isEmpty(licenseState.getLicenseKey())) {
         HealthMetricsInfo healthMetricsInfo = new HealthMetricsInfo();
         HealthMetricsEnums.Component component = HealthMetricsEnums.Component.LICENSE;
         healthMetricsInfo.setComponent(component);
         healthMetricsInfo.setTotalCount(1);
         // The mode is matched by its enum constant name, so only a constant named SUBSCRIPTION
         // takes this branch.
         if ("SUBSCRIPTION".equals(mode.name())) {
            // A subscription license with no health value counts as an error and returns at once,
            // before the switch reads the value.
            if (licenseState.getLicenseHealth() == null) {
               healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
               return healthMetricsInfo;
            }
            switch (licenseState.getLicenseHealth().name()) {
               case "GREEN":
                  healthMetricsInfo.setHealthyCount(healthMetricsInfo.getHealthyCount() + 1);
                  break;
               case "YELLOW":
                  healthMetricsInfo.setWarningCount(healthMetricsInfo.getWarningCount() + 1);
                  break;
               case "RED":
                  healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
                  break;
               default:
                  // Any health name other than GREEN, YELLOW or RED is logged and treated as an
                  // error.
                  LOGGER.error("Invalid License state found {}", licenseState.getLicenseHealth().name());
                  healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
            }
         } else {
            Date expirationDate = licenseState.getExpirationDate();
            // A missing expiration date is treated as non-expiring and counts as healthy; a date
            // still in the future also counts as healthy.
            if (expirationDate == null) {
               healthMetricsInfo.setHealthyCount(healthMetricsInfo.getHealthyCount() + 1);
            } else if (new Date().getTime() < expirationDate.getTime()) {
               healthMetricsInfo.setHealthyCount(healthMetricsInfo.getHealthyCount() + 1);
            } else {
               // Reached only with a non-null date that is at or before the current time.
               setSytemHealthCounterForPerpertualLicense(licenseState, healthMetricsInfo);
            }
         }
         return healthMetricsInfo;
      }
      return null;
   }

   /**
    * Counts an error when the current time is past the expiration and a warning otherwise, and
    * adds nothing when the date is null. When called from computeHealth the date is already due,
    * so with an expiration of 1000 ms and a current time of 1500 ms it counts an error; a warning
    * arises only when the clock reading here still equals the expiration.
    */
   private void setSytemHealthCounterForPerpertualLicense(LicenseCheckResult licenseState, HealthMetricsInfo healthMetricsInfo) {
      if (licenseState.getExpirationDate() == null) {
         return;
      }
      long expirationDate = licenseState.getExpirationDate().getTime();
      long currentTime = new Date().getTime();
      if (currentTime > expirationDate) {
         healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
      } else {
         healthMetricsInfo.setWarningCount(healthMetricsInfo.getWarningCount() + 1);
      }
   }
}
