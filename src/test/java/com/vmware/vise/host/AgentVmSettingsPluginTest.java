package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.List;

import local.stubs.vim.Inventory;
import local.stubs.vim.handlers.AgentVmSettingsHandlers;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/**
 * The agent-VM settings of a host (211_host, vise-plugins-inventory.xml) through the host: the
 * host's networks (without uplink port groups) and datastores to choose from, and the choice
 * applied through the host's agent manager.
 */
class AgentVmSettingsPluginTest {
   private static final ManagedObjectReference HOST = Inventory.ref("HostSystem", "host-14");

   @Test
   void theHostsNetworksAndDatastoresAreOfferedAndTheChoiceIsApplied() throws Exception {
      AgentVmSettingsHandlers.install();
      try (HostFixture fixture = new HostFixture("classpath:vise-plugins-inventory.xml")) {
         Inventory inventory = fixture.server.inventory();
         object(inventory, "Network", "network-1", "VM Network");
         object(inventory, "DistributedVirtualPortgroup", "dvportgroup-2", "Uplinks");
         object(inventory, "DistributedVirtualPortgroup", "dvportgroup-3", "Agents");
         object(inventory, "Datastore", "datastore-5", "ds1");
         object(inventory, "Network", "network-9", "Other host's network");
         ManagedObjectReference dvs = inventory.add("VmwareDistributedVirtualSwitch", "dvs-1");
         inventory.setText(dvs, "config.uplinkPortgroup",
               "DistributedVirtualPortgroup:dvportgroup-2");
         for (String portgroup : new String[] { "dvportgroup-2", "dvportgroup-3" }) {
            inventory.setText(Inventory.ref("DistributedVirtualPortgroup", portgroup),
                  "config.distributedVirtualSwitch", "VmwareDistributedVirtualSwitch:dvs-1");
         }
         inventory.setText(HOST, "network", "Network:network-1, "
               + "DistributedVirtualPortgroup:dvportgroup-2, "
               + "DistributedVirtualPortgroup:dvportgroup-3");
         inventory.setText(HOST, "datastore", "Datastore:datastore-5");
         inventory.add("HostEsxAgentHostManager", "esxAgentHostManager-14");
         inventory.setText(HOST, "configManager.esxAgentHostManager",
               "HostEsxAgentHostManager:esxAgentHostManager-14");

         JsonNode settings = settings(fixture);
         assertEquals("[--, VM Network, Agents]", names(settings.get("networks")));
         assertEquals("[--, ds1]", names(settings.get("datastores")));
         assertTrue(settings.get("selectedNetwork").isNull(), settings.toString());

         JsonNode applied = fixture.post("mutation/apply", "{\"target\":\"HostSystem:host-14\","
               + "\"specType\":\"com.vmware.vsphere.client.host.config.spec.AgentVmSettingsSpec\","
               + "\"spec\":{\"datastore\":{\"type\":\"Datastore\",\"value\":\"datastore-5\"},"
               + "\"network\":{\"type\":\"DistributedVirtualPortgroup\","
               + "\"value\":\"dvportgroup-3\"}}}");
         assertTrue(applied.get("error").isNull(), applied.toString());
         settings = settings(fixture);
         assertEquals("datastore-5", settings.get("selectedDatastore").get("value").getTextValue());
         assertEquals("dvportgroup-3", settings.get("selectedNetwork").get("value").getTextValue());
      }
   }

   private static JsonNode settings(HostFixture fixture) throws Exception {
      return fixture.get("data/properties?target=HostSystem:host-14&properties=fullAgentVmSettings")
            .get("fullAgentVmSettings");
   }

   private static void object(Inventory inventory, String type, String id, String name)
         throws Exception {
      inventory.setText(inventory.add(type, id), "name", name);
   }

   private static String names(JsonNode pairs) {
      List<String> names = new ArrayList<String>();
      for (JsonNode pair : pairs) {
         names.add(pair.get("name").getTextValue());
      }
      return names.toString();
   }
}
