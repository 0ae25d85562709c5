package com.vmware.vdi.admin.ui.roles;

import com.vmware.vdi.admin.be.roles.AdminRole;

/** A role of the administration as the permission pages use it. */
public class RoleWrapper {

   private RoleWrapper() {
   }

   /** Whether the role can be granted on a folder: it holds privileges of the inventory scope. */
   public static boolean isRoleFolderApplicable(AdminRole role) {
      return role != null && role.hasInventoryPrivilege();
   }
}
