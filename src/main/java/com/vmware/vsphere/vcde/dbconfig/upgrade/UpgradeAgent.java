package com.vmware.vsphere.vcde.dbconfig.upgrade;

import com.vmware.upgrade.progress.ExecutionState;
import com.vmware.upgrade.task.AbstractSimpleTask;
import com.vmware.vsphere.vcde.dbconfig.ConfigParameters;
import com.vmware.vsphere.vcde.dbconfig.DatabaseType;
import com.vmware.vsphere.vcde.dbconfig.common.impl.AbstractDatabaseContext;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Upgrades a database version by version. Its upgrades map each version, in order, to the tasks that
 * bring the database to it. A version already listed in the version table is skipped; after the
 * tasks of a version have all run, the version is added to that table (columns version,
 * upgradeDate). The first failing task stops the run.
 */
public class UpgradeAgent {

   private static final Logger log = LoggerHelper.getLogger(UpgradeAgent.class);

   private DbUpgradeContext context;
   private Map<String, List<Callable<?>>> upgrades = new LinkedHashMap<>();
   private ConfigParameters configParams;

   public void setContext(DbUpgradeContext context) {
      this.context = context;
   }

   public void setUpgrades(Map<String, List<Callable<?>>> upgrades) {
      this.upgrades = upgrades;
   }

   /**
    * @return the settings of the current run
    */
   public ConfigParameters getConfigParams() {
      return configParams;
   }

   /**
    * Connects to the database of the settings and runs the upgrades it has not had.
    *
    * @param configTable the table of the product's settings: without it the database is not one of
    *           the product's, and nothing is run
    * @param versionTable the table of the versions reached
    */
   public void start(ConfigParameters params, String configTable, String versionTable)
         throws Exception {
      this.configParams = params;
      AbstractDatabaseContext db =
            AbstractDatabaseContext.create(DatabaseType.getDatabaseType(params.getDbType()));
      db.connect(params.getUrl(), params.getUserName(), params.getPassword());
      try {
         Connection connection = db.getConnection();
         context.start(this, connection);
         if (!hasTable(connection, configTable) || !hasTable(connection, versionTable)) {
            throw new IllegalStateException("The database lacks the table " + configTable + " or "
                  + versionTable + ": it is not a content library database");
         }
         Set<String> reached = readVersions(connection, versionTable);
         for (Map.Entry<String, List<Callable<?>>> upgrade : upgrades.entrySet()) {
            String version = upgrade.getKey();
            if (reached.contains(version)) {
               log.info("Database is already at version {0}", version);
               continue;
            }
            for (Callable<?> task : upgrade.getValue()) {
               runTask(task);
            }
            recordVersion(connection, versionTable, version);
            log.info("Database upgraded to version {0}", version);
         }
      } finally {
         db.disconnect();
      }
   }

   private void runTask(Callable<?> task) throws Exception {
      AbstractSimpleTask simpleTask = task instanceof AbstractSimpleTask ? (AbstractSimpleTask) task : null;
      log.info("Running upgrade task {0}", simpleTask != null ? simpleTask.getName() : task);
      try {
         task.call();
         if (simpleTask != null) {
            simpleTask.setState(ExecutionState.COMPLETED);
         }
      } catch (Exception e) {
         if (simpleTask != null) {
            simpleTask.setState(ExecutionState.FAILED);
         }
         throw e;
      }
   }

   private static Set<String> readVersions(Connection connection, String versionTable)
         throws SQLException {
      Set<String> versions = new HashSet<>();
      try (Statement st = connection.createStatement();
            ResultSet rs = st.executeQuery("SELECT version FROM " + versionTable)) {
         while (rs.next()) {
            versions.add(rs.getString(1));
         }
      }
      return versions;
   }

   private static void recordVersion(Connection connection, String versionTable, String version)
         throws SQLException {
      try (PreparedStatement st = connection.prepareStatement(
            "INSERT INTO " + versionTable + " (version, upgradeDate) VALUES (?, ?)")) {
         st.setString(1, version);
         st.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
         st.executeUpdate();
      }
   }

   private static boolean hasTable(Connection connection, String table) throws SQLException {
      DatabaseMetaData meta = connection.getMetaData();
      if (meta.storesLowerCaseIdentifiers()) {
         table = table.toLowerCase(Locale.ENGLISH);
      } else if (meta.storesUpperCaseIdentifiers()) {
         table = table.toUpperCase(Locale.ENGLISH);
      }
      try (ResultSet rs = meta.getTables(null, connection.getSchema(), table, null)) {
         return rs.next();
      }
   }
}
