package com.vmware.vdi.admin.be.inventory;

import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.paging.DesktopCursorResultFilter;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.be.roles.PermissionManager_internal;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminMachineInfo;
import com.vmware.vdi.common.admin.AdminPolicyInfo;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The administration inventory as the console's administrator sees it: lists hold only the
 * objects filed in folders on which the administrator has {@link AdminPrivilege#FOLDER_VIEW}
 * (the "Unfiltered" forms and the single-object reads of {@link AdminInventoryManager_internal}
 * hold all), moves between folders need {@link AdminPrivilege#FOLDER_MANAGEMENT} on both, and
 * messages go to the users of running sessions.
 */
public class AdminInventoryManager extends AdminInventoryManager_internal {
   private static final Logger logger = Logger.getLogger(AdminInventoryManager.class);
   private static final AdminInventoryManager instance = new AdminInventoryManager();

   private AdminInventoryManager() {
   }

   public static AdminInventoryManager getInstance() {
      return instance;
   }

   // ----- folder privileges -----

   /** Whether the administrator may view the folder with the admin-folder DN (null: root). */
   private boolean canView(VDIContext ctx, String adminFolderDn, Map<String, Boolean> seen)
         throws ADAMServerException {
      String key = adminFolderDn == null ? "" : adminFolderDn.toLowerCase();
      Boolean known = seen.get(key);
      if (known == null) {
         AdamFolder folder = resolver.folderOf(ctx, adminFolderDn);
         Set<AdminPrivilege> privileges = PermissionManager_internal.getInstance()
               .getEffectivePrivilegesForFolder_internal(ctx, folder.getOu());
         known = privileges != null && privileges.contains(AdminPrivilege.FOLDER_VIEW);
         seen.put(key, known);
      }
      return known;
   }

   private interface FolderOf<T> {
      String folderDn(T item);
   }

   private <T> List<T> visible(VDIContext ctx, Collection<T> items, FolderOf<T> folderOf)
         throws ADAMServerException {
      Map<String, Boolean> seen = new HashMap<String, Boolean>();
      List<T> result = new ArrayList<T>();
      if (items != null) {
         for (T item : items) {
            if (canView(ctx, folderOf.folderDn(item), seen)) {
               result.add(item);
            }
         }
      }
      return result;
   }

   private static final FolderOf<DesktopPool> POOL_FOLDER = p -> p.getAdminFolderDN();
   private static final FolderOf<Desktop> DESKTOP_FOLDER = d -> d.getAdminFolderDN();
   private static final FolderOf<VM> VM_FOLDER = v -> v.getAdminFolderDN();
   private static final FolderOf<PM> PM_FOLDER = p -> p.getAdminFolderDN();
   private static final FolderOf<DataDisk> DISK_FOLDER = d -> d.getAdminFolderDN();
   private static final FolderOf<AdminFolder> FOLDER_DN = f -> f.getDn();

   /** Throws (error 2113) unless the administrator may view the folder. */
   public void validateFolderViewPrivilege(VDIContext ctx, AdminFolder folder) throws ADAMServerException {
      PermissionManager.getInstance().getEffectivePrivilegesForFolder(ctx, folder.getId());
   }

   public AdminFolder getFolder(VDIContext ctx, String folderId) throws ADAMServerException {
      AdminFolder folder = getFolderById_internal(ctx, folderId);
      if (folder != null) {
         validateFolderViewPrivilege(ctx, folder);
      }
      return folder;
   }

   @Override
   public List<AdminFolder> getAllFolders(VDIContext ctx) throws ADAMServerException {
      return visible(ctx, super.getAllFolders(ctx), FOLDER_DN);
   }

   public AdminFolder getFolderForPool(VDIContext ctx, String poolId) throws ADAMServerException {
      DesktopPool pool = pools.getById(ctx, poolId);
      return pool == null ? null : getFolderByDN(ctx, pool.getAdminFolderDN());
   }

   public AdminFolder getFolderForDesktop(VDIContext ctx, String desktopId) throws ADAMServerException {
      Desktop desktop = getDesktop(ctx, desktopId);
      return desktop == null ? null : getFolderByDN(ctx, desktop.getAdminFolderDN());
   }

   public AdminFolder getFolderForPm(VDIContext ctx, String pmId) throws ADAMServerException {
      PM pm = pms.getById(ctx, pmId);
      return pm == null ? null : getFolderByDN(ctx, pm.getAdminFolderDN());
   }

   public AdminFolder getFolderForDatadisk(VDIContext ctx, String dataDiskId) throws ADAMServerException {
      DataDisk disk = dataDisks.getById(ctx, dataDiskId);
      return disk == null ? null : getFolderByDN(ctx, disk.getAdminFolderDN());
   }

   /** Moves the desktop and its pool, with folder management on the folder it leaves and the one it enters. */
   public void updateDesktopFolderPrivileged(VDIContext ctx, String desktopId, String folderId)
         throws ADAMServerException {
      AdminFolder from = getFolderForDesktop(ctx, desktopId);
      PermissionManager permissions = PermissionManager.getInstance();
      if (from != null) {
         permissions.meetAllRequiredPermissions(
               permissions.getEffectivePrivilegesForFolder(ctx, from.getId()), AdminPrivilege.FOLDER_MANAGEMENT);
      }
      permissions.meetAllRequiredPermissions(
            permissions.getEffectivePrivilegesForFolder(ctx, folderId), AdminPrivilege.FOLDER_MANAGEMENT);
      updateDesktopFolder(ctx, desktopId, folderId);
   }

   // ----- filtered lists -----

   @Override
   public List getAllPools(VDIContext ctx) throws ADAMServerException {
      return visible(ctx, pools.getAll(ctx), POOL_FOLDER);
   }

   @Override
   public List getAllDesktops(VDIContext ctx) throws ADAMServerException {
      return visible(ctx, desktops.getAll(ctx), DESKTOP_FOLDER);
   }

   @Override
   public List getAllVms(VDIContext ctx) throws ADAMServerException {
      return visible(ctx, vms.getAll(ctx), VM_FOLDER);
   }

   @Override
   public List getAllPms(VDIContext ctx) throws ADAMServerException {
      return visible(ctx, pms.getAll(ctx), PM_FOLDER);
   }

   @Override
   public List getAllDataDisks(VDIContext ctx) throws ADAMServerException {
      return visible(ctx, dataDisks.getAll(ctx), DISK_FOLDER);
   }

   public List getPoolsForVc(VDIContext ctx, String vcId) throws ADAMServerException {
      return visible(ctx, pools.getByVC(ctx, vcId), POOL_FOLDER);
   }

   public List getPoolsForVcUnfiltered(VDIContext ctx, String vcId) throws ADAMServerException {
      return pools.getByVC(ctx, vcId);
   }

   /** The pools on whose folder the administrator holds at least one of the privileges. */
   public List getPoolsWithPrivilege(VDIContext ctx, List privileges) throws ADAMServerException {
      List<DesktopPool> result = new ArrayList<DesktopPool>();
      PermissionManager_internal permissions = PermissionManager_internal.getInstance();
      for (DesktopPool pool : pools.getAll(ctx)) {
         AdamFolder folder = resolver.folderOf(ctx, pool.getAdminFolderDN());
         Set<AdminPrivilege> held = permissions.getEffectivePrivilegesForFolder_internal(ctx, folder.getOu());
         if (held != null && privileges != null) {
            for (Object privilege : privileges) {
               if (held.contains(privilege)) {
                  result.add(pool);
                  break;
               }
            }
         }
      }
      return result;
   }

   public List getVmsForPool(VDIContext ctx, String poolId) throws ADAMServerException {
      return visible(ctx, vms.getByPoolId(ctx, poolId), VM_FOLDER);
   }

   /** The pool's VMs filed in the folder. */
   public List getVmsForPool(VDIContext ctx, String poolId, AdminFolder folder) throws ADAMServerException {
      List<VM> result = new ArrayList<VM>();
      for (VM vm : vms.getByPoolId(ctx, poolId)) {
         if (inFolder(ctx, vm.getAdminFolderDN(), folder)) {
            result.add(vm);
         }
      }
      return result;
   }

   /** The pool's physical machines filed in the folder. */
   public List getPmsForPool(VDIContext ctx, String poolId, AdminFolder folder) throws ADAMServerException {
      List<PM> result = new ArrayList<PM>();
      for (PM pm : pms.getByPoolId(ctx, poolId)) {
         if (inFolder(ctx, pm.getAdminFolderDN(), folder)) {
            result.add(pm);
         }
      }
      return result;
   }

   private boolean inFolder(VDIContext ctx, String adminFolderDn, AdminFolder folder)
         throws ADAMServerException {
      return folder == null || resolver.folderOf(ctx, adminFolderDn).getOu().equalsIgnoreCase(folder.getId());
   }

   public List getPmsForServerUsage(VDIContext ctx, boolean excludeInUse) throws ADAMServerException {
      return visible(ctx, pms.getAllServerPms(ctx, excludeInUse), PM_FOLDER);
   }

   public List getPmsForDesktopUsage(VDIContext ctx, boolean excludeInUse) throws ADAMServerException {
      return visible(ctx, pms.getAllDesktopPms(ctx, excludeInUse), PM_FOLDER);
   }

   /** The visible desktops that the filter keeps. */
   public List<Desktop> getDesktopsForFilter(VDIContext ctx, DesktopCursorResultFilter filter)
         throws ADAMServerException {
      List<Desktop> all = getAllDesktops(ctx);
      return filter == null ? all : filter.doFilter(all);
   }

   // ----- users -----

   public List getAccessibleDesktopsForUser(VDIContext ctx, String userSid) throws ADAMServerException {
      return desktops.getByPrincipal(ctx, userSid);
   }

   public List<VM> getOwnedVmsForUser(VDIContext ctx, String userSid) throws ADAMServerException {
      return vms.getVMsByUserSid(ctx, userSid);
   }

   public List<PM> getOwnedPMsForUser(VDIContext ctx, String userSid) throws ADAMServerException {
      return pms.getPMsByUserSid(ctx, userSid);
   }

   /** Whether the pool's desktop names the user among its entitled principals. */
   public boolean isDesktopAccessibleForUser(VDIContext ctx, String poolId, String userSid)
         throws ADAMServerException {
      Desktop desktop = desktops.getByPool(ctx, poolId);
      if (desktop == null || desktop.getUserSidDNs() == null) {
         return false;
      }
      String userDn = AdamUserManager.getInstance().getDN(ctx, userSid);
      for (String dn : desktop.getUserSidDNs()) {
         if (dn.equalsIgnoreCase(userDn)) {
            return true;
         }
      }
      return false;
   }

   /** Machines whose assigned user is no longer entitled to their pool, as the admin service reports them. */
   public List getUnentitledDesktopDetails(VDIContext ctx) throws ADAMServerException, AdminException {
      List<UnentitledDesktopDetail> result = new ArrayList<UnentitledDesktopDetail>();
      for (AdminMachineInfo info : AdminUtils.getUnentitledMachines(null, null, null, true)) {
         VM vm = info.getMachineDN() == null ? null : vms.getByDN(ctx, info.getMachineDN());
         PM pm = vm != null || info.getMachineDN() == null ? null : pms.getByDN(ctx, info.getMachineDN());
         result.add(new UnentitledDesktopDetail(vm, pm, poolOfDesktopDn(ctx, info.getDesktopDN()),
               principal(ctx, info.getDomainName(), info.getUserName())));
      }
      return result;
   }

   /** Users' policy settings on desktops they are no longer entitled to. */
   public List getUnentitledPolicyDetails(VDIContext ctx) throws ADAMServerException, AdminException {
      List<UnentitledDesktopDetail> result = new ArrayList<UnentitledDesktopDetail>();
      for (AdminPolicyInfo info : AdminUtils.getUnentitledPolicies(null, null, null, true)) {
         result.add(new UnentitledDesktopDetail(null, null, poolOfDesktopDn(ctx, info.getDesktopDN()),
               principal(ctx, info.getDomainName(), info.getUserName())));
      }
      return result;
   }

   private DesktopPool poolOfDesktopDn(VDIContext ctx, String desktopDn) throws ADAMServerException {
      return desktopDn == null ? null : getPoolForDesktop(ctx, desktopDn);
   }

   private static SecurityPrincipal principal(VDIContext ctx, String domain, String user)
         throws ADAMServerException {
      if (user == null) {
         return null;
      }
      return AdamUserManager.getInstance().getByDisplayName(ctx,
            domain == null ? user : domain + "\\" + user);
   }

   // ----- messages to sessions -----

   public void sendMessageToSession(VDIContext ctx, String sessionId, AdminUtils.IconType type,
         String message) throws ADAMServerException {
      if (!send(sessionId, type, message)) {
         throw new ADAMServerException(2100, "Cannot send the message to session " + sessionId);
      }
   }

   public Map<String, Boolean> sendMessageToMultipleSessions(VDIContext ctx, Set sessionIds,
         AdminUtils.IconType type, String message) {
      Map<String, Boolean> result = new HashMap<String, Boolean>();
      for (Object id : sessionIds) {
         result.put(String.valueOf(id), send(String.valueOf(id), type, message));
      }
      return result;
   }

   /** Sends to those of the sessions that run on machines of the pool. */
   public Map<String, Boolean> sendMessageToMultipleSessionsInPool(VDIContext ctx, String poolId,
         Set sessionIds, AdminUtils.IconType type, String message) {
      Set<String> poolDns = new HashSet<String>();
      poolDns.add(pools.getDN(ctx, poolId).toLowerCase());
      Map<String, Boolean> result = new HashMap<String, Boolean>();
      for (SessionInformation session : sessionsInPools(poolDns)) {
         if (sessionIds.contains(session.getSessionId())) {
            result.put(session.getSessionId(), send(session, type, message));
         }
      }
      return result;
   }

   public Map<String, Boolean> broadcastMessageToSessionsInPools(VDIContext ctx, Set poolIds,
         AdminUtils.IconType type, String message) {
      Set<String> poolDns = new HashSet<String>();
      for (Object poolId : poolIds) {
         poolDns.add(pools.getDN(ctx, String.valueOf(poolId)).toLowerCase());
      }
      Map<String, Boolean> result = new HashMap<String, Boolean>();
      for (SessionInformation session : sessionsInPools(poolDns)) {
         result.put(session.getSessionId(), send(session, type, message));
      }
      return result;
   }

   public void globalBroadcastMessage(VDIContext ctx, AdminUtils.IconType type, String message)
         throws ADAMServerException {
      for (SessionInformation session : sessionsInPools(null)) {
         send(session, type, message);
      }
   }

   /** The running sessions, of the pools with the (lower-case) DNs, or all where that is null. */
   private static List<SessionInformation> sessionsInPools(Set<String> poolDns) {
      List<SessionInformation> result = new ArrayList<SessionInformation>();
      List<SessionInformation> all = DesktopTracker.getInstance().getCurrentSessionsList();
      if (all != null) {
         for (SessionInformation session : all) {
            String poolDn = session.getServerPoolDn();
            if (poolDns == null || (poolDn != null && poolDns.contains(poolDn.toLowerCase()))) {
               result.add(session);
            }
         }
      }
      return result;
   }

   private static boolean send(String sessionId, AdminUtils.IconType type, String message) {
      try {
         return send(FarmImp.getFarm(null).getSessionById(sessionId, null), type, message);
      } catch (Exception e) {
         logger.debug("No session " + sessionId + ": " + e);
         return false;
      }
   }

   private static boolean send(SessionInformation session, AdminUtils.IconType type, String message) {
      return send(session.generateRemoteSession(), type, message);
   }

   private static boolean send(RemoteSession session, AdminUtils.IconType type, String message) {
      try {
         session.sendMessage(String.valueOf(type), message);
         return true;
      } catch (Exception e) {
         logger.debug("Cannot send the message: " + e);
         return false;
      }
   }


   /** Puts the machine in maintenance mode at the administrator's request: no user is sent to it. */
   public void enterMaintenanceMode(VDIContext ctx, String vmId) throws ADAMServerException {
      com.vmware.vdi.adamwrapper.adam.AdamVMManager.getInstance().updateState(ctx, vmId,
            com.vmware.vdi.adamwrapper.objects.VM.VmState.MAINTENANCE_ADMIN);
   }

   /** Takes a machine the administrator put in maintenance mode out of it; other states stay. */
   public void exitMaintenanceMode(VDIContext ctx, String vmId) throws ADAMServerException {
      com.vmware.vdi.adamwrapper.objects.VM vm = getVm(ctx, vmId);
      if (vm != null && vm.getState() == com.vmware.vdi.adamwrapper.objects.VM.VmState.MAINTENANCE_ADMIN) {
         com.vmware.vdi.adamwrapper.adam.AdamVMManager.getInstance().updateState(ctx, vmId,
               com.vmware.vdi.adamwrapper.objects.VM.VmState.READY);
      }
   }
}
