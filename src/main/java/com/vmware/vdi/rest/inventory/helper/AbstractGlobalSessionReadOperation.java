package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.linkedmode.LinkedModeBrokeringService;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.util.AuthenticationUtil;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.common.utils.QueryContextHolder;
import com.vmware.vdi.rest.config.helper.SettingsHelper;
import com.vmware.vdi.rest.config.util.AccessGroupUtil;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.rest.inventory.entity.GlobalSessionReadOperationContextV1;
import com.vmware.vdi.rest.inventory.model.GlobalSessionInfo;
import com.vmware.vdi.rest.inventory.model.SessionEnums;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Reads global sessions through the linked-mode brokering service: the sessions of one user, of
 * the pod that hosts them or of the pod that brokered them (ids of the REST API: pod GUIDs, user
 * SIDs), optionally one session only. Each session becomes a model of the API version, marked with
 * whether the caller holds a privilege of the operation on it: a local privilege on the access group
 * of its machine (sessions of this pod) or a federated privilege on the federated access group of
 * its global entitlement. The search filter of the call then applies.
 *
 * @param <T> the model of the API version
 * @param <S> the read context of the API version
 */
public abstract class AbstractGlobalSessionReadOperation<T extends GlobalSessionInfo, S extends GlobalSessionReadOperationContextV1>
      implements GlobalSessionReadOperation<T> {

   private static final Logger LOGGER = Logger.getLogger(AbstractGlobalSessionReadOperation.class);

   protected final GlobalSessionHelper globalSessionHelper;
   protected final InventoryHelper inventoryHelper;
   protected final PermissionHelper permissionHelper;
   protected final SettingsHelper settingsHelper;
   protected final FilterHelper<T> filterHelper;

   protected AbstractGlobalSessionReadOperation(GlobalSessionHelper globalSessionHelper, InventoryHelper inventoryHelper,
                                                PermissionHelper permissionHelper, SettingsHelper settingsHelper,
                                                FilterHelper<T> filterHelper) {
      this.globalSessionHelper = globalSessionHelper;
      this.inventoryHelper = inventoryHelper;
      this.permissionHelper = permissionHelper;
      this.settingsHelper = settingsHelper;
      this.filterHelper = filterHelper;
   }

   /** A new model of the API version. */
   protected abstract T createModel();

   /** Fills the fields the API version adds to the base model. */
   protected abstract void populateAPIVersionSpecificFields(T info, Map<String, Object> sessionMap,
                                                            Map<String, MachineInformation> dnToMachineInformationMap,
                                                            S context);

   /** The read context of the API version. */
   @SuppressWarnings("unchecked")
   protected S createContext() {
      return (S) new GlobalSessionReadOperationContextV1();
   }

   /**
    * @param userId SID of the user whose sessions are read, or null
    * @param podId GUID of the pod hosting the sessions, or null
    * @param brokeringPodId GUID of the pod that brokered the sessions, or null
    * @param globalSessionOperationType the operation the sessions are read for
    * @param sessionIds the one session to read (its id), or null for all that match
    */
   @Override
   public List<T> queryGlobalSessionsForOperationType(String userId, String podId, String brokeringPodId,
                                                      SessionEnums.GlobalSessionOperationType globalSessionOperationType,
                                                      Set<String> sessionIds) {
      globalSessionHelper.validateUserId(userId);
      S context = createContext();
      globalSessionHelper.populatePodIdAndCnMaps(context.getPodIdToCnMap(), context.getPodCnToIdMap());
      String podCn = globalSessionHelper.validatePodIdAndGetCn(podId, context.getPodIdToCnMap());
      String brokeringPodCn = globalSessionHelper.validatePodIdAndGetCn(brokeringPodId, context.getPodIdToCnMap());
      context.setSiteCnToIdMap(globalSessionHelper.getSiteCnToIdMap());
      context.setLocalPodCn(FederationUtil.getLMVLocalPodGuid());
      context.setPermittedLocalFolderDNs(foldersHoldingOneOf(
            AuthenticationUtil.getPrincipalUserEffectivePrivileges().orElse(Collections.emptyMap()),
            globalSessionOperationType.getLocalPrivileges()));
      Set<String> permittedGlobalFolders = foldersHoldingOneOf(
            AuthenticationUtil.getPrincipalUserEffectiveGlobalFolderPrivileges().orElse(Collections.emptyMap()),
            globalSessionOperationType.getFederatedPrivileges());
      // federated privileges given on the root access group cover every federated access group
      if (permissionHelper.checkAtLeastOnePrivilege(globalSessionOperationType.getFederatedPrivileges())) {
         permittedGlobalFolders.add(AccessGroupUtil.transformGlobalFolderToDN(null));
      }
      context.setPermittedGlobalFolderDNs(permittedGlobalFolders);

      String sessionId = sessionIds == null || sessionIds.isEmpty() ? null : sessionIds.iterator().next();
      Map<String, Object> sessionsByPod;
      try {
         sessionsByPod = LinkedModeBrokeringService.getInstance().querySessions(
               AuthenticationUtil.getPrincipalUserSID().orElse(null), userId, podCn, brokeringPodCn, null, null,
               sessionId);
      } catch (Exception e) {
         LOGGER.debug("Unable to query the global sessions", e);
         throw new UnexpectedServerException("inventory.global-session.query.unexpected.error", null, e);
      }

      Map<String, MachineInformation> dnToMachineInformationMap = new HashMap<>();
      for (MachineInformation machine : DesktopTracker.getInstance().getAllMachines()) {
         dnToMachineInformationMap.put(machine.getItemDn(), machine);
      }

      List<T> infos = new ArrayList<>();
      for (Object sessions : sessionsByPod.values()) {
         if (!(sessions instanceof Collection)) {
            continue;
         }
         for (Object session : (Collection<?>) sessions) {
            @SuppressWarnings("unchecked")
            Map<String, Object> sessionMap = (Map<String, Object>) session;
            T info = createModel();
            populateBaseFields(info, sessionMap, context);
            info.setPermissionForGlobalSessionOperation(
                  isPermitted(sessionMap, dnToMachineInformationMap.values(), context));
            populateAPIVersionSpecificFields(info, sessionMap, dnToMachineInformationMap, context);
            infos.add(info);
         }
      }
      Predicate<T> filter = filterHelper.createFilterFromContext(QueryContextHolder.getSearchFilterContext());
      List<T> filtered = new ArrayList<>();
      for (T info : infos) {
         if (filter == null || filter.test(info)) {
            filtered.add(info);
         }
      }
      return filtered;
   }

   private void populateBaseFields(T info, Map<String, Object> session, S context) {
      String hostingPodCn = text(session, LinkedModeBrokeringService.SESSION_PODID);
      String brokeringPodCn = text(session, LinkedModeBrokeringService.SESSION_BROKERINGPODID);
      String domain = text(session, LinkedModeBrokeringService.SESSION_DOMAINNAME);
      String user = text(session, LinkedModeBrokeringService.SESSION_USERNAME);
      info.setScaSessionId(text(session, LinkedModeBrokeringService.SESSION_ID));
      info.setUserId(text(session, LinkedModeBrokeringService.SESSION_USERSID));
      info.setUserName(domain == null || user == null ? user : domain + "\\" + user);
      info.setHostingPodCN(hostingPodCn);
      info.setPodId(context.getPodCnToIdMap().get(hostingPodCn));
      info.setPodName(text(session, LinkedModeBrokeringService.SESSION_PODNAME));
      info.setBrokeringPodId(context.getPodCnToIdMap().get(brokeringPodCn));
      info.setBrokeringPodName(text(session, LinkedModeBrokeringService.SESSION_BROKERINGPODNAME));
      info.setSiteId(context.getSiteCnToIdMap().get(text(session, LinkedModeBrokeringService.SESSION_SITEID)));
      info.setGlobalEntitlementName(text(session, LinkedModeBrokeringService.SESSION_ENTITLEMENTNAME));
      info.setMachineName(text(session, LinkedModeBrokeringService.SESSION_MACHINENAME));
      info.setMachineDnsName(text(session, LinkedModeBrokeringService.SESSION_SERVERDNS));
      info.setSessionType(SessionEnums.parse(SessionEnums.SessionType.class,
            text(session, LinkedModeBrokeringService.SESSION_SESSIONTYPE), null));
      info.setSessionState(SessionEnums.parse(SessionEnums.SessionState.class,
            text(session, LinkedModeBrokeringService.SESSION_STATE), null));
      info.setSessionProtocol(SessionEnums.parse(SessionEnums.SessionProtocol.class,
            text(session, LinkedModeBrokeringService.SESSION_PROTOCOL), SessionEnums.SessionProtocol.UNKNOWN));
      info.setClientType(SessionEnums.parse(SessionEnums.ClientType.class,
            text(session, LinkedModeBrokeringService.SESSION_CLIENTTYPE), SessionEnums.ClientType.UNKNOWN));
      info.setClientName(text(session, LinkedModeBrokeringService.SESSION_CLIENTNAME));
      info.setStartTime(millis(session.get(LinkedModeBrokeringService.SESSION_STARTTIME)));
   }

   /**
    * A session of this pod is permitted by a local privilege on the access group of its machine; any
    * session by a federated privilege on the federated access group of its global entitlement.
    */
   private boolean isPermitted(Map<String, Object> session, Collection<MachineInformation> machines, S context) {
      String hostingPodCn = text(session, LinkedModeBrokeringService.SESSION_PODID);
      if (hostingPodCn != null && hostingPodCn.equals(context.getLocalPodCn())) {
         String dnsName = text(session, LinkedModeBrokeringService.SESSION_SERVERDNS);
         // the tracker knows a machine's host name without its domain
         String hostName = dnsName == null ? null : dnsName.split("\\.")[0];
         String machineName = text(session, LinkedModeBrokeringService.SESSION_MACHINENAME);
         for (MachineInformation machine : machines) {
            if ((hostName != null && hostName.equalsIgnoreCase(machine.getHostName()))
                  || (machineName != null && machineName.equalsIgnoreCase(machine.getName()))) {
               String folderDn = machine.getAdminFolderDn() == null
                     ? AccessGroupUtil.transformLocalFolderToDN(null) : machine.getAdminFolderDn();
               if (context.getPermittedLocalFolderDNs().stream().anyMatch(folderDn::equalsIgnoreCase)) {
                  return true;
               }
            }
         }
      }
      String globalEntitlement = text(session, LinkedModeBrokeringService.SESSION_GEID);
      if (globalEntitlement != null) {
         GlobalEntitlement entitlement = globalSessionHelper.getGlobalEntitlementByCn(globalEntitlement).orElse(null);
         if (entitlement != null) {
            return AccessGroupUtil.hasAccessToFolderDN(context.getPermittedGlobalFolderDNs(),
                  entitlement.getAdminFolderDN());
         }
      }
      return false;
   }

   /** The access groups (folder DNs) on which the privileges map gives at least one of the privileges. */
   private static Set<String> foldersHoldingOneOf(Map<String, Set<AdminPrivilege>> privilegesByFolder,
                                                  List<AdminPrivilege> privileges) {
      Set<String> folders = new HashSet<>();
      privilegesByFolder.forEach((folderDn, held) -> {
         if (held != null && privileges.stream().anyMatch(held::contains)) {
            folders.add(folderDn);
         }
      });
      return folders;
   }

   private static String text(Map<String, Object> session, String key) {
      Object value = session.get(key);
      return value == null ? null : value.toString();
   }

   private static Long millis(Object time) {
      if (time instanceof Number) {
         return ((Number) time).longValue();
      }
      if (time instanceof Date) {
         return ((Date) time).getTime();
      }
      if (time instanceof Calendar) {
         return ((Calendar) time).getTimeInMillis();
      }
      if (time instanceof String) {
         try {
            return Long.parseLong((String) time);
         } catch (NumberFormatException e) {
            return null;
         }
      }
      return null;
   }
}
