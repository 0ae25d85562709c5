package com.vmware.vdi.admin.be;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The pod's administrators as the user manager reads them from the roles in the configuration
 * store (the directory stand-in). Needs the message-framework stand-in's library on
 * java.library.path.
 */
class UserManagerTest {

   @Test
   void theAdministratorsAreTheMembersOfTheRolesOnTheRootFolder() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         List<?> ids = UserManager.Factory.getInstance().getVDMAdminIds(store.ctx);
         assertEquals(1, ids.size());
         assertEquals("S-1-5-32-544", String.valueOf(ids.get(0)).toUpperCase());
      }
   }
}
