package com.vmware.vim.sms.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.cis.common.sso.CertificateGenerator;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointTypeImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.sms.provider.VasaProviderSpecImpl;
import com.vmware.vim.binding.sms.AboutInfo;
import com.vmware.vim.binding.sms.StorageManager;
import com.vmware.vim.binding.sms.Task;
import com.vmware.vim.binding.sms.TaskInfo;
import com.vmware.vim.binding.sms.provider.VasaProvider;
import com.vmware.vim.binding.sms.ServiceInstance;
import com.vmware.vim.binding.sms.version.versions;
import com.vmware.vim.binding.sms.fault.IncorrectUsernamePassword;
import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.client.VasaClientFactory;
import com.vmware.vim.sms.provider.vasa.VersionHandler;
import com.vmware.vim.sms.provider.vasa.VersionInfo;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.domain.storage.StorageLun;
import com.vmware.vim.storage.common.util.ComponentManagerService;
import com.vmware.vim.storage.common.util.ServiceSolutionUser;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;
import com.vmware.vim.sms.StorageManagerImpl;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.server.http.impl.TcServer;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;

import java.net.URI;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;

import local.stubs.cm.CmServer;
import local.stubs.kv.LocalKvServer;
import local.stubs.sso.SsoServer;
import local.stubs.vasa.VasaProvider15;
import local.stubs.vecs.VecsProvider;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The storage monitoring service started as the storage program starts it: its Spring context
 * from the shipped sms.config (-Dsms.config), then run(), after the program's common part has set
 * up the component manager (which names the node-local key/value store) and the solution user.
 * Then the service's client of a storage provider (the VASA 1.5 stand-in). One class, as the
 * service is one per process.
 */
class SmsLocalServiceTest {
   private static SsoServer sso;
   private static CmServer cm;
   private static LocalKvServer kv;
   private static SmsLocalService service;
   private static VasaProvider15 provider;
   private static VasaProvider15 registered;
   private static VimServer vc;

   /** The service's solution user: a holder-of-key token of the single sign-on stand-in. */
   private static final class StandInSolutionUser extends ServiceSolutionUser {
      private final CertificateGenerator.CertificateAndPrivateKey holder;

      StandInSolutionUser(CertificateGenerator.CertificateAndPrivateKey holder) {
         this.holder = holder;
      }

      @Override
      public PrivateKey getPrivateKey() {
         return holder.getPrivateKey();
      }

      @Override
      public X509Certificate getCertificate() {
         return holder.getCertificate();
      }

      @Override
      protected void login() {
         try {
            X509Certificate tls = (X509Certificate) sso.trustStore().getCertificate("sso");
            solutionUserToken = DefaultSecurityTokenServiceFactory.getSecurityTokenService(
                  new SecurityTokenServiceConfig(
                        new SecurityTokenServiceConfig.ConnectionConfig(sso.stsUri().toURL(),
                              new X509Certificate[] { tls }, null),
                        new X509Certificate[] { sso.signingCertificate() }, null,
                        new SecurityTokenServiceConfig.HolderOfKeyConfig(holder.getPrivateKey(),
                              holder.getCertificate(), null)))
                  .acquireToken("sms-user", "Sms#12345", new TokenSpec.Builder(600).createTokenSpec());
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
      }
   }

   @BeforeAll
   static void start() throws Exception {
      sso = SsoServer.start(0);
      sso.addUser("sms-user", "Sms#12345");
      kv = LocalKvServer.start();
      ServiceInfo kvService = CmServer.service("kv-local", "com.vmware.cis:cs.keyvalue", "vmomi",
            kv.uri().toString(), Collections.singletonMap("com.vmware.cis.kv.ep.localurl",
                  kv.uri().toString()));
      ((ServiceEndPointTypeImpl) kvService.getServiceEndPoints()[0].getEndPointType())
            .setTypeId(ComponentManagerService.KV_SERVICE_ENDPOINT_TYPE);
      cm = CmServer.start().add(kvService);

      // the storage program's common part
      ComponentManagerService.initComponentManagerService(cm.sdkUri(), new HttpConfigurationImpl());
      ServiceSolutionUser.setInstance(
            new StandInSolutionUser(CertificateGenerator.generateCertificate("CN=sms", 1)));

      // the node's certificate store (VECS), authentication framework and certificate authority
      java.security.Security.addProvider(new VecsProvider());
      java.nio.file.Path node = java.nio.file.Files.createTempDirectory("sms-node");
      java.nio.file.Path vmafd = node.resolve("vmafd.properties");
      java.nio.file.Files.write(vmafd, java.util.Arrays.asList("machineAccount = sms-machine",
            "machinePassword = Machine#1", "domainName = vsphere.local",
            "domainController = 127.0.0.1"));
      System.setProperty("vmafd.config", vmafd.toString());
      System.setProperty("vmca.dir", node.resolve("vmca").toString());
      System.setProperty("vecs.dir", node.resolve("vecs").toString());
      // the service's own key pair in its SMS store, as the node's set-up makes it
      CertificateGenerator.CertificateAndPrivateKey self =
            CertificateGenerator.generateCertificate("CN=sms-self-signed", 1);
      new KeyStoreHelper().addKeyEntryToSmsStore("sms_self_signed", self.getPrivateKey(),
            "changeit".toCharArray(), new X509Certificate[] { self.getCertificate() });

      // the management server, with the service's admin connection (its solution user's token); a
      // registration reads its hosts' adapters (config.storageDevice.hostBusAdapter)
      vc = VimServer.start(local.stubs.vim.Inventory.parse(String.join("\n", "[server]",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1", "hostFolder = Folder:group-h3",
            "[Folder group-h3]", "name = host", "parent = Datacenter:datacenter-2",
            "[ComputeResource domain-s5]", "name = esx1", "parent = Folder:group-h3", "host = HostSystem:host-10",
            "[HostSystem host-10]", "name = esx1", "parent = ComputeResource:domain-s5",
            "config.storageDevice.hostBusAdapter = device=vmhba0; key=key-vim.host.BlockHba-vmhba0; model=ahci; status=online; bus=0")));
      VpxdSSOConnectionFactory.initAdminSSOConnection(vc.sdkUri());

      System.setProperty("sms.config", "sms/sms-spring.xml");
      // on a thread of its own, as the program's main thread: the feature switches the service sets
      // hold for that thread and those it starts, not for the tests' thread
      java.util.concurrent.FutureTask<SmsLocalService> starting = new java.util.concurrent.FutureTask<>(() -> {
         SmsLocalService started = SmsLocalService.initInstance(null);
         started.run();
         started.startBackgroundThreads();
         return started;
      });
      new Thread(starting, "sms-main").start();
      service = starting.get();
      for (int i = 0; i < 300 && !StorageManagerImpl.isInitialized(); i++) {
         Thread.sleep(100);
      }
   }

   private static Client smsClient() throws Exception {
      int port = service.getBean("httpServer", TcServer.class).getPort();
      return Client.Factory.createClient(new URI("http://127.0.0.1:" + port + "/sms/sdk"),
            versions.SMS_VERSION_NEWEST, HttpClientConfiguration.Factory.newInstance());
   }

   /** Runs an sms task to its end: its info, once no longer queued or running. */
   private static TaskInfo await(Client client, ManagedObjectReference taskRef) throws Exception {
      Task task = client.createStub(Task.class, taskRef);
      for (int i = 0; i < 300; i++) {
         TaskInfo info = task.queryInfo();
         if (!"queued".equals(info.getState()) && !"running".equals(info.getState())) {
            return info;
         }
         Thread.sleep(100);
      }
      throw new AssertionError("task " + taskRef + " did not end");
   }

   private static VasaProviderSpecImpl spec(String name, String url, String user, String password) {
      VasaProviderSpecImpl spec = new VasaProviderSpecImpl();
      spec.setName(name);
      spec.setUrl(url);
      spec.setUsername(user);
      spec.setPassword(password);
      return spec;
   }

   @AfterAll
   static void stop() {
      if (provider != null) {
         provider.close();
      }
      if (registered != null) {
         registered.close();
      }
      java.security.Security.removeProvider(new VecsProvider().getName());
      for (String node : new String[] { "vmafd.config", "vmca.dir", "vecs.dir" }) {
         System.clearProperty(node);
      }
      if (service != null) {
         service.stop();
      }
      vc.close();
      cm.close();
      kv.close();
      sso.close();
   }

   @Test
   void theServiceAnswersItsAboutInfoOnThisMachine() throws Exception {
      int port = service.getBean("httpServer", TcServer.class).getPort();
      Client client = Client.Factory.createClient(new URI("http://127.0.0.1:" + port + "/sms/sdk"),
            versions.SMS_VERSION_NEWEST, HttpClientConfiguration.Factory.newInstance());
      try {
         ServiceInstance si = client.createStub(ServiceInstance.class,
               service.getServiceInstance()._getRef());
         AboutInfo about = si.queryAboutInfo();
         assertNotNull(about);
         assertEquals("sms-local", about.getInstanceUuid());
         assertEquals("3.0", about.getVasaApiVersion());
      } finally {
         client.shutdown();
      }
   }

   @Test
   void aProviderFoundByItsVersionXmlGivesItsArraysAndLunsAsStorageObjects() throws Exception {
      provider = VasaProvider15.start(new VasaProvider15.Inventory()
            .array("array-1", "gold array", "ACME", "A100")
            .lun("array-1", "lun-1", "datastore lun", 2048, "naa.6000000000000000000000000000a001")
            .lun("array-1", "lun-2", "scratch lun", 512, "naa.6000000000000000000000000000a002"));
      // the version the provider's version.xml names, and the client of that version
      VersionInfo version = VersionHandler.retrieveProviderVersionInfo(provider.versionXmlUrl());
      assertEquals(VasaClient.Version.version2, version.getMaxCommonVASAVersionSupported());
      assertEquals(provider.address(), version.getProviderServiceLocation());
      VasaClient client = VasaClientFactory.createClient(version);
      try {
         StorageArray[] arrays = client.queryArrays(null);
         assertEquals(1, arrays.length);
         assertEquals("array-1", arrays[0].getUniqueIdentifier());
         assertEquals("gold array", arrays[0].getArrayName());
         assertEquals("ACME", arrays[0].getVendorId());

         String[] lunIds = client.queryUniqueIdentifiersForLuns("array-1");
         assertArrayEquals(new String[] { "lun-1", "lun-2" }, lunIds);
         StorageLun[] luns = client.queryStorageLuns(lunIds);
         assertEquals(2, luns.length);
         assertEquals("datastore lun", luns[0].getDisplayName());
         assertEquals(2048, luns[0].getCapacityInMB());
         assertEquals("naa.6000000000000000000000000000a002", luns[1].getEsxLunIdentifier());

         // an id the provider does not know is its InvalidArgument
         assertThrows(com.vmware.vim.vasa.InvalidArgument.class,
               () -> client.queryArrays(new String[] { "no-such-array" }));
      } finally {
         client.dispose();
      }
   }

   @Test
   void aProviderThatCannotBeReachedIsARegistrationFaultNotAnOldProvider() throws Exception {
      int closedPort;
      try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
         closedPort = socket.getLocalPort();
      }
      assertThrows(ProviderRegistrationFault.class, () -> VersionHandler.retrieveProviderVersionInfo(
            "http://127.0.0.1:" + closedPort + "/version.xml"));
   }

   @Test
   void aProviderRegisteredByItsUrlIsSyncedAndItsArraysAndLunsAreServed() throws Exception {
      registered = VasaProvider15.start(new VasaProvider15.Inventory()
            .account("vasa-admin", "Vasa#1")
            .array("array-7", "silver array", "ACME", "A200")
            .lun("array-7", "lun-71", "vm lun", 4096, "naa.6000000000000000000000000000b071"));
      Client client = smsClient();
      try {
         ServiceInstance si = client.createStub(ServiceInstance.class,
               service.getServiceInstance()._getRef());
         StorageManager manager = client.createStub(StorageManager.class, si.queryStorageManager());

         // a wrong password is refused, and nothing is registered
         TaskInfo refused = await(client, BlockingFuture.call(f -> manager.registerProvider(
               spec("acme", registered.versionXmlUrl(), "vasa-admin", "wrong"), f)));
         assertEquals("error", refused.getState());
         assertTrue(refused.getError() instanceof IncorrectUsernamePassword, () -> String.valueOf(refused.getError()));
         assertNull(BlockingFuture.<ManagedObjectReference[]>call(manager::queryProvider));

         TaskInfo done = await(client, BlockingFuture.call(f -> manager.registerProvider(
               spec("acme", registered.versionXmlUrl(), "vasa-admin", "Vasa#1"), f)));
         assertEquals("success", done.getState(), () -> String.valueOf(done.getError()));
         VasaProvider vp = client.createStub(VasaProvider.class, (ManagedObjectReference) done.getResult());
         String providerId = BlockingFuture.<com.vmware.vim.binding.sms.provider.ProviderInfo>call(
               vp::queryProviderInfo).getUid();

         // sync again, then the arrays and LUNs the provider holds are the service's
         TaskInfo synced = await(client, BlockingFuture.call(f -> vp.sync(null, f)));
         assertEquals("success", synced.getState(), () -> String.valueOf(synced.getError()));
         com.vmware.vim.binding.sms.storage.StorageArray[] arrays =
               BlockingFuture.call(f -> manager.queryArray(new String[] { providerId }, f));
         assertEquals(1, arrays.length);
         assertEquals("STANDIN:array-7", arrays[0].getUuid());
         assertEquals("silver array", arrays[0].getName());
         com.vmware.vim.binding.sms.storage.StorageLun[] luns =
               BlockingFuture.call(f -> manager.queryLunAssociatedWithArray(arrays[0].getUuid(), f));
         assertEquals(1, luns.length);
         assertEquals("STANDIN:lun-71", luns[0].getUuid());
         assertEquals("naa.6000000000000000000000000000b071", luns[0].getVSphereLunIdentifier());
         assertEquals(4096, luns[0].getCapacityInMB());
      } finally {
         client.shutdown();
      }
   }
}
