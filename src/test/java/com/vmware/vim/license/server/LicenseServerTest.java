package com.vmware.vim.license.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.license.threshold.ThresholdImpl;
import com.vmware.vim.binding.license.LicenseThresholdManager;
import com.vmware.vim.binding.license.LicenseUsageManager;
import com.vmware.vim.binding.license.ServiceContent;
import com.vmware.vim.binding.license.ServiceInstance;
import com.vmware.vim.binding.license.SessionManager;
import com.vmware.vim.binding.license.fault.LicenseUsageFault;
import com.vmware.vim.binding.license.threshold.Threshold;
import com.vmware.vim.binding.license.usage.LicenseAssignmentSnapshot;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.license.dao.usage.data.VCenter;
import com.vmware.vim.license.dao.usage.impl.LicenseUsageDaoImpl;
import com.vmware.vim.license.vdb.impl.VdbPoolableDataSourceProviderImpl;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import local.stubs.vim.Inventory;
import local.stubs.vim.LicenseServiceHandlers;
import local.stubs.vim.SdkTunnel;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.LicenseHandlers;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The licence service as LicenseServer starts it: on the PostgreSQL database that .ci/postgres
 * starts (its own schema, lictest, loaded from license/license-schema-postgresql.sql; skipped when
 * the database is not reachable) and the management-server stand-in over HTTPS, whose certificate is
 * the service's own (instance.cfg and ssl/rui.pfx of the common configuration folder). Its client
 * carries the session cookie of a user logged in to the stand-in.
 */
class LicenseServerTest {

   static final String URL = System.getProperty("cl.test.db.url", "jdbc:postgresql://127.0.0.1:55432/cltest");
   static final String USER = System.getProperty("cl.test.db.user", "cltest");
   static final String PASSWORD = System.getProperty("cl.test.db.password", "cltest");
   static final String SCHEMA = "lictest";

   @TempDir
   Path dir;
   private VimServer vim;
   private SdkTunnel tunnel;
   private LicenseServer server;
   private Client client;
   private Client vimClient;

   @BeforeEach
   void start() throws Exception {
      try (Connection c = connect(); Statement st = c.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE; CREATE SCHEMA " + SCHEMA + "; SET search_path TO " + SCHEMA);
         st.execute(new String(getClass().getClassLoader().getResourceAsStream("license/license-schema-postgresql.sql")
               .readAllBytes(), StandardCharsets.UTF_8));
      }
      LicenseHandlers.install();
      LicenseServiceHandlers.install();
      vim = VimServer.startHttps(Inventory.parse(String.join("\n",
            "[server]", "user.admin = secret",
            "[Datacenter datacenter-2]", "name = DC0", "parent = Folder:group-d1", "hostFolder = Folder:group-h3",
            "[Folder group-h3]", "name = host", "parent = Datacenter:datacenter-2",
            "[ComputeResource domain-s5]", "name = esx1", "parent = Folder:group-h3", "host = HostSystem:host-10",
            "[HostSystem host-10]", "name = esx1", "parent = ComputeResource:domain-s5",
            "[LicenseManager LicenseManager]",
            "licenseAssignmentManager = LicenseAssignmentManager:LicenseAssignmentManager",
            "[LicenseAssignmentManager LicenseAssignmentManager]")));
      vim.content().setLicenseManager(Inventory.ref("LicenseManager", "LicenseManager"));
      // The service reaches the management server's API through its HTTP port, a CONNECT proxy.
      tunnel = new SdkTunnel("127.0.0.1:" + vim.port(), null, null);
      tunnel.setServer(vim);
      vim.inventory().add("ProxyService", "ProxyService");
      vim.inventory().set(Inventory.ref("ProxyService", "ProxyService"), "httpPort", tunnel.port());
      Extension ls = new Extension();
      ls.setKey(LicenseServer.EXTENSION_KEY);
      vim.inventory().set(Inventory.ref("ExtensionManager", "ExtensionManager"), "extensionList", new Extension[] { ls });
      PhysicalNic nic = new PhysicalNic();
      nic.setDevice("vmnic0");
      nic.setMac("00:50:56:01:02:03");
      vim.inventory().set(Inventory.ref("HostSystem", "host-10"), "config.network.pnic", new PhysicalNic[] { nic });

      Path ssl = Files.createDirectories(dir.resolve("ssl"));
      try (OutputStream out = new FileOutputStream(ssl.resolve("rui.pfx").toFile())) {
         KeyStore own = vim.trustStore();
         own.store(out, "testpassword".toCharArray());
      }
      Files.writeString(dir.resolve("instance.cfg"), "keystoreType=pkcs12\n");
      Files.writeString(dir.resolve("vcdb.properties"), "dbtype=PostgreSQL\ndriver=org.postgresql.Driver\nurl=" + URL
            + (URL.contains("?") ? "&" : "?") + "currentSchema=" + SCHEMA + "\nusername=" + USER + "\npassword=" + PASSWORD + "\n");
      System.setProperty("vim.common.configDir", dir.toString());
      server = LicenseServer.start("127.0.0.1", vim.port(), 0);
      // a user's management-server session, whose cookie the service's client carries
      HttpConfigurationImpl http = new HttpConfigurationImpl();
      http.setTrustStore(vim.trustStore());
      HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
      config.setHttpConfiguration(http);
      vimClient = Client.Factory.createClient(vim.sdkUri(), com.vmware.vim.binding.vim.version.versions.VIM_VERSION_NEWEST, config);
      vimClient.createStub(com.vmware.vim.binding.vim.SessionManager.class, "SessionManager").login("admin", "secret", null);
      client = licenceClient(vimClient.getBinding().getSession().getId());
   }

   private Client licenceClient(String sessionCookie) {
      Client c = Client.Factory.createClient(server.sdkUri(), com.vmware.vim.binding.license.version.versions.LICENSE_VERSION_NEWEST, null);
      if (sessionCookie != null) {
         c.getBinding().setSession(c.getBinding().createSession(sessionCookie));
      }
      return c;
   }

   @AfterEach
   void stop() throws Exception {
      if (client != null) {
         client.shutdown();
      }
      if (vimClient != null) {
         vimClient.shutdown();
      }
      if (server != null) {
         server.close();
      }
      if (vim != null) {
         vim.close();
      }
      tunnel.close();
      System.clearProperty("vim.common.configDir");
   }

   private static Connection connect() throws SQLException {
      try {
         DriverManager.setLoginTimeout(3);
         return DriverManager.getConnection(URL, USER, PASSWORD);
      } catch (SQLException e) {
         assumeTrue(false, "no test database at " + URL + " (.ci/postgres starts one): " + e.getMessage());
         throw e;
      }
   }

   private static long count(String sql) throws SQLException {
      try (Connection c = connect(); Statement st = c.createStatement()) {
         st.execute("SET search_path TO " + SCHEMA);
         try (ResultSet rs = st.executeQuery(sql)) {
            rs.next();
            return rs.getLong(1);
         }
      }
   }

   private <T extends com.vmware.vim.binding.evdatix.ManagedObject> T stub(Class<T> type, ManagedObjectReference ref) {
      return client.createStub(type, ref);
   }

   private ServiceContent content() throws Exception {
      ServiceInstance si = client.createStub(ServiceInstance.class, "LicenseServiceInstance");
      BlockingFuture<ServiceContent> content = new BlockingFuture<>();
      si.retrieveContent(content);
      return content.get();
   }

   private String health() throws Exception {
      HttpURLConnection http = (HttpURLConnection) server.healthUri().toURL().openConnection();
      assertEquals(200, http.getResponseCode());
      return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
   }

   /** The status of the health entry with the given id in the servlet's XML. */
   private static String status(String xml, String id) {
      int at = xml.indexOf("<health id=\"" + id + "\">");
      assertTrue(at >= 0, xml);
      int from = xml.indexOf("<status>", at) + "<status>".length();
      return xml.substring(from, xml.indexOf("</status>", from));
   }

   @Test
   void theServiceStartsAndAnswersOverItsSdk() throws Exception {
      ServiceContent content = content();
      assertEquals("1.1.0", content.getAbout().getVersion());
      assertEquals("LicenseUsageManager", content.getLicenseUsageManager().getValue());
      BlockingFuture<Void> ping = new BlockingFuture<>();
      stub(SessionManager.class, content.getSessionManager()).ping(ping);
      ping.get();
      assertEquals(com.vmware.vim.license.service.Service.ServiceState.STARTED, server.services().getServiceState());
      // a call runs in the caller's management-server session: without one it is refused
      Client anonymous = licenceClient(null);
      try {
         BlockingFuture<Threshold[]> refused = new BlockingFuture<>();
         anonymous.createStub(LicenseThresholdManager.class, content.getLicenseThresholdManager()).queryThresholds(refused);
         ExecutionException e = assertThrows(ExecutionException.class, refused::get);
         assertTrue(e.getCause() instanceof com.vmware.vim.binding.license.fault.NotAuthenticated, String.valueOf(e.getCause()));
      } finally {
         anonymous.shutdown();
      }
      BlockingFuture<Threshold[]> allowed = new BlockingFuture<>();
      stub(LicenseThresholdManager.class, content.getLicenseThresholdManager()).queryThresholds(allowed);
      assertEquals(0, allowed.get() == null ? 0 : allowed.get().length);
      String xml = health();
      assertTrue(xml.startsWith("<?xml"), xml);
      assertEquals("GREEN", status(xml, "com.vmware.vim.ls"));
      assertEquals("GREEN", status(xml, "com.vmware.vim.ls.UsageHistory"));
   }

   @Test
   void aCallRefusedWhileTheSessionCannotBeCheckedIsAllowedOnceItCan() throws Exception {
      // the service cannot log in to the management server, so the caller's session is not checked
      ManagedObjectReference extensionManager = Inventory.ref("ExtensionManager", "ExtensionManager");
      Object extensions = vim.inventory().get(extensionManager, "extensionList");
      vim.inventory().set(extensionManager, "extensionList", new Extension[0]);
      LicenseThresholdManager thresholds = stub(LicenseThresholdManager.class, content().getLicenseThresholdManager());
      BlockingFuture<Threshold[]> refused = new BlockingFuture<>();
      thresholds.queryThresholds(refused);
      ExecutionException e = assertThrows(ExecutionException.class, refused::get);
      assertTrue(e.getCause() instanceof com.vmware.vim.binding.license.fault.NotAuthenticated, String.valueOf(e.getCause()));

      vim.inventory().set(extensionManager, "extensionList", extensions);
      BlockingFuture<Threshold[]> allowed = new BlockingFuture<>();
      thresholds.queryThresholds(allowed);
      allowed.get();
   }

   @Test
   void anAccountingRunReadsTheManagementServerAndReportsWhatItCouldNotObtain() throws Exception {
      // the stand-in hands out no licence but evaluation mode, which the accounting leaves out
      assertTrue(server.accounter().tryDoLicensesAccounting(new Date()));
      assertEquals(0, count("SELECT COUNT(*) FROM vpx_lic_usage"));
      String xml = health();
      assertEquals("GREEN", status(xml, "com.vmware.vim.ls.UsageHistory"));
      // the assets' about information comes from the inventory query service that the service
      // directory names; this management server has none (its internal content carries no directory)
      assertEquals("RED", status(xml, "com.vmware.vim.ls.PropertiesHistory"));

      vim.close();
      vim = null;
      assertFalse(server.accounter().tryDoLicensesAccounting(new Date()));
      xml = health();
      assertEquals("RED", status(xml, "com.vmware.vim.ls"));
      assertEquals("RED", status(xml, "com.vmware.vim.ls.UsageHistory"));
      assertTrue(xml.contains("com.vmware.vim.license.usagehistorykeeper.ObtainLicenseUsageFailure"), xml);
      assertTrue(xml.contains("could not be obtained from the management server"), xml);
   }

   private static com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot snapshot(String asset, long usage, long at) {
      com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot s = new com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot();
      s.setAssetId(asset);
      s.setAssetName(asset + " name");
      s.setLicenseKey("test-entry-1");
      s.setEditionKey("esx.standard.cpuPackage");
      s.setEditionName("Standard");
      s.setProductName("Host");
      s.setProductVersion("8.0");
      s.setCostUnit("cpuPackage");
      s.setCostUnitNum(1);
      s.setCapacity(8);
      s.setUsage(usage);
      s.setTimestamp(new Date(at));
      s.setVcGroup(new VCenter[] { new VCenter("vc-1", "vc one") });
      return s;
   }

   @Test
   void storedUsageComesBackThroughTheUsageManagerAndATamperedRecordIsRefused() throws Exception {
      LicenseUsageDaoImpl dao = new LicenseUsageDaoImpl(new VdbPoolableDataSourceProviderImpl().getDataSource());
      long t0 = 1700000000000L;
      dao.insertLicenseUsage(new ArrayList<>(List.of(snapshot("host-10", 2, t0), snapshot("host-11", 4, t0))));
      dao.insertLicenseUsage(new ArrayList<>(List.of(snapshot("host-10", 3, t0 + 3600000))));
      assertEquals(3, count("SELECT COUNT(*) FROM vpx_lic_usage"));
      assertEquals(2, count("SELECT COUNT(*) FROM vpx_lic_assets"));

      LicenseUsageManager usage = stub(LicenseUsageManager.class, content().getLicenseUsageManager());
      Calendar start = Calendar.getInstance();
      start.setTimeInMillis(t0 - 1000);
      Calendar end = Calendar.getInstance();
      end.setTimeInMillis(t0 + 7200000);
      BlockingFuture<LicenseAssignmentSnapshot[]> history = new BlockingFuture<>();
      usage.queryLicenseAssignmentUsage(start, end, history);
      LicenseAssignmentSnapshot[] back = history.get();
      assertEquals(3, back.length);
      assertEquals("host-10", back[2].getAssetId());
      assertEquals(3, back[2].getUsage());
      assertEquals("vc-1", back[2].getVcGroup()[0].getId());

      try (Connection c = connect(); Statement st = c.createStatement()) {
         st.execute("UPDATE " + SCHEMA + ".vpx_lic_usage SET usage = 1 WHERE sample_id = 2");
      }
      BlockingFuture<LicenseAssignmentSnapshot[]> tampered = new BlockingFuture<>();
      usage.queryLicenseAssignmentUsage(start, end, tampered);
      ExecutionException e = assertThrows(ExecutionException.class, tampered::get);
      assertTrue(e.getCause() instanceof LicenseUsageFault, String.valueOf(e.getCause()));
   }

   @Test
   void aThresholdIsStoredAndTheCheckReportsUsageOverIt() throws Exception {
      LicenseThresholdManager thresholds = stub(LicenseThresholdManager.class, content().getLicenseThresholdManager());
      BlockingFuture<Void> added = new BlockingFuture<>();
      thresholds.addThresholds(new Threshold[] { new ThresholdImpl("Standard", "cpuPackage", 5) }, added);
      added.get();
      assertEquals(1, count("SELECT COUNT(*) FROM vpx_lic_settings WHERE name = 'userThreshold[Standard][cpuPackage]' AND value = '5'"));
      BlockingFuture<Threshold[]> read = new BlockingFuture<>();
      thresholds.queryThresholds(read);
      assertEquals(5, read.get()[0].getLimit());

      // the checking task's threshold step over usage of 2 + 4 packages of the edition
      com.vmware.vim.license.service.check.impl.LicenseUsageThresholdCheckerImpl checker = server.thresholdChecker();
      assertEquals(com.vmware.vim.license.service.check.LicenseCheckingHealth.UsageThresholdCheckingResult.OK,
            checker.checkThresholds(List.of(snapshot("host-10", 2, 0), snapshot("host-11", 4, 0))));
      List<com.vmware.vim.binding.vim.event.Event> events = LicenseServiceHandlers.events(vim);
      assertEquals(1, events.size());
      EventEx event = (EventEx) events.get(0);
      assertEquals("com.vmware.license.LicenseUserThresholdExceededEvent", event.getEventTypeId());
      StringBuilder arguments = new StringBuilder();
      for (com.vmware.vim.binding.evdatix.KeyAnyValue kv : event.getArguments()) {
         arguments.append(kv.getKey()).append('=').append(kv.getValue()).append(';');
      }
      assertTrue(arguments.toString().contains("edition=Standard;"), arguments.toString());
      assertTrue(arguments.toString().contains("threshold=5;") && arguments.toString().contains("currentUsage=6;"),
            arguments.toString());
      // under the threshold now: nothing more is posted
      checker.checkThresholds(List.of(snapshot("host-10", 2, 0)));
      assertEquals(1, events.size());
      // a run of the whole checking task on the stand-in's assignments (none licensed): under every limit
      assertTrue(server.checker().tryDoLicenseChecking(new Date()));
      assertEquals("GREEN", status(health(), "com.vmware.vim.ls.UsageThreshold"));
      assertEquals(1, events.size());
   }
}
