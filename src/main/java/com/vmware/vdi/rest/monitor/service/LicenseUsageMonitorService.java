/*
 * Reports license usage as two parallel sets of figures, current values and highest-recorded
 * values, after checking the caller has the global configuration view privilege. All figures come
 * from one snapshot of the desktop tracker's session counters. Each current setter is paired with
 * the matching high-water getter, except named users, which has no highest value.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.adamwrapper.objects.SessionCounters;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.monitor.model.LicenseUsageMetricsInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LicenseUsageMonitorService {

    /**
     * Package-private and not final; it is set once by the constructor and used only for the
     * privilege check.
     */
    PermissionHelper permissionHelper;

    @Autowired
    public LicenseUsageMonitorService(PermissionHelper permissionHelper) {
        this.permissionHelper = permissionHelper;
    }

    /**
     * Retrieves the License usage metrics
     *
     * @return {@link LicenseUsageMetricsInfo} object
     */
    public LicenseUsageMetricsInfo getLicenseUsageMetrics() {
        // The privilege check runs first, so an unauthorized caller never reads the session
        // counters.
        enforceGlobalConfigViewPrivilege();
        final DesktopTracker tracker = DesktopTracker.getInstance();
        // Both usage objects are filled from this one counters object, so current and highest
        // values come from the same read.
        final SessionCounters sessionCounters = tracker.getSessionCounters();
        final LicenseUsageMetricsInfo licenseUsageMetricsInfo = new LicenseUsageMetricsInfo();
        LicenseUsageMetricsInfo.UsageStatisticsLicensingMetrics currentUsage = new LicenseUsageMetricsInfo.UsageStatisticsLicensingMetrics();
        LicenseUsageMetricsInfo.UsageStatisticsLicensingMetrics highestUsage = new LicenseUsageMetricsInfo.UsageStatisticsLicensingMetrics();

        currentUsage.setTotalConcurrentConnections(sessionCounters.getNumCCUCount());
        highestUsage.setTotalConcurrentConnections(sessionCounters.getNumCCUCountHigh());
        currentUsage.setTotalNamedUsers(sessionCounters.getNumNUCount());
        // Named users has no high-water counter here, so the highest value is explicitly null.
        highestUsage.setTotalNamedUsers(null);
        //get total sessions in service
        currentUsage.setTotalConcurrentSessions(sessionCounters.getNumSessions());
        highestUsage.setTotalConcurrentSessions(sessionCounters.getNumSessionsHigh());
        //get total full vm sessions in service
        currentUsage.setConcurrentFullVmSessions(sessionCounters.getNumFullVmSessions());
        highestUsage.setConcurrentFullVmSessions(sessionCounters.getNumFullVmSessionsHigh());
        //get total unmanaged vm sessions in service
        currentUsage.setConcurrentUnmanagedVmSessions(sessionCounters.getNumUnmanagedSessions());
        highestUsage.setConcurrentUnmanagedVmSessions(sessionCounters.getNumUnmanagedSessionsHigh());
        // get total app session in service
        currentUsage.setConcurrentApplicationSessions(sessionCounters.getNumApplicationSessions());
        highestUsage.setConcurrentApplicationSessions(sessionCounters.getNumApplicationSessionsHigh());
        // get total collaboration session in service
        currentUsage.setConcurrentCollaborativeSessions(sessionCounters.getNumCollabSessions());
        highestUsage.setConcurrentCollaborativeSessions(sessionCounters.getNumCollabSessionsHigh());
        //get current and high collaboration user count
        currentUsage.setTotalCollaborators(sessionCounters.getNumCollabConnectedSessions());
        highestUsage.setTotalCollaborators(sessionCounters.getNumCollabConnectedSessionsHigh());

        // Current and highest figures are kept as separate nested objects so each field can be
        // compared side by side.
        licenseUsageMetricsInfo.setCurrentUsage(currentUsage);
        licenseUsageMetricsInfo.setHighestUsage(highestUsage);

        return licenseUsageMetricsInfo;
    }

    private void enforceGlobalConfigViewPrivilege() {
        // The message key identifies the error raised when the caller lacks GLOBAL_CONFIG_VIEW.
        permissionHelper.enforcePrivileges("monitor.license-usage-metrics.read.permission.error",
            null, List.of(AdminPrivilege.GLOBAL_CONFIG_VIEW));
    }
}
