/*
 * Computes local desktop metrics for a set of global desktop entitlement IDs. After permission and
 * federation checks, each ID is resolved to a global entitlement. IDs that are unknown or not
 * desktop entitlements are dropped. For the rest, single-session local pools are walked, and
 * machine capacity, connected sessions and occupancy are summed. Occupancy counts assigned
 * machines for dedicated entitlements and desktop sessions otherwise.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.ldap.LDAPObjectStoreFactories;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.rest.inventory.helper.MachineHelper;
import com.vmware.vdi.rest.inventory.model.MachineEnums;
import com.vmware.vdi.rest.monitor.model.GlobalDesktopEntitlementsMetricsInfo;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GlobalDesktopEntitlementsMonitorService {
    private static final Logger LOGGER = Logger.getLogger(GlobalDesktopEntitlementsMonitorService.class);
    private final MachineHelper machineHelper;
    private final PermissionHelper permissionHelper;
    /**
     * Created in the constructor, not injected, so every call of this service instance shares this
     * one manager.
     */
    private final GlobalEntitlementManager globalEntitlementManager;

    @Autowired
    public GlobalDesktopEntitlementsMonitorService(MachineHelper machineHelper, PermissionHelper permissionHelper) {
        this.machineHelper = machineHelper;
        this.permissionHelper = permissionHelper;
        this.globalEntitlementManager = new GlobalEntitlementManager();
    }

    /**
     * Retrieves the global desktop entitlements metrics for a set of entitlements IDs
     *
     * @param gdeIds the global entitlements IDs set
     * @return a list of {@link GlobalDesktopEntitlementsMetricsInfo}
     */
    public List<GlobalDesktopEntitlementsMetricsInfo> listGlobalDesktopEntitlementsMetrics(Set<String> gdeIds) {
        // The privilege check runs before the federation check, so a caller without rights gets
        // the permission error even when federation is not initialized.
        enforcePodReadPermission();
        FederationUtil.enforcePodFederationInitialized();

        // Unknown or non-desktop IDs map to null and are filtered out, so the result can be
        // shorter than the input set; an empty set gives an empty list.
        return gdeIds.stream()
                .map(this::prepareMetricsInfo)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    private GlobalDesktopEntitlementsMetricsInfo prepareMetricsInfo(String gdeId) {
        GlobalEntitlement entitlement = globalEntitlementManager.getGlobalEntitlementByGUID(gdeId);
        // A null entitlement and one whose type is not DESKTOP are both skipped silently rather
        // than reported.
        if (entitlement == null || !SessionType.DESKTOP.equals(entitlement.getEntitlementType())) {
            return null;
        }

        GlobalDesktopEntitlementsMetricsInfo globalDesktopEntitlementsMetricsInfo = new GlobalDesktopEntitlementsMetricsInfo();
        globalDesktopEntitlementsMetricsInfo.setId(gdeId);

        int capacity = 0;
        int occupancy = 0;
        int connectedSessions = 0;

        // Entries are LDAP distinguished names; only the common name is used to find the pool in
        // the desktop tracker.
        List<String> desktopDNs = entitlement.getLocalDesktops();
        for (String desktopDN : desktopDNs) {
            String desktopCN = LDAPObjectStoreFactories.getCommonName(desktopDN);

            PoolInformation poolInfo = DesktopTracker.getInstance().getPoolInformationByCn(desktopCN);
            // Pools the tracker does not know and pools that support multiple sessions add nothing
            // to any total.
            if (poolInfo == null || poolInfo.getPoolType().areMultipleSessionsSupported()) {
                continue;
            }
            Set<MachineInformation> machines = getMachines(poolInfo);
            // Capacity is the machine count, e.g. two pools of 5 and 3 machines give 8.
            capacity += machines.size();
            connectedSessions += getConnectedSessionsCount(machines);
            // Dedicated entitlements count assigned machines as occupied; floating ones count live
            // desktop sessions, so one machine with two desktop sessions adds 2.
            if (entitlement.isDedicated()) {
                occupancy += getAssignedMachinesCount(machines);
            } else {
                occupancy += getSessionCount(machines);
            }

            // The running totals are written after each pool, so the object holds the final sums;
            // if no pool qualifies, these setters never run and the fields keep their defaults.
            globalDesktopEntitlementsMetricsInfo.setLocalCapacity(capacity);
            globalDesktopEntitlementsMetricsInfo.setLocalConnectedSessions(connectedSessions);
            globalDesktopEntitlementsMetricsInfo.setLocalOccupancyCount(occupancy);
        }

        return globalDesktopEntitlementsMetricsInfo;
    }

    private Set<MachineInformation> getMachines(PoolInformation poolInfo) {
        // If the read lock cannot be taken, the pool contributes an empty set, so it adds zero to
        // capacity, connected sessions and occupancy.
        if (!poolInfo.lockForRead()) {
            LOGGER.error("Failed to lock pool {} for read in getMachines", poolInfo.getName());
            return Collections.emptySet();
        }

        try {
            return poolInfo.getMachines();
        } finally {
            // The finally block releases the lock even if getMachines throws.
            poolInfo.releaseReadLock();
        }
    }

    private int getConnectedSessionsCount(Set<MachineInformation> machines) {
        // A machine counts only when the machine helper reports its state as CONNECTED.
        return (int) machines.stream()
                .filter(mi -> machineHelper.getState(mi) == MachineEnums.MachineState.CONNECTED)
                .count();
    }

    private int getAssignedMachinesCount(Set<MachineInformation> machines) {
        return (int) machines.stream()
                .filter(MachineInformation::isAssigned)
                .count();
    }

    //Counts connected or disconnected desktop sessions on the given machines only.
    private int getSessionCount(Set<MachineInformation> machines) {
        // Machines with no current state add 0, and only DESKTOP sessions that are connected or
        // disconnected count, e.g. one desktop and one application session on a machine give 1.
        return machines.stream()
                .filter(mi -> mi.getCurrentState() != null)
                .map(MachineInformation::getCurrentState)
                .mapToInt(ms -> (int) ms.getSessions().stream()
                        .filter(s -> SessionType.DESKTOP == s.getSessionType())
                        .filter(SessionInformation::isConnectedOrDisconnected).count())
                .sum();
    }

    private void enforcePodReadPermission() {
        // Both FEDERATED_LDAP_VIEW and POOL_VIEW are passed in one check, and the message key
        // names the error raised when it fails.
        permissionHelper.enforcePrivileges("monitor.global-desktop-entitlements-metrics.read.permission.error",
                null, null, List.of(AdminPrivilege.FEDERATED_LDAP_VIEW, AdminPrivilege.POOL_VIEW));
    }
}
