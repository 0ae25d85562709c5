package com.vmware.vim.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.InvalidLogin;
import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.PerfCounterInfo;
import com.vmware.vim.UserSession;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.PerformanceManager.CounterInfo;
import com.vmware.vim.common.vim.PerformanceManagerHelper;
import com.vmware.vim.managedobject.Folder;
import com.vmware.vim.managedobject.Operation;
import com.vmware.vim.managedobject.VirtualMachine;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The older web-services client (ServiceConnection over the SOAP port) against the
 * management-server stand-in: log-in, property reads, counters, the inventory and entity finder.
 */
class ServiceConnectionTest {

   private static VimServer server;

   @BeforeAll
   static void start() throws Exception {
      Inventory inventory = Inventory.parse(String.join("\n",
            "[server]",
            "user.admin = secret",
            "[Datacenter datacenter-2]",
            "name = DC0",
            "parent = Folder:group-d1",
            "vmFolder = Folder:group-v3",
            "[Folder group-v3]",
            "name = vm",
            "parent = Datacenter:datacenter-2",
            "[VirtualMachine vm-20]",
            "name = web01",
            "parent = Folder:group-v3",
            "effectiveRole = 5",
            "disabledMethod = PowerOffVM_Task",
            "[VirtualMachine vm-21]",
            "name = db01",
            "parent = Folder:group-v3"));
      inventory.set(Inventory.ref("PerformanceManager", "PerfMgr"), "perfCounter", new CounterInfo[] {
            new CounterInfo(2, new ElementDescription("Usage", "", "usage"),
                  new ElementDescription("CPU", "", "cpu"), new ElementDescription("%", "", "percent"),
                  CounterInfo.RollupType.average, CounterInfo.StatsType.rate, 1, 3, null) });
      inventory.set(Inventory.ref("AuthorizationManager", "AuthorizationManager"), "roleList",
            new AuthorizationManager.Role[] { new AuthorizationManager.Role(5, false, "Operator",
                  new Description("Operator", ""), new String[] { "VirtualMachine.Interact.PowerOn" }) });
      server = VimServer.start(inventory);
   }

   @AfterAll
   static void stop() {
      server.close();
   }

   private static ServiceConnection connect() throws Exception {
      return new ServiceConnection(server.sdkUri().toString(), 30000, null, null);
   }

   @Test
   void loginReadsPropertiesCountersAndEntities() throws Exception {
      ServiceConnection conn = connect();
      Folder root = conn.getRootFolder();
      assertEquals("group-d1", root.get_value());
      UserSession session = conn.login("admin", "secret", null);
      assertEquals("admin", session.getUserName());
      assertTrue(conn.isConnected());
      assertTrue(conn.getCookieString().contains(session.getKey()));

      ManagedObjectReference vm = new ManagedObjectReference("vm-20");
      vm.setType("VirtualMachine");
      assertEquals("web01", conn.getValue(vm, "name"));
      assertEquals("Folder:group-v3", type(conn.getValue(vm, "parent")));

      PerfCounterInfo[] counters = PerformanceManagerHelper.queryPerfCounter(conn);
      assertEquals(1, counters.length);
      assertEquals("usage", counters[0].getNameInfo().getKey());
      assertEquals("average", counters[0].getRollupType().getValue());

      VirtualMachine[] vms = conn.getInventory().getEntityByType(VirtualMachine.class);
      assertEquals(2, vms.length);
      VirtualMachine db = conn.getEntityFinder().findEntityByName(VirtualMachine.class, "db.*");
      assertEquals("vm-21", db.get_value());

      conn.logout();
      assertFalse(conn.isConnected());
   }

   private static String type(Object ref) {
      ManagedObjectReference mor = (ManagedObjectReference) ref;
      return mor.getType() + ":" + mor.get_value();
   }

   @Test
   void wrongPasswordAndUnknownPropertyAreFaults() throws Exception {
      ServiceConnection conn = connect();
      assertThrows(InvalidLogin.class, () -> conn.login("admin", "wrong", null));
      assertFalse(conn.isConnected());
      conn.login("admin", "secret", null);
      ManagedObjectReference vm = new ManagedObjectReference("vm-20");
      vm.setType("VirtualMachine");
      assertThrows(com.vmware.core.InvalidProperty.class, () -> conn.getPropCollectorAdapter()
            .retrieveProperties(vm, new String[] { "noSuchProperty" }));
      conn.logout();
   }

   @Test
   void privilegesFollowTheRolesTheCollectorReports() throws Exception {
      ServiceConnection conn = connect();
      conn.login("admin", "secret", null);
      try {
         ManagedObjectReference ref = new ManagedObjectReference("vm-20");
         ref.setType("VirtualMachine");
         VirtualMachine vm = (VirtualMachine) conn.getInventory().getManagedEntity(ref);
         PrivilegeManager privileges = conn.getPrivilegeManager();
         assertArrayEquals(new boolean[] { true, false }, privileges.hasPrivilege(vm,
               new String[] { "VirtualMachine.Interact.PowerOn", "VirtualMachine.Interact.PowerOff" }));
         assertTrue(privileges.isMethodDisabled(vm, new Operation("PowerOffVM_Task")));
         assertFalse(privileges.isMethodDisabled(vm, new Operation("PowerOnVM_Task")));
      } finally {
         conn.logout();
      }
   }
}
