/*
 * Resets license usage counters kept by the desktop tracker: one method clears the named-user
 * list, the other resets the session counters that hold the concurrent-connection high mark. Both
 * first require the global config management privilege. Both do nothing and log nothing when no
 * tracker instance is available.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LicenseUsageResetMetricsService {

   private static final Logger LOGGER = Logger.getLogger(LicenseUsageResetMetricsService.class);

   PermissionHelper permissionHelper;

   @Autowired
   public LicenseUsageResetMetricsService(PermissionHelper permissionHelper) {
      this.permissionHelper = permissionHelper;
   }

   public void resetNamedUserMetrics() {
      enforceGlobalConfigManagementPrivilege();
      DesktopTracker dt = DesktopTracker.getInstance();
      int nuCount = 0;
      if (dt != null) {
         // The count is read before the reset so the log records the value being discarded; with
         // no tracker it stays 0 and is never logged.
         nuCount = dt.getSessionCounters().getNumNUCount();
         dt.resetNUList();
         LOGGER.info("The highest historical number of named users ({}) will be reset to zero.", nuCount);
      }
   }

   public void resetHighestUsageMetrics() {
      enforceGlobalConfigManagementPrivilege();
      DesktopTracker dt = DesktopTracker.getInstance();
      int ccuHigh = 0;
      if (dt != null) {
         // As with named users, the high mark is captured before resetSessionCounters so the log
         // shows the old value.
         ccuHigh = dt.getSessionCounters().getNumCCUCountHigh();
         dt.resetSessionCounters();
         LOGGER.info("The highest historical number of concurrent connections ({}) is reset to the current number", ccuHigh);
      }
   }

   private void enforceGlobalConfigManagementPrivilege() {
      permissionHelper.enforcePrivileges("config.license-usage-metrics.reset.permission.error", null,
              List.of(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT));
   }
}
