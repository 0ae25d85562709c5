package com.vmware.vise.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;

import java.net.http.HttpResponse;

import org.codehaus.jackson.JsonNode;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The host with the 203/215 plug-in set, over HTTP, in front of the management-server stand-in.
 */
class ViseHostRpFilterTest {
   private static final String NAME_EXISTS =
         "A resource pool with this name already exists under the selected parent.";
   private static final String SPEC = "com.vmware.vsphere.client.rp.CreateResourcePoolNameSpec";

   private static HostFixture fixture;

   @BeforeAll
   static void start() throws Exception {
      fixture = new HostFixture("classpath:vise-plugins-rp-filter.xml");
   }

   @AfterAll
   static void stop() throws Exception {
      fixture.close();
   }

   @Test
   void clusterFiltersAreBuiltByIdAndAnUnknownIdFails() throws Exception {
      JsonNode filter = fixture.post("filter/clusterObjectsFilter",
            "[\"ClusterComputeResource:domain-c7\"]").get("filter");
      assertEquals("cluster", filter.get("criteria").get(0).get("property").getTextValue());
      assertEquals("domain-c7",
            filter.get("criteria").get(0).get("comparableValue").get("value").getTextValue());

      // the hosts of the cluster pass, but for those excluded (host-14 stands alone)
      for (String id : new String[] { "host-1", "host-20" }) {
         fixture.server.inventory().setText(fixture.server.inventory().add("HostSystem", id),
               "parent", "ClusterComputeResource:domain-c7");
      }
      JsonNode exclude = fixture.post("filter/clusterObjectsExcludeObjectsFilter",
            "[\"ClusterComputeResource:domain-c7\", [\"HostSystem:host-1\", \"HostSystem:host-2\"]]");
      JsonNode notIn = exclude.get("filter").get("criteria").get(1);
      assertEquals("@modelKey", notIn.get("property").getTextValue());
      assertEquals("NOT_IN", notIn.get("operator").getTextValue());
      assertEquals("host-2", notIn.get("comparableValue").get(1).get("value").getTextValue());
      assertEquals("[host-20]", exclude.get("objects").findValuesAsText("value").toString());

      HttpResponse<String> unknown = fixture.send("POST", "filter/noSuchFilter", "[]");
      assertEquals(404, unknown.statusCode());
      assertTrue(unknown.body().contains("No filter with id noSuchFilter found."));
   }

   @Test
   void shareLevelsAndValuesOfPoolsAndVApps() throws Exception {
      JsonNode pool = fixture.get("data/properties?target=ResourcePool:resgroup-9"
            + "&properties=cpuSharesLevel,cpuSharesValue,memorySharesLevel,memorySharesValue");
      assertEquals("High", pool.get("cpuSharesLevel").getTextValue());
      assertEquals("8000", pool.get("cpuSharesValue").getTextValue());
      assertEquals("Low", pool.get("memorySharesLevel").getTextValue());
      assertEquals("40", pool.get("memorySharesValue").getTextValue());

      JsonNode vApp = fixture.get("data/properties?target=VirtualApp:resgroup-v10"
            + "&properties=cpuSharesLevel,cpuSharesValue");
      assertEquals("Custom", vApp.get("cpuSharesLevel").getTextValue());
      assertEquals("1234", vApp.get("cpuSharesValue").getTextValue());

      JsonNode unset = fixture.get("data/properties?target=ResourcePool:resgroup-11"
            + "&properties=cpuSharesLevel,cpuSharesValue");
      assertEquals("--", unset.get("cpuSharesLevel").getTextValue());
      assertEquals("--", unset.get("cpuSharesValue").getTextValue());

      // a cluster's root pool at a named level with no shares of its own shows no value
      JsonNode root = fixture.get("data/properties?target=ResourcePool:resgroup-8"
            + "&properties=cpuSharesLevel,cpuSharesValue");
      assertEquals("Normal", root.get("cpuSharesLevel").getTextValue());
      assertEquals("--", root.get("cpuSharesValue").getTextValue());
   }

   @Test
   void managementServerPropertiesByPath() throws Exception {
      JsonNode values = fixture.get("data/properties?target=ResourcePool:resgroup-9&properties="
            + "config.cpuAllocation.shares.level,parent/name,"
            + "owner[@type='ClusterComputeResource'].name,owner[@type='HostSystem'].name,"
            + "config[@type='ResourceConfigSpec'].cpuAllocation.shares.level,"
            + "config[@type='ClusterConfigInfoEx'].cpuAllocation");
      assertEquals("high", values.get("config.cpuAllocation.shares.level").getTextValue());
      assertEquals("Resources", values.get("parent/name").getTextValue());
      assertEquals("Cluster",
            values.get("owner[@type='ClusterComputeResource'].name").getTextValue());
      assertTrue(values.get("owner[@type='HostSystem'].name").isNull());
      // a data object of that type passes, one of another type not
      assertEquals("high", values.get("config[@type='ResourceConfigSpec'].cpuAllocation.shares.level")
            .getTextValue());
      assertTrue(values.get("config[@type='ClusterConfigInfoEx'].cpuAllocation").isNull());
   }

   /** A model class the host fills for one pool. */
   @QueryBinding("ResourcePool")
   public static class PoolData {
      @Property("ResourcePool/name")
      private String name;

      @Property("ResourcePool/config/cpuAllocation/shares/shares")
      private int cpuShares;

      @Property("ResourcePool/cpuSharesLevel")
      private String cpuSharesLevel;
   }

   @Test
   void aQueryBindingClassIsFilledForAnObject() throws Exception {
      JsonNode model = fixture.get("data/model?target=ResourcePool:resgroup-9&class="
            + PoolData.class.getName());
      assertEquals("Pool A", model.get("name").getTextValue());
      assertEquals(8000, model.get("cpuShares").getIntValue());
      assertEquals("High", model.get("cpuSharesLevel").getTextValue());
   }

   @Test
   void aSiblingsNameIsRefusedUnderClusterHostAndPool() throws Exception {
      assertEquals(NAME_EXISTS, validate("ClusterComputeResource:domain-c7", "Pool A")
            .get("result").getTextValue());
      assertEquals(NAME_EXISTS, validate("HostSystem:host-14", "Dev")
            .get("result").getTextValue());
      assertEquals(NAME_EXISTS, validate("ResourcePool:resgroup-9", "Nested")
            .get("result").getTextValue());
      // the vApp is a child pool of the cluster's root pool too
      assertEquals(NAME_EXISTS, validate("ClusterComputeResource:domain-c7", "App")
            .get("result").getTextValue());

      JsonNode free = validate("ResourcePool:resgroup-9", "Pool A");
      assertTrue(free.get("result").isNull());
      assertEquals("resgroup-9", free.get("entity").get("value").getTextValue());
   }

   @Test
   void aDatacenterParentIsRefused() throws Exception {
      JsonNode refused = validate("Datacenter:datacenter-2", "Pool A");
      assertTrue(refused.get("error").getTextValue().contains("Invalid resource pool parent type"));
   }

   @Test
   void routesNeedALoggedInSession() throws Exception {
      java.net.http.HttpClient fresh = java.net.http.HttpClient.newHttpClient();
      HttpResponse<String> response = fresh.send(java.net.http.HttpRequest.newBuilder(
            java.net.URI.create(fixture.host.getUrl() + "messages")).build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals(401, response.statusCode());
      HttpResponse<String> badLogin = fresh.send(java.net.http.HttpRequest.newBuilder(
            java.net.URI.create(fixture.host.getUrl() + "login"))
            .POST(java.net.http.HttpRequest.BodyPublishers.ofString(
                  "{\"userName\":\"admin\",\"password\":\"wrong\"}")).build(),
            HttpResponse.BodyHandlers.ofString());
      assertEquals(500, badLogin.statusCode());
      assertTrue(badLogin.body().contains("InvalidLogin"));
   }

   private static JsonNode validate(String parent, String name) throws Exception {
      return fixture.post("mutation/validate", "{\"target\":\"" + parent + "\",\"specType\":\""
            + SPEC + "\",\"spec\":{\"name\":\"" + name + "\"}}");
   }
}
