package com.vmware.sps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.cl.unified.upgrade.ClDatabase;
import com.vmware.sps.fault.SpsInitializedException;
import com.vmware.sps.util.LicenseChecker;
import com.vmware.sps.util.SpringService;
import com.vmware.sps.util.SpsConfiguration;
import com.vmware.sps.util.SpsQsConnector;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.sps.version.versions;
import com.vmware.vim.binding.vim.ProxyService;
import com.vmware.vim.query.server.provider.impl.ProviderManagerServiceImpl;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.io.File;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

import local.stubs.sps.SpsStandIns;
import local.stubs.vim.HostServiceHandlers;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;
import local.stubs.vim.handlers.ProxyServiceHandlers;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The storage policy service: the start without its Spring file, and its parts as the shipped
 * sps/sps-spring.xml joins them, on the management-server stand-in (127.0.0.1, ephemeral port):
 * the SOAP server on this machine, the reverse-proxy registration and the licence check.
 */
class StoragePolicyServiceTest {
   private static VimServer vim;
   private static SpringService spring;

   @BeforeAll
   static void start() throws Exception {
      LicenseHandlers.install();
      HostServiceHandlers.install();
      vim = VimServer.start(Inventory.parse(String.join("\n",
            "[server]", "user.sps = secret", "about.instanceUuid = vc-uuid-1",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]",
            "[ProxyService ProxyService]",
            "[HostSystem host-10]", "name = esx10",
            "[VirtualMachine vm-20]", "name = vm20", "runtime.host = HostSystem:host-10",
            "[VirtualMachine vm-21]", "name = vm21", "runtime.powerState = poweredOff",
            "[Datastore datastore-31]", "name = gold-ds", "[Datastore datastore-32]", "name = plain-ds",
            "[VirtualMachine vm-31]", "name = vm31", "config.files.vmPathName = [gold-ds] vm31/vm31.vmx",
            "datastore = Datastore:datastore-31",
            "[VirtualMachine vm-32]", "name = vm32", "config.files.vmPathName = [plain-ds] vm32/vm32.vmx",
            "datastore = Datastore:datastore-32")));
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      System.setProperty("vpxd.sdkUrl", vim.sdkUri().toString());
      System.setProperty("sps.vpxdUser", "sps");
      System.setProperty("sps.vpxdPassword", "secret");
      System.setProperty("sps.http.port", "0");
      spring = new SpringService("sps/sps-spring.xml");
   }

   @AfterAll
   static void stop() throws Exception {
      ((TcServer) spring.getBean("httpServer")).stop();
      vim.close();
      for (String p : new String[] { "vpxd.sdkUrl", "sps.vpxdUser", "sps.vpxdPassword", "sps.http.port" }) {
         System.clearProperty(p);
      }
   }

   @Test
   void theProgramDoesNotStartWithoutItsSpringFile() {
      System.clearProperty("xml.config");
      System.clearProperty("pbm.config");
      System.clearProperty("sms.config");
      SpsInitializedException e = assertThrows(SpsInitializedException.class, () -> StorageMain.main(new String[0]));
      assertEquals("Missing value of xml.config system property.", e.getMessage());
   }

   @Test
   void theServiceAnswersOnThisMachineAndRegistersItsProxyEndpoint() throws Exception {
      TcServer http = (TcServer) spring.getBean("httpServer");
      http.start();
      Client client = Client.Factory.createClient(new URI("http://127.0.0.1:" + http.getPort() + "/sps/sdk"),
            versions.SPS_VERSION_NEWEST, HttpClientConfiguration.Factory.newInstance());
      try {
         com.vmware.vim.binding.sps.StorageProfileServer server = client.createStub(
               com.vmware.vim.binding.sps.StorageProfileServer.class, "StorageProfileServer");
         assertEquals(SpsConfiguration.getServerGuid(), server.queryServerGuid());
      } finally {
         client.shutdown();
      }

      SpsQsConnector connector = (SpsQsConnector) spring.getBean("spsQsConnector");
      new StorageVcRegistration(http.getPort(), connector.connect()).checkAndRegisterProxyEndPoint();
      new StorageVcRegistration(http.getPort(), connector.connect()).checkAndRegisterProxyEndPoint();
      ProxyService.EndpointSpec[] endpoints = endpoints();
      assertEquals(1, endpoints.length);
      assertEquals("/sps", endpoints[0].getServerNamespace());
      assertEquals(http.getPort(), ((ProxyService.LocalServiceSpec) endpoints[0]).getPort());

      new StorageVcRegistration(http.getPort() + 1, connector.connect()).checkAndRegisterProxyEndPoint();
      endpoints = endpoints();
      assertEquals(1, endpoints.length, "the endpoint on the old port is replaced");
      assertEquals(http.getPort() + 1, ((ProxyService.LocalServiceSpec) endpoints[0]).getPort());
   }

   /**
    * The program as the README starts it, in a JVM of its own, on the stand-ins of SpsStandIns:
    * it logs in to the management server, the component manager, single sign-on and, with the
    * solution user's SAML token, the query service, registers its provider there, serves its API
    * on sps.http.port at 127.0.0.1 and names that port in the management server's reverse proxy;
    * with -Dsms.config the storage monitoring service starts first and hands SPS its policy
    * manager; with -Dvslm.config the disk catalog makes its tables and serves its API too.
    */
   @Test
   void theProgramStartsOnTheStandInsAndServesOnItsPort(@TempDir Path dir) throws Exception {
      int port;
      try (ServerSocket s = new ServerSocket(0)) {
         port = s.getLocalPort();
      }
      SpsStandIns standIns = SpsStandIns.start(dir, Inventory.parse(String.join("\n",
            "[server]", "user.sps = secret", "about.instanceUuid = vc-uuid-2",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]", "[ProxyService ProxyService]",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1",
            "datastore = Datastore:datastore-11",
            "[Datastore datastore-11]", "name = ds11", "info.url = ds:///vmfs/volumes/ds11/",
            "[HostSystem host-10]", "name = esx10",
            "[VirtualMachine vm-30]", "name = vm30", "runtime.host = HostSystem:host-10")), port);
      // the disk catalog too, with -Dvslm.config, where the test database runs
      int vslmPort;
      try (ServerSocket s = new ServerSocket(0)) {
         vslmPort = s.getLocalPort();
      }
      int smsPort;
      try (ServerSocket s = new ServerSocket(0)) {
         smsPort = s.getLocalPort();
      }
      boolean catalog = true;
      try (Connection c = DriverManager.getConnection(ClDatabase.URL, ClDatabase.USER, ClDatabase.PASSWORD);
           Statement st = c.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS vslm_start_test CASCADE");
         st.execute("CREATE SCHEMA vslm_start_test");
      } catch (SQLException e) {
         catalog = false;
      }
      List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
            "-Dxml.config=sps/sps-spring.xml", "-Dsps.vpxdUser=sps", "-Dsps.vpxdPassword=secret",
            "-Dvecs.dir=" + dir.resolve("vecs"), "-Djava.security.properties=" + dir.resolve("vecs.security"),
            "-Dvmafd.config=" + dir.resolve("vmafd.properties"), "-Dsms.config=sms/sms-spring.xml",
            "-Dsms.port=" + smsPort));
      if (catalog) {
         command.addAll(Arrays.asList("-Dvslm.config=vslm/vslm-spring.xml", "-Dvslm.http.port=" + vslmPort,
               "-Dvslm.db.url=" + ClDatabase.URL + "?currentSchema=vslm_start_test",
               "-Dvslm.db.username=" + ClDatabase.USER, "-Dvslm.db.password=" + ClDatabase.PASSWORD));
      }
      command.addAll(Arrays.asList("-cp", dir + File.pathSeparator + System.getProperty("java.class.path"),
            StorageMain.class.getName()));
      File log = dir.resolve("sps.log").toFile();
      Process program = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
      Client client = Client.Factory.createClient(new URI("http://127.0.0.1:" + port + "/sps/sdk"),
            versions.SPS_VERSION_NEWEST, HttpClientConfiguration.Factory.newInstance());
      try {
         com.vmware.vim.binding.sps.StorageProfileServer server = client.createStub(
               com.vmware.vim.binding.sps.StorageProfileServer.class, "StorageProfileServer");
         String guid = null;
         for (int i = 0; i < 600 && guid == null && program.isAlive(); i++) {
            try {
               guid = server.queryServerGuid();
            } catch (Exception notYet) {
               Thread.sleep(100);
            }
         }
         assertTrue(guid != null, () -> "not serving; " + tail(log));
         assertEquals("sps@vsphere.local", standIns.queryService.getBean("providerManager",
               ProviderManagerServiceImpl.class).getProvider("urn:sps:StorageProfile").getProviderOwner());
         ProxyService.EndpointSpec[] proxied = (ProxyService.EndpointSpec[]) standIns.vim.inventory()
               .get(ProxyServiceHandlers.PROXY_SERVICE, "endpointList");
         assertEquals(port, ((ProxyService.LocalServiceSpec) proxied[0]).getPort());
         com.vmware.vim.vmomi.core.types.EvdatixContext.getContext().loadEvdatixPackages(
               new String[] { "com.vmware.vim.binding.sms" }, false);
         // storage profiles: made, stored in the query service and listed; a VM whose host holds no
         // storage-policy licence is refused
         com.vmware.vim.binding.sps.profile.ProfileManager profiles = client.createStub(
               com.vmware.vim.binding.sps.profile.ProfileManager.class, "StorageProfileManager");
         ManagedObjectReference gold = profiles.createStorageProfile(new com.vmware.vim.binding.impl.sps.profile
               .StorageProfile_Impl.LabelConfigSpecImpl("gold", "fast disks", true, null, new String[] { "gold" }));
         assertEquals("SpsStorageProfile", gold.getType());
         assertEquals(null, profiles.createStorageProfile(new com.vmware.vim.binding.impl.sps.profile
               .StorageProfile_Impl.LabelConfigSpecImpl("gold", "", true, null, null)), "a second 'gold'");
         assertEquals("gold", profiles.queryProfileConfigInfo(null)[0].getName());
         assertEquals(gold, profiles.queryProfile()[0], "read back from the query service");
         com.vmware.vim.binding.sps.profile.StorageProfile goldProfile = client.createStub(
               com.vmware.vim.binding.sps.profile.StorageProfile.class, gold);
         ManagedObjectReference vm30 = new ManagedObjectReference("VirtualMachine", "vm-30");
         assertThrows(com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses.class,
               () -> goldProfile.associateStorageEntities(new ManagedObjectReference[] { vm30 }));
         assertEquals(null, goldProfile.queryEntity(), "no machine (an empty list is sent as none)");
         assertEquals(null, profiles.findAssociatedStorageProfile(vm30));
         // a task is tracked only for profiles this service serves
         com.vmware.vim.binding.sps.VirtualDiskTaskTracker tracker = client.createStub(
               com.vmware.vim.binding.sps.VirtualDiskTaskTracker.class, "VirtualDiskTaskTracker");
         assertThrows(com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound.class, () -> tracker.trackTask(
               new ManagedObjectReference("Task", "task-1"), vm30,
               new ManagedObjectReference("SpsStorageProfile", "StorageProfile-none"), null, false));

         Client sms = Client.Factory.createClient(new URI("http://127.0.0.1:" + smsPort + "/sms/sdk"),
               com.vmware.vim.binding.sms.version.versions.SMS_VERSION_NEWEST,
               HttpClientConfiguration.Factory.newInstance());
         try {
            assertEquals("sms-local", sms.createStub(com.vmware.vim.binding.sms.ServiceInstance.class,
                  "ServiceInstance").queryAboutInfo().getInstanceUuid(), "SMS serves beside SPS");
         } finally {
            sms.shutdown();
         }

         if (catalog) {
            com.vmware.vim.vmomi.core.types.EvdatixContext.getContext().loadEvdatixPackages(
                  new String[] { "com.vmware.vim.binding.vslm" }, false);
            Client vslm = Client.Factory.createClient(new URI("http://127.0.0.1:" + vslmPort + "/vslm/sdk"),
                  com.vmware.vim.binding.vslm.version.versions.VSLM_VERSION_NEWEST,
                  HttpClientConfiguration.Factory.newInstance());
            try {
               com.vmware.vim.binding.vslm.ServiceInstance si = vslm.createStub(
                     com.vmware.vim.binding.vslm.ServiceInstance.class, "ServiceInstance");
               com.vmware.vim.binding.vslm.ServiceInstanceContent content = null;
               for (int i = 0; i < 300 && content == null && program.isAlive(); i++) {
                  try {
                     content = BlockingFuture.call(si::retrieveContent);
                  } catch (Exception notYet) {
                     Thread.sleep(100);
                  }
               }
               assertTrue(content != null, () -> "the catalog does not serve; " + tail(log));
               assertEquals("VStorageObjectManager", content.getVStorageObjectManager().getValue());
               // its log-in: no token is refused; the management server's solution user (the owner
               // the component manager names) logs in with its holder-of-key token and lists disks
               com.vmware.vim.binding.vslm.auth.SessionManager sessions = vslm.createStub(
                     com.vmware.vim.binding.vslm.auth.SessionManager.class, content.getSessionManager());
               assertThrows(Exception.class,
                     () -> BlockingFuture.<Void>call(f -> sessions.loginByToken(null, f)));
               java.security.KeyStore vpxd = SpsStandIns.keyPair("vpxd-extension");
               java.security.PrivateKey key = (java.security.PrivateKey) vpxd.getKey("k", "changeit".toCharArray());
               java.security.cert.X509Certificate cert = (java.security.cert.X509Certificate) vpxd.getCertificate("k");
               com.vmware.vim.sso.client.SamlToken token = com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory
                     .getSecurityTokenService(new com.vmware.vim.sso.client.SecurityTokenServiceConfig(
                           new com.vmware.vim.sso.client.SecurityTokenServiceConfig.ConnectionConfig(
                                 standIns.sso.stsUri().toURL(), new java.security.cert.X509Certificate[] {
                                 (java.security.cert.X509Certificate) standIns.sso.trustStore().getCertificate("sso") }, null),
                           new java.security.cert.X509Certificate[] { standIns.sso.signingCertificate() }, null,
                           new com.vmware.vim.sso.client.SecurityTokenServiceConfig.HolderOfKeyConfig(key, cert, null)))
                     .acquireTokenByCertificate(new com.vmware.vim.sso.client.TokenSpec.Builder(600).createTokenSpec());
               com.vmware.vim.vmomi.core.impl.RequestContextImpl signed = new com.vmware.vim.vmomi.core.impl.RequestContextImpl();
               signed.setSignInfo(new com.vmware.vim.vmomi.core.security.impl.SignInfoImpl(key, token));
               ((com.vmware.vim.vmomi.core.Stub) sessions)._setRequestContext(signed);
               BlockingFuture.<Void>call(f -> sessions.loginByToken(null, f));
               com.vmware.vim.binding.vslm.vso.VStorageObjectManager disks = vslm.createStub(
                     com.vmware.vim.binding.vslm.vso.VStorageObjectManager.class, content.getVStorageObjectManager());
               // (checked against the management server as that user, on the datastore the catalog found)
               com.vmware.vim.binding.vslm.vso.VStorageObjectQueryResult none = BlockingFuture.call(
                     f -> disks.listVStorageObjectsForSpec(null, 10, f));
               assertTrue(none.getId() == null || none.getId().length == 0, "no disk catalogued yet");
            } finally {
               vslm.shutdown();
            }
            try (Connection c = DriverManager.getConnection(ClDatabase.URL, ClDatabase.USER, ClDatabase.PASSWORD);
                 ResultSet tables = c.getMetaData().getTables(null, "vslm_start_test", "vpx_storage_object_info", null)) {
               assertTrue(tables.next(), "the catalog's tables are made at start");
            }
         }
      } finally {
         client.shutdown();
         program.destroy();
         program.waitFor();
         standIns.close();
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

   private static ProxyService.EndpointSpec[] endpoints() throws Exception {
      return (ProxyService.EndpointSpec[]) vim.inventory().get(ProxyServiceHandlers.PROXY_SERVICE, "endpointList");
   }

   @Test
   void aVirtualMachineWhoseHostHasNoPolicyLicenceIsUnlicensed() throws Exception {
      ManagedObjectReference vm = new ManagedObjectReference("VirtualMachine", "vm-20");
      InventoryService inventory = (InventoryService) spring.getBean("inventoryService");
      assertFalse(inventory.vmHasSpbmLicense(vm), "the licence stand-in assigns no licence");
      assertFalse(inventory.vmHasSpbmLicense(new ManagedObjectReference("VirtualMachine", "vm-21")),
            "a machine on no host");
      assertFalse(((LicenseChecker) spring.getBean("licenseChecker")).checkVmLicense(vm));
   }
   /**
    * A tag-based policy checked by the compliance task: the machine whose home datastore carries
    * the policy's tag complies, the other does not and names the violated capability. The profile
    * is the one the upgrade makes for a user label; the policy service's profile manager (from
    * -Dpbm.config) and the tags on the datastores are handed in here.
    */
   @Test
   void aTagPolicyIsCheckedAgainstTheTagsOfTheHomeDatastore() throws Exception {
      com.vmware.vim.binding.pbm.profile.ProfileId id =
            new com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl("p-gold");
      com.vmware.vim.binding.pbm.profile.Profile gold = new com.vmware.vim.binding.impl.pbm.profile.CapabilityBasedProfileImpl(
            id, "gold", "", null, null, null, null,
            com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile.ProfileCategoryEnum.REQUIREMENT.toString(), null,
            new com.vmware.vim.binding.impl.pbm.profile.SubProfileCapabilityConstraintsImpl(
                  new com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints.SubProfile[] {
                        com.vmware.sps.upgrade.UpgradeISData.createCustomLabelBasedSubProfile("gold", "Tier") }),
            0L, false);
      com.vmware.vim.binding.pbm.profile.ProfileManager profiles = (com.vmware.vim.binding.pbm.profile.ProfileManager)
            java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                  new Class<?>[] { com.vmware.vim.binding.pbm.profile.ProfileManager.class }, (proxy, m, args) -> {
                     @SuppressWarnings("unchecked")
                     com.vmware.vim.vmomi.core.Future<Object> f = (com.vmware.vim.vmomi.core.Future<Object>) args[args.length - 1];
                     f.set(m.getName().equals("retrieveContent")
                           ? new com.vmware.vim.binding.pbm.profile.Profile[] { gold }
                           : new com.vmware.vim.binding.pbm.profile.ProfileId[] { id });
                     return null;
                  });
      com.vmware.sps.pbm.PBMService pbm = new com.vmware.sps.pbm.PBMService() {
         public com.vmware.vim.binding.pbm.profile.ProfileManager getProfileManager() {
            return profiles;
         }

         public com.vmware.vim.binding.pbm.capability.CapabilityMetadataManager getCapabilityMetadataManager() {
            throw new UnsupportedOperationException();
         }

         public void registerProvider(com.vmware.vim.binding.pbm.provider.ProviderInfo info,
               com.vmware.vim.binding.pbm.provider.Provider provider) {
            throw new UnsupportedOperationException();
         }
      };
      InventoryService inventory = (InventoryService) spring.getBean("inventoryService");
      com.vmware.sps.pbm.compliance.ComplianceProcessor processor = new com.vmware.sps.pbm.compliance.ComplianceProcessor();
      processor.setPbmService(pbm);
      processor.setInventoryService(inventory);
      processor.setTagService(uri -> uri.toString().startsWith("urn:vmomi:Datastore:datastore-31:")
            ? new com.vmware.sps.pbm.TagInformation[] { new com.vmware.sps.pbm.TagInformation("Tier", "gold") }
            : new com.vmware.sps.pbm.TagInformation[] { new com.vmware.sps.pbm.TagInformation("Tier", "bronze") });
      com.vmware.vim.binding.pbm.ServerObjectRef vm31 = new com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl("virtualMachine", "vm-31", null);
      com.vmware.vim.binding.pbm.ServerObjectRef vm32 = new com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl("virtualMachine", "vm-32", null);
      java.util.Map<com.vmware.vim.binding.pbm.ServerObjectRef, String> entities = new java.util.HashMap<>();
      entities.put(vm31, "p-gold");
      entities.put(vm32, "p-gold");
      com.vmware.sps.pbm.compliance.ComplianceCheckContext check = new com.vmware.sps.pbm.compliance.ComplianceCheckContext(
            (com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile) gold, entities);

      new com.vmware.sps.pbm.compliance.TagComplianceTask(check, inventory, processor, Arrays.asList(vm31, vm32), false, pbm).run();

      assertTrue(check.getFaultMap().isEmpty(), () -> check.getFaultMap().toString());
      assertEquals("compliant", check.getNonObjectComplianceResult("vm-31").getComplianceStatus());
      com.vmware.vim.binding.pbm.compliance.ComplianceResult off = check.getNonObjectComplianceResult("vm-32");
      assertEquals("nonCompliant", off.getComplianceStatus());
      assertEquals("Tier", off.getViolatedPolicies()[0].getExpectedValue().getId().getId());
      assertEquals(vm32, off.getEntity());
   }
}
