/*
 * Holds the REST API session lifetime and the console session timeout, in seconds, in one instance
 * built eagerly when the class loads. Construction reads both values from LDAP, then registers an
 * LdapReconfigProcessor with itself as the callback. Each matching properties change therefore
 * reruns run() on the processor's thread, which rereads both values. They are kept in
 * AtomicIntegers so that request threads can read them while the updater writes them.
 */
package com.vmware.vdi.vlsi.rest.config;

import com.vmware.vdi.logger.Logger;

import java.util.concurrent.atomic.AtomicInteger;

public class RestApiConfig implements Runnable {
    private static final String EVENT_ATTRIB_CATEGORY_VALUE_PROPERTIES = "properties";
    protected final static Logger logger = Logger.getLogger(RestApiConfig.class);

    private static RestApiConfig instance = new RestApiConfig();
    /**
     * The 1800-second defaults stay in place whenever LDAP yields a non-positive value, because
     * the setters ignore such values.
     */
    private AtomicInteger sessionLifetime = new AtomicInteger(1800); // in seconds, conversion ensured prior to set
    private AtomicInteger consoleTimeout = new AtomicInteger(1800);
    private LdapReconfigProcessor processor;

    private RestApiConfig() {
        processor = null;
        int[] timeouts = RestApiLdapReader.getTimeoutsFromLDAP();
        setSessionLifetime(timeouts[0]);
        setConsoleSessionTimeout(timeouts[1]);
        processor = new LdapReconfigProcessor(
                EVENT_ATTRIB_CATEGORY_VALUE_PROPERTIES,
                "cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int",
                this);
    }

    public int getSessionLifetime() {
        return this.sessionLifetime.get();
    }

    public void setSessionLifetime(int time) {
        // A zero or negative value, such as an overflowed minute count, is ignored and the
        // previous value stays.
        if ( time > 0 ) {
            this.sessionLifetime.set(time);
            logger.debug("Set SessionLifetimeMs to {}" ,time);
        }
    }

    public int getConsoleSessionTimeout() {
        return this.consoleTimeout.get();
    }

    public void setConsoleSessionTimeout(int consoleSessionTimeout) {
        if ( consoleSessionTimeout > 0 ) {
            this.consoleTimeout.set(consoleSessionTimeout);
            logger.debug("Set consoleSessionTimeout to {}", consoleSessionTimeout);
        }
    }

    @Override
    public void run() {
        if(logger.isTraceEnabled()) {
            logger.trace("Starting RestApiConfig updater thread");
        }

        int[] timeouts;
        // Uses the same monitor as clear(), so clear waits for an LDAP read in progress before it
        // shuts the processor down.
        synchronized (this) {
            timeouts = RestApiLdapReader.getTimeoutsFromLDAP();
        }
        setSessionLifetime(timeouts[0]);
        setConsoleSessionTimeout(timeouts[1]);

        if(logger.isTraceEnabled()) {
            logger.trace("Finished RestApiConfig updater thread");
        }
    }

    public synchronized void clear(){
        processor.finish();
    }

    public static RestApiConfig instance() {
        return instance;
    }
}
