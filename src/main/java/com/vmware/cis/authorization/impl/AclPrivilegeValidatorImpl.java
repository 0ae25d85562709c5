package com.vmware.cis.authorization.impl;

import com.vmware.cis.authorization.client.DocHierarchyPlugin;
import com.vmware.cis.core.Permission;
import com.vmware.cis.core.Principal;
import com.vmware.cis.core.PrivilegeData;
import com.vmware.cis.core.RoleData;
import com.vmware.cis.core.SimplePrincipal;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.core.util.Helper;
import com.vmware.cis.core.util.TransformerHelper;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.vmomi.server.session.Session;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Decides privileges from the access-control lists. The permissions that govern a document are
 * found on the document itself, else on the nearest parent (given by the hierarchy plug-in, when
 * one is set) whose permissions propagate, else in the global permissions. At that level a
 * permission of the user itself wins over those of its groups; the privileges are those of the
 * roles the winning permissions grant. Document ids are the encoded URIs of the documents.
 */
public class AclPrivilegeValidatorImpl implements AclPrivilegeValidator {

   private static final Log _log = LogFactory.getLog(AclPrivilegeValidatorImpl.class);

   private final StoreCache<Map<String, Collection<Permission>>> _permissions;
   private final StoreCache<Map<Long, RoleData>> _roles;
   private final StoreCache<Map<String, PrivilegeData>> _privileges;
   private volatile DocHierarchyPlugin _hierarchyPlugin;

   /**
    * @param permissions the permissions of every document, by encoded document id
    * @param roles the roles by id
    * @param privileges the privileges by id
    */
   public AclPrivilegeValidatorImpl(StoreCache<Map<String, Collection<Permission>>> permissions,
         StoreCache<Map<Long, RoleData>> roles, StoreCache<Map<String, PrivilegeData>> privileges) {
      _permissions = permissions;
      _roles = roles;
      _privileges = privileges;
   }

   @Override
   public void setHierarchyPlugin(DocHierarchyPlugin hierarchyPlugin) {
      _hierarchyPlugin = hierarchyPlugin;
   }

   @Override
   public void privilegeCheck(Session session, Collection<String> requiredPrivileges) {
      privilegeCheck(AclConstants.GLOBAL_PERMISSIONS_DOC_ENCODED, session, requiredPrivileges);
   }

   @Override
   public void privilegeCheck(String objectId, Session session, Collection<String> requiredPrivileges) {
      privilegeCheck(objectId, session, requiredPrivileges, false);
   }

   /**
    * @throws SecurityError when the session has no principal or lacks a privilege
    */
   @Override
   public void privilegeCheck(String objectId, Session session, Collection<String> requiredPrivileges,
         boolean checkSystemViewAuthz) {
      Principal principal = session == null || !(session.getAuthData() instanceof SessionAuthDataImpl)
            ? null : ((SessionAuthDataImpl) session.getAuthData()).getPrincipal();
      if (principal == null) {
         throw new SecurityError();
      }
      Set<String> groups = new HashSet<String>();
      if (principal instanceof SimplePrincipal) {
         for (Principal group : ((SimplePrincipal) principal).getGroups()) {
            groups.add(group.getName());
         }
      }
      if (!isAllowed(objectId, principal.getName(), groups, requiredPrivileges)) {
         if (_log.isInfoEnabled()) {
            _log.info(principal.getName() + " lacks " + requiredPrivileges + " on " + objectId);
         }
         throw new SecurityError();
      }
   }

   @Override
   public boolean isAllowed(String objectId, String user, Set<String> groupset,
         Collection<String> privileges) {
      return getUserPrivileges(objectId, user, groupset).containsAll(privileges);
   }

   @Override
   public boolean isAllowed(String objectId, String user, Set<String> groupset,
         Collection<String> privileges, boolean checkSystemViewAuthz) {
      return isAllowed(objectId, user, groupset, privileges);
   }

   @Override
   public boolean isAllowedSystemViewCache(String objectId, String user, Set<String> groupset) {
      return isAllowed(objectId, user, groupset, Collections.singleton("System.View"));
   }

   @Override
   public Set<String> getUserPrivileges(String objectId, String user, Set<String> groupset) {
      Map<String, Collection<Permission>> all = _permissions.get();
      Map<Long, RoleData> roles = _roles.get();
      boolean own = true;
      for (String docId : chain(objectId)) {
         Collection<Permission> userPermissions = new ArrayList<Permission>();
         Collection<Permission> groupPermissions = new ArrayList<Permission>();
         Collection<Permission> permissions = all.get(docId);
         if (permissions != null) {
            for (Permission p : permissions) {
               if (!own && !p.getPropagate()) {
                  continue;
               }
               if (!p.getPrincipal().isGroup() && p.getPrincipal().getName().equalsIgnoreCase(user)) {
                  userPermissions.add(p);
               } else if (p.getPrincipal().isGroup() && contains(groupset, p.getPrincipal().getName())) {
                  groupPermissions.add(p);
               }
            }
         }
         Collection<Permission> winning = userPermissions.isEmpty() ? groupPermissions : userPermissions;
         if (!winning.isEmpty()) {
            Set<String> result = new HashSet<String>();
            for (Permission p : winning) {
               for (Long roleId : p.getRoleIds()) {
                  RoleData role = roles.get(roleId);
                  if (role != null) {
                     result.addAll(role.getPrivilegeIds());
                  }
               }
            }
            return result;
         }
         own = false;
      }
      return Collections.emptySet();
   }

   @Override
   public LinkedHashMap<URI, Collection<AccessControl>> getPermissions(String objectId) {
      return getPermissions(objectId, true);
   }

   /**
    * @param apply whether the permissions that the document inherits are listed too
    */
   @Override
   public LinkedHashMap<URI, Collection<AccessControl>> getPermissions(String objectId, boolean apply) {
      Map<String, Collection<Permission>> all = _permissions.get();
      LinkedHashMap<URI, Collection<AccessControl>> result = new LinkedHashMap<URI, Collection<AccessControl>>();
      boolean own = true;
      for (String docId : apply ? chain(objectId) : Collections.singletonList(objectId)) {
         List<AccessControl> acl = new ArrayList<AccessControl>();
         Collection<Permission> permissions = all.get(docId);
         if (permissions != null) {
            for (Permission p : permissions) {
               if (own || p.getPropagate()) {
                  acl.add(TransformerHelper.getAccessControl(p));
               }
            }
         }
         if (!acl.isEmpty()) {
            result.put(toUri(docId), acl);
         }
         own = false;
      }
      return result;
   }

   @Override
   public AccessControl getAccessControl(String objectId, String principal, boolean isGroup) {
      Collection<Permission> permissions = _permissions.get().get(objectId);
      if (permissions != null) {
         for (Permission p : permissions) {
            if (p.getPrincipal().isGroup() == isGroup && p.getPrincipal().getName().equalsIgnoreCase(principal)) {
               return TransformerHelper.getAccessControl(p);
            }
         }
      }
      return null;
   }

   @Override
   public Collection<Role> getRoles() {
      List<Role> result = new ArrayList<Role>();
      for (Map.Entry<Long, RoleData> e : _roles.get().entrySet()) {
         result.add(TransformerHelper.ROLE_TO_ROLEDATA_TRANSFORMER.from(e.getKey(), e.getValue()));
      }
      return result;
   }

   @Override
   public Collection<Privilege> getPrivileges() {
      List<Privilege> result = new ArrayList<Privilege>();
      for (Map.Entry<String, PrivilegeData> e : _privileges.get().entrySet()) {
         result.add(TransformerHelper.PRIVILEGE_TO_PRIVILEGEDATA_TRANSFORMER.from(e.getKey(), e.getValue()));
      }
      return result;
   }

   @Override
   public Map<URI, Collection<AccessControl>> getAllPermissions() {
      Map<URI, Collection<AccessControl>> result = new HashMap<URI, Collection<AccessControl>>();
      for (Map.Entry<String, Collection<Permission>> e : _permissions.get().entrySet()) {
         List<AccessControl> acl = new ArrayList<AccessControl>();
         for (Permission p : e.getValue()) {
            acl.add(TransformerHelper.getAccessControl(p));
         }
         result.put(toUri(e.getKey()), acl);
      }
      return result;
   }

   /**
    * The document, its parents as the hierarchy plug-in gives them, and last the global
    * permissions.
    */
   private List<String> chain(String objectId) {
      List<String> chain = new ArrayList<String>();
      DocHierarchyPlugin plugin = _hierarchyPlugin;
      for (String docId = objectId; docId != null && !chain.contains(docId);) {
         chain.add(docId);
         URI parent = plugin == null ? null : plugin.getParentDoc(URI.create(docId));
         docId = parent == null ? null : parent.toASCIIString();
      }
      if (!chain.contains(AclConstants.GLOBAL_PERMISSIONS_DOC_ENCODED)) {
         chain.add(AclConstants.GLOBAL_PERMISSIONS_DOC_ENCODED);
      }
      return chain;
   }

   private static boolean contains(Set<String> groups, String name) {
      if (groups != null) {
         for (String group : groups) {
            if (group.equalsIgnoreCase(name)) {
               return true;
            }
         }
      }
      return false;
   }

   private static URI toUri(String docId) {
      return URI.create(Helper.decode(docId));
   }
}
