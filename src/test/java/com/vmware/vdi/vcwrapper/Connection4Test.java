package com.vmware.vdi.vcwrapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vim25.ManagedObjectReference;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import org.junit.jupiter.api.Test;

/**
 * The management-server wrapper's connection: it logs in to the stand-in over the internal API's
 * SOAP port and reads inventory properties through the property collector.
 */
class Connection4Test {
   private static Inventory inventory() {
      return Inventory.parse(String.join("\n",
            "[server]", "user.administrator = secret", "about.apiType = VirtualCenter",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1",
            "[VirtualMachine vm-20]", "name = desktop-1", "runtime.powerState = poweredOn"));
   }

   @Test
   void connectsLogsInAndReadsAProperty() throws Exception {
      try (VimServer server = VimServer.start(inventory())) {
         Connection4 connection = new Connection4("127.0.0.1", server.port(), false);
         connection.connect("administrator", "secret");
         assertTrue(connection.isConnected());
         assertEquals("group-d1", connection.getRootFolder().getValue());

         ManagedObjectReference vm = new ManagedObjectReference();
         vm.setType("VirtualMachine");
         vm.setValue("vm-20");
         assertEquals("desktop-1", connection.getProperty(vm, "name"));
         assertNull(connection.getProperty(vm, "config.template"));
         connection.disconnect();
      }
   }

   @Test
   void aWrongPasswordIsRefusedAsABadLogin() throws Exception {
      try (VimServer server = VimServer.start(inventory())) {
         Connection4 connection = new Connection4("127.0.0.1", server.port(), false);
         VCConnectionFailedException e = assertThrows(VCConnectionFailedException.class,
               () -> connection.connect("administrator", "wrong"));
         assertEquals(1000, e.getErrorCode());
      }
   }

   @Test
   void aClosedPortIsAFailedConnection() throws Exception {
      int port;
      try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
         port = socket.getLocalPort();
      }
      Connection4 connection = new Connection4("127.0.0.1", port, false);
      VCConnectionFailedException e = assertThrows(VCConnectionFailedException.class,
            () -> connection.connect("administrator", "secret"));
      assertEquals(1001, e.getErrorCode());
      assertFalse(connection.isConnected());
   }
}
