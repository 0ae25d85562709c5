package com.vmware.vdi.vcwrapper;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.adamwrapper.objects.VC;
import java.util.ArrayList;
import java.util.HashMap;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import org.junit.jupiter.api.Test;

/** The management-server wrapper's VirtualCenter against the stand-in. */
class VirtualCenterTest {

   @Test
   void deleteVmFolderKeepsAFolderThatStillHoldsMachines() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n",
            "[server]", "user.administrator = secret", "about.apiType = VirtualCenter",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1", "vmFolder = Folder:group-v3",
            "[Folder group-v3]", "name = vm", "parent = Datacenter:datacenter-2",
            "[Folder group-v4]", "name = pool1", "parent = Folder:group-v3",
            "[VirtualMachine vm-20]", "name = pool1-1", "parent = Folder:group-v4",
            // a folder whose machines are gone: the server reports an empty child list
            "[Folder group-v5]", "name = pool2", "parent = Folder:group-v3", "childEntity ="));
      try (VimServer server = VimServer.start(inventory)) {
         VC vc = new VC("vc-del", "lab", "VC", false, "http://127.0.0.1:" + server.port() + "/sdk", "administrator",
               "secret", 10, 10, 12, 20, "uid-del", VC.SviType.DISABLED, null, null, null, null, false, 0, false,
               null, null, false, new HashMap<String, String>(), null, false, new ArrayList<String>(), 0);
         VirtualCenter virtualCenter = new VirtualCenter();
         virtualCenter.deleteVmFolder(vc, "DC0/vm/pool1");
         // the deletion runs on a thread of its own
         for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getEnclosingClass() == VirtualCenter.class) {
               thread.join(30000);
            }
         }
         assertTrue(inventory.contains(Inventory.ref("Folder", "group-v4")));
         assertTrue(inventory.contains(Inventory.ref("VirtualMachine", "vm-20")));

         virtualCenter.deleteVmFolder(vc, "DC0/vm/pool2");
         for (int i = 0; i < 300 && inventory.contains(Inventory.ref("Folder", "group-v5")); i++) {
            Thread.sleep(100);
         }
         assertFalse(inventory.contains(Inventory.ref("Folder", "group-v5")));
      }
   }
}
