package com.vmware.cis.core.util;

import com.vmware.cis.core.Permission;
import com.vmware.cis.core.PrivilegeData;
import com.vmware.cis.core.RoleData;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AccessControlImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.PrincipalImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.PrivilegeImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.RoleImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Conversions between the stored access-control types (AccessControl, Role, Privilege) and the
 * authorization service's own data (Permission, RoleData, PrivilegeData), for the caches.
 */
public final class TransformerHelper {

   private TransformerHelper() {
   }

   /**
    * Role -> RoleData; back again as a RoleImpl.
    */
   public static final ImmutableUtils.TransformMapValueFunc<Role, RoleData> ROLE_TO_ROLEDATA_TRANSFORMER =
         new ImmutableUtils.TransformMapValueFunc<Role, RoleData>() {
            @Override
            public RoleData to(Object key, Role role) {
               String[] privs = role.getPrivilegeId();
               Set<String> privilegeIds = privs == null ? new HashSet<String>()
                     : new HashSet<String>(Arrays.asList(privs));
               return new RoleData(role.getName(), role.getId(), role.getDescription(), privilegeIds,
                     role.getTenant(), role.getVersion());
            }

            @Override
            public Role from(Object key, RoleData data) {
               return new RoleImpl(data.getId(), data.getName(), data.getDesciption(), data.getTenant(),
                     data.getPrivilegeIds().toArray(new String[0]), data.getVersion());
            }
         };

   /**
    * Privilege -> PrivilegeData (the id is also the name, as for the built-in privileges); back
    * again as a PrivilegeImpl.
    */
   public static final ImmutableUtils.TransformMapValueFunc<Privilege, PrivilegeData> PRIVILEGE_TO_PRIVILEGEDATA_TRANSFORMER =
         new ImmutableUtils.TransformMapValueFunc<Privilege, PrivilegeData>() {
            @Override
            public PrivilegeData to(Object key, Privilege privilege) {
               return new PrivilegeData(privilege.getId(), privilege.getId(), privilege.getGroup(),
                     Boolean.TRUE.equals(privilege.getIsOnParent()), privilege.getVersion());
            }

            @Override
            public Privilege from(Object key, PrivilegeData data) {
               PrivilegeImpl privilege = new PrivilegeImpl();
               privilege.setId(data.getId());
               privilege.setGroup(data.getGroup());
               privilege.setIsOnParent(data.isOnParent());
               privilege.setVersion(data.getVersion());
               return privilege;
            }
         };

   /**
    * The stored form of a permission.
    */
   public static AccessControl getAccessControl(Permission permission) {
      Set<Long> roleIds = permission.getRoleIds();
      long[] roles = new long[roleIds.size()];
      int i = 0;
      for (Long id : roleIds) {
         roles[i++] = id;
      }
      return new AccessControlImpl(new PrincipalImpl(permission.getPrincipal().getName(),
            permission.getPrincipal().isGroup()), roles, permission.getPropagate(), permission.getVersion());
   }

   /**
    * The permission that a stored access control gives on the document.
    */
   public static Permission getPermission(String encodedDocId, AccessControl ac) {
      return Helper.newPermission(encodedDocId, ac);
   }

   /**
    * Tells which role a role was merged into (null when it was not merged).
    */
   public interface RoleMergedWithFunction {
      Long getMergedWith(long roleId);
   }

   /**
    * Rewrites the permissions of each document so that a role merged into another is replaced by
    * the role it was merged with. Keys stay as they are.
    */
   public static class MergedRolesPermissionFilter implements
         ImmutableUtils.TransformEntryFunc<String, Collection<Permission>, String, Collection<Permission>> {

      private final RoleMergedWithFunction _mergedWith;

      public MergedRolesPermissionFilter(RoleMergedWithFunction mergedWith) {
         _mergedWith = mergedWith;
      }

      @SuppressWarnings("unchecked")
      @Override
      public Map.Entry<String, Collection<Permission>> to(Object key, Object value) {
         Collection<Permission> permissions = (Collection<Permission>) value;
         if (permissions == null) {
            return new ImmutableUtils.ImmutableMapKey<String, Collection<Permission>>((String) key, null);
         }
         List<Permission> result = new ArrayList<Permission>(permissions.size());
         for (Permission p : permissions) {
            result.add(merge(p));
         }
         return new ImmutableUtils.ImmutableMapKey<String, Collection<Permission>>((String) key, result);
      }

      @SuppressWarnings("unchecked")
      @Override
      public Map.Entry<String, Collection<Permission>> from(Object key, Object value) {
         return new ImmutableUtils.ImmutableMapKey<String, Collection<Permission>>((String) key,
               (Collection<Permission>) value);
      }

      private Permission merge(Permission p) {
         boolean changed = false;
         Set<Long> roleIds = new HashSet<Long>();
         for (Long roleId : p.getRoleIds()) {
            Long merged = _mergedWith.getMergedWith(roleId);
            if (merged != null && !merged.equals(roleId)) {
               changed = true;
               roleIds.add(merged);
            } else {
               roleIds.add(roleId);
            }
         }
         if (!changed) {
            return p;
         }
         return new Permission(p.getObjectId(), p.getPrincipal(), roleIds, p.getPropagate(), p.getVersion());
      }
   }
}
