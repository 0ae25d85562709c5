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
import java.util.Arrays;
import java.util.Collections;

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
import com.vmware.openstack.apitypes.NodeStatus;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.ClusterEntityManager;

import local.stubs.ansible.AnsibleRunner;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;
import local.stubs.web.OmsWebApp;

/**
 * The REST calls that start cluster jobs, as the web app joins them (profile "clusters"): the
 * cluster-services call has the ansible runner act on the named nodes' services, the nodes' status
 * and the cluster's status following the runner's task; the syslog settings reach the active
 * cluster; the task URL that a call answers with reports the run.
 */
class ClusterJobCallsTest {
   private static final String DB = "jdbc:postgresql://127.0.0.1:55432/cltest";

   @TempDir
   Path dir;

   private VimServer vim;
   private AnsibleRunner runner;
   private OmsWebApp app;
   private ClusterEntityManager clusters;
   private final HttpClient http = HttpClient.newBuilder().cookieHandler(new java.net.CookieManager()).build();

   @BeforeEach
   void start() throws Exception {
      LicenseHandlers.install();
      vim = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.oms = secret", "user.administrator@vsphere.local = admin-secret",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]")));
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      runner = AnsibleRunner.start();
      Certificate cert = vim.trustStore().getCertificate(vim.trustStore().aliases().nextElement());
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(cert.getEncoded())) {
         thumbprint.append(thumbprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
      }
      try (Connection db = DriverManager.getConnection(DB, "cltest", "cltest"); Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS oms_service_test CASCADE; CREATE SCHEMA oms_service_test");
      }
      System.setProperty("oms.config", dir.resolve("oms.properties").toString());
      Configuration.reload();
      Configuration.setString("vim.host", "127.0.0.1");
      Configuration.setString("vim.port", Integer.toString(vim.port()));
      Configuration.setString("vim.thumbprint", thumbprint.toString());
      Configuration.setString("vim.user", "oms");
      Configuration.setString("vim.password", "secret");
      Configuration.setString("cms.keystore", dir.resolve("cms.keystore").toString());
      Configuration.setString("db.url", DB + "?currentSchema=oms_service_test");
      Configuration.setString("db.username", "cltest");
      Configuration.setString("db.password", "cltest");
      Configuration.setString("ansible.url", runner.baseUrl());
      VcContext.shutdown();
      java.lang.reflect.Field initialized = LicenseAssignmentHelper.class.getDeclaredField("initialized");
      initialized.setAccessible(true);
      initialized.setBoolean(null, false);
      System.setProperty("spring.profiles.active", "clusters");
      app = OmsWebApp.start(0);
      clusters = new ClusterEntityManager(
            new DriverManagerDataSource(DB + "?currentSchema=oms_service_test", "cltest", "cltest"));

      NodeGroupEntity controller = new NodeGroupEntity();
      controller.setName("Controller");
      controller.setRoles(Collections.singletonList("Controller"));
      for (String host : Arrays.asList("controller01@10.0.0.11", "controller02@10.0.0.12")) {
         NodeEntity node = new NodeEntity();
         node.setGuestHostName(host.split("@")[0]);
         node.setVmName(host.split("@")[0] + "-vm");
         node.setPrimaryMgtIpV4(host.split("@")[1]);
         node.setStatus(NodeStatus.SERVICE_STOPPED);
         controller.getNodes().add(node);
      }
      ClusterEntity cluster = new ClusterEntity();
      cluster.setName("vio4");
      cluster.setStatus(ClusterStatus.RUNNING);
      cluster.getNodeGroups().add(controller);
      clusters.insert(cluster);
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

   private HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
      return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
   }

   private String taskUrl;

   /** Logs in, sends the PUT; the answer has the status, its task URL is kept in taskUrl. */
   private void put(String path, String json, int status) throws Exception {
      assertEquals(200, send(HttpRequest.newBuilder(app.baseUri().resolve("oms/j_spring_security_check"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(
                  "j_username=administrator@vsphere.local&j_password=admin-secret")))
            .statusCode());
      HttpResponse<String> accepted = send(HttpRequest.newBuilder(app.baseUri().resolve(path))
            .header("Content-Type", "application/json").PUT(HttpRequest.BodyPublishers.ofString(json)));
      assertEquals(status, accepted.statusCode(), accepted.body());
      taskUrl = accepted.headers().firstValue("Location").get();
      assertTrue(taskUrl.contains("/oms/api/v1/tasks/"), taskUrl);
   }

   private void awaitTask() throws Exception {
      for (int i = 0; i < 600 && !task().get("status").asText().matches("COMPLETED|FAILED"); i++) {
         Thread.sleep(100);
      }
   }

   /** Restarts the services of controller01 through the REST API; waits until the job has ended. */
   private ClusterStatus restartController01() throws Exception {
      put("oms/api/clusters/vio4/services?action=restart", "{\"hostnames\":\"controller01\"}", 202);
      assertEquals(ClusterStatus.UPDATING, clusters.findByName("vio4").getStatus());
      awaitTask();
      return clusters.findByName("vio4").getStatus();
   }

   private void runnerDeployed() throws Exception {
      send(HttpRequest.newBuilder(java.net.URI.create(runner.baseUrl() + "deployment/configure"))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("{\"deploymentName\":\"vio4\",\"nodeGroups\":[{\"roleNames\":"
                  + "[\"controller\"],\"nodes\":[{\"ip\":\"10.0.0.11\"},{\"ip\":\"10.0.0.12\"}]}]}")));
   }

   private JsonNode task() throws Exception {
      HttpResponse<String> task = send(HttpRequest.newBuilder(java.net.URI.create(taskUrl)).GET());
      assertEquals(200, task.statusCode(), task.body());
      return new ObjectMapper().readTree(task.body());
   }

   private NodeStatus status(int node) {
      return clusters.findByName("vio4").getNodeGroups().iterator().next().getNodes().get(node).getStatus();
   }

   /** vio4 as the runner's deployment takes it: its type, VM names with their index, a compute group. */
   private ClusterEntity deployableVio4(String... moreGroups) {
      ClusterEntity vio4 = clusters.findByName("vio4");
      vio4.getAttributes().put("deployment_type", "general");
      int index = 0;
      for (NodeEntity controllerNode : vio4.getNodeGroups().iterator().next().getNodes()) {
         controllerNode.setVmName("vio4-Controller-" + ++index);  // the deployment reads the index
      }
      for (String role : moreGroups) {
         NodeGroupEntity group = new NodeGroupEntity();
         group.setName(role);
         group.setRoles(Collections.singletonList(role));
         NodeEntity node = new NodeEntity();
         node.setVmName("vio4-" + role + "-1");
         node.setPrimaryMgtIpV4("10.0.0.2" + vio4.getNodeGroups().size());
         group.getNodes().add(node);
         vio4.getNodeGroups().add(group);
      }
      clusters.update(vio4);
      return vio4;
   }

   private void login() throws Exception {
      send(HttpRequest.newBuilder(app.baseUri().resolve("oms/j_spring_security_check"))
            .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(
                  "j_username=administrator@vsphere.local&j_password=admin-secret")));
   }

   /** A configure task of the definitions runs its playbook on its roles; an unknown task is refused. */
   @Test
   void aConfigureTaskRunsItsPlaybookOnItsRolesWithTheParameters() throws Exception {
      runnerDeployed();
      deployableVio4("Compute");
      login();
      HttpResponse<String> unknown = send(HttpRequest.newBuilder(app.baseUri().resolve(
            "oms/api/clusters/vio4/config_tasks/no_such_task")).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("{}")));
      assertEquals(404, unknown.statusCode(), unknown.body());
      assertEquals(ClusterStatus.RUNNING, clusters.findByName("vio4").getStatus());
      HttpResponse<String> created = send(HttpRequest.newBuilder(app.baseUri().resolve(
            "oms/api/clusters/vio4/config_tasks/restart_services")).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("{\"ntp_server\":\"10.0.0.1\"}")));
      assertEquals(201, created.statusCode(), created.body());
      taskUrl = created.headers().firstValue("Location").get();
      awaitTask();
      assertEquals("COMPLETED", task().get("status").asText());
      assertEquals(ClusterStatus.RUNNING, clusters.findByName("vio4").getStatus());
      assertEquals("10.0.0.1", clusters.findByName("vio4").getNodeGroups().iterator().next().getAttributes()
            .get("ntp_server"));
      AnsibleRunner.Call call = runner.calls().stream().filter(c -> c.path.equals("cluster_configure_task"))
            .findFirst().get();
      assertEquals("site.yml", call.body.path("playbook").asText());
      assertEquals("[\"controller\",\"compute\"]", call.body.path("limit").toString());
      assertEquals("vio4", call.body.at("/deployment/deploymentName").asText());
   }

   /** The DNS-service check answers the runner's verdict on the cluster's deployment and the settings. */
   @Test
   void theDesignateCheckAnswersTheRunnersVerdict() throws Exception {
      runnerDeployed();
      deployableVio4("Compute");
      login();
      String spec = "{\"type\":\"designate\",\"clusterName\":\"vio4\",\"attributes\":{\"dns_server\":\"%s\"}}";
      for (String[] check : new String[][] { { "10.0.0.53", "true" }, { " ", "false" } }) {
         HttpResponse<String> verdict = send(HttpRequest.newBuilder(app.baseUri().resolve("oms/api/validators/designate"))
               .header("Content-Type", "application/json")
               .POST(HttpRequest.BodyPublishers.ofString(String.format(spec, check[0]))));
         assertEquals(200, verdict.statusCode(), verdict.body());
         assertEquals("{\"validated\":" + check[1] + "}", verdict.body());
      }
      AnsibleRunner.Call call = runner.calls().stream().filter(c -> c.path.equals("designate_validate_task")).findFirst().get();
      assertEquals("vio4", call.body.at("/deployment/deploymentName").asText());
   }

   /** The object storage takes the datastore zones; a zone that changes a stored one is refused. */
   @Test
   void swiftIsEnabledWithItsDatastoreZones() throws Exception {
      runnerDeployed();
      deployableVio4("Compute", "LoadBalancer", "SwiftProxy", "SwiftStorage");
      login();
      HttpResponse<String> noZones = send(HttpRequest.newBuilder(app.baseUri().resolve("oms/api/clusters/vio4/swift"))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{}")));
      assertEquals(400, noZones.statusCode(), noZones.body());
      HttpResponse<String> accepted = send(HttpRequest.newBuilder(app.baseUri().resolve("oms/api/clusters/vio4/swift"))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("{\"datastoreZones\":{\"ds1\":1,\"ds2\":2}}")));
      assertEquals(202, accepted.statusCode(), accepted.body());
      taskUrl = accepted.headers().firstValue("Location").get();
      awaitTask();
      assertEquals("COMPLETED", task().get("status").asText());
      assertEquals(ClusterStatus.RUNNING, clusters.findByName("vio4").getStatus());
      AnsibleRunner.Call call = runner.calls().stream().filter(c -> c.method.equals("PUT")).findFirst().get();
      assertEquals("deployment/configure", call.path);
      assertTrue(call.body.toString().contains("swift_storage"), call.body.toString());
      HttpResponse<String> zones = send(HttpRequest.newBuilder(app.baseUri().resolve("oms/api/clusters/vio4/zoneinfo")).GET());
      assertEquals("{\"ds1\":1,\"ds2\":2}", zones.body());
      HttpResponse<String> conflict = send(HttpRequest.newBuilder(app.baseUri().resolve("oms/api/clusters/vio4/addswiftnode"))
            .header("Content-Type", "application/json")
            .PUT(HttpRequest.BodyPublishers.ofString("{\"datastoreZones\":{\"ds1\":3}}")));
      assertEquals(400, conflict.statusCode(), conflict.body());
   }

   @Test
   void telemetryIsEnabledOnTheRolesOfTheNodesItSends() throws Exception {
      runnerDeployed();
      deployableVio4("Compute", "LoadBalancer", "Ceilometer", "GnocchiCompute", "GnocchiStorage");
      login();
      HttpResponse<String> accepted = send(HttpRequest.newBuilder(app.baseUri().resolve("oms/api/clusters/vio4/ceilometer"))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{}")));
      assertEquals(202, accepted.statusCode(), accepted.body());
      taskUrl = accepted.headers().firstValue("Location").get();
      awaitTask();
      AnsibleRunner.Call call = runner.calls().stream().filter(c -> c.method.equals("PUT")).findFirst().get();
      assertEquals("[\"load_balancer\",\"compute\",\"ceilometer\",\"gnocchi_compute\",\"gnocchi_storage\"]",
            call.body.get("role_names").toString());
      assertEquals(5, call.body.get("nodes").size(), call.body.toString());
   }

   @Test
   void theRunnerRestartsTheNamedNodesServicesAndTheNodeIsReady() throws Exception {
      runnerDeployed();
      assertEquals(ClusterStatus.RUNNING, restartController01());
      AnsibleRunner.Call call = runner.calls().stream().filter(c -> c.path.startsWith("service/")).findFirst().get();
      assertEquals("PUT service/restart", call.method + " " + call.path);
      JsonNode nodes = call.body.get("nodes");
      assertEquals(1, nodes.size());
      assertEquals("10.0.0.11", nodes.get(0).asText());
      assertEquals(NodeStatus.SERVICE_READY, status(0));
      assertEquals(NodeStatus.SERVICE_STOPPED, status(1));
      JsonNode task = task();
      assertEquals("COMPLETED", task.get("status").asText());
      assertEquals(1.0, task.get("progress").asDouble());
      assertEquals("vio4", task.get("target").asText());
      HttpResponse<String> tasks = send(HttpRequest.newBuilder(app.baseUri().resolve("oms/api/v1/tasks")).GET());
      assertEquals(task.get("id").asLong(), new ObjectMapper().readTree(tasks.body()).get(0).get("id").asLong());
   }

   @Test
   void aServiceActionTheRunnerFailsMarksTheNamedNodeFailedAndRestoresTheClusterStatus() throws Exception {
      // the runner never configured vio4: its task fails
      assertEquals(ClusterStatus.RUNNING, restartController01());
      assertEquals(NodeStatus.SERVICE_OPERATION_FAILED, status(0));
      assertEquals(NodeStatus.SERVICE_STOPPED, status(1));
      JsonNode task = task();
      assertEquals("FAILED", task.get("status").asText());
      assertEquals("deployment vio4 is not configured", task.get("errorMessage").asText());
   }

   @Test
   void theSyslogSettingsReachTheActiveCluster() throws Exception {
      runnerDeployed();
      put("oms/api/conf?syslogserver=127.0.0.1&syslogserverport=514&syslogserverprotocol=udp&syslogservertag=vio",
            "", 200);
      awaitTask();
      assertEquals("COMPLETED", task().get("status").asText());
      AnsibleRunner.Call call = runner.calls().stream().filter(c -> c.path.equals("setup")).findFirst().get();
      assertEquals("vio4", call.body.at("/deployment/deploymentName").asText());
      assertEquals("127.0.0.1", call.body.path("syslog_server").asText(), call.body.toString());
      assertEquals("514", call.body.path("syslog_server_port").asText());
      assertEquals("udp", call.body.path("syslog_server_protocol").asText());
   }
}
