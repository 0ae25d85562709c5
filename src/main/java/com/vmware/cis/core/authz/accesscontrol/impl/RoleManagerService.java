/*
 * Defines storage operations for authorization privileges, keyed by string id, and roles, keyed by
 * long id with an optional tenant URI. Callers can also relocate or merge a role's permissions,
 * look up the privilege ids granted by a set of roles, read and set VPX migration flags, and clear
 * the store.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.fault.NotFoundFault;

import java.net.URI;
import java.util.Collection;
import java.util.Set;

public interface RoleManagerService {
   Privilege addOrUpdatePrivilege(String privilegeId, String description,
         String group, boolean isOnParent) throws StoreException;

   boolean deletePrivilege(String privilegeId) throws StoreException;

   Role addRole(String name, String description, Set<String> privilegeIds,
         URI tenant) throws StoreException, AlreadyExistsFault;

   /**
    * Unlike the other addRole, the caller supplies the id; the id-choosing overload in
    * RolesAndAssignmentService delegates here.
    */
   Role addRole(long id, String name, String description,
         Set<String> privilegeIds, URI tenant) throws StoreException;

   Role updateRole(Role role) throws NotFoundFault, StoreException, AlreadyExistsFault;

   /*
    * relocates all permissions from the original role to the new role
    */
   Role relocateRole(Role role) throws NotFoundFault, StoreException;

   /*
    * returns the new role corresponding to the old role if it was relocated
    */
   long getRelocatedRole(long roleId) throws NotFoundFault, StoreException;

   /*
    * brute forces all the permissions from one role to another role.
    */
   Role mergeRole(long to, long from) throws NotFoundFault, StoreException;

   boolean deleteRole(long roleId) throws StoreException;

   /**
    * Returns privilege ids for the given role ids and declares no checked exception, unlike the
    * other lookups.
    */
   Set<String> getPrivileges(Set<Long> roleIds);

   Collection<? extends Role> getRoles() throws StoreException;

   Role getRole(long roleId) throws StoreException;

   Collection<Privilege> getPrivileges() throws StoreException;

   boolean isVpxRolesMigrated() throws StoreException;

   boolean isVpxPrivilgesMigrated() throws StoreException;

   void setVpxRolesMigrated() throws StoreException;

   void setVpxPrivilegesMigrated() throws StoreException;

   void clean() throws StoreException;
}
