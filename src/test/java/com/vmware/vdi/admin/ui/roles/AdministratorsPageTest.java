package com.vmware.vdi.admin.ui.roles;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.admin.be.AdminDirectory;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;

/**
 * The administrators page, on the configuration store (directory stand-in): an administrator
 * granted a role on the root folder is listed, and removing him takes his permissions away while the
 * built-in administrators stay. Needs the message-framework stand-in's library on java.library.path.
 */
class AdministratorsPageTest {
   private static final String ANN = "S-1-5-21-1-2-3-1107";

   private static HttpServletRequest request(Map<String, Object> attributes) {
      HttpSession session = (HttpSession) Proxy.newProxyInstance(AdministratorsPageTest.class.getClassLoader(),
               new Class<?>[] { HttpSession.class }, (p, m, a) -> "getAttribute".equals(m.getName()) ? attributes.get(a[0]) : null);
      return (HttpServletRequest) Proxy.newProxyInstance(AdministratorsPageTest.class.getClassLoader(),
               new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getSession") ? session : null);
   }

   private static List<String> adminIds(AdminBean page) {
      List<String> ids = new ArrayList<String>();
      for (Object o : page.getAdmins()) {
         ids.add(((SecurityPrincipalWrapper) o).getId());
      }
      return ids;
   }

   @Test
   void aRemovedAdministratorIsNoLongerListed() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         store.add("dn: CN=" + ANN + ",CN=ForeignSecurityPrincipals," + AdminDirectory.BASE,
                  "objectClass: foreignSecurityPrincipal", "cn: " + ANN, "description: USER=ann",
                  "description: DOMAIN=VDI", "description: DISPLAYNAME=Ann");
         Map<String, Object> session = new HashMap<String, Object>();
         session.put("VDI_CONTEXT", store.ctx);
         Util.setCurrentRequest(request(session));
         try {
            PermissionManager.getInstance().createFolderPermission(store.ctx, ANN, Util.ROOT_FOLDER_ID, "Administrators");
            AdminBean page = new AdminBean(FlexFaultHandler.instance());
            List<String> before = adminIds(page);
            assertTrue(before.contains(ANN), before.toString());

            page.setCn(ANN);
            page.removeAdmin();

            List<String> after = adminIds(page);
            assertFalse(after.contains(ANN), after.toString());
            assertTrue(after.size() == before.size() - 1, after.toString());
         } finally {
            Util.setCurrentRequest(null);
         }
      }
   }
}
