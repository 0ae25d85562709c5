/*
 * Builds monitoring views of RDS servers by reading server records from a multi-object store and
 * joining each with the health-tracker record of its farm. Each of the three public entry points
 * (list all servers, one server by id, servers of one farm) first builds a map from farm GUID to
 * tracker object, then turns each server record into an RDSServerMonitorInfo with details and a
 * computed status. Status comes from the server state plus the number of missing applications that
 * the tracker records under the server's normalized DN, counting only those that
 * ApplicationPoolUtil finds in an application pool of the farm. Data-layer failures are logged at
 * trace level and rethrown as UnexpectedServerException; an unknown server id becomes
 * EntityNotFoundException.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.model.OperatingSystemEnums.RDSServerOS;
import com.vmware.vdi.rest.common.model.OperatingSystemEnums.VMOperatingSystem;
import com.vmware.vdi.rest.inventory.entity.FarmEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.MachineEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition;
import com.vmware.vdi.rest.inventory.util.ApplicationPoolUtil;
import com.vmware.vdi.rest.inventory.util.RDSServerUtil;
import com.vmware.vdi.rest.monitor.entity.FarmMonitorEntityDefinition;
import com.vmware.vdi.rest.monitor.entity.RDSServerMonitorEntityDefinition;
import com.vmware.vdi.rest.monitor.model.RDSServerMonitorEnums.RDSServerState;
import com.vmware.vdi.rest.monitor.model.RDSServerMonitorEnums.RDSServerStatus;
import com.vmware.vdi.rest.monitor.model.RDSServerMonitorInfo;
import com.vmware.vdi.rest.monitor.model.RDSServerMonitorInfo.RDSServerMonitorDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This class gets the details of RDSServer for Monitoring.
 *
 */
@Service
public class RDSServerMonitorService {
   private static final Logger LOGGER = Logger.getLogger(RDSServerMonitorService.class);

   /**
    * Trace message shared by both catch branches of getRDSServerMonitorInfo.
    */
   private static final String OBJECT_NOT_FOUND_ERROR_MSG = "Unable to find the RDS Server";
   private final DALObjectStore rdsServerMultiObjectStore;
   private final DALObjectStore farmLdapStore;
   private final DALObjectStore farmTrackerStore;
   /**
    * Used for application-pool lookups when counting installed and missing applications; assigned
    * only in the constructor.
    */
   private ApplicationPoolUtil applicationPoolUtil;

   @Autowired
   public RDSServerMonitorService(final DefaultDALContext context,
                                  final ApplicationPoolUtil applicationPoolUtil) {
      // All three stores are resolved once from the DAL context at construction and reused by
      // every request.
      this.rdsServerMultiObjectStore =
         RDSServerMonitorEntityDefinition.RDSSERVER_MULTISTORE_ENTITY.getObjectStore(context);
      this.farmLdapStore = FarmMonitorEntityDefinition.FARM_LDAP_DEF.getObjectStore(context);
      this.farmTrackerStore = FarmMonitorEntityDefinition.FARM_HEALTH_TRACKER_DEF.getObjectStore(context);
      this.applicationPoolUtil = applicationPoolUtil;
   }

   /**
    * List all {@link RDSServerMonitorInfo}.
    *
    * @return list of {@link RDSServerMonitorInfo}
    */
   public List<RDSServerMonitorInfo> listRDSServerMonitorInfos() {
      final List<RDSServerMonitorInfo> rdsServerMonitorInfoList = new ArrayList<>();
      // try-with-resources closes the paged result even if building an entry throws part way
      // through.
      try (
         DALObjectStore.DALPagedResult pagedResult = this.rdsServerMultiObjectStore.list()) {
         // A null farm id makes getFarmIdTackerMap load trackers for every manual, automated and
         // instant-clone farm, so servers of any of those farms can find their tracker.
         populateRDSServerList(rdsServerMonitorInfoList, pagedResult, getFarmIdTackerMap(null));
      } catch (DataLayerException e) {
         final String errorMessage = "Unable to read RDS Servers";
         LOGGER.trace(errorMessage, e);
         // The message key selects the client-facing error text, and the data-layer exception is
         // kept as the cause.
         throw new UnexpectedServerException("monitor.rds-server.read.unexpected.error", null, e);

      }
      return rdsServerMonitorInfoList;
   }

   /**
    * Retrieve details of {@link RDSServerMonitorInfo} for passed Id.
    *
    * @param id
    *           unique id of the RDSServer
    *
    * @return {@link RDSServerMonitorInfo}
    */
   public RDSServerMonitorInfo getRDSServerMonitorInfo(final String id) {
      final RDSServerMonitorInfo rdsServerMonitorInfo = new RDSServerMonitorInfo();
      try {
         // An unknown GUID raises ObjectNotFound, which is caught first below so it maps to a
         // not-found response rather than the generic read error.
         final DALPartialObject po = this.rdsServerMultiObjectStore.getByObjectGUID(id);
         // The map is built only for this server's farm, costing one farm lookup and one tracker
         // lookup instead of scanning all farms.
         populateRDSServerMonitorInfo(rdsServerMonitorInfo, po, getFarmIdTackerMap(po
                  .get(RDSServerEntityDefinition.RDSSERVER_FARM_ID)));
         return rdsServerMonitorInfo;
      } catch (ObjectNotFound e) {
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, e);
         throw new EntityNotFoundException("monitor.rds-server.find.error", null, id, e);
      } catch (DataLayerException e) {
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, e);
         throw new UnexpectedServerException("monitor.rds-server.read.unexpected.error", null, e);
      }
   }



   /**
    * List {@link RDSServerMonitorInfo} for passed farmId.
    *
    * @param farmId
    *           farm id of Farm.
    *
    * @return list of {@link RDSServerMonitorInfo}
    */
   public List<RDSServerMonitorInfo> listRDSServerMonitorForFarm(final String farmId) {
      final List<RDSServerMonitorInfo> rdsServerMonitorInfoList = new ArrayList<>();
      // The farm id matches case-insensitively, so ids differing only in letter case select the
      // same servers.
      final AttrFilter attrFilter =
         AttrFilter.EqualsIgnoreCase(RDSServerEntityDefinition.RDSSERVER_FARM_ID, farmId);
      try (
         DALObjectStore.DALPagedResult pagedResult =
            this.rdsServerMultiObjectStore.filter(attrFilter)) {
         // The map holds only the requested farmId key, whose value is null when the farm or its
         // tracker cannot be found.
         populateRDSServerList(rdsServerMonitorInfoList, pagedResult, getFarmIdTackerMap(farmId));
      } catch (DataLayerException e) {
         final String errorMessage = "Unable to read RDS Servers";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("monitor.rds-server.read.unexpected.error", null, e);
      }
      return rdsServerMonitorInfoList;
   }


   /**
    * Populates the given rdsServerMonitorInfoList with derived RDS Servers from the pagedResult.
    */
   private void populateRDSServerList(final List<RDSServerMonitorInfo> rdsServerMonitorInfoList,
            final DALPagedResult pagedResult,
            final Map<String, DALPartialObject> farmIdTrackerMap) {
      // Each record becomes a new RDSServerMonitorInfo appended in the order the paged result
      // yields them.
      pagedResult.forEach(po -> {
         final RDSServerMonitorInfo rdsServerMonitorInfo = new RDSServerMonitorInfo();
         populateRDSServerMonitorInfo(rdsServerMonitorInfo, po, farmIdTrackerMap);
         rdsServerMonitorInfoList.add(rdsServerMonitorInfo);
      });
   }

   /**
    * Populates the passed {@link RDSServerMonitorInfo} with properties from PO.
    *
    * @param rdsServerMonitorInfo
    *           {@link RDSServerMonitorInfo}
    * @param po
    *           {@link DALPartialObject}
    * @param farmIdTrackerMap
    *           The map between Farm id and Farm Tracker PO
    */
   private void populateRDSServerMonitorInfo(final RDSServerMonitorInfo rdsServerMonitorInfo,
            final DALPartialObject po,
            final Map<String, DALPartialObject> farmIdTrackerMap) {
      rdsServerMonitorInfo.setId(po.get(RDSServerEntityDefinition.RDSSERVER_OBJECT_GUID));
      rdsServerMonitorInfo.setFarmId(po.get(RDSServerEntityDefinition.RDSSERVER_FARM_ID));
      rdsServerMonitorInfo.setName(po.get(RDSServerEntityDefinition.RDSSERVER_NAME));
      rdsServerMonitorInfo.setLoadPreference(po
               .get(RDSServerMonitorEntityDefinition.RDSSERVER_LOAD_PREFERENCE));
      // Load index is copied as an Integer, so a missing attribute stays null instead of
      // defaulting to zero.
      rdsServerMonitorInfo.setLoadIndex((Integer) po
               .get(RDSServerEntityDefinition.RDSSERVER_LOAD_INDEX));
      rdsServerMonitorInfo.setEnabled(po.get(RDSServerEntityDefinition.RDSSERVER_ENABLED));
      setSessionCount(rdsServerMonitorInfo, po);

      final RDSServerMonitorDetails details = new RDSServerMonitorDetails();
      details.setState((RDSServerState) po
               .get(RDSServerMonitorEntityDefinition.RDSSERVER_STATE));
      details.setAgentBuild((String) po.get(MachineEntityDefinition.MACHINE_AGENT_BUILD));
      details.setAgentVersion((String) po.get(MachineEntityDefinition.MACHINE_AGENT_VERSION));
      details.setMaxSessionsCountConfigured((Integer) po
               .get(RDSServerEntityDefinition.RDSSERVER_MAXIMUM_SESSIONS_LDAP));

      VMOperatingSystem osVersion;
      // The value from RDSServerUtil.getOSVersion is preferred; the stored OS version attribute is
      // read only when that returns null.
      final VMOperatingSystem osVersionFromCache = RDSServerUtil.getOSVersion(po);
      if (osVersionFromCache != null) {
         osVersion = osVersionFromCache;
      } else {
         osVersion = po.get(RDSServerEntityDefinition.RDSSERVER_OS_VERSION);
      }
      final String osLdapValue = osVersion.getLdapValue();
      // The OS is converted through its LDAP string value into the RDSServerOS enum used in the
      // response.
      details.setOperatingSystem(RDSServerOS.getValueOf(osLdapValue));
      // Details and farm id must be set before status is computed, because
      // determinseAndSetRDSServerStatus reads the state from getDetails() and looks up the tracker
      // by getFarmId().
      rdsServerMonitorInfo.setDetails(details);

      // The object id is passed rather than the GUID because missing-app entries are keyed by the
      // normalized DN derived from it.
      determinseAndSetRDSServerStatus(rdsServerMonitorInfo, po.getObjectId(), farmIdTrackerMap);
   }

   /**
    * Sets session count
    *
    * @param rdsServerMonitorInfo
    * @param po
    */
   private void setSessionCount(final RDSServerMonitorInfo rdsServerMonitorInfo,
                                final DALPartialObject po) {
      final Long numSessions = po.get(RDSServerEntityDefinition.RDSSERVER_SESSIONCOUNT);
      // A missing session count is reported as 0; a present Long is narrowed with intValue.
      final int sessionCount = numSessions == null ? 0 : numSessions.intValue();
      rdsServerMonitorInfo.setSessionCount(sessionCount);
   }

   /**
    * Populates FarmId and Farm Tracker DALPartialObject map
    *
    * @param farmId
    */
   private Map<String, DALPartialObject> getFarmIdTackerMap(final String farmId) {
      // Keys are farm GUIDs; values are tracker objects, or null when a farm has no tracker
      // record.
      final Map<String, DALPartialObject> farmIdTrackerMap = new HashMap<>();

      if (farmId == null) {
         final AttrFilter manualFarmFilter =
            AttrFilter.Equals(FarmEntityDefinition.FARM_SERVERPOOLTYPE,
               FarmEntityDefinition.FarmServerPoolTypeEnum.MANUAL_FARM_SERVERPOOLTYPE.getValue());

         final AttrFilter automatedFarmFilter =
            AttrFilter.Equals(FarmEntityDefinition.FARM_SERVERPOOLTYPE,
               FarmEntityDefinition.FarmServerPoolTypeEnum.AUTOMATED_LC_FARM_SERVERPOOLTYPE.getValue());

         final AttrFilter automatedICFarmFilter =
            AttrFilter.Equals(FarmEntityDefinition.FARM_SERVERPOOLTYPE,
               FarmEntityDefinition.FarmServerPoolTypeEnum.AUTOMATED_IC_FARM_SERVERPOOLTYPE.getValue());

         // Only farms of these three pool types are loaded, so servers of a farm of any other type
         // get no tracker from map.get and are judged with no missing apps.
         final AttrFilter farmFilter =
            AttrFilter.Or(manualFarmFilter, automatedFarmFilter, automatedICFarmFilter);
         try (
            DALObjectStore.DALPagedResult pagedResult = this.farmLdapStore.filter(farmFilter)) {
            for (final DALPartialObject po : pagedResult) {
               // The tracker store is keyed by the farm's object id, while the map is keyed by its
               // GUID, so both attributes are read from the same farm record.
               final DALPartialObject trackerPO = getFarmTracker(po.getObjectId());
               // A farm without a tracker is still added with a null value; a repeated GUID would
               // overwrite the earlier entry.
               farmIdTrackerMap.put(po.get(FarmEntityDefinition.OBJECT_GUID), trackerPO);
            }
         } catch (DataLayerException e) {
            final String errorMessage = "Unable to read Farms";
            LOGGER.trace(errorMessage, e);
            throw new UnexpectedServerException("monitor.farm.read.unexpected.error", null, e);
         }
      } else {
         // When the farm does not exist the key is still added with a null tracker, and status
         // falls back to LDAP application counts only.
         final DALPartialObject farmLdapPo = getFarmLdapPO(farmId);

         DALPartialObject trackerPO = null;
         if (farmLdapPo != null) {
            trackerPO = getFarmTracker(farmLdapPo.getObjectId());
         }
         farmIdTrackerMap.put(farmId, trackerPO);
      }

      return farmIdTrackerMap;
   }

   /**
    * Get Ldap PO corresponding to the Farm
    *
    * @param farmId
    * @return the Ldap PO, or null if not found
    */
   private DALPartialObject getFarmLdapPO(final String farmId) {
      DALPartialObject ldapPO = null;
      try {
         // ObjectNotFound is swallowed so callers get null rather than an exception for an unknown
         // farm.
         ldapPO = this.farmLdapStore.getByObjectGUID(farmId);
      } catch (ObjectNotFound e) {
         LOGGER.debug("Object not found in Ldap", e);
         LOGGER.debug("Failed to get farm object in ldap for id ", farmId);
      }

      return ldapPO;
   }

   /**
    * Get Tracker PO corresponding to the Farm
    *
    * @param farmObjectId
    * @return the Tracker PO, or null if not found
    */
   private DALPartialObject getFarmTracker(final String farmObjectId) {
      DALPartialObject trackerPO = null;
      try {
         // A missing tracker is not an error here; null tells the caller that no health data
         // exists for the farm.
         trackerPO = this.farmTrackerStore.get(farmObjectId);
      } catch (ObjectNotFound e) {
         LOGGER.debug("Failed to get FarmHealth information from TrackerStore for farmId:{} ",
            farmObjectId);
      }

      return trackerPO;
   }

   /**
    * Get the RDSServer status
    *
    * @param rdsServerState
    * @param installedAppCount
    * @param missingAppCount
    * @return
    */
   private RDSServerStatus getRDSServerHealth(final RDSServerState rdsServerState,
            final int installedAppCount,
            final int missingAppCount) {
      // ERROR is the result for any state not handled by the branches below.
      RDSServerStatus status = RDSServerStatus.ERROR;
      // checking if the RDS Server is disabled
      if (rdsServerState.equals(RDSServerState.DISABLED)
               || rdsServerState.equals(RDSServerState.DISABLE_IN_PROGRESS)) {
         // Disabled states win before any application count is considered.
         return RDSServerStatus.DISABLED;
      }

      // server is in drain mode
      if (rdsServerState.equals(RDSServerState.AGENT_DRAIN_MODE)
               || rdsServerState.equals(RDSServerState.AGENT_DRAIN_UNTIL_RESTART)) {
         // Drain modes report WARNING whatever the application counts are.
         return RDSServerStatus.WARNING;
      }
      // checking if the RDS Server is enabled, available/connected/disconnected
      else if (rdsServerState.equals(RDSServerState.AVAILABLE)
               || rdsServerState.equals(RDSServerState.CONNECTED)
               || rdsServerState.equals(RDSServerState.DISCONNECTED)) {
         // Example: with 5 installed apps, 0 missing gives OK, 2 missing gives WARNING, and 5 or
         // more missing gives ERROR; with 0 installed and 0 missing the result is OK.
         if (missingAppCount == 0) {
            status = RDSServerStatus.OK;
         } else if (missingAppCount < installedAppCount) {
            status = RDSServerStatus.WARNING;
         } else {
            status = RDSServerStatus.ERROR;
         }
      }

      return status;
   }

   /**
    * Determine the RDSServer status from the farm tracker information and set it.
    *
    * @param rdsServerMonitorInfo
    * @param objectID
    * @param farmIdTrackerMap
    */
   private void determinseAndSetRDSServerStatus(
      final RDSServerMonitorInfo rdsServerMonitorInfo, final String objectID,
      final Map<String, DALPartialObject> farmIdTrackerMap) {
      Map<String, String> missingAppsByRDSServerMap = null;
      Integer appCountFromTrackerStore = null;
      // The tracker is null when the farm is absent from the map or has no tracker record.
      final DALPartialObject trackerPO = farmIdTrackerMap.get(rdsServerMonitorInfo.getFarmId());
      if (trackerPO != null) {
         appCountFromTrackerStore = trackerPO.get(FarmMonitorEntityDefinition.APP_COUNT);
         missingAppsByRDSServerMap = trackerPO.get(FarmMonitorEntityDefinition.MISSING_APPS_MAP);

         // Missing tracker fields are only logged; the status is still computed, with the LDAP
         // application count and no missing apps.
         if (appCountFromTrackerStore == null || missingAppsByRDSServerMap == null) {
            LOGGER.debug("Failed to get health information for Farm {} from TrackerStore",
               rdsServerMonitorInfo.getFarmId());
         }
      }

      if (missingAppsByRDSServerMap == null) {
         // An empty map makes every server fall into the no-missing-apps branch below.
         missingAppsByRDSServerMap = new HashMap<>();
      }

      // The installed count always comes from LDAP; the tracker count is only compared against it
      // for logging.
      int installedAppCount = determineApplicationCount(rdsServerMonitorInfo.getFarmId(), appCountFromTrackerStore);
      final String rdsServerDN = RDSServerUtil.getRDSServerNormalizedDN(objectID);
      if (missingAppsByRDSServerMap.containsKey(rdsServerDN)) {
         final RDSServerState rdsServerState = rdsServerMonitorInfo.getDetails().getState();
         // Disabled servers are reported as DISABLED without parsing their missing-app list, the
         // same result getRDSServerHealth would return.
         if(rdsServerState.equals(RDSServerState.DISABLED) || rdsServerState.equals(RDSServerState.DISABLE_IN_PROGRESS)) {
            rdsServerMonitorInfo.setStatus(RDSServerStatus.DISABLED);
         } else {
            final String missingApps = missingAppsByRDSServerMap.get(rdsServerDN);
            // The entry is a pipe-separated list of executable paths, split with an escaped pipe
            // because split takes a regex; "a.exe|b.exe" yields two paths.
            final List<String> missingAppExes = Arrays.asList(missingApps.split("\\|"));
            // Only paths that still match an application in a pool of the farm count as missing,
            // so stale entries do not lower the status.
            final int missingAppCount = getMissingAppCount(rdsServerMonitorInfo.getFarmId(), missingAppExes);
            final RDSServerStatus rdsServerStatus =
               getRDSServerHealth(rdsServerState, installedAppCount, missingAppCount);
            rdsServerMonitorInfo.setStatus(rdsServerStatus);
         }
      } else {
         final RDSServerStatus rdsServerStatus =
            getRDSServerHealth(rdsServerMonitorInfo.getDetails().getState(), installedAppCount, 0);
         rdsServerMonitorInfo.setStatus(rdsServerStatus);
      }
   }

   /**
    * Count the missing application executables that belong to an application pool of the farm.
    *
    * @param farmId
    * @param missingAppExes
    * @return
    */
   private int getMissingAppCount(final String farmId, final List<String> missingAppExes) {
      int missingAppsCount = 0;
      for (final String missingAppExe : missingAppExes) {
         // Each list entry is checked on its own, so a path listed twice is counted twice.
         if (this.applicationPoolUtil.isApplicationInfoPresentByExePath(farmId, missingAppExe)) {
            missingAppsCount++;
         } else {
            LOGGER.debug("Application Pool could not be found in LDAP for appExePath: "
               + missingAppExe);
         }
      }
      return missingAppsCount;
   }

   /**
    * Determine the count of Application Pool for the provided Farm
    *
    * @param objectGuid
    * @param appCountFromTrackerStore
    *           - null if POs/information not available in TrackerStore
    * @return
    */
   public int determineApplicationCount(final String objectGuid, 
                                         final Integer appCountFromTrackerStore) {
      // The LDAP count is the value returned on every path; the tracker count only decides whether
      // a mismatch is logged.
      final int appCountFromLDAP =
         this.applicationPoolUtil.getApplicationCountAssociatedWithFarm(objectGuid);

      if (appCountFromTrackerStore == null) {
         return appCountFromLDAP;
      }
      // The Integer is unboxed for this comparison, and null was excluded above, so it compares
      // values rather than references.
      if (appCountFromTrackerStore != appCountFromLDAP) {
         LOGGER
            .debug("AppCount from TrackerStore health does not match with the number of Applications associated with Farm");
      }

      return appCountFromLDAP;
   }

}
