package com.vmware.vim.stats.webui.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.sso.client.SsoClient;
import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vim.binding.impl.cis.cm.ServiceInfoImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.HistoricalInterval;
import com.vmware.vim.binding.vim.PerformanceManager.CounterInfo;

import com.vmware.cis.services.common.sso.SsoOverRestHelper;
import com.vmware.cis.services.common.sso.SsoOverRestRequest;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.http.Request;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import local.stubs.cm.CmServer;
import local.stubs.ds.DataServiceServer;
import local.stubs.sca.ScaServer;
import local.stubs.sso.SsoServer;
import local.stubs.vecs.VecsProvider;
import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;
import local.stubs.vim.handlers.PerfHandlers;

/**
 * The performance-charts application in its embedded Tomcat, started as the README starts it,
 * against the stand-ins it logs in to: component manager, single sign-on, management server,
 * data service, configuration agent, certificate store. Health stays YELLOW while the single
 * sign-on server is down and turns GREEN once it answers.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StatsWebHostTest {

   private static final long T0 = System.currentTimeMillis() - 3_600_000L;
   private static final HttpClient HTTP = HttpClient.newBuilder()
         .cookieHandler(new java.net.CookieManager()).build();

   private static Path vecs;
   private static int ssoPort;
   private static int sidecarPort;
   private static SsoServer sso;
   private static VimServer vim;
   private static DataServiceServer ds;
   private static ScaServer sca;
   private static CmServer cm;
   private static StatsWebHost host;
   private static boolean addedProvider;

   @BeforeAll
   static void start() throws Exception {
      vecs = Files.createTempDirectory("vecs");
      System.setProperty("vecs.dir", vecs.toString());
      if (Security.getProvider("VKS") == null) {
         Security.addProvider(new VecsProvider());
         addedProvider = true;
      }
      KeyStore solution = keyPair("CN=perfcharts");
      store("perfcharts").setKeyEntry("perfcharts", solution.getKey("k", "changeit".toCharArray()), null,
            solution.getCertificateChain("k"));

      Inventory inventory = Inventory.parse(String.join("\n", "[server]",
            "about.instanceUuid = 5f1b7c2e-0c55-4c3a-9d0e-3a1f00000001", "[Folder group-d1]", "name = Datacenters",
            "[HostSystem host-10]", "name = esx01", "[HostSystem host-11]", "name = esx02"));
      inventory.set(Inventory.ref("PerformanceManager", "PerfMgr"), "perfCounter", new CounterInfo[] {
            new CounterInfo(2, new ElementDescription("Usage", "", "usage"),
                  new ElementDescription("CPU", "", "cpu"), new ElementDescription("%", "", "percent"),
                  CounterInfo.RollupType.average, CounterInfo.StatsType.rate, 1, 3, null) });
      HistoricalInterval day = new HistoricalInterval();
      day.setKey(1);
      day.setSamplingPeriod(300);
      day.setName("Past day");
      day.setLength(86400);
      day.setLevel(4);
      day.setEnabled(true);
      inventory.set(Inventory.ref("PerformanceManager", "PerfMgr"), "historicalInterval",
            new HistoricalInterval[] { day });
      vim = VimServer.start(inventory);
      for (int i = 0; i < 4; i++) {
         PerfHandlers.record(vim, Inventory.ref("HostSystem", "host-10"), 2, "",
               new Date(T0 + i * 300_000L), 300, 1500 + 2000 * i);
      }
      ds = DataServiceServer.start(inventory);
      sca = ScaServer.start();

      ssoPort = freePort();
      sidecarPort = freePort();
      String ssoBase = "https://127.0.0.1:" + ssoPort;
      String sidecar = "http://127.0.0.1:" + sidecarPort;
      cm = CmServer.start();
      cm.add(CmServer.withEndPoint(CmServer.service("sso", "com.vmware.cis:cs.identity",
            "wsTrust:sso.sts", ssoBase + SsoServer.STS_PATH, Collections.emptyMap()),
            "vmomi:sso.admin", ssoBase + SsoServer.ADMIN_PATH));
      ServiceInfoImpl vc = (ServiceInfoImpl) CmServer.service("vc", "com.vmware.cis:vcenterserver",
            "vmomi:com.vmware.vim", vim.sdkUri().toString(), Collections.emptyMap());
      vc.setHostId("node-1");
      cm.add(vc);
      cm.add(CmServer.service("ds", "com.vmware.cis:cs.ds", "https:com.vmware.cis.ds.https",
            ds.uri().toString(), Collections.emptyMap()));

      Path cfg = Files.createTempDirectory("perfcharts-cfg");
      Files.write(cfg.resolve("perfcharts.properties"), String.join("\n",
            "perfcharts.keystore.name=perfcharts", "perfcharts.cert.alias=perfcharts",
            "perfcharts.key.alias=perfcharts", "perfcharts.host.id=node-1",
            "perfcharts.cm.url=" + cm.sdkUri(), "perfcharts.sca.url=" + sca.sdkUri(),
            "perfcharts.sidecar.sts.url=" + sidecar + SsoServer.STS_PATH,
            "perfcharts.sidecar.ssoadmin.url=" + sidecar + SsoServer.ADMIN_PATH,
            "perfcharts.sidecar.ds.url=" + ds.uri(), "").getBytes());
      Files.write(cfg.resolve("log4j.properties"), "log4j.rootLogger=INFO\n".getBytes());
      Files.write(cfg.resolve("vmafd.properties"), "ldu=node-1\n".getBytes());
      System.setProperty("PERFCHARTS_CFG_DIR", cfg.toString());
      System.setProperty("vmafd.config", cfg.resolve("vmafd.properties").toString());

      host = StatsWebHost.start(0);
   }

   @AfterAll
   static void stop() throws Exception {
      host.close();
      for (AutoCloseable server : new AutoCloseable[] { sso, vim, ds, sca, cm }) {
         if (server != null) {
            server.close();
         }
      }
      if (addedProvider) {
         Security.removeProvider("VKS");
      }
   }

   private static int freePort() throws Exception {
      try (ServerSocket s = new ServerSocket(0)) {
         return s.getLocalPort();
      }
   }

   /** A key pair and self-signed certificate made by the JDK's keytool, alias k. */
   private static KeyStore keyPair(String dname) throws Exception {
      File file = File.createTempFile("key", ".p12");
      file.delete();
      String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
      Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "k", "-keyalg", "RSA", "-keysize",
            "2048", "-dname", dname, "-validity", "2", "-storetype", "PKCS12", "-keystore", file.getPath(),
            "-storepass", "changeit").redirectErrorStream(true).start();
      p.getInputStream().readAllBytes();
      assertEquals(0, p.waitFor());
      KeyStore store = KeyStore.getInstance("PKCS12");
      try (InputStream in = new FileInputStream(file)) {
         store.load(in, "changeit".toCharArray());
      }
      file.delete();
      return store;
   }

   private static KeyStore store(String name) throws Exception {
      KeyStore store = KeyStore.getInstance("VKS");
      store.load(new VecsLoadStoreParameter(name));
      return store;
   }

   private static HttpResponse<String> get(String path) throws Exception {
      return HTTP.send(HttpRequest.newBuilder(host.uri().resolve(path)).build(), HttpResponse.BodyHandlers.ofString());
   }

   private static String health() throws Exception {
      String body = get("health").body();
      return body.substring(body.indexOf("<health>") + 8, body.indexOf("</health>"));
   }

   private static String waitForHealth(String wanted) throws Exception {
      String status = health();
      long deadline = System.currentTimeMillis() + 90_000;
      while (!status.equals(wanted) && System.currentTimeMillis() < deadline) {
         Thread.sleep(500);
         status = health();
      }
      return status;
   }

   @Test
   @Order(1)
   void healthIsYellowWhileSingleSignOnIsDownThenGreen() throws Exception {
      HttpResponse<String> first = get("health");
      assertEquals(200, first.statusCode());
      assertTrue(first.body().contains("schemaVersion=\"1.0\""), first.body());
      assertEquals("YELLOW", waitForHealth("YELLOW"));
      assertTrue(get("health").body().contains("health.statsReoptInitalizer.illegalStateEx"));
      // while it cannot start, pages lead to the launcher and charts are unavailable
      HttpResponse<String> page = get("viClientRequest.action?moref=HostSystem:host-10");
      assertEquals(200, page.statusCode());
      assertTrue(page.body().contains("id=\"launcher\""), page.body());
      assertEquals(503, get("StatsChartServlet?entity=HostSystem:host-10&chartDesc=hostCpuUsagePercentReport")
            .statusCode());

      sso = SsoServer.start(ssoPort);
      sso.addUser("perfcharts", "unused"); // the solution user, known to single sign-on
      sso.serveHttp(sidecarPort); // the token service and admin server on the node's local proxy
      store("TRUSTED_ROOTS").setCertificateEntry("sso",
            sso.trustStore().getCertificate(sso.trustStore().aliases().nextElement()));
      assertEquals("GREEN", waitForHealth("GREEN"));
      assertTrue(get("health").body().contains("health.statsReoptInitalizer.green"));
      assertTrue(sca.definitions("perfcharts") != null, "the logging definitions reach the configuration agent");
   }

   /** A delegable holder-of-key token of single sign-on for a user of the given key pair. */
   private static SamlToken userToken(KeyStore user) throws Exception {
      X509Certificate[] roots = { (X509Certificate) sso.trustStore().getCertificate("sso") };
      SecurityTokenService sts = DefaultSecurityTokenServiceFactory.getSecurityTokenService(
            new SecurityTokenServiceConfig(new SecurityTokenServiceConfig.ConnectionConfig(
                  sso.stsUri().toURL(), roots, null), new X509Certificate[] { sso.signingCertificate() }, null,
                  new SecurityTokenServiceConfig.HolderOfKeyConfig((PrivateKey) user.getKey("k",
                        "changeit".toCharArray()), (X509Certificate) user.getCertificate("k"), null)));
      return sts.acquireTokenByCertificate(new TokenSpec.Builder(600)
            .delegationSpec(new TokenSpec.DelegationSpec(true, null)).createTokenSpec());
   }

   private static HttpResponse<byte[]> signedGet(String path, KeyStore user, SamlToken token) throws Exception {
      URI uri = host.uri().resolve(path);
      HttpRequest.Builder request = HttpRequest.newBuilder(uri);
      SsoOverRestHelper.calcAuthHeader(new SsoOverRestRequest(Request.Method.GET, uri.toURL(), null),
            (PrivateKey) user.getKey("k", "changeit".toCharArray()), token, 0).forEach(request::header);
      return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
   }

   @Test
   @Order(2)
   void loginWithASignedTokenThenTheHostChartIsAPngOfItsSamples() throws Exception {
      assertEquals("GREEN", waitForHealth("GREEN"));
      assertTrue(get("login").statusCode() >= 400, "a login without a signed token is refused");

      KeyStore user = keyPair("CN=alice");
      sso.addUser("alice", "unused");
      HttpResponse<byte[]> login = signedGet("login", user, userToken(user));
      assertEquals(202, login.statusCode(), new String(login.body()));

      BufferedImage chart = chart("host-10", "esx01");
      assertTrue(colours(chart) > colours(chart("host-11", "esx02")), "the samples' line adds colours to the chart");
   }

   private static BufferedImage chart(String host, String name) throws Exception {
      HttpResponse<byte[]> chart = HTTP.send(HttpRequest.newBuilder(StatsWebHostTest.host.uri().resolve(
            "StatsChartServlet?entity=HostSystem:" + host + "&entityName=" + name
                  + "&chartDesc=hostCpuUsagePercentReport")).build(), HttpResponse.BodyHandlers.ofByteArray());
      assertEquals(200, chart.statusCode(), new String(chart.body()));
      assertEquals((byte) 0x89, chart.body()[0]);
      assertEquals('P', chart.body()[1]);
      return ImageIO.read(new ByteArrayInputStream(chart.body()));
   }

   private static int colours(BufferedImage image) {
      java.util.Set<Integer> colours = new java.util.HashSet<Integer>();
      for (int x = 0; x < image.getWidth(); x += 2) {
         for (int y = 0; y < image.getHeight(); y += 2) {
            colours.add(image.getRGB(x, y));
         }
      }
      return colours.size();
   }
}
