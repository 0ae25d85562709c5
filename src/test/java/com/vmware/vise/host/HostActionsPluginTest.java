package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import local.stubs.vim.Inventory;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/**
 * The host action checks (211_host, vise-plugins-inventory.xml) through the host: the batch
 * property methods answer for one host each, a disconnected host allows nothing, and the swap
 * file location of a host in a cluster that keeps swap files with the virtual machines cannot be
 * edited.
 */
class HostActionsPluginTest {

   @Test
   void connectionAndClusterSwapPlacementDecideTheHostActions() throws Exception {
      try (HostFixture fixture = new HostFixture("classpath:vise-plugins-inventory.xml")) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference standalone = Inventory.ref("HostSystem", "host-14");
         inventory.setText(standalone, "runtime.connectionState", "connected");
         ManagedObjectReference clustered = inventory.add("HostSystem", "host-15");
         inventory.setText(clustered, "parent", "ClusterComputeResource:domain-c7");
         inventory.setText(clustered, "runtime.connectionState", "connected");
         inventory.setText(Inventory.ref("ClusterComputeResource", "domain-c7"),
               "configurationEx.vmSwapPlacement", "vmDirectory");
         ManagedObjectReference disconnected = inventory.add("HostSystem", "host-16");
         inventory.setText(disconnected, "parent", "Folder:group-h3");
         inventory.setText(disconnected, "runtime.connectionState", "disconnected");

         JsonNode host = actions(fixture, "host-14");
         assertTrue(host.get("isHostConnected").getBooleanValue(), host.toString());
         assertTrue(host.get("isHostSwapfileLocationEditAllow").getBooleanValue(), host.toString());
         JsonNode inCluster = actions(fixture, "host-15");
         assertFalse(inCluster.get("isHostSwapfileLocationEditAllow").getBooleanValue(),
               inCluster.toString());
         JsonNode off = actions(fixture, "host-16");
         assertFalse(off.get("isHostConnected").getBooleanValue(), off.toString());
         assertFalse(off.get("isHostSwapfileLocationEditAllow").getBooleanValue(), off.toString());
      }
   }

   private static JsonNode actions(HostFixture fixture, String host) throws Exception {
      return fixture.get("data/properties?target=HostSystem:" + host
            + "&properties=isHostConnected,isHostSwapfileLocationEditAllow");
   }
}
