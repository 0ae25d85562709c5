package com.vmware.vdi.dbwrapper.servers.postgresql;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.dbwrapper.connector.AbstractJDBCConnectionFactory;
import com.vmware.vdi.dbwrapper.servers.DatabaseSSLFactory;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

public class PostgresqlJDBCConnectionFactory extends AbstractJDBCConnectionFactory {

   /** The SSL context of TLS connections to PostgreSQL (the JVM's default context). */
   public static final DatabaseSSLFactory POSTGRESQL_SSL_FACTORY = () -> {
      try {
         return SSLContext.getDefault();
      } catch (NoSuchAlgorithmException e) {
         throw new IOException(e);
      }
   };

   private static final int DEFAULT_PORT = 5432;

   @Override
   protected String getConnectionString() {
      int port = config.getPort() > 0 ? config.getPort() : DEFAULT_PORT;
      StringBuilder url = new StringBuilder("jdbc:postgresql://")
            .append(NetworkAddressUtil.buildSocketAddressString(config.getHostname(), port))
            .append('/').append(config.getDatabaseName());
      if (isSslEnabled()) {
         url.append("?ssl=true&sslmode=").append(isDbForceStrictEncrypt() ? "verify-full" : "require");
         if (getDbServerCertificatePath() != null) {
            url.append("&sslrootcert=").append(getDbServerCertificatePath());
         }
      }
      return url.toString();
   }

   @Override
   protected String getDriverName() {
      return "org.postgresql.Driver";
   }
}
