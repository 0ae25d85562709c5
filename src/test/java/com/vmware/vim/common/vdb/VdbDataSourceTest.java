package com.vmware.vim.common.vdb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.vmware.cl.unified.upgrade.ClDatabase;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Database settings files read by VdbConfig, on the PostgreSQL database that .ci/postgres starts
 * (the tests are skipped when it is not reachable).
 */
class VdbDataSourceTest {

   @TempDir
   Path dir;

   @BeforeAll
   static void database() {
      try (Connection c = DriverManager.getConnection(ClDatabase.URL, ClDatabase.USER, ClDatabase.PASSWORD)) {
         // reachable
      } catch (SQLException e) {
         assumeTrue(false, "no test database at " + ClDatabase.URL + ": " + e.getMessage());
      }
   }

   @AfterEach
   void clear() {
      System.clearProperty("vim.instance.keyFile");
      System.clearProperty("odbc.ini");
   }

   private static String query(DataSource ds) throws SQLException {
      try (Connection c = ds.getConnection(); ResultSet rs = c.createStatement().executeQuery("SELECT current_user")) {
         rs.next();
         return rs.getString(1);
      }
   }

   private Path settings(String text) throws Exception {
      Path file = dir.resolve("vcdb.properties");
      Files.write(file, text.getBytes(StandardCharsets.UTF_8));
      return file;
   }

   @Test
   void plainSettingsFileConnects() throws Exception {
      Path file = settings("dbtype = PostgreSQL\ndriver = org.postgresql.Driver\nurl = " + ClDatabase.URL
            + "\nusername = " + ClDatabase.USER + "\npassword = " + ClDatabase.PASSWORD + "\nmaxActive = 2\n");
      VdbConfig config = new VdbConfig("vcdb", file.toString());
      assertEquals("PostgreSQL", config.getDbType());
      assertEquals("2", config.getOtherProperties().getProperty("maxActive"));
      assertEquals(ClDatabase.USER, query(new VdbDataSource(config)));
      assertEquals(ClDatabase.USER, query(VdbConnectionPoolFactory.createDataSource(config)));
   }

   @Test
   void encryptedPasswordAndDsn() throws Exception {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      KeyPair pair = generator.generateKeyPair();
      Path key = dir.resolve("rui.key");
      Files.write(key, ("-----BEGIN PRIVATE KEY-----\n"
            + Base64.getMimeEncoder().encodeToString(pair.getPrivate().getEncoded())
            + "\n-----END PRIVATE KEY-----\n").getBytes(StandardCharsets.US_ASCII));
      System.setProperty("vim.instance.keyFile", key.toString());
      Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      cipher.init(Cipher.ENCRYPT_MODE, pair.getPublic());
      String encrypted = Base64.getEncoder().encodeToString(
            cipher.doFinal(ClDatabase.PASSWORD.getBytes(StandardCharsets.UTF_8)));

      URI url = URI.create(ClDatabase.URL.substring("jdbc:".length()));
      Path odbc = dir.resolve("odbc.ini");
      Files.write(odbc, ("[VMware VirtualCenter]\nDriver = PostgreSQL Unicode\nServername = " + url.getHost()
            + "\nPort = " + url.getPort() + "\nDatabase = " + url.getPath().substring(1) + "\n")
            .getBytes(StandardCharsets.UTF_8));
      System.setProperty("odbc.ini", odbc.toString());

      Path file = settings("dsn = VMware VirtualCenter\nusername = " + ClDatabase.USER + "\npassword = "
            + encrypted + "\npassword.encrypted = true\n");
      VdbConfig config = new VdbConfig("vcdb", file.toString());
      assertEquals("org.postgresql.Driver", config.getDriverClass());
      assertEquals(ClDatabase.URL, config.getDbUrl());
      assertEquals(ClDatabase.PASSWORD, config.getPassword());
      assertEquals(ClDatabase.USER, query(new VdbDataSource(config)));
   }

   @Test
   void brokenSettingsAreRefused() throws Exception {
      assertThrows(VdbException.class, () -> new VdbConfig("vcdb", dir.resolve("missing.properties").toString()));
      Path noDriver = settings("dbtype = PostgreSQL\nurl = " + ClDatabase.URL + "\n");
      assertThrows(IllegalArgumentException.class, () -> new VdbConfig("vcdb", noDriver.toString()));
      Path badKey = settings("dbtype = PostgreSQL\ndriver = org.postgresql.Driver\nurl = " + ClDatabase.URL
            + "\npassword = AAAA\npassword.encrypted = true\n");
      System.setProperty("vim.instance.keyFile", dir.resolve("none.key").toString());
      assertThrows(VdbException.class, () -> new VdbConfig("vcdb", badKey.toString()));
   }
}
