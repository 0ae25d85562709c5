package com.vmware.vdi.dbwrapper.writer;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.servers.oracle.OracleDBWriterFactory;
import com.vmware.vdi.dbwrapper.servers.postgresql.PostgresqlDBWriterFactory;
import com.vmware.vdi.dbwrapper.servers.sqlserver.SQLServerDBWriterFactory;

import java.sql.Connection;

/**
 * This abstract class shall be extended by all sub-classes.
 * Classes that extend this class shall implement the {@link #getWriter(java.sql.Connection, com.vmware.vdi.dbwrapper.DatabaseConfig) }
 * method to provide the new writer type.
 */
public abstract class AbstractDBWriterFactory implements DBWriterFactory {
    
    /**
     * Returns a new writer.
     * @param conn - the (non-committed) connection
     * @param config - the configuration for the API
     * @return - a writer
     */
    @Override
    public abstract DBWriter getWriter(Connection conn, DatabaseConfig config) throws DBConnectionException;
    
    /**
     * Creates a new writer based on the server type
     * in the configuration provided
     * @param conn the uncommitted connection to write to.
     * @param config the available configuration. Throws {@link DBConnectionException} if <code>null</code>.
     * @return A Writer based on the server type
     * @throws DBConnectionException if the config provided is <code>null</code> or the server type is unknown
     */
    public static DBWriter createWriter(final Connection conn, final DatabaseConfig config) throws DBConnectionException {
        // This is checked before the switch, because reading the server type from a null config
        // would throw a NullPointerException.
        if (config == null) {
            throw new DBConnectionException("Database configuration cannot be null");
        } else {
            DBWriterFactory writerFactory = null;
            // A new factory is built on every call, and the connection is passed to its writer
            // unchecked.
            switch (config.getServerType()) {
                case ORACLE:
                    writerFactory = new OracleDBWriterFactory();
                    break;
                case SQLSERVER:
                    writerFactory = new SQLServerDBWriterFactory();
                    break;
                case POSTGRESQL:
                    writerFactory = new PostgresqlDBWriterFactory();
                    break;
                default:
                    // Any server type other than these three is rejected instead of falling back
                    // to a default writer.
                    throw new DBConnectionException("Unknown server type: " + config.getServerType());
            }
            return writerFactory.getWriter(conn, config);
        }
    }
}
