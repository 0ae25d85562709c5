/*
 * Computes per-desktop-pool metrics for the requested pool GUIDs from records supplied by the
 * DesktopTracker singleton. Pools are kept only if the caller holds POOL_VIEW on their admin
 * folder, and each folder is checked once per call. Null entries and pools that support multiple
 * sessions are skipped. Each remaining pool's machines are read under a read lock to count
 * machines, connected machines and occupancy. If nothing is returned and the caller lacks the
 * privilege on every folder, the permission error handler is called.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.inventory.helper.MachineHelper;
import com.vmware.vdi.rest.inventory.model.MachineEnums;
import com.vmware.vdi.rest.monitor.model.DesktopPoolMetricsInfo;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DesktopPoolMonitorService {

   private static final Logger LOGGER = Logger.getLogger(DesktopPoolMonitorService.class);

   private final MachineHelper machineHelper;
   private final PermissionHelper permissionHelper;

   @Autowired
   public DesktopPoolMonitorService(final MachineHelper machineHelper,
                                    final PermissionHelper permissionHelper) {
      this.machineHelper = machineHelper;
      this.permissionHelper = permissionHelper;
   }

   public List<DesktopPoolMetricsInfo> listDesktopPoolMetrics(final Set<String> desktopPoolIds) {
      List<PoolInformation> poolInfos = DesktopTracker.getInstance().getPoolInformationsByObjectGuid(desktopPoolIds);
      final List<DesktopPoolMetricsInfo> desktopPoolMetricsInfos = new ArrayList<>();
      // Caches the privilege result per admin folder DN for this call only, so pools sharing a
      // folder cost one check.
      final Map<String, Boolean> folderHasPermissionMap = new HashMap<>();
      // Null entries pass this filter and are dropped by the loop below instead.
      poolInfos = poolInfos.stream()
            .filter(poolInfo -> (poolInfo == null) || checkPermission(folderHasPermissionMap, poolInfo.getAdminFolderDN()))
            .collect(Collectors.toList());
      for (final PoolInformation poolInfo : poolInfos) {
         if ((poolInfo == null) || poolInfo.getPoolType().areMultipleSessionsSupported()) {
            continue;
         }
         final DesktopPoolMetricsInfo desktopPoolMetricsInfo = new DesktopPoolMetricsInfo();
         desktopPoolMetricsInfo.setId(poolInfo.getDesktopPoolObjectGUID());
         final Set<MachineInformation> machines = getMachines(poolInfo);
         // An empty machine set, including one returned after a failed lock, still adds the pool
         // with only its id set.
         if ((machines != null) && !machines.isEmpty()) {
            desktopPoolMetricsInfo.setNumMachines(machines.size());
            desktopPoolMetricsInfo.setNumConnectedSessions(getConnectedSessionsCount(machines));
            // Persistent pools count machines that have an owner. Other pools count desktop
            // sessions instead.
            final boolean isDedicated = poolInfo.getPoolType().isPersistent();
            if (isDedicated) {
               desktopPoolMetricsInfo.setOccupancyCount(getAssignedMachinesCount(machines));
            } else {
               desktopPoolMetricsInfo.setOccupancyCount(getSessionCount(machines));
            }
         }
         desktopPoolMetricsInfos.add(desktopPoolMetricsInfo);
      }
      // An empty result can also mean that no eligible pools were requested. The permission error
      // is raised only when the caller holds POOL_VIEW on no folder at all.
      if (desktopPoolMetricsInfos.isEmpty() && !checkIfUserHasPermissionOnAnyFolder()) {
         // return the error only if user does not have read permission on any desktop pool Folder.
         permissionHelper.handleInsufficientPermissionError("monitor.desktop-pool.metrics.read.permission.error", null, null);
      }
      return desktopPoolMetricsInfos;
   }

   /**
    * If the read lock cannot be taken, an empty set is returned. The finally block releases the
    * lock only on the path where it was acquired.
    */
   private Set<MachineInformation> getMachines(final PoolInformation poolInfo) {
      if (!poolInfo.lockForRead()) {
         LOGGER.error("Failed to lock pool {} for read in getMachines", poolInfo.getName());
         return Collections.emptySet();
      }
      try {
         return poolInfo.getMachines();
      } finally {
         poolInfo.releaseReadLock();
      }
   }

   private int getConnectedSessionsCount(final Set<MachineInformation> machines) {
      return (int) machines.stream()
            .filter(mi -> machineHelper.getState(mi) == MachineEnums.MachineState.CONNECTED)
            .count();
   }

   // For dedicated desktop pools get the number of assigned machines
   private int getAssignedMachinesCount(final Set<MachineInformation> machines) {
      // A machine is assigned if either the multi-owner or the single-owner field is set.
      return (int) machines.stream().filter(mi -> (mi.getOwnerSids() != null) || (mi.getOwnerSid() != null))
              .count();
   }

   /**
    * Machines without a current state contribute 0. Sessions are summed across machines, so a
    * machine holding one connected and one disconnected desktop session adds 2.
    */
   private int getSessionCount(final Set<MachineInformation> machines) {
         return machines.stream()
                 .filter(mi -> mi.getCurrentState() != null)
                 .map(MachineInformation::getCurrentState)
                 .mapToInt(ms -> (int) ms.getSessions().stream()
                     // Only desktop sessions are counted
                     .filter(s -> SessionType.DESKTOP == s.getSessionType())
                     .filter(SessionInformation::isConnectedOrDisconnected)
                     .count())
                 .sum();
   }

   private boolean checkPermission(final Map<String, Boolean> folderHasPermissionMap, final String accessGroupDN) {
      return folderHasPermissionMap
            .computeIfAbsent(accessGroupDN, folderDN ->
                  permissionHelper.checkPrivilegesOnFolderDn(List.of(AdminPrivilege.POOL_VIEW), folderDN)).booleanValue();
   }

   private boolean checkIfUserHasPermissionOnAnyFolder() {
      return permissionHelper.checkAtLeastOnePrivilegeOnAnyFolder(List.of(AdminPrivilege.POOL_VIEW));
   }
}
