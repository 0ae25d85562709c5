package com.vmware.cis.tagging.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The GUID fix-up tool against the database of .ci/postgres (127.0.0.1:55432, cltest), in a schema
 * of its own; skipped when that database is not reachable.
 */
class FixGuidsTest {
   private static final String URL = "jdbc:postgresql://127.0.0.1:55432/cltest";
   private static final String ROOT_KEY =
         "ACL@vsphere.local%5Cadmin@urn%3Avmomi%3AFolder%3Agroup-d1%3AOLD-GUID";

   private static String[] setUp(String rootKey) throws Exception {
      try (Connection c = DriverManager.getConnection(URL, "cltest", "cltest");
            Statement st = c.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS cis_fixguids_test CASCADE");
         st.execute("CREATE SCHEMA cis_fixguids_test");
         st.execute("CREATE TABLE cis_fixguids_test.CIS_KV_KEYVALUE (KV_PROVIDER VARCHAR(255),"
               + " KV_KEY TEXT, KV_VALUE TEXT, KV_GENERATION BIGINT)");
         st.execute("INSERT INTO cis_fixguids_test.CIS_KV_KEYVALUE VALUES"
               + " ('ACL_DOCUMENT_LOCALKV_PERMISSIONS', '" + rootKey + "', 'p', 1),"
               + " ('tagging:TagAssociations:default-scope', 'urn:vmomi:VirtualMachine:vm-1:OLD-GUID', 't', 2),"
               + " ('other', 'urn:vmomi:VirtualMachine:vm-1:OLD-GUID', 'o', 3)");
      } catch (SQLException e) {
         assumeTrue(false, "no database at " + URL + " (.ci/postgres starts one)");
      }
      Path dir = Files.createTempDirectory("fixguids");
      Path vcdb = dir.resolve("vcdb-config.properties");
      Files.write(vcdb, ("dbtype=PostgreSQL\ndriver=org.postgresql.Driver\nusername=cltest\n"
            + "password=cltest\nurl=" + URL + "?currentSchema=cis_fixguids_test\n").getBytes());
      Path settings = dir.resolve("vcdb.properties");
      Files.write(settings, ("dataservice.vcdb.config.name=vcdb\ndataservice.vcdb.kv.db.type=PostgreSQL\n"
            + "dataservice.vcdb.config.fullPath=" + vcdb.toAbsolutePath() + "\n").getBytes());
      Path instance = dir.resolve("instance.properties");
      Files.write(instance, "instanceUuid=NEW-GUID\n".getBytes());
      return new String[] { settings.toString(), instance.toString() };
   }

   private static List<String> keys() throws SQLException {
      List<String> keys = new ArrayList<String>();
      try (Connection c = DriverManager.getConnection(URL, "cltest", "cltest");
            Statement st = c.createStatement();
            ResultSet rs = st.executeQuery("SELECT KV_KEY FROM cis_fixguids_test.CIS_KV_KEYVALUE"
                  + " ORDER BY KV_GENERATION")) {
         while (rs.next()) {
            keys.add(rs.getString(1));
         }
      }
      return keys;
   }

   @Test
   void replacesTheOldServerGuidInThePermissionAndTaggingKeys() throws Exception {
      FixGuids.main(setUp(ROOT_KEY));

      List<String> keys = keys();
      assertEquals(ROOT_KEY.replace("OLD-GUID", "NEW-GUID"), keys.get(0));
      assertEquals("urn:vmomi:VirtualMachine:vm-1:NEW-GUID", keys.get(1));
      assertEquals("urn:vmomi:VirtualMachine:vm-1:OLD-GUID", keys.get(2));
   }

   @Test
   void aMalformedRootKeyIsReported() throws Exception {
      String[] args = setUp("ACL@urn%3Avmomi%3AFolder%3Agroup-d1%3AOLD-GUID");

      Exception e = assertThrows(Exception.class, () -> FixGuids.main(args));
      assertTrue(e.getMessage().contains("Old Guid"), e.getMessage());
      assertEquals("urn:vmomi:VirtualMachine:vm-1:OLD-GUID", keys().get(1));
   }
}
