package com.vmware.openstack.datacollector.manager.collection.quartz.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;


import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.JobParametersIncrementer;
import org.springframework.batch.core.JobParametersValidator;
import org.springframework.batch.core.configuration.JobRegistry;
import org.springframework.batch.core.configuration.support.ReferenceJobFactory;
import org.springframework.batch.core.job.DefaultJobParametersValidator;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.VcInfo;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.resmgmt.IVcInfoService;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;

/**
 * The licence check as the server's context (profile "clusters") schedules it: the CPU packages of
 * the active cluster's compute clusters, on the server's own management server and on another one
 * that the server stores, are reported as the licence usage; the NFV features are applied when the
 * licence has changed since the last check, and only then.
 */
class LicenseCheckTaskTest {

   @TempDir
   Path dir;

   private VimServer vim;
   private VimServer otherVim;
   private GenericXmlApplicationContext context;
   private final BlockingQueue<JobParameters> applied = new ArrayBlockingQueue<JobParameters>(4);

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
      ClusterEntity cluster = new ClusterEntity();
      cluster.setName("vio1");
      cluster.setStatus(ClusterStatus.RUNNING);
      cluster.getNodeGroups().add(compute);
      context.getBean(IClusterEntityManager.class).insert(cluster);

      context.getBean(JobRegistry.class).register(new ReferenceJobFactory(new Job() {
         @Override
         public String getName() {
            return "configNFVJob";
         }

         @Override
         public boolean isRestartable() {
            return false;
         }

         @Override
         public void execute(JobExecution execution) {
            applied.add(execution.getJobParameters());
            execution.setStatus(BatchStatus.COMPLETED);
         }

         @Override
         public JobParametersIncrementer getJobParametersIncrementer() {
            return null;
         }

         @Override
         public JobParametersValidator getJobParametersValidator() {
            return new DefaultJobParametersValidator();
         }
      }));
   }

   @AfterEach
   void stop() {
      context.close();
      VcContext.shutdown();
      System.clearProperty("oms.config");
      Configuration.reload();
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

   @Test
   void theCheckReportsTheCpuPackagesOfBothServersAndAppliesTheNfvFeaturesOnceOnly() throws Exception {
      assertEquals(Integer.valueOf(2 + 4 + 1), check(2 + 4 + 1));
      JobParameters parameters = applied.poll(30, TimeUnit.SECONDS);
      assertNotNull(parameters, "the NFV apply job did not run");
      assertEquals("vio1", parameters.getString("clusterName"));
      assertEquals("true", parameters.getString("nova_passthrough"));

      otherVim.inventory().set(Inventory.ref("HostSystem", "host-20"), "summary.hardware.numCpuPkgs", (short) 3);
      assertEquals(Integer.valueOf(2 + 4 + 3), check(2 + 4 + 3));
      assertNull(applied.poll(2, TimeUnit.SECONDS), "the licence did not change, yet the NFV features were applied");
   }
}
