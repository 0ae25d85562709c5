package com.vmware.vim.common.vlsi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.PerformanceManager.CounterInfo;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.common.vim.VcStatsDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The binding-API client helpers against the management-server stand-in: log-in through
 * VimClientFactoryImpl, reads and updates through PropertyCollectorAdapter, counters through
 * VcStatsDefinition.
 */
class VimClientFactoryImplTest {

   private static final ManagedObjectReference VM = Inventory.ref("VirtualMachine", "vm-20");

   private static VimServer server;
   private static Inventory inventory;

   @BeforeAll
   static void start() throws Exception {
      inventory = Inventory.parse(String.join("\n",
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
            "runtime.powerState = poweredOn"));
      inventory.set(Inventory.ref("PerformanceManager", "PerfMgr"), "perfCounter", new CounterInfo[] {
            new CounterInfo(2, new ElementDescription("Usage", "", "usage"),
                  new ElementDescription("CPU", "", "cpu"), new ElementDescription("%", "", "percent"),
                  CounterInfo.RollupType.average, CounterInfo.StatsType.rate, 1, 3, null) });
      server = VimServer.start(inventory);
      VimClientFactoryImpl.init();
   }

   @AfterAll
   static void stop() {
      server.close();
   }

   private static VimClient login() throws Exception {
      return VimClientFactoryImpl.getVimClientFactory().createVimClient(server.sdkUri(), "admin",
            "secret", "en", 60, null);
   }

   @Test
   void loginReadsAndFollowsUpdates() throws Exception {
      VimClient client = login();
      try {
         assertTrue(client.isConnected());
         assertEquals("admin", client.getUserSession().getUserName());
         assertEquals(Inventory.ref("Folder", "group-d1"), client.getRootFolder());
         PropertyCollectorAdapter adapter = client.getPropertyCollectorAdapter();
         assertEquals("web01", adapter.retrieveProperty(VM, "name"));

         BlockingQueue<PropertyCollector.ObjectUpdate> updates = new LinkedBlockingQueue<>();
         PropertyCollector.FilterSpec spec = new PropertyCollector.FilterSpec(
               new PropertyCollector.PropertySpec[] { new PropertyCollector.PropertySpec(
                     new TypeNameImpl("VirtualMachine"), false, new String[] { "name" }) },
               new PropertyCollector.ObjectSpec[] { new PropertyCollector.ObjectSpec(VM, false, null) },
               null);
         adapter.createFilter(spec, true, new FilterChangeListener() {
            @Override
            public void onUpdate(PropertyFilter filter, PropertyCollector.ObjectUpdate[] objectUpdates,
                  PropertyCollector.MissingObject[] missing) {
               for (PropertyCollector.ObjectUpdate update : objectUpdates) {
                  updates.add(update);
               }
            }

            @Override
            public void onDestroyed(PropertyFilter filter) {
            }
         });
         PropertyCollector.ObjectUpdate enter = updates.poll(20, TimeUnit.SECONDS);
         assertNotNull(enter);
         assertEquals(PropertyCollector.ObjectUpdate.Kind.enter, enter.getKind());

         inventory.set(VM, "name", "web02");
         PropertyCollector.ObjectUpdate modify = updates.poll(20, TimeUnit.SECONDS);
         assertNotNull(modify);
         assertEquals(PropertyCollector.ObjectUpdate.Kind.modify, modify.getKind());
         assertEquals("web02", modify.getChangeSet()[0].getVal());
      } finally {
         client.shutdownWithLogout();
         inventory.set(VM, "name", "web01");
      }
   }

   @Test
   void countersByDottedName() throws Exception {
      VimClient client = login();
      try {
         VcStatsDefinition stats = VcStatsDefinition.getInstance(client);
         Map<Integer, CounterInfo> byId = stats.getPerfCounter();
         assertEquals(1, byId.size());
         assertEquals(2, stats.getPerfCounter("cpu", "usage", "average").getKey());
         assertTrue(stats.exists("cpu", "usage", "average", 3, true, client));
         assertFalse(stats.exists("cpu", "usage", "average", 2, true, client));
         IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
               () -> stats.getPerfCounter("cpu", "ready", "summation"));
         assertEquals("Counter 'cpu.ready.summation' is not correct.", unknown.getMessage());
         assertThrows(IllegalArgumentException.class, () -> stats.getPerfCounter("cpu", "usage", "mean"));
      } finally {
         client.shutdownWithLogout();
      }
   }

   @Test
   void wrongPasswordIsRefused() {
      List<String> before = new ArrayList<>(server.sessions().keySet());
      assertThrows(InvalidLogin.class, () -> VimClientFactoryImpl.getVimClientFactory()
            .createVimClient(server.sdkUri(), "admin", "wrong", "en", 60, null));
      assertEquals(before, new ArrayList<>(server.sessions().keySet()));
   }
}
