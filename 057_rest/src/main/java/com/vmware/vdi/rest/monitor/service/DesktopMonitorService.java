package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.desktoptracker.UnManagedMachineInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.inventory.helper.DesktopPoolMachineHelper;
import com.vmware.vdi.rest.inventory.helper.MachineEntityDefinitionHelper;
import com.vmware.vdi.rest.inventory.helper.MachineHelper;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums;
import com.vmware.vdi.rest.inventory.model.MachineEnums;
import com.vmware.vdi.rest.inventory.util.InventoryUtil;
import com.vmware.vdi.rest.monitor.entity.DesktopMonitorEntityDefinition;
import com.vmware.vdi.rest.monitor.model.DesktopMonitorEnums;
import com.vmware.vdi.rest.monitor.model.DesktopMonitorInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Builds health status for non-farm desktop pools from the desktop tracker and the tracker store.
 * Both public reads require POOL_VIEW.
 */
@Service
public class DesktopMonitorService {
   private static final Logger LOGGER = Logger.getLogger(DesktopMonitorService.class);

   private final PermissionHelper permissionHelper;
   private final DesktopPoolMachineHelper desktopPoolMachineHelper;
   private final DALObjectStore trackerStore;

   @Autowired
   public DesktopMonitorService(DefaultDALContext context,
                                PermissionHelper permissionHelper,
                                DesktopPoolMachineHelper desktopPoolMachineHelper) {
      // The tracker store is resolved once, at construction, and shared by all calls.
      this.trackerStore = DesktopMonitorEntityDefinition.DESKTOP_HEALTH_TRACKER_DEF.getObjectStore(context);
      this.permissionHelper = permissionHelper;
      this.desktopPoolMachineHelper = desktopPoolMachineHelper;
   }

   /**
    * Return a List of DesktopMonitorInfos for all the non-farm pools of the desktop tracker

    * <pre>
    *   If the Desktop is disabled
    *   Status = DISABLED
    *
    *   Else if there is a problem provisioning an automated Desktop
    *   Status = ERROR
    *
    *   Else
    *      -> If there is any machine with machineState AGENT_DRAIN_UNTIL_RESTART or AGENT_DRAIN_MODE
    *         Status = WARNING
    *      -> If there is any machine with machineState ERROR
    *         Status = WARNING
    *      ->   If there are any AppAssignmentProblems (RequiredApps missing) with Desktop
    *         Status = WARNING
    *      -> Else
    *         Status = OK
    * </pre>
    *
    * @return List of DesktopMonitorInfos
    */
   public List<DesktopMonitorInfo> listDesktopMonitorInfos() {
      permissionHelper.enforcePrivileges("monitor.desktop.read.permission.error", null,
            List.of(AdminPrivilege.POOL_VIEW));

      List<DesktopMonitorInfo> desktopMonitorInfoList = new ArrayList<>();
      try {
         // Farms are dropped here; every remaining pool yields exactly one entry. Any exception
         // other than DataLayerException, including not found from the tracker-store read, aborts
         // the whole list.
         List<PoolInformation> desktopPoolInfos = DesktopTracker.getInstance().getAllPools()
               .stream()
               .filter(poolInformation -> !poolInformation.isFarm())
               .collect(Collectors.toList());
         desktopPoolInfos.forEach(poolInformation -> {
            DesktopMonitorInfo desktopMonitorInfo = new DesktopMonitorInfo();
            populateDesktopMonitorInfo(desktopMonitorInfo, poolInformation);
            desktopMonitorInfoList.add(desktopMonitorInfo);
         });
         return desktopMonitorInfoList;
      } catch (DataLayerException e) {
         String errorMessage = "Unable to read Desktops";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("monitor.desktop.read.unexpected.error", null, e);
      }
   }

   /**
    * Return a DesktopMonitorInfo instance for a desktop identified by desktopId.
    * RDS desktops are rejected.
    * <pre>
    *   If the Desktop is disabled
    *   Status = DISABLED
    *
    *   Else if there is a problem provisioning an automated Desktop
    *   Status = ERROR
    *
    *   Else
    *      -> If there is any machine with machineState AGENT_DRAIN_UNTIL_RESTART or AGENT_DRAIN_MODE
    *         Status = WARNING
    *      -> If there is any machine with machineState ERROR
    *         Status = WARNING
    *      ->   If there are any AppAssignmentProblems (RequiredApps missing) with Desktop
    *         Status = WARNING
    *      -> Else
    *         Status = OK
    * </pre>
    *
    * @param id desktop pool id
    * @return DesktopMonitorInfo instance
    */
   public DesktopMonitorInfo getDesktopMonitorInfo(String id) {
      permissionHelper.enforcePrivileges("monitor.desktop.read.permission.error", null,
            List.of(AdminPrivilege.POOL_VIEW));

      DesktopMonitorInfo desktopMonitorInfo = new DesktopMonitorInfo();
      try {
         PoolInformation poolInformation = DesktopTracker.getInstance()
               .getPoolInformationByObjectGuid(id)
               .orElseThrow(() -> new EntityNotFoundException("monitor.desktop.find.error", null, id));
         // An unknown id has already failed as not found at this point. RDS pools fail with an
         // unexpected-error key instead.
         if (InventoryUtil.getDesktopPoolType(poolInformation.getPoolType())
               == DesktopPoolEnums.DesktopPoolType.RDS) {
            throw new UnexpectedServerException("monitor.desktop.read.type.rds.error", null);
         }
         populateDesktopMonitorInfo(desktopMonitorInfo, poolInformation);
         return desktopMonitorInfo;
      } catch (DataLayerException e) {
         String errorMessage = "Unable to read Desktops";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("monitor.desktop.read.unexpected.error", null, e);
      }
   }

   /**
    * Populates the desktop monitor info from the pool information and computes its status.
    * Missing required apps are obtained from the TrackerStore.
    *
    * @param desktopMonitorInfo info to populate
    * @param poolInformation source pool information
    */
   private void populateDesktopMonitorInfo(DesktopMonitorInfo desktopMonitorInfo,
                                           PoolInformation poolInformation) {
      desktopMonitorInfo.setId(poolInformation.getDesktopPoolObjectGUID());
      desktopMonitorInfo.setName(poolInformation.getName());
      PoolType poolType = poolInformation.getPoolType();
      desktopMonitorInfo.setType(InventoryUtil.getDesktopPoolType(poolType));
      desktopMonitorInfo.setSource(InventoryUtil.getDesktopPoolSource(poolType));
      desktopMonitorInfo.setEnableAppRemoting(poolInformation.isApplicationRemotingEnabled());
      desktopMonitorInfo.setAccessGroupId(poolInformation.getAccessGroupObjectGUID());
      // DISABLED is set before status computation, which uses it to skip all further checks. That
      // includes the tracker-store read.
      if (poolInformation.isDisabled()) {
         desktopMonitorInfo.setStatus(DesktopMonitorEnums.DesktopStatus.DISABLED);
      }
      String provError = poolInformation.getVmProvError();
      Set<MachineInformation> machineInfos = poolInformation.getMachines();
      computeDesktopStatus(desktopMonitorInfo, provError, machineInfos);
   }

   private void computeDesktopStatus(DesktopMonitorInfo desktopMonitorInfo, String provError,
                                     Set<MachineInformation> machineInfos) {
      // Otherwise the status is still unset here, because the info object was freshly created by
      // the caller.
      if (desktopMonitorInfo.getStatus() == DesktopMonitorEnums.DesktopStatus.DISABLED) {
         return; // nothing else to do
      }
      updateDesktopStatus(desktopMonitorInfo, provError, machineInfos);
   }

   private void updateDesktopStatus(DesktopMonitorInfo desktopMonitorInfo, String provError,
                                    Set<MachineInformation> machineInfos) {
      // Status defaults to OK. A provisioning error on an automated pool overrides everything and
      // returns before the tracker store is read.
      desktopMonitorInfo.setStatus(DesktopMonitorEnums.DesktopStatus.OK);
      if (isAutomatedDesktopWithProvError(desktopMonitorInfo, provError)) {
         desktopMonitorInfo.setStatus(DesktopMonitorEnums.DesktopStatus.ERROR);
         return;
      }
      // One machine can add to the warning count twice, for drain mode and for missing apps. Only
      // whether either count is non-zero matters.
      int warnMachineCount = 0, errorMachineCount = 0;
      // retrieve health information from TrackerStore
      Map<String, String> missingAppsByMachineMap = populateTrackerStoreData(desktopMonitorInfo);
      for (MachineInformation machineInfo : machineInfos) {
         MachineEnums.MachineState state = getMachineState(machineInfo);
         if ((state == MachineEnums.MachineState.AGENT_DRAIN_UNTIL_RESTART) ||
             (state == MachineEnums.MachineState.AGENT_DRAIN_MODE)) {
            warnMachineCount++;
         }
         if (state == MachineEnums.MachineState.ERROR) {
            errorMachineCount++;
         }
         // REQUIRED APP MISSING
         if (missingAppsByMachineMap.containsKey(machineInfo.getNormalizedItemDn())) {
            String missingApps = missingAppsByMachineMap.get(machineInfo.getNormalizedItemDn());
            if (StringUtils.isNoneBlank(missingApps)) {  // Apps missing
               warnMachineCount++;
            }
         }
      }
      if (errorMachineCount > 0 || warnMachineCount > 0) {
         desktopMonitorInfo.setStatus(DesktopMonitorEnums.DesktopStatus.WARNING);
      }
   }

   private boolean isAutomatedDesktopWithProvError(DesktopMonitorInfo desktopMonitorInfo,
                                                   String provError) {
      return (desktopMonitorInfo.getType() == DesktopPoolEnums.DesktopPoolType.AUTOMATED &&
              !StringUtils.isEmpty(provError));
   }

   /**
    * Any other machine type maps to UNKNOWN, which never raises a warning.
    */
   private MachineEnums.MachineState getMachineState(MachineInformation machineInfo) {
      if (machineInfo instanceof VmInformation) {
         return MachineEntityDefinitionHelper.getVMState(
               (VmInformation) machineInfo,
               machineInfo.getPoolInformation(),
               machineInfo.getLastActiveSession(), false);
      } else if (machineInfo instanceof UnManagedMachineInformation) {
         return MachineHelper.getPMState(
               (UnManagedMachineInformation) machineInfo,
               machineInfo.getLastActiveSession());
      }
      return MachineEnums.MachineState.UNKNOWN;
   }

   /**
    * A missing tracker entry becomes EntityNotFoundException carrying the CN, so the whole request
    * fails rather than reporting OK.
    */
   private DALObjectStore.DALPartialObject getTrackerStorePO(String cn) {
      DALObjectStore.DALPartialObject trackerPO = null;
      try {
         trackerPO = trackerStore.get(cn);
      } catch (ObjectNotFound e) {
         LOGGER.debug("Object not found in tracker ", e);
         LOGGER.debug("Failed to get DesktopHealth information from TrackerStore for desktopCN:{} ", cn);
         throw new EntityNotFoundException("monitor.desktop.find.error", null, cn, e);
      }
      return trackerPO;
   }

   /**
    * Reads the desktop health information from the TrackerStore.
    *
    * @param desktopMonitorInfo desktop whose health information is read
    * @return missingAppsByMachineMap -> List of missing required apps for each machine
    */
   public Map<String, String> populateTrackerStoreData(DesktopMonitorInfo desktopMonitorInfo) {
      Map<String, String> missingAppsByMachineMap = null;
      DALObjectStore.DALPartialObject trackerStorePO =
            getTrackerStorePO(desktopMonitorInfo.getName().toUpperCase());
      if (trackerStorePO != null) {
         Integer appCountFromTrackerStore = (Integer) trackerStorePO.get(DesktopMonitorEntityDefinition.APP_COUNT);
         Integer machineCount = (Integer) trackerStorePO.get(DesktopMonitorEntityDefinition.MACHINE_COUNT);
         missingAppsByMachineMap = (Map<String, String>) trackerStorePO.get(DesktopMonitorEntityDefinition.MISSING_APPS_MAP);
         // Missing counts are only logged; they never change the status.
         if (appCountFromTrackerStore == null || machineCount == null) {
            LOGGER.debug("Failed to get health information for Desktop {} from TrackerStore",
                  desktopMonitorInfo.getName());
         }
         // Compare the TrackerStore machine count with the machines of the Desktop
         int desktopMachineCount =
               desktopPoolMachineHelper.countMachinesInDesktop(desktopMonitorInfo.getName());
         // A machine-count mismatch is only logged, and the status is unaffected.
         if (machineCount != null && (desktopMachineCount != machineCount.intValue())) {
            LOGGER.debug(
                  "MachineCount from TrackerStore health does not match with the number of "
                        + "Machines associated with Desktop");
         }
      }
      // This method never returns null. An empty map means no machine has missing apps.
      if (missingAppsByMachineMap == null) {
         missingAppsByMachineMap = new HashMap<>();
      }
      return missingAppsByMachineMap;
   }
}
