/*
 * Opens JDBC connections from PropertiesConfig and prepares each one with the database type's
 * setup statements. The constructor settles the URL and connection properties once. Each call to
 * createConnection then opens a fresh connection, which callers hand back through
 * releaseConnection. getDba and getRestrictedDbUser give CreateDbSchema the names it substitutes
 * into scripts.
 */
package com.vmware.vim.lookup.install.database;

import com.vmware.vim.lookup.install.PropertiesConfig;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DbConnection {

   private static final Log _log = LogFactory.getLog(DbConnection.class);
   private final PropertiesConfig _config;
   private final String _jdbcUrl;
   private final Properties _connectionProperties;
   private final String[] _setupStmts;

   public DbConnection(PropertiesConfig config) throws SQLException, ClassNotFoundException {
      _config = config;
      DbType dbType = DbType.valueOfIgnoreCase(_config.getDbType());
      _connectionProperties = new Properties();
      _connectionProperties.put("user", config.getDbUser());
      _connectionProperties.put("password", config.getDbPass());
      // A non-blank configured URL is used as given. In that case the driver class is not loaded
      // and type-specific properties such as the SQL Server host are not added, so only user and
      // password are sent.
      if (_config.getJdbcUrl() != null && !_config.getJdbcUrl().trim().isEmpty()) {
         _log.trace("Using JDBC URL from configuration file.");
         _jdbcUrl = _config.getJdbcUrl();
      } else {
         _log.trace("Generating JDBC URL for driver: " + dbType.getDriverClass());
         // Loading the class lets a driver that registers itself in a static initialiser become
         // visible to DriverManager.
         Class.forName(dbType.getDriverClass());
         _jdbcUrl = dbType.getJdbcUrl(_config.getDbHost(), _config.getDbPort(), _config.getDbInstance());
         Map<String, String> customProperties = dbType.buildConnectionProperties(config);
         _log.trace("Custom connection properies: " + customProperties);
         _connectionProperties.putAll(customProperties);
      }
      _setupStmts = dbType.getSetupStatements();
   }

   /**
    * If any setup statement fails, the connection is closed before the exception propagates, so
    * callers never receive a half-prepared connection. For DB2 this runs SET SCHEMA RSA_DATA on
    * every new connection.
    */
   public Connection createConnection() throws SQLException {
      _log.trace("Connecting to: " + _jdbcUrl);
      Connection conn = DriverManager.getConnection(_jdbcUrl, _connectionProperties);
      boolean setupDone = false;
      try {
         for (String sql : _setupStmts) {
            PreparedStatement stmt = conn.prepareStatement(sql);
            try {
               stmt.execute();
            } finally {
               stmt.close();
            }
         }
         setupDone = true;
      } finally {
         if (!setupDone) {
            releaseConnection(conn);
         }
      }
      return conn;
   }
   
   /**
    * Close errors are logged rather than thrown, so this can be called from finally blocks.
    */
   public void releaseConnection(Connection con){
      try {
         con.close();
      } catch (SQLException e) {
         _log.warn("Failed to close a connection.", e);
      }
   }

   public String getJdbcUrl() {
      return _jdbcUrl;
   }
   
   /**
    * The DBA name is the same user that opens the connections.
    */
   public String getDba() {
      return _config.getDbUser();
   }
   
   public String getRestrictedDbUser() {
      return _config.getRestrictedDbUser();
   }
}
