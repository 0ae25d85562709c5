package com.vmware.vdi.powershell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vmware.vdi.admin.be.AdminDirectory;
import com.vmware.vdi.admin.be.service.AdminBackendService;
import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

/**
 * The PowerShell service set on the message framework (the stand-in of local.stubs.mfw; its native
 * library must be on java.library.path): a cmdlet's message to the "PowershellService" queue is
 * forwarded to the admin back end's queue, which the test answers.
 */
class PowershellServiceTest {

   /** Pool ids the back end was asked to remove, in order. */
   static final List<String> removed = new CopyOnWriteArrayList<String>();

   /** The admin back end's queue as the test answers it: one pool; pool "busy" cannot be removed. */
   public static class BackEnd implements IService {
      public boolean Init(String name) {
         return true;
      }

      public boolean Exit() {
         return true;
      }

      public void Pause() {
      }

      public void Continue() {
      }

      public WorkItem CreateWorkItem() {
         return new WorkItem() {
            @Override
            public boolean MessageHandler(String message, PropertyBag request, PropertyBag reply) {
               if (message.equals("GetPool")) {
                  PropertyBag pool = new PropertyBag();
                  pool.add("pool_id", "pool1");
                  pool.add("displayName", "Pool One");
                  reply.addBag("pool", pool);
                  return true;
               }
               if (message.equals("RemovePool")) {
                  String id = request.get("pool_id", null);
                  if ("busy".equals(id)) {
                     reply.setError("pool busy has sessions");
                     return false;
                  }
                  removed.add(id);
                  return true;
               }
               reply.setError("unknown " + message);
               return false;
            }
         };
      }
   }

   @BeforeAll
   static void start() {
      assertTrue(MessageHandler.startServiceByRef("AdminBackendService", BackEnd.class));
      assertTrue(PowershellService.Start());
   }

   @Test
   void aCmdletIsForwardedToTheAdminBackEnd() {
      PropertyBag reply = new PropertyBag();
      int status = MessageHandler.SendMsg("PowershellService", "GetPool", new PropertyBag(), reply);

      assertEquals(MessageHandler.MsgOk, status, reply.getErrorText());
      assertEquals("Pool One", reply.getBag("pool").get("displayName", null));
   }

   @Test
   void aPipedObjectTheBackEndRefusesIsANonTerminatingError() {
      PropertyBag refused = new PropertyBag();
      int refusedStatus = MessageHandler.SendMsg("PowershellService", "RemovePool", piped("busy"), refused);
      PropertyBag next = new PropertyBag();
      int nextStatus = MessageHandler.SendMsg("PowershellService", "RemovePool", piped("pool2"), next);

      assertEquals(MessageHandler.MsgError, refusedStatus);
      assertEquals("pool busy has sessions", refused.getErrorText());
      assertEquals(MessageHandler.MsgOk, nextStatus, next.getErrorText());
      assertEquals(List.of("pool2"), removed, "the pool after the refused one is still removed");
   }

   @Test
   void aManualPoolIsRemovedFromTheStoreByTheAdminBackEnd() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         String group = "cn=charlie,ou=Server Groups," + AdminDirectory.BASE;
         String desktop = "cn=charlie,ou=Applications," + AdminDirectory.BASE;
         store.directory.getServer().add("dn: " + group, "objectClass: pae-ServerPool", "cn: charlie",
               "pae-ServerPoolType: 7");
         store.directory.getServer().add("dn: " + desktop, "objectClass: pae-DesktopApplication", "cn: charlie",
               "pae-Disabled: 0", "pae-Servers: " + group);
         assertTrue(AdminBackendService.Start());
         try {
            PropertyBag reply = new PropertyBag();
            int status = MessageHandler.SendMsg("PowershellService", "RemovePool", piped("charlie"), reply);

            assertEquals(MessageHandler.MsgOk, status, reply.getErrorText());
            assertNull(store.directory.getServer().getEntry(desktop));
            assertNull(store.directory.getServer().getEntry(group));
         } finally {
            MessageHandler.startServiceByRef("AdminBackendService", BackEnd.class);
         }
      }
   }

   /** One pool of a piped RemovePool cmdlet. */
   private static PropertyBag piped(String poolId) {
      PropertyBag bag = new PropertyBag();
      bag.add("__CMDLET-ID__", "c1");
      bag.add("pool_id", poolId);
      return bag;
   }
}
