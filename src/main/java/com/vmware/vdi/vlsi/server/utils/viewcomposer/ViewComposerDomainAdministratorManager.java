/*
 * Manages View Composer domain administrator accounts: creating, updating, deleting, listing and
 * fetching them, plus finding which pools and farms use one. A composer is reached either through
 * a Virtual Center record looked up in the ADAM store or directly through a certificate server
 * definition. Each public method other than the constructor first enforces a privilege through
 * PermissionUtil. Changes then go through the IViewComposer wrapper: read the current admin list,
 * check for duplicates, apply the change, and send an audit event. Returned ids pair a Virtual
 * Center id, or a server name, with the adConfig id that the composer assigns.
 */
package com.vmware.vdi.vlsi.server.utils.viewcomposer;

import com.vmware.sviservice.DeploymentGroup;
import com.vmware.sviservice.GOSPolicy;
import com.vmware.sviservice.SviService;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vlsi.binding.vdi.entity.ViewComposerDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.utils.Certificate;
import com.vmware.vdi.vlsi.binding.vdi.utils.viewcomposer.ViewComposerDomainAdministrator;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.EntityIdX;
import com.vmware.vdi.vlsi.server.entity.ViewComposerDomainAdministratorIdX;
import com.vmware.vdi.vlsi.server.entity.VirtualCenterIdX;
import com.vmware.vdi.vlsi.server.sviwrapper.IViewComposer;
import com.vmware.vdi.vlsi.server.sviwrapper.ViewComposer;
import com.vmware.vdi.vlsi.server.util.ErrorCodes;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vdi.vlsi.server.util.PermissionUtil;
import com.vmware.vdi.vlsi.server.util.Util;
import com.vmware.vdi.vlsi.server.util.ViewAPIEventLogger;
import com.vmware.vdi.vlsi.server.vdi.utils.viewcomposer.ViewComposerDomainAdministratorUtil;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * One instance is bound to a single API context, whose VDIContext and a new ViewComposer wrapper
 * are captured at construction and reused by every call on it.
 */
public class ViewComposerDomainAdministratorManager {
   private static final Logger log = Logger.getLogger(ViewComposerDomainAdministratorManager.class);
   /**
    * Shared by all instances; builds and sends the add, update and remove audit events for
    * composer admins.
    */
   private static final ViewAPIEventLogger events = new ViewAPIEventLogger();
   /**
    * Applies "key path to value" update maps, such as "base.userName", onto an admin info object;
    * used by both update paths.
    */
   private static final ViewComposerDomainAdministratorUtil.ViewComposerDomainAdministratorInfoUtil UTIL = new ViewComposerDomainAdministratorUtil.ViewComposerDomainAdministratorInfoUtil();
   private final ViewAPIContext apiCtx;
   /**
    * ADAM directory context taken from the API context; every VC lookup and the DN lookup in
    * delete use it.
    */
   private VDIContext ctx = null;
   /**
    * All composer traffic goes through this wrapper, which is created in the constructor and never
    * replaced.
    */
   private IViewComposer viewComposer = null;

   public ViewComposerDomainAdministratorManager(ViewAPIContext apiCtx) {
      this.apiCtx = apiCtx;
      this.ctx = apiCtx.getVDIContext();
      this.viewComposer = new ViewComposer();
   }

   /**
    * Resolves a Virtual Center by its internal id and turns a missing record into an
    * entity-not-found fault. Callers therefore never receive null.
    */
   private VC getVC(VirtualCenterIdX id) throws ADAMServerException {
      VC vc = AdamVCManager.getInstance().getById(this.ctx, id.getInternalId());
      if (null == vc) {
         throw FaultUtil.createEntityNotFound(id, "Could not find specified Virtual Center server.");
      } else {
         return vc;
      }
   }

   /**
    * Same lookup, but uses the VC part of a composite admin id, so the not-found fault names the
    * admin id the caller passed.
    */
   private VC getVC(ViewComposerDomainAdministratorIdX id) throws ADAMServerException {
      VC vc = AdamVCManager.getInstance().getById(this.ctx, id.getVcId().getInternalId());
      if (null == vc) {
         throw FaultUtil.createEntityNotFound(id, "Could not find specified Virtual Center server.");
      } else {
         return vc;
      }
   }

   /**
    * Puts the admin's domain or FQDN and its user name on the event. The delete paths pass the
    * FQDN and logon user of the removed entry instead.
    */
   private void addSVIAdmin(Event event, String adminFqdn, String adminName) {
      event.put(EventAttribute.PROP_SVI_ADMIN_FQDN, adminFqdn);
      event.put(EventAttribute.PROP_SVI_ADMIN_NAME, adminName);
   }

   /**
    * Creates an admin on the composer of the given Virtual Center. The duplicate check runs on the
    * current list before createAdmin, so a clash is refused before anything is written. The event
    * is sent only after creation returns. The new id combines the VC id with the adConfig id that
    * createAdmin returns.
    */
   public ViewComposerDomainAdministratorId create(ViewComposerDomainAdministrator.ViewComposerDomainAdministratorSpec spec) throws MalformedURLException, SVIException, ADAMServerException, Exception {
      PermissionUtil.enforcePrivilege(this.apiCtx, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT, "Insufficient permission to perform operation");
      VirtualCenterIdX vcId = new VirtualCenterIdX(spec.getVirtualCenter());
      VC vc = this.getVC(vcId);
      ViewComposerDomainAdministrator.DomainAdministratorBase baseData = spec.base;
      List<IViewComposer.ListAdminData> userList = this.viewComposer.listAdmin(vc, true);
      this.validateViewComposerDomainUser(baseData, userList);
      String adConfigId = this.viewComposer.createAdmin(baseData, vc);
      Event event = events.create(EventType.ADMIN_SVI_ADMIN_ADDED, this.apiCtx);
      this.addSVIAdmin(event, baseData.getDomain(), baseData.getUserName());
      events.send(event);
      // The adConfig id alone is scoped to one composer, so it is paired with the VC id to make it
      // unique across Virtual Centers.
      ViewComposerDomainAdministratorId viewComposerAdminId = new ViewComposerDomainAdministratorIdX(vcId, adConfigId);
      return viewComposerAdminId;
   }

   /**
    * Same flow as create but addressed by server definition, with no ADAM lookup. The returned id
    * is built from the server name rather than a VC id, so it differs in form from ids made by
    * create.
    */
   public ViewComposerDomainAdministratorId createByServerDefinition(Certificate.ServerDefinition server, ViewComposerDomainAdministrator.DomainAdministratorBase base) throws MalformedURLException, SVIException, ADAMServerException, Exception {
      PermissionUtil.enforcePrivilege(this.apiCtx, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT, "Insufficient permission to perform operation");
      List<IViewComposer.ListAdminData> userList = this.viewComposer.listAdmin(server);
      this.validateViewComposerDomainUser(base, userList);
      String adConfigId = this.viewComposer.createAdmin(server, base);
      Event event = events.create(EventType.ADMIN_SVI_ADMIN_ADDED, this.apiCtx);
      this.addSVIAdmin(event, base.getDomain(), base.getUserName());
      events.send(event);
      ViewComposerDomainAdministratorId viewComposerAdminId = new ViewComposerDomainAdministratorIdX(server.serverSpec.serverName, adConfigId);
      return viewComposerAdminId;
   }

   /**
    * Changes an existing admin on a VC's composer. It finds the admin by adConfig id in the
    * current list, refuses a rename onto a user name already present, applies the map to a fresh
    * info object, pushes the result, then sends an update event. Unlike create and list, the list
    * here is fetched with the flag set to false.
    */
   public void update(ViewComposerDomainAdministratorId viewComposerAdminId, MapEntry[] map) throws Exception {
      PermissionUtil.enforcePrivilege(this.apiCtx, viewComposerAdminId, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT, "Insufficient permission to perform operation");
      ViewComposerDomainAdministratorIdX idX = new ViewComposerDomainAdministratorIdX(viewComposerAdminId);
      VC vc = this.getVC(idX);
      List<IViewComposer.ListAdminData> adminDatas = this.viewComposer.listAdmin(vc, false);
      IViewComposer.ListAdminData adminData = null;
      String adminConfigId = idX.getInternalId();

      // Linear scan by adConfig id; the first match wins and the loop stops.
      for (IViewComposer.ListAdminData ad : adminDatas) {
         if (adminConfigId.equals(ad.adminConfigId)) {
            adminData = ad;
            break;
         }
      }

      if (adminData == null) {
         throw FaultUtil.createEntityNotFound(idX, "Failed to find specified View Composer admin");
      } else {
         ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo info = new ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo();
         info.id = viewComposerAdminId;
         info.base = adminData.baseData;
         Map<String, Object> mapEntriesMap = Util.mapEntryArrayToMap(map);
         // Null when the map does not set base.userName. Then equalsIgnoreCase(null) is false and
         // the loop below runs, but it can match nothing, so a null name never triggers the
         // duplicate fault.
         String userName = (String)mapEntriesMap.get("base.userName");
         // The duplicate test runs only when the name actually changes, ignoring case. Example:
         // current name "svc1", map sets "SVC2", and another entry "svc2" exists, so the fault is
         // thrown. Renaming "svc1" to "SVC1" skips the loop. Only the user name is compared here,
         // not the domain.
         if (!adminData.baseData.userName.equalsIgnoreCase(userName)) {
            for (IViewComposer.ListAdminData ad : adminDatas) {
               if (ad.baseData.userName.equalsIgnoreCase(userName)) {
                  throw FaultUtil.createInvalidArgumentWithErrorCode(ErrorCodes.ERROR_CODES.USER_ALREADY_EXISTS.name(), userName, "View Composer Domain user already exists");
               }
            }
         }

         // The info's base starts as the listed admin's data, so map keys that are not present
         // keep their current values when pushed below.
         UTIL.update(info, mapEntriesMap);
         this.viewComposer.updateAdmin(vc, adminConfigId, info.base);
         Event event = events.create(EventType.ADMIN_SVI_ADMIN_UPDATED, this.apiCtx);
         this.addSVIAdmin(event, info.base.domain, info.base.userName);
         events.send(event);
      }
   }

   /**
    * Server-definition form of update; the lookup, rename check and event match update exactly,
    * but listing and updating go through the server definition instead of a VC.
    */
   public void updateByServerDefinition(Certificate.ServerDefinition server, ViewComposerDomainAdministratorId viewComposerAdminId, MapEntry[] map) throws Exception {
      PermissionUtil.enforcePrivilege(this.apiCtx, viewComposerAdminId, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT, "Insufficient permission to perform operation");
      ViewComposerDomainAdministratorIdX idX = new ViewComposerDomainAdministratorIdX(viewComposerAdminId);
      List<IViewComposer.ListAdminData> adminDatas = this.viewComposer.listAdmin(server);
      IViewComposer.ListAdminData adminData = null;
      String adminConfigId = idX.getInternalId();

      for (IViewComposer.ListAdminData ad : adminDatas) {
         if (adminConfigId.equals(ad.adminConfigId)) {
            adminData = ad;
            break;
         }
      }

      if (adminData == null) {
         throw FaultUtil.createEntityNotFound(idX, "Failed to find specified View Composer admin");
      } else {
         ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo info = new ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo();
         info.id = viewComposerAdminId;
         info.base = adminData.baseData;
         Map<String, Object> mapEntriesMap = Util.mapEntryArrayToMap(map);
         String userName = (String)mapEntriesMap.get("base.userName");
         if (!adminData.baseData.userName.equalsIgnoreCase(userName)) {
            for (IViewComposer.ListAdminData ad : adminDatas) {
               if (ad.baseData.userName.equalsIgnoreCase(userName)) {
                  throw FaultUtil.createInvalidArgumentWithErrorCode(ErrorCodes.ERROR_CODES.USER_ALREADY_EXISTS.name(), userName, "View Composer Domain user already exists");
               }
            }
         }

         UTIL.update(info, mapEntriesMap);
         this.viewComposer.updateAdmin(server, adminConfigId, info.base);
         Event event = events.create(EventType.ADMIN_SVI_ADMIN_UPDATED, this.apiCtx);
         this.addSVIAdmin(event, info.base.domain, info.base.userName);
         events.send(event);
      }
   }

   /**
    * Removes an admin from a VC's composer. It first prunes deployment groups under that VC that
    * are no longer used, then deletes the admin entry. A null result from deleteAdmin is treated
    * as "no such admin" and becomes an entity-not-found fault, so no event is sent for it.
    */
   public void delete(ViewComposerDomainAdministratorId viewComposerAdminId) throws ADAMServerException, MalformedURLException, AdminException, SVIException {
      PermissionUtil.enforcePrivilege(this.apiCtx, viewComposerAdminId, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT, "Insufficient permission to perform operation");
      ViewComposerDomainAdministratorIdX serverViewComposerDomainAdministratorId = new ViewComposerDomainAdministratorIdX(viewComposerAdminId);
      String adConfigId = serverViewComposerDomainAdministratorId.getInternalId();
      VC vc = this.getVC(serverViewComposerDomainAdministratorId);

      // An AdminException from the pruning step is logged and swallowed, so a cleanup failure
      // never blocks the deletion itself. Any other exception type still propagates.
      try {
         String vcDN = AdamVCManager.getInstance().getDN(this.ctx, vc.getId());
         AdminUtils.removeUnusedDeploymentGroups(vcDN);
      } catch (AdminException ae) {
         String error = "Encountered an internal error. Please contact an administrator for help.";
         log.error(error);
         if (log.isDebugEnabled()) {
            // The stack trace is written only at debug level; the error log carries just the
            // generic message.
            log.debug(error, ae);
         }
      }

      AdConfigEntry deletedAdConfigEntry = this.viewComposer.deleteAdmin(adConfigId, vc);
      if (deletedAdConfigEntry == null) {
         throw FaultUtil.createEntityNotFound(viewComposerAdminId, "Unable to find specified entity.");
      } else {
         Event event = events.create(EventType.ADMIN_SVI_ADMIN_REMOVED, this.apiCtx);
         // The adConfig id is recorded as well, so the event identifies the removed entry even
         // beyond its FQDN and user name.
         event.put(EventAttribute.PROP_SVI_ADMIN_ID, adConfigId);
         if (deletedAdConfigEntry != null) {
            this.addSVIAdmin(event, deletedAdConfigEntry.getFqdn(), deletedAdConfigEntry.getLogonUser());
         }

         events.send(event);
      }
   }

   /**
    * Server-definition form of delete. It does no deployment-group pruning and needs no ADAM
    * lookup, but otherwise matches delete in its not-found fault and event.
    */
   public void deleteByServerDefinition(Certificate.ServerDefinition server, ViewComposerDomainAdministratorId viewComposerAdminId) throws ADAMServerException, MalformedURLException, AdminException, SVIException {
      PermissionUtil.enforcePrivilege(this.apiCtx, viewComposerAdminId, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT, "Insufficient permission to perform operation");
      ViewComposerDomainAdministratorIdX serverViewComposerDomainAdministratorId = new ViewComposerDomainAdministratorIdX(viewComposerAdminId);
      String adConfigId = serverViewComposerDomainAdministratorId.getInternalId();
      AdConfigEntry deletedAdConfigEntry = this.viewComposer.deleteAdmin(server, adConfigId);
      if (deletedAdConfigEntry == null) {
         throw FaultUtil.createEntityNotFound(viewComposerAdminId, "Unable to find specified entity.");
      } else {
         Event event = events.create(EventType.ADMIN_SVI_ADMIN_REMOVED, this.apiCtx);
         event.put(EventAttribute.PROP_SVI_ADMIN_ID, adConfigId);
         if (deletedAdConfigEntry != null) {
            this.addSVIAdmin(event, deletedAdConfigEntry.getFqdn(), deletedAdConfigEntry.getLogonUser());
         }

         events.send(event);
      }
   }

   /**
    * Lists every admin on a VC's composer as info objects whose ids pair the VC id with each
    * adConfig id. Either GLOBAL_CONFIG_VIEW or POOL_VIEW on any folder is enough. An empty
    * composer list yields an empty array.
    */
   public ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo[] list(VirtualCenterId virtualCenterId) throws ADAMServerException, AdminException, SVIException, MalformedURLException {
      PermissionUtil.enforceAtLeastOnePrivilegeOnAnyFolder(this.apiCtx, Arrays.asList(AdminPrivilege.GLOBAL_CONFIG_VIEW, AdminPrivilege.POOL_VIEW), "Insufficient permission to perform operation");
      VirtualCenterIdX vcIdX = new VirtualCenterIdX(virtualCenterId);
      VC vc = this.getVC(vcIdX);
      List<IViewComposer.ListAdminData> userList = this.viewComposer.listAdmin(vc, true);
      List<ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo> adminInfos = new ArrayList<>();

      for (IViewComposer.ListAdminData user : userList) {
         ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo adminInfo = new ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo();
         ViewComposerDomainAdministratorId viewComposerAdminId = new ViewComposerDomainAdministratorIdX(vcIdX, user.adminConfigId);
         adminInfo.setId(viewComposerAdminId);
         adminInfo.setBase(user.baseData);
         adminInfos.add(adminInfo);
      }

      return adminInfos.toArray(new ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo[adminInfos.size()]);
   }

   /**
    * Server-definition form of list. It requires GLOBAL_CONFIG_VIEW only, and builds ids from the
    * server name, matching the form createByServerDefinition returns.
    */
   public ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo[] listByServerDefinition(Certificate.ServerDefinition server) throws ADAMServerException, AdminException, SVIException, MalformedURLException {
      PermissionUtil.enforceAtLeastOnePrivilegeOnAnyFolder(this.apiCtx, Arrays.asList(AdminPrivilege.GLOBAL_CONFIG_VIEW), "Insufficient permission to perform operation");
      List<IViewComposer.ListAdminData> userList = this.viewComposer.listAdmin(server);
      List<ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo> adminInfos = new ArrayList<>();

      for (IViewComposer.ListAdminData user : userList) {
         ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo adminInfo = new ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo();
         ViewComposerDomainAdministratorId viewComposerAdminId = new ViewComposerDomainAdministratorIdX(server.serverSpec.serverName, user.adminConfigId);
         adminInfo.setId(viewComposerAdminId);
         adminInfo.setBase(user.baseData);
         adminInfos.add(adminInfo);
      }

      return adminInfos.toArray(new ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo[adminInfos.size()]);
   }

   /**
    * Fetches one admin by listing the VC's admins and scanning for the adConfig id;
    * StringUtils.equals also tolerates null ids. If nothing matches after the whole list, an
    * entity-not-found fault is thrown.
    */
   public ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo get(ViewComposerDomainAdministratorId id) throws ADAMServerException, AdminException, SVIException, MalformedURLException {
      PermissionUtil.enforceAtLeastOnePrivilegeOnAnyFolder(this.apiCtx, Arrays.asList(AdminPrivilege.GLOBAL_CONFIG_VIEW, AdminPrivilege.POOL_VIEW), "Insufficient permission to perform operation");
      ViewComposerDomainAdministratorIdX idX = new ViewComposerDomainAdministratorIdX(id);
      VC vc = this.getVC(idX.getVcId());
      List<IViewComposer.ListAdminData> domainAdmins = this.viewComposer.listAdmin(vc, true);

      for (IViewComposer.ListAdminData domainAdmin : domainAdmins) {
         if (StringUtils.equals(idX.getInternalId(), domainAdmin.adminConfigId)) {
            return new ViewComposerDomainAdministrator.ViewComposerDomainAdministratorInfo(idX, domainAdmin.baseData);
         }
      }

      throw FaultUtil.createEntityNotFound(idX, "Unable to find specified entity.");
   }

   /**
    * Returns the names of pools and farms whose guest customization uses the given admin. For each
    * SVI-provisioned managed pool, it derives the VC id from the CN of the pool's VC DN and
    * connects to that composer. It then reads the deployment group's guest policy adConfig id,
    * rebuilds an admin id from it, and compares it with the requested id.
    */
   public String[] listFarmAndDesktopNames(ViewComposerDomainAdministratorId id) throws ADAMServerException {
      PermissionUtil.enforceAtLeastOnePrivilegeOnAnyFolder(this.apiCtx, Arrays.asList(AdminPrivilege.GLOBAL_CONFIG_VIEW, AdminPrivilege.POOL_VIEW), "Insufficient permission to perform operation");
      ViewComposerDomainAdministratorIdX idX = new ViewComposerDomainAdministratorIdX(id);
      DesktopTracker tracker = DesktopTracker.getInstance();
      Set<PoolInformation> allManagedPools = tracker.getAllManagedPools();
      List<String> poolsAndfarms = new ArrayList<>();

      for (PoolInformation poolInformation : allManagedPools) {

         // Pools not provisioned through the composer have no deployment group to inspect, so they
         // are skipped before any connection is made.
         if (!poolInformation.getPoolType().isSviProvisioned()) {
            continue;
         }

         try {

            VirtualCenterIdX vcIdX = new VirtualCenterIdX(Utility.getCnFromDn(poolInformation.getVmVCDN()));

            VC vc = AdamVCManager.getInstance().getById(ctx, vcIdX.getInternalId());
            // A new connection is opened for every matching pool, even when several pools share
            // the same Virtual Center.
            SVIConnection sviConnection = new SVIConnection(vc);
            SviService sviService = sviConnection.getSVIService();

            String deploymentGroupId = poolInformation.getSviVmDeploymentGroup();
            DeploymentGroup deploymentGroup = sviService.getDeploymentGroup(deploymentGroupId);
            GOSPolicy gosPolicy = deploymentGroup.getGuestPolicy();

            ViewComposerDomainAdministratorIdX adminIdX =
                    new ViewComposerDomainAdministratorIdX(vcIdX, gosPolicy.getAdConfigId());

            // The match needs both the VC and the adConfig id, so the same config id on a
            // different Virtual Center does not count.
            if (EntityIdX.equals(adminIdX, idX)) {
               // Prefers the denormalized CN and falls back to the plain CN only when the optional
               // is empty.
               poolsAndfarms.add(poolInformation.getDenormalizedCN()
                                           .orElseGet(() -> poolInformation.getCn()));
            }


         } catch (Exception e) {
            // Any failure on a single pool, including a lookup or connection error, aborts the
            // whole listing with an unexpected fault instead of skipping that pool.
            throw FaultUtil.createUnexpectedFault(e,
                    "Unexpected error in getting farm and desktop names.");
         }
      }
      return poolsAndfarms.toArray(new String[poolsAndfarms.size()]);
   }

   /**
    * Throws USER_ALREADY_EXISTS when an existing admin matches both user name and domain, ignoring
    * case. Example: existing "Admin"/"CORP" against new "admin"/"corp" throws, while
    * "admin"/"OTHER" passes. An empty list always passes.
    */
   private void validateViewComposerDomainUser(ViewComposerDomainAdministrator.DomainAdministratorBase base, List<IViewComposer.ListAdminData> userList) throws Exception {
      for (IViewComposer.ListAdminData user : userList) {
         if (user.baseData.userName.equalsIgnoreCase(base.userName) && user.baseData.domain.equalsIgnoreCase(base.domain)) {
            throw FaultUtil.createInvalidArgumentWithErrorCode(ErrorCodes.ERROR_CODES.USER_ALREADY_EXISTS.name(), base.userName, "View Composer Domain user already exists");
         }
      }

   }
}
