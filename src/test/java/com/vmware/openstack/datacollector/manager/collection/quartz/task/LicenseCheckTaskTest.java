package com.vmware.openstack.datacollector.manager.collection.quartz.task;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
import java.util.HashMap;
import java.util.Map;


import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.VcInfo;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.resmgmt.IVcInfoService;

import local.stubs.ansible.AnsibleRunner;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;

/**
 * The licence check as the server's context (profile "clusters") schedules it: the CPU packages of
 * the active cluster's compute clusters, on the server's own management server and on another one
 * that the server stores, are reported as the licence usage; the NFV features are applied (by the
 * ansible runner) when the licence has changed since the last check, and only then.
 */
class LicenseCheckTaskTest {

   @TempDir
   Path dir;

   private VimServer vim;
   private VimServer otherVim;
   private GenericXmlApplicationContext context;
   private AnsibleRunner runner;

   private static String thumbprint(VimServer server) throws Exception {
      Certificate cert = server.trustStore().getCertificate(server.trustStore().aliases().nextElement());
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(cert.getEncoded())) {
         thumbprint.append(String.format("%02X", b));
      }
      return thumbprint.toString();
   }

   @BeforeEach
   void start() throws Exception {
      LicenseHandlers.install();
      vim = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.oms = secret", "about.version = 8.0.1",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]",
            "[ClusterComputeResource domain-c7]", "name = compute1",
            "host = HostSystem:host-10, HostSystem:host-11",
            "[HostSystem host-10]", "name = esx10", "summary.hardware.numCpuPkgs = 2",
            "[HostSystem host-11]", "name = esx11", "summary.hardware.numCpuPkgs = 4")));
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      otherVim = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.admin = other-secret", "about.version = 8.0.1",
            "[ClusterComputeResource domain-c9]", "name = compute2", "host = HostSystem:host-20",
            "[HostSystem host-20]", "name = esx20", "runtime.inMaintenanceMode = false",
            "runtime.connectionState = connected", "summary.hardware.numCpuPkgs = 1")));
      System.setProperty("oms.config", dir.resolve("oms.properties").toString());
      Configuration.reload();
      Configuration.setString("vim.host", "127.0.0.1");
      Configuration.setString("vim.port", Integer.toString(vim.port()));
      Configuration.setString("vim.thumbprint", thumbprint(vim));
      Configuration.setString("vim.user", "oms");
      Configuration.setString("vim.password", "secret");
      Configuration.setString("cms.keystore", dir.resolve("cms.keystore").toString());
      try (Connection db = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:55432/cltest", "cltest", "cltest");
            Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS oms_license_test CASCADE; CREATE SCHEMA oms_license_test");
      }
      Configuration.setString("db.url", "jdbc:postgresql://127.0.0.1:55432/cltest?currentSchema=oms_license_test");
      Configuration.setString("db.username", "cltest");
      Configuration.setString("db.password", "cltest");
      runner = AnsibleRunner.start();
      Configuration.setString("ansible.url", runner.baseUrl());
      VcContext.shutdown();
      java.lang.reflect.Field initialized = LicenseAssignmentHelper.class.getDeclaredField("initialized");
      initialized.setAccessible(true);
      initialized.setBoolean(null, false);

      context = new GenericXmlApplicationContext();
      context.getEnvironment().setActiveProfiles("clusters");
      context.load("classpath:oms/root-context.xml");
      context.refresh();

      VcInfo other = new VcInfo();
      other.setHostname("127.0.0.1");
      other.setPort(otherVim.port());
      other.setUsername("admin");
      other.setPassword("other-secret");
      other.setThumbprint(thumbprint(otherVim));
      other.setUuid("other-vc");
      context.getBean(IVcInfoService.class).addVc(other);

      NodeGroupEntity compute = new NodeGroupEntity();
      compute.setName("Compute");
      compute.setRoles(Collections.singletonList("Compute"));
      Map<String, String> managementCluster = new HashMap<String, String>();
      managementCluster.put("cluster_moid", "domain-c7");
      managementCluster.put("is_management_vc", "true");
      Map<String, String> otherCluster = new HashMap<String, String>();
      otherCluster.put("cluster_moid", "ClusterComputeResource:domain-c9");
      otherCluster.put("vcenter_ip", "127.0.0.1");
      compute.getNodeAttributes().add(managementCluster);
      compute.getNodeAttributes().add(otherCluster);
      NodeEntity controllerNode = new NodeEntity();
      controllerNode.setGuestHostName("controller01");
      controllerNode.setPrimaryMgtIpV4("10.0.0.11");
      NodeGroupEntity controller = new NodeGroupEntity();
      controller.setName("Controller");
      controller.setRoles(Collections.singletonList("Controller"));
      controller.getNodes().add(controllerNode);
      ClusterEntity cluster = new ClusterEntity();
      cluster.setName("vio1");
      cluster.setStatus(ClusterStatus.RUNNING);
      cluster.getNodeGroups().add(controller);
      cluster.getNodeGroups().add(compute);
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
      otherVim.close();
      vim.close();
   }

   /** Runs the check and waits until the stand-in has the expected usage; returns the usage then. */
   private Integer check(int expected) throws Exception {
      Scheduler scheduler = context.getBean("licenseCheckSchedulerFactory", Scheduler.class);
      scheduler.triggerJob(JobKey.jobKey("licenseCheckJob"));
      for (int i = 0; i < 300 && !Integer.valueOf(expected).equals(LicenseHandlers.usage(vim, "vio5")); i++) {
         Thread.sleep(100);
      }
      return LicenseHandlers.usage(vim, "vio5");
   }

   /** The NFV reconfigurations the ansible runner got, after waiting up to the seconds given for one. */
   private long nfvApplied(int seconds) throws Exception {
      for (int i = 0; i < seconds * 10 && nfvCalls() == 0; i++) {
         Thread.sleep(100);
      }
      return nfvCalls();
   }

   private long nfvCalls() {
      return runner.calls().stream()
            .filter(call -> "config_nfv".equals(call.body.path("service_name").asText())).count();
   }

   @Test
   void theCheckReportsTheCpuPackagesOfBothServersAndAppliesTheNfvFeaturesOnceOnly() throws Exception {
      assertEquals(Integer.valueOf(2 + 4 + 1), check(2 + 4 + 1));
      assertEquals(1, nfvApplied(40), "the NFV settings did not reach the ansible runner");
      AnsibleRunner.Call applied = runner.calls().get(runner.calls().size() - 1);
      assertEquals("true", applied.body.at("/deployment/nodeGroups/0/attributes/nova_passthrough").asText());

      otherVim.inventory().set(Inventory.ref("HostSystem", "host-20"), "summary.hardware.numCpuPkgs", (short) 3);
      assertEquals(Integer.valueOf(2 + 4 + 3), check(2 + 4 + 3));
      Thread.sleep(3000);
      assertEquals(1, nfvCalls(), "the licence did not change, yet the NFV features were applied again");
   }
}
