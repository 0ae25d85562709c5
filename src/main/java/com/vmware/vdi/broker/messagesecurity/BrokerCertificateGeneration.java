/*
 * Keeps the SwiftMQ certificate for the broker side of MQ current and keeps the broker's
 * thumbprints in LDAP matching it. A single shared instance runs as a background thread. start
 * sets the running flag and launches run, which pauses briefly and then loops. On each pass it
 * either clears the LDAP thumbprints and purges certificates, when no managed certificate is
 * wanted, or applies configuration overrides to the certificate manager and calls
 * checkBrokerCertificate. stop clears the flag and notifies the lock so a pending wait ends early.
 * cycleCertificate and checkBrokerCertificate are both synchronized on the instance, so an
 * external cycle and a periodic check never interleave.
 */
package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.Identity.IdentityType;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.swiftmq.SwiftMQCertificateManager;
import com.vmware.vdi.servercommon.messagesecurity.swiftmq.ThumbprintLdapUtil;
import com.vmware.vdi.ssl.CertificateManager;
import com.vmware.vdi.ssl.CertificateManagerException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.naming.NamingException;

/**
 * @objective Create the SwiftMQ certificate for the broker side of
 *            the MQ communication.
 *
 * @postcondition That certificate is created and the thumbprints are added to LDAP
 */
public class BrokerCertificateGeneration implements Runnable {

    private static final Logger logger = Logger.getLogger(BrokerCertificateGeneration.class);

    /**
     * Eager singleton: the constructor is private, so getInstance always returns this object, and
     * the thread, lock and certificate manager are shared through it.
     */
    private static final BrokerCertificateGeneration instance = new BrokerCertificateGeneration();

    public static BrokerCertificateGeneration getInstance() {
        return instance;
    }

    /**
     * Wait time between passes in run, in milliseconds; the default is 3600 s, which is 3,600,000
     * ms. It is replaced from the mq-broker-ssl-check-interval-secs setting.
     */
    private static long checkIntervalMillis = 3600 * 1000;

    private BrokerCertificateGeneration() {
        // nothing to do
    }

    /**
     * Forces the effective settings to be logged at info on the first configured pass, even if no
     * override changed anything.
     */
    private boolean settingsLogged = false;
        
    /**
     * Cached after the first successful lookup; it stays null while the server RDN cannot be
     * determined, so each call retries the lookup.
     */
    private String computerName = null;

    /**
     * Its key size and validity period are changed in run from configuration, so the values it
     * uses can differ between passes.
     */
    private final CertificateManager certificateManager = new SwiftMQCertificateManager(
            SslUtils.getPreferredThumbprintAlgorithm(),
            "ConnectionBroker",
            "PendingConnectionBroker",
            SslUtils.getCertificateSignatureAlgorithm());
    
    /**
     * freshenCertificates returns the current thumbprints for the broker identity. These are
     * compared with LDAP's as equal-sized sets, so LDAP [A,B] against current [B,A] matches, while
     * [A] against [A,B] triggers a rewrite. Any exception is logged and swallowed, so the loop in
     * run keeps going.
     */
    private synchronized void checkBrokerCertificate() {
        try {
            logger.debug("MQ Broker certificate check starting...");
            String serverName = getComputerName();
            Identity id = new Identity(IdentityType.BROKER, serverName);
            List<Thumbprint> thumbprints = certificateManager.freshenCertificates(id.toString());
            // Fetch the current certificate thumbprint from LDAP
            List<Thumbprint> ldapThumbprints = ThumbprintLdapUtil.getBrokerThumbprints(serverName);
            // If different update LDAP
            if (ldapThumbprints.size() != thumbprints.size() || !ldapThumbprints.containsAll(thumbprints)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Current certificate thumbprints: " + thumbprints + " do not match thumbprints in LDAP: " + ldapThumbprints);
                }
                try {
                    // LDAP write failures are caught here on their own, so the completion message
                    // below is still logged.
                    ThumbprintLdapUtil.updateBrokerThumbprints(serverName, thumbprints);
                } catch (NamingException e) {
                    logger.error("Failed to write broker thumbprints for " + serverName + " to LDAP: " + e.getMessage());
                    if (logger.isDebugEnabled()) {
                        logger.debug("Failed to write broker thumbprints for " + serverName + " to LDAP: " + e.getMessage(), e);
                    }
                }
            } else {
                logger.debug("Thumbprints in LDAP match current certificate thumbprints");
            }
            logger.debug("MQ Broker certificate check completed");

        } catch (Exception e) {
            logger.error("MQ Broker Certificate check failed: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("MQ Broker Certificate check failed: " + e.getMessage(), e);
            }
        }

    }
    
    /** This function cycles the current certificate by creating a pending one, publishing
     *  both the old and the new thumbprints to LDAP, activating the pending certificate
     *  and then publishing the refreshed thumbprints to LDAP.
     * 
     * @return Whether certificate cycle was successful.
     */
    public synchronized final boolean cycleCertificate() {
        logger.debug("Cycling certificate");
        try {
            // Get the broker name of the current process
            String computerName = getComputerName();
            Identity mqIdentity = new Identity(IdentityType.BROKER, computerName);
            
            // Create a pending SwiftMQ certificate.
            certificateManager.createPendingCertificate(mqIdentity.toString());
            
            //Update LDAP with both the old, and the new thumbprints.
            List<Thumbprint> allThumbprints = certificateManager.getCertificateThumbprints(mqIdentity.toString(), false);
            // LDAP holds both the old and the new thumbprints while the pending certificate is
            // activated; if activation throws, the method returns false with both still published.
            ThumbprintLdapUtil.updateBrokerThumbprints(computerName, allThumbprints);
            
            // Activate the pending certificate
            certificateManager.activatePendingCertificate(mqIdentity.toString());
            
            // Update LDAP with the new certificate thumbprint
            List<Thumbprint> thumbprints = certificateManager.freshenCertificates(mqIdentity.toString());
            
            // After activation, the freshened list replaces the combined one in LDAP.
            ThumbprintLdapUtil.updateBrokerThumbprints(computerName, thumbprints);
        } catch (MessageSecurityException e) {
            // Each catch returns false. Exception types other than these three are not caught and
            // reach the caller.
            logger.error("Failed to create identity from computerName");
            if (logger.isDebugEnabled()) {
                logger.debug("Failed to create identity from computerName", e);
            }
            return false;
        } catch (CertificateManagerException e) {
            logger.error("Failed cycle certificate: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Failed cycle certificate: " + e.getMessage(), e); 
            }
            return false;
        } catch (NamingException e) {
            logger.error("Failed update thumbprints in LDAP: " + e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug("Failed update thumbprints in LDAP: " + e.getMessage(), e);
            }
            return false;
        }
        
        return true;
    }
    
    /**
     * Returns the cached name, or derives it from the server RDN through Util.nameFromDn and
     * caches it. It returns null without caching when no RDN is found.
     */
    private String getComputerName() {
        if (computerName != null) {
            return computerName;
        }
        
        final String serverDn = Util.determineServerRdn();
        if (serverDn != null) {
            computerName = Util.nameFromDn(serverDn);
            return computerName;
        } else {
            return null;
        }
    }
    
    /**
     * volatile so that stop, called on another thread, is seen by run. It is re-read under lock
     * before each wait, so a stop that has already notified is not followed by a full wait.
     */
    private volatile boolean running = false;
    
    private final Object lock = new Object();
    
    @Override
    public void run() {

        // An initial delay, to allow the system to settle

        try {
            // Waits up to 60 s before the first pass; a notify from stop ends the wait early.
            synchronized(lock) {
                if (running) {
                    lock.wait(60000);
                }
            }
        } catch (InterruptedException e1) {
            logger.debug("interrupted");
        }
        
        // Calculate the identity once, if possible.

        String identifier = null;
        // Computed once. If the name lookup or Identity creation fails, identifier stays null and
        // is passed as null to purgeCertificates on every later pass; it is not retried.
        try {
            String computerName = getComputerName();
            final Identity identity = new Identity(IdentityType.BROKER, computerName);
            identifier = identity.toString();
            
        } catch (MessageSecurityException |  NullPointerException e) {
            logger.warn("Exception while fetching the Identity: {}", e.getMessage());
        }

        while (running) {
            try {
                // No-managed-certificate mode: each pass writes an empty thumbprint list to LDAP
                // for this server and purges the stored certificates.
                if (SslUtils.isNoManagedCertificate()) {
                    
                    // Update the server thumbprints in LDAP

                    final String serverName = getComputerName();

                    // Clear the thumbprints

                    final List<Thumbprint> thumbPrints = Collections.emptyList();
                    
                    ThumbprintLdapUtil.updateBrokerThumbprints(serverName, thumbPrints);
                    
                    // Remove the certificates
                    
                    certificateManager.purgeCertificates(identifier);
                    
                } else {
                    try {
                        
                        // Only controls re-logging below; the setters take effect on the manager
                        // immediately.
                        boolean settingsChanged = false;

                        CommonConfiguration c = CommonConfiguration.getCommonConfiguration();
                        if (c != null) {
                               
                            try {
                                // Default 2048. A value under 1024 throws into the local catch, so
                                // a setting of 512 logs a warning and the previous key size stays.
                                int signatureKeySize = c.getIntNvp("mq-broker-ssl-keysize", 2048);
                                if (signatureKeySize < 1024) {
                                    throw new Exception("Override keysize too small: " + signatureKeySize); 
                                }
                                if ( certificateManager.getKeySize() != signatureKeySize ) {
                                    settingsChanged = true;
                                    certificateManager.setKeySize(signatureKeySize);
                                }
                            } catch (Exception e) {
                                logger.warn("Failed to override MQ Broker SSL keysize: " + e.getMessage());
                                if (logger.isDebugEnabled()) {
                                    logger.debug("Failed to override MQ Broker SSL keysize: " + e.getMessage(), e);
                                }
                            }
                            
                            try {
                                // Validity in days, default 180. Zero or a negative value is
                                // rejected and the previous period stays.
                                int validityPeriodDays = c.getIntNvp("mq-broker-ssl-cert-validity", 180);
                                if (validityPeriodDays <= 0) {
                                    throw new Exception("Override validity too small: " + validityPeriodDays); 
                                }
                                if (certificateManager.getCertValidityPeriod() != validityPeriodDays) {
                                    settingsChanged = true;
                                    certificateManager.setCertValidityPeriod(validityPeriodDays, TimeUnit.DAYS);
                                }
                            } catch (Exception e) {
                                logger.warn("Failed to override MQ Broker SSL certificate validity period: " + e.getMessage());
                                if (logger.isDebugEnabled()) {
                                    logger.debug("Failed to override MQ Broker SSL certificate validity period: " + e.getMessage(), e);
                                }
                            }
                            
                            try {
                                // Default 3600 s, minimum 60. The multiplication by 1000L is done
                                // in long, so 3600 becomes 3,600,000 ms. This local shadows the
                                // static field only inside this try block.
                                int checkIntervalSecs = c.getIntNvp("mq-broker-ssl-check-interval-secs", 3600);
                                if (checkIntervalSecs < 60) {
                                    throw new Exception("Override check interval too small: " + checkIntervalSecs);
                                }
                                final long checkIntervalMillis = checkIntervalSecs * 1000L;
                                if (checkIntervalMillis != BrokerCertificateGeneration.checkIntervalMillis) {
                                    settingsChanged = true;
                                    BrokerCertificateGeneration.checkIntervalMillis = checkIntervalMillis;
                                }
                            } catch (Exception e) {
                                logger.warn("Failed to override MQ Broker SSL check interval: " + e.getMessage());
                                if (logger.isDebugEnabled()) {
                                    logger.debug("Failed to override MQ Broker SSL check interval: " + e.getMessage(), e);
                                }
                            }
                            
                            
                        } else {
                            logger.warn("Failed to obtain common configuration");
                        }
                        
                        // Logs when an override changed something or on the first configured pass.
                        // The interval printed is the static field, divided back into seconds.
                        if (settingsChanged || !settingsLogged) {
                            logger.info("MQ Broker SSL keysize: " + certificateManager.getKeySize());
                            logger.info("MQ BrokerSSL validity period: " +
                                    certificateManager.getCertValidityPeriod() + " " + certificateManager.getCertificateValidityPeriodUnits());
                            logger.info("MQ Broker SSL check interval: " + checkIntervalMillis/1000 + "s");
                            settingsLogged = true;
                        }

                        // Runs after the overrides, so a changed key size or validity is in place
                        // before freshenCertificates is called.
                        checkBrokerCertificate();

                    } catch (Exception e) {
                        logger.warn("Unexpected failure in the MQ Broker SSL certificate management: {}", e.getMessage());
                        logger.debug("Unexpected failure in the MQ Broker SSL certificate management: {} {}", e.getMessage(), e);
                    }
                }
                synchronized(lock) {
                    if (running) {
                        // Uses the possibly updated static interval. A notify from stop or a
                        // spurious wakeup ends the wait early, and the loop then re-checks
                        // running.
                        lock.wait(checkIntervalMillis);
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt only ends the current wait; the loop continues while running is
                // true.
                logger.debug("interrupted");
            } catch (Throwable e) {
                logger.error("Certificate Cycling error occurred: {}", e.getMessage());
                logger.debug("Certificate Cycling error occurred: {}", e.getMessage(), e);
            }
        }
    }
    
    private Thread thread = null;
    
    
    /**
     * running is set before the thread starts, so run does not exit at once. A second call starts
     * another thread on the same instance, and the field keeps only the latest.
     */
    public final void start() {
        running = true;
        thread = new Thread(this, "Broker JMS Certificate Generator");
        thread.start();
    }
    
    /**
     * Does not interrupt or join the thread, so a pass already in progress finishes before the
     * loop sees the cleared flag.
     */
    public final void stop() {
        running = false;
        synchronized(lock) {
            lock.notify();
        }
    }
    
}
