/*
 * Builds monitoring records for RDS farms from three sources: farm objects in a directory-backed
 * store, a farm health tracker store, and RDS server monitor records. Both public entry points
 * pass each farm object to populateFarmMonitorInfo, which fills in the name, id, type and source.
 * For enabled farms it then sets the application count and derives a status from the provisioning
 * error, per-server status and load index agreement. Data-layer failures become REST exceptions,
 * while a missing tracker object only causes the tracker count to be skipped.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.inventory.entity.FarmEntityDefinition;
import com.vmware.vdi.rest.inventory.model.FarmEnums;
import com.vmware.vdi.rest.inventory.util.ApplicationPoolUtil;
import com.vmware.vdi.rest.monitor.entity.FarmMonitorEntityDefinition;
import com.vmware.vdi.rest.monitor.model.FarmMonitorEnums;
import com.vmware.vdi.rest.monitor.model.FarmMonitorInfo;
import com.vmware.vdi.rest.monitor.model.RDSServerMonitorEnums;
import com.vmware.vdi.rest.monitor.model.RDSServerMonitorInfo;
import com.vmware.vdi.sessionclientapi.SDMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FarmMonitorService {

   private final static Logger LOGGER = Logger.getLogger(FarmMonitorService.class);
   private final static String OBJECT_NOT_FOUND_ERROR_MSG = "Unable to find the Farm";
   private ApplicationPoolUtil applicationPoolUtil;
   private RDSServerMonitorService rdsServerMonitorService;
   private final DALObjectStore farmLdapStore;
   private final DALObjectStore trackerStore;

   @Autowired
   public FarmMonitorService(final DefaultDALContext context,
                             final ApplicationPoolUtil applicationPoolUtil,
                             final RDSServerMonitorService rdsServerMonitorService)  {
      // Both stores are built once from the shared DAL context. The first holds the farm
      // configuration objects, and the second holds the health tracker objects read by
      // getTrackerStorePO.
      this.farmLdapStore = FarmMonitorEntityDefinition.FARM_LDAP_DEF.getObjectStore(context);
      this.trackerStore = FarmMonitorEntityDefinition.FARM_HEALTH_TRACKER_DEF.getObjectStore(context);
      this.applicationPoolUtil = applicationPoolUtil;
      this.rdsServerMonitorService = rdsServerMonitorService;
   }

   /**
    * A null farmId fetches every RDS server, otherwise only those of one farm.
    * computeAndSetFarmStatus filters by farm id again, so either list gives the same per-farm
    * result.
    */
   private List<RDSServerMonitorInfo> getRDSServerList(String farmId) {
      List<RDSServerMonitorInfo> rdsServerMonitorInfoList;
      if (farmId == null) {
         rdsServerMonitorInfoList = rdsServerMonitorService.listRDSServerMonitorInfos();
      } else {
         rdsServerMonitorInfoList = rdsServerMonitorService.listRDSServerMonitorForFarm(farmId);
      }
      return rdsServerMonitorInfoList;
   }

   public List<FarmMonitorInfo> listFarmMonitorInfos() {
      List<FarmMonitorInfo> farmMonitorInfoList = new ArrayList<>();

      // Only objects whose server pool type equals one of these three values are treated as farms.
      // Any other object in the store is not returned.
      final AttrFilter manualFarmFilter = AttrFilter.Equals(FarmEntityDefinition.FARM_SERVERPOOLTYPE, FarmEntityDefinition.FarmServerPoolTypeEnum.MANUAL_FARM_SERVERPOOLTYPE.getValue());
      final AttrFilter automatedFarmFilter = AttrFilter.Equals(FarmEntityDefinition.FARM_SERVERPOOLTYPE, FarmEntityDefinition.FarmServerPoolTypeEnum.AUTOMATED_LC_FARM_SERVERPOOLTYPE.getValue());
      final AttrFilter automatedICFarmFilter = AttrFilter.Equals(FarmEntityDefinition.FARM_SERVERPOOLTYPE, FarmEntityDefinition.FarmServerPoolTypeEnum.AUTOMATED_IC_FARM_SERVERPOOLTYPE.getValue());
      final AttrFilter farmFilter = AttrFilter.Or(new AttrFilter[]{manualFarmFilter, automatedFarmFilter, automatedICFarmFilter});

      // Try-with-resources closes the paged result even when populating a farm throws.
      try (DALObjectStore.DALPagedResult pagedResult = farmLdapStore.filter(farmFilter)) {
         // The full server list is read once, before the loop, so every farm reuses it instead of
         // triggering one server query per farm.
         final List<RDSServerMonitorInfo> rdsServerList = getRDSServerList(null);
         pagedResult.forEach(po -> {
            final FarmMonitorInfo farmMonitorInfo = new FarmMonitorInfo();
            populateFarmMonitorInfo(farmMonitorInfo, po, rdsServerList);
            farmMonitorInfoList.add(farmMonitorInfo);
         });
      } catch (DataLayerException e) {
         String errorMessage = "Unable to read Farms";
         LOGGER.trace(errorMessage, e);
         // The cause is only traced, and callers receive a generic server error carrying a message
         // key.
         throw new UnexpectedServerException("monitor.farm.read.unexpected.error", null, e);
      }
      return farmMonitorInfoList;
   }

   public FarmMonitorInfo getFarmMonitorInfo(String id) {
      final FarmMonitorInfo farmMonitorInfo = new FarmMonitorInfo();

      try {
         // An unknown GUID surfaces as EntityNotFoundException carrying the id. Any other
         // data-layer failure becomes a generic server error.
         DALObjectStore.DALPartialObject ldapPO = farmLdapStore.getByObjectGUID(id);
         populateFarmMonitorInfo(farmMonitorInfo, ldapPO, getRDSServerList(id));
      } catch (ObjectNotFound e) {
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, e);
         throw new EntityNotFoundException("monitor.farm.find.error", null, id, e);
      } catch (DataLayerException e) {
         LOGGER.trace(OBJECT_NOT_FOUND_ERROR_MSG, e);
         throw new UnexpectedServerException("monitor.farm.find.error", null, e);
      }
      return farmMonitorInfo;
   }

   /**
    * Fills and returns the same instance it was given. Disabled farms stop early, so their
    * application count, server count and tracker lookup are left unset.
    */
   private FarmMonitorInfo populateFarmMonitorInfo(final FarmMonitorInfo farmMonitorInfo,
                                                   final DALObjectStore.DALPartialObject ldapPO,
                                                   final List<RDSServerMonitorInfo> rdsServerList) {
      farmMonitorInfo.setName((String) ldapPO.get(FarmEntityDefinition.FARM_NAME));
      farmMonitorInfo.setId((String) ldapPO.get(FarmEntityDefinition.OBJECT_GUID));

      FarmMonitorInfo.FarmMonitorDetails details = new FarmMonitorInfo.FarmMonitorDetails();
      // Converts the inventory farm type to the monitor enum by constant name. Enum.valueOf throws
      // IllegalArgumentException if the monitor enum lacks that name.
      details.setType(FarmMonitorEnums.FarmType.valueOf(((FarmEnums.FarmType) ldapPO.get(FarmEntityDefinition.FARM_TYPE)).toString()));
      details.setSource((FarmMonitorEnums.FarmSource) ldapPO.get(FarmMonitorEntityDefinition.FARM_SOURCE));

      farmMonitorInfo.setDetails(details);

      if (!isFarmEnabled(ldapPO)) {
         farmMonitorInfo.setStatus(FarmMonitorEnums.FarmStatus.DISABLED);
         return farmMonitorInfo;
      }
      populateFarmMonitorTrackerInfo(farmMonitorInfo, ldapPO, rdsServerList);
      return farmMonitorInfo;
   }

   private void populateFarmMonitorTrackerInfo(final FarmMonitorInfo farmMonitorInfo,
                                               final DALObjectStore.DALPartialObject ldapPO, List<RDSServerMonitorInfo> rdsServerList) {
      Integer appCountFromTrackerStore = null;

      // Tracker objects are keyed by the upper-cased object id of the farm. A missing tracker
      // object yields null here rather than an exception.
      DALObjectStore.DALPartialObject trackerPO = getTrackerStorePO(ldapPO.getObjectId().toUpperCase());
      if (trackerPO != null) {
         appCountFromTrackerStore = (Integer) trackerPO.get(FarmMonitorEntityDefinition.APP_COUNT);
         if (appCountFromTrackerStore == null) {
            LOGGER.debug("Failed to get health information for Farm {} from TrackerStore", farmMonitorInfo.getId());
         }
      }

      // The tracker count only feeds a mismatch log. The stored count always comes from the
      // application pools linked to the farm.
      int installedAppCount = determineApplicationCount(farmMonitorInfo.getId(), appCountFromTrackerStore);
      farmMonitorInfo.setApplicationCount(installedAppCount);

      String provError = (String) ldapPO.get(FarmEntityDefinition.VM_PROV_ERROR);
      // The threshold cast is unboxed, so the farm object must carry this attribute.
      int serverErrorThreshold = getServerErrorThreshold(ldapPO);

      if (isFarmEnabled(ldapPO)) {
         computeAndSetFarmStatus(farmMonitorInfo, serverErrorThreshold, provError, rdsServerList);
      } else {
         farmMonitorInfo.setStatus(FarmMonitorEnums.FarmStatus.DISABLED);
      }
   }

   /**
    * Returns null when the tracker has no object for this name. Other data-layer failures are not
    * caught here.
    */
   private DALObjectStore.DALPartialObject getTrackerStorePO(final String cn) {
      DALObjectStore.DALPartialObject trackerPO = null;

      try {
         trackerPO = trackerStore.get(cn);
      } catch(ObjectNotFound e) {
         LOGGER.debug("Object not found in tracker ", e);
         LOGGER.debug("Failed to get FarmHealth information from TrackerStore for farmCN:{} ", cn);
      }

      return trackerPO;
   }

   /**
    * Always returns the count from applicationPoolUtil. For example, a tracker count of 5 against
    * 4 associated applications logs a debug message and returns 4, and a null tracker count
    * returns 4 without logging.
    */
   public int determineApplicationCount(final String objectGuid, final Integer appCountFromTrackerStore) {
      int appCountFromLDAP = applicationPoolUtil.getApplicationCountAssociatedWithFarm(objectGuid);
      if (appCountFromTrackerStore == null) {
         return appCountFromLDAP;
      }

      // Integer compared with int unboxes, so this is a numeric comparison, not a reference
      // comparison.
      if (appCountFromTrackerStore != appCountFromLDAP) {
         LOGGER.debug("AppCount from TrackerStore health does not match with the number of Applications associated with Farm");
      }

      return appCountFromLDAP;
   }

   private boolean isFarmEnabled(final DALObjectStore.DALPartialObject ldapPO) {
      return (Boolean) ldapPO.get(FarmEntityDefinition.FARM_ENABLED);
   }

   private int getServerErrorThreshold(final DALObjectStore.DALPartialObject ldapPO) {
      return (Integer) ldapPO.get(FarmEntityDefinition.FARMINFO_SERVER_ERROR_THRESHOLD);
   }

   /**
    * Status starts at OK and can only be lowered to WARNING or ERROR. The first rule that matches
    * returns.
    */
   private void computeAndSetFarmStatus(FarmMonitorInfo farmMonitorInfo, int serverErrorThreshold,
                                        String provError, List<RDSServerMonitorInfo> rdsServerMonitorInfoList) {
      int warnRDSServerCount = 0, errorRDSServerCount = 0;
      farmMonitorInfo.setStatus(FarmMonitorEnums.FarmStatus.OK);

      // An automated farm with any non-blank provisioning error is ERROR at once. Its servers are
      // not counted and rdsServerCount stays unset.
      if (farmMonitorInfo.getDetails().getType().equals(FarmMonitorEnums.FarmType.AUTOMATED) && !RestStringUtils.isBlank(provError)) {
         farmMonitorInfo.setStatus(FarmMonitorEnums.FarmStatus.ERROR);
         return;
      }

      // Servers without a farm id are dropped, and ids match case-insensitively.
      List<RDSServerMonitorInfo> rdsServerMonitorList = rdsServerMonitorInfoList.stream()
              .filter(rds -> Objects.nonNull(rds.getFarmId()))
              .filter(rds -> rds.getFarmId().equalsIgnoreCase(farmMonitorInfo.getId())).collect(Collectors.toList());
      // A farm with no matching servers keeps OK and leaves rdsServerCount unset.
      if (rdsServerMonitorList == null || rdsServerMonitorList.isEmpty()) {
         return;
      }
      farmMonitorInfo.setRdsServerCount(rdsServerMonitorList.size());
      // Each server's load index is compared with DISABLE_INDEX, and the first server's result is
      // the reference. If any later server differs from it, the load index is marked as
      // mismatched.
      boolean isLoadIndexUnknownForFirstServer = SDMessage.RDSH_LB_SETTINGS.DISABLE_INDEX.getValue() == rdsServerMonitorList.get(0).getLoadIndex();
      boolean loadIndexMismatch = false;
      for (RDSServerMonitorInfo rdsServerMonitorInfo : rdsServerMonitorList) {
         if (rdsServerMonitorInfo.getStatus().equals(RDSServerMonitorEnums.RDSServerStatus.WARNING)) {
            ++warnRDSServerCount;
         } else if(rdsServerMonitorInfo.getStatus().equals(RDSServerMonitorEnums.RDSServerStatus.ERROR)) {
            ++errorRDSServerCount;
         }

         boolean isLoadIndexUnknownForCurServer = SDMessage.RDSH_LB_SETTINGS.DISABLE_INDEX.getValue() == rdsServerMonitorInfo.getLoadIndex();
         // Once a mismatch is found, the flag stays set for the rest of the loop.
         if (!loadIndexMismatch && isLoadIndexUnknownForFirstServer != isLoadIndexUnknownForCurServer) {
            loadIndexMismatch = true;
         }
      }

      // ERROR needs strictly more error servers than the threshold. With a threshold of 1, two
      // error servers give ERROR, while one error server gives WARNING. With no error or warning
      // servers, a load index mismatch still gives WARNING.
      if(errorRDSServerCount > serverErrorThreshold) {
         farmMonitorInfo.setStatus(FarmMonitorEnums.FarmStatus.ERROR);
         return;
      } else if(errorRDSServerCount > 0 || warnRDSServerCount > 0) {
         farmMonitorInfo.setStatus(FarmMonitorEnums.FarmStatus.WARNING);
         return;
      } else if (loadIndexMismatch) {
         farmMonitorInfo.setStatus(FarmMonitorEnums.FarmStatus.WARNING);
      }
   }
}
