/*
 * Works out which admin privileges the current user holds on each local and global folder, and
 * caches the result in the context's MyPermission object. A single counter shared by all contexts
 * is bumped by createPermission_internal, removePermission_internal and
 * refreshMyPermission_internal. getMyPermission_internal rebuilds whenever the cached permission
 * maps are empty or the stamped counter differs from the current one. A rebuild loads role
 * assignments into per-folder permission lists (loadDefinedPermissions) and copies root-folder
 * permissions onto every other folder (propagatePermissions). It then keeps only the permissions
 * that apply to the user and turns their roles into per-folder privilege sets. How global-folder
 * permissions are gathered depends on whether CPA is enabled.
 */
package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.adamwrapper.adam.AdamLMVCommonConfigManager;
import com.vmware.vdi.adamwrapper.adam.AdamPodAdminRoleAssignmentManager;
import com.vmware.vdi.adamwrapper.adam.AdamRoleManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.objects.AdamPodAdminRoleAssignment;
import com.vmware.vdi.adamwrapper.objects.AdamRole;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Internal counterpart of PermissionManager that computes and caches the current user's permissions.
 */
public class PermissionManager_internal {

    private static final Logger logger = Logger.getLogger(PermissionManager_internal.class);

    /**
     * Eagerly created singleton; the constructor below captures the other managers' singletons
     * once, so they must already be obtainable when this class loads.
     */
    private static PermissionManager_internal instance = new PermissionManager_internal();

    public static PermissionManager_internal getInstance() {
        return instance;
    }

    /**
     * One counter for the whole process, not per context; a MyPermission whose stamped value
     * differs from it is treated as stale.
     */
    private final TrackerSequenceNumber sequenceNum = new TrackerSequenceNumber("permission-manager-sequence-num");

    public long getSequenceNum() { return sequenceNum.get(); }

    private void bumpSequenceNum() { sequenceNum.incrementAndGet(); }

    private AdamRoleManager roleManager;
    private EntityResolver entityResolver;
    private RoleManager_internal roleManagerInternal;

    private PermissionManager_internal() {
        roleManager = AdamRoleManager.getInstance();
        entityResolver = EntityResolver.getInstance();
        roleManagerInternal = RoleManager_internal.getInstance();
    }

    /**
     * Bumping the counter makes every context's cache stale. Clearing this context's two
     * permission maps as well makes the next get rebuild here. The privilege maps are left in
     * place until that rebuild overwrites them.
     */
    public void refreshMyPermission_internal(VDIContext context) {
        bumpSequenceNum();
        MyPermission mp = (MyPermission) context.getMyPermissions();
        if (mp != null) {
            mp.setEffectivePermissions(null);
            mp.setEffectiveGlobalFolderPermissions(null);
        }
    }

    /**
     * When the context has no MyPermission, a new one is built and returned but is not stored on
     * the context here. loadDefinedPermissions then finds no user groups, so every permission
     * counts as effective.
     */
    public MyPermission getMyPermission_internal(VDIContext context) throws ADAMServerException {
        MyPermission mp = (MyPermission) context.getMyPermissions();
        if (mp == null) {
            mp = new MyPermission();
        }
        // If not previously determined or a modification to the cached permissions occurred
        if (((mp.getEffectivePermissions() == null || mp.getEffectivePermissions().isEmpty())
                && (mp.getEffectiveGlobalFolderPermissions() == null || mp.getEffectiveGlobalFolderPermissions().isEmpty()))
                || !ObjectUtils.equals(getSequenceNum(), mp.getSequenceNum())) {
            // Rebuild when both permission maps are null or empty, or when the counter moved. For
            // example, with the counter at 5 and the cache stamped 4 after a
            // createPermission_internal call, the cache is rebuilt. ObjectUtils.equals also copes
            // with a null stamp. If only one of the two maps is empty and the stamp matches, no
            // rebuild happens.
            populateMyPermission(context, mp);
        }

        return mp;
    }

    /**
     * Global privileges are read from the root folder's entry, into which buildEffectivePrivileges
     * merges the GLOBAL-type privileges found on every folder.
     */
    public Set<AdminPrivilege> getEffectiveGlobalPrivileges_internal(VDIContext context) throws ADAMServerException {
        String rootFolderId = entityResolver.getRootFolderId(context);
        return getEffectivePrivilegesForFolder_internal(context, rootFolderId);
    }

    public Set<AdminPrivilege> getEffectiveRootGlobalFolderPrivileges_internal(VDIContext context) throws ADAMServerException {
        String rootGlobalFolderId = entityResolver.getRootGlobalFolderId(context);
        return getEffectiveGlobalFolderPrivileges_internal(context, rootGlobalFolderId);
    }

    /**
     * Keys are lower-case folder ids. A folder without effective global-folder permissions yields
     * null, and a null id throws.
     */
    public Set<AdminPrivilege> getEffectiveGlobalFolderPrivileges_internal(VDIContext context, String fodlerId) throws ADAMServerException {
        return getEffectiveGlobalFolderPrivileges_internal(context).get(fodlerId.toLowerCase());
    }

    public Map<String, Set<AdminPrivilege>> getEffectivePrivileges_internal(VDIContext context) throws ADAMServerException {
        return getMyPermission_internal(context).getEffectivePrivileges();
    }

    public Map<String, Set<AdminPrivilege>> getEffectiveGlobalFolderPrivileges_internal(VDIContext context) throws ADAMServerException {
        return getMyPermission_internal(context).getEffectiveGlobalFolderPrivileges();
    }

    /**
     * Returns the same map as getEffectivePrivileges_internal, because local-folder privileges are
     * what MyPermission stores as its effective privileges.
     */
    public Map<String, Set<AdminPrivilege>> getEffectiveLocalFolderPrivileges_internal(VDIContext context) throws ADAMServerException {
        return getMyPermission_internal(context).getEffectivePrivileges();
    }

    /**
     * Keys are looked up lower-cased. A folder with no effective permissions gives null rather
     * than an empty set.
     */
    public Set<AdminPrivilege> getEffectivePrivilegesForFolder_internal(VDIContext context, String folderId) throws ADAMServerException {
        return getEffectivePrivileges_internal(context).get(folderId.toLowerCase());
    }

    /**
     * Builds the full permission picture. The root folder's permissions are appended as inherited
     * copies to every other folder in the given folder map.
     */
    public DefinedPermissions getAllPropagatedPermissions_internal(VDIContext context) throws ADAMServerException {
        DefinedPermissions defined = getAllDefinedPermissions_internal(context);

        // propagate local-folder permissions and apply propagated permissions to defined permissions
        propagatePermissions(context, entityResolver.getLocalFolders(context), defined.getPermissionsForLocalFolders());
        // propagate global-folder permissions only if CPA is enabled
        if (AdamLMVCommonConfigManager.Factory.getInstance().isCPAEnabled(context)) {
            // Both calls look up the root list under getRootFolderId, so the global map only gains
            // copies when it has an entry under that key.
            propagatePermissions(context, entityResolver.getGlobalFolders(context), defined.getPermissionsForGlobalFolders());
        }

        return defined;
    }

    /**
     * Re-reads roles and assignments on every call; nothing here is cached.
     */
    public DefinedPermissions getAllDefinedPermissions_internal(VDIContext context) throws ADAMServerException {
        return loadDefinedPermissions(context);
    }

    /**
     * Grant user/group permission for a specific role at a given location.
     */
    public void createPermission_internal(VDIContext context, String principalSid, String folderName, String roleName) throws ADAMServerException{
        // The counter is bumped before the directory write, so even a write that throws still
        // forces cached permissions to be rebuilt.
        bumpSequenceNum();

        String folderDn = entityResolver.getFolderDn(context, folderName);
        String member = Utility.buildMemberAttribute(principalSid);
        roleManager.appendRoleMember(context, roleName, folderDn, member);
    }

    /**
     * Remove given user/group's permission for a specific role at a given location.
     */
    public void removePermission_internal(VDIContext context, String principalSid, String folderName, String roleName) throws ADAMServerException {
        // Same ordering as createPermission_internal: the bump comes first, then the member is
        // removed from the role at the resolved folder.
        bumpSequenceNum();

        String folderDn = entityResolver.getFolderDn(context, folderName);
        String member = Utility.buildMemberAttribute(principalSid);
        roleManager.removeRoleMember(context, roleName, folderDn, member);
    }

    /*
     * Build the current user's permissions for local and global folders
     */
    private void populateMyPermission(VDIContext context, MyPermission myPermission) throws ADAMServerException {
        // Stamping before the load means that if another change bumps the counter during the load,
        // this cache keeps the older stamp and the next get rebuilds again.
        myPermission.setSequenceNum(getSequenceNum());
        DefinedPermissions defined = getAllPropagatedPermissions_internal(context);

        // filter all non-effective permissions
        Map<String, List<AdminPermission>> effectiveLocalPermissions = filterEffectivePermissions(defined.getPermissionsForLocalFolders());
        myPermission.setEffectivePermissions(effectiveLocalPermissions);

        String rootFolderId = entityResolver.getRootFolderId(context);
        // The root folder id is passed so that GLOBAL-type privileges from all folders collect
        // under the root entry.
        Map<String, Set<AdminPrivilege>> effectiveLocalPrivileges = buildEffectivePrivileges(context, effectiveLocalPermissions, rootFolderId);
        myPermission.setEffectivePrivileges(effectiveLocalPrivileges);

        // Global folder permissions
        Map<String, List<AdminPermission>> effectiveGlobalFolderPermissions = filterEffectivePermissions(defined.getPermissionsForGlobalFolders());
        myPermission.setEffectiveGlobalFolderPermissions(effectiveGlobalFolderPermissions);
        // The root entry always exists after buildEffectivePrivileges. buildGlobalFolderPrivileges
        // adds GLOBAL-type privileges from global-folder roles into that same set in place, so
        // they also show up as local root privileges.
        myPermission.setEffectiveGlobalFolderPrivileges(buildGlobalFolderPrivileges(effectiveGlobalFolderPermissions, effectiveLocalPrivileges.get(rootFolderId)));
    }

    /**
     * Example: {a: [p1 effective, p2 not], b: [p3 not], c: null} becomes {a: [p1]}. Folders left
     * with no effective permissions, and null lists, are dropped entirely.
     */
    private Map<String, List<AdminPermission>> filterEffectivePermissions(Map<String, List<AdminPermission>> pm_map) {
        Map<String, List<AdminPermission>> new_pm_map = new HashMap<String, List<AdminPermission>>();
        for (String folder : pm_map.keySet()) {
            List<AdminPermission> new_perms = new ArrayList<AdminPermission>();
            List<AdminPermission> perms = pm_map.get(folder);
            if (perms == null) {
                continue;
            }
            for (AdminPermission p : perms) {
                if (p.isEffective()) {
                    new_perms.add(p);
                }
            }
            if (new_perms.size() > 0) {
                new_pm_map.put(folder, new_perms);
            }
        }
        return new_pm_map;
    }

    /*
     * Build the effective privileges per folder from pm_map, leaving out global-access-group privileges.
     * Global-type privileges of all folders are also added to the root folder; inventory privileges imply folder view.
     */
    private Map<String, Set<AdminPrivilege>> buildEffectivePrivileges(VDIContext context, Map<String, List<AdminPermission>> pm_map, String rootFolderId) {
        // Collects GLOBAL-type privileges from every folder so they can be merged into the root
        // folder's set at the end.
        Set<AdminPrivilege> globals = new HashSet<AdminPrivilege>();
        Map<String, Set<AdminPrivilege>> ep_map = new HashMap<String, Set<AdminPrivilege>>();
        for (String folder : pm_map.keySet()) {
            List<AdminPermission> perms = pm_map.get(folder);
            Set<AdminPrivilege> privileges = new HashSet<AdminPrivilege>();
            for (AdminPermission p : perms) {
                // Global-access-group privileges are left out here; buildGlobalFolderPrivileges
                // handles them for global folders.
                privileges.addAll(p.getRole().getEffectivePrivileges().stream()
                        .filter(privilege -> !privilege.isGlobalAccessGroupApplicablePrivilege())
                        .collect(Collectors.toSet()));
            }
            ep_map.put(folder, privileges);
            for (AdminPrivilege p : privileges) {
                if (p.getType() == AdminEntity.EntityType.GLOBAL) {
                    globals.add(p);
                }
            }
            // The loop breaks right after adding FOLDER_VIEW because changing a HashSet while
            // iterating it would throw ConcurrentModificationException on the next step.
            for (AdminPrivilege p : privileges) {
                if (p.isInventoryPrivilege()) {
                    privileges.add(AdminPrivilege.FOLDER_VIEW);
                    break;
                }
            }
        }
        // Example: folder a grants GLOBAL privilege G plus one inventory privilege, and root has
        // no entry. Then a gets {G, inventory, FOLDER_VIEW} and root gets {G}. If root had no
        // permissions, the globals set itself becomes its entry.
        Set<AdminPrivilege> root = ep_map.get(rootFolderId);
        if (root == null) {
            ep_map.put(rootFolderId, globals);
        } else {
            root.addAll(globals);
        }
        return ep_map;
    }

    /*
     * Only global-access-group privileges apply to global folders; other global-type privileges are added to globals.
     */
    private Map<String, Set<AdminPrivilege>> buildGlobalFolderPrivileges(Map<String, List<AdminPermission>> pm_map, Set<AdminPrivilege> globals) {
        // Collects GLOBAL-type privileges that are not global-access-group privileges; they go to
        // the caller's root set instead of the folder.
        Set<AdminPrivilege> basePrivileges = new HashSet<AdminPrivilege>();
        Map<String, Set<AdminPrivilege>> ep_map = new HashMap<String, Set<AdminPrivilege>>();
        for (String folder : pm_map.keySet()) {
            List<AdminPermission> perms = pm_map.get(folder);
            Set<AdminPrivilege> privileges = new HashSet<AdminPrivilege>();
            for (AdminPermission p : perms) {
                AdminRole role = p.getRole();
                for (AdminPrivilege privilege : role.getEffectivePrivileges()) {
                    if (privilege.isGlobalAccessGroupApplicablePrivilege()) {
                        privileges.add(privilege);
                    } else {
                        if (privilege.getType() == AdminEntity.EntityType.GLOBAL) {
                            basePrivileges.add(privilege);
                        }
                    }
                }
            }

            // folder view privilege is implied
            if (!privileges.isEmpty()) {
                privileges.add(AdminPrivilege.FOLDER_VIEW);
            }
            ep_map.put(folder, privileges);
        }
        // Mutates the caller's set in place, so globals must be non-null. populateMyPermission
        // passes the root entry, which buildEffectivePrivileges always creates.
        globals.addAll(basePrivileges);
        return ep_map;
    }

    private DefinedPermissions loadDefinedPermissions(VDIContext context) throws ADAMServerException {
        // Top-level roles are looked up by lower-cased name in findTopLevelRole and
        // buildCpaGlobalPermissions. Each nested role is one role placed on a folder with its
        // admin DNs.
        Map<String, AdminRole> allTopLevelRoleMap = roleManagerInternal.getAllRoles_internal(context);
        List<AdamRole> allNestedRoles = roleManager.getPermissionRoles(context);

        // A null group set makes addPermission and addMissingRootPermission mark every permission
        // effective.
        Set<String> myUserGroups = null;
        MyPermission mp = (MyPermission) context.getMyPermissions();
        if (mp != null) {
            myUserGroups = mp.getUserGroupSids();
        }

        DefinedPermissions defined = new DefinedPermissions();
        Map<String, List<AdminPermission>> localPermMap = buildLocalPermissions(context, allTopLevelRoleMap, allNestedRoles, myUserGroups);
        defined.setPermissionsForLocalFolders(localPermMap);

        Map<String, List<AdminPermission>> globalPermMap = buildGlobalPermissions(context, allTopLevelRoleMap, allNestedRoles, myUserGroups);
        defined.setPermissionsForGlobalFolders(globalPermMap);
        return defined;
    }

    private Map<String, List<AdminPermission>> buildLocalPermissions(VDIContext context, Map<String, AdminRole> allTopLevelRoleMap,
            List<AdamRole> allNestedRoles, Set<String> myUserGroups) throws ADAMServerException {
        // One empty list per local folder must exist up front. addDirectPermissions fetches lists
        // with get and adds to them without creating missing ones.
        Map<String, AdamFolder> folders = entityResolver.getLocalFolders(context);

        // Create a bucket for each folder
        Map<String, List<AdminPermission>> perm_map = new HashMap<String, List<AdminPermission>>();
        for (String folderId : folders.keySet()) {
            perm_map.put(folderId, new ArrayList<AdminPermission>());
        }
        // Added explicitly so roles that resolveRoleEntity maps to the root folder id have a list
        // to land in.
        perm_map.put(entityResolver.getRootFolderId(context), new ArrayList<>()); // include root folder

        // Build local permissions
        for (AdamRole role : allNestedRoles) {
            AdminEntity entity = resolveRoleEntity(context, role);

            addDirectPermissions(context, perm_map, allTopLevelRoleMap, myUserGroups, role, entity);
        }

        return perm_map;
    }

    private Map<String, List<AdminPermission>> buildGlobalPermissions(VDIContext context, Map<String, AdminRole> allTopLevelRoleMap,
            List<AdamRole> allNestedRoles, Set<String> myUserGroups) throws ADAMServerException {
        if (AdamLMVCommonConfigManager.Factory.getInstance().isCPAEnabled(context)) {
            return buildCpaGlobalPermissions(context, allTopLevelRoleMap, allNestedRoles, myUserGroups);
        } else {
            return buildNonCpaGlobalPermissions(context, allTopLevelRoleMap, allNestedRoles, myUserGroups);
        }
    }

    /**
     * First records folder-restricted assignments per folder name, and which SIDs each role was
     * assigned. Then adds root global-folder permissions for federated roles' admins not already
     * recorded. Finally removes duplicate root entries.
     */
    private Map<String, List<AdminPermission>> buildCpaGlobalPermissions(VDIContext context, Map<String, AdminRole> pr_map,
            List<AdamRole> allNestedRoles, Set<String> myUserGroups) throws ADAMServerException {
        // Create a bucket for each folder
        Map<String, List<AdminPermission>> perm_map = new HashMap<String, List<AdminPermission>>();
        Map<String, List<String>> userOrGroupSids = new HashMap<String, List<String>>();

        // Insert all folder-restricted permissions first
        for (AdamPodAdminRoleAssignment pa : AdamPodAdminRoleAssignmentManager.getInstance().getAllLocalAdamPodAdminRoleAssignment(context)) {
            String key = pa.getAdminRoleName().toLowerCase();
            AdminRole role = pr_map.get(key);
            String folderName = pa.getFolderName();
            // getOrDefault plus the put after the loop lets several assignments to the same folder
            // or role accumulate in one list.
            List<AdminPermission> perms_for_folder = perm_map.getOrDefault(folderName, new ArrayList<>());
            List<String> uogs = userOrGroupSids.getOrDefault(key, new ArrayList<>());
            List<String> usogs = new ArrayList<String>();
            AdminEntity entity = entityResolver.getGlobalFolderEntity(pa.getFolderId());
            for (String s : pa.getMemberSIDs()) {
                usogs.add(s);
                addPermission(context, myUserGroups, role, entity, perms_for_folder, s);
            }
            uogs.addAll(usogs);
            userOrGroupSids.put(key, uogs);
            perm_map.put(folderName, perms_for_folder);
        }

        // Build global permissions at root
        String globalRootFolderId = entityResolver.getRootGlobalFolderId(context);
        AdminEntity globalRootFolderEntity = entityResolver.getGlobalFolderEntity(globalRootFolderId);
        for (AdamRole nr : allNestedRoles) {
            AdminRole pr = findTopLevelRole(pr_map, nr);
            // Only roles carrying a federated privilege are granted at the global root.
            if (pr == null || !pr.hasFederatedPrivilege()) {
                continue;
            }
            // May be null when no folder assignment was recorded under this key;
            // addMissingRootPermission then adds every admin of the role.
            List<String> uogs = userOrGroupSids.get(pr.getId().toLowerCase());
            addFederatedPermissions(context, perm_map, pr_map, myUserGroups, nr, globalRootFolderEntity, uogs);
        }
        // remove duplicated roles with same SID
        List<AdminPermission> perms_for_global_root = perm_map.get(globalRootFolderId);
        if (perms_for_global_root != null && !perms_for_global_root.isEmpty()) {
            // distinct relies on AdminPermission's equals and keeps the first occurrence of each.
            perm_map.put(globalRootFolderId, perms_for_global_root.stream().distinct().collect(Collectors.toList()));
        }
        return perm_map;
    }

    private Map<String, List<AdminPermission>> buildNonCpaGlobalPermissions(VDIContext context, Map<String, AdminRole> pr_map,
            List<AdamRole> allNestedRoles, Set<String> myUserGroups) throws ADAMServerException {
        // Without CPA the only global bucket is the root folder, keyed by its lower-cased OU, and
        // federated roles' admins are granted there directly.
        Map<String, AdamFolder> globalRootFolder = new HashMap<String, AdamFolder>();
        AdamFolder root = entityResolver.getRootFolder(context);
        globalRootFolder.put(root.getOu().toLowerCase(), root);

        // Create a bucket for each folder
        Map<String, List<AdminPermission>> perm_map = new HashMap<String, List<AdminPermission>>();
        for (String folderId : globalRootFolder.keySet()) {
            perm_map.put(folderId, new ArrayList<AdminPermission>());
        }

        // Build global permissions
        AdminEntity globalRoot = entityResolver.getGlobalFolderEntity(root.getOu());
        for (AdamRole nr : allNestedRoles) {
            AdminRole pr = findTopLevelRole(pr_map, nr);
            if (pr == null || !pr.hasFederatedPrivilege()) {
                continue;
            }

            addDirectPermissions(context, perm_map, pr_map, myUserGroups, nr, globalRoot);
        }

        return perm_map;
    }

    private void addDirectPermissions(VDIContext context, Map<String, List<AdminPermission>> perm_map, Map<String, AdminRole> pr_map,
            Set<String> myUserGroups, AdamRole nr, AdminEntity entity) throws ADAMServerException {
        // Nested roles whose top-level role is missing or mismatched contribute nothing.
        AdminRole pr = findTopLevelRole(pr_map, nr);
        if (pr == null) {
            return;
        }

        List<AdminPermission> perms_for_folder = perm_map.get(entity.getId().toLowerCase());
        // Retrieve each permissions to the role
        for (String dn : nr.getAdminDNs()) {
            // Each admin DN is reduced to its name with Util.nameFromDn, and that name is what
            // addPermission checks against the user's groups.
            String gn = Util.nameFromDn(dn);
            addPermission(context, myUserGroups, pr, entity, perms_for_folder, gn);
        }
    }

    private void addFederatedPermissions(VDIContext context, Map<String, List<AdminPermission>> perm_map, Map<String, AdminRole> pr_map,
            Set<String> myUserGroups, AdamRole nr, AdminEntity entity, List<String> uogs) throws ADAMServerException {
        AdminRole pr = findTopLevelRole(pr_map, nr);
        if (pr == null) {
            return;
        }
        // computeIfAbsent creates the global root list when no folder-restricted assignment
        // already created it.
        List<AdminPermission> perms_for_folder = perm_map.computeIfAbsent(entity.getId().toLowerCase(), k -> new ArrayList<>());
        for (String dn : nr.getAdminDNs()) {
            String gn = Util.nameFromDn(dn);
            addMissingRootPermission(context, myUserGroups, pr, entity, perms_for_folder, gn, uogs);
        }
    }

    // Fetch the role at the top level identified by role assignment
    private AdminRole findTopLevelRole(Map<String, AdminRole> pr_map, AdamRole nr) {
        // Example: a nested role with cn Admins and parent DN X matches only if the map has key
        // admins and that role's DN equals X ignoring case. A null parent DN skips the second
        // check.
        String key = nr.getCn().toLowerCase();
        AdminRole pr = pr_map.get(key);
        if (pr == null) {
            logger.trace("Role not found at top level: {}", nr.getCn());
            return null;
        }

        String rdn = nr.getParentRoleDN();
        if (rdn != null && !pr.getDn().equalsIgnoreCase(rdn)) {
            logger.trace("Role not referenced at top level: {}", nr.getDn());
            return null;
        }

        return pr;
    }

    private AdminEntity resolveRoleEntity(VDIContext context, AdamRole role) {
        String dn = role.getDn();
        // strip the leading "CN=<name>," part
        String r = dn.substring(4 + role.getCn().length());
        String folderId;
        String globalRootDn = entityResolver.getGlobalRootDn(context);
        if (r.equalsIgnoreCase(globalRootDn)) {
            folderId = entityResolver.getRootFolderId(context);
        } else {
            // value of the leading "OU=" component
            folderId = r.substring(3 /* "OU=" */, r.indexOf(","));
        }
        return entityResolver.getFolderEntity(folderId);
    }

    private void addPermission(VDIContext context, Set<String> myUserGroups, AdminRole role, AdminEntity entity,
            List<AdminPermission> perms_for_folder, String gn) throws ADAMServerException {
        // The admin name is compared with the user's group SIDs; with no group set known, every
        // permission counts.
        boolean effective = (myUserGroups == null) ? true : myUserGroups.contains(gn);
        AdminPermission p = new AdminPermission(gn, entity, role, null /* parent */, effective);
        perms_for_folder.add(p);
    }

    // Add a permission only if it doesn't exist
    private void addMissingRootPermission(VDIContext context, Set<String> myUserGroups, AdminRole role, AdminEntity entity,
            List<AdminPermission> perms_for_folder, String gn, List<String> existing) throws ADAMServerException {
        // Admins already granted this role through a folder-restricted assignment are skipped, so
        // they get no root permission.
        if (existing != null && existing.contains(gn)) {
            return;
        }
        boolean effective = (myUserGroups == null) ? true : myUserGroups.contains(gn);
        AdminPermission p = new AdminPermission(gn, entity, role, null, effective);

        // create missing permission on root object. Ignore potential errors and just log them
        try {
            // Writes the permission to the directory. A failure is only logged, and the permission
            // is still added to the in-memory list below.
            entityResolver.createGlobalPermission(context, p);
        } catch (Exception e) {
            logger.error("Failed to create missing root global permission: {}", e.getMessage());
        }

        perms_for_folder.add(p);
    }

    // For a given set of permissions, make the permission effective for child entities
    private void propagatePermissions(VDIContext context, Map<String, AdamFolder> orphanFolders, Map<String, List<AdminPermission>> perm_map) throws ADAMServerException {
        // Each folder other than root gets a copy of every root permission, with the root entity
        // as parent and the same effective flag. Example: 2 root permissions and 3 other folders
        // append 2 copies to each of the 3 folders.
        String rootFolderId = entityResolver.getRootFolderId(context);
        List<AdminPermission> rootPerms = perm_map.get(rootFolderId);
        // no permissions at the root folder so nothing to propagate
        if (rootPerms == null) {
            return;
        }

        AdminEntity rootEntity = entityResolver.getFolderEntity(rootFolderId);

        for (AdamFolder folder : orphanFolders.values()) {
            AdminEntity folderEntity = entityResolver.getFolderEntity(folder.getOu());
            // skip root
            if (folderEntity.getId().equalsIgnoreCase(rootFolderId)) {
                continue;
            }
            List<AdminPermission> p = new ArrayList<>();
            for (AdminPermission r : rootPerms) {
                p.add(new AdminPermission(r.getUserOrGroupSID(), folderEntity, r.getRole(), rootEntity, r.isEffective()));
            }

            // append propagated permissions to the folder's list in perm_map
            String folderName = folder.getOu().toLowerCase();
            // A folder with no list yet, such as one whose permissions filterEffectivePermissions
            // would drop, gets a new list holding only the inherited copies.
            List<AdminPermission> perms_for_folder = perm_map.get(folderName);
            if (perms_for_folder == null) {
                perms_for_folder = new ArrayList<AdminPermission>();
                perm_map.put(folderName, perms_for_folder);
            }
            perms_for_folder.addAll(p);
        }
    }
}
