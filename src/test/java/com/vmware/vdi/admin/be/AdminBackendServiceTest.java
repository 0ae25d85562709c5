package com.vmware.vdi.admin.be;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.service.AdminBackendService;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;

/**
 * The administration back-end service set on the message framework (the stand-in of
 * local.stubs.mfw; its native library must be on java.library.path): an operation sent to its
 * queue with a property bag is answered from the configuration store (the directory stand-in).
 */
class AdminBackendServiceTest {

   @Test
   void theManagementServersAreListedThroughTheServiceQueue() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         AdamVCManager vcs = AdamVCManager.getInstance();
         vcs.create(store.ctx, new VC("vc-9", "lab", "VC nine", false, "https://vc9.example.test:443/sdk", "admin",
               "vc-secret", 10, 10, 12, 20, "uid-9", VC.SviType.DISABLED, null, null, null, null, false, 0, false, null,
               null, false, new HashMap<String, String>(), null, false, new ArrayList<String>(), 0));
         try {
            assertTrue(AdminBackendService.Start());
            PropertyBag reply = new PropertyBag();
            int status = MessageHandler.SendMsg("AdminBackendService", "GetViewVC", new PropertyBag(), reply);

            assertEquals(MessageHandler.MsgOk, status, reply.getErrorText());
            PropertyBag vc = reply.getBag("vc").getBag("0");
            assertEquals("vc-9", vc.get("vc_id", null));
            assertEquals("vc9.example.test", vc.get("serverName", null));
         } finally {
            vcs.delete(store.ctx, "vc-9");
         }
      }
   }

   @Test
   void theUpdatedSessionTimeoutIsReportedBack() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         assertTrue(AdminBackendService.Start());
         PropertyBag args = new PropertyBag();
         args.add("MaxSessionTime", "600");
         args.add("SessionTimeout", "700");
         args.add("MessageSecurityMode", "Disabled");
         PropertyBag reply = new PropertyBag();
         int status = MessageHandler.SendMsg("AdminBackendService", "UpdateGlobalSetting", args, reply);

         assertEquals(MessageHandler.MsgOk, status, reply.getErrorText());
         assertEquals("700", reply.get("SessionTimeout", null));
      }
   }
}
