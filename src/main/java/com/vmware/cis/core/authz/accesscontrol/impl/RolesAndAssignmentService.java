/*
 * Implements both the role-manager and the assignment interfaces by taking a fresh Persistor from
 * the factory for each call, delegating to it, and passing it to cleanup in a finally block. The
 * only logic of its own is name uniqueness per tenant for addRole and updateRole, random id
 * selection for new roles, and wrapping NotFoundFault as StoreException for the global-permission
 * calls. The factory is its only state.
 */
package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.core.authz.exception.StoreException;
import com.vmware.cis.core.util.AccessControlList;
import com.vmware.cis.core.util.AclConstants;
import com.vmware.cis.core.util.Helper;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.fault.NotFoundFault;

import java.net.URI;
import java.util.Collection;
import java.util.Set;

/*
 * Service to manage roles and assignments to users/groups.
 */
public class RolesAndAssignmentService implements RoleManagerService,
   AssignmentManagerService {
   private final PersistorFactory _persistorFactory;

   public RolesAndAssignmentService(PersistorFactory persistorFactory) {
      _persistorFactory = persistorFactory;
   }

   /**
    * Every method that obtains a persistor passes it here in finally, so release logic for a
    * persistor belongs in this one place.
    */
   private void cleanup(Persistor persistor) {
   }

   @Override
   public void clean() throws StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         persistor.clear();
      } finally {
         cleanup(persistor);
      }

   }

   @Override
   public void removeAccess(URI docUri, Set<Principal> principals)
         throws NotFoundFault, StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         persistor.removePermissions(docUri, principals);
      } finally {
         cleanup(persistor);
      }
   }

   @Override
   public void addAccessControlList(URI docUri, AccessControlList permissions)
         throws NotFoundFault, StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         persistor.addPermissions(docUri, permissions);
      } finally {
         cleanup(persistor);
      }
   }

   @Override
   public Privilege addOrUpdatePrivilege(String privilegeId,
         String description, String group, boolean isOnParent)
         throws StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         return persistor.addUpdatePrivilege(privilegeId, description, group,
               isOnParent);
      } finally {
         cleanup(persistor);
      }
   }

   @Override
   public boolean deletePrivilege(String privilegeId) throws StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         return persistor.deletePrivilege(privilegeId);
      } finally {
         cleanup(persistor);
      }
   }

   @Override
   public Role addRole(String name, String description,
         Set<String> privilegeIds, URI tenant) throws StoreException,
         AlreadyExistsFault {
      // Names must be unique only within a tenant: the same name under a different tenant, or
      // under a null tenant versus a non-null one, is allowed.
      if (roleNameAlreadyUsed(name, tenant))
         throw new AlreadyExistsFault();
      // pick a random id outside the reserved range that is not taken yet
      long roleId = Helper.nextInt();
      // Since && binds before ||, a candidate is retried if it lies in 0..4000 or is already
      // taken. For example, 17 is retried, and -5 is accepted if getRole(-5) returns null. Each
      // check costs a store lookup through getRole.
      while (roleId >= 0 && roleId <= 4000 || getRole(roleId) != null) {
         roleId = Helper.nextInt();
      }
      return addRole(roleId, name, description, privilegeIds, tenant);
   }

   @Override
   public boolean deleteRole(long roleId) throws StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         return persistor.deleteRole(roleId);
      } finally {
         cleanup(persistor);
      }
   }

   @Override
   public void addGlobalPermissions(AccessControlList permissions)
         throws StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         // Global permissions are stored against the fixed AclConstants.GLOBAL_PERMISSIONS URI; a
         // NotFoundFault for it is rethrown as StoreException to fit this method's signature.
         persistor.addPermissions(AclConstants.GLOBAL_PERMISSIONS, permissions);
      } catch (NotFoundFault e) {
         throw new StoreException("Error setting global permissions.", e);
      } finally {
         cleanup(persistor);
      }
   }

   @Override
   public void removeGlobalPermissions(Set<Principal> principals)
         throws StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         // Same global URI and same NotFoundFault wrapping as addGlobalPermissions.
         persistor.removePermissions(AclConstants.GLOBAL_PERMISSIONS,
               principals);
      } catch (NotFoundFault e) {
         throw new StoreException("Error setting global permissions.", e);
      } finally {
         cleanup(persistor);
      }
   }

   /**
    * Unlike the add and remove variants, this passes NotFoundFault through unwrapped.
    */
   public void resetGlobalPermissions(AccessControlList permissions)
         throws NotFoundFault, StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         persistor.resetPermissions(AclConstants.GLOBAL_PERMISSIONS,
               permissions);
      } finally {
         cleanup(persistor);
      }
   }

   @Override
   public Role updateRole(Role role) throws StoreException, NotFoundFault, AlreadyExistsFault {
      // Looks up the stored role by id before any write, so an update of an unknown id throws
      // NotFoundFault without touching the persistor.
      Role existingRole = getRole(role.getId()); 
      if (existingRole == null) {
         throw new NotFoundFault();
      }
      URI exisitingTenant = existingRole.getTenant();
      URI newTenant = role.getTenant();
      // Allowed when the name and tenant are both unchanged, or the new name is free in the new
      // tenant. For example, renaming a role in tenant T from "A" to "B" while another "B" exists
      // in T throws AlreadyExistsFault, and keeping "A" in T passes without the lookup.
      if (!((existingRole.getName().equals(role.getName())
            && (exisitingTenant == null ? newTenant == null : exisitingTenant.equals(newTenant)))
            || !roleNameAlreadyUsed(role.getName(), newTenant))) {
         throw new AlreadyExistsFault();
      }
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         return persistor.updateRole(role);
      } finally {
         cleanup(persistor);
      }
   }

   @Override
   public Role relocateRole(com.vmware.vim.binding.dataservice.accesscontrol.Role role)
         throws NotFoundFault, StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         return persistor.relocateRole(role);
      } finally {
         cleanup(persistor); 
      }      
   }

   @Override
   public long getRelocatedRole(long roleId) throws NotFoundFault, StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         return persistor.getRelocatedRole(roleId);
      } finally {
         cleanup(persistor);
      }   
   }

   @Override
   public Set<String> getPrivileges(Set<Long> roleIds) {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         return persistor.getPrivileges(roleIds);
      } finally {
         cleanup(persistor);
      }
   }

   @Override
   public Collection<? extends Role> getRoles() throws StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         return persistor.getRoles();
      } finally {
         cleanup(persistor);        
      }
   }

   @Override
   public Collection<Privilege> getPrivileges() throws StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         return persistor.getPrivileges();
      } finally {
         cleanup(persistor);
      }      
   }

   @Override
   public void resetAccess(URI docUri, AccessControlList permissions)
         throws NotFoundFault, StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         persistor.resetPermissions(docUri, permissions);
      } finally {
         cleanup(persistor);
      }
   }

   @Override
   public Role getRole(long roleId) throws StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         return persistor.getRole(roleId);
      } finally {
         cleanup(persistor);
      }   
   }

   @Override
   public Role mergeRole(long to, long from)
         throws NotFoundFault, StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         return persistor.mergeRole(to, from);
      } finally {
         cleanup(persistor);
      }         
   }

   @Override
   public Role addRole(long id, String name, String description,
         Set<String> privilegeIds, URI tenant) throws StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         // The persistor takes tenant before description, a different argument order from this
         // method.
         return persistor.addRole(id, name, tenant, description, privilegeIds);
      } finally {
         cleanup(persistor);
      }         
   }

   @Override
   public boolean isVpxRolesMigrated() throws StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         return persistor.isVpxRolesMigrated();
      } finally {
         cleanup(persistor);
      }         
   }

   @Override
   public boolean isVpxPrivilgesMigrated() throws StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         return persistor.isVpxPrivilgesMigrated();
      } finally {
         cleanup(persistor);
      }         
   }

   @Override
   public void setVpxRolesMigrated() throws StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         persistor.setVpxRolesMigrated();
      } finally {
         cleanup(persistor);
      }            
   }

   @Override
   public void setVpxPrivilegesMigrated() throws StoreException {
      Persistor persistor = _persistorFactory.getPersistor();
      try {
         persistor.setVpxPrivilegesMigrated();
      } finally {
         cleanup(persistor);
      }            
   }

    private boolean roleNameAlreadyUsed(String name, URI tenant)
            throws StoreException {
        // Loads every role through getRoles and scans linearly. A null tenant matches only roles
        // with a null tenant; otherwise the tenant must be equal, and the name is compared
        // exactly, with case mattering.
        for (Role r : getRoles()) {
            if ((tenant != null ? tenant.equals(r.getTenant()) : r.getTenant() == null)
                    && name.equals(r.getName())) {
                return true;
            }
        }
        return false;
    }
}
