package com.vmware.vdi.admin.ui.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.AdminDirectory;
import com.vmware.vdi.admin.be.VCManager;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.config.VCWrapper;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * The management servers page, on the configuration store (directory stand-in) with a server added
 * through the back end (management-server stand-in): the page lists it without desktops, and the
 * server it opens for editing carries no stored password. Needs the message-framework stand-in's
 * library on java.library.path.
 */
class ManagementServersPageTest {

   private static HttpServletRequest request(Map<String, Object> attributes) {
      HttpSession session = (HttpSession) Proxy.newProxyInstance(ManagementServersPageTest.class.getClassLoader(),
               new Class<?>[] { HttpSession.class }, (p, m, a) -> "getAttribute".equals(m.getName()) ? attributes.get(a[0]) : null);
      return (HttpServletRequest) Proxy.newProxyInstance(ManagementServersPageTest.class.getClassLoader(),
               new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getSession") ? session : null);
   }

   @Test
   void listsAnAddedServerAndOpensItWithoutItsPassword() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n",
            "[server]", "user.administrator = secret", "about.apiType = VirtualCenter", "about.version = 8.0.1",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1"));
      try (AdminDirectory store = new AdminDirectory(); VimServer server = VimServer.start(inventory)) {
         VC vc = VCManager.getInstance().addVC(store.ctx, "127.0.0.1", server.port(), false, "administrator", "secret",
               "lab management server", "VC one", 20, 10, 10, 20, 10, VC.SviType.DISABLED, "127.0.0.1", 0, false, null, null,
               false, 0, null, false, false, null, null, false, null, null, false, false);
         Map<String, Object> session = new HashMap<String, Object>();
         session.put("VDI_CONTEXT", store.ctx);
         Util.setCurrentRequest(request(session));
         try {
            VCServerBean page = new VCServerBean();
            List servers = page.getServers();
            assertEquals(1, servers.size());
            VCWrapper listed = (VCWrapper) servers.get(0);
            assertEquals(vc.getId(), listed.getId());
            assertEquals("127.0.0.1", listed.getServerName());
            assertFalse(listed.isHasDesktops());

            VC opened = page.getServerById(vc.getId());
            assertEquals("administrator", opened.getUserName());
            assertNotEquals("secret", opened.getPassword());
         } finally {
            Util.setCurrentRequest(null);
            AdamVCManager.getInstance().delete(store.ctx, vc.getId());
         }
      }
   }
}
