package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import local.stubs.vim.Inventory;
import local.stubs.vim.handlers.HostProfileHandlers;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.Test;

/**
 * Host profiles (212_hostprofile, vise-plugins-hostprofile.xml) through the host: a profile is
 * created from a reference host (a second of the same name is refused), and the compliance
 * summary of a profile: its attached hosts are counted as compliant, non-compliant or unknown by the
 * results the compliance manager keeps; a host with no result, and a result of a host that is no
 * longer attached, count as unknown.
 */
class HostProfilePluginTest {

   @Test
   void complianceCountsOfAHostProfileFollowTheComplianceManager() throws Exception {
      try (HostFixture fixture = new HostFixture("classpath:vise-plugins-hostprofile.xml")) {
         Inventory inventory = fixture.server.inventory();
         ManagedObjectReference profile = inventory.add("HostProfile", "hostprofile-1");
         inventory.setText(profile, "name", "Gold");
         ManagedObjectReference host14 = Inventory.ref("HostSystem", "host-14");
         ManagedObjectReference host15 = inventory.add("HostSystem", "host-15");
         ManagedObjectReference host16 = inventory.add("HostSystem", "host-16");
         ManagedObjectReference host17 = inventory.add("HostSystem", "host-17");
         inventory.setText(profile, "entity",
               "HostSystem:host-14, HostSystem:host-15, HostSystem:host-16");
         HostProfileHandlers.record(fixture.server, profile, host14, "compliant");
         HostProfileHandlers.record(fixture.server, profile, host15, "nonCompliant");
         HostProfileHandlers.record(fixture.server, profile, host17, "compliant");

         JsonNode counts = fixture.get("data/properties?target=HostProfile:hostprofile-1"
               + "&properties=associatedHostCount,compliantHostCount,nonCompliantHostCount,"
               + "unknownCompliantHostCount");
         assertEquals(3, counts.get("associatedHostCount").getIntValue(), counts.toString());
         assertEquals(1, counts.get("compliantHostCount").getIntValue(), counts.toString());
         assertEquals(1, counts.get("nonCompliantHostCount").getIntValue(), counts.toString());
         assertEquals(1, counts.get("unknownCompliantHostCount").getIntValue(), counts.toString());

         HostProfileHandlers.record(fixture.server, profile, host16, "nonCompliant");
         JsonNode after = fixture.get("data/properties?target=HostProfile:hostprofile-1"
               + "&properties=nonCompliantHostCount,unknownCompliantHostCount");
         assertEquals(2, after.get("nonCompliantHostCount").getIntValue(), after.toString());
         assertEquals(0, after.get("unknownCompliantHostCount").getIntValue(), after.toString());
      }
   }

   @Test
   void aHostProfileIsCreatedFromAReferenceHostAndItsNameIsUnique() throws Exception {
      try (HostFixture fixture = new HostFixture("classpath:vise-plugins-hostprofile.xml")) {
         Inventory inventory = fixture.server.inventory();
         String create = "{\"specType\":\"com.vmware.vim.binding.vim.profile.host.HostProfile"
               + "$HostBasedConfigSpec\",\"spec\":{\"name\":\"Gold\",\"annotation\":\"lab\","
               + "\"enabled\":true,\"host\":{\"type\":\"HostSystem\",\"value\":\"host-14\"}}}";
         JsonNode created = fixture.post("mutation/add", create);
         assertTrue(created.get("error").isNull(), created.toString());
         ManagedObjectReference profile = Inventory.ref("HostProfile",
               created.get("result").get("value").getTextValue());
         assertEquals("Gold", inventory.get(profile, "name"));
         assertEquals(Inventory.ref("HostSystem", "host-14"),
               inventory.get(profile, "referenceHost"));
         assertEquals("lab", inventory.get(profile, "config.annotation"));

         JsonNode again = fixture.post("mutation/add", create);
         assertTrue(again.get("error").getTextValue().contains("DuplicateName"), again.toString());
      }
   }
}
