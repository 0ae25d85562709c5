package com.vmware.vdi.admin.be;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.objects.VC;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

/**
 * Adding a management server: the manager logs in to it (the management-server stand-in) and
 * stores it in the configuration store (the directory stand-in). Needs the message-framework
 * stand-in's library on java.library.path.
 */
class VCManagerTest {

   private static Inventory inventory() {
      return Inventory.parse(String.join("\n",
            "[server]", "user.administrator = secret", "about.apiType = VirtualCenter", "about.version = 8.0.1",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1"));
   }

   private static VC add(AdminDirectory store, VimServer server, String password) throws Exception {
      return VCManager.getInstance().addVC(store.ctx, "127.0.0.1", server.port(), false, "administrator", password,
            "lab management server", "VC one", 20, 10, 10, 20, 10, VC.SviType.DISABLED, "127.0.0.1", 0, false, null, null,
            false, 0, null, false, false, null, null, false, null, null, false, false);
   }

   @Test
   void aManagementServerIsAddedToTheStore() throws Exception {
      try (AdminDirectory store = new AdminDirectory(); VimServer server = VimServer.start(inventory())) {
         VC vc = add(store, server, "secret");
         try {
            List<VC> stored = AdamVCManager.getInstance().getAll(store.ctx);
            assertEquals(1, stored.size());
            assertEquals("127.0.0.1", stored.get(0).getServerName());
            assertEquals(server.port(), stored.get(0).getPort());
            assertEquals("administrator", stored.get(0).getUserName());
         } finally {
            AdamVCManager.getInstance().delete(store.ctx, vc.getId());
         }
      }
   }

   @Test
   void aServerThatRefusesTheLoginIsNotAdded() throws Exception {
      try (AdminDirectory store = new AdminDirectory(); VimServer server = VimServer.start(inventory())) {
         assertThrows(VCServerException.class, () -> add(store, server, "wrong"));
         assertTrue(AdamVCManager.getInstance().getAll(store.ctx).isEmpty());
      }
   }
}
