package com.vmware.cl.unified.upgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ClsUpgrade (the upgrade agent and its three tasks) and ClsUpgradeInitializer on the test database.
 */
class ClsUpgradeToolsTest {

   private static final String VERSION_1 = "30000000-0000-0000-0000-000000000001";

   @TempDir
   Path tmp;
   private Connection db;

   @BeforeEach
   void load() throws Exception {
      db = ClDatabase.freshDatabase();
   }

   @AfterEach
   void close() throws Exception {
      if (db != null) {
         db.close();
      }
   }

   private String[] upgradeArgs(Path script) {
      return new String[] { "--url", ClDatabase.URL, "--username", ClDatabase.USER, "--password",
            ClDatabase.PASSWORD, "--scripts", script.getFileName().toString(), "--scriptdir",
            script.getParent().toString() };
   }

   @Test
   void upgradeRunsEachVersionOnceAndMigratesItemTypes() throws Exception {
      Path script = Files.writeString(tmp.resolve("extra.sql"),
            "-- marks the run\nINSERT INTO cl_config (name, value)\n   VALUES ('upgraded.by', 'test');\n");

      ClsUpgrade.main(upgradeArgs(script));

      assertEquals(List.of("6.0", "6.1"), ClDatabase.column(db, "SELECT version FROM cl_dbversion ORDER BY version"));
      assertEquals(List.of("test"), ClDatabase.column(db, "SELECT value FROM cl_config WHERE name = 'upgraded.by'"));
      assertEquals(List.of("isVappTemplate=false", "vmTemplate/osDescription=Debian GNU/Linux 12 (64-bit)"),
            ClDatabase.column(db, "SELECT key || '=' || value FROM cl_item_type_adapter WHERE versionId = '"
                  + VERSION_1 + "' ORDER BY key"));
      assertEquals(List.of("web-template"), ClDatabase.column(db, "SELECT name FROM cl_item_ovftemplate_view"));

      // both versions are reached: a second run runs nothing (the script would fail on its key)
      ClsUpgrade.main(upgradeArgs(script));
      assertEquals(List.of("2"), ClDatabase.column(db, "SELECT count(*) FROM cl_item_type_adapter"));
   }

   @Test
   void upgradeRefusesADatabaseWithoutItsConfigTable() throws Exception {
      try (Statement st = db.createStatement()) {
         // a cl_config of another schema of the same database does not count
         st.execute("DROP TABLE cl_config; CREATE SCHEMA IF NOT EXISTS other_cl; CREATE TABLE IF NOT EXISTS other_cl.cl_config (name text)");
         Path script = Files.writeString(tmp.resolve("none.sql"), "SELECT 1;\n");
         assertThrows(IllegalStateException.class, () -> ClsUpgrade.main(upgradeArgs(script)));
         assertEquals(List.of(), ClDatabase.column(db, "SELECT version FROM cl_dbversion"));
         st.execute("DROP SCHEMA other_cl CASCADE");
      }
   }

   @Test
   void initializerReportsMissingSchemaThenCopiesItemTypes() throws Exception {
      Map<String, String> env = Map.of("VCDE_HOME", ClDatabase.vcdeHome(tmp).toString());
      String main = ClsUpgradeInitializer.class.getName();

      Object[] run = ClDatabase.runJava(env, main);
      assertNotEquals(0, run[0]);
      assertTrue(run[1].toString().contains("cl_item_type_adapter does not exist"), run[1].toString());

      ClDatabase.runResource(db, "cls-data-provider.sql");
      run = ClDatabase.runJava(env, main);
      assertEquals(0, run[0], run[1].toString());
      assertEquals(List.of("false"), ClDatabase.column(db,
            "SELECT value FROM cl_item_type_adapter WHERE key = 'isVappTemplate' AND versionId = '" + VERSION_1 + "'"));

      run = ClDatabase.runJava(Map.of("VCDE_HOME", tmp.resolve("none").toString()), main);
      assertTrue(run[1].toString().contains("Could not find jdbc.properties file"), run[1].toString());
   }
}
