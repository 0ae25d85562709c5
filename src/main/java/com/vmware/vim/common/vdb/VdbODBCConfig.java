package com.vmware.vim.common.vdb;

import com.vmware.vim.common.DecryptionException;
import com.vmware.vim.common.vdb.odbc.DsnAnalyzer;
import com.vmware.vim.jwinauth.WinUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Turns DSN settings into the dbtype, driver and url that VdbConfig requires, optionally filling
 * the DSN and credentials from the registry.
 */
class VdbODBCConfig {
   private static final Log _log = LogFactory.getLog(VdbODBCConfig.class);
   
   private static final String VCDBKEY = 
      "SOFTWARE\\VMware, Inc.\\VMware VirtualCenter\\DB";
   
   /**
    * Process the ODBC properties:
    * 
    * If "usevcdb" property is set to true, the "dsn", "username" and
    * "password" properties that are not already set are filled in from the
    * VirtualCenter database registry settings.
    * 
    * If an actual connection using "dsn", "username", "password" can't be made,
    * the code reverts to JDBC-ODBC bridge.
    * 
    * The "usevcdb" and "dsn" properties are removed from the given properties
    * and db specific properties that can be used for real JDBC driver are added.
    * 
    * @param props properties to be processed. It may be modified with new
    * properties.
    */
   static void processODBCProperties(Properties props) throws VdbException {
      // The flag is always removed. If it is missing or has any value other than "true", the
      // registry is not read.
      String usevcstr = (String) props.remove("usevcdb");
      boolean usevcdb = Boolean.parseBoolean(usevcstr);
      
      if (usevcdb) {
         String dsn = getRegKey(VCDBKEY, "1");
         String username = getRegKey(VCDBKEY, "2");
         String password = getRegKey(VCDBKEY, "3");
         
         // Properties that are already present win over registry values; a null registry value
         // sets nothing.
         if (!props.containsKey("dsn")) {
            if (dsn != null) {
               props.setProperty("dsn", dsn);
            }
         }
            
         if (!props.containsKey("username")) {
            if (username != null) {
               props.setProperty("username", username);
            }
         }

         if (!props.containsKey("password")) {
            if (password != null) {
               props.setProperty("password", password);
               // Only a non-empty registry password is marked encrypted; an empty one is passed on
               // as it is.
               if (password.length() > 0) {
                  props.setProperty("password.encrypted", "true");
               }
            }
         }
      }

      // Without a dsn nothing more happens here, and VdbConfig must then find dbtype, driver and
      // url by itself.
      String dsn = (String) props.remove("dsn");

      if (dsn != null) {
         DsnAnalyzer analyzer = DsnAnalyzer.analyze(dsn);
         String dbtype = analyzer.getDbType();
         String driverClass = analyzer.getDriverClass();
         String url = analyzer.getUrl();

         try {
            // The password is decrypted before the connectivity check because that check needs the
            // plain value.
            VdbConfig.decryptPassword(props);
         }
         catch (DecryptionException e) {
            throw new VdbException("Error decrypting password", e);
         }

         // Verify connectivity with DSN settings
         if (!isConnectableUrl(driverClass,
               url,
               props.getProperty("username"),
               props.getProperty("password"))) {
            // report a warning that we are falling back to JDBC-ODBC
            // bridge driver
            
            if (_log.isWarnEnabled()) {
               _log.warn("Reverting to JDBC-ODBC bridge.");
            }
            // When the test connection fails, url and driver are read again after switching to the
            // bridge. dbtype keeps the value from the first analysis.
            analyzer.defaultToJdbcOdbc();
            url = analyzer.getUrl();
            driverClass = analyzer.getDriverClass();
         }
         
         // Values derived from the DSN only fill gaps; an explicit dbtype, driver or url is kept.
         if (!props.containsKey("dbtype")) {
            props.setProperty("dbtype", dbtype);
         }
         if (!props.containsKey("driver")) {
            props.setProperty("driver", driverClass);
         }
         if (!props.containsKey("url")) {
            props.setProperty("url", url);
         }
      }
   }

   /**
    * Check if the given URL is valid, using the given set of username
    * and password. Used to verify the non-ODBC JDBC parameters.
    *
    * @param driverClass JDBC driver class name
    * @param url JDBC connection URL
    * @param username user name for the connection
    * @param password password for the connection
    * @return true if the JDBC driver can successfully connect to the
    * the database specified in the URL
    */
   private static boolean isConnectableUrl(String driverClass,
            String url,
            String username,
            String password) {

      // Opens a real connection only as a test and closes it in finally. Any driver or SQL failure
      // yields false instead of an exception.
      Connection connection = null;
      try {
         Class.forName(driverClass);
         connection = DriverManager.getConnection(url, username, password);
         return true;
      }
      catch (ClassNotFoundException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Driver class :" + driverClass + " not found: " +
                  e.getMessage());
         }
         return false;
      }
      catch (SQLException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Unable to get a connection to: " + url +
                  " as username=" + username + " due to: " + e.getMessage());
         }
         return false;
      }
      finally {
         if (connection != null) {
            try {
               connection.close();
            } catch (SQLException e) {
               if (_log.isErrorEnabled()) {
                  _log.error("Error closing connection: " + e.getMessage());
               }
            }
         }
      }
   }
   
   /**
    * Returns null when the value is absent; otherwise surrounding whitespace is trimmed.
    */
   private static String getRegKey(String key, String valueName) {
      String ret = WinUtil.GetHKLMStringRegValue(key, valueName, true);
      if (ret != null) {
         ret = ret.trim();
      }
      return ret;
   }
   
}
