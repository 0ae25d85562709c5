package com.vmware.openstack.service.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.JobParameter;
import org.springframework.batch.core.JobParameters;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fasterxml.jackson.databind.JsonNode;
import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.JobManager;
import com.vmware.openstack.manager.intf.IClusterEntityManager;

import local.stubs.ansible.AnsibleRunner;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;

/**
 * The create-cluster job as the server's context (profile "clusters") defines it: the stored
 * cluster goes to the ansible runner as its deployment, which the runner's task checks; the
 * cluster's status follows. The cluster store is on the PostgreSQL of .ci/run.
 */
class CreateClusterJobTest {

   @TempDir
   Path dir;

   private VimServer vim;
   private AnsibleRunner runner;
   private GenericXmlApplicationContext context;
   private IClusterEntityManager clusters;

   @BeforeEach
   void start() throws Exception {
      LicenseHandlers.install();
      vim = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.oms = secret",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]")));
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      runner = AnsibleRunner.start();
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
      Configuration.setString("db.url", "jdbc:postgresql://127.0.0.1:55432/cltest");
      Configuration.setString("db.username", "cltest");
      Configuration.setString("db.password", "cltest");
      Configuration.setString("ansible.url", runner.baseUrl());
      VcContext.shutdown();
      java.lang.reflect.Field initialized = LicenseAssignmentHelper.class.getDeclaredField("initialized");
      initialized.setAccessible(true);
      initialized.setBoolean(null, false);

      context = new GenericXmlApplicationContext();
      context.getEnvironment().setActiveProfiles("clusters");
      context.load("classpath:oms/root-context.xml");
      context.refresh();
      new JdbcTemplate(context.getBean(javax.sql.DataSource.class))
            .update("DELETE FROM oms_cluster WHERE name IN ('vio2', 'vio3')");
      clusters = context.getBean("clusterEntityManager", IClusterEntityManager.class);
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

   private static NodeGroupEntity group(String role, String... nodes) {
      NodeGroupEntity group = new NodeGroupEntity();
      group.setName(role);
      group.setRoles(Collections.singletonList(role));
      for (String node : nodes) {
         String[] hostAndIp = node.split("@", -1);
         NodeEntity entity = new NodeEntity();
         entity.setGuestHostName(hostAndIp[0]);
         entity.setVmName(hostAndIp[0] + "-vm");
         entity.setPrimaryMgtIpV4(hostAndIp[1].isEmpty() ? null : hostAndIp[1]);
         group.getNodes().add(entity);
      }
      return group;
   }

   private ClusterStatus runCreate(String name, NodeGroupEntity... groups) throws InterruptedException {
      ClusterEntity cluster = new ClusterEntity();
      cluster.setName(name);
      cluster.setStatus(ClusterStatus.CONFIGURING);
      cluster.setNodeGroups(Arrays.asList(groups));
      clusters.insert(cluster);
      Map<String, JobParameter> param = new LinkedHashMap<String, JobParameter>();
      param.put("clusterName", new JobParameter(name));
      param.put("timeStamp", new JobParameter(new Date()));
      context.getBean(JobManager.class).runJob("createClusterJob", new JobParameters(param));
      for (int i = 0; i < 600; i++) {
         ClusterStatus status = clusters.findByName(name).getStatus();
         if (status == ClusterStatus.RUNNING || status == ClusterStatus.ERROR) {
            return status;
         }
         Thread.sleep(100);
      }
      return clusters.findByName(name).getStatus();
   }

   private List<String> calls() {
      return runner.calls().stream().map(c -> c.method + " " + c.path).collect(Collectors.toList());
   }

   @Test
   void theRunnerDeploysTheStoredClusterAndTheClusterRuns() throws Exception {
      assertEquals(ClusterStatus.RUNNING, runCreate("vio2",
            group("Controller", "controller01@10.0.0.11"), group("Compute", "compute01@10.0.0.21")));
      assertEquals(Arrays.asList("POST deployment/configure", "PUT deployment/post_deployment"), calls());
      JsonNode deployment = runner.deployment("vio2");
      assertEquals("controller", deployment.at("/nodeGroups/0/roleNames/0").asText());
      assertEquals("10.0.0.11", deployment.at("/nodeGroups/0/nodes/0/ip").asText());
      assertEquals("controller01", deployment.at("/nodeGroups/0/nodes/0/attributes/hostname").asText());
      assertEquals("compute", deployment.at("/nodeGroups/1/roleNames/0").asText());
   }

   @Test
   void aDeploymentTheRunnerRefusesLeavesTheClusterInErrorAndStopsTheJob() throws Exception {
      assertEquals(ClusterStatus.ERROR, runCreate("vio3", group("Controller", "controller01@")));
      assertEquals(Collections.singletonList("POST deployment/configure"), calls());
      assertTrue(runner.deployment("vio3") == null);
   }
}
