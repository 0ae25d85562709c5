package com.vmware.openstack.datacollector.manager.collection.quartz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.security.MessageDigest;
import java.security.cert.Certificate;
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
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.intf.IClusterEntityManager;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;

/**
 * The NFV check as the server's context schedules it: the Quartz job runs the check, which reads
 * the NFV features from the licence (the evaluation: on) and starts the job that applies them to
 * the active cluster. The cluster is in the cluster store (PostgreSQL); the apply job is the
 * test's own.
 */
class NFVSchedulerJobTest {

   @TempDir
   Path dir;

   private VimServer vim;
   private GenericXmlApplicationContext context;
   private final BlockingQueue<JobParameters> applied = new ArrayBlockingQueue<JobParameters>(4);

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
      vim.close();
   }

   @Test
   void theCheckAppliesTheEvaluationsNfvFeaturesToTheActiveCluster() throws Exception {
      Scheduler scheduler = context.getBean("schedulerFactory", Scheduler.class);
      scheduler.triggerJob(JobKey.jobKey("nfvCheckJob"));
      JobParameters parameters = applied.poll(30, TimeUnit.SECONDS);
      assertNotNull(parameters, "the NFV apply job did not run");
      assertEquals("vio1", parameters.getString("clusterName"));
      assertEquals("true", parameters.getString("nova_tenant_vdc"));
      assertEquals("true", parameters.getString("nova_passthrough"));
      assertEquals("true", parameters.getString("nsxv3_ens_support"));
   }
}
