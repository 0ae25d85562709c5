/*
 * Holds one process-wide VdbDataSource in a static field and hands out connections from it. One of
 * the init overloads must run first, and each call replaces the stored data source. Until then
 * getConnection logs a severe message and returns null instead of throwing.
 */
package com.vmware.vim.jointool.util.db;

import com.vmware.vim.common.DecryptionException;
import com.vmware.vim.common.vdb.VdbConfig;
import com.vmware.vim.common.vdb.VdbDataSource;
import com.vmware.vim.common.vdb.VdbException;
import com.vmware.vim.jointool.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Generic Datasource manager
 */
public class DatabaseConnectionFactory {

    private static final String VCDB_DEFAULT = "vcdb";

    private static VdbDataSource _dataSource;

    /** default: use the default vcdb.properties to make an initial connection */
    public static void init() throws VdbException {
        Logger.info("Initializing DB datasource from default: " + VCDB_DEFAULT);
        _dataSource = new VdbDataSource(VCDB_DEFAULT);
        Logger.info("DB datasource initialized.");
    }

    /**
     * Builds the configuration under the name vcdb with the file vcdb.properties, passing dsn,
     * username and password as properties; the password is kept out of the log line.
     */
    public static void init(String dsn, String username, String password) throws VdbException {
        Logger.info("Initializing DB datasource from: " + VCDB_DEFAULT + " with dsn: " + dsn
                    + " as user: " + username);
        Properties props = new Properties();
        props.setProperty("dsn", dsn);
        props.setProperty("username", username);
        props.setProperty("password", password);

        _dataSource = new VdbDataSource(new VdbConfig(VCDB_DEFAULT, VCDB_DEFAULT + ".properties",
            props));
        Logger.info("DB datasource initialized.");
    }

    public static Connection getConnection() throws SQLException, ClassNotFoundException,
                                            DecryptionException {
        // Null signals the missing init call, so callers must check the returned connection.
        if (_dataSource == null) {
            Logger.severe("DB datasource not initialized.");
            return null;
        }
        return _dataSource.getConnection();
    }

}
