package com.vmware.vim.vimtool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.vmware.cl.unified.upgrade.ClDatabase;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

/**
 * The vimtool command line, run as its own process (it exits the JVM), with the common
 * configuration and log folders and the ODBC settings in a temporary folder. The database jobs use
 * the PostgreSQL test database of ClDatabase and are skipped without it.
 */
class VimToolTest {

   private static final String DSN = "VMware VirtualCenter";

   @TempDir
   Path dir;
   private Path cfg;
   private final Map<String, String> env = new HashMap<>();

   @BeforeEach
   void instance() throws Exception {
      cfg = Files.createDirectories(dir.resolve("etc/ssl")).getParent();
      Files.createDirectories(dir.resolve("log"));
      KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
      gen.initialize(2048);
      Files.writeString(cfg.resolve("ssl/rui.key"), "-----BEGIN PRIVATE KEY-----\n"
            + Base64.getMimeEncoder().encodeToString(gen.generateKeyPair().getPrivate().getEncoded())
            + "\n-----END PRIVATE KEY-----\n");
      URI db = URI.create(ClDatabase.URL.substring("jdbc:".length()));
      Files.writeString(dir.resolve("odbc.ini"), "[" + DSN + "]\nDriver = PostgreSQL\nServername = "
            + db.getHost() + "\nPort = " + db.getPort() + "\nDatabase = " + db.getPath().substring(1)
            + "\n\n[Legacy]\nDriver = Access\n");
      env.put("VIM_COMMON_CONFIG_DIR", cfg.toString());
      env.put("VIM_COMMON_LOG_DIR", dir.resolve("log").toString());
      env.put("ODBCINI", dir.resolve("odbc.ini").toString());
   }

   private Object[] vimtool(String... args) throws Exception {
      return ClDatabase.runJava(env, VimTool.class.getName(), args);
   }

   private static void assumeDatabase() {
      try (Connection c = DriverManager.getConnection(ClDatabase.URL, ClDatabase.USER, ClDatabase.PASSWORD)) {
         ClDatabase.runResource(c, "vimtool/vcdb-schema.sql");
      } catch (SQLException e) {
         assumeTrue(false, "no test database at " + ClDatabase.URL + ": " + e.getMessage());
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   @Test
   void noOrUnknownCommandPrintsUsageAndFails() throws Exception {
      Object[] none = vimtool();
      assertEquals(1, none[0]);
      assertTrue(((String) none[1]).contains("getdbprops [options] dsn"), (String) none[1]);
      Object[] unknown = vimtool("-v", "bogus");
      assertEquals(1, unknown[0]);
      assertTrue(((String) unknown[1]).contains("Unknown tool bogus"), (String) unknown[1]);
   }

   @Test
   void encryptThenDecryptGivesTheInputBack() throws Exception {
      Object[] enc = vimtool("encrypt", "s3cr=t");
      assertEquals(0, enc[0], (String) enc[1]);
      String encrypted = lastLine(enc);
      assertFalse(encrypted.contains("s3cr=t"), encrypted);
      assertTrue(Files.readString(dir.resolve("log/vimtool.log")).contains("encrypt \"***\""));
      Object[] dec = vimtool("encrypt", "-d", encrypted);
      assertEquals(0, dec[0], (String) dec[1]);
      assertEquals("s3cr=t", lastLine(dec));
   }

   @Test
   void getdbpropsOutputPassesTestdbprops() throws Exception {
      assumeDatabase();
      String props = dir.resolve("vcdb.properties").toString();
      Object[] get = vimtool("getdbprops", "-o", props, DSN, ClDatabase.USER, ClDatabase.PASSWORD);
      assertEquals(0, get[0], (String) get[1]);
      String written = Files.readString(Path.of(props));
      assertTrue(written.contains("url=jdbc:postgresql://") && written.contains("password.encrypted=true"), written);
      assertFalse(written.contains("password=" + ClDatabase.PASSWORD + "\n"), written);
      assertTrue(Files.readString(dir.resolve("log/vimtool.log")).contains("\"" + ClDatabase.USER + "\" \"***\""));

      Object[] test = vimtool("testdbprops", props);
      assertEquals(0, test[0], (String) test[1]);
      assertTrue(((String) test[1]).contains(": OK"), (String) test[1]);

      // the test cluster trusts local connections whatever the password: a user it lacks fails
      String bad = dir.resolve("bad.properties").toString();
      assertEquals(0, vimtool("getdbprops", "-n", "-o", bad, DSN, "no_such_user", "wrong")[0]);
      Object[] fail = vimtool("testdbprops", bad);
      assertEquals(1, fail[0]);
      assertTrue(((String) fail[1]).contains("Error: "), (String) fail[1]);
   }

   @Test
   void getdbpropsRefusesADsnOfAnotherDriver() throws Exception {
      Object[] get = vimtool("getdbprops", "Legacy");
      assertEquals(1, get[0]);
      assertTrue(((String) get[1]).contains("Unsupported ODBC DSN Legacy"), (String) get[1]);
   }

   @Test
   void vcsupportDumpsTheTablesOfThisDatabase() throws Exception {
      assumeDatabase();
      Files.writeString(cfg.resolve("vcdb.properties"), "dbtype=PostgreSQL\ndriver=org.postgresql.Driver\nurl="
            + ClDatabase.URL + "\nusername=" + ClDatabase.USER + "\npassword=" + ClDatabase.PASSWORD + "\n");
      try (InputStream in = getClass().getResourceAsStream("/vimtool/vcdbsupport.xml")) {
         Files.copy(in, cfg.resolve("vcdbsupport.xml"));
      }
      Path dump = Files.createDirectories(dir.resolve("dump"));
      Object[] run = vimtool("vcsupport", "-d", dump.toString());
      assertEquals(0, run[0], (String) run[1]);
      assertEquals(List.of("VPX_HOST.xml", "VPX_VERSION.xml"), files(dump));
      String hosts = Files.readString(dump.resolve("VPX_HOST.xml"));
      assertTrue(hosts.startsWith("<VPX_HOST.xml "), hosts);
      // bigint ids are written; null columns are empty elements
      assertTrue(hosts.contains("<Row>\n<id>2</id><dns_name>esx2.example.test</dns_name><ip_address/><cpu_count/>"
            + "<create_time/>\n</Row>"), hosts);
      assertTrue(Files.readString(dump.resolve("VPX_VERSION.xml"))
            .contains("<ver_id>1</ver_id><version_value>VirtualCenter Database 5.0</version_value>"));

      Files.writeString(cfg.resolve("vcdbsupport.xml"), "<Other><TABLE><Name>VPX_VERSION</Name>"
            + "<DownloadQuery dbtype=\"all\">SELECT ver_id FROM vpx_version</DownloadQuery></TABLE></Other>");
      Path other = Files.createDirectories(dir.resolve("other"));
      Object[] refused = vimtool("vcsupport", "-d", other.toString() + File.separator);
      assertEquals(1, refused[0]);
      assertTrue(((String) refused[1]).contains("VC DB Support format error"), (String) refused[1]);
      assertEquals(List.of(), files(other));
   }

   @Test
   void vcsupportEscapesMarkupInTextValues() throws Exception {
      assumeDatabase();
      Files.writeString(cfg.resolve("vcdb.properties"), "dbtype=PostgreSQL\ndriver=org.postgresql.Driver\nurl="
            + ClDatabase.URL + "\nusername=" + ClDatabase.USER + "\npassword=" + ClDatabase.PASSWORD + "\n");
      // the value R&D <lab>, spelled with chr() so that the settings file needs no escapes
      Files.writeString(cfg.resolve("vcdbsupport.xml"), "<VcDbSupport><TABLE><Name>VPX_NOTE</Name>"
            + "<DownloadQuery dbtype=\"all\">SELECT CAST('R' || chr(38) || 'D ' || chr(60) || 'lab' || chr(62)"
            + " AS varchar) AS note</DownloadQuery></TABLE></VcDbSupport>");
      Path dump = Files.createDirectories(dir.resolve("dump"));
      Object[] run = vimtool("vcsupport", "-d", dump.toString());
      assertEquals(0, run[0], (String) run[1]);
      Document notes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(dump.resolve("VPX_NOTE.xml").toFile());
      assertEquals("R&D <lab>", notes.getElementsByTagName("note").item(0).getTextContent());
   }

   /** The printed result, after the log lines (the log also goes to standard error). */
   private static String lastLine(Object[] run) {
      String[] lines = ((String) run[1]).trim().split("\n");
      return lines[lines.length - 1].trim();
   }

   private static List<String> files(Path folder) throws Exception {
      try (Stream<Path> s = Files.list(folder)) {
         return s.map(p -> p.getFileName().toString()).sorted().collect(Collectors.toList());
      }
   }
}
