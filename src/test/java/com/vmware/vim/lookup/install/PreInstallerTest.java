package com.vmware.vim.lookup.install;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.lookup.EndpointProtocol;
import com.vmware.vim.lookup.SearchCriteria;
import com.vmware.vim.lookup.Service;
import com.vmware.vim.lookup.impl.DbStorage;
import com.vmware.vim.lookup.impl.ServerConfiguration;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.PersonUser;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import local.stubs.sso.SsoServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The lookup service's pre-installer, run as a program in its own working directory (which holds
 * install.properties and the sql/ scripts), against the single sign-on stand-in and the PostgreSQL
 * that .ci/postgres starts (127.0.0.1:55432, database cltest), in a schema of its own.
 */
class PreInstallerTest {
   private static final String DB = System.getProperty("cl.test.db.url", "jdbc:postgresql://127.0.0.1:55432/cltest");
   private static final String SCHEMA = "ls_preinstall";
   private static final String URL = DB + "?currentSchema=" + SCHEMA;

   private SsoServer sso;
   private Connection db;

   @TempDir
   Path dir;

   @BeforeEach
   void start() throws Exception {
      sso = SsoServer.start(0);
      sso.addUser("administrator", "Admin#123");
      db = DriverManager.getConnection(DB, "cltest", "cltest");
      try (Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE; CREATE SCHEMA " + SCHEMA);
         st.execute("SET search_path TO " + SCHEMA);
      }
   }

   @AfterEach
   void stop() throws Exception {
      try (Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE");
      }
      db.close();
      sso.close();
   }

   /** Writes the working directory: install.properties (without the keys named), the key store, sql/. */
   private void install(String... without) throws Exception {
      try (OutputStream out = new FileOutputStream(dir.resolve("sso.p12").toFile())) {
         sso.trustStore().store(out, "changeit".toCharArray());
      }
      Properties p = new Properties();
      p.setProperty("ls.server.site", "Site-A");
      p.setProperty("sso.admin.user.name", "administrator@vsphere.local");
      p.setProperty("sso.admin.user.pass", "Admin#123");
      p.setProperty("ls.admin.user.name", "lsadmin");
      p.setProperty("ls.admin.user.password", "Lookup#123");
      p.setProperty("ls.admin.user.firstname", "Lookup");
      p.setProperty("databaseType", "postgres");
      p.setProperty("databaseUser", "cltest");
      p.setProperty("databasePassword", "cltest");
      p.setProperty("jdbcUrl", URL);
      String base = "https://127.0.0.1:" + sso.port();
      p.setProperty("sso.admin.location", base);
      p.setProperty("sso.sts.location", base);
      p.setProperty("keystore.path", dir.resolve("sso.p12").toString());
      p.setProperty("keystore.pass", "changeit");
      p.setProperty("sso.admin.ssl.alias", "sso");
      p.setProperty("sso.sts.ssl.alias", "sso");
      for (String key : without) {
         p.remove(key);
      }
      try (OutputStream out = new FileOutputStream(dir.resolve("install.properties").toFile())) {
         p.store(out, null);
      }
      Files.createDirectories(dir.resolve("sql/postgres"));
      for (String script : new String[] { "LS_PgSql_CreateSchema.sql", "LS_PgSql_DropSchema.sql" }) {
         try (InputStream in = getClass().getClassLoader().getResourceAsStream("sql/postgres/" + script)) {
            Files.copy(in, dir.resolve("sql/postgres/" + script));
         }
      }
   }

   /** Runs the pre-installer in the working directory; returns its exit code. */
   private int preInstall(String... args) throws Exception {
      List<String> cmd = new ArrayList<String>(List.of(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", System.getProperty("java.class.path"), PreInstaller.class.getName()));
      cmd.addAll(List.of(args));
      Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true)
            .redirectOutput(dir.resolve("out.log").toFile()).start();
      return p.waitFor();
   }

   private String log() throws Exception {
      return Files.readString(dir.resolve("out.log"), StandardCharsets.UTF_8);
   }

   private List<String> rows(String sql) throws Exception {
      List<String> rows = new ArrayList<String>();
      try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
         while (rs.next()) {
            StringBuilder row = new StringBuilder();
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
               row.append(i > 1 ? "|" : "").append(rs.getString(i));
            }
            rows.add(row.toString());
         }
      }
      return rows;
   }

   private boolean tableExists(String table) throws Exception {
      return !rows("SELECT 1 FROM information_schema.tables WHERE table_schema = '" + SCHEMA
            + "' AND table_name = '" + table + "'").isEmpty();
   }

   private AdminClient admin() throws Exception {
      X509Certificate tls = (X509Certificate) sso.trustStore().getCertificate("sso");
      return VmomiClientFactory.createAdminClientFactory(new VmomiClientConfiguration.Builder(
            sso.adminUri()).setSslConfiguration(new VmomiClientConfiguration.SslConfiguration(null,
            sso.trustStore(), null)).createConfig())
            .createAdminClient(new ClientConfiguration(new ClientConfiguration.AuthenticationData(
                  DefaultSecurityTokenServiceFactory.getSecurityTokenService(
                        new SecurityTokenServiceConfig(new SecurityTokenServiceConfig.ConnectionConfig(
                              sso.stsUri().toURL(), new X509Certificate[] { tls }, null),
                              new X509Certificate[] { sso.signingCertificate() }, null))
                        .acquireToken("administrator", "Admin#123",
                              new TokenSpec.Builder(600).createTokenSpec()), null)));
   }

   private static Set<String> names(Set<PersonUser> users) {
      Set<String> names = new TreeSet<String>();
      for (PersonUser user : users) {
         names.add(user.getId().getName());
      }
      return names;
   }

   @Test
   void aPrimaryInstallMakesTheAdministratorsTheSchemaTheBootstrapRowsAndTheServerConfig()
         throws Exception {
      install();
      assertEquals(0, preInstall(), this::logOrFail);

      assertEquals(List.of("AdminGroup|LSAdministrators", "VISite|Site-A"),
            rows("SELECT CONFIG_KEY, CONFIG_VALUE FROM LS_CONFIGURATION ORDER BY CONFIG_KEY"));
      String base = "https://127.0.0.1:" + sso.port();
      assertEquals(List.of(
            "urn:sso:admin|1.0|" + base + "/sso-adminserver/sdk|" + 0,
            "urn:sso:groupcheck|1.0|" + base + "/sso-adminserver/sdk|" + 0,
            "urn:sso:sts|1.0|" + base + "/ims/STSService?wsdl|" + 1),
            rows("SELECT S.SERVICE_TYPE, S.VERSION, E.URI, E.PROTOCOL FROM LS_SERVICE S"
                  + " JOIN LS_SERVICE_ENDPOINT E ON E.SERVICE_ID = S.ID ORDER BY S.SERVICE_TYPE"));
      byte[] tls = sso.trustStore().getCertificate("sso").getEncoded();
      try (Statement st = db.createStatement();
            ResultSet rs = st.executeQuery("SELECT SSL_TRUST_ANCHOR FROM LS_SERVICE_ENDPOINT")) {
         while (rs.next()) {
            assertArrayEquals(tls, rs.getBytes(1));
         }
      }

      Properties server = new Properties();
      try (InputStream in = Files.newInputStream(dir.resolve("config.properties"))) {
         server.load(in);
      }
      assertEquals("postgres", server.getProperty("db.type"));
      assertEquals(URL, server.getProperty("db.url"));
      assertEquals("cltest", server.getProperty("db.user"));
      assertEquals("cltest", server.getProperty("db.pass"));

      // the lookup service's database storage reads them with that configuration
      DbStorage storage;
      try (InputStream in = Files.newInputStream(dir.resolve("config.properties"))) {
         storage = new DbStorage(ServerConfiguration.createInstanceFromStream(in));
      }
      assertEquals("LSAdministrators", storage.getConfigProperty("AdminGroup"));
      Set<Service> found = storage.find(new SearchCriteria(URI.create("urn:sso:sts"), "site-a",
            EndpointProtocol.wsTrust));
      assertEquals(1, found.size());
      Service sts = found.iterator().next();
      assertEquals("Site-A", sts.getViSite());
      assertEquals(URI.create(base + "/ims/STSService?wsdl"), sts.getEndpoints().get(0).getAddress());
      assertArrayEquals(tls, sts.getEndpoints().get(0).getSslTrustAnchor().getEncoded());
      assertEquals(sts, storage.find(sts.getServiceId()));

      AdminClient admin = admin();
      try {
         PrincipalId group = new PrincipalId("LSAdministrators", "vsphere.local");
         assertEquals("LSAdministrators", admin.getPrincipalDiscovery().findGroup(group).getId().getName());
         assertEquals(Set.of("administrator", "lsadmin"),
               names(admin.getPrincipalDiscovery().findPersonUsersInGroup(group, "", 10)));
         assertEquals("Lookup", admin.getPrincipalDiscovery()
               .findPersonUser(new PrincipalId("lsadmin", "vsphere.local")).getDetails().getFirstName());
      } finally {
         admin.dispose();
      }
   }

   @Test
   void aFailedStepUndoesTheStepsDoneBeforeIt() throws Exception {
      // without the site, inserting the bootstrap rows fails after the group, the user, their
      // memberships and the schema were made
      install("ls.server.site");
      assertNotEquals(0, preInstall(), this::logOrFail);
      assertTrue(log().contains("Successful undo for command: Command 'Create database schema'"), this::logOrFail);

      assertFalse(tableExists("ls_service"), "the schema is dropped again");
      assertFalse(tableExists("ls_configuration"));
      assertFalse(Files.exists(dir.resolve("config.properties")));
      AdminClient admin = admin();
      try {
         assertNull(admin.getPrincipalDiscovery().findGroup(new PrincipalId("LSAdministrators", "vsphere.local")));
         assertNull(admin.getPrincipalDiscovery().findPersonUser(new PrincipalId("lsadmin", "vsphere.local")));
      } finally {
         admin.dispose();
      }
   }

   @Test
   void dontCreateSchemaFillsTablesThatStandAlready() throws Exception {
      install();
      try (Statement st = db.createStatement()) {
         for (String sql : Files.readString(dir.resolve("sql/postgres/LS_PgSql_CreateSchema.sql"))
               .split("\n;")) {
            if (sql.contains("CREATE")) {
               st.execute(sql);
            }
         }
      }
      assertEquals(0, preInstall("--dont-create-schema"), this::logOrFail);
      assertEquals(3, rows("SELECT ID FROM LS_SERVICE").size());
   }

   private String logOrFail() {
      try {
         return log();
      } catch (Exception e) {
         return e.toString();
      }
   }
}
