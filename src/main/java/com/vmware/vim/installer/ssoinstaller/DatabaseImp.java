/*
 * Loads a JDBC driver class chosen from a database type name (mssql, oracle or db2, ignoring case)
 * and opens a connection stored in the public conn field. closeConnection closes that field, and
 * checkJdbcConnection opens a connection and then closes it to test the URL and credentials.
 * Driver loading and connection failures are reported as unchecked IllegalStateException, not as
 * return values. The overload that takes a Properties object can also choose the jTDS driver for
 * SQL Server.
 */
package com.vmware.vim.installer.ssoinstaller;

import com.vmware.vim.installer.core.common.InstallException;
import com.vmware.vim.installer.core.common.Root;
import com.vmware.vim.installer.core.logging.CoreLogger;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class DatabaseImp implements Database {
    private static CoreLogger logger = CoreLogger.getInstance();
    /**
     * Replaced on each getJdbcConnection call and not reset to null after it is closed.
     */
    public Connection conn = null;

    @Override
    public void getJdbcConnection(String jdbcUrl, String databaseName,
            String jdbcUsername, String jdbcPassword) {
        logger.start(Root.getCurrentMethodName());
        String classname = null;

        // Load the appropriate JDBC driver based on the database type.
        logger.info("DB information jdbcUrl:" + jdbcUrl + " type: " + databaseName + " userName:" + jdbcUsername);
        try {
            // compareToIgnoreCase returning 0 means a case-insensitive match; a null databaseName
            // throws NullPointerException here.
            if (databaseName.compareToIgnoreCase("mssql") == 0) {
                classname = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
                // Loading the class runs the driver's static initialization, which registers it
                // with DriverManager.
                Class.forName(classname);
            }
            else if (databaseName.compareToIgnoreCase("oracle") == 0) {
                classname = "oracle.jdbc.driver.OracleDriver";
                Class.forName(classname);
            } 
            else if (databaseName.compareToIgnoreCase("db2") == 0) {
                classname = "com.ibm.db2.jcc.DB2Driver";
                Class.forName(classname);
            }else
            {
                logger.error("No Database Name is provided");
                // This InstallException is caught just below, so an unrecognized name reaches the
                // caller as an IllegalStateException.
                throw new InstallException("No DatabaseName is provided");
            }
        } catch (InstallException e) {
            logger.error("DatabaseName is either not supported or wrong :" + e.toString());
            throw new IllegalStateException(e);
        } catch (ClassNotFoundException e) {
            logger.error("File to get class name :" + e.toString());
            throw new IllegalStateException(e);
        }

        // The connection is opened without credentials only when both values are null; if just one
        // is null, the credential branch runs with that null.
        if ((jdbcUsername == null) && (jdbcPassword == null)) {

            logger.info("Database user and Password is not provided");
            logger.debug("try to connect to Database without user and password");
            try {
                conn = DriverManager.getConnection(jdbcUrl);
            } catch (SQLException e) {
                logger.error("Failed to established connection :"+e.toString());
                throw new IllegalStateException(e);
            }
        } else {
            try {
                // The login timeout is a JVM-wide DriverManager setting, so it also applies to
                // later connections opened anywhere; it is not set on the branch without
                // credentials.
                DriverManager.setLoginTimeout(LOGIN_TIMEOUT);
                conn = DriverManager.getConnection(jdbcUrl, jdbcUsername, jdbcPassword);
            } catch (SQLException e) {
                logger.error("Failed to established connection :"+e.toString());
                throw new IllegalStateException(e);
            }

        }
        logger.end(Root.getCurrentMethodName());
    }

    // function to check jdbc connection and close connection
    @Override
    public boolean checkJdbcConnection(String jdbcUrl, String databaseName,
            String jdbcUsername, String jdbcPassword) {
        logger.start(Root.getCurrentMethodName());
        // Driver or connection failures propagate from here as IllegalStateException before the
        // try block is reached.
        getJdbcConnection(jdbcUrl, databaseName, jdbcUsername, jdbcPassword);
        try {
            // closeConnection returns true only after it has closed a non-null conn.
            if (closeConnection()) {
                conn.close();
                logger.info("JDBC Connection was successfully established");
                logger.end(Root.getCurrentMethodName());
                return true;
            }else
            {
                logger.info("Failed to establish JDBC connection");
                return false;
            }
        } catch (SQLException e) {
            
            logger.error("Failed to close connection :"+e.toString());
            throw new IllegalStateException(e);
        }
        
    }
    
    @Override
    public boolean closeConnection() throws SQLException {
        boolean close = false;
        // conn is null only if no connection has ever been opened, because closing does not clear
        // it.
        if(conn != null) {
            conn.close();
            logger.info("JDBC Connection was successfully closed");
            close = true;
        }
        else
        {
            logger.info("could not close JDBC connection");
        }
        return close;
    }
    
    
    /**
     * Passes connection settings such as credentials through props; here an unknown name throws
     * IllegalStateException directly, and no login timeout is set.
     */
    public void getJdbcConnection(String jdbcUrl, Properties props,
            String databaseName, boolean useJtds) {
        String classname = null;

        // Load the appropriate JDBC driver based on the database type.
        try {
            if (databaseName.compareToIgnoreCase("mssql") == 0) {
                // The useJtds flag only matters for mssql and is ignored for the other types.
                if (!useJtds) {
                    classname = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
                } else {
                    classname = "net.sourceforge.jtds.jdbc.Driver";
                }
                Class.forName(classname);
            } else if (databaseName.compareToIgnoreCase("oracle") == 0) {
                classname = "oracle.jdbc.driver.OracleDriver";
                Class.forName(classname);
            } else if (databaseName.compareToIgnoreCase("db2") == 0) {
                classname = "com.ibm.db2.jcc.DB2Driver";
                Class.forName(classname);
            } else {
                logger.error("Invalid Database Name");
                throw new IllegalStateException("Invalid Database Name");
            }
        } catch (ClassNotFoundException e) {
            logger.error("File to get class name :"+e.toString());
            throw new IllegalStateException(e);
        }

        try {
            conn = DriverManager.getConnection(jdbcUrl, props);
        } catch (SQLException e) {
            logger.error("Failed to established connection :"+e.toString());
            throw new IllegalStateException(e);
        }
        logger.end(Root.getCurrentMethodName());
    }
}
