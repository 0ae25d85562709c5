/*
 * Builds and holds the JDBC connection settings for an H2 cache database and serves them through
 * the DbConnectionInfo getters. The constructor does all the work. It rejects any type other than
 * H2, maps the configured mode to an H2 URL keyword, and fills the mode and name placeholders in
 * the URL template. In file mode it also appends a cache size. The URL is fixed once built, while
 * the username, password, driver and SQL map path are constants.
 */
package com.vmware.vim.sms.data;

import com.vmware.vim.binding.sms.fault.DbConfigFailed;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.util.ServiceConfig;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds readonly DBMS connection info for internal Cache databases
 */
public class CacheDbConnectionInfo implements DbConnectionInfo {
   private static Log log = LogFactory.getLog(CacheDbConnectionInfo.class);

   private final String USERNAME = "sa";
   private final String PASSWORD = "<DB_PASSWORD>";
   private final String H2_DRIVER = "org.h2.Driver";
   private String H2_MODE_PLACEHOLDER = "<mode>";
   private String H2_NAME_PLACEHOLDER = "<name>";
   private String H2_URL = "jdbc:h2:" + H2_MODE_PLACEHOLDER + ":"
         + H2_NAME_PLACEHOLDER + ";LOCK_TIMEOUT=10000";
   private int DEFAULT_FILE_CACHE_SIZE = 512; // Size in MB

   private DbType dbType;
   private HashMap<String, String> dbModeMap;
   private String url;

   /**
    * Constructor.
    *
    * @param cacheIndex
    *           Index number suffix for the cache databse name
    * @param dbType
    *           Database type.
    *
    * @throws DbConfigFailed
    */
   public CacheDbConnectionInfo(DbType dbType, Integer cacheIndex)
         throws DbConfigFailed {

      // Maps the lowercased configured mode to the H2 URL keyword. Only "file" and "memory" are
      // accepted, so "Memory" becomes "mem" and anything else fails below.
      dbModeMap = new HashMap<String, String>();
      dbModeMap.put("file", "file");
      dbModeMap.put("memory", "mem");

      /* Validate the DbType */
      if (dbType != DbType.H2) {
         log.error("Unsupported Cache DB type specified: " + dbType);
         throw new InvalidArgument("dbType");
      }
      this.dbType = dbType;

      /* Build DB JDBC URL */
      String cfgMode = ServiceConfig.getCacheDbMode();
      Integer cacheSize = ServiceConfig.getCacheDbSize();

      // If ServiceConfig returns a null mode, toLowerCase throws before this check can run.
      String dbMode = dbModeMap.get(cfgMode.toLowerCase());
      if (dbMode == null) {
         log.error("Unsupported Cache DB mode specified: " + cfgMode);
         throw new DbConfigFailed();
      }

      StringBuffer buffer = new StringBuffer();
      buffer.append(H2_URL);

      // The mode is replaced first, then the name placeholder's index is looked up again because
      // the first replacement changed the lengths. For example, memory mode with dir "/d" and
      // index 3 gives "jdbc:h2:mem:/d/sms-cache3;LOCK_TIMEOUT=10000".
      int i = buffer.indexOf(H2_MODE_PLACEHOLDER);
      buffer.replace(i, i + H2_MODE_PLACEHOLDER.length(), dbMode);

      i = buffer.indexOf(H2_NAME_PLACEHOLDER);
      String dbName = ServiceConfig.getCacheDbDir() + "/sms-cache"
            + cacheIndex.toString();
      if (log.isDebugEnabled()) {
         log.debug("SMS Cache DB name: " + dbName);
      }
      buffer.replace(i, i + H2_NAME_PLACEHOLDER.length(), dbName);

      // Only file mode gets a cache size. The configured megabytes are multiplied by 1024 because
      // H2's CACHE_SIZE is in kilobytes, so 512 becomes ";CACHE_SIZE=524288".
      if (dbMode.equalsIgnoreCase("file")) {
         try {
            buffer.append(";CACHE_SIZE=" + (cacheSize.intValue() * 1024)); // cache
                                                                           // size
                                                                           // in
                                                                           // KB
         } catch (NumberFormatException e) {
            buffer.append(";CACHE_SIZE=" + (DEFAULT_FILE_CACHE_SIZE * 1024));
            log.warn("Unsupported cachedb size specified: " + cacheSize
                  + ". Default cache size " + DEFAULT_FILE_CACHE_SIZE
                  + " MB set to file mode cache database.");
         }
      }

      url = buffer.toString();

      log.info("CacheDbConnection initialized with parameters: " + "DbUrl = "
            + getUrl() + " " + "DbDriver = " + getDriver() + " " + "DbUser = "
            + getUsername());
   }

   @Override
   public String getUrl() {
      return url;
   }

   @Override
   public String getDriver() {
      // Returns null for non-H2 types, though the constructor only ever stores H2.
      if (dbType == DbType.H2) {
         return H2_DRIVER;
      }

      return null;
   }

   @Override
   public String getUsername() {
      return USERNAME;
   }

   @Override
   public String getPassword() {
      return PASSWORD;
   }

   @Override
   public DbType getDbType() {
      return dbType;
   }

   @Override
   public String getSqlMapConfig() {
      return "sql/CacheDbSqlMapConfig.xml";
   }
}
