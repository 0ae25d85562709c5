package com.vmware.openstack.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.ClusterEntityManager;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.utils.JobUtils;

import local.stubs.ansible.AnsibleRunner;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;
import local.stubs.web.OmsWebApp;

/**
 * The REST calls on the server's resources as the web app joins them (profile "clusters"): a
 * network's address ranges, the node plan of a specification (spread over the management server's
 * hosts, static addresses from the network's ranges, too few addresses refused), a cluster's
 * keystone service providers, the management servers, a support bundle through the runner, a pause and
 * resume; the addresses stored nodes hold are not planned again.
 */
class ClusterResourceCallsTest {
   private static final String DB = "jdbc:postgresql://127.0.0.1:55432/cltest";
   private static final ObjectMapper JSON = new ObjectMapper();

   @TempDir
   Path dir;

   private VimServer vim;
   private AnsibleRunner runner;
   private OmsWebApp app;
   private final HttpClient http = HttpClient.newBuilder().cookieHandler(new java.net.CookieManager()).build();

   @BeforeEach
   void start() throws Exception {
      LicenseHandlers.install();
      vim = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.oms = secret", "user.administrator@vsphere.local = admin-secret",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1",
            "hostFolder = Folder:group-h3", "datastoreFolder = Folder:group-s5", "networkFolder = Folder:group-n6",
            "[Folder group-h3]", "name = host", "parent = Datacenter:datacenter-2",
            "[Folder group-s5]", "name = datastore", "parent = Datacenter:datacenter-2",
            "[Folder group-n6]", "name = network", "parent = Datacenter:datacenter-2",
            "[ClusterComputeResource domain-c7]", "name = compute1", "parent = Folder:group-h3",
            "host = HostSystem:host-10, HostSystem:host-11", "datastore = Datastore:datastore-20, Datastore:datastore-21",
            "[HostSystem host-10]", "name = esx1.local", "parent = ClusterComputeResource:domain-c7",
            "summary.hardware.numCpuThreads = 16", "datastore = Datastore:datastore-20, Datastore:datastore-21",
            "network = Network:network-1",
            "[HostSystem host-11]", "name = esx2.local", "parent = ClusterComputeResource:domain-c7",
            "summary.hardware.numCpuThreads = 16", "datastore = Datastore:datastore-20", "network = Network:network-1",
            "[Network network-1]", "name = VM Network", "parent = Folder:group-n6",
            "[Datastore datastore-20]", "name = ds-shared", "parent = Folder:group-s5",
            "summary.name = ds-shared", "summary.multipleHostAccess = true", "summary.accessible = true",
            "[Datastore datastore-21]", "name = ds-local", "parent = Folder:group-s5",
            "summary.name = ds-local", "summary.multipleHostAccess = false", "summary.accessible = true")));
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      runner = AnsibleRunner.start();
      Certificate cert = vim.trustStore().getCertificate(vim.trustStore().aliases().nextElement());
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(cert.getEncoded())) {
         thumbprint.append(thumbprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
      }
      try (Connection db = DriverManager.getConnection(DB, "cltest", "cltest"); Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS oms_resource_test CASCADE; CREATE SCHEMA oms_resource_test");
      }
      System.setProperty("oms.config", dir.resolve("oms.properties").toString());
      Configuration.reload();
      Configuration.setString("vim.host", "127.0.0.1");
      Configuration.setString("vim.port", Integer.toString(vim.port()));
      Configuration.setString("vim.thumbprint", thumbprint.toString());
      Configuration.setString("vim.user", "oms");
      Configuration.setString("vim.password", "secret");
      Configuration.setString("cms.keystore", dir.resolve("cms.keystore").toString());
      Configuration.setString("db.url", DB + "?currentSchema=oms_resource_test");
      Configuration.setString("db.username", "cltest");
      Configuration.setString("db.password", "cltest");
      Configuration.setString("ansible.url", runner.baseUrl());
      Configuration.setString("oms.skip_cluster_conf_check", "true");
      Configuration.setString("oms.nodes.number.controller", "2");
      VcContext.shutdown();
      java.lang.reflect.Field initialized = LicenseAssignmentHelper.class.getDeclaredField("initialized");
      initialized.setAccessible(true);
      initialized.setBoolean(null, false);
      System.setProperty("spring.profiles.active", "clusters");
      app = OmsWebApp.start(0);
      try (Connection db = DriverManager.getConnection(DB + "?currentSchema=oms_resource_test", "cltest", "cltest");
            Statement st = db.createStatement()) {
         st.execute("INSERT INTO oms_network (name, port_group, alloc_type, netmask) "
               + "VALUES ('mgmt', 'VM Network', 'IP_POOL', '255.255.255.0')");
      }
      assertEquals(200, call("POST", "oms/j_spring_security_check", null,
            "j_username=administrator@vsphere.local&j_password=admin-secret").statusCode());
   }

   @AfterEach
   void stop() {
      app.close();
      System.clearProperty("spring.profiles.active");
      VcContext.shutdown();
      System.clearProperty("oms.config");
      Configuration.reload();
      runner.close();
      vim.close();
   }

   private HttpResponse<String> call(String method, String path, String json, String form) throws Exception {
      HttpRequest.Builder request = HttpRequest.newBuilder(app.baseUri().resolve(path));
      if (json != null) {
         request.header("Content-Type", "application/json");
      } else if (form != null) {
         request.header("Content-Type", "application/x-www-form-urlencoded");
      }
      String body = json != null ? json : form;
      request.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
      return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
   }

   private static String plan(String endIp) {
      return "{\"name\":\"vio6\",\"attributes\":{\"deployment_type\":\"general\"},\"vcClusters\":[{\"name\":\"compute1\",\"moid\":\"domain-c7\"}],"
            + "\"networkings\":[{\"name\":\"mgmt\",\"portGroup\":\"VM Network\",\"netmask\":\"255.255.255.0\","
            + "\"ipBlocks\":[{\"beginIp\":\"10.0.0.12\",\"endIp\":\"" + endIp + "\"}]}],"
            + "\"networkConfig\":{\"MGT_NETWORK\":[\"mgmt\"]},"
            + "\"nodeGroups\":[{\"name\":\"Controller\",\"roles\":[\"Controller\"],\"instanceNum\":2,"
            + "\"cpuNum\":4,\"memCapacityMB\":8192}]}";
   }

   @Test
   void aNetworksRangesAndAPlanOfNodesWithStaticAddresses() throws Exception {
      assertEquals(200, call("PATCH", "oms/api/v1/networks/mgmt/ipranges?action=add",
            "[{\"beginIp\":\"10.0.0.10\",\"endIp\":\"10.0.0.19\"}]", null).statusCode());
      assertEquals(200, call("PATCH", "oms/api/v1/networks/mgmt/ipranges?action=remove",
            "[{\"beginIp\":\"10.0.0.10\",\"endIp\":\"10.0.0.11\"}]", null).statusCode());
      JsonNode network = JSON.readTree(call("GET", "oms/api/v1/networks/mgmt?details=true", null, null).body());
      assertEquals("[{\"beginIp\":\"10.0.0.12\",\"endIp\":\"10.0.0.19\"}]", network.get("freeIpBlocks").toString());
      assertEquals(500, call("PATCH", "oms/api/v1/networks/mgmt/ipranges?action=add",
            "[{\"beginIp\":\"10.0.0.15\",\"endIp\":\"10.0.0.30\"}]", null).statusCode());
      assertEquals(network, JSON.readTree(call("GET", "oms/api/v1/networks/mgmt?details=true", null, null).body()),
            "an overlapping range is refused");

      HttpResponse<String> planned = call("PUT", "oms/api/clusters/plan", plan("10.0.0.19"), null);
      assertEquals(200, planned.statusCode(), planned.body());
      JsonNode nodes = JSON.readTree(planned.body());
      assertEquals(2, nodes.size(), planned.body());
      assertEquals("vio6-Controller-0", nodes.get(0).get("name").asText());
      assertEquals("esx1.local", nodes.get(0).get("hostName").asText());
      assertEquals("esx2.local", nodes.get(1).get("hostName").asText());
      assertEquals("10.0.0.12", nodes.get(0).get("ipConfigs").get("MGT_NETWORK").get(0).get("ipAddress").asText());
      assertEquals("10.0.0.13", nodes.get(1).get("ipConfigs").get("MGT_NETWORK").get(0).get("ipAddress").asText());

      HttpResponse<String> local = call("PUT", "oms/api/clusters/plan",   // a group's datastore: the hosts that reach it
            plan("10.0.0.19").replace("\"cpuNum\"", "\"storage\":{\"type\":\"LOCAL\",\"dsNames\":[\"ds-local\"]},\"cpuNum\""), null);
      assertEquals(2, JSON.readTree(local.body()).size(), local.body());
      for (JsonNode node : JSON.readTree(local.body())) {
         assertEquals("esx1.local ds-local", node.get("hostName").asText() + " " + node.get("targetSystemDs").asText(), local.body());
      }

      HttpResponse<String> tooFew = call("PUT", "oms/api/clusters/plan", plan("10.0.0.12"), null);
      assertEquals("NETWORK.OUT_OF_IP_ADDR", JSON.readTree(tooFew.body()).get("code").asText(), tooFew.body());
   }

   @Test
   void theAddressesOfStoredNodesAreHeldWhenMoreAreAllocated() throws Exception {
      ClusterEntityManager clusters = new ClusterEntityManager(
            new DriverManagerDataSource(DB + "?currentSchema=oms_resource_test", "cltest", "cltest"));
      NodeGroupEntity controller = new NodeGroupEntity();
      controller.setName("Controller");
      controller.setRoles(Collections.singletonList("Controller"));
      NodeEntity stored = new NodeEntity();
      stored.setVmName("vio7-Controller-0");
      stored.setMoId("vm-100");
      stored.setPrimaryMgtIpV4("10.0.0.12");
      controller.getNodes().add(stored);
      ClusterEntity cluster = new ClusterEntity();
      cluster.setName("vio7");
      cluster.getNodeGroups().add(controller);
      clusters.insert(cluster);
      ClusterCreate spec = JSON.readValue(plan("10.0.0.19").replace("vio6", "vio7"), ClusterCreate.class);

      List<BaseNode> existing = JobUtils.getExistingNodes(spec, clusters);
      Map<String, Set<String>> occupied = new HashMap<String, Set<String>>();
      JobUtils.removeNonExistNodes(existing, occupied);
      assertEquals(Collections.singletonMap("mgmt", Collections.singleton("10.0.0.12")), occupied);
   }

   @Test
   void aDeletedKeystoneDomainMovesTheLaterOnesDownAndANewOneTakesTheNextId() throws Exception {
      NodeGroupEntity controller = new NodeGroupEntity();
      controller.setName("Controller");
      controller.setRoles(Collections.singletonList("Controller"));
      ClusterEntity cluster = new ClusterEntity();
      cluster.setName("vio8");
      cluster.getNodeGroups().add(controller);
      new ClusterEntityManager(new DriverManagerDataSource(DB + "?currentSchema=oms_resource_test", "cltest", "cltest"))
            .insert(cluster);
      String domains = "oms/api/clusters/vio8/keystonedomains";
      for (String name : new String[] { "ad2", "ad3", "ad4" }) {
         assertEquals(200, call("POST", domains, "{\"ldap_keystone_domain_name\":\"" + name
               + "\",\"keystone_backend\":\"ldap\",\"ldap_url\":\"ldap://" + name + ".example\"}", null).statusCode());
      }
      assertEquals(200, call("DELETE", domains + "/0", null, null).statusCode());
      assertEquals(200, call("POST", domains, "{\"ldap_keystone_domain_name\":\"ad5\"}", null).statusCode());
      StringBuilder listed = new StringBuilder();
      for (JsonNode domain : JSON.readTree(call("GET", domains, null, null).body())) {
         listed.append(domain.get("id")).append(domain.get("ldap_keystone_domain_name").asText())
               .append(domain.get("ldap_url").asText()).append(" ");
      }
      assertEquals("0ad3ldap://ad3.example 1ad4ldap://ad4.example 2ad5null ", listed.toString());
      assertEquals(200, call("DELETE", "oms/api/clusters/vio8/keystone/domains/0,1", null, null).statusCode());
      assertEquals("ad5", JSON.readTree(call("GET", domains, null, null).body()).get(0).get("ldap_keystone_domain_name").asText());
   }

   @Test
   void aV1ManagementServerIsStoredOnThePortItIsSignedInOn() throws Exception {
      String vc = "{\"hostname\":\"127.0.0.1\",\"username\":\"oms\",\"password\":\"secret\"}";
      assertEquals(200, call("POST", "oms/api/v1/vcenters", vc, null).statusCode());
      JsonNode stored = JSON.readTree(call("GET", "oms/api/v1/vcenters?hostname=127.0.0.1", null, null).body());
      assertEquals(vim.port(), stored.get(0).get("port").asInt(), stored.toString());
   }

   @Test
   void aManagementServerIsQueriedOnTheGivenPort() throws Exception {
      String vc = "{\"hostname\":\"127.0.0.1\",\"port\":" + vim.port() + ",\"username\":\"oms\",\"password\":\"secret\"}";
      HttpResponse<String> about = call("POST", "oms/api/vcinfo", vc, null);
      assertEquals(200, about.statusCode(), about.body());
   }

   @Test
   void keystoneServiceProvidersManagementServersAndASupportBundle() throws Exception {
      ClusterEntityManager clusters = new ClusterEntityManager(
            new DriverManagerDataSource(DB + "?currentSchema=oms_resource_test", "cltest", "cltest"));
      NodeGroupEntity controller = new NodeGroupEntity();
      controller.setName("Controller");
      controller.setRoles(Collections.singletonList("Controller"));
      ClusterEntity cluster = new ClusterEntity();
      cluster.setName("vio4");
      cluster.setStatus(ClusterStatus.RUNNING);
      cluster.getAttributes().put("deployment_type", "general");
      cluster.getNodeGroups().add(controller);
      NodeGroupEntity compute = new NodeGroupEntity();
      compute.setName("Compute");
      compute.setRoles(Collections.singletonList("Compute"));
      cluster.getNodeGroups().add(compute);
      clusters.insert(cluster);

      String sp = "{\"name\":\"sp1\",\"auth_url\":\"https://sp1.example/v3\"}";
      assertEquals(200, call("POST", "oms/api/clusters/vio4/keystone/federation/sp", sp, null).statusCode());
      HttpResponse<String> twice = call("POST", "oms/api/clusters/vio4/keystone/federation/sp", sp, null);
      assertEquals(400, twice.statusCode(), twice.body());
      JsonNode sps = JSON.readTree(call("GET", "oms/api/clusters/vio4/keystone/federation/sp", null, null).body());
      assertEquals("[{\"id\":1,\"name\":\"sp1\",\"auth_url\":\"https://sp1.example/v3\"}]", sps.toString());
      assertTrue(clusters.findByName("vio4").getNodeGroups().iterator().next().getAttributes()
            .get("keystone_federation").contains("sp1.example"));

      JsonNode vcenters = JSON.readTree(call("GET", "oms/api/v1/vcenters", null, null).body());
      assertEquals("127.0.0.1", vcenters.get(0).get("hostname").asText());
      assertTrue(vcenters.get(0).get("management").asBoolean());

      HttpResponse<String> bundle = call("POST", "oms/api/bundles", "{\"clusterName\":\"vio4\"}", null);
      assertEquals(200, bundle.statusCode(), bundle.body());
      assertTrue(bundle.body().matches("\\d{12}\\.tgz"), bundle.body());
      AnsibleRunner.Call asked = runner.calls().get(runner.calls().size() - 1);
      assertEquals("support/bundle", asked.path);
      assertEquals("vio4", asked.body.get("deployment").get("deploymentName").asText());

      // pause and resume through the runner, once it knows the deployment
      http.send(HttpRequest.newBuilder(java.net.URI.create(runner.baseUrl() + "deployment/configure"))
            .POST(HttpRequest.BodyPublishers.ofString("{\"deploymentName\":\"vio4\",\"nodeGroups\":[{\"nodes\":[]}]}"))
            .build(), HttpResponse.BodyHandlers.ofString());
      assertEquals(202, call("PUT", "oms/api/cluster/vio4?action=pause", "", null).statusCode());
      assertEquals(ClusterStatus.PAUSE, clusters.findByName("vio4").getStatus());
      assertEquals(202, call("PUT", "oms/api/cluster/vio4?action=resume", "", null).statusCode());
      assertEquals(ClusterStatus.RUNNING, clusters.findByName("vio4").getStatus());
   }
}
