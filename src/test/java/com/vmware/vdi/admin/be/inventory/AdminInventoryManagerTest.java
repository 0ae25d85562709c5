package com.vmware.vdi.admin.be.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.admin.be.AdminDirectory;

/**
 * The inventory manager's desktop update over the configuration store (the directory stand-in):
 * the console's arguments (display name, description, enabled) land in the store's fields.
 */
class AdminInventoryManagerTest {

   @Test
   void updatingADesktopStoresItsNameDescriptionAndDisabledState() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         AdamPoolManager pools = AdamPoolManager.getInstance();
         AdamDesktopManager desktops = AdamDesktopManager.getInstance();
         pools.create(store.ctx, new DesktopPool("inv", "pool inv", "Pool inv", false, new ArrayList<String>(), false,
               0, DesktopPool.Type.Manual, false, false, null, true, false, Desktop.Protocols.BLAST, true));
         desktops.create(store.ctx, new Desktop("inv", "desktop inv", "Desktop inv", false,
               pools.getDN(store.ctx, "inv"), new ArrayList<String>(), 0, Desktop.Protocols.BLAST, true,
               Desktop.FlashQuality.NO_CONTROL, Desktop.FlashThrottling.DISABLED, null, null, null, false, null,
               false, null));
         try {
            AdminInventoryManager.getInstance().updateDesktop(store.ctx, "inv", "Shown name", "What it is for",
                  false, Desktop.Protocols.BLAST, true, true, Desktop.FlashQuality.LOW,
                  Desktop.FlashThrottling.DISABLED, new ArrayList<String>(), null, null);

            Desktop stored = desktops.getById(store.ctx, "inv");
            assertEquals("Shown name", stored.getDisplayName());
            assertEquals("What it is for", stored.getDescription());
            assertTrue(stored.isDisabled());
            assertEquals(Desktop.FlashQuality.LOW, stored.getFlashQualityLevel());
         } finally {
            desktops.delete(store.ctx, "inv");
            pools.delete(store.ctx, "inv");
         }
      }
   }
}
