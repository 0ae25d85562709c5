package com.vmware.vdi.admin.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.be.AdminDirectory;
import com.vmware.vdi.admin.ui.common.Util;

/**
 * The desktop detail page's list of a desktop's entitled users, through the console's adapter on
 * the configuration store (directory stand-in): all of them, or those of the chosen domain. Needs
 * the message-framework stand-in's library on java.library.path.
 */
class DesktopEntitlementTest {
   private static final String ANN = "S-1-5-21-1-2-3-1105";
   private static final String BOB = "S-1-5-21-1-2-3-1106";

   private static HttpServletRequest request(Map<String, Object> attributes) {
      HttpSession session = (HttpSession) Proxy.newProxyInstance(DesktopEntitlementTest.class.getClassLoader(),
               new Class<?>[] { HttpSession.class }, (p, m, a) -> {
                  switch (m.getName()) {
                  case "getAttribute":
                     return attributes.get(a[0]);
                  case "setAttribute":
                     attributes.put((String) a[0], a[1]);
                     return null;
                  default:
                     return null;
                  }
               });
      return (HttpServletRequest) Proxy.newProxyInstance(DesktopEntitlementTest.class.getClassLoader(),
               new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getSession") ? session : null);
   }

   private static String user(AdminDirectory store, String sid, String domain, String name) throws Exception {
      String dn = "CN=" + sid + ",CN=ForeignSecurityPrincipals," + AdminDirectory.BASE;
      store.add("dn: " + dn, "objectClass: foreignSecurityPrincipal", "cn: " + sid, "description: USER=" + name,
               "description: DOMAIN=" + domain, "description: DISPLAYNAME=" + name);
      return dn;
   }

   @Test
   void listsTheDesktopsEntitledUsersOfTheChosenDomain() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         AdamPoolManager pools = AdamPoolManager.getInstance();
         try {
            List<String> users = Arrays.asList(user(store, ANN, "VDI", "ann"), user(store, BOB, "SALES", "bob"));
            pools.create(store.ctx, new DesktopPool("sales", "sales pool", "Sales", false, new ArrayList<String>(), false,
                     0, DesktopPool.Type.Manual, false, false, null, true, false, Desktop.Protocols.BLAST, true));
            AdamDesktopManager.getInstance().create(store.ctx, new Desktop("sales", "sales desktop", "Sales", false,
                     pools.getDN(store.ctx, "sales"), new ArrayList<String>(users), 0, Desktop.Protocols.BLAST, true,
                     Desktop.FlashQuality.NO_CONTROL, Desktop.FlashThrottling.DISABLED, null, null, null, false, null,
                     false, null));
            Map<String, Object> session = new HashMap<String, Object>();
            session.put("VDI_CONTEXT", store.ctx);
            Util.setCurrentRequest(request(session));
            DesktopDetailBeanFlexAdapter adapter = new DesktopDetailBeanFlexAdapter();

            assertEquals(Arrays.asList(ANN, BOB), sids(adapter.getDesktopUserList("sales", null)));
            assertEquals(Arrays.asList(BOB), sids(adapter.getDesktopUserList("sales", "sales")));
            assertEquals(Arrays.asList(), sids(adapter.getDesktopUserList("sales", "CORP")));
         } finally {
            Util.setCurrentRequest(null);
            AdamDesktopManager.getInstance().delete(store.ctx, "sales");
            pools.delete(store.ctx, "sales");
         }
      }
   }

   private static List<String> sids(List principals) {
      List<String> sids = new ArrayList<String>();
      for (Object p : principals) {
         sids.add(((SecurityPrincipal) p).getObjectSid());
      }
      java.util.Collections.sort(sids);
      return sids;
   }
}
