package com.vmware.vdi.admin.be.roles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.admin.be.AdminDirectory;

/**
 * Administrator roles kept by the role manager in the configuration store (the directory
 * stand-in), read and changed as the pod's built-in administrator.
 */
class RoleManagerTest {

   @Test
   void aNewRoleIsStoredWithItsPrivilegesAndCanBeRemovedOnce() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         RoleManager roles = RoleManager.getInstance();
         roles.createRole(store.ctx, "Operators", "Operators", Arrays.asList(AdminPrivilege.POOL_VIEW));
         try {
            AdminRole role = roles.getRole(store.ctx, "Operators");
            assertNotNull(role);
            assertTrue(role.getDefinedPrivileges().contains(AdminPrivilege.POOL_VIEW), role.getDefinedPrivileges().toString());
            assertTrue(roles.getAllRoles(store.ctx).stream().anyMatch(r -> "Operators".equals(r.getId())));

            assertThrows(ADAMObjectAlreadyExistsException.class,
                  () -> roles.createRole(store.ctx, "Operators", "Operators", Arrays.asList(AdminPrivilege.FOLDER_VIEW)));
            assertEquals(1, roles.getRole(store.ctx, "Operators").getDefinedPrivileges().size());
         } finally {
            roles.removeRole(store.ctx, "Operators");
         }
         assertNull(roles.getRole(store.ctx, "Operators"));
         assertThrows(ADAMObjectNotFoundException.class, () -> roles.removeRole(store.ctx, "Operators"));
      }
   }
}
