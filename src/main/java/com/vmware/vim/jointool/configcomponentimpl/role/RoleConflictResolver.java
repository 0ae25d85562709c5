/*
 * Builds replacement roles for role conflicts by renaming them and assigning fresh ids.
 */
package com.vmware.vim.jointool.configcomponentimpl.role;

import com.vmware.vim.jointool.Conflict;
import com.vmware.vim.jointool.ConflictResolution;
import com.vmware.vim.jointool.ConflictResolver;

import java.util.Collections;
import java.util.Set;

public class RoleConflictResolver implements ConflictResolver {
   
   private String _instanceName;
   
   private Set<Integer> _roleIdsInUse;
   
   private Set<String> _roleNamesInUse;
   
   private Integer _nextRoleId;
   
   public RoleConflictResolver(String instanceName, Set<Integer> roleIdsInUse, Set<String> roleNamesInUse) {
      _instanceName = instanceName;
      _roleIdsInUse = roleIdsInUse;
      _roleNamesInUse = roleNamesInUse;
      // Fresh ids start one above the highest id in use, or at 1 when none are given, so ids {1,
      // 5, 20} give 21.
      _nextRoleId = (_roleIdsInUse == null || roleIdsInUse.isEmpty())? 1 : (Collections.max(roleIdsInUse) + 1);
   }

   @Override
   public synchronized ConflictResolution resolve(Conflict conflict) {
      if (conflict instanceof RoleConflict) {
         Set<String> attrs = conflict.getAttributes();
         RoleConfig.Role role = ((RoleConflict)conflict).getEntity();
         // Changes go to a copy, so the conflicting role itself stays unchanged.
         RoleConfig.Role newRole = new RoleConfig.Role(role);
         
         // With no set of names in use, the name is kept. Example: instance vc1, name Admin, and
         // names in use vc1_Admin and vc1_Admin_1 give vc1_Admin_2.
         if (attrs.contains(RoleConflict.NAME_ATTR) && _roleNamesInUse != null) {
            // Prefix the name with the instance name and append a counter
            // until the name is not in use.
            String newRoleNamePrefix = _instanceName + "_" + newRole.getName();
            int id = 1;
            String roleName = newRoleNamePrefix;
            while (_roleNamesInUse.contains(roleName)) {
               roleName = newRoleNamePrefix + "_" + id;
               id++;
            }
            newRole.setName(roleName);
         }
         if (attrs.contains(RoleConflict.ID_ATTR)) {
            newRole.setId(_nextRoleId);
            _nextRoleId++;
         }
         return new RoleConflictResolution(role, newRole);
      }
      return null;
   }
}
