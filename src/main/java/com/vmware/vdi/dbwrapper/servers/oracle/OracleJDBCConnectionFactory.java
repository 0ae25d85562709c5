/*
 * Builds the Oracle thin-driver JDBC URL from the config held by AbstractJDBCConnectionFactory. It
 * uses a tcps descriptor form when SSL is enabled and a host, port and SID form otherwise.
 */
package com.vmware.vdi.dbwrapper.servers.oracle;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.dbwrapper.connector.AbstractJDBCConnectionFactory;

public class OracleJDBCConnectionFactory extends AbstractJDBCConnectionFactory {

   private static final int DEFAULT_PORT = 1521;

   /**
    * Returns the configured port, or the default Oracle port if none is set.
    */
   private Integer resolvePort() {
      // A port of 0 or below falls back to 1521.
      return (config.getPort() > 0) ? config.getPort() : DEFAULT_PORT;
   }

   @Override
   protected String getConnectionString() {
      if (isSslEnabled()) {
         // Example: host "db1", no port and database "ORCL" give
         // jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcps)(HOST=db1)(PORT=1521))(CONNECT_DATA=(SID=ORCL))).
         return new StringBuilder()
            .append("jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcps)(HOST=").append(config.getHostname())
            .append(")(PORT=").append(resolvePort().intValue()).append("))(CONNECT_DATA=(SID=")
            .append(config.getDatabaseName()).append(")))")
            .toString();
      } else {
         // NetworkAddressUtil formats the host and port, and then ":" and the database name
         // follow.
         return new StringBuilder().append("jdbc:oracle:thin:@")
            .append(NetworkAddressUtil.buildSocketAddressString(config.getHostname(), resolvePort().intValue()))
            .append(':').append(config.getDatabaseName())
            .toString();
      }
   }

   @Override
   protected String getDriverName() {
      return "oracle.jdbc.OracleDriver";
   }
}
