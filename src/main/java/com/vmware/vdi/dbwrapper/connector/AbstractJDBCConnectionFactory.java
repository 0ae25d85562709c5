package com.vmware.vdi.dbwrapper.connector;

import com.vmware.vdi.dbwrapper.DatabaseConfig;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.ssl.InvalidCertificateException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;

/*
 * AbstractJDBCConnectionFactory abstract class implements the JDBCConnectionFactory
 * interface for the DB JDBC connectivity. This class provides the implementation
 * of the JDBCConnectionFactory.getConnection().
 * This class sets the connection timeout for the DB connectivity. Subclass of
 * this AbstractJDBCConnectionFactory will provide the getConnectionString() method
 * for database specific connections
 *
 */
public abstract class AbstractJDBCConnectionFactory implements JDBCConnectionFactory {

    /**
     * Set by configure, which must run before getConnection. JDBCConnector does this before
     * handing the factory out.
     */
    protected DatabaseConfig config;

    // default login timeout in int seconds
    private final int loginTimeout = 30;

    /**
     * Whether we use SSL to connect to DB. Defaults to false.
     * Modify with setter.
     */
    private static volatile boolean sslEnabled = false;

    /** Whether we reject DB server cert as a whole if chain validation fails. Defaults to false. */
    private static volatile boolean dbForceStrictEncrypt = false;

    /**
     * Path to a trusted certificate file for DB SSL connection. Defaults to null.
     * Modify with setter.
     */
    private static volatile String dbServerCertificatePath = null;

    /** Enable SSL connection options. */
    public static void setSslEnabled(boolean sslEnabled) {
        // The SSL settings are static and volatile. One setting applies to every factory, and
        // writes are seen by other threads.
        AbstractJDBCConnectionFactory.sslEnabled = sslEnabled;
    }

    /** Check if SSL is enabled for DB connection. */
    public static boolean isSslEnabled() {
        return AbstractJDBCConnectionFactory.sslEnabled;
    }

    public static boolean isDbForceStrictEncrypt() { return dbForceStrictEncrypt;  }

    public static void setDbForceStrictEncrypt(boolean dbForceStrictEncrypt) {
        AbstractJDBCConnectionFactory.dbForceStrictEncrypt = dbForceStrictEncrypt;
    }

    public static String getDbServerCertificatePath() { return dbServerCertificatePath; }

    public static void setDbServerCertificatePath(String dbServerCertificatePath) {
        AbstractJDBCConnectionFactory.dbServerCertificatePath = dbServerCertificatePath;
    }

    @Override
    public void configure(DatabaseConfig config) {
        this.config = config;
    }

    /**
     * Loads the Driver to the JVM
     * @throws DBConnectionException
     */
    protected void loadDriver() throws DBConnectionException {
        // load the driver for the respective database server
        final JDBCDriverLoader loader = new JDBCDriverLoader(getDriverName());
        // initialise JDBC driver (for the first time if any)
        loader.start();
        try {
            loader.join();
        } catch (InterruptedException e) {
            // An interrupt while waiting is reported as a connection failure. The driver may still
            // be loading in the loader thread.
            throw new DBConnectionException("Interrupted waiting for JDBC driver init for " +
                    config.getServerType() + " connection. May not be loaded.", e);
        }
        // Read after join, so the value written by the loader thread is visible here.
        ClassNotFoundException e = loader.getException();
        if (e != null) {
            throw new DBConnectionException("Unable to initialise driver for " +
                    config.getServerType() + " connection: " + e.getMessage(), e);
        }
    }

    /**
     * Loads the driver, then sets the login timeout, then connects. setLoginTimeout is a
     * DriverManager-wide static, so the 30 seconds apply to every connection made through
     * DriverManager.
     */
    @Override
    public Connection getConnection() throws DBConnectionException  {

        // Instantiate the db specific jdbc driver and load it
        loadDriver();

        // set the login time out for the jdbc connection ( changes static value var in DriverManager)
        DriverManager.setLoginTimeout(loginTimeout);
        try {
            return DriverManager.getConnection(
                getConnectionString(),
                config.getUsername(),
                config.getPassword());
        } catch (SQLException e) {
            // detect if error was caused by invalid certificate and generate a custom error message
            final int pos = ExceptionUtils.indexOfThrowable(e,InvalidCertificateException.class);
            // pos is the index of the first InvalidCertificateException in the cause chain, or -1
            // if there is none.
            if (pos!=-1) {
                final InvalidCertificateException cert = (InvalidCertificateException)
                    ExceptionUtils.getThrowableList(e).get(pos);
                // Certificate failures keep the certificate exception as cause. Other SQL failures
                // carry only the message text.
                throw new  DBConnectionException(buildCertificateErrorMessage(cert), cert);
            }
            throw new DBConnectionException("SQL exception when connecting to database: " + e.getMessage());
        }
    }

    /**
     * Build a one-line readable error message based on certificate chain validation
     * error codes.
     * @param e a InvalidCertificateException instance
     * @return a string
     */
    private String buildCertificateErrorMessage(InvalidCertificateException e) {
        // Flags are space-separated. With a name mismatch, expiry and chain reasons "a, b", the
        // result is "NAME_MISMATCH EXPIRED CHAIN_REASON_A CHAIN_REASON_B". A leading space from a
        // missing name mismatch is removed by the final trim.
        final StringBuilder result = new StringBuilder();
        if (e.isNameMismatch()) result.append("NAME_MISMATCH");
        if (e.isRevoked()) result.append(' ').append("REVOKED");
        if (e.isExpired()) result.append(' ').append("EXPIRED");
        if (e.isNotYetValid()) result.append(' ').append("NOT_STARTED");
        if (e.isNotTrusted()) result.append(' ').append("NOT_TRUSTED");
        if (e.cantCheckRevoked()) result.append(' ').append("CANT_CHECK_REVOKED");
        if (e.isInvalidUsage()) result.append(' ').append("INVALID_USAGE");

        final String reasons = e.getChainInvalidReasons();
        if (StringUtils.isNotBlank(reasons)) {
            // Reasons are uppercased and split on commas, and each is trimmed, so " b" becomes
            // "B".
            final String[] rs = reasons.toUpperCase().split(",");
            for (String r : rs) {
                result.append(" CHAIN_REASON_").append(r.trim());
            }
        }

        return result.toString().trim();
    }

    /**
     * Abstract method for each sub-class to return the proprietary name of the driver
     * to be loaded into the JVM.
     * @return : Proprietary driver name.
     */
    protected abstract String getDriverName();

    /**
     * Abstract method for each sub-class to return the proprietary connection string to
     * connect to a database
     * @return : native DB connection string
     */
    protected abstract String getConnectionString();
}
