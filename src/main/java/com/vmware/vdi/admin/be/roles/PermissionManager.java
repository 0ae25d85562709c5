/*
 * Answers questions about administrator permissions and guards changes to them, acting as a
 * singleton front for PermissionManager_internal and EntityResolver. Queries first check the
 * caller's global privileges, then fetch permissions keyed by folder DN and filter them by user,
 * role or folder, keeping only folders the caller may view. Privilege lookups turn a pool,
 * desktop, VM or data disk into its folder OU and require FOLDER_VIEW there; the check methods
 * then demand one more privilege. Creating or removing a permission requires
 * GLOBAL_PERMISSION_MANAGEMENT, checks whether it exists, refreshes the caller's own permissions
 * and logs a success or failure event every time.
 */
package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamLMVCommonConfigManager;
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
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Eager singleton with no per-call state: every method works from the VDIContext it is given and
 * the shared internal singletons.
 */
public class PermissionManager {
    private static final Logger logger = Logger.getLogger(PermissionManager.class);
    private static final PermissionManager instance = new PermissionManager();
    /**
     * Resolves the base pod DN and the folder that holds a pool, desktop, VM or data disk.
     */
    private final EntityResolver folderLocator = EntityResolver.getInstance();
    private final RoleManager_internal roleManager = RoleManager_internal.getInstance();
    private final PermissionManager_internal permissionInternal = PermissionManager_internal.getInstance();

    public static PermissionManager getInstance() {
        return instance;
    }

    /**
     * Static, so one event logger serves every call to logPermissionEvent.
     */
    private static AdminEventLogger eventLogger = new AdminEventLogger();

    private PermissionManager() {
    }

    /**
     * Called after each successful create or remove, so the caller's own permissions reflect the
     * change on the next getMyPermissions call.
     */
    public void refreshMyPermissions(final VDIContext vdiContext) {
        permissionInternal.refreshMyPermission_internal(vdiContext);
    }

    public MyPermission getMyPermissions(final VDIContext vdiContext) throws ADAMServerException {
        return permissionInternal.getMyPermission_internal(vdiContext);
    }

    public List<AdminPermission> getAllPermissions(final VDIContext context) throws ADAMServerException {
        return getAllPermissions(context, true);
    }

    /**
     * With applyViewPrivilege true, the caller must hold GLOBAL_PERMISSION_VIEW (else 2113), and a
     * folder's permissions are kept only where the caller has FOLDER_VIEW on it. With false, both
     * checks are skipped; getDirectPermissionsForUser relies on that.
     */
    public List<AdminPermission> getAllPermissions(final VDIContext context, boolean applyViewPrivilege) throws ADAMServerException {
        if (applyViewPrivilege) {
            meetAllGlobalPermissions(context, AdminPrivilege.GLOBAL_PERMISSION_VIEW);
        }

        // Propagated permissions include inherited copies pushed down from parent folders;
        // getDirectPermissionsForUser tells these apart by their parent.
        DefinedPermissions definedPermissions = permissionInternal.getAllPropagatedPermissions_internal(context);
        Map<String, List<AdminPermission>> localPermissions = definedPermissions.getPermissionsForLocalFolders();
        Map<String, List<AdminPermission>> globalPermissions = definedPermissions.getPermissionsForGlobalFolders();

        List<AdminPermission> permissions = new ArrayList<AdminPermission>();

        for (String folderDN : localPermissions.keySet()) {
            Set<AdminPrivilege> effectiveUserPrivileges = permissionInternal.getEffectivePrivilegesForFolder_internal(context, folderDN);
            // A null privilege set means the caller has none computed for this folder; the folder
            // is skipped even when applyViewPrivilege is false.
            if (effectiveUserPrivileges == null) {
                continue;
            }

            if (!applyViewPrivilege ||
                effectiveUserPrivileges.contains(AdminPrivilege.FOLDER_VIEW)) {
                permissions.addAll(localPermissions.get(folderDN));
            }
        }

        for (String folderDN : globalPermissions.keySet()) {
            // Global folders use their own privilege lookup keyed by DN, separate from the
            // local-folder lookup above.
            Set<AdminPrivilege> effectiveUserPrivileges = permissionInternal.getEffectiveGlobalFolderPrivileges_internal(context, folderDN);
            if (effectiveUserPrivileges == null) {
                continue;
            }

            if (!applyViewPrivilege ||
                effectiveUserPrivileges.contains(AdminPrivilege.FOLDER_VIEW)) {
                permissions.addAll(globalPermissions.get(folderDN));
            }
        }

        return permissions;
    }

    /**
     * Reads defined rather than propagated permissions, so inherited copies add no extra
     * principals; requires GLOBAL_PERMISSION_VIEW.
     */
    public List<SecurityPrincipal> getAllAdministrators(final VDIContext context) throws ADAMServerException {
        meetAllGlobalPermissions(context, AdminPrivilege.GLOBAL_PERMISSION_VIEW);

        DefinedPermissions definedPermissions = permissionInternal.getAllDefinedPermissions_internal(context);

        Map<String, SecurityPrincipal> sidToPrincipalMap = new HashMap<String, SecurityPrincipal>();

        Map<String, List<AdminPermission>> localPermissions = definedPermissions.getPermissionsForLocalFolders();
        collectPrincipals(sidToPrincipalMap, localPermissions);

        // Principals from global folders count only when isCPAEnabled reports true; otherwise
        // local folders alone supply administrators.
        boolean isClone = AdamLMVCommonConfigManager.Factory.getInstance().isCPAEnabled(context);
        if (isClone) {
            Map<String, List<AdminPermission>> globalPermissions = definedPermissions.getPermissionsForGlobalFolders();
            collectPrincipals(sidToPrincipalMap, globalPermissions);
        }

        List<SecurityPrincipal> admins = new ArrayList<SecurityPrincipal>();
        // Order follows the HashMap, so callers get no sorting.
        admins.addAll(sidToPrincipalMap.values());

        return admins;
    }

    /**
     * Used for both local and global maps despite the parameter name. Keys are lowercased object
     * SIDs, so a principal named by several permissions, or in different case, yields one entry,
     * the last one put. Returns the same map it was given.
     */
    private Map<String, SecurityPrincipal> collectPrincipals(Map<String, SecurityPrincipal> sidToPrincipalMap, Map<String, List<AdminPermission>> globalPermissions) {
        for (Iterator<List<AdminPermission>> iterator = globalPermissions.values().iterator(); iterator.hasNext();) {
            for (AdminPermission permission : iterator.next()) {
                String sid = permission.getUserOrGroupSID();
                SecurityPrincipal sp = new SecurityPrincipal(sid);
                String principalId = sp.getObjectSid();
                sidToPrincipalMap.put(principalId.toLowerCase(), sp);
            }
        }
        return sidToPrincipalMap;
    }

    /**
     * True only when the base pod has exactly one super-role permission and its SID equals userSID
     * ignoring case. With two super permissions it returns false, even if both belong to that SID.
     * Group membership is not expanded.
     */
    public boolean isLastSuperAdmin(VDIContext context, String userSID) throws ADAMServerException {
        List<AdminPermission> superPermissions = getSuperPermissions(context);
        if (superPermissions.size() == 1) {
            AdminPermission lastAdminPermission = superPermissions.get(0);
            if (lastAdminPermission.getUserOrGroupSID().equalsIgnoreCase(userSID)) {
                return true;
            }
         }
        return false;
    }

    /**
     * Built on getAllPermissions with view checks, so it needs GLOBAL_PERMISSION_VIEW, sees only
     * folders the caller can view, and includes inherited entries. The SID is matched ignoring
     * case; groups the user belongs to are not considered.
     */
    public List<AdminPermission> getPermissionsForUser(final VDIContext context, final String userPrincipalID) throws ADAMServerException {
        List<AdminPermission> permissions = getAllPermissions(context);

        List<AdminPermission> selectedPermissions = new ArrayList<AdminPermission>();
        for (AdminPermission permission : permissions) {
            String entitySid = permission.getUserOrGroupSID();
            if (entitySid.equalsIgnoreCase(userPrincipalID)) {
                selectedPermissions.add(permission);
            }
        }

        return selectedPermissions;
    }

    /**
     * allTypesForUserSID holds every SID to match, compared ignoring case. View checks are
     * skipped, and only permissions without a parent are returned.
     */
    public List<AdminPermission> getDirectPermissionsForUser(final VDIContext context, Set<String> allTypesForUserSID) throws ADAMServerException {
        List<AdminPermission> permissions = getAllPermissions(context, false);
        List<AdminPermission> selectedPermissions = new ArrayList<AdminPermission>();
        for (AdminPermission permission : permissions) {
            String entitySid = permission.getUserOrGroupSID();
            // if we have parent, this is not a direct permission
            if (permission.getParent() != null) {
                // inherited permission
                continue;
            }

            for (String SID : allTypesForUserSID) {
                if (entitySid.equalsIgnoreCase(SID)) {
                    selectedPermissions.add(permission);
                }
            }
        }

        return selectedPermissions;
    }

    /**
     * Matches the role id against roleName ignoring case; view checks as in getPermissionsForUser
     * apply.
     */
    public List<AdminPermission> getPermissionsForRole(final VDIContext context, final String roleName) throws ADAMServerException {
        List<AdminPermission> permissions = getAllPermissions(context);

        List<AdminPermission> selectedPermissions = new ArrayList<AdminPermission>();
        for (AdminPermission permission : permissions) {
            AdminRole role = permission.getRole();
            if (role.getId().equalsIgnoreCase(roleName)) {
                selectedPermissions.add(permission);
            }
        }

        return selectedPermissions;
    }

    /**
     * Only FOLDER-typed entities whose DN equals folderDN ignoring case; entries inherited onto
     * that folder are included.
     */
    public List<AdminPermission> getPermissionsForFolder(final VDIContext context, final String folderDN) throws ADAMServerException {
        List<AdminPermission> permissions = getAllPermissions(context);

        List<AdminPermission> selectedPermissions = new ArrayList<AdminPermission>();
        for (AdminPermission permission : permissions) {
            AdminEntity entity = permission.getEntity();
            if (entity.getType() == AdminEntity.EntityType.FOLDER
                && entity.getId().equalsIgnoreCase(folderDN)) {
                selectedPermissions.add(permission);
            }
        }

        return selectedPermissions;
    }

    /**
     * Uses the same base pod DN as getEffectivePrivilegesForRoot but skips the FOLDER_VIEW check
     * and may return null; checkForGlobalPrivilege then treats null as failure.
     */
    public Set<AdminPrivilege> getEffectivePrivilegesForGlobal(final VDIContext context) throws ADAMServerException {
        String folderDN = folderLocator.getBasePodDN(context);
        return permissionInternal.getEffectivePrivilegesForFolder_internal(context, folderDN);
    }

    public Set<AdminPrivilege> getEffectivePrivilegesForRoot(final VDIContext context) throws ADAMServerException {
        String basePodDN = folderLocator.getBasePodDN(context);
        return getEffectivePrivilegesForFolder(context, basePodDN);
    }

    /**
     * Returns a set containing FOLDER_VIEW or throws 2113, including when the internal lookup
     * returns null.
     */
    public Set<AdminPrivilege> getEffectivePrivilegesForFolder(final VDIContext context, final String folderDN) throws ADAMServerException {
        Set<AdminPrivilege> privileges = permissionInternal.getEffectivePrivilegesForFolder_internal(context, folderDN);

        // Fail if folder view is not granted on this folder
        meetAllRequiredPermissions(privileges, AdminPrivilege.FOLDER_VIEW);
        return privileges;
    }


    /**
     * The pool is found by CN; a missing folder raises ADAMObjectNotFoundException before any
     * privilege check, then the folder OU goes through the FOLDER_VIEW check.
     */
    public Set<AdminPrivilege> getEffectivePrivilegesForPool(final VDIContext context, final String desktopPoolCN) throws ADAMServerException {

        //find pool folder
        AdamFolder desktopPoolfolder = folderLocator.getPoolFolder(context, desktopPoolCN);
        if (desktopPoolfolder == null) {
                throw new ADAMObjectNotFoundException(DesktopPool.class, desktopPoolCN);
        }
        return getEffectivePrivilegesForFolder(context, desktopPoolfolder.getOu());
    }

    /**
     * Same pattern as the pool lookup, keyed by desktop CN.
     */
    public Set<AdminPrivilege> getEffectivePrivilegesForDesktop(final VDIContext context, final String desktopCN) throws ADAMServerException {

        //find desktop folder
        AdamFolder vmfolder = folderLocator.getDesktopFolder(context, desktopCN);
        if (vmfolder == null) {
                throw new ADAMObjectNotFoundException(Desktop.class, desktopCN);
        }
        return getEffectivePrivilegesForFolder(context, vmfolder.getOu());
    }

    /**
     * Same pattern, keyed by VM CN.
     */
    public Set<AdminPrivilege> getEffectivePrivilegesForVm(final VDIContext context, final String vmCN) throws ADAMServerException {

        //find vm folder
        AdamFolder vmfolder = folderLocator.getVmFolder(context, vmCN);
        if (vmfolder == null) {
            throw new ADAMObjectNotFoundException(VM.class, vmCN);
        }
        return getEffectivePrivilegesForFolder(context, vmfolder.getOu());
    }

    /**
     * Same pattern, keyed by data disk CN.
     */
    public Set<AdminPrivilege> getEffectivePrivilegesForDataDisk(final VDIContext context, final String dataDiskCN) throws ADAMServerException {

        //find data disk folder
        AdamFolder dataDiskfolder = folderLocator.getDataDiskFolder(context, dataDiskCN);
        if (dataDiskfolder == null) {
            throw new ADAMObjectNotFoundException(DataDisk.class, dataDiskCN);
        }
        return getEffectivePrivilegesForFolder(context, dataDiskfolder.getOu());
    }

    /**
     * Privileges that apply to global access groups are looked for in the global-folder map, all
     * others in the local map; true as soon as any folder's set holds the privilege, false for an
     * empty map. No GLOBAL_PERMISSION_VIEW check is made.
     */
    public boolean hasPrivilegeOnAnyFolder(final VDIContext context, AdminPrivilege privilege) throws ADAMServerException {
        boolean isclone = privilege.isGlobalAccessGroupApplicablePrivilege();

        Map<String, Set<AdminPrivilege>> map = null;
        if (isclone) {
            map = permissionInternal.getEffectiveGlobalFolderPrivileges_internal(context);
        } else {
            map = permissionInternal.getEffectivePrivileges_internal(context);
        }

        for (Set<AdminPrivilege> privileges : map.values()) {
            if (privileges.contains(privilege)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Steps run in order: resolve the principal, require GLOBAL_PERMISSION_MANAGEMENT and absence,
     * create, refresh. If any step throws, the event type stays ADD_FAILED and the finally block
     * still logs it before the exception propagates.
     */
    public void createFolderPermission(final VDIContext context, final String userPrincipalID, final String folderOU, final String roleCN) throws ADAMServerException {
        EventType eventType = EventType.ADMIN_PERMISSION_ADD_FAILED;
        SecurityPrincipal principal = null;
        try {
            principal = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(userPrincipalID, context);
            // A permission with the same SID, folder and role is rejected with 2119.
            checkPermissionAbsent(context, userPrincipalID, folderOU, roleCN);
            permissionInternal.createPermission_internal(context, userPrincipalID, folderOU, roleCN);

            // A new permission is added, we need to refresh current user's permissions
            refreshMyPermissions(context);
            // Set only after every step succeeded, so a success event is logged only when nothing
            // threw.
            eventType = EventType.ADMIN_PERMISSION_ADDED;
        } finally {
            // Principal is null when getUpdatedSecurityPrincipal threw or returned null; the
            // display name is then derived from the raw principal id.
            if (principal == null) {
                logPermissionEvent(context, eventType, Utility.getDisplayNameFromFSP(userPrincipalID, context), folderOU, roleCN);
            } else {
                logPermissionEvent(context, eventType, principal.getDisplayName(), folderOU, roleCN);
            }
        }
    }

    /**
     * Takes the permissions the user or group holds directly on folders away, one by one, so an
     * administrator stops being one; removing the last super administrator stays refused, as
     * removeFolderPermission refuses it.
     */
    public void removeAdministrator(final VDIContext context, final String userPrincipalID) throws ADAMServerException {
        // View checks are bypassed by getDirectPermissionsForUser, but each removal still requires
        // GLOBAL_PERMISSION_MANAGEMENT. Only this one SID is matched, not groups. An exception
        // stops the loop and leaves earlier removals in place.
        for (AdminPermission permission : getDirectPermissionsForUser(context, java.util.Collections.singleton(userPrincipalID))) {
            // Permissions on entity types other than FOLDER are left untouched.
            if (permission.getEntity().getType() == AdminEntity.EntityType.FOLDER) {
                removeFolderPermission(context, userPrincipalID, permission.getEntity().getId(), permission.getRole().getId());
            }
        }
    }

    /**
     * permissionId is the role id. Order and event logging mirror createFolderPermission, with
     * REMOVE_FAILED as the default event.
     */
    public void removeFolderPermission(final VDIContext context, final String userPrincipalID, final String folderOU, final String permissionId) throws ADAMServerException {
        EventType eventType = EventType.ADMIN_PERMISSION_REMOVE_FAILED;
        SecurityPrincipal principal = null;
        try {
            principal = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(userPrincipalID, context);
            checkPermissionPresent(context, userPrincipalID, folderOU, permissionId);

            // Only super-role permissions defined directly on the base pod are counted. If exactly
            // one exists, for SID S with role R, a call with (S, base pod DN, R) throws 2109; with
            // two or more, this guard is skipped.
            List<AdminPermission> superPermissions = getSuperPermissions(context);
            if (superPermissions.size() == 1) {
                AdminPermission lastAdminPermission = superPermissions.get(0);

                String userOrGroupSID = lastAdminPermission.getUserOrGroupSID();
                AdminRole role = lastAdminPermission.getRole();
                AdminEntity entity = lastAdminPermission.getEntity();
                // All four parts must match ignoring case, so removing any other permission held
                // by the last super admin still goes ahead.
                if (userOrGroupSID.equalsIgnoreCase(userPrincipalID) &&
                    role.getId().equalsIgnoreCase(permissionId) &&
                    entity.getType() == AdminEntity.EntityType.FOLDER &&
                    entity.getId().equalsIgnoreCase(folderOU)) {
                        String errMsg = "Cannot remove the last View super Admin";
                        logger.error(errMsg);
                        // Thrown inside try, so the finally block logs REMOVE_FAILED.
                        throw new ADAMServerException(2109, errMsg);
                }
            }

            permissionInternal.removePermission_internal(context, userPrincipalID, folderOU, permissionId);

            // A permission is removed, we need to refresh current user's permissions
            refreshMyPermissions(context);
            eventType = EventType.ADMIN_PERMISSION_REMOVED;
        } finally {
            if (principal == null) {
                logPermissionEvent(context, eventType, Utility.getDisplayNameFromFSP(userPrincipalID, context), folderOU, permissionId);
            } else {
                logPermissionEvent(context, eventType, principal.getDisplayName(), folderOU, permissionId);
            }
        }
    }

    /**
     * Required privileges are Objects matched with Set.contains. A null set always fails; an empty
     * required list with a non-null set passes. On failure, held and required privileges are
     * logged at debug before 2113 is thrown.
     */
    public void meetAllRequiredPermissions(Set<AdminPrivilege> effectivePrivileges, Object... requiredPrivileges) throws ADAMServerException {
        if (testAllRequiredPermissinos(effectivePrivileges, requiredPrivileges) == false) {
            ADAMServerException ae = new ADAMServerException(2113);
            // Log the delta for troubleshooting
            logger.debug("Do not meet all required permissions", ae);
            if (effectivePrivileges != null) {
                for (AdminPrivilege ap : effectivePrivileges) {
                    logger.debug("Effective privilege = " + ap.name());
                }
            } else {
                logger.debug("No effective privilege");
            }
            if (requiredPrivileges != null) {
                for (Object ap : requiredPrivileges) {
                    logger.debug("Required privilege = " + ap);
                }
            } else {
                logger.debug("No required privilege");
            }

            throw ae;
        }
    }

    /**
     * Stops at the first missing item. For example, held {FOLDER_VIEW} and required (FOLDER_VIEW,
     * GLOBAL_PERMISSION_VIEW) gives false at the second item.
     */
    public boolean testAllRequiredPermissinos(Set<AdminPrivilege> effectivePrivileges, Object... requiredPrivileges) {
        if (effectivePrivileges == null) {
            return false;
        }
        boolean hasAllPermissions = true;
        for (Object requiredAP : requiredPrivileges) {
            if (!effectivePrivileges.contains(requiredAP)) {
                hasAllPermissions = false;
                break;
            }
        }
        return hasAllPermissions;
    }

    /**
     * Same logging and error code 2113 as meetAllRequiredPermissions, but passes when any one
     * required privilege is held.
     */
    public void meetAtleastOneRequiredPrivilege(Set<AdminPrivilege> effectivePrivileges, Object... requiredPrivileges) throws ADAMServerException {
        if (testAtleastOneRequiredPrivilege(effectivePrivileges, requiredPrivileges) == false) {
            ADAMServerException ae = new ADAMServerException(2113);
            // Log the delta for troubleshooting
            logger.debug("Do not meet all required privileges: ", ae);
            if (effectivePrivileges != null) {
                for (AdminPrivilege ap : effectivePrivileges) {
                    logger.debug("Effective privilege = " + ap.name());
                }
            } else {
                logger.debug("No effective privilege");
            }
            if (requiredPrivileges != null) {
                for (Object ap : requiredPrivileges) {
                    logger.debug("Required privilege = " + ap);
                }
            } else {
                logger.debug("No required privilege");
            }

            throw ae;
        }
    }

    /**
     * With no required privileges, the loop never sets the flag, so the result is false and
     * meetAtleastOneRequiredPrivilege throws.
     */
    public boolean testAtleastOneRequiredPrivilege(Set<AdminPrivilege> effectivePrivileges, Object... requiredPrivileges) {
        if (effectivePrivileges == null) {
            return false;
        }
        boolean hasAtleastOnePermission = false;
        for (Object requiredAP : requiredPrivileges) {
            if (effectivePrivileges.contains(requiredAP)) {
                hasAtleastOnePermission = true;
                break;
            }
        }
        return hasAtleastOnePermission;
    }

    /**
     * Global privileges come from getEffectiveGlobalPrivileges_internal, a separate lookup from
     * the base pod's folder privileges.
     */
    public void meetAllGlobalPermissions(final VDIContext context, Object... requiredPrivileges) throws ADAMServerException {
        meetAllRequiredPermissions(permissionInternal.getEffectiveGlobalPrivileges_internal(context),
                                    requiredPrivileges);
    }

    // return
    // - Permission if found; or
    // - null
    private AdminPermission findPermission(final VDIContext context, final String sid, final String folderDN, final String roleCN) throws ADAMServerException {
        // Goes through getPermissionsForFolder, so view filtering applies for whichever context is
        // passed. Role and folder match ignoring case, but the SID must match exactly, including
        // case; the first match wins.
        List<AdminPermission> permissions = getPermissionsForFolder(context, folderDN);

        AdminPermission selectedPermission = null;
        if (permissions != null) {
            for (AdminPermission permission : permissions) {
                String permissionEntityId = permission.getUserOrGroupSID();

                AdminRole role = permission.getRole();
                if (!role.getId().equalsIgnoreCase(roleCN)) {
                    continue;
                }
                if (permissionEntityId.equals(sid)) {
                    selectedPermission = permission;
                    break;
                }
            }
        }
        return selectedPermission;
    }

    // return all permissions with super admin role
    // defined on base POD only
    public List<AdminPermission> getSuperPermissions(VDIContext context) throws ADAMServerException {
        List<AdminPermission> superPermissions = new ArrayList<AdminPermission>();
        // Uses defined permissions, so only super roles set directly on the base pod count, not
        // inherited ones. A base pod with no entry yields an empty list.
        DefinedPermissions allDefinedPermissions = permissionInternal.getAllDefinedPermissions_internal(context);

        //get permissions on base POD
        List<AdminPermission> podPermissions = allDefinedPermissions.getPermissionsForLocalFolders()
                                                        .get(folderLocator.getBasePodDN(context));
        if (podPermissions != null) {
            for (AdminPermission permission : podPermissions) {
                AdminRole role = permission.getRole();
                if (role.isSuperRole()) {
                    superPermissions.add(permission);
                }
            }
        }

        return superPermissions;
    }

    /**
     * The privilege check runs on the caller's context first. The lookup then runs under a default
     * context, so view filtering applies to that context rather than the caller's; the context is
     * released in finally.
     */
    private void checkPermissionAbsent(final VDIContext context, final String entitySID, final String authzEntityId, final String roleCN) throws ADAMServerException {
        VDIContext clonedContext = null;
        meetAllGlobalPermissions(context, AdminPrivilege.GLOBAL_PERMISSION_MANAGEMENT);
        try {
            clonedContext = VDIContext.getDefaultContext();
            AdminPermission permission = findPermission(clonedContext, entitySID, authzEntityId, roleCN);
            if (permission != null) {
                throw new ADAMServerException(2119);
            }
        } finally {
            VDIContext.release(clonedContext);
        }
    }

    private void checkPermissionPresent(final VDIContext context, final String permissionEntityName, final String authzEntityId, final String roleCN) throws ADAMServerException {
        VDIContext clonedContext = null;
        meetAllGlobalPermissions(context, AdminPrivilege.GLOBAL_PERMISSION_MANAGEMENT);
        try {
            clonedContext = VDIContext.getDefaultContext();
            AdminPermission permission = findPermission(clonedContext, permissionEntityName, authzEntityId, roleCN);
            // A missing permission is rejected with 2118, after the same
            // GLOBAL_PERMISSION_MANAGEMENT check as checkPermissionAbsent.
            if (permission == null) {
                throw new ADAMServerException(2118);
            }
        } finally {
            VDIContext.release(clonedContext);
        }
    }

    /**
     * Event attributes: permissionEntityName is the principal's display name, authzEntityName the
     * folder, and roleName the role id. The acting user comes from the context.
     */
    public void logPermissionEvent(VDIContext context, EventType eventType, final String permissionEntityName, final String authzEntityName, final String roleName) {
        Event event = eventLogger.create(eventType, context.getUserContext());
        event.put(EventAttribute.PROP_ROLE_NAME, roleName);
        event.put(EventAttribute.PROP_PERMISSION_ENTITY, permissionEntityName);
        event.put(EventAttribute.PROP_FOLDER_NAME, authzEntityName);
        eventLogger.send(event);
    }

    /**
     * The global set is not checked for FOLDER_VIEW, so only the given privilege is required; a
     * null set fails with 2113.
     */
    public void checkForGlobalPrivilege(VDIContext context, AdminPrivilege privilege) throws ADAMServerException {
        meetAllRequiredPermissions(getEffectivePrivilegesForGlobal(context),
                                    privilege);
    }

    /**
     * Needs FOLDER_VIEW on the base pod, then the given privilege.
     */
    public void checkForRootFolderPrivilege(VDIContext context, AdminPrivilege privilege) throws ADAMServerException {
        meetAllRequiredPermissions(getEffectivePrivilegesForRoot(context),
                                    privilege);
    }

    /**
     * vdiDesktopDN is passed on as the CN key for the desktop folder lookup; FOLDER_VIEW is
     * required before the given privilege.
     */
    public void checkForDesktopPrivilege(VDIContext context, String vdiDesktopDN, AdminPrivilege privilege) throws ADAMServerException {
        meetAllRequiredPermissions(getEffectivePrivilegesForDesktop(context, vdiDesktopDN),
                                    privilege);
    }

    /**
     * FOLDER_VIEW on folderDN is checked first, then the given privilege.
     */
    public void checkForFolderPrivilege(VDIContext context, String folderDN, AdminPrivilege privilege) throws ADAMServerException {
        meetAllRequiredPermissions(getEffectivePrivilegesForFolder(context, folderDN),
                                    privilege);
    }

    /**
     * vdiVmDN is used as the VM CN key; lookup failure and FOLDER_VIEW rules are as in
     * getEffectivePrivilegesForVm.
     */
    public void checkForVMPrivilege(VDIContext context, String vdiVmDN, AdminPrivilege privilege) throws ADAMServerException {
        meetAllRequiredPermissions(getEffectivePrivilegesForVm(context, vdiVmDN),
                                    privilege);
    }

    /**
     * vdiDataDiskDN is used as the data disk CN key, with the same rules as the VM check.
     */
    public void checkForDataDiskPrivilege(VDIContext context, String vdiDataDiskDN, AdminPrivilege privilege) throws ADAMServerException {
        meetAllRequiredPermissions(getEffectivePrivilegesForDataDisk(context, vdiDataDiskDN),
                                    privilege);
    }

    /**
     * Resolves session to pool DN, then pool CN, then the pool's desktop, then its CN. It then
     * requires FOLDER_VIEW on that desktop's folder and at least one of the required privileges.
     */
    public void checkSessionForAtleastOnePrivilege(VDIContext context, RemoteSession session, Object... requiredPrivileges) throws ADAMServerException {
        String poolDN = session.getServerPoolDn();
        String poolCN = AdamPoolManager.getInstance().getCN(context, poolDN);

        Desktop desktop = AdamDesktopManager.getInstance().getByPool(context, poolCN);
        String desktopDN = desktop.getDesktopId(context);
        String desktopCN = AdamDesktopManager.getInstance().getCN(context, desktopDN);

        meetAtleastOneRequiredPrivilege(getEffectivePrivilegesForDesktop(context, desktopCN),
                                        requiredPrivileges);
    }
}
