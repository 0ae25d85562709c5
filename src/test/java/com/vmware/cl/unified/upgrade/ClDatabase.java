package com.vmware.cl.unified.upgrade;

import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The PostgreSQL database of the content-library tests: the one that .ci/postgres starts, unless the
 * system properties cl.test.db.url/user/password (or CL_TEST_DB_URL/USER/PASSWORD) name another.
 * Tests that need it are skipped when it cannot be reached.
 */
public final class ClDatabase {

   public static final String URL = setting("cl.test.db.url", "jdbc:postgresql://127.0.0.1:55432/cltest");
   public static final String USER = setting("cl.test.db.user", "cltest");
   public static final String PASSWORD = setting("cl.test.db.password", "cltest");

   private ClDatabase() {
   }

   private static String setting(String name, String def) {
      String value = System.getProperty(name);
      if (value == null) {
         value = System.getenv(name.toUpperCase().replace('.', '_'));
      }
      return value != null ? value : def;
   }

   /**
    * Connects, or skips the test when the database is not reachable; then empties it and loads the
    * 6.0 schema and the test libraries.
    */
   public static Connection freshDatabase() throws Exception {
      Connection c = null;
      try {
         DriverManager.setLoginTimeout(3);
         c = DriverManager.getConnection(URL, USER, PASSWORD);
      } catch (SQLException e) {
         assumeTrue(false, "no test database at " + URL + " (.ci/postgres starts one): " + e.getMessage());
      }
      try (Statement st = c.createStatement()) {
         st.execute("DROP SCHEMA public CASCADE; CREATE SCHEMA public");
      }
      runResource(c, "cls-schema-postgresql.sql");
      runResource(c, "cl/cls-test-data.sql");
      return c;
   }

   public static void runResource(Connection c, String resource) throws Exception {
      try (InputStream in = ClDatabase.class.getClassLoader().getResourceAsStream(resource);
            Statement st = c.createStatement()) {
         st.execute(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
   }

   public static List<String> column(Connection c, String sql) throws SQLException {
      List<String> values = new ArrayList<>();
      try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
         while (rs.next()) {
            values.add(rs.getString(1));
         }
      }
      return values;
   }

   /**
    * Writes home/etc/jdbc.properties for this database, as the tools read it from $VCDE_HOME.
    */
   public static Path vcdeHome(Path home) throws IOException {
      Files.createDirectories(home.resolve("etc"));
      Files.writeString(home.resolve("etc/jdbc.properties"), "dbtype=PostgreSQL\nurl=" + URL
            + "\nusername=" + USER + "\npassword=" + PASSWORD + "\n");
      return home;
   }

   /**
    * Runs a main class in a new JVM on this test's class path.
    *
    * @return the exit code, then the output (stdout and stderr)
    */
   public static Object[] runJava(Map<String, String> env, String mainClass, String... args)
         throws Exception {
      List<String> cmd = new ArrayList<>(List.of(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", System.getProperty("java.class.path"), mainClass));
      cmd.addAll(List.of(args));
      ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
      pb.environment().putAll(env);
      Process p = pb.start();
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      return new Object[] { p.waitFor(), out };
   }
}
