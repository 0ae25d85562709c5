/*
 * Gathers settings for the external database when the object is built. It reads preference store
 * keys first and otherwise a VdbConfig looked up under the vcdb name. On both paths the password
 * field holds an encrypted value, decrypted only when getPassword is called. The database kind
 * decides which map config getSqlMapConfig returns, and on the preference path it also decides the
 * driver.
 */
package com.vmware.vim.sms.data;

import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.common.Decrypter;
import com.vmware.vim.common.DecryptionException;
import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.common.vdb.VdbConfig;
import com.vmware.vim.common.vdb.VdbException;
import com.vmware.vim.sms.util.PreferenceStore;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VcDbConnectionInfo implements DbConnectionInfo {
   
   private static Log log = LogFactory.getLog(VcDbConnectionInfo.class);
   
   private static final String JNDI_NAME = "vcdb";
   
   private String username;
   
   private String password;   // encrypted
   
   private String url;
   
   private String driver;
   
   private DbType dbType;
   
   /**
    * All loading happens here. VdbConfig and encryption errors reach the caller as checked
    * exceptions, and an unsupported preference URL reaches it as InvalidArgument.
    */
   public VcDbConnectionInfo() throws VdbException, DecryptionException {
      init();
   }
   
   /**
    * The preference store wins whenever it has a non-empty URL; only otherwise is VdbConfig read.
    * Type strings are matched ignoring case, and any other value leaves dbType as it was.
    */
   public void init() throws VdbException, DecryptionException {
      
      if (!loadFromPreferenceStore()) {
         VdbConfig config = new VdbConfig(JNDI_NAME);
         
         String type = config.getDbType();
         if (type.equalsIgnoreCase("mssql")) {
            dbType = DbType.SQL_SERVER;
         }
         else if (type.equalsIgnoreCase("oracle")) {
            dbType = DbType.ORACLE;
         }
         else if (type.equalsIgnoreCase("db2")) {
            dbType = DbType.DB2;
         }
         else if (type.equalsIgnoreCase("postgresql")) {
             dbType = DbType.POSTGRESQL;
          }

         url = config.getDbUrl();
         username = config.getUserName();
         password = config.getPassword();
         driver = config.getDriverClass();

         /*
          * Always encrypt the password we get from vdb. This is important
          * since when we load from preference store we read a encrypted password.
          */
         if (password != null && !password.isEmpty()) {
            Decrypter d = InstanceSingleton.createDecrypter();
            password = new String(d.encrypt(password));
         }
      }

      // The password is left out of this log line.
      log.info("VC DB Connection: url = " + url + ", username = " + username + ", driver = " + driver);
   }
   
   /**
    * Returns false only for an empty or absent URL. An unrecognised prefix throws InvalidArgument
    * rather than falling back to VdbConfig. Example: a URL starting jdbc:db2: sets DB2 with its
    * driver class. Absent username or password keys come back as empty strings.
    */
   private boolean loadFromPreferenceStore() {

      url = PreferenceStore.get("vcDb.url", "");

      if (url.equals("")) {
         return false;
      }

      if (url.startsWith("jdbc:oracle:")) {
         dbType = DbType.ORACLE;
         driver = "oracle.jdbc.driver.OracleDriver";
      } else if (url.startsWith("jdbc:sqlserver:")) {
         dbType = DbType.SQL_SERVER;
         driver = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
      } else if (url.startsWith("jdbc:db2:")) {
         dbType = DbType.DB2;
         driver = "com.ibm.db2.jcc.DB2Driver";
      } else if (url.startsWith("jdbc:postgresql:")) {
          dbType = DbType.POSTGRESQL;
          driver = "org.postgresql.Driver";
       } else {
         log.error("Unsupported URL encountered for VC DB while loading from preference store: "
                   + url);
         throw new InvalidArgument("url");
      }
      
      username = PreferenceStore.get("vcDb.username", "");
      password = PreferenceStore.get("vcDb.password", "");
      
      return true;
   }
   
   /* (non-Javadoc)
    * @see com.vmware.vim.sms.data.DbConnectionInfo#getDbType()
    */
   @Override
   public DbType getDbType() {
      return dbType;
   }
   
   /* (non-Javadoc)
    * @see com.vmware.vim.sms.data.DbConnectionInfo#getUrl()
    */
   @Override
   public String getUrl() {
      return url;
   }
   
   /* (non-Javadoc)
    * @see com.vmware.vim.sms.data.DbConnectionInfo#getDriver()
    */
   @Override
   public String getDriver() {
      return driver;
   }
   
   /* (non-Javadoc)
    * @see com.vmware.vim.sms.data.DbConnectionInfo#getUsername()
    */
   @Override
   public String getUsername() {
      // Null can come from the VdbConfig path, and callers then get an empty string.
      if (username == null) {
         return new String();
      }
      
      return username;
   }
   
   /* (non-Javadoc)
    * @see com.vmware.vim.sms.data.DbConnectionInfo#getPassword()
    */
   @Override
   public String getPassword() throws DecryptionException {
      // Decrypts on every call, so the clear text is never kept in a field. A decryption failure
      // reaches createSqlMapClient as DecryptionException.
      if (password != null && !password.isEmpty()) {
         Decrypter d = InstanceSingleton.createDecrypter();
         return new String(d.decrypt(password));
      }
      else {
         return new String();
      }
   }
   
   /* (non-Javadoc)
    * @see com.vmware.vim.sms.data.DbConnectionInfo#getSqlMapConfig()
    */
   @Override
   public String getSqlMapConfig() {

      // Any kind other than the four checked, including H2 or a null dbType, gives null.
      if (dbType == DbType.ORACLE) {
         return "sql/VcDbOracleSqlMapConfig.xml";
      }
      else if (dbType == DbType.SQL_SERVER) {
         return "sql/VcDbMsSqlMapConfig.xml";
      }
      else if (dbType == DbType.DB2) {
         return "sql/VcDbDb2MapConfig.xml";
      }
      else if (dbType == DbType.POSTGRESQL) {
          return "sql/VcDbPostgreSQLMapConfig.xml";
       }
      
      return null;
   }
}
