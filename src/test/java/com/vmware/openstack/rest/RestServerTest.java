package com.vmware.openstack.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.cert.Certificate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.security.CmsKeyStore;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;

import local.stubs.nsx.NetworkManager;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;
import local.stubs.web.OmsWebApp;

/**
 * The management server's REST API as its web app joins it: hello answers without login, every
 * other call needs a login that the management-server stand-in checks, and the licence call then
 * reports the evaluation that started with the server.
 */
class RestServerTest {

   @TempDir
   Path dir;

   private VimServer vim;
   private OmsWebApp app;
   private final HttpClient http = HttpClient.newBuilder()
         .cookieHandler(new java.net.CookieManager()).build();

   @BeforeEach
   void start() throws Exception {
      LicenseHandlers.install();
      vim = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.oms = secret", "user.administrator@vsphere.local = admin-secret",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]",
            "[Datastore datastore-11]", "name = ds1", "summary.name = ds1", "summary.type = VMFS",
            "summary.capacity = 107374182400", "summary.freeSpace = 53687091200")));
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      Certificate cert = vim.trustStore().getCertificate(vim.trustStore().aliases().nextElement());
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(cert.getEncoded())) {
         thumbprint.append(thumbprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
      }
      System.setProperty("oms.config", dir.resolve("oms.properties").toString());
      Configuration.reload();
      Configuration.setString("vim.host", "127.0.0.1");
      Configuration.setString("vim.port", Integer.toString(vim.port()));
      Configuration.setString("vim.thumbprint", thumbprint.toString());
      Configuration.setString("vim.user", "oms");
      Configuration.setString("vim.password", "secret");
      Configuration.setString("cms.keystore", dir.resolve("cms.keystore").toString());
      VcContext.shutdown();
      // a fresh server process: the licence helper keeps "initialized" in a static field
      java.lang.reflect.Field initialized = LicenseAssignmentHelper.class.getDeclaredField("initialized");
      initialized.setAccessible(true);
      initialized.setBoolean(null, false);
      app = OmsWebApp.start(0);
   }

   @AfterEach
   void stop() {
      app.close();
      VcContext.shutdown();
      System.clearProperty("oms.config");
      Configuration.reload();
      vim.close();
   }

   private HttpResponse<String> get(String path) throws Exception {
      return http.send(HttpRequest.newBuilder(app.baseUri().resolve(path)).GET().build(),
            HttpResponse.BodyHandlers.ofString());
   }

   private HttpResponse<String> login(String user, String password) throws Exception {
      return http.send(HttpRequest.newBuilder(app.baseUri().resolve("oms/j_spring_security_check"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString("j_username=" + user + "&j_password=" + password))
            .build(), HttpResponse.BodyHandlers.ofString());
   }

   @Test
   void helloIsOpenAndTheLicenceCallNeedsALoginAndReportsTheEvaluation() throws Exception {
      HttpResponse<String> hello = get("oms/api/hello");
      assertEquals(200, hello.statusCode());
      assertEquals("hello", hello.body());

      assertEquals(401, get("oms/api/license").statusCode());
      assertEquals(401, login("administrator@vsphere.local", "wrong").statusCode());
      assertEquals(401, get("oms/api/license").statusCode());

      long before = System.currentTimeMillis();
      assertEquals(200, login("administrator@vsphere.local", "admin-secret").statusCode());
      HttpResponse<String> license = get("oms/api/license");
      assertEquals(200, license.statusCode(), license.body());
      JsonNode status = new ObjectMapper().readTree(license.body());
      assertEquals("vio5", status.get("assetId").asText());
      assertTrue(status.get("eval").asBoolean());
      long expiry = status.get("expiry").asLong();
      assertEquals(Long.toString(expiry), CmsKeyStore.getLicenseTime());
      assertTrue(expiry > before + 59L * 24 * 60 * 60 * 1000, "" + expiry);
   }

   @Test
   void anInvalidParameterIsRefusedWithItsError() throws Exception {
      assertEquals(200, login("administrator@vsphere.local", "admin-secret").statusCode());
      HttpResponse<String> refused = http.send(HttpRequest.newBuilder(
            app.baseUri().resolve("oms/api/deploymenttype?deployment_type=%20"))
            .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(400, refused.statusCode());
      assertTrue(refused.body().contains("INVALID_PARAMETER"), refused.body());
   }

   @Test
   void listsTheManagementServersDatastores() throws Exception {
      assertEquals(200, login("administrator@vsphere.local", "admin-secret").statusCode());
      HttpResponse<String> datastores = get("oms/api/datastores");
      assertEquals(200, datastores.statusCode(), datastores.body());
      JsonNode list = new ObjectMapper().readTree(datastores.body());
      assertEquals(1, list.size(), datastores.body());
      assertEquals("ds1", list.get(0).get("name").asText());
      assertEquals("VMFS", list.get(0).get("type").asText());
      assertEquals(100.0, list.get(0).get("totalSizeGB").asDouble());
      assertEquals(50.0, list.get(0).get("freeSpaceGB").asDouble());
   }

   @Test
   void validatesANetworkSpecAgainstTheNetworkManager() throws Exception {
      assertEquals(200, login("administrator@vsphere.local", "admin-secret").statusCode());
      try (NetworkManager nsx = NetworkManager.start("admin", "nsx-secret")) {
         String zone = nsx.addObject("transport-zones", "{\"display_name\":\"overlay\",\"transport_type\":\"OVERLAY\"}");
         nsx.addObject("logical-routers", "{\"display_name\":\"t0\",\"router_type\":\"TIER0\"}");
         nsx.addObject("logical-routers", "{\"display_name\":\"t1\",\"router_type\":\"TIER1\"}");
         String spec = "{\"type\":\"nsxt\",\"host\":\"" + nsx.address() + "\",\"user\":\"admin\",\"password\":\"%s\"}";
         HttpResponse<String> valid = validate(String.format(spec, "nsx-secret"));
         assertEquals(200, valid.statusCode(), valid.body());
         JsonNode result = new ObjectMapper().readTree(valid.body());
         assertEquals(zone, result.get("transportZones").get(0).get("id").asText());
         assertEquals("OVERLAY", result.get("transportZones").get(0).get("transportType").asText());
         assertEquals(1, result.get("tier0Routers").size(), valid.body());
         assertEquals("t0", result.get("tier0Routers").get(0).get("name").asText());

         HttpResponse<String> refused = validate(String.format(spec, "wrong"));
         assertEquals(500, refused.statusCode(), refused.body());
         assertTrue(refused.body().contains("VALIDATION.INVALID_CREDENTIALS"), refused.body());

         // the NSX-V check: the transport scopes, with their clusters, and the switches
         String scope = nsx.addObject("vdn/scopes",
               "{\"name\":\"tz1\",\"clusters\":{\"clusters\":[{\"cluster\":{\"objectId\":\"domain-c7\",\"name\":\"compute1\"}}]}}");
         nsx.addObject("vdn/switches", "{\"name\":\"dvs1\"}");
         HttpResponse<String> nsxv = validate("nsxv", String.format(spec, "nsx-secret").replace("nsxt", "nsxv"));
         assertEquals(200, nsxv.statusCode(), nsxv.body());
         result = new ObjectMapper().readTree(nsxv.body());
         assertEquals(scope, result.at("/vdnScopes/0/id").asText(), nsxv.body());
         assertEquals("domain-c7", result.at("/vdnScopes/0/clusters/0/id").asText(), nsxv.body());
         assertEquals("dvs1", result.at("/vdnSwitches/0/name").asText(), nsxv.body());
         refused = validate("nsxv", String.format(spec, "wrong").replace("nsxt", "nsxv"));
         assertTrue(refused.body().contains("VALIDATION.INVALID_CREDENTIALS"), refused.body());
      }
   }

   @Test
   void aProvisioningSpecGivesTheClusterOfItsTemplate() throws Exception {
      assertEquals(200, login("administrator@vsphere.local", "admin-secret").statusCode());
      String osAttributes = "";
      for (String key : new String[] { "vcenter_insecure", "keystone_backend", "admin_user", "admin_password",
            "admin_tenant_name", "region_name", "cinder_folder", "glance_folder" }) {
         osAttributes += (osAttributes.isEmpty() ? "" : ",") + "\"" + key + "\":\"x\"";
      }
      String cluster = "{\"clusterName\":\"c%d\",\"clusterMoid\":\"domain-c%d\",\"datastoreRegex\":\"ds%1$d\",\"vcenterIp\":\"127.0.0.1\"}";
      HttpResponse<String> checked = validate("deployment", "{\"type\":\"deployment\",\"name\":\"vio3\",\"deploymentType\":\"LARGE\","
            + "\"openstackInfo\":{\"regionName\":\"r1\",\"attributes\":{" + osAttributes + "},\"compute\":{\"computeClusters\":["
            + String.format(cluster, 1, 7) + "," + String.format(cluster, 2, 8) + "]},\"network\":{\"backendType\":\"DVS\"}},"
            + "\"networkMapping\":{\"managementNetwork\":\"mgmt\",\"externalNetwork\":\"ext\",\"dataNetwork\":\"data\","
            + "\"meataDataNetwork\":\"md\"},\"publicAccessInfo\":{\"attributes\":{\"public_vip\":\"10.0.0.5\"}},"
            + "\"mgmtCluster\":{\"name\":\"c1\",\"moid\":\"domain-c7\"}}");
      assertEquals(200, checked.statusCode(), checked.body());
      JsonNode groups = new ObjectMapper().readTree(checked.body()).get("cluster").get("nodeGroups");
      StringBuilder names = new StringBuilder();
      for (JsonNode group : groups) {
         names.append(group.get("name").asText()).append(' ');
         if (group.get("name").asText().equals("ComputeDriver")) {
            assertEquals(2, group.get("instanceNum").asInt());
            assertEquals("domain-c8", group.get("nodeAttributes").get(1).get("cluster_moid").asText());
            assertEquals("r1", group.get("attributes").get("region_name").asText());
         } else if (group.get("name").asText().equals("ControlPlane")) {
            // a distributed-switch back end: the controllers get the data network's switch
            assertEquals("data", group.get("attributes").get("dvs_default_name").asText());
            assertEquals("eth1", group.get("attributes").get("dvs_default_interface_name").asText());
         }
      }
      assertEquals("ControlPlane LoadBalancer DB DHCPServer ComputeDriver ", names.toString());
   }

   private HttpResponse<String> validate(String spec) throws Exception {
      return validate("nsxt", spec);
   }

   private HttpResponse<String> validate(String validator, String spec) throws Exception {
      return http.send(HttpRequest.newBuilder(app.baseUri().resolve("oms/api/validators/" + validator))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(spec)).build(),
            HttpResponse.BodyHandlers.ofString());
   }
}
