/*
 * Serves the REST inventory operations on RDS servers: listing and reading through versioned read
 * helpers, register, update, delete, bulk recover, prefix-availability checks and agent upgrade
 * task handling. The mutating methods check privileges, resolve the server by object GUID in a DAL
 * object store, and check farm membership through the desktop tracker's machine information keyed
 * by the server's machine DN. Only then do they write or trigger an action. A successful change
 * ends by emitting an event carrying the server id and display name. Data-layer failures met here
 * are translated into REST not-found or unexpected-server exceptions.
 */
package com.vmware.vdi.rest.inventory.service;

import static com.vmware.vdi.admin.be.roles.AdminPrivilege.DESKTOP_MAINTENANCE;
import static com.vmware.vdi.admin.be.roles.AdminPrivilege.DESKTOP_MANAGEMENT;
import static com.vmware.vdi.admin.be.roles.AdminPrivilege.DESKTOP_VIEW;
import static com.vmware.vdi.admin.be.roles.AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT;
import static com.vmware.vdi.admin.be.roles.AdminPrivilege.GLOBAL_DESKTOP_REGISTER;
import static com.vmware.vdi.admin.be.roles.AdminPrivilege.POOL_MANAGEMENT;
import static com.vmware.vdi.admin.be.roles.AdminPrivilege.POOL_VIEW;
import static com.vmware.vdi.events.enums.EventType.VLSI_RDSSERVER_DELETED;
import static com.vmware.vdi.events.enums.EventType.VLSI_RDSSERVER_RECOVERY_REQUESTED;
import static com.vmware.vdi.events.enums.EventType.VLSI_RDSSERVER_REGISTERED;
import static com.vmware.vdi.events.enums.EventType.VLSI_RDSSERVER_UPDATED;
import static com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition.FARM_ENTITY;
import static com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition.LDAP_RDSSERVER_INFO_ENTITY;
import static com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition.RDSSERVER_ENABLED;
import static com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition.RDSSERVER_INFO_ENTITY;
import static com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition.RDSSERVER_INFO_ENTITY_V2;
import static com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition.RDSSERVER_MAXIMUM_SESSIONS_LDAP;
import static com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition.RDSSERVER_NAME;
import static com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition.RDSSERVER_OBJECT_GUID;
import static com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition.RDSSERVER_SESSIONCOUNT;
import static com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition.RDSSERVER_TYPE;
import static com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition.UPDATE_RDSSERVER_ENTITY;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult.FeatureFlag;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.IVMControlProvider;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.exception.InsufficientPermissionException;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.helper.PermissionHelper.ResourceType;
import com.vmware.vdi.rest.common.entity.EntityDefinition;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;
import com.vmware.vdi.rest.common.utils.DiffUtils;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.LicenseHelper;
import com.vmware.vdi.rest.config.helper.SettingsHelper;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.RDSServerEntityDefinition;
import com.vmware.vdi.rest.inventory.helper.AgentAutoUpgradeHelper;
import com.vmware.vdi.rest.inventory.helper.InventoryHelper;
import com.vmware.vdi.rest.inventory.helper.NameAvailabilityHelper;
import com.vmware.vdi.rest.inventory.helper.RDSServerInfoReadOperationV1;
import com.vmware.vdi.rest.inventory.helper.RDSServerInfoReadOperationV2;
import com.vmware.vdi.rest.inventory.helper.RegistrationHelper;
import com.vmware.vdi.rest.inventory.model.AgentUpgradeSpec;
import com.vmware.vdi.rest.inventory.model.AgentUpgradeTaskInfoV2;
import com.vmware.vdi.rest.inventory.model.AgentUpgradeTaskResponseInfo;
import com.vmware.vdi.rest.inventory.model.MachineEnums;
import com.vmware.vdi.rest.inventory.model.NameAvailabilityInfo;
import com.vmware.vdi.rest.inventory.model.RDSServerEnums.MaxSessionTypeConfigured;
import com.vmware.vdi.rest.inventory.model.RDSServerInfo;
import com.vmware.vdi.rest.inventory.model.RDSServerInfoV2;
import com.vmware.vdi.rest.inventory.model.RDSServerRegisterInfo;
import com.vmware.vdi.rest.inventory.model.RDSServerRegisterSpec;
import com.vmware.vdi.rest.inventory.model.RDSServerUpdateSpec;
import com.vmware.vdi.rest.inventory.util.InventoryUtil;
import com.vmware.vdi.rest.inventory.util.RDSServerUtil;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.builder.DiffResult;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

/**
 * Provides read, update, delete, register, recover and agent upgrade operations for RDS Servers.
 *
 */
@Component
public class RDSServerService {

   private static final Logger LOG = Logger.getLogger(RDSServerService.class);

   private static final String NOT_FOUND_ERROR_MESSAGE = "Unable to find the specified RDS Server";

   private static final String UNEXPECTED_EXCEPTION_MESSAGE = "An unexpected error occurred while fetching the specified RDS Server";

   private static final String UNEXPECTED_DELETE_EXCEPTION = "Unable to delete the RDS Server entity";

   public static final String READ_RDS_SERVER_ENTITY_ERROR = "Unable to read the requested rds server entity";

   public static final String UNEXPECTED_RECOVER_ERROR = "Unexpected Exception occurred during recover RDS Server";

   public static final String ROOT_FOLDER_DN = "OU=Groups,DC=vdi,DC=vmware,DC=int";

   private final AgentAutoUpgradeHelper agentAutoUpgradeHelper;

   /**
    * Store that server records are read from for lookups, permission checks and both read helpers;
    * the type, GUID, name and session count used below all come from objects fetched here.
    */
   private final DALObjectStore rdsServerObjectStore;

   /**
    * Used only by the V2 read helper; nothing else in this class touches it.
    */
   private final DALObjectStore rdsServerTrackerStore;

   /**
    * Store that update writes through and delete removes from; update reads its farm check,
    * validation and changes from objects of this store rather than the read store.
    */
   private final DALObjectStore ldapObjectStore;

   /**
    * Farm store handed to both read helpers.
    */
   private final DALObjectStore farmObjectStore;

   private final RestEventLogger restEventLogger;

   private final SettingsHelper settingsHelper;

   private final RegistrationHelper registrationHelper;

   private final PermissionHelper permissionHelper;

   private final NameAvailabilityHelper nameAvailabilityHelper;

   private final LicenseHelper licenseHelper;

   /**
    * Both read helpers share the server and farm stores built in the constructor and receive the
    * permission helper.
    */
   private final RDSServerInfoReadOperationV1<RDSServerInfo> rdsServerInfoReadOperationV1;

   private final RDSServerInfoReadOperationV2<RDSServerInfoV2> rdsServerInfoReadOperationV2;

   /**
    * Every object store is derived from an entity definition against the same DAL context. The
    * tracker store is assigned before the V2 helper is built because that helper takes it as an
    * argument.
    */
   @Autowired
   public RDSServerService(AgentAutoUpgradeHelper agentAutoUpgradeHelper, DefaultDALContext context,
            VDIContext vdiContext, DalFilterHelper dalFilterHelper, SettingsHelper settingsHelper,
            RegistrationHelper registrationHelper, RestEventLogger restEventLogger,
            PermissionHelper permissionHelper, NameAvailabilityHelper nameAvailabilityHelper,
            InventoryHelper inventoryHelper, LicenseHelper licenseHelper) {
      this.agentAutoUpgradeHelper = agentAutoUpgradeHelper;
      this.rdsServerObjectStore = RDSSERVER_INFO_ENTITY.getObjectStore(context);
      this.ldapObjectStore = LDAP_RDSSERVER_INFO_ENTITY.getObjectStore(context);
      this.farmObjectStore = FARM_ENTITY.getObjectStore(context);
      this.settingsHelper = settingsHelper;
      this.registrationHelper = registrationHelper;
      this.restEventLogger = restEventLogger;
      this.permissionHelper = permissionHelper;
      this.nameAvailabilityHelper = nameAvailabilityHelper;
      this.licenseHelper = licenseHelper;
      this.rdsServerInfoReadOperationV1 = new RDSServerInfoReadOperationV1<>(vdiContext, rdsServerObjectStore, farmObjectStore,
                                                                             inventoryHelper, dalFilterHelper, permissionHelper);
      this.rdsServerTrackerStore = RDSSERVER_INFO_ENTITY_V2.getObjectStore(context);
      this.rdsServerInfoReadOperationV2 = new RDSServerInfoReadOperationV2<>(vdiContext, rdsServerObjectStore, farmObjectStore,
                                                                             rdsServerTrackerStore, inventoryHelper, dalFilterHelper,
                                                                             permissionHelper);
   }

   /**
    * Reads delegate entirely to the helpers; any permission filtering is up to them.
    */
   public List<RDSServerInfo> listRDSServers() {
      return rdsServerInfoReadOperationV1.listRDSServers();
   }

   public RDSServerInfo getRDSServer(String id) {
      return rdsServerInfoReadOperationV1.getRDSServerInfo(id);
   }

   /**
    * The V2 variant is built with the tracker store in addition to the server and farm stores.
    */
   public List<RDSServerInfoV2> listRDSServersV2() {
      return rdsServerInfoReadOperationV2.listRDSServers();
   }

   public RDSServerInfoV2 getRDSServerV2(String id) {
      return rdsServerInfoReadOperationV2.getRDSServerInfo(id);
   }

   /**
    * Since && binds tighter than ||, this is (global-config holder AND server type is unmanaged
    * machine) OR at least one listed privilege on the server's GUID as a managed-machine resource.
    * Example: a global-config admin without pool rights passes for an unmanaged server, but for a
    * managed one must still hold a listed privilege.
    */
   private boolean hasPermission(DALPartialObject po, boolean hasGlobalConfigPermission, List<AdminPrivilege> privileges) {
      return hasGlobalConfigPermission
              && MachineEnums.MachineType.UNMANAGED_MACHINE.equals(MachineEnums.MachineType.getValueOf((String) po.get(RDSSERVER_TYPE)))
              || permissionHelper.checkAtLeastOnePrivilegeForResourceId((String) po.get(RDSSERVER_OBJECT_GUID), ResourceType.MANAGED_MACHINE,
                                                                        privileges);
   }

   /**
    * Order: global privilege flag, lookup, farm membership, permission, OS or farm validation,
    * then delete and event. A server that exists but belongs to no farm is reported as not found,
    * not as forbidden.
    */
   public void deleteRDSServer(String id) {
      try {
            // Computed once up front and passed to hasPermission, which uses it only for unmanaged
            // servers.
            boolean hasGlobalConfigManagePrivileges = permissionHelper.checkPrivileges(List.of(GLOBAL_CONFIG_MANAGEMENT));
            final DALPartialObject po = findRDSServerPO(id);
            if (!isRDSServerPartOfFarm(po)) {
               LOG.debug(NOT_FOUND_ERROR_MESSAGE);
               throw new EntityNotFoundException("inventory.rds-server.find.error", null, id);
            } else if (!hasPermission(po, hasGlobalConfigManagePrivileges, List.of(DESKTOP_MANAGEMENT, POOL_MANAGEMENT))) {
               permissionHelper.handleInsufficientPermissionError("inventory.rds-server.delete.permission.error",
                                                                  null, id);
            }
            validateRDSServer(po);
            // Deletes by GUID from the LDAP store, not the read store the object came from; the
            // name for the event was already read into po, so it remains available after deletion.
            ldapObjectStore.deleteByObjectGUID(id);
            sendEvent(VLSI_RDSSERVER_DELETED, id, (String) po.get(RDSSERVER_NAME));
      } catch (DataLayerException e) {
         // Lookup errors are already converted inside findRDSServerPO, so this catch covers the
         // DAL calls made directly here, chiefly the delete.
         LOG.debug(UNEXPECTED_DELETE_EXCEPTION, e);
         throw new UnexpectedServerException("inventory.rds-server.delete.unexpected.error", null, e);
      }
   }

   /**
    * Requires the global desktop-register privilege with no resource scope; the event uses the id
    * returned by registration together with the DNS name from the request.
    */
   public RDSServerRegisterInfo registerRDSServer(RDSServerRegisterSpec rdsServerRegisterSpec) {
      permissionHelper.enforcePrivileges("inventory.rds-server.register.permission.error", null, null,
                                         List.of(GLOBAL_DESKTOP_REGISTER));
      RDSServerRegisterInfo registerInfo = registrationHelper.registerRDSServer(rdsServerRegisterSpec.getDnsName(),
                                                                                rdsServerRegisterSpec.getOperatingSystem(),
                                                                                rdsServerRegisterSpec.getFarmId(),
                                                                                rdsServerRegisterSpec.getDescription());
      sendEvent(VLSI_RDSSERVER_REGISTERED, registerInfo.getId(), rdsServerRegisterSpec.getDnsName());
      return registerInfo;
   }

   /**
    * Unlike delete, the same GUID is read twice: from the read store for the permission check and
    * from the LDAP store for farm check, validation and the write. Either lookup failing with
    * ObjectNotFound becomes a not-found error.
    */
   public void updateRDSServer(String id, RDSServerUpdateSpec rdsServerUpdateSpec) {
      try {
         boolean hasGlobalConfigManagePrivileges = permissionHelper.checkPrivileges(List.of(GLOBAL_CONFIG_MANAGEMENT));
         final DALPartialObject rdsServerPo = rdsServerObjectStore.getByObjectGUID(id);
         final DALPartialObject po = ldapObjectStore.getByObjectGUID(id);
         if (!isRDSServerPartOfFarm(po)) {
            LOG.debug(NOT_FOUND_ERROR_MESSAGE);
            throw new EntityNotFoundException("inventory.rds-server.find.error", null, id);
         } else if (!hasPermission(rdsServerPo, hasGlobalConfigManagePrivileges,
               List.of(DESKTOP_MANAGEMENT, POOL_MANAGEMENT))) {
            permissionHelper.handleInsufficientPermissionError("inventory.rds-server.update.permission.error",
                                                               null, id);
         }
         validateRDSServer(po);
         // Snapshot taken before any set call so the update event can compare the old state with
         // the request.
         RDSServerInfo preUpdateInfo = getRDSServer(id);
         // Enabled is always overwritten from the spec; the maximum-sessions attribute follows the
         // rules in updateMaxSessionsConfigured.
         po.set(RDSSERVER_ENABLED, rdsServerUpdateSpec.isEnabled());
         updateMaxSessionsConfigured(po, rdsServerUpdateSpec);
         // Removed from the partial object before write so the stored GUID attribute is not sent
         // along with the changes.
         po.remove(EntityDefinition.OBJECT_GUID_STORED);
         po.write();
         sendUpdateEvent(preUpdateInfo, rdsServerUpdateSpec);
      } catch (ObjectNotFound e) {
         LOG.debug(NOT_FOUND_ERROR_MESSAGE, e);
         throw new EntityNotFoundException("inventory.rds-server.find.error", null, id, e);
      } catch (DataLayerException e) {
         // Other data-layer failures from the reads or the write are reported under the read error
         // key.
         LOG.debug(UNEXPECTED_EXCEPTION_MESSAGE, e);
         throw new UnexpectedServerException("inventory.rds-server.read.unexpected.error", null, e);
      }
   }

   /**
    * A folder-level privilege check guards the whole call, then each id is handled independently
    * and gets its own response entry, so one failure does not stop the rest. An empty set yields
    * an empty list, though the privilege and controller checks still run.
    */
   public List<BulkItemResponseInfo> recoverRDSServers(Set<String> rdsServerIds) {
      permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("inventory.rds-server.recover.permission.error",
                                                             null, null,
                                                             List.of(DESKTOP_MANAGEMENT, POOL_MANAGEMENT));
      List<BulkItemResponseInfo> responses = new ArrayList<>();
      // Fetched once before the loop; if no controller exists the whole request fails with an
      // unexpected-server error and no item is attempted.
      IVMControlProvider vmController = getVmController();
      for (String rdsServerId : rdsServerIds) {
         try {
            DALPartialObject rdsServerPo = findRDSServerPO(rdsServerId);
            // Per-item check: a privilege on some folder is not enough, the caller needs one of
            // them on this server.
            permissionHelper.enforceAtLeastOnePrivilegeForResourceId("inventory.rds-server.recover.permission.error",
                                                                     null, rdsServerId,
                                                                     ResourceType.MANAGED_MACHINE,
                                                                     List.of(DESKTOP_MANAGEMENT, POOL_MANAGEMENT));
            // Both checks run before the resync: the server must belong to an automated
            // instant-clone farm and have no sessions; either failure becomes a 400 for this id
            // only.
            validateRDSServerIsAutomatedICPoolType(rdsServerPo);
            checkForSessions(rdsServerPo);
            String rdsServerDN = LocalLDAPObjectStoreFactories.MACHINE.getDN(rdsServerPo.getObjectId());
            // Resync targets the machine DN built from the object id, with the second argument
            // passed as true.
            vmController.resyncVm(rdsServerDN, true);
            sendEvent(VLSI_RDSSERVER_RECOVERY_REQUESTED, rdsServerId, (String) rdsServerPo.get(RDSSERVER_NAME));
            responses.add(new BulkItemResponseInfo(rdsServerId, HttpStatus.OK));
         } catch (EntityNotFoundException e) {
            responses.add(new BulkItemResponseInfo(rdsServerId, HttpStatus.NOT_FOUND, e));
         } catch (BadPayloadException e) {
            responses.add(new BulkItemResponseInfo(rdsServerId, HttpStatus.BAD_REQUEST, e));
         } catch (InsufficientPermissionException e) {
            responses.add(new BulkItemResponseInfo(rdsServerId, HttpStatus.FORBIDDEN, e));
         } catch (Exception e) {
            LOG.error(UNEXPECTED_RECOVER_ERROR, e);
            // Unlike the other branches, this response is built from a message key with the id as
            // argument instead of wrapping the caught exception.
            responses.add(new BulkItemResponseInfo("inventory.rds-server.recover.unexpected.error", null,
                                                   rdsServerId, HttpStatus.INTERNAL_SERVER_ERROR));
         }
      }
      return responses;
   }

   /**
    * Event attributes come from the pre-update snapshot; the snapshot is diffed against the spec
    * under the update entity definition and the diff result is passed to createAndSendEvents.
    */
   private void sendUpdateEvent(RDSServerInfo preUpdateInfo, RDSServerUpdateSpec rdsServerUpdateSpec) {
      Map<EventAttribute, String> attrs = new EnumMap<>(EventAttribute.class);
      attrs.put(EventAttribute.PROP_RDSSERVER_ID, preUpdateInfo.getId());
      attrs.put(EventAttribute.PROP_RDSSERVER_DISPLAY_NAME, preUpdateInfo.getName());
      rdsServerUpdateSpec.setEnabled(preUpdateInfo.isEnabled());
      DiffResult diffResult = DiffUtils.diff(preUpdateInfo, rdsServerUpdateSpec, UPDATE_RDSSERVER_ENTITY);
      restEventLogger.createAndSendEvents(VLSI_RDSSERVER_UPDATED, attrs, diffResult);
   }

   /**
    * Mapping: null or UNCONFIGURED clears the attribute by setting null; UNLIMITED stores
    * Integer.MAX_VALUE (2147483647); LIMITED stores the configured count as given; any other type
    * leaves the attribute as read. Example: LIMITED with count 25 writes 25, while for UNLIMITED
    * the count is ignored.
    */
   private void updateMaxSessionsConfigured(DALPartialObject po, RDSServerUpdateSpec rdsServerUpdateSpec) {
      if (rdsServerUpdateSpec.getMaxSessionsTypeConfigured() != null
          && !MaxSessionTypeConfigured.UNCONFIGURED.equals(rdsServerUpdateSpec.getMaxSessionsTypeConfigured())) {
         if (MaxSessionTypeConfigured.UNLIMITED.equals(rdsServerUpdateSpec.getMaxSessionsTypeConfigured())) {
            po.set(RDSSERVER_MAXIMUM_SESSIONS_LDAP, Integer.MAX_VALUE);
         } else if (MaxSessionTypeConfigured.LIMITED.equals(rdsServerUpdateSpec.getMaxSessionsTypeConfigured())) {
            po.set(RDSSERVER_MAXIMUM_SESSIONS_LDAP, rdsServerUpdateSpec.getMaxSessionsCountConfigured());
         }
      } else {
         po.set(RDSSERVER_MAXIMUM_SESSIONS_LDAP, null);
      }
   }

   /**
    * A null default provider from the desktop tracker is reported as an unexpected-server error up
    * front rather than failing later inside the loop.
    */
   private IVMControlProvider getVmController() {
      IVMControlProvider vmController = DesktopTracker.getDefaultControlProvider();
      if (vmController == null) {
         throw new UnexpectedServerException("inventory.rds-server.connection.server.unexpected.error",
                                             (Object[]) null);
      }
      return vmController;
   }

   /**
    * A null count counts as no sessions; any non-zero value, for example 3, rejects recovery with
    * a bad-payload error.
    */
   private void checkForSessions(DALPartialObject rdsServerPo) {
      Long sessionCount = (Long) rdsServerPo.get(RDSSERVER_SESSIONCOUNT);
      if (sessionCount != null && sessionCount != 0L) {
         throw new BadPayloadException("inventory.rds-server.session.already.exist.error", (Object[]) null);
      }
   }

   /**
    * Machine info is looked up by the server's machine DN; no pool information, or a pool that is
    * not an automated instant-clone farm, is rejected as a bad payload.
    */
   private void validateRDSServerIsAutomatedICPoolType(DALPartialObject rdsServerPo) {
      String rdsServerDN = LocalLDAPObjectStoreFactories.MACHINE.getDN(rdsServerPo.getObjectId());
      MachineInformation machineInfo = DesktopTracker.getInstance().getMachineInfoByDn(rdsServerDN);
      if (machineInfo.getPoolInformation() == null || !machineInfo.getPoolInformation().isAutomatedInstantCloneFarm()) {
         throw new BadPayloadException("inventory.rds-server.not.part.of.instant.clone.farm.recover.error",
                                       (Object[]) null);
      }
   }

   /**
    * Shared by delete, register and recover; these events carry only the server id and display
    * name.
    */
   private void sendEvent(EventType eventType, String id, String name) {
      Map<EventAttribute, String> attrs = new EnumMap<>(EventAttribute.class);
      attrs.put(EventAttribute.PROP_RDSSERVER_ID, id);
      attrs.put(EventAttribute.PROP_RDSSERVER_DISPLAY_NAME, name);
      restEventLogger.createAndSendEvent(eventType, attrs);
   }

   /**
    * Reads from the read store; ObjectNotFound becomes an EntityNotFoundException keyed by the id
    * and any other data-layer error an unexpected-server error, so callers need no DAL catch for
    * the lookup.
    */
   private DALPartialObject findRDSServerPO(String id) {
      try {
         final DALPartialObject po = rdsServerObjectStore.getByObjectGUID(id);
         return po;
      } catch (ObjectNotFound e) {
         LOG.debug(NOT_FOUND_ERROR_MESSAGE, e);
         throw new EntityNotFoundException("inventory.rds-server.find.error", null, id);
      } catch (DataLayerException e) {
         LOG.debug(UNEXPECTED_EXCEPTION_MESSAGE, e);
         throw new UnexpectedServerException("inventory.rds-server.read.unexpected.error", null, e);
      }
   }

   /**
    * Rejects only when both tests fail: the OS is not multi-user (given the single-user-mode
    * setting and the server's own flag) and the server is not in an automated farm. So a
    * single-user-OS server in an automated farm passes, as does a multi-user-OS server outside
    * one.
    */
   private void validateRDSServer(DALPartialObject po) {
      if (!RDSServerUtil.isMultiUserOsVersion(
            (String) po.get(RDSServerEntityDefinition.RDSSERVER_OS_VERSION_NUMBER),
            settingsHelper.getEnableServerInSingleUserMode(),
            (Boolean) po.get(RDSServerEntityDefinition.RDSSERVER_IN_SINGLE_USER_MODE))
            && !isRDSServerPartOfAutomatedFarm(po)) {
         throw new BadPayloadException("inventory.rds-server.not.part.of.farm.or.unsupported.os.error",
                                       (Object[]) null);
      }
   }

   /**
    * True only when the tracker has pool information for the machine DN and that pool is an
    * automated farm.
    */
   private boolean isRDSServerPartOfAutomatedFarm(DALPartialObject po) {
      String rdsServerDN = LocalLDAPObjectStoreFactories.MACHINE.getDN(po.getObjectId());
      MachineInformation machineInfo = DesktopTracker.getInstance().getMachineInfoByDn(rdsServerDN);
      return machineInfo.getPoolInformation() != null && machineInfo.getPoolInformation().isAutomatedFarm();
   }

   /**
    * Farm membership here means only that pool information exists for the machine DN; the kind of
    * farm is not checked.
    */
   private boolean isRDSServerPartOfFarm(DALPartialObject po) {
      String rdsServerDN = LocalLDAPObjectStoreFactories.MACHINE.getDN(po.getObjectId());
      MachineInformation machineInfo = DesktopTracker.getInstance().getMachineInfoByDn(rdsServerDN);
      return machineInfo.getPoolInformation() != null;
   }

   /**
    * Checks whether a RDS server prefix is available for use.
    *
    * @param rdsServerPrefix RDS server prefix.
    * @return NameAvailabilityInfo object that specifies whether this RDS server prefix is available for use or not.
    */
   public NameAvailabilityInfo checkRDSServerPrefixAvailability(String rdsServerPrefix) {
      permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("inventory.resource.name.availability.check.permission.error",
            null, null, List.of(POOL_VIEW));
      boolean available = checkPrefixUniqueness(rdsServerPrefix);
      NameAvailabilityInfo nameAvailabilityInfo = new NameAvailabilityInfo();
      nameAvailabilityInfo.setAvailable(available);
      return nameAvailabilityInfo;
   }

   private boolean checkPrefixUniqueness(String prefix) {
      // Delegates to the name-availability helper with the desktop pool name-prefix entity and
      // attribute.
      return nameAvailabilityHelper.checkIfNameIsUniqueInEntityDefinition(DesktopPoolEntityDefinition.NAME_PREFIX_ENTITY, prefix,
                                                                          DesktopPoolEntityDefinition.NAME_PREFIX);
   }

   /**
    * Schedule agent upgrade machine.
    */
   public AgentUpgradeTaskResponseInfo scheduleAgentUpgrade(AgentUpgradeSpec agentUpgradeSpec) {
      InventoryUtil.enforceAAUFeatureEnabled();
      enforceAauLicenseFeatureEnabled();
      permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("inventory.machine.schedule.agent.upgrade.permission.error",
                                                             null,
                                                             null, List.of(DESKTOP_MAINTENANCE));
      agentUpgradeSpec.setRdsServer(true);
      return agentAutoUpgradeHelper.scheduleAgentUpgradeV2(agentUpgradeSpec);
   }

   /**
    * Get agent upgrade task by id.
    */
   public AgentUpgradeTaskInfoV2 getAgentUpgradeTask(String id) {
      InventoryUtil.enforceAAUFeatureEnabled();
      enforceAauLicenseFeatureEnabled();
      permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("inventory.machine.schedule.agent.upgrade.task.read.permission.error",
                                                             null, null, List.of(DESKTOP_VIEW));
      return agentAutoUpgradeHelper.getAgentUpgradeTaskInfoV2(id, AgentAutoUpgradeEnums.AAUMachineType.RDS_SERVER);
   }

   /**
    * Cancel agent upgrade tasks by id.
    */
   public List<BulkItemResponseInfo> cancelAgentUpgrades(Set<String> agentUpgradeTaskIds) {
      InventoryUtil.enforceAAUFeatureEnabled();
      enforceAauLicenseFeatureEnabled();
      permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("inventory.machine.cancel.agent.upgrade.permission.error",
                                                             null, null, List.of(DESKTOP_MAINTENANCE));
      return agentAutoUpgradeHelper.cancelAgentUpgradeTasks(agentUpgradeTaskIds, AgentAutoUpgradeEnums.AAUMachineType.RDS_SERVER);
   }

   /**
    * List all AAU tasks.
    */
   public List<AgentUpgradeTaskInfoV2> listAgentUpgradeTasks() {
      InventoryUtil.enforceAAUFeatureEnabled();
      enforceAauLicenseFeatureEnabled();
      permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder("inventory.machine.schedule.agent.upgrade.task.read.permission.error",
                                                             null, null, List.of(DESKTOP_VIEW));
      return agentAutoUpgradeHelper.listAgentUpgradeTaskInfoV2(AgentAutoUpgradeEnums.AAUMachineType.RDS_SERVER);
   }

   /**
    * An unlicensed feature is reported as an insufficient-permission error, so it surfaces like a
    * missing privilege.
    */
   private void enforceAauLicenseFeatureEnabled() {
      if (!licenseHelper.isFeatureLicensed(FeatureFlag.AGENT_AUTO_UPGRADE)) {
         throw new InsufficientPermissionException("inventory.agent.auto.upgrade.license.unsupported.error", null);
      }
   }
}
