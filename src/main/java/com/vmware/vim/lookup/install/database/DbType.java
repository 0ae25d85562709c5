/*
 * Describes each supported database: its JDBC URL template, driver class, the statements run on
 * every new connection and any extra connection properties. valueOfIgnoreCase maps configuration
 * text to a constant. getJdbcUrl fills the template with host, port and instance, bracketing IPv6
 * hosts.
 */
package com.vmware.vim.lookup.install.database;

import com.vmware.vim.lookup.install.PropertiesConfig;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.conn.util.InetAddressUtils;

public enum DbType {
   MSSQL("jdbc:jtds:sqlserver://:%2$s/%3$s", "net.sourceforge.jtds.jdbc.Driver") {
      @Override
      public Map<String, String> buildConnectionProperties(PropertiesConfig config) {
         Map<String, String> props = new HashMap<String, String>();
         props.put("SERVERNAME", config.getDbHost());
         return props;
      }
   },
   DB2("jdbc:db2://%s:%s/%s", "com.ibm.db2.jcc.DB2Driver",
         new String[] { "SET SCHEMA RSA_DATA" }),
   POSTGRES("jdbc:postgresql://%s:%s/%s", "org.postgresql.Driver"),
   ORACLE("jdbc:oracle:thin:@//%s:%s/%s", "oracle.jdbc.OracleDriver");

   private final String _jdbcUrlTemplate;
   private final String _driverClass;
   private final String[] _setupStatements;

   private DbType(String jdbcUrlTemplate, String driverClass) {
      this(jdbcUrlTemplate, driverClass, new String[] {});
   }

   private DbType(String jdbcUrlTemplate, String driverClass,
         String[] setupStatements) {
      _jdbcUrlTemplate = jdbcUrlTemplate;
      _driverClass = driverClass;
      _setupStatements = setupStatements;
   }

   public String getDriverClass() {
      return _driverClass;
   }

   /**
    * Host and port must be non-empty, while the instance only has to be non-null, so an empty
    * instance yields a URL ending in a slash.
    */
   public String getJdbcUrl(String host, String port, String dbInstance) {
      ValidateUtil.validateNotEmpty(host, "databaseHost");
      ValidateUtil.validateNotEmpty(port, "databasePort");
      ValidateUtil.validateNotNull(dbInstance, "databaseInstance");
      return String.format(_jdbcUrlTemplate, formatHost(host), port, dbInstance);
   }

   public String[] getSetupStatements() {
      return _setupStatements;
   }

   public Map<String, String> buildConnectionProperties(PropertiesConfig config) {
      return Collections.emptyMap();
   }

   /**
    * Example: "postgres" becomes POSTGRES. An unknown name raises IllegalArgumentException quoting
    * the upper-cased text.
    */
   public static DbType valueOfIgnoreCase(String dbType) {
      ValidateUtil.validateNotNull(dbType, "databaseType");
      dbType = dbType.toUpperCase();
      try {
         return valueOf(dbType);
      } catch (IllegalArgumentException e) {
         throw new IllegalArgumentException("Unknown DB type " + dbType);
      }
   }

   private static Object formatHost(String host) {
      if (isIpV6(host)) {
         host = "[" + host + "]";
      }
      return host;
   }

   /**
    * A trailing scope suffix such as "%eth0" is removed before the check, but only in the local
    * copy. formatHost therefore still brackets the full text, for example "[fe80::1%eth0]".
    */
   private static boolean isIpV6(String host) {
      if (host.matches(".*" + "%" + "\\w+$")) {
         host = host.substring(0, host.lastIndexOf('%'));
      }
      return InetAddressUtils.isIPv6Address(host);
   }
}
