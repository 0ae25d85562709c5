package com.vmware.vdi.dbwrapper;

import com.vmware.vdi.dbwrapper.connector.JDBCConnector;
import com.vmware.vdi.dbwrapper.connector.JDBCDriverLoader;
import com.vmware.vdi.dbwrapper.exceptions.DBConnectionException;
import com.vmware.vdi.dbwrapper.reader.AbstractDBReaderFactory;
import com.vmware.vdi.dbwrapper.reader.DBReader;
import com.vmware.vdi.dbwrapper.writer.AbstractDBWriterFactory;
import com.vmware.vdi.dbwrapper.writer.DBWriter;
import com.vmware.vdi.logger.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

// DBConnection wraps a JDBC connection together with its configuration, the
// reader and writer helpers and the connection state. State changes are reported
// to an optional DBConnectionStateListener.

public abstract class DBConnection  {

    /**
     * Upper bound on reconnect attempts per recoverConnection call. With the value 1, each call
     * tries doConnect at most once.
     */
    public static final int MAX_CONNECTION_RETRIES = 1;

    private final static Logger logger = Logger.getLogger(DBConnection.class);

    /*
     * Constructor. needs to be called by derived classes.
     */
    public DBConnection(
            DatabaseConfig config
    ) {
        this.config = config;
    }

    /**
     * Only stores the new config and raises the shutting-down flag, so a running recoverConnection
     * loop stops before its next attempt. No connection is reopened here. The next successful
     * doConnect clears the flag.
     */
    public void reconfigure(DatabaseConfig config) {
        this.config = config;
        setIsShuttingDown(true);
    }


    ////////////////////////////////////////////////////
    // Connection State Management
    ////////////////////////////////////////////////////

    public enum ConnectionState {
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        RECONNECTING,
        ERROR
    };

    /**
     * Starts DISCONNECTED. Listeners registered later are sent this value by setStateListener.
     */
    protected ConnectionState state = ConnectionState.DISCONNECTED;

    protected DBConnectionStateListener listener = null;

    protected boolean isShuttingDown = false;

    /*
     * Load the JDBC drivers for ALL types of database connections
     */
    static public void loadDrivers() throws InterruptedException {
        // The no-argument loader initializes DriverManager for every driver. Any load failure is
        // not reported to the caller here.
        JDBCDriverLoader loader = new JDBCDriverLoader();
        loader.start();
        // wait for the driver loader thread to finish
        loader.join();
    }

    /*
     * Set the is shutting down flag.
     */
    public void setIsShuttingDown(boolean isShuttingDown) {
        this.isShuttingDown = isShuttingDown;
    }

    /*
     * Change the current connection state
     */
    public void changeState(ConnectionState state, String lastException) {
        // The listener is notified on a real state change, or whenever a message is passed even if
        // the state is unchanged. This lets repeated errors with text reach the listener.
        if (this.state != state || lastException != null) {
            this.state = state;
            if (listener != null)
                listener.stateChanged(this.state, lastException);
        }
    }

    /*
     * Get the current connection state
     */
    public ConnectionState getState() {
        return this.state;
    }

    /*
     * Change the current connection state
     */
    public void changeState(ConnectionState state) {
        changeState(state, null);
    }

    /*
     * Set the state listener. If a config is present, the listener is told about
     * the config and the current state right away.
     */
    public void setStateListener(DBConnectionStateListener listener) {
        this.listener = listener;
        // Nothing is sent to the listener until a config exists. A null listener simply
        // unregisters.
        if (config != null && listener != null) {
            listener.configSet(config);
            listener.stateChanged(this.state);
        }
    }

    ////////////////////////////////////////////////////
    // Connection Management
    ////////////////////////////////////////////////////

    // the underlying JDBC connection
    protected Connection conn = null;

    // config object - initialized with the constructor
    protected DatabaseConfig config = null;

    // Read and Write Helper objects, created from the JDBC connection
    protected DBReader reader = null;
    protected DBWriter writer = null;

    /**
     * Read and written only under recoveryLock through setRecovering, so at most one thread
     * recovers at a time.
     */
    boolean recovering = false;
    // private lock used by recovery system to ensure only one thread is in charge of recovery
    Object recoveryLock   = new Object();

    /**
     * This method allows the JDBCConnection to be set either in Read-Only mode or in Read-Write
     * mode. If the JDBC connection is set in read-only mode, the writer is closed and released
     * (since writer can not be used on read-only connections). And if the JDBC
     * connection is set back to read-write, the writer is constructed in order to enable
     * all the write operations.
     * @param readOnly - The boolean flag to either set the JDBC connection in Read-Only or Read-Write mode
     * @throws DBConnectionException
     */
    public void setReadOnly(boolean readOnly) throws DBConnectionException {
        // set the new readOnly
        try {
            // Requires an open connection; conn is null before connect and after close. Switching
            // to read-only closes and drops the writer. Switching back creates a new writer only
            // if none is held.
            conn.setReadOnly(readOnly);
            if (readOnly) {
                // can not be used for a read-only connection
                // let's nullify it for now to release the resources.
                if (writer != null) {
                    // logically close the DBWriter
                    writer.close();
                    writer = null;
                }
                return;
            } else {
                // it was converted into read-write, let's instantiate the writer
                if (writer == null)
                    writer = AbstractDBWriterFactory.createWriter(conn, config);
            }
        } catch (SQLException e) {
            // Only the message of the SQLException is carried over.
            throw new DBConnectionException(e.getMessage());
        }
    }

    /**
     * Check if the JDBC connection is set as read-only or not.
     * @return - true if the JDBC connection is set as Read-Only. Otherwise, false.
     * @throws DBConnectionException
     */
    public boolean isReadOnly() throws DBConnectionException {
        try {
            return conn.isReadOnly();
        } catch (SQLException e) {
            throw new DBConnectionException(e.getMessage());
        }
    }

    /**
     * This method connects to the database using the config passed to the constructor.
     * It also constructs the reader. The writer will be constructed only if
     * the connection is not read-only.
     * @throws DBConnectionException
     */
    public void connect() throws DBConnectionException {
        try {
            // The listener sees CONNECTING, then CONNECTED on success. On failure it sees ERROR
            // with the message, and the exception is rethrown to the caller.
            changeState(ConnectionState.CONNECTING);
            doConnect();
            changeState(ConnectionState.CONNECTED);
        } catch (DBConnectionException e) {
            changeState(ConnectionState.ERROR, e.getMessage());
            throw e;
        }
    }

    public boolean checkConnection() {
        try {
            // Only checks the closed flag of the local connection object. A server that has gone
            // away may still pass.
            return (conn != null && !conn.isClosed());
        } catch (SQLException e) {
            // connection is dead for some reason
            return false;
        }
    }

    /*
     * Attempt to reconnect to database, up to MAX_CONNECTION_RETRIES times.
     *
     * returns true if connection is restored, false if canceled, if the
     * retries ran out or if another thread is already recovering.
     */
    public boolean recoverConnection() throws Exception {
        // Returns false at once if another thread holds the recovering flag; no state change is
        // made in that case.
        String lastException = null;
        String prevLastException = null;

        // set recovering state
        if (!setRecovering(true))
            return false;

        changeState(ConnectionState.RECONNECTING);

        if (logger.isDebugEnabled()) {
            logger.debug("Reconnecting to database: " + config.getHostname() + "/" + config.getDatabaseName());
        }

        // The loop runs at most this many times. It ends early on success or when a shutdown is
        // requested.
        int maxRetries = MAX_CONNECTION_RETRIES;
        try {
            while (!isShuttingDown && maxRetries > 0) {
                if (logger.isTraceEnabled()) {
                    logger.trace("Attempting to reconnect.");
                }
                try {
                    // The listener gets RECONNECTING with the error text only when the text
                    // differs from the last reported one. Identical repeated failures are logged
                    // and reported once.
                    if (lastException != null) {
                        if (!lastException.equals(prevLastException)) {
                            changeState(ConnectionState.RECONNECTING, lastException);
                            prevLastException = lastException;
                            logger.error("Reconnection to database {}/{} failed with exception: {}",
                                new Object[]{config.getHostname(), config.getDatabaseName(), lastException});
                        }
                    }
                    doConnect();
                    // set the reconnected state and empty the listener
                    changeState(ConnectionState.CONNECTED, "");
                    logger.debug("Successfully reconnected to database: {}/{}",
                        new Object[]{config.getHostname(), config.getDatabaseName()});
                    break;
                } catch (DBConnectionException x) {
                    lastException = x.getMessage();
                    logger.trace("Database reconnection failed, will retry. ({})", new Object[]{lastException});
                }

                // Reached only after a failed attempt, because success breaks out first. So zero
                // after the loop means every attempt failed.
                maxRetries--;
            }
        } finally {
            // Releases the recovering flag even if a non-connection exception escapes doConnect.
            setRecovering(false);
        }

        // Checked before the retry count. If the flag was already set on entry, no attempt is made
        // and the result is false. A successful doConnect clears the flag, so success never ends
        // here.
        if (isShuttingDown) {
            logger.info("Database reconnect cancelled, connection is shutting down.");
            return false;
        }

        if (maxRetries == 0) {
            logger.info("Max retries reached, database reconnect cancelled.");
            return false;
        }

        return true;
    }


    /*
     * Open the JDBC connection and create the reader, and the writer unless the
     * connection is read-only.
     */
    protected void doConnect() throws DBConnectionException {
        // let's use factory here to get the correct connection.
        Connection newConn = JDBCConnector.getConnection(config);
        releaseHeldResources();
        conn = newConn;
        // Order matters: the connection must exist before the reader and writer are built on it.
        // The writer is skipped on a read-only connection.
        reader = AbstractDBReaderFactory.createReader(conn, config);
        if (! isReadOnly())
            writer = AbstractDBWriterFactory.createWriter(conn, config);
        // Cleared only after a successful open, so an earlier reconfigure does not cancel later
        // recoveries.
        isShuttingDown = false;
    }

    /*
     * Quietly close and drop any reader, writer and JDBC connection still held.
     */
    protected void releaseHeldResources() {
        try {
            if (reader != null)
                reader.close();
        } catch (DBConnectionException x) {
            logger.trace("Failed on closing reader");
        }
        reader = null;
        try {
            if (writer != null)
                writer.close();
        } catch (DBConnectionException x) {
            logger.trace("Failed on closing writer");
        }
        writer = null;
        try {
            if (conn != null)
                conn.close();
        } catch (SQLException x) {
            logger.trace("Failed on closing connection");
        }
        conn = null;
    }

    /*
     * Prepare a JDBC statement with the configured query time out
     */
    protected PreparedStatement doPrepareStatement(String command) throws SQLException {
        // Applies the configured timeout in seconds to each statement; per JDBC, 0 means no limit.
        // The caller owns the returned statement and must close it.
        PreparedStatement stmt = null;
        stmt = conn.prepareStatement(command);
        // set the configured query time out for this statement
        stmt.setQueryTimeout(config.getQueryTimeOut());
        return stmt;
    }

/*
     * Get JDBCReader object to be used by derived classes
     */
    public DBReader getReader() throws DBConnectionException {
        // The reader is handed out only in the CONNECTED state. During CONNECTING, RECONNECTING or
        // ERROR this throws, even if a reader object exists.
        if (state == ConnectionState.CONNECTED && reader != null) {
            return reader;
        }
        throw new DBConnectionException("Could not retrieve DB reader; Not connected to database");
    }

    /*
     * Get JDBCWriter object to be used by derived classes
     * Returns null if the JDBC connection is currently read-only
     */
    public DBWriter getWriter() throws DBConnectionException {
        // The connection state is not checked here. A read-only connection yields null rather than
        // an exception.
        if (!isReadOnly()) {
            return writer;
        }

        return null;
    }

/*
     * Close the reader, the writer and the JDBC connection if any, and set the
     * state to DISCONNECTED.
     */
    public void close() throws DBConnectionException {
        // Closes in the order reader, writer, connection. Reader and writer failures are only
        // logged, and each reference is dropped regardless.
        try {
            if (reader != null)
                reader.close();
        } catch (DBConnectionException x) {
            logger.trace("Failed on closing reader");
        } finally {
            reader = null;
            logger.debug("Released DB reader and will initialize later");
        }

        try {
            if (writer != null)
                writer.close();
        } catch (DBConnectionException x) {
            logger.trace("Failed on closing writer");
        } finally {
            writer = null;
            logger.debug("Released DB writer and will initialized later");
        }

        try {
            if (conn != null)
                conn.close();
        } catch (SQLException x) {
            // When closing the connection fails, the reference is still dropped. The exception
            // skips the DISCONNECTED change below, so the previous state remains.
            throw new DBConnectionException("Could not close database connection: " + x.getMessage(), x);
        } finally {
            conn = null;
            logger.debug("Released connection and will initialized later");
        }
        changeState(ConnectionState.DISCONNECTED);
    }

    /**
     * Set recovering on current connection state. Only one thread may be
     * recovering at a time.
     * @param value a boolean with the new status
     * @return a boolean indicating whether the change in status is allowed
     */
    public boolean setRecovering(boolean value) {
        // The check and the set happen under one lock, so two threads asking for true cannot both
        // succeed. Setting false always succeeds.
        synchronized (recoveryLock) {
            if (recovering && value) {
                logger.debug("Connection is being recovered by another");
                return false;
            }
            recovering = value;
        }

        return true;
    }
}
