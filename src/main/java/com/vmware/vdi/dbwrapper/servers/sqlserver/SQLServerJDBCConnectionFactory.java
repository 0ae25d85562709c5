package com.vmware.vdi.dbwrapper.servers.sqlserver;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.dbwrapper.connector.AbstractJDBCConnectionFactory;
import com.vmware.vdi.dbwrapper.servers.DatabaseSSLFactory;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

public class SQLServerJDBCConnectionFactory extends AbstractJDBCConnectionFactory {

   /** The SSL context of TLS connections to SQL Server (the JVM's default context). */
   public static final DatabaseSSLFactory SQL_SERVER_SSL_FACTORY = () -> {
      try {
         return SSLContext.getDefault();
      } catch (NoSuchAlgorithmException e) {
         throw new IOException(e);
      }
   };

   private static final int DEFAULT_PORT = 1433;

   @Override
   protected String getConnectionString() {
      int port = config.getPort() > 0 ? config.getPort() : DEFAULT_PORT;
      return new StringBuilder("jdbc:sqlserver://")
            .append(NetworkAddressUtil.buildSocketAddressString(config.getHostname(), port))
            .append(";databaseName=").append(config.getDatabaseName())
            .append(";encrypt=").append(isSslEnabled())
            .append(";trustServerCertificate=").append(isSslEnabled() && !isDbForceStrictEncrypt())
            .toString();
   }

   @Override
   protected String getDriverName() {
      return "com.microsoft.sqlserver.jdbc.SQLServerDriver";
   }
}
