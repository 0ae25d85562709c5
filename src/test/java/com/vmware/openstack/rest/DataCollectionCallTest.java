package com.vmware.openstack.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.ClusterEntityManager;
import com.vmware.openstack.ph.utils.PHConstants;
import com.vmware.openstack.ph.utils.TransmittalUtil;

import local.stubs.ansible.AnsibleRunner;
import local.stubs.ph.CollectorServer;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;
import local.stubs.web.OmsWebApp;

/**
 * The data collection as the web app joins it (profile "clusters", POST /startcollect):
 * collectDataJob sends the environment of the active cluster (its two compute clusters with their
 * hosts, the datastores of nova and glance) and the OpenStack usage the runner's phone-home
 * playbook leaves, to the phone-home collector.
 */
class DataCollectionCallTest {
   private static final String DB = "jdbc:postgresql://127.0.0.1:55432/cltest";
   private static final Path USAGE = Paths.get("/tmp/phone-home/ph_openstack_data.json");

   @TempDir
   Path dir;

   private VimServer vim;
   private AnsibleRunner runner;
   private CollectorServer collector;
   private OmsWebApp app;
   private final HttpClient http = HttpClient.newBuilder().cookieHandler(new java.net.CookieManager()).build();

   @BeforeEach
   void start() throws Exception {
      LicenseHandlers.install();
      vim = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.oms = secret", "user.administrator@vsphere.local = admin-secret",
            "about.instanceUuid = 4a7b-vc", "about.licenseProductName = VMware VirtualCenter Server",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1",
            "hostFolder = Folder:group-h3", "datastoreFolder = Folder:group-s5",
            "[Folder group-h3]", "name = host", "parent = Datacenter:datacenter-2",
            "[Folder group-s5]", "name = datastore", "parent = Datacenter:datacenter-2",
            "[ClusterComputeResource domain-c7]", "name = compute1", "parent = Folder:group-h3",
            "host = HostSystem:host-10", "datastore = Datastore:datastore-20",
            "[ClusterComputeResource domain-c8]", "name = compute2", "parent = Folder:group-h3",
            "host = HostSystem:host-11, HostSystem:host-12", "datastore = Datastore:datastore-21",
            "[HostSystem host-10]", "name = esx1.local", "parent = ClusterComputeResource:domain-c7",
            "summary.hardware.numCpuThreads = 16",
            "[HostSystem host-11]", "name = esx2.local", "parent = ClusterComputeResource:domain-c8",
            "summary.hardware.numCpuThreads = 32",
            "[HostSystem host-12]", "name = esx3.local", "parent = ClusterComputeResource:domain-c8",
            "summary.hardware.numCpuThreads = 32",
            "[Datastore datastore-20]", "name = ds1", "parent = Folder:group-s5", "summary.capacity = 2199023255552",
            "[Datastore datastore-21]", "name = ds2", "parent = Folder:group-s5", "summary.capacity = 1099511627776")));
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      runner = AnsibleRunner.start();
      collector = CollectorServer.start(dir.resolve("ph"));
      collector.addCollector(PHConstants.PHONE_HOME_TESTING_COLLECTOR_ID_DEFAULT_VALUE);
      Certificate cert = vim.trustStore().getCertificate(vim.trustStore().aliases().nextElement());
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(cert.getEncoded())) {
         thumbprint.append(thumbprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
      }
      try (Connection db = DriverManager.getConnection(DB, "cltest", "cltest"); Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS oms_collect_test CASCADE; CREATE SCHEMA oms_collect_test");
      }
      System.setProperty("oms.config", dir.resolve("oms.properties").toString());
      System.setProperty("ph-test-server.url", collector.baseUrl());
      Configuration.reload();
      Configuration.setString("vim.host", "127.0.0.1");
      Configuration.setString("vim.port", Integer.toString(vim.port()));
      Configuration.setString("vim.thumbprint", thumbprint.toString());
      Configuration.setString("vim.user", "oms");
      Configuration.setString("vim.password", "secret");
      Configuration.setString("cms.keystore", dir.resolve("cms.keystore").toString());
      Configuration.setString("db.url", DB + "?currentSchema=oms_collect_test");
      Configuration.setString("db.username", "cltest");
      Configuration.setString("db.password", "cltest");
      Configuration.setString("ansible.url", runner.baseUrl());
      Configuration.setString(PHConstants.PHONE_HOME_ENVIRONMENT_TYPE, PHConstants.PHONE_HOME_TESTING_ENVIRONMENT);
      Configuration.setString(PHConstants.PHONE_HOME_BUFFER_DIRECTORY_PATH, dir.resolve("buffer").toString());
      Configuration.setString(PHConstants.PHONE_HOME_AUDIT_FILE_PATH_NAME, dir.resolve("audit.txt").toString());
      Configuration.setString(PHConstants.PHONE_HOME_BUFFER_UPLOAD_PERIOD_MILLIS, "200");
      newPhoneHomeClient();
      VcContext.shutdown();
      java.lang.reflect.Field initialized = LicenseAssignmentHelper.class.getDeclaredField("initialized");
      initialized.setAccessible(true);
      initialized.setBoolean(null, false);
      System.setProperty("spring.profiles.active", "clusters");
      app = OmsWebApp.start(0);

      ClusterEntity cluster = new ClusterEntity();
      cluster.setName("vio4");
      cluster.setStatus(ClusterStatus.RUNNING);
      cluster.getAttributes().put("deployment_type", "general");
      NodeGroupEntity controller = group("Controller", "10.0.0.11");
      controller.getAttributes().put("glance_datastores", "DC0:ds2:1");
      NodeGroupEntity compute = group("Compute", "10.0.0.21");
      compute.getNodeAttributes().add(new TreeMap<String, String>(Map.of("cluster_moid", "domain-c7",
            "cluster_name", "compute1", "datastore_regex", "ds1")));
      compute.getNodeAttributes().add(new TreeMap<String, String>(Map.of("cluster_moid", "domain-c8",
            "cluster_name", "compute2", "datastore_regex", "ds2")));
      cluster.getNodeGroups().add(controller);
      cluster.getNodeGroups().add(compute);
      new ClusterEntityManager(new DriverManagerDataSource(DB + "?currentSchema=oms_collect_test", "cltest", "cltest"))
            .insert(cluster);
   }

   /** The phone-home client is made once per process: the next one is made from this test's settings. */
   private static void newPhoneHomeClient() throws Exception {
      java.lang.reflect.Field client = TransmittalUtil.class.getDeclaredField("PH_CLIENT");
      client.setAccessible(true);
      ((Object[]) client.get(null))[0] = null;
   }

   private static NodeGroupEntity group(String role, String ip) {
      NodeGroupEntity group = new NodeGroupEntity();
      group.setName(role);
      group.setRoles(Collections.singletonList(role));
      NodeEntity node = new NodeEntity();
      node.setVmName("vio4-" + role + "-1");
      node.setPrimaryMgtIpV4(ip);
      group.getNodes().add(node);
      return group;
   }

   @AfterEach
   void stop() throws Exception {
      app.close();
      System.clearProperty("spring.profiles.active");
      System.clearProperty("ph-test-server.url");
      VcContext.shutdown();
      System.clearProperty("oms.config");
      Configuration.reload();
      newPhoneHomeClient();
      collector.close();
      runner.close();
      vim.close();
      Files.deleteIfExists(USAGE);
   }

   private HttpResponse<String> post(String path, String form) throws Exception {
      return http.send(HttpRequest.newBuilder(app.baseUri().resolve(path))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
   }

   /** The resources the collector got, by type. */
   private Map<String, List<JsonNode>> resources(int payloads) throws Exception {
      String id = PHConstants.PHONE_HOME_TESTING_COLLECTOR_ID_DEFAULT_VALUE;
      for (int i = 0; i < 150 && collector.payloads(id).size() < payloads; i++) {
         Thread.sleep(100);
      }
      Map<String, List<JsonNode>> byType = new TreeMap<String, List<JsonNode>>();
      for (String payload : collector.payloads(id)) {
         for (JsonNode resource : new ObjectMapper().readTree(payload).path("payload").path("resources")) {
            byType.computeIfAbsent(resource.path("type").asText(), t -> new ArrayList<JsonNode>()).add(resource);
         }
      }
      return byType;
   }

   private static String attribute(JsonNode resource, String name) {
      for (JsonNode attribute : resource.path("attributes")) {
         if (name.equals(attribute.path("key").asText())) {
            return attribute.path("value").path("value").asText();
         }
      }
      return null;
   }

   @Test
   void aCollectionSendsTheEnvironmentOfBothComputeClustersAndTheUsage() throws Exception {
      http.send(HttpRequest.newBuilder(java.net.URI.create(runner.baseUrl() + "deployment/configure"))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(
                  "{\"deploymentName\":\"vio4\",\"nodeGroups\":[{\"nodes\":[{\"ip\":\"10.0.0.11\"}]}]}")).build(),
            HttpResponse.BodyHandlers.ofString());
      Files.createDirectories(USAGE.getParent());
      Files.writeString(USAGE, "{\"project_number\":\"3\",\"user_number\":\"7\",\"instance_number\":\"12\","
            + "\"vio_project_instance_number\":\"4,8\",\"vio_user_instance_number\":\"12\","
            + "\"vio_project_volume_number\":\"1\",\"vio_user_volume_number\":\"1\"}");
      assertEquals(200, post("oms/j_spring_security_check",
            "j_username=administrator@vsphere.local&j_password=admin-secret").statusCode());
      assertEquals(200, post("oms/api/datacollector", "enabled=true").statusCode());
      assertEquals(200, post("oms/api/startcollect", "send=true").statusCode());

      Map<String, List<JsonNode>> sent = resources(2);
      List<JsonNode> clusters = sent.get("vio_clusters");
      assertEquals(2, clusters.size(), sent.keySet().toString());
      Map<String, String> hostsByCluster = new TreeMap<String, String>();
      for (JsonNode cluster : clusters) {
         hostsByCluster.put(attribute(cluster, "moref_id"), attribute(cluster, "host_number"));
      }
      assertEquals("{domain-c7=1, domain-c8=2}", hostsByCluster.toString());
      assertEquals(3, sent.get("vio_hosts").size());
      assertEquals(3, sent.get("vio_datastores").size());  // nova: ds1, ds2; glance: ds2
      JsonNode basicInfo = sent.get("vio_basic_info").get(0);
      assertEquals("dvs", attribute(basicInfo, "network_mode"));
      assertEquals("4a7b-vc", attribute(sent.get("vio_vc").get(0), "vc_uuid"));
      JsonNode usage = sent.get("vio_openstack_usage").get(0);
      assertEquals("3", attribute(usage, "project_number"));
      assertEquals(2, sent.get("vio_project_instance_number").size());
      assertEquals(basicInfo.path("id").asText(), attribute(usage, "vio_info_id"));
   }
}
