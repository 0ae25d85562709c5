package com.vmware.vdi.dbwrapper.connector;

import java.sql.DriverManager;

/**
 * JDBC Driver loader can be used to load the JDBC drivers into the JVM in a separate thread to
 * ensure they can be recognized by the DriverManager.
 *
 */
public class JDBCDriverLoader extends Thread {

    // holds the current JDBC driver name
    // if null, loads all the JDBC drivers
    String driverName;

    /**
     * Shared by all loaders and incremented on every toString call of an installed class loader,
     * giving names jdbc-conn0, jdbc-conn1 and so on.
     */
    static int connectionCounter = 0;

    // exception raised while loading the driver class, if any
    ClassNotFoundException exception = null;

    public JDBCDriverLoader(String driver) {
        driverName = driver;
        installContextClassLoader();
    }

    public JDBCDriverLoader() {
        driverName = null;
        installContextClassLoader();
    }

    /**
     * Installs a custom ContextClassLoader for JDBC driver init
     * to ensure JDBC DriverManager picks it up after initialisation.
     */
    private void installContextClassLoader() {
        // The parent is the creating thread's context loader. The new loader is set as the context
        // loader of this loader thread, not of the caller, and differs from its parent only in
        // toString.
        ClassLoader oldLoader = Thread.currentThread().getContextClassLoader();
        setContextClassLoader(new ClassLoader(oldLoader) {
            @Override
            public String toString() {
                return "jdbc-conn" + connectionCounter++;
            }
        });
    }

    /**
     * Meaningful only after join; null means the class was found or no class name was given.
     */
    public ClassNotFoundException getException() {
        return exception;
    }

    @Override
    public void run() {
        // Calling getDrivers forces DriverManager initialization, which loads the available
        // drivers using this thread's context class loader.
        if (driverName == null)
            DriverManager.getDrivers();
        else {
            try {
                // Class.forName initializes the class; JDBC drivers register themselves with
                // DriverManager during static initialization.
                Class.forName(driverName);
            } catch (ClassNotFoundException e) {
                exception = e;
            }
        }
    }
}
