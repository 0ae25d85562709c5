package com.vmware.vim.jointool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldif.LDIFReader;
import com.vmware.vim.jointool.operationimpl.LdapExport;
import com.vmware.vim.jointool.util.ExportHelper.LdapExportSubtree;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.licensing.LicenseUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The join tool on a local instance's directory: an in-memory LDAP server on 127.0.0.1 holding
 * two instances (the local 1234-ABCD and a peer), roles and no licence key.
 */
class JoinToolTest {

   private static final String APP_DN = "dc=virtualcenter,dc=vmware,dc=int";
   private static InMemoryDirectoryServer ldap;

   @TempDir
   Path dir;

   /** A directory on 127.0.0.1 holding the base entries and {@code more}; the tools bind as the local administrator. */
   private static InMemoryDirectoryServer directory(int port, String... more) throws Exception {
      InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(APP_DN);
      config.setSchema(null);
      config.addAdditionalBindCredentials("cn=Administrator," + APP_DN, "x");
      config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
            InetAddress.getByName("127.0.0.1"), port, null));
      InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
      String ldif = String.join("\n",
            "dn: " + APP_DN, "objectClass: domain", "dc: virtualcenter", "",
            "dn: OU=Instances," + APP_DN, "objectClass: organizationalUnit", "ou: Instances", "",
            String.join("\n", more), "");
      server.importFromLDIF(true, new LDIFReader(
            new ByteArrayInputStream(ldif.getBytes(StandardCharsets.UTF_8))));
      server.startListening();
      return server;
   }

   @BeforeAll
   static void startDirectory() throws Exception {
      ldap = directory(0,
            "dn: CN=1234-ABCD,OU=Instances," + APP_DN, "objectClass: vmw-vc-Instance",
            "name: 1234-ABCD", "vmw-vc-InstanceName: vc1.example.test", "",
            "dn: CN=VIMAPI,CN=1234-ABCD,OU=Instances," + APP_DN,
            "objectClass: vmw-vc-ServiceEndpoint", "vmw-vc-url: https://vc1.example.test/sdk", "",
            "dn: CN=5678-EF00,OU=Instances," + APP_DN, "objectClass: vmw-vc-Instance",
            "name: 5678-EF00", "vmw-vc-InstanceName: vc2.example.test", "",
            "dn: CN=VIMAPI,CN=5678-EF00,OU=Instances," + APP_DN,
            "objectClass: vmw-vc-ServiceEndpoint", "vmw-vc-url: https://vc2.example.test/sdk", "",
            "dn: CN=VIMWEBSVC,CN=5678-EF00,OU=Instances," + APP_DN,
            "objectClass: vmw-vc-ServiceEndpoint", "vmw-vc-url: https://vc2.example.test:8443/", "",
            "dn: OU=UserRoles," + APP_DN, "objectClass: organizationalUnit", "ou: UserRoles", "",
            "dn: CN=Admin,OU=UserRoles," + APP_DN, "objectClass: vmw-vc-Role",
            "description: Administrator r\u00f4le");
   }

   @AfterAll
   static void stopDirectory() {
      ldap.shutDown(true);
   }

   /** The configuration directory: instance.cfg, the database settings, the instance key store. */
   @BeforeEach
   void configure() throws Exception {
      instanceCfg(ldap, "1234-ABCD");
      Files.writeString(dir.resolve("vcdb.properties"), "dbtype=PostgreSQL\n"
            + "driver=org.postgresql.Driver\nurl=jdbc:postgresql://127.0.0.1:5432/vcdb\n");
      Files.createDirectories(dir.resolve("ssl"));
      KeyStore ks = KeyStore.getInstance("PKCS12");
      ks.load(null, null);
      try (OutputStream out = Files.newOutputStream(dir.resolve("ssl/rui.pfx"))) {
         ks.store(out, "secret".toCharArray());
      }
      Files.createDirectories(dir.resolve("ldif"));
      Files.writeString(dir.resolve("ldif/vc_init_posix.ldf"), "");
   }

   private void instanceCfg(InMemoryDirectoryServer server, String instance) throws Exception {
      Files.writeString(dir.resolve("instance.cfg"), "ldapPort=" + server.getListenPort()
            + "\napplicationDN=" + APP_DN + "\ninstanceUuid=" + instance + "\nkeystorePassword=secret\n");
   }

   private int joinTool(String... args) throws Exception {
      List<String> cmd = new ArrayList<String>(List.of(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Dvim.common.configDir=" + dir, "-cp", System.getProperty("java.class.path"),
            JoinTool.class.getName()));
      cmd.addAll(List.of(args));
      cmd.addAll(List.of("--ldifPath", dir.resolve("ldif").toString(), "--ldapLocalPwd", "x",
            "--statusFile", dir.resolve("status.txt").toString()));
      Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true)
            .redirectOutput(dir.resolve("out.log").toFile()).start();
      return p.waitFor();
   }

   @Test
   void listEndpointsWritesEveryInstanceEndpoint() throws Exception {
      assertEquals(0, joinTool("listEndpoints"), Files.readString(dir.resolve("out.log")));
      String endpoints = Files.readString(dir.resolve("endpoints.txt"));
      assertTrue(endpoints.contains("Key: 1234-ABCD\tEndpoint: CN=VIMAPI\t"
            + "InstanceName: vc1.example.test\tURL: https://vc1.example.test/sdk\n"), endpoints);
      assertTrue(endpoints.contains("Key: 5678-EF00\tEndpoint: CN=VIMAPI"), endpoints);
   }

   @Test
   void ldapExportWritesTheLocalInstanceAndTheChosenSubtrees() throws Exception {
      assertEquals(0, joinTool("ldapExport", "--ldapExportFile", "out.ldif",
            "--ldapExportSubtrees", "Instances,UserRoles"), Files.readString(dir.resolve("out.log")));
      String ldif = Files.readString(dir.resolve("out.ldif"));
      assertTrue(ldif.startsWith("dn: OU=Instances," + APP_DN + "\n"), ldif);
      assertTrue(ldif.contains("dn: CN=VIMAPI,CN=1234-ABCD,OU=Instances," + APP_DN), ldif);
      assertFalse(ldif.contains("5678-EF00"), ldif);
      // a value outside ASCII is written in base64
      assertTrue(ldif.contains("description:: QWRtaW5pc3RyYXRvciByw7RsZQ=="), ldif);
   }

   @Test
   void ldapExportSubtreesAreParsedByName() {
      assertEquals(EnumSet.of(LdapExportSubtree.Instances, LdapExportSubtree.UserRoles),
            LdapExport.ldapExportParseSubtrees(" Instances , UserRoles,Instances"));
      assertThrows(IllegalArgumentException.class,
            () -> LdapExport.ldapExportParseSubtrees("Instances,Nothing"));
   }

   /** Join checks both instances' linked-mode licence; the peer has no key in the directory. */
   @Test
   void joinIsRefusedWithoutThePeersLicence() {
      String url = LdapUtil.getLdapURL("127.0.0.1", ldap.getListenPort(), "");
      LicenseUtil licence = new LicenseUtil("1234-ABCD", url, url, APP_DN);
      OperationException refused = assertThrows(OperationException.class,
            () -> licence.verifyLinkedModeCapability(false));
      assertTrue(refused.getMessage().contains("license key"), refused.getMessage());
   }

   /** join marks the local instance as linked: linkedvc joins the features its licence entity lists. */
   @Test
   void linkedModeIsAddedToTheInstancesFeatureList() throws Exception {
      InMemoryDirectoryServer server = directory(0,
            "dn: OU=Licensing," + APP_DN, "objectClass: organizationalUnit", "",
            "dn: OU=LicenseEntities,OU=Licensing," + APP_DN, "objectClass: organizationalUnit", "",
            "dn: CN=1234-ABCD,OU=LicenseEntities,OU=Licensing," + APP_DN, "objectClass: vmw-vc-Entity",
            "vmw-vc-InUseFeatureList: vcenter");
      try {
         LdapUtil.setLinkedModeFeatureInUse(LdapUtil.getLdapURL("127.0.0.1", server.getListenPort(), ""),
               "1234-ABCD", APP_DN);
         assertTrue(LdapUtil.isLinkedModeEnabled("127.0.0.1", server.getListenPort(), "1234-ABCD", APP_DN));
      } finally {
         server.shutDown(true);
      }
   }

   /** join finds the local instance on 127.0.0.1:389 (where the README's slapd serves it), then asks the peer. */
   @Test
   void joinFindsTheLocalInstanceOn389ThenAsksThePeer() throws Exception {
      InMemoryDirectoryServer local = directory(389);
      try {
         assertEquals(255, joinTool("join", "--remoteHost", "127.0.0.1", "--remotePort",
               String.valueOf(ldap.getListenPort() + 1)), Files.readString(dir.resolve("out.log")));
         String status = Files.readString(dir.resolve("status.txt"));
         assertFalse(status.contains("uninitialized instance"), status);
         assertTrue(status.contains("Remote instance Guid Retrieval failed"), status);
      } finally {
         local.shutDown(true);
      }
   }

   /**
    * backup writes the local instance's entries to vpx_binary_data (the database of .ci/postgres, a
    * schema of its own); recover adds them back through ldapmodify. Like recover on any machine, it
    * deletes what /var/lib/ldap holds but DB_CONFIG.
    */
   @Test
   void recoverBringsBackAnEndpointDeletedAfterTheBackup() throws Exception {
      String db = "jdbc:postgresql://127.0.0.1:55432/cltest";
      try (Connection c = DriverManager.getConnection(db, "cltest", "cltest");
            Statement st = c.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS jointool_recover_test CASCADE");
         st.execute("CREATE SCHEMA jointool_recover_test");
         st.execute("CREATE TABLE jointool_recover_test.vpx_binary_data (id integer, data_type varchar(255),"
               + " bin_data bytea, created_time timestamp, change_id varchar(255))");
      } catch (SQLException e) {
         assumeTrue(false, "no database at " + db + " (.ci/postgres starts one)");
      }
      InMemoryDirectoryServer local;
      try {
         local = directory(389, "dn: CN=1234-ABCD,OU=Instances," + APP_DN, "objectClass: vmw-vc-Instance",
               "name: 1234-ABCD", "", "dn: CN=VIMAPI,CN=1234-ABCD,OU=Instances," + APP_DN,
               "objectClass: vmw-vc-ServiceEndpoint", "vmw-vc-url: https://vc1.example.test/sdk");
      } catch (Exception e) {
         assumeTrue(false, "port 389 is not available: " + e.getMessage());
         return;
      }
      try {
         instanceCfg(local, "1234-ABCD");
         Files.writeString(dir.resolve("vcdb.properties"), "dbtype=PostgreSQL\ndriver=org.postgresql.Driver\n"
               + "url=" + db + "?currentSchema=jointool_recover_test\nusername=cltest\npassword=cltest\n");
         assertEquals(0, joinTool("backup"), Files.readString(dir.resolve("out.log")));
         instanceCfg(local, "1234-ABCD"); // backup deletes the instance.cfg of its working directory, here dir
         local.delete("CN=VIMAPI,CN=1234-ABCD,OU=Instances," + APP_DN);
         assertEquals(0, joinTool("recover"), Files.readString(dir.resolve("out.log")));
         assertEquals("https://vc1.example.test/sdk", local.getEntry("CN=VIMAPI,CN=1234-ABCD,OU=Instances,"
               + APP_DN).getAttributeValue("vmw-vc-url"));
      } finally {
         local.shutDown(true);
      }
   }

   /** Two backups in the table (the older one's clean-up failed): recover takes the newer one. */
   @Test
   void recoverTakesTheNewestOfTwoBackups() throws Exception {
      String db = "jdbc:postgresql://127.0.0.1:55432/cltest";
      String table = "jointool_newest_test.vpx_binary_data";
      Connection c;
      try {
         c = DriverManager.getConnection(db, "cltest", "cltest");
      } catch (SQLException e) {
         assumeTrue(false, "no database at " + db + " (.ci/postgres starts one)");
         return;
      }
      String endpoint = "CN=VIMAPI,CN=1234-ABCD,OU=Instances," + APP_DN;
      InMemoryDirectoryServer local = null;
      try (c; Statement st = c.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS jointool_newest_test CASCADE");
         st.execute("CREATE SCHEMA jointool_newest_test");
         st.execute("CREATE TABLE " + table + " (id integer, data_type varchar(255),"
               + " bin_data bytea, created_time timestamp, change_id varchar(255))");
         try {
            local = directory(389, "dn: CN=1234-ABCD,OU=Instances," + APP_DN, "objectClass: vmw-vc-Instance",
                  "name: 1234-ABCD", "", "dn: " + endpoint, "objectClass: vmw-vc-ServiceEndpoint",
                  "vmw-vc-url: https://vc1.example.test/sdk");
         } catch (Exception e) {
            assumeTrue(false, "port 389 is not available: " + e.getMessage());
         }
         Files.writeString(dir.resolve("vcdb.properties"), "dbtype=PostgreSQL\ndriver=org.postgresql.Driver\n"
               + "url=" + db + "?currentSchema=jointool_newest_test\nusername=cltest\npassword=cltest\n");
         instanceCfg(local, "1234-ABCD");
         assertEquals(0, joinTool("backup"), Files.readString(dir.resolve("out.log")));
         st.execute("UPDATE " + table + " SET data_type = 'kept'"); // out of the next backup's clean-up
         local.modify(endpoint, new Modification(ModificationType.REPLACE, "vmw-vc-url",
               "https://vc1.example.test:8443/sdk"));
         instanceCfg(local, "1234-ABCD");
         assertEquals(0, joinTool("backup"), Files.readString(dir.resolve("out.log")));
         st.execute("UPDATE " + table + " SET data_type = 'Ldap.BackupLdif' WHERE data_type = 'kept'");
         instanceCfg(local, "1234-ABCD");
         local.delete(endpoint);
         assertEquals(0, joinTool("recover"), Files.readString(dir.resolve("out.log")));
         assertEquals("https://vc1.example.test:8443/sdk", local.getEntry(endpoint).getAttributeValue("vmw-vc-url"));
      } finally {
         if (local != null) {
            local.shutDown(true);
         }
      }
   }

   @Test
   void deleteEndpointRemovesTheInstanceAndItsEndpoints() throws Exception {
      ldap.add(new Entry("CN=DEAD-0001,OU=Instances," + APP_DN, new com.unboundid.ldap.sdk.Attribute(
            "objectClass", "vmw-vc-Instance")));
      ldap.add(new Entry("CN=VIMAPI,CN=DEAD-0001,OU=Instances," + APP_DN,
            new com.unboundid.ldap.sdk.Attribute("objectClass", "vmw-vc-ServiceEndpoint")));
      assertEquals(0, joinTool("deleteEndpoint", "--key", "DEAD-0001"), Files.readString(dir.resolve("out.log")));
      assertEquals(0, ldap.countEntriesBelow("CN=DEAD-0001,OU=Instances," + APP_DN));
      assertEquals(2, ldap.countEntriesBelow("CN=1234-ABCD,OU=Instances," + APP_DN));
   }

   /** The file goes to the directory of instance.cfg's port through OpenLDAP's ldapmodify. */
   @Test
   void ldapImportAddsTheFilesEntries() throws Exception {
      Files.writeString(dir.resolve("roles.ldif"), "dn: CN=ReadOnly,OU=UserRoles," + APP_DN
            + "\nchangetype: add\nobjectClass: vmw-vc-Role\ndescription: Read-only\n\n");
      assertEquals(0, joinTool("ldapImport", "--ldapImportFile", "roles.ldif"),
            Files.readString(dir.resolve("out.log")));
      assertEquals("Read-only", ldap.getEntry("CN=ReadOnly,OU=UserRoles," + APP_DN)
            .getAttributeValue("description"));
   }

   /** The local instance (here 5678-EF00) gets both new URLs. */
   @Test
   void setServiceUrlsRewritesTheLocalEndpoints() throws Exception {
      instanceCfg(ldap, "5678-EF00");
      assertEquals(0, joinTool("setServiceUrls", "--vimURL", "https://vc2.example.test:8443/sdk",
            "--webServiceURL", "https://vc2.example.test:9443/vws"), Files.readString(dir.resolve("out.log")));
      String instance = ",CN=5678-EF00,OU=Instances," + APP_DN;
      assertEquals("https://vc2.example.test:8443/sdk",
            ldap.getEntry("CN=VIMAPI" + instance).getAttributeValue("vmw-vc-url"));
      assertEquals("https://vc2.example.test:9443/vws",
            ldap.getEntry("CN=VIMWEBSVC" + instance).getAttributeValue("vmw-vc-url"));
      assertEquals("https://vc1.example.test/sdk", ldap.getEntry("CN=VIMAPI,CN=1234-ABCD,OU=Instances,"
            + APP_DN).getAttributeValue("vmw-vc-url"));
   }
}
