package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.adamwrapper.adam.AdamRoleManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.objects.AdamRole;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.log4j.Logger;

/**
 * Holds one shared instance; permission changes bump a sequence number that every cached
 * MyPermission is checked against, so stale caches reload on next read.
 */
public class PermissionManager_internal {

   private static final Logger LOG =
      Logger.getLogger(PermissionManager_internal.class);

   private static PermissionManager_internal INSTANCE =
      new PermissionManager_internal();

   private AdamRoleManager adamRoleManager;
   private a folders;
   private RoleManager_internal roleManager;


   public static PermissionManager_internal getInstance() {
      return INSTANCE;
   }

   /**
    * Shared by all contexts; a MyPermission whose stored number differs from this one is treated
    * as out of date.
    */
   private final TrackerSequenceNumber sequenceNumber =
         new TrackerSequenceNumber("permission-manager-sequence-num");

   /**
    * The sequence number is increased whenever permissions are created,
    * removed or refreshed, so that cached MyPermissions get reloaded.
    */
   private long currentSequenceNum() {
      return sequenceNumber.get();
   }

   private void incrementSequenceNum() {
      sequenceNumber.incrementAndGet();
   }


   private PermissionManager_internal() {
      this.adamRoleManager = AdamRoleManager.getInstance();
      this.folders = a.a();
      this.roleManager = RoleManager_internal.getInstance();
   }

   /**
    * Bumping the number invalidates every MyPermission, not just the caller's; clearing this one's
    * map also forces a reload even if its number already matched.
    */
   public void refreshMyPermission_internal(VDIContext vdicontext) {
      // Increase the global sequence number so that all MyPermissions
      // will be out-of-date.
      incrementSequenceNum();
      // Also clear the effective permissions of the current MyPermission to force a re-load.
      MyPermission mp = (MyPermission) vdicontext.getMyPermissions();
      // A context without a MyPermission has nothing to clear; the bump alone covers every other
      // cache.
      if( mp != null ) {
         mp.setEffectivePermissions(null);
      }
   }

   public MyPermission getMyPermission_internal(VDIContext vdicontext)
            throws ADAMServerException {
      // When the context holds none, a new instance is built and loaded here on every call.
      MyPermission mp = (MyPermission) vdicontext.getMyPermissions();
      if (mp == null) {
         mp = new MyPermission();
      }

      // ObjectUtils.equals is null-tolerant, so a MyPermission that has no sequence number yet
      // compares unequal and gets loaded.
      if (mp.getEffectivePermissions() == null
            || !ObjectUtils.equals(currentSequenceNum(),
                  mp.getSequenceNum())) {
         loadEffectivePermissions(vdicontext, mp);
      }

      return mp;
   }

   public Set<AdminPrivilege> getEffectiveGlobalPrivileges_internal(VDIContext vdicontext)
            throws ADAMServerException {
      String rootFolderId = folders.a(vdicontext);
      return getEffectivePrivilegesForFolder_internal(vdicontext, rootFolderId);
   }

   /**
    * @return the effective privileges, keyed by folder id.
    */
   public Map<String, Set<AdminPrivilege>> getEffectivePrivileges_internal(
            VDIContext vdicontext)
            throws ADAMServerException
   {
      MyPermission mp = this.getMyPermission_internal(vdicontext);
      return mp.getEffectivePrivileges();
   }

   public Set<AdminPrivilege> getEffectivePrivilegesForFolder_internal(VDIContext vdicontext,
         String folderId) throws ADAMServerException {
      Map<String, Set<AdminPrivilege>> map = this.getEffectivePrivileges_internal(vdicontext);
      // Null when the folder has no effective permissions, because loadEffectivePermissions leaves
      // such folders out of the map; folderId must not be null.
      Set<AdminPrivilege> pvs = (Set<AdminPrivilege>) map.get(folderId.toLowerCase());
      return pvs;
   }

   /**
    * get all permissions
    * <p>Permissions of the global folder are propagated to all other folders.
    *
    * @return A mapping from folder id to the list of permissions defined on that folder.
    *         The returned mapping itself is disposable, i.e., the caller is free
    *         to change the map. For instance, the caller can sort the mapping.
    */
   public Map<String, List<AdminPermission>> getAllPropagatedPermissions_internal(
            VDIContext vdicontext)
            throws ADAMServerException
   {
      // The map is built fresh on each call and propagateToFolders adds to it in place, so the
      // caller owns the result.
      Map<String, List<AdminPermission>> permissionMap = getAllDefinedPermissions_internal(vdicontext);

      propagateToFolders(vdicontext, permissionMap);

      return permissionMap;
   }

   /**
    * get local (non-propagated) permissions
    *
    * @return A mapping from folder id to the list of permissions defined on that folder.
    *         The returned mapping itself is disposable, i.e., the caller is free
    *         to change the map. For instance, the caller can sort the mapping.
    */
   public Map<String, List<AdminPermission>> getAllDefinedPermissions_internal(
            VDIContext vdicontext)
            throws ADAMServerException
   {
      Map<String, List<AdminPermission>> permissionMap = getAllRolePermissions(vdicontext);

      return permissionMap;
   }

   public void createPermission_internal(VDIContext vdicontext, String sid,
         String folderId, String roleId) throws ADAMServerException {
      // Every cached MyPermission becomes out of date and reloads on its next
      // getMyPermission_internal call.
      incrementSequenceNum();

      String folderDN = folders.a(vdicontext, folderId);
      String sidMember = Utility.buildMemberAttribute(sid);
      adamRoleManager.appendRoleMember(vdicontext, roleId, folderDN, sidMember);
   }

   public void removePermission_internal(VDIContext vdicontext, String sid,
         String folderId, String roleId) throws ADAMServerException {
      // Same invalidation as for creation, so removed grants stop counting after the next reload.
      incrementSequenceNum();

      String folderDN = folders.a(vdicontext, folderId);
      String sidMember = Utility.buildMemberAttribute(sid);
      adamRoleManager.removeRoleMember(vdicontext, roleId, folderDN, sidMember);
   }

   /**
    * Load the effective permissions and effective priviliges
    * into the passed &lt;mp&gt;
    */
   private void loadEffectivePermissions(VDIContext vdicontext, MyPermission mp)
            throws ADAMServerException {
      // The full propagated map is rebuilt on every load, including folders where the user has
      // nothing.
      // "Current seq. num." may change when an admin changes the permissions
      // concurrently with this method.
      long seqNum = currentSequenceNum();
      Map<String, List<AdminPermission>> permissionMap = this
               .getAllPropagatedPermissions_internal(vdicontext);

      mp.setSequenceNum(seqNum);

      // filter the "Effective" permissions out of all permissions,
      // i.e. the permissions granted to the current user or its groups.
      Map<String, List<AdminPermission>> effectiveMap =
         new HashMap<String, List<AdminPermission>>();
      for (Iterator<String> iter = permissionMap.keySet().iterator();
            iter.hasNext();) {
         String folderId = (String) iter.next();
         List<AdminPermission> permissions = (List<AdminPermission>) permissionMap
                  .get(folderId);
         if (permissions == null) {
            continue;
         }
         List<AdminPermission> effectivePermissions =
            new ArrayList<AdminPermission>();
         for (Iterator<AdminPermission> iterator = permissions.iterator();
              iterator.hasNext();) {
            AdminPermission permission = (AdminPermission) iterator.next();
            if (permission.isEffective()) {
               effectivePermissions.add(permission);
            }
         }
         // Folders with no effective permission get no key at all, not an empty list.
         if (effectivePermissions.size() > 0) {
            effectiveMap.put(folderId, effectivePermissions);
         }
      }

      mp.setEffectivePermissions(effectiveMap);

      // create the effective privileges by merging the privileges of the effective permissions
      // cache the privilege sets in all folders first.
      // this set contains all of the global privileges that propagate everywhere.
      Set<AdminPrivilege> globals = new HashSet<AdminPrivilege>();
      Map<String, Set<AdminPrivilege>> privilegeMap =
         new HashMap<String, Set<AdminPrivilege>>();

      for (Iterator<String> iter = effectiveMap.keySet().iterator();
            iter.hasNext();)
      {
         String folderId = (String) iter.next();
         List<AdminPermission> permissions = (List<AdminPermission>) effectiveMap
                  .get(folderId);
         Set<AdminPrivilege> set = new HashSet<AdminPrivilege>();
         for (Iterator<AdminPermission> i = permissions.iterator();
               i.hasNext();)
         {
            AdminPermission permission = (AdminPermission) i.next();
            AdminRole role = permission.getRole();
            // Each role contributes its effective set, which already includes one level of implied
            // privileges from RoleManager_internal.
            set.addAll(role.getEffectivePrivileges());
         }
         privilegeMap.put(folderId, set);

         // scan for global privileges in this set and add each to a cache of
         // global privileges.
         for (Iterator<AdminPrivilege> i = set.iterator(); i.hasNext();) {
            AdminPrivilege pv = (AdminPrivilege) i.next();
            if( pv.getType() == AdminEntity.EntityType.GLOBAL ) {
               globals.add(pv);
            }
         }

         // scan for inventory privileges. If we find one, add the folder
         // view privilege for the user interface.
         for (Iterator<AdminPrivilege> i = set.iterator(); i.hasNext();) {
            AdminPrivilege pv = (AdminPrivilege) i.next();
            if ( pv.isInventoryPrivilege() ) {
                set.add(AdminPrivilege.FOLDER_VIEW);
                break;
            }
         }
      }

      // save the privileges to our target.
      mp.setEffectivePrivileges(privilegeMap);

      // get the pseudo-folder mapped to the global folder id.
      String folderKey = folders.a(vdicontext);
      Set<AdminPrivilege> exists = (Set<AdminPrivilege>)
          privilegeMap.get(folderKey);

      // add the global privileges to the pseudo-folder's privilege set
      if (exists == null) {
          privilegeMap.put(folderKey, globals);
      } else {
          exists.addAll(globals);
      }
   }

   private Map<String, List<AdminPermission>> getAllRolePermissions(VDIContext vdicontext)
            throws ADAMServerException {

      // Get all the roles together with the administrators.
      Map<String, AdminRole> roles = roleManager.getAllRoles_internal(vdicontext);
      Map<String, AdamFolder> folderMap = folders.d(vdicontext
               );

      // Get all the roles with permission (administrators)
      List<AdamRole> permissionRoles = adamRoleManager.getPermissionRoles(vdicontext);

      // users/groups that belong to the login user
      // null if the context has no MyPermission, then all permissions are considered
      Set<String> userGroupSids = null;
      // A null MyPermission leaves userGroupSids null, which marks every permission as effective.
      MyPermission mp = (MyPermission) vdicontext.getMyPermissions();
      if( mp != null ) {
         userGroupSids = mp.getUserGroupSids();
      }

      // Initialize the result
      Map<String, List<AdminPermission>> permissionMap = new HashMap<String, List<AdminPermission>>();
      // Each folder key starts with an empty list so addRolePermissions can append without
      // creating lists.
      for (Iterator<String> iter = folderMap.keySet().iterator();
            iter.hasNext();) {
         String folderDn = (String) iter.next();
         List<AdminPermission> permissions = new ArrayList<AdminPermission>();
         permissionMap.put(folderDn, permissions);
      }
      // the global folder has its own id in the result
      String globalFolderId = folders.a(vdicontext );
      List<AdminPermission> permissions = new ArrayList<AdminPermission>();
      permissionMap.put(globalFolderId, permissions);

      // fill the permission map
      for (Iterator<AdamRole> iter = permissionRoles.iterator();
            iter.hasNext();) {
         AdamRole permissionRole = (AdamRole) iter.next();
         addRolePermissions(vdicontext, permissionMap, roles, folderMap, userGroupSids,
                  permissionRole);
      }

      // Return it
      return permissionMap;
   }

   /**
    * Add all permissions for a single role with adamPermission objects. An adamPermission is
    * identified with an user and a role id. There can be multiple adamPermission objects on a
    * single role. Those adamPermissions can have the same or different users. Same goes to the
    * role id, which means a single user can be assigned multiple adamPermissions.
    *
    * @param vdicontext The VDI context.
    * @param permissionMap The permission map to add permission.
    * @param roles All roles in AdminRole. The key is the role name in lower case.
    * @param folderMap The map to hold the contained folders by id.
    * @param userGroupSids The SIDs of the login user and its groups, or null to treat all
    *           permissions as effective.
    * @param sessionRole The current role to add adamPermissions.
    * @throws ADAMServerException
    */
   private void addRolePermissions(VDIContext vdicontext,
            Map<String, List<AdminPermission>> permissionMap,
            Map<String, AdminRole> roles,
            Map<String, AdamFolder> folderMap,
            Set<String> userGroupSids, AdamRole sessionRole)
            throws ADAMServerException {

      // Find the session role in the all role list. If not found, log it and skip the role.
      AdminRole role = roles.get(sessionRole.getCn().toLowerCase());
      if (role == null) {
         LOG.debug("Role not found at top level: " + sessionRole.getCn());
         return;
      }


      // If the session role has a parent role dn, it must match the dn of the found role.
      if (sessionRole.getParentRoleDN() != null
               && !role.getDn().equalsIgnoreCase(sessionRole.getParentRoleDN())) {
         LOG.debug("Role not referenced at top level: " + sessionRole.getDn());
         return;
      }


      String sessionRoleDn = sessionRole.getDn();
      // Strips the leading "cn=<cn>," prefix: 3 characters for "cn=" plus one for the comma. For
      // "cn=Admins,ou=F1,ou=x" with cn "Admins", 4 + 6 = 10 gives "ou=F1,ou=x".
      String containers = sessionRoleDn.substring(4 + sessionRole.getCn().length());

      String folderDn;
      if (containers.equalsIgnoreCase(folders.b(
            vdicontext ))) {
         // Set it to the id of "global folder".
         folderDn = folders.a( vdicontext );
      } else {
         // Take the folder id from the first "ou=" container.
         folderDn = containers.substring("ou=".length(), containers.indexOf(","));
      }

      AdminEntity adminFolder = folders.a(folderDn);

      // Get the existing permissions in that folder.
      List<AdminPermission> adminPermissions = (List<AdminPermission>)
          permissionMap.get(folderDn.toLowerCase());

      // Append each user to the permission list.
      List<String> users = (List<String>) (List) sessionRole.getAdminDNs();
      for (String sidMember : users) {
         SecurityPrincipal sp = (SecurityPrincipal) AdamUserManager
                  .getInstance().getByDN( vdicontext, sidMember);

         // check the SID against the sids of the MyPermissions in Context.
         boolean effective = (userGroupSids == null || userGroupSids
               .contains(sp.getObjectSid()));

         // The fourth argument is null for permissions defined directly on a folder; propagated
         // copies pass the folder they came from.
         AdminPermission ap = new AdminPermission(sp, adminFolder, role, null, effective);

         adminPermissions.add(ap);
      }
   }

   private void propagateToFolders(VDIContext vdicontext,
            Map<String, List<AdminPermission>> permissionMap)
            throws ADAMServerException {
      // Get all global permissions
      String globalFolderId = folders
               .a(vdicontext );
      List<AdminPermission> globalPermissions = (List<AdminPermission>) permissionMap
               .get(globalFolderId);
      // Without an entry for that key the map is returned unchanged.
      if (globalPermissions == null) {
         return;
      }
      AdminEntity globalFolder = folders.a(globalFolderId);

      Map<String, AdamFolder> folderMap = folders
               .d(vdicontext);
      for (Iterator<AdamFolder> iter = folderMap.values().iterator();
            iter.hasNext();) {
         AdamFolder f = (AdamFolder) iter.next();

         // Skip the global folder itself.
         AdminEntity currentFolder = folders.a(f.getOu());
         // Compared ignoring case so the source folder does not receive copies of its own
         // permissions.
         if (currentFolder.getId().equalsIgnoreCase(globalFolderId)) {
            continue;
         }

         List<AdminPermission> targetFolderPermissions = new ArrayList<AdminPermission>();

         for (Iterator<AdminPermission> iterator = globalPermissions.iterator();
               iterator.hasNext();) {
            AdminPermission ap = (AdminPermission) iterator.next();
            // Copies keep principal, role and effective flag; only the folder changes, and the
            // source folder is recorded.
            AdminPermission newAp = new AdminPermission(ap.getPrincipal(),
                  currentFolder, ap.getRole(), globalFolder, ap.isEffective());
            targetFolderPermissions.add(newAp);
         }

         // Lowercased key; if folderMap keys differ in case, a second list is created under the
         // lowercased key rather than reusing the pre-filled one.
         String folderDn = ((AdamFolder) f).getOu().toLowerCase();
         List<AdminPermission> exists = (List<AdminPermission>) permissionMap
                  .get(folderDn);
         if (exists == null) {
            exists = new ArrayList<AdminPermission>();
            permissionMap.put(folderDn, exists);
         }
         // Propagated copies are appended after the folder's own permissions.
         exists.addAll(targetFolderPermissions);
      }

   }
}
