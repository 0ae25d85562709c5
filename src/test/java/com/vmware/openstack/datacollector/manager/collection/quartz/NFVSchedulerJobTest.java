package com.vmware.openstack.datacollector.manager.collection.quartz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.fasterxml.jackson.databind.JsonNode;
import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.intf.IClusterEntityManager;

import local.stubs.ansible.AnsibleRunner;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;

/**
 * The NFV check as the server's context (profile "clusters") schedules it: the Quartz job runs the
 * check, which reads the NFV features from the licence (the evaluation: on) and starts the job
 * that applies them to the active cluster (in the cluster store on PostgreSQL): the ansible runner
 * reconfigures the controller and compute nodes with them.
 */
class NFVSchedulerJobTest {

   @TempDir
   Path dir;

   private VimServer vim;
   private GenericXmlApplicationContext context;
   private AnsibleRunner runner;

   @BeforeEach
   void start() throws Exception {
      LicenseHandlers.install();
      vim = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.oms = secret",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]")));
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      Certificate cert = vim.trustStore().getCertificate(vim.trustStore().aliases().nextElement());
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(cert.getEncoded())) {
         thumbprint.append(String.format("%02X", b));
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
      java.lang.reflect.Field initialized = LicenseAssignmentHelper.class.getDeclaredField("initialized");
      initialized.setAccessible(true);
      initialized.setBoolean(null, false);

      ClusterEntity cluster = new ClusterEntity();
      cluster.setName("vio1");
      cluster.setStatus(ClusterStatus.RUNNING);
      cluster.getNodeGroups().add(group("Controller", "controller01", "10.0.0.11"));
      cluster.getNodeGroups().add(group("Compute", "compute01", "10.0.0.21"));
      runner = AnsibleRunner.start();
      Configuration.setString("ansible.url", runner.baseUrl());
      try (Connection db = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:55432/cltest", "cltest", "cltest");
            Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS oms_nfv_test CASCADE; CREATE SCHEMA oms_nfv_test");
      }
      Configuration.setString("db.url", "jdbc:postgresql://127.0.0.1:55432/cltest?currentSchema=oms_nfv_test");
      Configuration.setString("db.username", "cltest");
      Configuration.setString("db.password", "cltest");
      context = new GenericXmlApplicationContext();
      context.getEnvironment().setActiveProfiles("clusters");
      context.load("classpath:oms/root-context.xml");
      context.refresh();
      context.getBean(IClusterEntityManager.class).insert(cluster);
      // the runner has deployed vio1
      HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(runner.baseUrl() + "deployment/configure"))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("{\"deploymentName\":\"vio1\",\"nodeGroups\":[{\"roleNames\":"
                  + "[\"controller\"],\"nodes\":[{\"ip\":\"10.0.0.11\"}]}]}")).build(),
            HttpResponse.BodyHandlers.discarding());
   }

   @AfterEach
   void stop() {
      context.close();
      VcContext.shutdown();
      System.clearProperty("oms.config");
      Configuration.reload();
      runner.close();
      vim.close();
   }

   private static NodeGroupEntity group(String role, String host, String ip) {
      NodeEntity node = new NodeEntity();
      node.setGuestHostName(host);
      node.setVmName(host + "-vm");
      node.setPrimaryMgtIpV4(ip);
      NodeGroupEntity group = new NodeGroupEntity();
      group.setName(role);
      group.setRoles(Collections.singletonList(role));
      group.getNodes().add(node);
      return group;
   }

   @Test
   void theCheckAppliesTheEvaluationsNfvFeaturesToTheActiveCluster() throws Exception {
      Scheduler scheduler = context.getBean("schedulerFactory", Scheduler.class);
      scheduler.triggerJob(JobKey.jobKey("nfvCheckJob"));
      AnsibleRunner.Call applied = null;
      for (int i = 0; i < 400 && applied == null; i++) {
         Thread.sleep(100);
         for (AnsibleRunner.Call call : runner.calls()) {
            if ("PUT".equals(call.method) && "config_nfv".equals(call.body.path("service_name").asText())) {
               applied = call;
            }
         }
      }
      assertNotNull(applied, "the NFV settings did not reach the ansible runner");
      assertEquals("deployment/configure", applied.path);
      assertEquals("vio1", applied.body.at("/deployment/deploymentName").asText());
      assertEquals("[\"controller\",\"compute\"]", applied.body.get("role_names").toString());
      assertEquals(2, applied.body.get("nodes").size());
      JsonNode controller = applied.body.at("/deployment/nodeGroups/0/attributes");
      assertEquals("true", controller.path("nova_tenant_vdc").asText());
      assertEquals("true", controller.path("nova_passthrough").asText());
      assertEquals("true", controller.path("nsxv3_ens_support").asText());
      for (int i = 0; i < 100 && context.getBean(IClusterEntityManager.class).findByName("vio1").getStatus()
            != ClusterStatus.RUNNING; i++) {
         Thread.sleep(100);
      }
      assertEquals(ClusterStatus.RUNNING, context.getBean(IClusterEntityManager.class).findByName("vio1").getStatus());
   }
}
