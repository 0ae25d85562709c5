package com.vmware.openstack.licensing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Calendar;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.security.CmsKeyStore;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.apitypes.LicenseStatusRead;
import com.vmware.openstack.licensing.util.LicenseObjectManager;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;

/**
 * The licence check: the evaluation that starts with the first start and is kept in the key
 * store, read back from the management-server stand-in (which assigns no licence), and the NFV
 * features that follow from it.
 */
class LicenseAssignmentHelperTest {

   private static final long DAY = 24L * 60 * 60 * 1000;

   @TempDir
   Path dir;

   private VimServer server;

   @BeforeEach
   void start() throws Exception {
      LicenseHandlers.install();
      server = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.oms = secret",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]")));
      server.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      Certificate cert = server.trustStore().getCertificate(server.trustStore().aliases().nextElement());
      StringBuilder thumbprint = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(cert.getEncoded())) {
         thumbprint.append(String.format("%02X", b));
      }
      System.setProperty("oms.config", dir.resolve("oms.properties").toString());
      Configuration.reload();
      Configuration.setString("vim.host", "127.0.0.1");
      Configuration.setString("vim.port", Integer.toString(server.port()));
      Configuration.setString("vim.thumbprint", thumbprint.toString());
      Configuration.setString("vim.user", "oms");
      Configuration.setString("vim.password", "secret");
      Configuration.setString("cms.keystore", dir.resolve("cms.keystore").toString());
      VcContext.shutdown();
   }

   @AfterEach
   void stop() {
      VcContext.shutdown();
      System.clearProperty("oms.config");
      Configuration.reload();
      server.close();
   }

   /**
    * Starts the licence beans as the server's Spring context joins them, as a fresh server process
    * would (the helper keeps "initialized" in a static field).
    */
   private LicenseAssignmentHelper startLicensing() throws Exception {
      java.lang.reflect.Field initialized = LicenseAssignmentHelper.class.getDeclaredField("initialized");
      initialized.setAccessible(true);
      initialized.setBoolean(null, false);
      AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(
            EntityLicenseMapping.class, LicenseAssignmentHelper.class, LicenseObjectManager.class);
      LicenseAssignmentHelper helper = context.getBean(LicenseAssignmentHelper.class);
      helper.initialize();
      return helper;
   }

   @Test
   void evaluationRunsSixtyDaysFromTheFirstStart() throws Exception {
      long before = System.currentTimeMillis();
      LicenseAssignmentHelper helper = startLicensing();
      LicenseStatusRead status = helper.getLicenseStatus(LicenseObjectManager.VIO_ASSET_ID, true);
      assertTrue(status.isEval());
      long expiry = status.getExpiry();
      assertTrue(expiry >= before + 60 * DAY - 1000 && expiry <= System.currentTimeMillis() + 60 * DAY, "" + expiry);
      assertEquals(Long.toString(expiry), CmsKeyStore.getLicenseTime());
      assertFalse(helper.isLicenseAssigned(LicenseObjectManager.VIO_ASSET_ID));
      Map<String, String> nfv = helper.getNFVSetting();
      assertEquals("true", nfv.get("nova_tenant_vdc"));
      assertEquals("true", nfv.get("nsxv3_ens_support"));

      // the stored date stays: setting another one is ignored
      CmsKeyStore.setLicenseTime(Long.toString(expiry + 30 * DAY));
      assertEquals(Long.toString(expiry), CmsKeyStore.getLicenseTime());
   }

   @Test
   void expiredEvaluationTurnsTheNfvFeaturesOff() throws Exception {
      Calendar past = Calendar.getInstance();
      past.add(Calendar.DAY_OF_YEAR, -1);
      CmsKeyStore.setLicenseTime(Long.toString(past.getTimeInMillis()));
      LicenseAssignmentHelper helper = startLicensing();
      LicenseStatusRead status = helper.getLicenseStatus(LicenseObjectManager.VIO_ASSET_ID, true);
      assertTrue(status.isEval());
      assertEquals(past.getTimeInMillis(), status.getExpiry());
      Map<String, String> nfv = helper.getNFVSetting();
      assertEquals("false", nfv.get("nova_tenant_vdc"));
      assertEquals("false", nfv.get("nova_passthrough"));
      assertEquals("false", nfv.get("nsxv3_ens_support"));
   }
}
