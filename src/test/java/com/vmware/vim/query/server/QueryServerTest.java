package com.vmware.vim.query.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.dataservice.provider.ProviderManager;
import com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl;
import com.vmware.cis.common.sso.CertificateGenerator;
import com.vmware.vim.dataservices.BackupDb;
import com.vmware.vim.dataservices.PurgeProviders;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.query.client.provider.tools.RegistrationTool;
import com.vmware.vim.query.client.provider.tools.UnregistrationTool;
import com.vmware.vim.query.server.provider.impl.ProviderManagerServiceImpl;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import local.stubs.sso.SsoServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * The query service started from its Spring configuration on 127.0.0.1: queries and status,
 * a pushed feed read back, and the store tools (PurgeProviders, BackupDb).
 */
class QueryServerTest {
   private static final String SERVER = "com/vmware/vim/query/server/query-server.xml";
   private static final String[] PROPERTIES = {"qs.dataDir", "qs.fedPort", "qs.xdbPort",
         "qs.keystore", "qs.keystorePassword", "qs.superuserPassword", "spring.profiles.active",
         "PROVIDER_ID", "ds.servicecfg", "qs.instanceUuid", "qs.fedPeers", "qs.ssoAdminUrl",
         "qs.ssoTrustStore"};
   private static final String FEED = "<feed xmlns='http://www.w3.org/2005/Atom' "
         + "xmlns:qs='urn:vmware:queryservice'><title>vms</title><id>prov-1</id>"
         + "<updated>2026-01-01T00:00:00Z</updated><entry><id>vm-1</id>"
         + "<updated>2026-01-01T00:00:00Z</updated><qs:changekind>create</qs:changekind>"
         + "<content type='application/xml'><vm xmlns='urn:test' xmlns:qs='urn:vmware:queryservice' qs:id='vm-1'><name>one</name></vm>"
         + "</content></entry></feed>";

   @TempDir
   Path dir;

   private final HttpClient http = HttpClient.newHttpClient();
   private ClassPathXmlApplicationContext server;

   @AfterEach
   void tearDown() {
      if (server != null) {
         server.close();
      }
      for (String p : PROPERTIES) {
         System.clearProperty(p);
      }
   }

   private static int freePort() throws IOException {
      try (ServerSocket s = new ServerSocket(0)) {
         return s.getLocalPort();
      }
   }

   private String start(String profiles) throws IOException {
      System.setProperty("qs.dataDir", dir.resolve("data").toString());
      System.setProperty("qs.fedPort", Integer.toString(freePort()));
      System.setProperty("qs.superuserPassword", "su-secret");
      System.setProperty("spring.profiles.active", profiles);
      server = new ClassPathXmlApplicationContext(SERVER);
      return "http://127.0.0.1:" + server.getBean("httpServer", TcServer.class).getPort();
   }

   private void stop() {
      server.close();
      server = null;
   }

   private HttpResponse<String> post(String uri, String body, String... headers) throws Exception {
      HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(uri))
            .POST(HttpRequest.BodyPublishers.ofString(body));
      if (headers.length > 0) {
         request.headers(headers);
      }
      return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
   }

   private HttpResponse<String> get(String uri) throws Exception {
      return http.send(HttpRequest.newBuilder(URI.create(uri)).build(),
            HttpResponse.BodyHandlers.ofString());
   }

   private void registerPushProvider() throws Exception {
      ProviderConfiguration config = new ProviderConfigurationImpl();
      config.setProviderUuid("prov-1");
      config.setProduct("test");
      config.setProviderKind(ProviderConfiguration.ProviderKind.atom_post.name());
      BlockingFuture<Void> done = new BlockingFuture<Void>();
      server.getBean("providerManager", ProviderManager.class).registerProvider(config, done);
      done.get();
   }

   private String queryNames(String base) throws Exception {
      return post(base + "/query/", "declare namespace t = 'urn:test'; //t:vm/t:name/text()").body();
   }

   @Test
   void answersQueriesAndStatus() throws Exception {
      String base = start("create");

      HttpResponse<String> status = get(base + "/status/");
      assertEquals(200, status.statusCode());
      assertTrue(status.body().contains("<peer>query-service</peer>"), status.body());

      HttpResponse<String> sum = post(base + "/query/", "1 + 1");
      assertEquals(200, sum.statusCode());
      assertTrue(sum.body().contains("<resultSet>2</resultSet>"), sum.body());
   }

   @Test
   void pushedFeedIsQueriedAndServedByName() throws Exception {
      String base = start("create");
      registerPushProvider();

      HttpResponse<String> push = post(base + "/provider/atom/", FEED,
            "X-QueryService-Provider-Uuid", "prov-1");
      assertEquals(200, push.statusCode(), push.body());

      assertTrue(queryNames(base).contains("<resultSet>one</resultSet>"), queryNames(base));
      HttpResponse<String> doc = get(base + "/query/N2R?vm-1");
      assertEquals(200, doc.statusCode());
      assertTrue(doc.body().contains("<name>one</name>"), doc.body());
   }

   @Test
   void feedOfAnUnknownProviderIsRefused() throws Exception {
      String base = start("create");

      HttpResponse<String> push = post(base + "/provider/atom/", FEED,
            "X-QueryService-Provider-Uuid", "prov-1");
      assertEquals(400, push.statusCode());
      assertTrue(queryNames(base).contains("<resultSet></resultSet>"), queryNames(base));
   }

   @Test
   void purgeProvidersDropsTheirContent() throws Exception {
      String base = start("create");
      registerPushProvider();
      assertEquals(200, post(base + "/provider/atom/", FEED,
            "X-QueryService-Provider-Uuid", "prov-1").statusCode());
      stop();

      System.clearProperty("spring.profiles.active");
      PurgeProviders.main(new String[] {"com/vmware/vim/query/server/purge-providers.xml"});

      base = start("default");
      assertTrue(queryNames(base).contains("<resultSet></resultSet>"), queryNames(base));
   }

   private static SamlToken token(SsoServer sso, CertificateGenerator.CertificateAndPrivateKey holder)
         throws Exception {
      X509Certificate tls = (X509Certificate) sso.trustStore().getCertificate("sso");
      return DefaultSecurityTokenServiceFactory.getSecurityTokenService(new SecurityTokenServiceConfig(
            new SecurityTokenServiceConfig.ConnectionConfig(sso.stsUri().toURL(),
                  new X509Certificate[] { tls }, null),
            new X509Certificate[] { sso.signingCertificate() }, null,
            new SecurityTokenServiceConfig.HolderOfKeyConfig(holder.getPrivateKey(),
                  holder.getCertificate(), null)))
            .acquireToken("administrator", "Admin#123", new TokenSpec.Builder(600).createTokenSpec());
   }

   @Test
   void aSignOnTokenLogsInAndItsSubjectOwnsTheProvidersItRegisters() throws Exception {
      try (SsoServer sso = SsoServer.start(0); SsoServer other = SsoServer.start(0)) {
         sso.addUser("administrator", "Admin#123");
         other.addUser("administrator", "Admin#123");
         File trust = dir.resolve("sso.p12").toFile();
         try (OutputStream out = new FileOutputStream(trust)) {
            sso.trustStore().store(out, "changeit".toCharArray());
         }
         System.setProperty("qs.ssoAdminUrl", sso.adminUri().toString());
         System.setProperty("qs.ssoTrustStore", trust.getPath());
         String base = start("create");
         CertificateGenerator.CertificateAndPrivateKey holder =
               CertificateGenerator.generateCertificate("CN=qs-client", 1);

         ProviderClient client = new ProviderClientFactoryImpl().createClient(URI.create(base));
         client.getAuthenticationManager().loginBySamlToken(token(sso, holder), holder.getPrivateKey());
         ProviderConfiguration config = new ProviderConfigurationImpl();
         config.setProviderUuid("prov-1");
         config.setProduct("test");
         config.setProviderKind(ProviderConfiguration.ProviderKind.atom_post.name());
         client.getProviderManager().registerProvider(config);
         assertEquals("administrator@vsphere.local", server.getBean("providerManager",
               ProviderManagerServiceImpl.class).getProvider("prov-1").getProviderOwner());

         ProviderClient stranger = new ProviderClientFactoryImpl().createClient(URI.create(base));
         assertThrows(ClientException.class, () -> stranger.getAuthenticationManager()
               .loginBySamlToken(token(other, holder), holder.getPrivateKey()));
      }
   }

   /** Runs a provider tool with the example configuration, as its start command does. */
   private void runTool(Class<?> tool, String base) throws Exception {
      Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-cp", System.getProperty("java.class.path"), "-Dqs.url=" + base,
            "-Dqs.product=test", "-Dqs.provider=prov-1", tool.getName(),
            "classpath:query-provider/provider-registration.xml").inheritIO().start();
      assertEquals(0, p.waitFor());
   }

   @Test
   void registeredProviderPostsDocumentsThatQueriesFind() throws Exception {
      String base = start("create");
      runTool(RegistrationTool.class, base);

      DocumentBuilderFactory dom = DocumentBuilderFactory.newInstance();
      dom.setNamespaceAware(true);
      Document vm = dom.newDocumentBuilder().parse(
            new InputSource(new StringReader("<vm xmlns='urn:test' "
                  + "xmlns:qs='urn:vmware:queryservice' qs:id='vm-1'><name>one</name></vm>")));
      ProviderClient client = new ProviderClientFactoryImpl().createClient(URI.create(base));
      client.getAtomFeedPoster().postNewDocument("prov-1", vm);
      assertTrue(queryNames(base).contains("<resultSet>one</resultSet>"), queryNames(base));

      runTool(UnregistrationTool.class, base);
      assertTrue(queryNames(base).contains("<resultSet></resultSet>"), queryNames(base));
   }

   @Test
   void federatedQueryAnswersFromBothMembers() throws Exception {
      int port1 = freePort();
      int port2 = freePort();
      System.setProperty("qs.fedPeers", "127.0.0.1[" + port1 + "],127.0.0.1[" + port2 + "]");
      System.setProperty("qs.instanceUuid", "qs-two");
      System.setProperty("qs.dataDir", dir.resolve("two").toString());
      System.setProperty("qs.fedPort", Integer.toString(port2));
      System.setProperty("spring.profiles.active", "create");
      try (ClassPathXmlApplicationContext other = new ClassPathXmlApplicationContext(SERVER)) {
         System.setProperty("qs.instanceUuid", "qs-one");
         System.setProperty("qs.dataDir", dir.resolve("one").toString());
         System.setProperty("qs.fedPort", Integer.toString(port1));
         server = new ClassPathXmlApplicationContext(SERVER);
         String base = "http://127.0.0.1:" + server.getBean("httpServer", TcServer.class).getPort();
         assertTrue(get(base + "/status/").body().contains("<peer>qs-two</peer>"));

         String uuids = "declare function local:serviceUuid() as xs:string external; "
               + "local:serviceUuid()";
         String local = post(base + "/query/", uuids, "federated", "false").body();
         String federated = post(base + "/query/", uuids, "federated", "true").body();
         String otherUuid = other.getBean("providerManager",
               com.vmware.vim.query.server.provider.ProviderManagerService.class).getServiceUuid();
         assertTrue(!local.contains(otherUuid) && federated.contains(otherUuid),
               otherUuid + " / " + local + " / " + federated);
      }
   }

   private Set<String> backup(int xdbPort, File keystore) throws Exception {
      Properties cfg = new Properties();
      cfg.setProperty("dataservice.xdb.port", Integer.toString(xdbPort));
      cfg.setProperty("dataservice.xdb.password", "su-secret");
      cfg.setProperty("dataservice.xdb.bootstrap", dir.resolve("data/xdb.bootstrap").toString());
      cfg.setProperty("dataservice.keystore.path", keystore.toURI().toString());
      cfg.setProperty("dataservice.keystore.password", "ks-secret");
      File cfgFile = dir.resolve("service.properties").toFile();
      try (OutputStream out = new FileOutputStream(cfgFile)) {
         cfg.store(out, null);
      }
      System.setProperty("ds.servicecfg", cfgFile.getPath());
      File out = dir.resolve("backup.zip").toFile();
      BackupDb.main(new String[] {"-file", out.getPath()});

      Set<String> entries = new TreeSet<String>();
      try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(out))) {
         for (ZipEntry e; (e = zip.getNextEntry()) != null;) {
            entries.add(e.getName());
         }
      }
      return entries;
   }

   private File keystore() throws Exception {
      File ks = dir.resolve("ks.p12").toFile();
      Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
            "-genkeypair", "-alias", "qs", "-keyalg", "RSA", "-keysize", "2048",
            "-dname", "CN=127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
            "-keystore", ks.getPath(), "-storepass", "ks-secret", "-keypass", "ks-secret")
            .inheritIO().start();
      assertEquals(0, p.waitFor());
      return ks;
   }

   @Test
   void backupDbCopiesTheRunningStoreThroughItsListener() throws Exception {
      File ks = keystore();
      int xdbPort = freePort();
      System.setProperty("qs.xdbPort", Integer.toString(xdbPort));
      System.setProperty("qs.keystore", ks.toURI().toString());
      System.setProperty("qs.keystorePassword", "ks-secret");
      String base = start("create,xdb-listener");
      registerPushProvider();
      assertEquals(200, post(base + "/provider/atom/", FEED,
            "X-QueryService-Provider-Uuid", "prov-1").statusCode());

      Set<String> entries = backup(xdbPort, ks);
      assertTrue(entries.contains("xdb.bootstrap"), entries.toString());
      assertTrue(entries.contains("qs.db/root/test.lib/prov-1.lib/vm-1.xml"), entries.toString());
   }

   @Test
   void backupDbOpensTheDataFilesWhenTheServiceIsDown() throws Exception {
      File ks = keystore();
      start("create");
      stop();

      Set<String> entries = backup(freePort(), ks);
      assertTrue(entries.contains("xdb.bootstrap"), entries.toString());
      assertTrue(entries.contains("qs.db/database.properties"), entries.toString());
   }
}
