package com.vmware.vim.installer.ssoinstaller;

import java.sql.SQLException;

public interface Database {
    // Limit database connection timeout to 30 seconds max.
    int LOGIN_TIMEOUT = 30;
    
    /**
     * Validates the connection to database
     * Returns true if connected to DB, otherwise false
     */
    boolean checkJdbcConnection(String jdbcUrl, String databaseName,
            String jdbcUsername, String jdbcPassword);
    
    boolean closeConnection() throws SQLException;
    
    // Sets up jdbc connection based on username/password
    void getJdbcConnection(String jdbcUrl,
        String databaseName, String jdbcUsername, String jdbcPassword );
    
}
