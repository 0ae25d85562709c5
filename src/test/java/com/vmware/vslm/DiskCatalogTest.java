package com.vmware.vslm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.vmware.cl.unified.upgrade.ClDatabase;
import com.vmware.sps.StorageMain;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.vslm.CreateSpec;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.vslm.ServiceInstanceContent;
import com.vmware.vim.binding.vslm.Task;
import com.vmware.vim.binding.vslm.TaskInfo;
import com.vmware.vim.binding.vslm.vso.VStorageObjectManager;
import com.vmware.vim.binding.vslm.vso.VStorageObjectResult;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import local.stubs.sps.SpsStandIns;
import local.stubs.vim.Inventory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The disk catalog as the README runs it: the storage program with -Dvslm.config, in a JVM of its
 * own, on the stand-ins of SpsStandIns (one datastore in the management server's inventory); the
 * caller logs in with the management server's solution user's holder-of-key token. Two disks are
 * created (their files on the datastore), listed from the catalog, one is deleted, and an unknown id
 * is refused.
 */
class DiskCatalogTest {

   @Test
   void twoDisksAreCreatedListedAndOneDeleted(@TempDir Path dir) throws Exception {
      try (Connection c = DriverManager.getConnection(ClDatabase.URL, ClDatabase.USER, ClDatabase.PASSWORD);
           Statement st = c.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS vslm_disk_test CASCADE");
         st.execute("CREATE SCHEMA vslm_disk_test");
      } catch (SQLException e) {
         assumeTrue(false, "no test database: " + e.getMessage());
      }
      int spsPort = freePort();
      int vslmPort = freePort();
      SpsStandIns standIns = SpsStandIns.start(dir, Inventory.parse(String.join("\n",
            "[server]", "user.sps = secret", "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]", "[ProxyService ProxyService]",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1", "datastore = Datastore:datastore-11",
            "[Datastore datastore-11]", "name = ds11", "info.url = ds:///vmfs/volumes/ds11/")), spsPort);
      List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
            "-Dxml.config=sps/sps-spring.xml", "-Dsps.vpxdUser=sps", "-Dsps.vpxdPassword=secret",
            "-Dvecs.dir=" + dir.resolve("vecs"), "-Djava.security.properties=" + dir.resolve("vecs.security"),
            "-Dvmafd.config=" + dir.resolve("vmafd.properties"), "-Dvslm.config=vslm/vslm-spring.xml",
            "-Dvslm.http.port=" + vslmPort, "-Dvslm.db.url=" + ClDatabase.URL + "?currentSchema=vslm_disk_test",
            "-Dvslm.db.username=" + ClDatabase.USER, "-Dvslm.db.password=" + ClDatabase.PASSWORD,
            "-cp", dir + File.pathSeparator + System.getProperty("java.class.path"), StorageMain.class.getName()));
      File log = dir.resolve("storage.log").toFile();
      Process program = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
      EvdatixContext.getContext().loadEvdatixPackages(
            new String[] { "com.vmware.vim.binding.vslm", "com.vmware.vim.binding.vim" }, false);
      Client client = Client.Factory.createClient(new URI("http://127.0.0.1:" + vslmPort + "/vslm/sdk"),
            com.vmware.vim.binding.vslm.version.versions.VSLM_VERSION_NEWEST, HttpClientConfiguration.Factory.newInstance());
      try {
         com.vmware.vim.binding.vslm.ServiceInstance si = client.createStub(
               com.vmware.vim.binding.vslm.ServiceInstance.class, "ServiceInstance");
         ServiceInstanceContent content = null;
         for (int i = 0; i < 600 && content == null && program.isAlive(); i++) {
            try {
               content = BlockingFuture.call(si::retrieveContent);
            } catch (Exception notYet) {
               Thread.sleep(100);
            }
         }
         assertTrue(content != null, () -> "the catalog does not serve; " + tail(log));
         login(client, content, standIns);
         VStorageObjectManager disks = client.createStub(VStorageObjectManager.class, content.getVStorageObjectManager());

         VStorageObject a = create(client, disks, "disk-a", 1024);
         VStorageObject b = create(client, disks, "disk-b", 2048);
         String fileA = ((com.vmware.vim.binding.vim.vslm.BaseConfigInfo.FileBackingInfo) a.getConfig().getBacking()).getFilePath();
         assertEquals("[ds11] fcd/" + a.getConfig().getId().getId().replace("-", "") + ".vmdk", fileA);
         assertEquals(Arrays.asList("disk-a 1024 [ds11] fcd/", "disk-b 2048 [ds11] fcd/"), list(disks));

         await(client, BlockingFuture.call(f -> disks.deleteVStorageObject(a.getConfig().getId(), f)));
         assertEquals(Arrays.asList("disk-b 2048 [ds11] fcd/"), list(disks));
         assertThrows(NotFound.class, () -> BlockingFuture.<ManagedObjectReference>call(f -> disks.deleteVStorageObject(a.getConfig().getId(), f)),
               "an id the catalog does not hold");
         assertEquals(b.getConfig().getId().getId(), BlockingFuture.<VStorageObject>call(
               f -> disks.retrieveVStorageObject(b.getConfig().getId(), f)).getConfig().getId().getId());
         // the catalog synced the datastore with the management server's catalog of it
         assertTrue(BlockingFuture.<com.vmware.vim.binding.vslm.vso.DatastoreSyncStatus>call(f -> disks
               .queryGlobalCatalogSyncStatusForDatastore("ds:///vmfs/volumes/ds11/", f)).getSyncVClock() >= 0, "synced");
      } finally {
         client.shutdown();
         program.destroy();
         program.waitFor();
         standIns.close();
      }
   }

   /** Logs in to the catalog with the management server's solution user's holder-of-key token. */
   private static void login(Client client, ServiceInstanceContent content, SpsStandIns standIns) throws Exception {
      KeyStore vpxd = SpsStandIns.keyPair("vpxd-extension");
      PrivateKey key = (PrivateKey) vpxd.getKey("k", "changeit".toCharArray());
      X509Certificate sso = (X509Certificate) standIns.sso.trustStore().getCertificate("sso");
      SamlToken token = DefaultSecurityTokenServiceFactory.getSecurityTokenService(new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(standIns.sso.stsUri().toURL(), new X509Certificate[] { sso }, null),
            new X509Certificate[] { standIns.sso.signingCertificate() }, null,
            new SecurityTokenServiceConfig.HolderOfKeyConfig(key, (X509Certificate) vpxd.getCertificate("k"), null)))
            .acquireTokenByCertificate(new TokenSpec.Builder(600).createTokenSpec());
      com.vmware.vim.binding.vslm.auth.SessionManager sessions = client.createStub(
            com.vmware.vim.binding.vslm.auth.SessionManager.class, content.getSessionManager());
      RequestContextImpl signed = new RequestContextImpl();
      signed.setSignInfo(new SignInfoImpl(key, token));
      ((Stub) sessions)._setRequestContext(signed);
      BlockingFuture.<Void>call(f -> sessions.loginByToken(null, f));
   }

   private static VStorageObject create(Client client, VStorageObjectManager disks, String name, long mb) throws Exception {
      CreateSpec spec = new CreateSpec(name, null, new CreateSpec.DiskFileBackingSpec(
            new ManagedObjectReference("Datastore", "datastore-11"), null, null, "thin"), mb, null, null, null);
      return (VStorageObject) await(client, BlockingFuture.call(f -> disks.createDisk(spec, f))).getResult();
   }

   /** The catalog's disks: name, size and the start of their file's path, by name. */
   private static List<String> list(VStorageObjectManager disks) throws Exception {
      ID[] ids = BlockingFuture.<com.vmware.vim.binding.vslm.vso.VStorageObjectQueryResult>call(
            f -> disks.listVStorageObjectsForSpec(null, 100, f)).getId();
      List<String> found = new ArrayList<String>();
      for (VStorageObjectResult disk : BlockingFuture.<VStorageObjectResult[]>call(f -> disks.retrieveVStorageObjects(ids, f))) {
         found.add(disk.getName() + " " + disk.getCapacityInMB() + " " + disk.getDiskPath().substring(0, 11));
      }
      found.sort(null);
      return found;
   }

   private static TaskInfo await(Client client, ManagedObjectReference ref) throws Exception {
      Task task = client.createStub(Task.class, ref);
      for (int i = 0; i < 300; i++) {
         TaskInfo info = BlockingFuture.call(task::queryInfo);
         if (info.getState() == TaskInfo.State.success) {
            return info;
         }
         assertTrue(info.getState() != TaskInfo.State.error, () -> "task failed: " + info.getError());
         Thread.sleep(100);
      }
      throw new AssertionError("task did not end: " + ref);
   }

   private static int freePort() throws Exception {
      try (ServerSocket s = new ServerSocket(0)) {
         return s.getLocalPort();
      }
   }

   private static String tail(File log) {
      try {
         String text = new String(Files.readAllBytes(log.toPath()));
         return text.substring(Math.max(0, text.length() - 4000));
      } catch (java.io.IOException e) {
         return e.toString();
      }
   }
}
