/*
 * Maps each supported event database server kind to its JDBC driver class and builds the matching
 * connection URL from host, port and database name. Each constant overrides getConnectionURL. When
 * the shared JDBC factory reports SSL enabled, the SQL Server and PostgreSQL variants add SSL
 * options and also register the host and port with DatabaseCertificateContext, so calling the
 * method has that side effect. convertFromLdapAttributeToDatabaseType turns a stored type name
 * into a constant.
 */
package com.vmware.vdi.rest.common.eventdb.config;

import com.microsoft.sqlserver.jdbc.SQLServerDriver;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.dbwrapper.connector.AbstractJDBCConnectionFactory;
import com.vmware.vdi.dbwrapper.servers.DatabaseCertificateContext;
import com.vmware.vdi.dbwrapper.servers.postgresql.PostgresqlJDBCConnectionFactory;
import com.vmware.vdi.dbwrapper.servers.sqlserver.SQLServerJDBCConnectionFactory;
import com.vmware.vdi.rest.common.exception.InvalidEventDbTypeException;

import oracle.jdbc.OracleDriver;

import org.postgresql.Driver;

public enum DatabaseType {
   ORACLE(OracleDriver.class) {
      @Override
      public String getConnectionURL(String url, int port, String dbName) {
          // With SSL the descriptor form is used, which sets the protocol to tcps and inserts the
          // host unchanged: host db1, port 1521 and name ORCL give
          // ...(HOST=db1)(PORT=1521))(CONNECT_DATA=(SID=ORCL))).
          if (AbstractJDBCConnectionFactory.isSslEnabled()) {
              return new StringBuilder().append("jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcps)(HOST=")
                      .append(url).append(")(PORT=")
                      .append(port).append("))(CONNECT_DATA=(SID=").append(dbName).append(")))").toString();
          } else {
              return new StringBuilder().append("jdbc:oracle:thin:@")
                      .append(NetworkAddressUtil.buildSocketAddressString(url, port)).append(':').append(dbName)
                      .toString();
          }
      }
   },
   SQLSERVER(SQLServerDriver.class) {
      @Override
      public String getConnectionURL(String url, int port, String dbName) {
          StringBuilder sb = new StringBuilder();
          sb.append("jdbc:sqlserver://;").append("serverName=").append(url).append(";port=").append(port)
                  .append(";databaseName=")
                  .append(dbName).append(';');

          if (AbstractJDBCConnectionFactory.isSslEnabled()) {
              sb.append(';').append("authentication=SqlPassword;"
                      + "trustServerCertificate=false;"
                      + "trustManagerClass=com.vmware.vdi.dbwrapper.servers.sqlserver.SQLServerTrustManager;"
                      + "socketFactoryClass=com.vmware.vdi.dbwrapper.servers.sqlserver.SQLServerSSLFactory;");
              // Registers this host and port with the SQL Server SSL factory's certificate
              // context, so each call made with SSL on changes that shared context.
              DatabaseCertificateContext.setupContext(url, port,
                      SQLServerJDBCConnectionFactory.SQL_SERVER_SSL_FACTORY);
          }

          return sb.toString();
      }
   },
   POSTGRESQL(Driver.class) {
      @Override
      public String getConnectionURL(String url, int port, String dbName) {
          StringBuilder sb = new StringBuilder();
          sb.append("jdbc:postgresql://").append(NetworkAddressUtil.buildSocketAddressString(url, port)).append('/')
                  .append(dbName);

          if (AbstractJDBCConnectionFactory.isSslEnabled()) {
              sb.append('?').append("sslmode=verify-ca&sslfactory=com.vmware.vdi.dbwrapper.servers.postgresql.PostgresqlSSLFactory");
              DatabaseCertificateContext.setupContext(url, port,
                      PostgresqlJDBCConnectionFactory.POSTGRESQL_SSL_FACTORY);
          }

          return sb.toString();
      }
   };

   private Class<? extends java.sql.Driver> driverClass;

   DatabaseType(Class<? extends java.sql.Driver> driverClass) {
      this.driverClass = driverClass;
   }

   public Class<? extends java.sql.Driver> getDriverClass() {
      return this.driverClass;
   }

   public abstract String getConnectionURL(String url, int port, String dbName);

   public static DatabaseType convertFromLdapAttributeToDatabaseType(final String type)
         throws InvalidEventDbTypeException {
      try {
         // valueOf is exact and case-sensitive, so only ORACLE, SQLSERVER or POSTGRESQL match. Any
         // other text, including a different case, is rethrown as InvalidEventDbTypeException with
         // the cause kept. A null type throws NullPointerException, which is not caught here.
         return DatabaseType.valueOf(type);
      } catch (IllegalArgumentException e) {
         throw new InvalidEventDbTypeException("Invalid DB server type :" + type, e);
      }
   }
}
