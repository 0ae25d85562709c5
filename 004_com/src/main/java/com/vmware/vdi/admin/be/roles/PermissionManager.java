/*
 * Answers what privileges a context holds on folders, and on pools, desktops, VMs and data disks
 * by mapping each to its folder; it also lists permissions and administrators and adds or removes
 * folder permissions. Reads go through PermissionManager_internal: the listing methods first
 * require GLOBAL_PERMISSION_VIEW, and the per-object queries require FOLDER_VIEW on the resolved
 * folder. Writes require GLOBAL_PERMISSION_MANAGEMENT and check whether the permission already
 * exists under a default context. Only after a write succeeds do they call refreshMyPermissions.
 * Each add or remove sends an admin event from a finally block, so the failed event type goes out
 * unless every step completed. Removal refuses to drop the single remaining super permission.
 */
package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Eager singleton: INSTANCE is built at class load and the private constructor blocks other
 * instances, so every caller shares the same internal manager references.
 */
public class PermissionManager {
   private static final Logger LOG = Logger.getLogger(PermissionManager.class);

   private static final PermissionManager INSTANCE = new PermissionManager();

   public static PermissionManager getInstance() {
      return INSTANCE;
   }

   // Non-static, non atomic member objects.
   private final a folderLookup = a.a();
   private final RoleManager_internal roleManagerInternal = RoleManager_internal.getInstance();
   /**
    * Supplies every permission map and effective-privilege set read here, and performs every
    * create and delete of a permission.
    */
   private final PermissionManager_internal permissionManagerInternal = PermissionManager_internal.getInstance();

   /**
    * Static and shared; each event is created against the caller's user context and sent at once.
    */
   private static AdminEventLogger eventLogger = new AdminEventLogger();

   private PermissionManager() {
      // prevent external instantiation.
   }

   /**
    * The write methods call this only after their change succeeds; a failed change never reaches
    * it.
    */
   public void refreshMyPermissions(VDIContext context) {
      permissionManagerInternal.refreshMyPermission_internal(context);
   }

   /**
    * Returns the internal result with no privilege check of its own.
    */
   public MyPermission getMyPermissions(VDIContext context) throws ADAMServerException {
      return permissionManagerInternal.getMyPermission_internal(context);
   }

   /**
    * Requires GLOBAL_PERMISSION_VIEW, then keeps a folder's permission list, including propagated
    * entries, only when the caller's set on that folder holds FOLDER_VIEW. Example: with folders A
    * and B and FOLDER_VIEW only on A, just A's list is returned.
    */
   public List<AdminPermission> getAllPermissions(VDIContext context) throws ADAMServerException {
      meetAllGlobalPermissions(context, AdminPrivilege.GLOBAL_PERMISSION_VIEW);

      Map<String, List<AdminPermission>> folderPermMap =
            permissionManagerInternal.getAllPropagatedPermissions_internal(context);

      List<AdminPermission> allPermissions = new ArrayList<>();

      // Only include permissions of folders the caller can view.
      for (String folderDn : folderPermMap.keySet()) {
         Set<AdminPrivilege> priv = permissionManagerInternal.getEffectivePrivilegesForFolder_internal(context, folderDn);
         // A null privilege set counts as no view and drops that folder's permissions.
         if (priv != null && priv.contains(AdminPrivilege.FOLDER_VIEW)) {
            allPermissions.addAll(folderPermMap.get(folderDn));
         }
      }

      return allPermissions;
   }

   /**
    * Uses defined rather than propagated permissions and applies no per-folder view filter; the
    * result order follows the HashMap and is unspecified.
    */
   public List<SecurityPrincipal> getAllAdministrators(VDIContext context) throws ADAMServerException {
      meetAllGlobalPermissions(context, AdminPrivilege.GLOBAL_PERMISSION_VIEW);

      Map<String, List<AdminPermission>> folderPermMap =
            permissionManagerInternal.getAllDefinedPermissions_internal(context);

      Map<String, SecurityPrincipal> principalMap = new HashMap<>();

      for (List<AdminPermission> perms : folderPermMap.values()) {
         for (AdminPermission perm : perms) {
            SecurityPrincipal principal = perm.getPrincipal();
            String alterId = principal.getObjectSid();
            alterId = alterId.toLowerCase();  // SIDs are keyed in lower case so each principal appears once.
            // When a SID repeats, the principal from the later permission replaces the earlier
            // one.
            principalMap.put(alterId, principal);
         }
      }

      List<SecurityPrincipal> admins = new ArrayList<>();
      admins.addAll(principalMap.values());

      return admins;
   }

   /**
    * True only when getSuperPermissions returns exactly one entry whose SID matches userSid
    * ignoring case; with zero or two super permissions it returns false even for a super admin.
    */
   public boolean isLastSuperAdmin(VDIContext context, String userSid) throws ADAMServerException {
      List<AdminPermission> adminPerms = getSuperPermissions(context);

      if (adminPerms.size() == 1) { // there is only one super admin
         SecurityPrincipal principal = adminPerms.get(0).getPrincipal();
         if (principal.getObjectSid().equalsIgnoreCase(userSid)) {// and the super admin is the given user
            return true;
         }
      }

      return false;
   }

   /**
    * Filters getAllPermissions, so its GLOBAL_PERMISSION_VIEW check and FOLDER_VIEW filter apply;
    * SIDs compare ignoring case, and an unknown SID yields an empty list.
    */
   public List<AdminPermission> getPermissionsForUser(VDIContext context, String userSid) throws ADAMServerException {
      List<AdminPermission> allPerms = getAllPermissions(context);
      List<AdminPermission> perms = new ArrayList<>();

      for (AdminPermission perm : allPerms) {
         SecurityPrincipal principal = perm.getPrincipal();
         if (principal.getObjectSid().equalsIgnoreCase(userSid)) {
            perms.add(perm);
         }
      }

      return perms;
   }

   /**
    * Same base as getPermissionsForUser; role ids compare ignoring case.
    */
   public List<AdminPermission> getPermissionsForRole(VDIContext context, String roleId) throws ADAMServerException {
      List<AdminPermission> allPerms = getAllPermissions(context);
      List<AdminPermission> perms = new ArrayList<>();

      for (AdminPermission perm : allPerms) {
         AdminRole role = perm.getRole();
         if (role.getId().equalsIgnoreCase(roleId)) {
            perms.add(perm);
         }
      }
      return perms;
   }

   public List<AdminPermission> getPermissionsForFolder(VDIContext context, String folderId) throws ADAMServerException {
      List<AdminPermission> allPerms = getAllPermissions(context);
      List<AdminPermission> perms = new ArrayList<>();

      for (AdminPermission perm : allPerms) {
         AdminEntity entity = perm.getEntity();
         // Permissions on non-folder entities never match, even when their id equals folderId.
         if (entity.getType() != AdminEntity.EntityType.FOLDER) {
            continue;
         }

         if (entity.getId().equalsIgnoreCase(folderId)) {
            perms.add(perm);
         }
      }
      return perms;
   }

   /**
    * Unlike getEffectivePrivilegesForRoot, this returns the internal set for the DN from
    * folderLookup.a without requiring FOLDER_VIEW.
    */
   public Set<AdminPrivilege> getEffectivePrivilegesForGlobal(VDIContext context) throws ADAMServerException {
      // The global privileges are the privileges for the root folder.
      String rootFolderDn = folderLookup.a(context);
      return permissionManagerInternal.getEffectivePrivilegesForFolder_internal(context, rootFolderDn);
   }

   /**
    * Same DN, but routed through getEffectivePrivilegesForFolder, so it throws 2113 when
    * FOLDER_VIEW is absent.
    */
   public Set<AdminPrivilege> getEffectivePrivilegesForRoot(VDIContext context) throws ADAMServerException {
      String rootFolderDn = folderLookup.a(context);
      return getEffectivePrivilegesForFolder(context, rootFolderDn);
   }

   /**
    * Throws ADAMServerException 2113 when the set is null or lacks FOLDER_VIEW; the pool, desktop,
    * VM and disk queries below all end here.
    */
   public Set<AdminPrivilege> getEffectivePrivilegesForFolder(VDIContext context, String folderDn) throws ADAMServerException {
      Set<AdminPrivilege> privilages = permissionManagerInternal.getEffectivePrivilegesForFolder_internal(context, folderDn);
      meetAllRequiredPermissions(privilages, AdminPrivilege.FOLDER_VIEW);
      return privilages;
   }

   public Set<AdminPrivilege> getEffectivePrivilegesForPool(VDIContext context, String poolCn) throws ADAMServerException {
      // The object's folder OU serves as the folder DN; no folder means
      // ADAMObjectNotFoundException naming DesktopPool and the given CN.
      AdamFolder folder = folderLookup.c(context, poolCn);
      if (folder == null) {
         throw new ADAMObjectNotFoundException(DesktopPool.class, poolCn);
      }

      return getEffectivePrivilegesForFolder(context, folder.getOu());
   }

   public Set<AdminPrivilege> getEffectivePrivilegesForDesktop(VDIContext context, String desktopCn) throws ADAMServerException {
      // Same pattern as pools, via folderLookup.b, reporting Desktop when no folder is found.
      AdamFolder folder = folderLookup.b(context, desktopCn);
      if (folder == null) {
         throw new ADAMObjectNotFoundException(Desktop.class, desktopCn);
      }

      return getEffectivePrivilegesForFolder(context, folder.getOu());
   }

   public Set<AdminPrivilege> getEffectivePrivilegesForVm(VDIContext context, String vmCn) throws ADAMServerException {
      // Same pattern, via folderLookup.d, reporting VM.
      AdamFolder folder = folderLookup.d(context, vmCn);
      if (folder == null) {
         throw new ADAMObjectNotFoundException(VM.class, vmCn);
      }

      return getEffectivePrivilegesForFolder(context, folder.getOu());
   }

   public Set<AdminPrivilege> getEffectivePrivilegesForDataDisk(VDIContext context, String diskCn) throws ADAMServerException {
      // Same pattern, via folderLookup.e, reporting DataDisk.
      AdamFolder folder = folderLookup.e(context, diskCn);
      if (folder == null) {
         throw new ADAMObjectNotFoundException(DataDisk.class, diskCn);
      }

      return getEffectivePrivilegesForFolder(context, folder.getOu());
   }

   /**
    * Check if the user has the privilege on any folder.
    *
    * @return true - has the privilege on at least one folder.
    */
   public boolean hasPrivilegeOnAnyFolder(VDIContext context, AdminPrivilege privilege)
         throws ADAMServerException {
      // No FOLDER_VIEW check is made here; an empty map returns false.
      Map<String, Set<AdminPrivilege>> folders2Privs =
            permissionManagerInternal.getEffectivePrivileges_internal(context);

      for (Set<AdminPrivilege> privs : folders2Privs.values()) {
         if (privs.contains(privilege)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Removes the super permission on the DN from folderLookup.a first, then each parentless
    * permission. Every removal goes through removeFolderPermission, which rechecks privileges,
    * sends its own event, and throws 2109 if it would drop the last super permission. The summary
    * event below is sent in addition.
    */
   public void removeAdministrator(VDIContext context, String userSid) throws ADAMServerException {
      EventType eventType = EventType.ADMIN_ADMINSTRATOR_REMOVE_FAILED;
      String userName = null;
      try {
         meetAllGlobalPermissions(context, AdminPrivilege.GLOBAL_PERMISSION_MANAGEMENT);

         List<AdminPermission> originalPerms;
         VDIContext defContext = null;
         try {
            // The lookup runs under a default context, not the caller's, and still passes through
            // getAllPermissions' checks for that context. The first permission's principal
            // supplies the display name for the event.
            defContext = VDIContext.getDefaultContext();
            originalPerms = getPermissionsForUser(defContext, userSid);
            if (originalPerms != null && originalPerms.size() > 0) {
               AdminPermission origPerm = originalPerms.get(0);
               SecurityPrincipal userPrincipal = origPerm.getPrincipal();
               userName = userPrincipal.getDisplayName();
            }
         } finally {
            // Released in finally, even when the lookup throws.
            VDIContext.release(defContext);
         }

         AdminPermission superPerm = null;

         String mainFolder = folderLookup.a(context);

         if (originalPerms != null) {
            for (AdminPermission perm : originalPerms) {
               AdminRole role = perm.getRole();

               AdminEntity entity = perm.getEntity();
               String fdn = entity.getId();
               // Taking the match out of the list keeps the second loop from removing it again.
               // The break ends iteration right after the list is modified.
               if (role.isSuperRole() && fdn.equalsIgnoreCase(mainFolder)) {
                  superPerm = perm;
                  originalPerms.remove(perm);
                  break;
               }
            }

            if (superPerm != null) {
               removePermission(context, superPerm);
            }

            // Only permissions without a parent are removed directly.
            for (AdminPermission perm : originalPerms) {
               AdminPermission parent = perm.getParent();
               if (parent == null) {
                  removePermission(context, perm);
               }
            }
         }

         refreshMyPermissions(context);

         // Reached only if every removal and the refresh succeed; otherwise the finally block
         // sends the failed type.
         eventType = EventType.ADMIN_ADMINSTRATOR_REMOVED;
      } finally {
         Event adminEvent = eventLogger.create(eventType, context.getUserContext());
         // userName stays null when the lookup found nothing or threw, so the SID is logged
         // instead.
         if (userName != null) {
            adminEvent.put(EventAttribute.PROP_PERMISSION_ENTITY, userName);
         } else {
            adminEvent.put(EventAttribute.PROP_PERMISSION_ENTITY, userSid);
         }
         eventLogger.send(adminEvent);
      }
   }

   /**
    * Fetches the principal first so the event can carry its display name; if that call throws, the
    * finally block falls back to Utility.getDisplayNameFromFSP. The duplicate check throws 2119
    * before anything is written.
    */
   public void createFolderPermission(VDIContext context, String userSid, String folderDn, String roleCn)
         throws ADAMServerException {
      EventType eventType = EventType.ADMIN_PERMISSION_ADD_FAILED;
      SecurityPrincipal principal= null;
      try {
         principal = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(userSid, context);
         checkPermissionNotExists(context, userSid, folderDn, roleCn);
         permissionManagerInternal.createPermission_internal(context, userSid, folderDn, roleCn);
         // Refresh MyPermission only on successful permission creation
         refreshMyPermissions(context);
         eventType = EventType.ADMIN_PERMISSION_ADDED;
      } finally {
         // Logs ADD_FAILED unless the create and the refresh both completed.
         if (principal == null) {
            String userName = Utility.getDisplayNameFromFSP(userSid, context);
            logPermissionEvent(context, eventType, userName, folderDn, roleCn);
         }
         else {
            logPermissionEvent(context, eventType, principal.getDisplayName(), folderDn, roleCn);
         }

      }
   }

   /**
    * Steps run in this order: privilege and existence check (2118 when absent), last-super guard,
    * delete, refresh. Any throw leaves eventType at REMOVE_FAILED for the event.
    */
   public void removeFolderPermission(VDIContext context, String userSid, String folderDn, String roleCn)
         throws ADAMServerException {
      EventType eventType = EventType.ADMIN_PERMISSION_REMOVE_FAILED;
      SecurityPrincipal principal = null;
      try {
         principal = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(userSid, context);
         checkPermissionExists(context, userSid, folderDn, roleCn);

         // The guard applies only when exactly one super permission exists. Example: with a single
         // super entry for SID S, role R and folder F, a request for (s, r, F) in any letter case
         // throws 2109; once a second super entry exists, the same request proceeds.
         List<AdminPermission> superPerms = getSuperPermissions(context);
         if (superPerms.size() == 1) {
            AdminPermission superPerm = superPerms.get(0);
            SecurityPrincipal superPrincipal = superPerm.getPrincipal();
            AdminRole superRole = superPerm.getRole();
            AdminEntity superEntity = superPerm.getEntity();
            if (superPrincipal.getObjectSid().equalsIgnoreCase(userSid) &&
                superRole.getId().equalsIgnoreCase(roleCn) &&
                superEntity.getType() == AdminEntity.EntityType.FOLDER &&
                superEntity.getId().equalsIgnoreCase(folderDn)) {
               String msg = "Cannot remove the last View super Admin";
               LOG.error(msg);
               throw new ADAMServerException(2109,
                     msg);
            }
         }

         permissionManagerInternal.removePermission_internal(context, userSid, folderDn, roleCn);
         refreshMyPermissions(context);
         eventType = EventType.ADMIN_PERMISSION_REMOVED;
      } finally {
         if (principal == null) {
            String userName = Utility.getDisplayNameFromFSP(userSid, context);
            logPermissionEvent(context, eventType, userName, folderDn, roleCn);
         } else {
            logPermissionEvent(context, eventType, principal.getDisplayName(), folderDn, roleCn);
         }
      }
   }

   // Throw ADAMServerException if not all required permissions are held, else return.
   public void meetAllRequiredPermissions(Set<AdminPrivilege> privs, Object... requiredPermissions)
         throws ADAMServerException {
      // On failure the exception is built before logging so the debug line carries its stack
      // trace; then both the held and the required privileges are logged before it is thrown.
      if (!testAllRequiredPermissinos(privs, requiredPermissions)) {
         ADAMServerException mex = new ADAMServerException(2113);
         LOG.debug("Do not meet all required permissions", mex);

         if (privs != null) {
            for (AdminPrivilege priv : privs) {
               LOG.debug("Effective privilege = " + priv.name());
            }
         } else {
            LOG.debug("No effective privilege");
         }

         if (requiredPermissions != null) {
            for (Object perm : requiredPermissions) {
               LOG.debug("Required privilege = " + perm);
            }
         } else {
            LOG.debug("No required privilege");
         }

         throw mex;
      }
   }

   /**
    * Needs every required item; null privs fail, and an empty required list passes. Items match
    * through privs.contains, so {FOLDER_VIEW} against (FOLDER_VIEW, GLOBAL_PERMISSION_VIEW)
    * returns false at the second item.
    */
   public boolean testAllRequiredPermissinos(Set<AdminPrivilege> privs, Object... requiredPermissions) {
      // If no AdminPrivilege, then no sufficient permission to do anything.
      if (privs == null) {
         return false;
      }

      for (Object obj : requiredPermissions) {
         if (!privs.contains(obj)) {
            return false;
         }
      }

      return true;
   }

   public void meetAtleastOneRequiredPrivilege(Set<AdminPrivilege> privs, Object... requiredPermissions)
         throws ADAMServerException {
      // Same code 2113 and the same logging as meetAllRequiredPermissions, but for the any-of
      // test.
      if (!testAtleastOneRequiredPrivilege(privs, requiredPermissions)) {
         ADAMServerException mex = new ADAMServerException(2113);
         LOG.debug("Do not meet all required privileges: ", mex);
         if (privs != null) {
            for (AdminPrivilege priv : privs) {
               LOG.debug("Effective privilege = " + priv.name());
            }
         } else {
            LOG.debug("No effective privilege");
         }

         if (requiredPermissions != null) {
            for (Object perm : requiredPermissions) {
               LOG.debug("Required privilege = " + perm);
            }
         } else {
            LOG.debug("No required privilege");
         }
         throw mex;
      }
   }

   /**
    * Returns true at the first held item; null privs or an empty required list give false.
    * Example: {FOLDER_VIEW} with (GLOBAL_PERMISSION_VIEW, FOLDER_VIEW) returns true on the second
    * item.
    */
   public boolean testAtleastOneRequiredPrivilege(Set<AdminPrivilege> privs, Object... requiredPermissions) {
      // If no AdminPrivilege, then no sufficient permission to do anything.
      if (privs == null) {
         return false;
      }

      for (Object obj : requiredPermissions) {
         if (privs.contains(obj)) {
            return true;
         }
      }

      return false;
   }

   // Throw ADAMServerException if not all required global privileges are held, else return.
   public void meetAllGlobalPermissions(VDIContext context, Object... requiredPermissions) throws ADAMServerException {
      // Uses the internal global set rather than getEffectivePrivilegesForGlobal, and has no
      // FOLDER_VIEW requirement.
      Set<AdminPrivilege> privs = permissionManagerInternal.getEffectiveGlobalPrivileges_internal(context);

      meetAllRequiredPermissions(privs, requiredPermissions);
   }

   // Return null if not found.
   private AdminPermission findPermission(VDIContext context, String userSid, String folderDn, String roleCn)
         throws ADAMServerException {
      // Goes through getAllPermissions, so the given context needs GLOBAL_PERMISSION_VIEW (else
      // 2113) and FOLDER_VIEW on folderDn (else the list is empty and null is returned).
      List<AdminPermission> originalPerms = getPermissionsForFolder(context, folderDn);
      AdminPermission foundPerm = null;
      if (originalPerms != null) {
         // Only the first match is returned; role and SID compare ignoring case.
         search: for (AdminPermission perm : originalPerms) {
            AdminRole role = perm.getRole();
            SecurityPrincipal principal = perm.getPrincipal();
            if (role.getId().equalsIgnoreCase(roleCn) && principal.getObjectSid().equalsIgnoreCase(userSid)) {
               foundPerm = perm;
               break search;
            }
         }
      }

      return foundPerm;
   }

   // Remove a folder permission; permissions on other entity types are ignored.
   private void removePermission(VDIContext context, AdminPermission perm) throws ADAMServerException {
      AdminEntity entity = perm.getEntity();
      // Non-folder permissions are skipped without error, so removeAdministrator leaves them in
      // place.
      if (entity.getType() == AdminEntity.EntityType.FOLDER) {
         SecurityPrincipal principal = perm.getPrincipal();
         AdminRole role = perm.getRole();
         removeFolderPermission(context, principal.getObjectSid(), entity.getId(), role.getId());
      }
   }

   // Get the super-role permissions defined on the root folder.
   public List<AdminPermission> getSuperPermissions(VDIContext context) throws ADAMServerException {
      List<AdminPermission> superPerms = new ArrayList<>();
      // Reads the defined map, not the propagated one used by getAllPermissions, with no privilege
      // check of its own; a DN missing from the map gives an empty list.
      Map<String, List<AdminPermission>> allPerms = permissionManagerInternal.getAllDefinedPermissions_internal(context);
      String rootFolderDn = folderLookup.a(context);
      List<AdminPermission> folderPerms = allPerms.get(rootFolderDn);
      if (folderPerms != null) {
         for (AdminPermission perm : folderPerms) {
            AdminRole role = perm.getRole();
            if (role.isSuperRole()) {
               superPerms.add(perm);
            }
         }
      }

      return superPerms;
   }

   // Throw if the given user permission already exists.
   private void checkPermissionNotExists(VDIContext context, String userSid, String folderDn, String roleCn)
         throws ADAMServerException {
      // The caller must hold GLOBAL_PERMISSION_MANAGEMENT; the search then runs under a default
      // context, which is released in finally.
      meetAllGlobalPermissions(context, AdminPrivilege.GLOBAL_PERMISSION_MANAGEMENT);

      VDIContext vdiContext = null;
      try {
         vdiContext = VDIContext.getDefaultContext();
         AdminPermission foundPerm = findPermission(vdiContext, userSid, folderDn, roleCn);
         if (foundPerm != null) {
            // 2119 reports an identical permission that already exists; checkPermissionExists uses
            // 2118 for the opposite case.
            throw new ADAMServerException(2119);
         }
      } finally {
         VDIContext.release(vdiContext);
      }
   }

   // Throw if the given user permission does not exist.
   private void checkPermissionExists(VDIContext context, String userSid, String folderDn, String roleCn)
         throws ADAMServerException {
      // Same privilege check and default-context search as checkPermissionNotExists, with the
      // outcome inverted.
      meetAllGlobalPermissions(context, AdminPrivilege.GLOBAL_PERMISSION_MANAGEMENT);

      VDIContext vdiContext = null;
      try {
         vdiContext = VDIContext.getDefaultContext();
         AdminPermission foundPerm = findPermission(vdiContext, userSid, folderDn, roleCn);
         if (foundPerm == null) {
            throw new ADAMServerException(2118);
         }
      } finally {
         VDIContext.release(vdiContext);
      }
   }

   /**
    * Records the role, the principal name and the folder DN under the caller's user context, and
    * sends the event immediately.
    */
   public void logPermissionEvent(VDIContext context, EventType eventType,
         String userName, String folderDn, String roleCn) {
      Event adminEvent = eventLogger.create(eventType, context.getUserContext());
      adminEvent.put(EventAttribute.PROP_ROLE_NAME, roleCn);
      adminEvent.put(EventAttribute.PROP_PERMISSION_ENTITY, userName);
      adminEvent.put(EventAttribute.PROP_FOLDER_NAME, folderDn);

      eventLogger.send(adminEvent);
   }

   /**
    * Skips the FOLDER_VIEW requirement, unlike checkForRootFolderPrivilege on the same DN.
    */
   public void checkForGlobalPrivilege(VDIContext context, AdminPrivilege reqPriv) throws ADAMServerException {
      Set<AdminPrivilege> foundPrivs = getEffectivePrivilegesForGlobal(context);
      meetAllRequiredPermissions(foundPrivs, reqPriv);
   }

   public void checkForRootFolderPrivilege(VDIContext context, AdminPrivilege reqPriv) throws ADAMServerException {
      Set<AdminPrivilege> foundPrivs = getEffectivePrivilegesForRoot(context);
      meetAllRequiredPermissions(foundPrivs, reqPriv);
   }

   public void checkForDesktopPrivilege(VDIContext context, String desktopCn, AdminPrivilege reqPriv) throws ADAMServerException {
      Set<AdminPrivilege> foundPrivs = getEffectivePrivilegesForDesktop(context, desktopCn);
      meetAllRequiredPermissions(foundPrivs, reqPriv);
   }

   public void checkForFolderPrivilege(VDIContext context, String folderDn, AdminPrivilege reqPriv) throws ADAMServerException {
      Set<AdminPrivilege> foundPrivs = getEffectivePrivilegesForFolder(context, folderDn);
      meetAllRequiredPermissions(foundPrivs, reqPriv);
   }

   public void checkForVMPrivilege(VDIContext context, String vmCn, AdminPrivilege reqPriv) throws ADAMServerException {
      Set<AdminPrivilege> foundPrivs = getEffectivePrivilegesForVm(context, vmCn);
      meetAllRequiredPermissions(foundPrivs, reqPriv);
   }

   public void checkForDataDiskPrivilege(VDIContext context, String diskCn, AdminPrivilege reqPriv) throws ADAMServerException {
      Set<AdminPrivilege> foundPrivs = getEffectivePrivilegesForDataDisk(context, diskCn);
      meetAllRequiredPermissions(foundPrivs, reqPriv);
   }

   /**
    * Needs FOLDER_VIEW on the desktop's folder first, then any one of requiredPrivileges.
    */
   public void checkSessionForAtleastOnePrivilege(VDIContext context, RemoteSession userSession, Object... requiredPrivileges) throws ADAMServerException {
      // The value from getServerPoolDn is treated as the pool id and converted to a CN, then the
      // pool's desktop is looked up and its id converted to a desktop CN before the check.
      String poolUuid = userSession.getServerPoolDn();
      String poolDn = AdamPoolManager.getInstance().getCN(context, poolUuid);
      Desktop desktop = AdamDesktopManager.getInstance().getByPool(context, poolDn);

      String desktopDn = AdamDesktopManager.getInstance().getCN(context, desktop.getDesktopId(context));

      Set<AdminPrivilege> foundPrivs = getEffectivePrivilegesForDesktop(context, desktopDn);
      meetAtleastOneRequiredPrivilege(foundPrivs, requiredPrivileges);
   }
}
