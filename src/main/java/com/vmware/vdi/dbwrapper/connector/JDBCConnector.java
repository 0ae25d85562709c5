/*
 * Picks a connection factory from the config's server type, configures it with that config, and
 * opens a JDBC connection through it.
 */
package com.vmware.vdi.dbwrapper.connector;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.servers.oracle.OracleJDBCConnectionFactory;
import com.vmware.vdi.dbwrapper.servers.postgresql.PostgresqlJDBCConnectionFactory;
import com.vmware.vdi.dbwrapper.servers.sqlserver.SQLServerJDBCConnectionFactory;

import java.sql.Connection;

public abstract class JDBCConnector
{
    /**
     * A new factory is built and configured on every call; nothing is cached between connections.
     */
    public static Connection getConnection(DatabaseConfig config) throws DBConnectionException  {
        return getConnectionFactory(config).getConnection();
    }

    /**
     * A null config is rejected up front. UNDEFINED reaches the default branch and throws, and a
     * null server type makes the enum switch throw NullPointerException.
     */
    public static JDBCConnectionFactory getConnectionFactory(DatabaseConfig config) throws DBConnectionException  {
        if (config == null) {
            throw new DBConnectionException("Database configuration cannot be null");
        }

        JDBCConnectionFactory connFactory = null;
        switch (config.getServerType()) {
        case ORACLE:
            connFactory = new OracleJDBCConnectionFactory();
            break;
        case SQLSERVER:
            connFactory = new SQLServerJDBCConnectionFactory();
            break;
        case POSTGRESQL:
            connFactory = new PostgresqlJDBCConnectionFactory();
            break;
        default:
            throw new DBConnectionException("Unknown server type: " + config.getServerType());
        }

        // The factory must receive the config before getConnection, which reads the credentials
        // from it.
        connFactory.configure(config);
        return connFactory;
    }
}
