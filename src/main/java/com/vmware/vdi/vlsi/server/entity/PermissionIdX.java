/*
 * Identifies a permission by user or group, role and access group: the user or group's internal id
 * is the object id, and role and access group form a two-element hierarchy that
 * parseEntityTypeHierarchy turns back into ids.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.PermissionId;

import java.util.Arrays;
import java.util.List;

public class PermissionIdX extends LocalEntityIdX implements PermissionId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() { return "Permission"; }

   private UserOrGroupIdX userOrGroupId;
   private RoleIdX roleId;
   private AccessGroupIdX accessGroupId;

   public PermissionIdX(UserOrGroupIdX userOrGroupId, RoleIdX roleId, AccessGroupIdX accessGroupId) {
      // The access group's internal id is passed through AccessGroupIdX.toInternalId before
      // storage, and parsing applies toFolderDn to that element when reading it back.
      super(Arrays.asList(roleId.getInternalId(), AccessGroupIdX.toInternalId(accessGroupId.getInternalId())),
            userOrGroupId.getInternalId());
      this.userOrGroupId = userOrGroupId;
      this.roleId = roleId;
      this.accessGroupId = accessGroupId;
   }

   public PermissionIdX(PermissionId entityId) {
      super(entityId);
      // Only the user or group is derived here, from the object id; role and access group come
      // from parsing the hierarchy.
      this.userOrGroupId = new UserOrGroupIdX(getInternalId());
   }

   public UserOrGroupIdX getUserOrGroupId() {
      return userOrGroupId;
   }

   public RoleIdX getRoleId() {
      return roleId;
   }

   public AccessGroupIdX getAccessGroupId() {
      return accessGroupId;
   }

   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      if ( typeHierarchy.size() != 2 ) {
         throw new IllegalArgumentException("Malformed entity id hierarchy: " + typeHierarchy);
      }
      this.roleId = new RoleIdX(typeHierarchy.get(0));
      String accessGroupDn = AccessGroupIdX.toFolderDn(typeHierarchy.get(1));
      this.accessGroupId = new AccessGroupIdX(accessGroupDn);
   }
}
