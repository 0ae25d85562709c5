package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/**
 * The storage policy names of datastore clusters (206_dscluster, vise-plugins-inventory.xml)
 * through the host: the names the client hands as the parameter come back for the cluster they
 * name, and a cluster that none names gets no names.
 */
class DsClusterPolicyNamePluginTest {
   private static final String PARAM = "com.vmware.vsphere.client.provisioning.storage."
         + "StoragePolicyNameParam";

   @Test
   void theNamesHandedForAClusterComeBackForThatCluster() throws Exception {
      try (HostFixture fixture = new HostFixture("classpath:vise-plugins-inventory.xml")) {
         local.stubs.vim.Inventory inventory = fixture.server.inventory();
         inventory.setText(inventory.add("StoragePod", "group-p1"), "name", "Gold pods");
         inventory.add("StoragePod", "group-p2");
         String parameter = "[\"[L" + PARAM + ";\",[{\"storage\":[\"com.vmware.vim.binding.evdatix."
               + "ManagedObjectReference\",{\"type\":\"StoragePod\",\"value\":\"group-p1\"}],"
               + "\"profileNames\":[\"Gold\",\"Encrypted\"]}]]";
         JsonNode named = policyNames(fixture, "group-p1", parameter);
         assertEquals("[\"Gold\",\"Encrypted\"]", named.toString());
         assertTrue(policyNames(fixture, "group-p2", parameter).isNull());
      }
   }

   private static JsonNode policyNames(HostFixture fixture, String pod, String parameter)
         throws Exception {
      return fixture.get("data/properties?target=StoragePod:" + pod
            + "&properties=storagePolicyName&parameter="
            + URLEncoder.encode(parameter, StandardCharsets.UTF_8)).get("storagePolicyName");
   }
}
