package com.vmware.vim.common.vdb.odbc;

import com.vmware.vim.common.vdb.VdbException;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Turns an ODBC data source name into the JDBC settings of the same database. The DSN is read from
 * the ODBC settings file: the file the ODBCINI environment variable (or the system property
 * odbc.ini) names, else /etc/odbc.ini. Its section for the DSN names the Driver (PostgreSQL,
 * Oracle or SQL Server), the server, port and database.
 */
public class DsnAnalyzer {

   private static final String ODBC_BRIDGE_DRIVER = "sun.jdbc.odbc.JdbcOdbcDriver";

   private final String _dsn;
   private String _dbType;
   private String _driverClass;
   private String _url;
   private boolean _unsupported;

   private DsnAnalyzer(String dsn) {
      _dsn = dsn;
   }

   public static DsnAnalyzer analyze(String dsn) throws VdbException {
      DsnAnalyzer analyzer = new DsnAnalyzer(dsn);
      Map<String, String> entry = readDsn(dsn);
      String driver = value(entry, "driver", "");
      String host = value(entry, "servername", value(entry, "server", "localhost"));
      String database = value(entry, "database", dsn);
      String lower = driver.toLowerCase(Locale.ROOT);
      if (lower.contains("postgres")) {
         analyzer._dbType = "PostgreSQL";
         analyzer._driverClass = "org.postgresql.Driver";
         analyzer._url = "jdbc:postgresql://" + host + ":" + value(entry, "port", "5432") + "/" + database;
      } else if (lower.contains("oracle")) {
         analyzer._dbType = "Oracle";
         analyzer._driverClass = "oracle.jdbc.OracleDriver";
         analyzer._url = "jdbc:oracle:thin:@" + host + ":" + value(entry, "port", "1521") + ":" + database;
      } else if (lower.contains("sql server") || lower.contains("sqlserver")) {
         analyzer._dbType = "SQL Server";
         analyzer._driverClass = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
         analyzer._url = "jdbc:sqlserver://" + host + ":" + value(entry, "port", "1433")
               + ";databaseName=" + database;
      } else {
         analyzer._dbType = driver;
         analyzer._unsupported = true;
         analyzer.defaultToJdbcOdbc();
      }
      return analyzer;
   }

   /** Falls back to the JDBC-ODBC bridge on the DSN itself; the database type is kept. */
   public void defaultToJdbcOdbc() {
      _driverClass = ODBC_BRIDGE_DRIVER;
      _url = "jdbc:odbc:" + _dsn;
   }

   /** Whether the DSN's driver is none of the databases above (no JDBC settings for it). */
   public boolean isUnsupported() {
      return _unsupported;
   }

   public String getDbType() {
      return _dbType;
   }

   public String getDriverClass() {
      return _driverClass;
   }

   public String getUrl() {
      return _url;
   }

   private static String value(Map<String, String> entry, String key, String def) {
      String value = entry.get(key);
      return value != null && !value.isEmpty() ? value : def;
   }

   private static Map<String, String> readDsn(String dsn) throws VdbException {
      String file = System.getenv("ODBCINI");
      if (file == null) {
         file = System.getProperty("odbc.ini", "/etc/odbc.ini");
      }
      Path path = Paths.get(file);
      Map<String, String> entry = new HashMap<String, String>();
      boolean inSection = false;
      boolean found = false;
      try (BufferedReader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
         String line;
         while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith(";") || line.startsWith("#")) {
               continue;
            }
            if (line.startsWith("[") && line.endsWith("]")) {
               inSection = line.substring(1, line.length() - 1).trim().equalsIgnoreCase(dsn);
               found |= inSection;
               continue;
            }
            int eq = line.indexOf('=');
            if (inSection && eq > 0) {
               entry.put(line.substring(0, eq).trim().toLowerCase(Locale.ROOT), line.substring(eq + 1).trim());
            }
         }
      } catch (IOException e) {
         throw new VdbException("Unable to read the ODBC settings " + file, e);
      }
      if (!found) {
         throw new VdbException("No data source " + dsn + " in " + file);
      }
      return entry;
   }
}
