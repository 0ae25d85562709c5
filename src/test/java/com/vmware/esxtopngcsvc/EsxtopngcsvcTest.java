package com.vmware.esxtopngcsvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.esxtopngcsvc.data.model.PerfCounterSnapshot;
import com.vmware.esxtopngcsvc.data.model.PerfObjectMetadata;
import com.vmware.esxtopngcsvc.data.model.PerfObjectSnapshot;
import com.vmware.esxtopngcsvc.data.model.VTopCounterMetadata;
import com.vmware.esxtopngcsvc.data.model.VTopSnapshot;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.ResultSet;

import java.util.List;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vise.DataServiceHost;

import org.junit.jupiter.api.Test;

/**
 * The esxtop data plug-in hosted by the platform stand-in from its Spring context: it fetches the
 * host's samples through the management-server stand-in, keeps one VTopMain per client and host
 * in its SnapshotStore, and answers the HostSystem properties.
 */
class EsxtopngcsvcTest {
   static final String INVENTORY = String.join("\n",
         "[server]", "user.admin = secret",
         "[HostSystem host-10]", "name = esx1");

   static Object value(ResultSet result) {
      assertNull(result.error);
      return result.items[0].properties[0].value;
   }

   @Test
   void answersCounterMetadataAndSnapshotsAndKeepsThemPerClient() throws Exception {
      try (VimServer server = VimServer.start(Inventory.parse(INVENTORY))) {
         DataServiceHost host = new DataServiceHost(server.sdkUri(), "admin", "secret")
               .load("classpath:esxtopngcsvc/bundle-context.xml");
         SnapshotStore store;
         String key;
         try {
            ManagedObjectReference esx1 = host.reference("HostSystem", "host-10");
            List<String> args = List.of("esx1", "stopbatch", "7");

            VTopCounterMetadata meta = (VTopCounterMetadata) value(host.getProperty(esx1, "vTopCounterMetadata", args));
            PerfObjectMetadata memory = meta.objectTypes.stream().filter(t -> "Memory".equals(t.displayName))
                  .findFirst().get();
            assertTrue(memory.counterTypes.stream().anyMatch(c -> "FREE".equals(c.displayName)
                  && "class java.lang.Integer".equals(c.dataType)), memory.counterTypes.toString());

            VTopSnapshot first = (VTopSnapshot) value(host.getProperty(esx1, "vTopSnapshot", args));
            VTopSnapshot second = (VTopSnapshot) value(host.getProperty(esx1, "vTopSnapshot", args));
            assertEquals(first.sid + 1, second.sid);
            PerfObjectSnapshot pcpu = second.objects.stream().filter(o -> o.otid == meta.objectTypes.stream()
                  .filter(t -> "Physical Cpu".equals(t.displayName)).findFirst().get().otid).findFirst().get();
            assertTrue(pcpu.counterValues.stream().map((PerfCounterSnapshot c) -> c.value)
                  .anyMatch(v -> Integer.valueOf(Runtime.getRuntime().availableProcessors()).equals(v)),
                  pcpu.counterValues.toString());

            store = (SnapshotStore) host.getBean("snapshotStore");
            key = host.getClientId() + "esx1" + "7";
            assertNotNull(store.getVTopMain(key));
         } finally {
            host.close();
         }
         assertNull(store.getVTopMain(key));
      }
   }

   @Test
   void anUnknownPropertyHasNoAnswer() throws Exception {
      try (VimServer server = VimServer.start(Inventory.parse(INVENTORY));
            DataServiceHost host = new DataServiceHost(server.sdkUri(), "admin", "secret")
                  .load("classpath:esxtopngcsvc/bundle-context.xml")) {
         assertNull(host.getProperty(host.reference("HostSystem", "host-10"), "vTopHistory",
               List.of("esx1", "stopbatch", "7")));
      }
   }
}
