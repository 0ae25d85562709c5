/*
 * Carries the settings needed to open a database connection, with getters and no setters. The
 * constructor stores each value, but the table prefix is stored only after it passes a
 * character-pattern check; otherwise a DBConnectionException is thrown and no config is built.
 */
package com.vmware.vdi.dbwrapper;

import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;

import java.util.regex.Pattern;

public class DatabaseConfig {
    public enum DatabaseType {
        UNDEFINED,
        SQLSERVER,
        ORACLE,
        POSTGRESQL
    }

    private String hostname;
    private int port;
    private DatabaseType serverType;
    private String databaseName;
    private String username;
    private String password;
    private String tablePrefix;

    // stored in seconds
    private int queryTimeOut;

    // only letters, digits and the characters _ @ # $ are allowed
    private static final String tablePrefixPattern = "^[a-zA-Z0-9\\_\\@\\#\\$]*$";

    public DatabaseConfig(String hostname, int port, DatabaseType serverType,
                          String databaseName, String username,
                          String password, String tablePrefix, int queryTimeOut) throws DBConnectionException {
        this.hostname = hostname;
        this.port = port;
        this.serverType = serverType;
        this.databaseName = databaseName;
        this.username = username;
        this.password = password;

        // validateTablePrefix both checks the prefix and assigns the field, so tablePrefix is only
        // ever set to a value that matched.
        validateTablePrefix(tablePrefix);

        this.queryTimeOut = queryTimeOut;
    }

    private void validateTablePrefix(String tablePrefix) throws DBConnectionException {
        // Because the pattern ends in *, an empty prefix matches; "vdi_dbo" passes, while
        // "vdi.dbo" fails on the dot. A null prefix makes Pattern.matcher throw
        // NullPointerException rather than DBConnectionException.
        if (!Pattern.compile(tablePrefixPattern).matcher(tablePrefix).matches()) {
            throw new DBConnectionException(tablePrefix + " is not a valid table prefix.");
        }
        this.tablePrefix = tablePrefix;
    }

    public String getHostname() { return hostname; }

    public int getPort() { return port; }

    public DatabaseType getServerType() { return serverType; }

    public String getDatabaseName() { return databaseName; }

    public String getUsername() { return username; }

    public String getPassword() { return password; }

    public String getTablePrefix() { return  tablePrefix; }

    /**
     * Value in seconds; DBConnection.doPrepareStatement passes it to setQueryTimeout on each
     * statement it prepares.
     */
    public int getQueryTimeOut() { return queryTimeOut; }

}
