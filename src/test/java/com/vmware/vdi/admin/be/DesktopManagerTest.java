package com.vmware.vdi.admin.be;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.paging.DesktopCursorResultSet;

/**
 * The desktop manager's lists over the configuration store (the directory stand-in): desktops by
 * page, those marked for deletion left out. Needs the message-framework stand-in's library on
 * java.library.path.
 */
class DesktopManagerTest {

   private static void addPool(AdminDirectory store, String id, int markedForDelete) throws Exception {
      AdamPoolManager pools = AdamPoolManager.getInstance();
      pools.create(store.ctx, new DesktopPool(id, "pool " + id, "Pool " + id, false, new ArrayList<String>(), false,
            0, DesktopPool.Type.Manual, false, false, null, true, false, Desktop.Protocols.BLAST, true));
      AdamDesktopManager.getInstance().create(store.ctx, new Desktop(id, "desktop " + id, "Desktop " + id, false,
            pools.getDN(store.ctx, id), new ArrayList<String>(), markedForDelete, Desktop.Protocols.BLAST, true,
            Desktop.FlashQuality.NO_CONTROL, Desktop.FlashThrottling.DISABLED, null, null, null, false, null,
            false, null));
   }

   @Test
   void listsTheDesktopsByPageWithoutThoseMarkedForDeletion() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         String[] ids = {"alpha", "beta", "gamma"};
         try {
            addPool(store, "alpha", 0);
            addPool(store, "beta", 0);
            addPool(store, "gamma", 1);
            DesktopManager desktops = DesktopManager.getInstance();

            assertEquals(3, desktops.getDesktops(store.ctx).size());
            DesktopCursorResultSet page = desktops.getDesktopPage(store.ctx, 1, 5, null);
            assertEquals(2, page.getTotalCount());
            assertEquals(1, page.getItems().size());
            assertEquals("beta", page.getItems().get(0).getId());
         } finally {
            for (String id : ids) {
               AdamDesktopManager.getInstance().delete(store.ctx, id);
               AdamPoolManager.getInstance().delete(store.ctx, id);
            }
         }
      }
   }
}
