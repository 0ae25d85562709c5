/*
 * Runs the message bus router's SSL certificate upkeep on one scheduled thread. start() queues a
 * configuration load from the LDAP common properties, then a self-rescheduling certificate check
 * 60 seconds later. The load sets the security mode, server name, identity, key size, validity and
 * check interval, which live in shared fields that the check task and the message handlers read.
 * Checks freshen or purge certificates and publish the current thumbprints to LDAP only when they
 * differ from what is stored there. Two message hints create or activate a pending certificate,
 * and they act only in ENHANCED mode.
 */
package com.vmware.vdi.framework.messagebusservice;

import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.swiftmq.SwiftMQCertificateManager;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.servercommon.commonobjects.SecurityConfigurations;
import com.vmware.vdi.servercommon.messagesecurity.swiftmq.ThumbprintLdapUtil;
import com.vmware.vdi.ssl.CertificateManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

/**
 * Manages the certificates for the MessageBus Router.
 *
 */
public class MessageBusCertificateGeneration
        implements MessageBusServiceWorkItem.EventListener, MessageBusServiceWorkItem.MessageHandler {

    private static final Logger logger = Logger
            .getLogger(MessageBusCertificateGeneration.class);

    // Message hints
    private static final String ACTIVATE_PENDING_HINT = "ActivatePendingCertificate";
    /**
     * Both hints are registered with the work item in the constructor; handleMessage compares them
     * to the incoming hint ignoring case.
     */
    private static final String CREATE_PENDING_HINT = "CreatePendingCertificate";

    // Configuration constants
    private static final int DEFAULT_CHECK_INTERVAL_SECS = 3600;
    /**
     * These keys are lowercase and parseNameValuePairs lowercases the names it reads, so they
     * match whatever case LDAP uses.
     */
    private static final String KEYSIZE_PROPERTY = "mq-router-ssl-keysize";
    private static final String VALIDITY_PROPERTY = "mq-router-ssl-cert-validity";
    private static final String CHECK_INTERVAL_PROPERTY = "mq-router-ssl-check-interval-secs";
    private static final String NAME_VALUE_PAIR_ATTR = "pae-NameValuePair";
    /**
     * This relative DN is read through the pooled context, while the full DN below is matched
     * against the normalised target of a reconfigure event.
     */
    private static final String COMMON_CONFIG_DN = "cn=common,ou=global,ou=properties";
    private static final String DOMAIN_SUFFIX = ",dc=vdi,dc=vmware,dc=int";
    private static final String COMMON_CONFIG_FULL_DN = COMMON_CONFIG_DN + DOMAIN_SUFFIX;

    // Singleton instance
    private static final MessageBusCertificateGeneration INSTANCE = new MessageBusCertificateGeneration();

    // Fields
    private final CertificateManager certificateManager;
    /**
     * Set on the first successful lookup in getServerName and reused after that, so the name is
     * resolved at most once while it succeeds.
     */
    private static String cachedServerName = null;
    /**
     * Starts as ON and is replaced on each LDAP load; the pending-certificate methods refuse to
     * act unless it is ENHANCED.
     */
    private static MessageSecurityHandler.MSSecMode msMode = MessageSecurityHandler.MSSecMode.ON;
    /**
     * Lets applyConfiguration log the settings on its first run even when none of them changed.
     */
    private boolean configLogged;
    /**
     * The check task reads this each time it re-arms itself, so a new value applies from the next
     * rescheduling, not to a check already waiting.
     */
    private static long checkIntervalSecs = DEFAULT_CHECK_INTERVAL_SECS;
    /**
     * Volatile so that reconfigureEvent, called on another thread, sees the executor assigned by
     * start(); it is null before the first start().
     */
    private volatile ScheduledExecutorService executor = null;
    /**
     * Both stay null until applyConfiguration first resolves the server name, and they are passed
     * on as they are to the certificate manager and LDAP helpers.
     */
    private static String identity = null;
    private static String serverName = null;

    /**
     * Get the singleton instance.
     */
    static MessageBusCertificateGeneration getInstance() {
        return INSTANCE;
    }

    /**
     * Private constructor for singleton.
     */
    private MessageBusCertificateGeneration() {
        configLogged = false;
        // Built once with default settings; applyConfiguration later changes its key size and
        // validity period in place.
        certificateManager = new SwiftMQCertificateManager(
                SslUtils.getPreferredThumbprintAlgorithm(),
                "MQRouter",
                "PendingMQRouter",
                SslUtils.getCertificateSignatureAlgorithm());
        // INSTANCE is created while the class initialises, so this registration happens exactly
        // once, when getInstance or any other use first loads the class.
        MessageBusServiceWorkItem.registerListener(this);
        MessageBusServiceWorkItem.registerMessageHandler(ACTIVATE_PENDING_HINT, this);
        MessageBusServiceWorkItem.registerMessageHandler(CREATE_PENDING_HINT, this);
    }

    /**
     * Activate the pending certificate for the MQ Router.
     *
     * @return true if successful, false otherwise.
     */
    public boolean activatePendingCertificate() {
        try {
            // msMode is set only by loadConfigFromLdap, so before the first load it is ON and the
            // request is refused.
            if (MessageSecurityHandler.MSSecMode.ENHANCED != msMode) {
                logger.debug("MS mode is not ENHANCED, skipping pending certificate activate request");
                return false;
            }
            logger.debug("Activating pending certificate for MQ Router...");
            // The new active certificate changes the thumbprint list, so it is read back and
            // published to keep LDAP in step.
            certificateManager.activatePendingCertificate(identity);
            List<Thumbprint> thumbprints =
                    certificateManager.getCertificateThumbprints(identity, false);
            // publishThumbprints throws a RuntimeException when the LDAP write fails; the catch
            // below turns that into a false result.
            publishThumbprints(serverName, thumbprints);
            logger.debug("Finished activating pending certificate");
            return true;
        } catch (Exception e) {
            logger.error("Failed to activate pending certificate: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Failed to activate pending certificate: " + e.getMessage(), e);
            }
            return false;
        }
    }

    /**
     * Apply configuration for certificate generation.
     */
    private void applyConfiguration(Map<String, String> configValues) {
        if (logger.isDebugEnabled()) {
            logger.debug("Configuring certificate generation");
        }
        try {
            // On failure serverName and identity keep their earlier values, which are null on the
            // first run; only a warning is logged and the settings below are still applied.
            serverName = getServerName();
            identity = new Identity(Identity.IdentityType.ROUTER, serverName).toString();
        } catch (Exception ex) {
            logger.warn("Exception while fetching the Identity: {}", new Object[] { ex.getMessage() });
        }
        // Records whether any of the three settings differs from its current value, which decides
        // whether the settings are logged again.
        boolean changed = false;
        if (configValues != null) {
            String keySizeValue = configValues.get(KEYSIZE_PROPERTY);
            if (null != keySizeValue) {
                try {
                    int keySize = Integer.parseInt(keySizeValue);
                    // Values below 1024 and non-numeric text, which throws NumberFormatException,
                    // both land in the catch and leave the key size as it was; for example "512"
                    // only logs a warning.
                    if (keySize < 1024) {
                        throw new Exception("Override keysize too small: " + keySize);
                    }
                    if (certificateManager.getKeySize() != keySize) {
                        changed = true;
                        certificateManager.setKeySize(keySize);
                    }
                } catch (Exception e) {
                    logger.warn("Failed to override MQ Router SSL keysize: " + e.getMessage());
                    if (logger.isDebugEnabled()) {
                        logger.debug("Failed to override MQ Router SSL keysize: " + e.getMessage(), e);
                    }
                }
            } else if (2048 != certificateManager.getKeySize()) {
                changed = true;
                certificateManager.setKeySize(2048);
            }

            String validityValue = configValues.get(VALIDITY_PROPERTY);
            if (null != validityValue) {
                try {
                    int validityPeriod = Integer.parseInt(validityValue);
                    // The validity is counted in days and must be at least 1; a missing property
                    // resets it to 180 days.
                    if (validityPeriod < 1) {
                        throw new Exception("Override validity too small: " + validityPeriod);
                    }
                    if (certificateManager.getCertValidityPeriod() != validityPeriod) {
                        changed = true;
                        certificateManager.setCertValidityPeriod(validityPeriod, TimeUnit.DAYS);
                    }
                } catch (Exception e) {
                    logger.warn("Failed to override MQ Router SSL certificate validity period: "
                            + e.getMessage());
                    if (logger.isDebugEnabled()) {
                        logger.debug("Failed to override MQ Router SSL certificate validity period: "
                                + e.getMessage(), e);
                    }
                }
            } else if (180 != certificateManager.getCertValidityPeriod()) {
                changed = true;
                certificateManager.setCertValidityPeriod(180, TimeUnit.DAYS);
            }

            String intervalValue = configValues.get(CHECK_INTERVAL_PROPERTY);
            if (null != intervalValue) {
                try {
                    int interval = Integer.parseInt(intervalValue);
                    // The interval must be at least 60 seconds; for example "30" is rejected and
                    // the interval stays at its current value, often the default 3600.
                    if (interval < 60) {
                        throw new Exception("Override check interval too small: " + interval);
                    }
                    if (interval != checkIntervalSecs) {
                        changed = true;
                        // The check already waiting keeps its old delay; a new interval of 600 is
                        // only used when that check finishes and re-arms itself.
                        checkIntervalSecs = interval;
                    }
                } catch (Exception e) {
                    logger.warn("Failed to override MQ Router SSL check interval: " + e.getMessage());
                    if (logger.isDebugEnabled()) {
                        logger.debug("Failed to override MQ Router SSL check interval: " + e.getMessage(),
                                e);
                    }
                }
            } else if (DEFAULT_CHECK_INTERVAL_SECS != checkIntervalSecs) {
                changed = true;
                checkIntervalSecs = DEFAULT_CHECK_INTERVAL_SECS;
            }
        }

        // The settings are logged on the first call and after that only when something changed.
        if (changed || !configLogged) {
            logger.info("MQ Router SSL keysize: " + certificateManager.getKeySize());
            logger.info("MQ Router validity period: " + certificateManager.getCertValidityPeriod()
                    + " " + certificateManager.getCertificateValidityPeriodUnits());
            logger.info("MQ Router SSL check interval: " + checkIntervalSecs + "s");
            configLogged = true;
        }
    }

    /**
     * Create a pending certificate for the MQ Router.
     *
     * @return true if successful, false otherwise.
     */
    public boolean createPendingCertificate() {
        try {
            // Same guard and flow as activatePendingCertificate: the new pending certificate's
            // thumbprints are published, and any exception gives false.
            if (MessageSecurityHandler.MSSecMode.ENHANCED != msMode) {
                logger.debug("MS mode is not ENHANCED, skipping pending certificate create request");
                return false;
            }
            logger.debug("Creating pending certificate for MQ Router...");
            certificateManager.createPendingCertificate(identity);
            List<Thumbprint> thumbprints =
                    certificateManager.getCertificateThumbprints(identity, false);
            publishThumbprints(serverName, thumbprints);
            logger.debug("Finished creating pending certificate");
            return true;
        } catch (Exception e) {
            logger.error("Failed to create pending certificate: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Failed to create pending certificate: " + e.getMessage(), e);
            }
            return false;
        }
    }

    /**
     * Parse the multi-valued Name-Value pair attribute on the common configuration object.
     */
    private Map<String, String> parseNameValuePairs(Attributes attrs) {
        // An empty map comes back when the attributes or the name-value attribute are missing,
        // which makes applyConfiguration reset all three settings to their defaults.
        Map<String, String> pairs = new HashMap<String, String>();
        if (attrs != null) {
            List<String> values =
                    Util.processMultiStringAttr(attrs, null, NAME_VALUE_PAIR_ATTR, true);
            if (values != null) {
                for (String str : values) {
                    // Split at first equals sign.
                    String[] pair = str.split("=", 2);
                    if (pair.length == 2) {
                        // A repeated name overwrites the earlier entry, so the last value read
                        // wins.
                        pairs.put(pair[0].toLowerCase(), pair[1]);
                    } else {
                        logger.error("Invalid name-value pair: " + str);
                    }
                }
            }
        }
        return pairs;
    }

    /**
     * Handle messages associated with the certificate creation portion of the Message Bus.
     *
     * @param hint the message hint
     * @param request the request properties
     * @param response the response properties
     * @return true if successful, false otherwise.
     */
    @Override
    public boolean handleMessage(String hint, PropertyBag request, PropertyBag response) {
        // Both operations run on the caller's thread, not on the executor, and report failure
        // through the response error.
        if (ACTIVATE_PENDING_HINT.equalsIgnoreCase(hint)) {
            if (activatePendingCertificate()) {
                return true;
            }
            response.setError("MessageBusCertificateGeneration::Failed to activate pending certificate");
            return false;
        } else if (CREATE_PENDING_HINT.equalsIgnoreCase(hint)) {
            if (createPendingCertificate()) {
                return true;
            }
            response.setError("MessageBusCertificateGeneration::Failed to create pending certificate");
            return false;
        }
        // Any hint other than the two registered ones is refused with an error on the response.
        response.setError("MessageBusCertificateGeneration::Unsupported hint: " + hint);
        return false;
    }

    /**
     * Load configuration for certificate generator from the common global properties in LDAP.
     */
    private void loadConfigFromLdap() {
        if (logger.isDebugEnabled()) {
            logger.debug("Updating Certificate Generation config");
        }
        LdapContext context = null;
        try {
            // The context is always closed in the finally block, whether or not the read succeeds.
            context = LdapContextManager.getInstance().getLdapContext();

            // Read common configuration
            String[] attrs =
                    new String[] { SecurityConfigurations.MSG_SEC_MODE.ldapField,
                            SecurityConfigurations.MSG_SEC_LEVEL.ldapField,
                            SecurityConfigurations.DISALLOW_ENHANCED_SEC_MODE.ldapField,
                            NAME_VALUE_PAIR_ATTR };
            // Only these four attributes are requested; the name-value pairs among them carry the
            // key size, validity and interval overrides.
            Attributes commonAtts = context.getAttributes(COMMON_CONFIG_DN, attrs);
            final MessageSecurityHandler.MSSecMode newMode =
                    MessageSecurityHandler.MSSecMode.getValueOf(Util.processStringAttr(commonAtts, SecurityConfigurations.MSG_SEC_MODE.ldapField), msMode);
            if (newMode != msMode) {
                logger.debug("Message security mode changed from {} to {}", new Object[] { msMode, newMode });
            }
            // The mode is stored before applyConfiguration runs, so the pending-certificate
            // handlers see the new mode even if applying the settings only logs warnings.
            msMode = newMode;
            Map<String, String> configValues = parseNameValuePairs(commonAtts);
            applyConfiguration(configValues);
        } catch (NamingException e) {
            logger.error("Error reading common configuration: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.error("Error reading common configuration: " + e.getMessage(), e);
            }
        } finally {
            Util.closeContext(context, true);
        }
    }

    /**
     * Get the name for the server.
     *
     * @return the server name.
     * @throws Exception if the server name cannot be determined.
     */
    private static String getServerName() throws Exception {
        if (cachedServerName != null) {
            return cachedServerName;
        }
        // When no name can be found an exception is thrown and nothing is cached, so the next call
        // tries again.
        String name = Util.determineServerName();
        if (name == null) {
            throw new Exception("Failed to determine computer name");
        }
        cachedServerName = name;
        return cachedServerName;
    }

    /**
     * Publish the given thumbprints for the MQ Router that is running on the given server.
     *
     * @param serverName the server the MQ Router is running on
     * @param thumbprints the thumbprints to publish
     */
    private static void publishThumbprints(String serverName, List<Thumbprint> thumbprints) {
        // Fetch current thumbprints
        List<Thumbprint> ldapThumbprints =
                ThumbprintLdapUtil.getRouterThumbprints(serverName);
        // The lists match when they have the same size and LDAP contains every current thumbprint,
        // so order does not matter: [A, B] matches [B, A] and no write is done.
        if ((ldapThumbprints.size() == thumbprints.size())
                && ldapThumbprints.containsAll(thumbprints)) {
            logger.debug("Thumbprints in LDAP match current certificate thumbprints");
            return;
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Current certificate thumbprints: " + thumbprints
                    + " do not match thumbprints in LDAP: " + ldapThumbprints);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Updating thumbprints in LDAP");
        }
        try {
            // A failed write is logged and rethrown as a RuntimeException, so the callers' catch
            // blocks treat the whole operation as failed.
            ThumbprintLdapUtil.updateRouterThumbprints(serverName, thumbprints);
        } catch (NamingException e) {
            logger.error("Failed to write router thumbprints for " + serverName + " to LDAP: "
                    + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Failed to write router thumbprints for " + serverName + " to LDAP: "
                        + e.getMessage(), e);
            }
            throw new RuntimeException("Failed to write router thumbprints for " + serverName + " to LDAP", e);
        }
    }

    /**
     * Handle reconfigure events.
     */
    @Override
    public void reconfigureEvent(String target, PropertyBag data) {
        if (logger.isDebugEnabled()) {
            logger.debug("Reconfigure Event " + target + " : " + data);
        }

        // Only property-change broadcasts matter; other categories are ignored.
        if (!"Properties".equalsIgnoreCase(data.get("Category", ""))) {
            return;
        }

        String changedNode = Util.normaliseDN(data.get("Target", ""));

        // The target is normalised before this comparison so that differences in case or format do
        // not hide a change to the common properties object.
        if (COMMON_CONFIG_FULL_DN.equalsIgnoreCase(changedNode)) {
            // The reload runs on the worker thread rather than the caller's thread, so it is
            // serialised with the certificate checks. When not started, start() loads the
            // configuration itself.
            ScheduledExecutorService current = executor;
            // Before start() or after stop() there is nothing to reload on; the next start()
            // queues its own load.
            if (current == null || current.isShutdown()) {
                logger.debug("Certificate generator not running, reload deferred to start");
                return;
            }
            try {
                current.schedule(new Runnable() {
                    public void run() {
                        loadConfigFromLdap();
                    }
                }, 0, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                logger.debug("Certificate generator stopped, reload deferred to start");
            }
        }
    }

    /**
     * Start the certificate generator.
     */
    public void start() {
        // One thread, so configuration loads and certificate checks never overlap and run in the
        // order they fall due.
        executor = Executors.newScheduledThreadPool(1);
        // The load is queued with no delay, well before the first check, so identity and
        // serverName are normally set by the time that check runs.
        executor.schedule(new Runnable() {
            public void run() {
                loadConfigFromLdap();
            }
        }, 0, TimeUnit.SECONDS);
        // The first check runs after 60 seconds; after that the task schedules itself again each
        // time it finishes.
        executor.schedule(new CertificateCheckTask(certificateManager, executor), 60,
                TimeUnit.SECONDS);
    }

    /**
     * Stop the certificate generator.
     */
    public void stop() {
        // start() must have run first, since executor is null until then; after this call the
        // task's next self-scheduling is rejected, which ends the cycle.
        executor.shutdownNow();
    }

    /**
     * Keeps the scheduler it runs on so it can re-arm itself after each run, using the shared
     * interval and the shared identity and serverName.
     */
    private static class CertificateCheckTask implements Runnable {
        private final CertificateManager certificateManager;
        private final ScheduledExecutorService scheduler;

        private CertificateCheckTask(CertificateManager certificateManager,
                ScheduledExecutorService scheduler) {
            this.certificateManager = certificateManager;
            this.scheduler = scheduler;
        }

        /**
         * freshenCertificates returns the current thumbprints, which are then published; any
         * failure is logged and swallowed, so run() still reschedules.
         */
        private synchronized void checkCertificates() {
            try {
                logger.debug("MQ Router certificate check starting...");
                List<Thumbprint> thumbprints =
                        certificateManager.freshenCertificates(identity);
                publishThumbprints(serverName, thumbprints);
                logger.debug("MQ Router certificate check completed");
            } catch (Exception e) {
                logger.error("MQ Router Certificate check failed: " + e.getMessage());
                if (logger.isDebugEnabled()) {
                    logger.debug("MQ Router Certificate check failed: " + e.getMessage(), e);
                }
            }
        }

        @Override
        public void run() {
            try {
                // With no managed certificate, the router's thumbprints in LDAP are cleared and
                // the stored certificates are purged; a NamingException from the LDAP write falls
                // to the catch below.
                if (SslUtils.isNoManagedCertificate()) {
                    ThumbprintLdapUtil.updateRouterThumbprints(serverName, 
                        Collections.<Thumbprint>emptyList());
                    certificateManager.purgeCertificates(identity);
                } else {
                    checkCertificates();
                }
            } catch (Exception e) {
                logger.warn("Unexpected failure in the MQ Broker SSL certificate management: "
                        + e.getMessage());
                if (logger.isDebugEnabled()) {
                    logger.debug("Unexpected failure in the MQ Broker SSL certificate management: "
                            + e.getMessage(), e);
                }
            }
            // Outside the try, so the next check is booked after success and failure alike, using
            // the interval current at this moment.
            scheduler.schedule(this, checkIntervalSecs, TimeUnit.SECONDS);
        }
    }
}
