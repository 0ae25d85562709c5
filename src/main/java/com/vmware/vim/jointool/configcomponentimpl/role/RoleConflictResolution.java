/*
 * Pairs a role that clashed during a merge with the role to use in its place, and renders the
 * change as text.
 */
package com.vmware.vim.jointool.configcomponentimpl.role;

import com.vmware.vim.jointool.ConflictResolution;

public class RoleConflictResolution implements ConflictResolution {
   
   private RoleConfig.Role _curRole;
   private RoleConfig.Role _resolvedRole;

   public RoleConflictResolution(RoleConfig.Role curRole, RoleConfig.Role resolvedRole) {
      _curRole = curRole;
      _resolvedRole = resolvedRole;
   }

   @Override
   public RoleConfig.Role getEntity() {
      return _curRole;
   }

   @Override
   public RoleConfig.Role getResolvedEntity() {
      return _resolvedRole;
   }

   @Override
   public String toString() {
      StringBuilder strBuilder = new StringBuilder();
      // Lists only the fields that changed, for example RoleName: Admin --> vc1_Admin; RoleId: 5
      // --> 21, and returns an empty string when neither changed. Both roles need non-null names
      // and ids.
      if (!_curRole.getName().equals(_resolvedRole.getName())) {
         strBuilder.append("RoleName: ");
         strBuilder.append(_curRole.getName());
         strBuilder.append(" --> ");
         strBuilder.append(_resolvedRole.getName());
         strBuilder.append("; ");
      }
      if (!_curRole.getId().equals(_resolvedRole.getId())) {
         strBuilder.append("RoleId: ");
         strBuilder.append(_curRole.getId().toString());
         strBuilder.append(" --> ");
         strBuilder.append(_resolvedRole.getId().toString());
      }
      return strBuilder.toString();
   }

}
