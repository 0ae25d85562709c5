/*
 * Runs pre-upgrade checks against the content library tables and writes what they find as JSON
 * files into a result directory. The command-line entry point loads JDBC settings from a Spring
 * context, connects through one shared database context, runs the checks chosen by platform, and
 * always disconnects. Each check turns rows into lists of lowercase-column-name to string maps. It
 * writes a result file only when rows match, and then records that file's name under a fixed key
 * in one shared upgrade-info JSON map.
 */
package com.vmware.cl.unified.upgrade.migration;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.vmware.vsphere.vcde.DBIdUtil;
import com.vmware.vsphere.vcde.dbconfig.DatabaseType;
import com.vmware.vsphere.vcde.dbconfig.common.impl.AbstractDatabaseContext;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.io.File;
import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class PreUpgradeCheckHelper {
   private static final Logger log = LoggerHelper.getLogger(PreUpgradeCheckHelper.class.getName());
   /**
    * Set only in main and read by verifyInputAndGetPlatform, so it must be assigned before the
    * platform argument is checked.
    */
   private static ConfigParser configParser;
   /**
    * Stays null until createDbConnection runs; every query method and convertDbValueToString read
    * it, so a connection must be made before any check.
    */
   private AbstractDatabaseContext dbContext = null;

   public PreUpgradeCheckHelper() {
   }

   public static void main(String[] args) throws Exception {
      PreUpgradeCheckHelper preUpgradeCheckHelper = new PreUpgradeCheckHelper();
      // The context is opened here, before the try, so the finally block can close it whichever
      // step fails.
      ClassPathXmlApplicationContext applicationContext = new ClassPathXmlApplicationContext("META-INF/spring/upgrade-context.xml");
      Properties jdbcProperties = applicationContext.getBean("jdbcProperties", Properties.class);

      try {
         configParser = new ConfigParser(Constants.HELP_MESSAGE_PREUPGRADE_CHECK);
         // Exactly two positional arguments are taken: the platform name first and the result
         // directory second.
         List<String> requiredArgs = configParser.getScriptArguments(args, 2);
         String vcPlatformOs = verifyInputAndGetPlatform(requiredArgs.get(0));
         String resultDirectory = requiredArgs.get(1);
         String databaseType = jdbcProperties.getProperty("dbtype");
         // The database type string is passed both to the connection factory and on to the checks,
         // where the JSON-persisted query compares it as text.
         preUpgradeCheckHelper.createDbConnection(databaseType, jdbcProperties.getProperty("url"), jdbcProperties.getProperty("username"), jdbcProperties.getProperty("password"));
         preUpgradeCheckHelper.doPrecheckAndDumpData(resultDirectory, vcPlatformOs, databaseType);
      } catch (Exception ex) {
         log.error(ex, "CLS pre-upgrade check failed with exceptions.");
         throw ex;
      } finally {
         // Disconnect comes before the context is closed, and runs on success and on failure
         // alike; a failure is logged and rethrown after cleanup.
         preUpgradeCheckHelper.closeDbConnection();
         applicationContext.close();
      }

   }

   /**
    * Matching ignores case and the argument is returned unchanged, which works because every later
    * platform comparison also ignores case.
    */
   private static String verifyInputAndGetPlatform(String vcPlatformOs) {
      if (!vcPlatformOs.equalsIgnoreCase("linux") && !vcPlatformOs.equalsIgnoreCase("windows")) {
         configParser.printHelpAndExit(1);
      }

      return vcPlatformOs;
   }

   /**
    * The database type name picks the concrete context; only the two listed connection failures
    * are logged here, and any other exception goes straight to the caller.
    */
   public void createDbConnection(String dbType, String jdbcUrl, String dbUsername, String dbPassword) throws Exception {
      this.dbContext = AbstractDatabaseContext.create(DatabaseType.getDatabaseType(dbType));

      try {
         this.dbContext.connect(jdbcUrl, dbUsername, dbPassword);
      } catch (ClassNotFoundException e) {
         log.error(e, "Failed to connect to database.");
         throw e;
      } catch (SQLException e) {
         log.error(e, "Failed to connect to database.");
         throw e;
      }
   }

   public void closeDbConnection() throws Exception {
      try {
         this.dbContext.disconnect();
      } catch (SQLException sqle) {
         log.error(sqle, "Failed to disconnect from database.");
         throw sqle;
      }
   }

   /**
    * Linux runs two SQL-filtered storage checks, and Windows runs one pass that splits rows
    * between two files. Any other value runs neither. The last two checks run on every platform,
    * and all of them record into the same upgrade-info file.
    */
   public void doPrecheckAndDumpData(String resultDirectory, String vcPlatformOs, String databaseType) throws Exception {
      if (vcPlatformOs.equalsIgnoreCase("linux")) {
         this.dumpInfoForLibrariesBackedByLocalFsOrManuallyMountedNfs(resultDirectory, "requirements_mismatch_libraries_backed_by_local_fs.json", "content_library_upgrade_info.json");
         this.dumpInfoForLibrariesBackedByClsMountedNfs(resultDirectory, ".precheck_libraries_backed_by_cls_mounted_nfs.json", "content_library_upgrade_info.json");
      } else if (vcPlatformOs.equalsIgnoreCase("windows")) {
         this.dumpInfoForLibrariesBackedByFileBackingsOnWinVc(resultDirectory, "requirements_mismatch_libraries_backed_by_local_fs_win_vc.json", ".precheck_libraries_backed_by_windows_shares_win_vc.json", "content_library_upgrade_info.json");
      }

      this.dumpInfoForJsonPersistedPublishedLibraries(resultDirectory, databaseType, "warning_json_persisted_published_libraries.json", "content_library_upgrade_info.json");
      this.dumpInfoForFileBasedSubscribedLibraries(resultDirectory, vcPlatformOs, "warning_file_based_subscribed_libraries.json", "content_library_upgrade_info.json");
   }

   private void dumpInfoForJsonPersistedPublishedLibraries(String resultDirectory, String databaseType, String resultFilename, String upgradeInfoFilename) throws Exception {
      // Booleans are compared as 't' literals for PostgreSQL; the name match below is exact and
      // case-sensitive, so any other spelling takes the numeric form.
      String sqlToUse = "SELECT id, name FROM cl_library WHERE published = 't' and persistJsonEnabled = 't'";
      // Databases other than PostgreSQL store booleans as numbers
      if (!databaseType.equals("PostgreSQL")) {
         sqlToUse = "SELECT id, name FROM cl_library WHERE published = 1 and persistJsonEnabled = 1";
      }

      this.executeSqlAndDumpResult(sqlToUse, resultDirectory, resultFilename, upgradeInfoFilename, "warning_json_persisted_published_libraries");
   }

   /**
    * All subscribed libraries are fetched and filtered in Java, because deciding whether a URL is
    * local needs URI parsing and the platform.
    */
   private void dumpInfoForFileBasedSubscribedLibraries(String resultDirectory, String vcPlatformOs, String resultFilename, String upgradeInfoFilename) throws Exception {
      List<Map<String, String>> listOfFileBasedSubscribedLibraries = new ArrayList();
      PreparedStatement sqlStatement = this.dbContext.getConnection().prepareStatement("SELECT id, name, subscriptionUrl FROM cl_library WHERE type = 'SUBSCRIBED'");
      Throwable primaryException = null;

      try {
         ResultSet resultSet = sqlStatement.executeQuery();
         ResultSetMetaData resultSetMetaData = resultSet.getMetaData();
         int columnCount = resultSetMetaData.getColumnCount();

         while(resultSet.next()) {
            Map<String, String> resultRow = new HashMap();
            boolean isFileBasedSubscriptionUrl = false;

            for(int i = 1; i <= columnCount; ++i) {
               // Keys are lowercased with a fixed locale, so the row map holds "subscriptionurl"
               // and the check below has to ignore case to match it.
               String columnName = resultSetMetaData.getColumnName(i).toLowerCase(Locale.ENGLISH);
               int sqlType = resultSetMetaData.getColumnType(i);
               Object data = resultSet.getObject(i);
               String columnValue = this.convertDbValueToString(data, sqlType);
               resultRow.put(columnName, columnValue);
               if (columnName.equalsIgnoreCase("subscriptionUrl")) {
                  // A null URL becomes an empty string here, which does not start with "file", so
                  // such a row is never flagged.
                  isFileBasedSubscriptionUrl = this.checkIfLocalFileBasedSubscriptionUrl(vcPlatformOs, columnValue);
               }
            }

            if (isFileBasedSubscriptionUrl) {
               listOfFileBasedSubscribedLibraries.add(resultRow);
            }
         }
      } catch (Throwable t) {
         primaryException = t;
         throw t;
      } finally {
         // Close the statement, keeping a close failure as suppressed when an error is already in flight
         if (sqlStatement != null) {
            if (primaryException != null) {
               try {
                  sqlStatement.close();
               } catch (Throwable closeException) {
                  primaryException.addSuppressed(closeException);
               }
            } else {
               sqlStatement.close();
            }
         }

      }

      // Nothing is written, and the upgrade-info map is left alone, when no subscribed library has
      // a local file URL.
      if (!listOfFileBasedSubscribedLibraries.isEmpty()) {
         this.writeJsonResultAndUpdateUpgradeInfo(listOfFileBasedSubscribedLibraries, resultDirectory, resultFilename, upgradeInfoFilename, "warning_file_based_subscribed_libraries");
      }

   }

   private boolean checkIfLocalFileBasedSubscriptionUrl(String vcPlatformOs, String subscriptionUrl) {
      if (StringUtils.startsWithIgnoreCase(subscriptionUrl, "file")) {
         // URI.create throws IllegalArgumentException on malformed text, which aborts the whole
         // check.
         URI subscriptionUri = URI.create(subscriptionUrl);
         // A file URI without authority points to the local file system
         if (subscriptionUri.getAuthority() == null) {
            if (vcPlatformOs.equalsIgnoreCase("windows")) {
               return true;
            }

            // The prefix test is case-sensitive and applies only on Linux, where libraries under
            // the managed mount directory are not reported.
            if (!subscriptionUri.getPath().startsWith("/etc/vmware-vdcs/nfsmounts/library-nfs-mount")) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Every file-typed storage row lands in exactly one of two lists. Rows judged local go to the
    * local-backing file, and all the others, including a row without a storageUri column, go to
    * the share-backing file.
    */
   private void dumpInfoForLibrariesBackedByFileBackingsOnWinVc(String resultDirectory, String resultFilenameForLocalFsBackedLibraries, String resultFilenameForWindowsShareBackedLibraries, String upgradeInfoFilename) throws Exception {
      Connection connection = this.dbContext.getConnection();
      List<Map<String, String>> listOfResultRowsForLocalBackings = new ArrayList();
      List<Map<String, String>> listOfResultRowsForWindowsShareBackings = new ArrayList();
      PreparedStatement sqlStatement = connection.prepareStatement("SELECT cl_library.id, cl_library.name, cl_storage.storageUri FROM cl_library JOIN cl_library_storage ON cl_library.id = cl_library_storage.library_id JOIN cl_storage ON cl_library_storage.storage_id = cl_storage.id WHERE cl_storage.type='file'");
      Throwable primaryException = null;

      try {
         ResultSet resultSet = sqlStatement.executeQuery();
         ResultSetMetaData resultSetMetaData = resultSet.getMetaData();
         int columnCount = resultSetMetaData.getColumnCount();

         while(resultSet.next()) {
            Map<String, String> resultRow = new HashMap();
            boolean isLocalFsBacking = false;

            for(int i = 1; i <= columnCount; ++i) {
               String columnName = resultSetMetaData.getColumnName(i).toLowerCase(Locale.ENGLISH);
               int sqlType = resultSetMetaData.getColumnType(i);
               Object data = resultSet.getObject(i);
               String columnValue = this.convertDbValueToString(data, sqlType);
               resultRow.put(columnName, columnValue);
               if (columnName.equalsIgnoreCase("storageUri")) {
                  isLocalFsBacking = MigrationUtil.isLocalFileSystemBacking(URI.create(columnValue));
               }
            }

            if (isLocalFsBacking) {
               listOfResultRowsForLocalBackings.add(resultRow);
            } else {
               listOfResultRowsForWindowsShareBackings.add(resultRow);
            }
         }
      } catch (Throwable t) {
         primaryException = t;
         throw t;
      } finally {
         if (sqlStatement != null) {
            if (primaryException != null) {
               try {
                  sqlStatement.close();
               } catch (Throwable closeException) {
                  primaryException.addSuppressed(closeException);
               }
            } else {
               sqlStatement.close();
            }
         }

      }

      // The two lists are written separately, so either file may exist without the other; both
      // update the same upgrade-info file under different keys.
      if (!listOfResultRowsForLocalBackings.isEmpty()) {
         this.writeJsonResultAndUpdateUpgradeInfo(listOfResultRowsForLocalBackings, resultDirectory, resultFilenameForLocalFsBackedLibraries, upgradeInfoFilename, "requirements_mismatch_libraries_backed_by_local_fs_win_vc");
      }

      if (!listOfResultRowsForWindowsShareBackings.isEmpty()) {
         this.writeJsonResultAndUpdateUpgradeInfo(listOfResultRowsForWindowsShareBackings, resultDirectory, resultFilenameForWindowsShareBackedLibraries, upgradeInfoFilename, ".precheck_libraries_backed_by_windows_shares_win_vc");
      }

   }

   /**
    * The result file is overwritten on each call, and the key is merged into the upgrade-info map
    * only after that write succeeds.
    */
   private void writeJsonResultAndUpdateUpgradeInfo(List<Map<String, String>> resultList, String resultDirectory, String resultFilename, String upgradeInfoFilename, String upgradeInfoKey) throws Exception {
      Path directory = Paths.get(resultDirectory);
      ObjectMapper objectMapper = this.getObjectMapper();
      String resultFilepath = directory.resolve(resultFilename).toString();
      objectMapper.writeValue(new File(resultFilepath), resultList);
      String upgradeInfoFilepath = directory.resolve(upgradeInfoFilename).toString();
      this.updateUpgradeInfo(upgradeInfoFilepath, upgradeInfoKey, resultFilename);
   }

   private void dumpInfoForLibrariesBackedByLocalFsOrManuallyMountedNfs(String resultDirectory, String resultFilename, String upgradeInfoFilename) throws Exception {
      // The NOT LIKE has wildcards at both ends, so the mount path is excluded wherever it occurs
      // in the URI; under SQL rules, rows with a null storageUri are excluded too.
      this.executeSqlAndDumpResult("SELECT cl_library.id, cl_library.name, cl_storage.storageUri FROM cl_library JOIN cl_library_storage ON cl_library.id = cl_library_storage.library_id JOIN cl_storage ON cl_library_storage.storage_id = cl_storage.id WHERE cl_storage.type='file' AND cl_storage.storageUri not like '%/etc/vmware-vdcs/nfsmounts/library-nfs-mount%'", resultDirectory, resultFilename, upgradeInfoFilename, "requirements_mismatch_libraries_backed_by_local_fs");
   }

   private void dumpInfoForLibrariesBackedByClsMountedNfs(String resultDirectory, String resultFilename, String upgradeInfoFilename) throws Exception {
      // Unlike the local query, this one does not filter on storage type, so any storage whose URI
      // contains the mount path is listed.
      this.executeSqlAndDumpResult("SELECT cl_library.id, cl_library.name, cl_storage.storageUri FROM cl_library JOIN cl_library_storage ON cl_library.id = cl_library_storage.library_id JOIN cl_storage ON cl_library_storage.storage_id = cl_storage.id WHERE cl_storage.storageUri like '%/etc/vmware-vdcs/nfsmounts/library-nfs-mount%'", resultDirectory, resultFilename, upgradeInfoFilename, ".precheck_libraries_backed_by_cls_mounted_nfs");
   }

   /**
    * Runs one query and writes all of its rows unfiltered; the upgrade-info map is touched only
    * when the result file was actually written.
    */
   private void executeSqlAndDumpResult(String sql, String resultDirectory, String resultFilename, String upgradeInfoFilename, String upgradeInfoKey) throws Exception {
      Path directory = Paths.get(resultDirectory);
      String sqlResultFilepath = directory.resolve(resultFilename).toString();
      PreparedStatement sqlStatement = this.dbContext.getConnection().prepareStatement(sql);
      Throwable primaryException = null;

      try {
         ResultSet resultSet = sqlStatement.executeQuery();
         if (this.createAndWriteResultFile(resultSet, sqlResultFilepath)) {
            String upgradeInfoFilepath = directory.resolve(upgradeInfoFilename).toString();
            this.updateUpgradeInfo(upgradeInfoFilepath, upgradeInfoKey, resultFilename);
         }
      } catch (Throwable t) {
         primaryException = t;
         throw t;
      } finally {
         if (sqlStatement != null) {
            if (primaryException != null) {
               try {
                  sqlStatement.close();
               } catch (Throwable closeException) {
                  primaryException.addSuppressed(closeException);
               }
            } else {
               sqlStatement.close();
            }
         }

      }

   }

   /**
    * Returns whether a file was written, which lets the caller skip the upgrade-info update when
    * the query returned no rows.
    */
   private boolean createAndWriteResultFile(ResultSet resultSet, String resultFile) throws Exception {
      // The assertion is checked only when the JVM runs with assertions enabled.
      assert resultFile != null;

      ObjectMapper objectMapper = this.getObjectMapper();
      ResultSetMetaData resultSetMetaData = resultSet.getMetaData();
      int columnCount = resultSetMetaData.getColumnCount();
      List<Map<String, String>> listOfResultRows = new ArrayList();

      while(resultSet.next()) {
         Map<String, String> resultRow = new HashMap();

         for(int i = 1; i <= columnCount; ++i) {
            // A fixed English locale keeps lowercasing the same under every default locale; if two
            // columns share a name, the later value replaces the earlier one in the map.
            String columnName = resultSetMetaData.getColumnName(i).toLowerCase(Locale.ENGLISH);
            int sqlType = resultSetMetaData.getColumnType(i);
            Object data = resultSet.getObject(i);
            String columnValue = this.convertDbValueToString(data, sqlType);
            resultRow.put(columnName, columnValue);
         }

         listOfResultRows.add(resultRow);
      }

      // The result file is only written when the query returned rows
      if (!listOfResultRows.isEmpty()) {
         objectMapper.writeValue(new File(resultFile), listOfResultRows);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Any earlier value under the same key is replaced. Example: a first call on a fresh file
    * writes a one-entry map, and a second call with a different key reads that map back and
    * rewrites it with two entries.
    */
   private void updateUpgradeInfo(String upgradeInfoFilepath, String key, String value) throws Exception {
      ObjectMapper objectMapper = this.getObjectMapper();
      File upgradeInfoFilehandle = new File(upgradeInfoFilepath);
      // Start a new info map for a fresh file, otherwise merge into the existing one
      if (upgradeInfoFilehandle.createNewFile()) {
         Map<String, String> upgradeInfo = new HashMap();
         upgradeInfo.put(key, value);
         // createNewFile reports false when the file already exists, which routes later calls into
         // the read-and-merge branch.
         objectMapper.writeValue(upgradeInfoFilehandle, upgradeInfo);
      } else {
         Map<String, String> upgradeInfo = objectMapper.readValue(upgradeInfoFilehandle, Map.class);
         upgradeInfo.put(key, value);
         objectMapper.writeValue(upgradeInfoFilehandle, upgradeInfo);
      }

   }

   /**
    * A new mapper is built on each call, with indented output so the JSON files are readable.
    */
   private ObjectMapper getObjectMapper() {
      ObjectMapper objectMapper = new ObjectMapper();
      objectMapper.enable(SerializationFeature.INDENT_OUTPUT);
      return objectMapper;
   }

   /**
    * Null becomes an empty string in both branches. Other values use toString, so an Integer 5
    * becomes "5", and on PostgreSQL binary values take this path too.
    */
   private String convertDbValueToString(Object data, int sqlType) {
      // VARBINARY (-3) ids on databases other than PostgreSQL are decoded to their id form
      return sqlType == -3 && !this.dbContext.getDatabaseType().equals(DatabaseType.POSTGRES) ? (data == null ? "" : DBIdUtil.fromBytes((byte[])data).toString()) : (data == null ? "" : data.toString());
   }
}
