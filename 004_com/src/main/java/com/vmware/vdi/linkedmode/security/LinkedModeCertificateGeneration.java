package com.vmware.vdi.linkedmode.security;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * A singleton that manages key and certificate generation/regeneration for the
 * Linked Mode SSL layer. It runs a loop that regularly checks the certificates
 * and keeps the POD Endpoint thumbprints in LDAP up to date.
 */
public class LinkedModeCertificateGeneration {
    private static final Logger LOGGER = Logger.getLogger(LinkedModeCertificateGeneration.class);
    /**
     * Makes the first pass log the effective settings even when no override changed them.
     */
    private boolean configLogged = false;
    // External override properties
    protected static final String KEY_KEYSIZE = "vipa-ssl-keysize";
    protected static final String KEY_CERT_VALIDITY = "vipa-ssl-cert-validity";
    protected static final String KEY_CHECK_INTERVAL = "vipa-ssl-check-interval";
    // Interval between certificate checks, in milliseconds.
    private static long checkIntervalMillis = 3600000;
    // Singleton instance.
    private static final LinkedModeCertificateGeneration INSTANCE = new LinkedModeCertificateGeneration();
    /**
     * This monitor is used only for the timed wait and the wake-up; checkCertificates synchronizes
     * on the instance instead.
     */
    private final Object lock = new Object();
    /**
     * volatile, so a stop requested from another thread is seen by the loop's while test.
     */
    private volatile boolean running = true;

    private LinkedModeCertificateGeneration() {
	// Hidden constructor.
    }

    /**
     * Get reference to the singleton instance.
     *
     * @return reference to the instance.
     */
    public static LinkedModeCertificateGeneration getInstance() {
	return INSTANCE;
    }

    /**
     * Manage the certificates: apply config overrides and check certificates
     * on every pass until stopped.
     */
    private void runManagement() {
        try {
	    LOGGER.info("Linked Mode certificate management started.");
	    // Overrides are applied before the check, so a new key size or validity takes effect on
	    // the same pass.
	    while(this.running) {
	        // Catching Exception on each pass keeps one failed check from ending the loop.
	        try {
		    // Apply overrides from local config and show on first pass or any change.
	            applyConfigOverrides();
	            // Perform the check for certificate validity and existence.
	            checkCertificates();
	        } catch (Exception e) {
	            LOGGER.warn("Unexpected failure in the Linked Mode certificate management: " + e);
	            if (LOGGER.isDebugEnabled()) {
	                LOGGER.debug("Stack", e);
	            }
	        }
	        // Wait for the next check period, or until woken up.
	        synchronized (lock) {
	            // The interval is re-read on every pass, so a changed override applies to the next
	            // wait. A value of 0 would wait until notified. An interrupt raises
	            // InterruptedException here; the outer catch takes it and the loop ends.
	            if (this.running)
	                lock.wait(checkIntervalMillis);
	        }
	    }
        } catch (Throwable e) {
	    LOGGER.warn("Linked Mode certificate management, problem: " + e);
	    if (LOGGER.isDebugEnabled()) {
	        LOGGER.debug("Stack", e);
	    }
        } finally {
    	    LOGGER.info("Linked Mode certificate management stopped.");
        }
    }

    /**
     * Check the status of the certificate if Linked Mode is enabled.
     */
    private synchronized void checkCertificates() {
	// checkCertificates is synchronized, so the loop, prepareToStartServer and the
	// pending-certificate operations never check at the same time. Returning early when Linked
	// Mode is off leaves the LDAP thumbprints untouched.
	if (!LinkedModeDataUtil.CommonConfigUtil.isLinkedModeEnabled()) {
	    LOGGER.debug("Linked Mode is not enabled, skipping certificate check.");
	    return;
	}
	try {
	    LOGGER.debug("Linked Mode certificate check starting...");
	    PodEndpoint endpoint = (new TopologyManager()).getCurrentPodEndpoint();
	    if (endpoint == null)
		throw new Exception("Failed to retrieve POD Endpoint");
	    // The thumbprints from freshenCertificates are written only if they differ from those in
	    // LDAP.
	    updateThumbprints(endpoint, LinkedModeCertificateManager.getInstance().freshenCertificates(endpoint.getId()));
	    LOGGER.debug("Linked Mode certificate check completed");
	} catch (Exception e) {
	    LOGGER.error("Linked Mode Certificate check failed: " + e);
	    LOGGER.debug("Stack", e);
	}
    }

    
    /**
     * Apply hidden overrides to default SSL certificate generation parameters. 
     */
    private void applyConfigOverrides() {
	// Get overrides from local config; may be null.
	Map<String, String> localConfigNVPs = LinkedModeDataUtil.CommonConfigUtil.getLocalConfigNVPs();
	// Any change?
	boolean changed = false;
	// Null config means no overrides. Removing an override does not restore the default; the last
	// applied value stays. Each key is parsed on its own, so one bad value is logged without
	// blocking the others.
	if (localConfigNVPs != null) {
	    // Key size.
	    String value = localConfigNVPs.get(KEY_KEYSIZE);
	    if (null != value) {
		try {
		    // Try to parse and apply.
		    int candidate = Integer.parseInt(value);
		    // Below 1024 bits the override is rejected and the current size is kept.
		    if (candidate < 1024)
			throw new Exception("Override keysize too small: " + candidate);
		    if (LinkedModeCertificateManager.getInstance().getKeySize() != candidate) {
			changed = true;
			LinkedModeCertificateManager.getInstance().setKeySize(candidate);
		    }
		} catch (Exception e) {
		    LOGGER.warn("Failed to override VIPA SSL keysize: " + e);
		    LOGGER.debug("Stack", e);
		}
	    }
	    // Certificate validity.
	    value = localConfigNVPs.get(KEY_CERT_VALIDITY);
	    if (null != value) {
		try {
		    // Try to parse and apply.
		    int candidate = Integer.parseInt(value);
		    if (candidate < 1) // Indefinite validity is not allowed.
			throw new Exception("Override validity too small: " + value);
		    if (LinkedModeCertificateManager.getInstance().getCertValidityPeriod() != candidate) {
			changed = true;
			// Stored in days, matching the "days" unit in the log below.
			LinkedModeCertificateManager.getInstance().setCertValidityPeriod(candidate, TimeUnit.DAYS);
		    }
		} catch (Exception e) {
		    LOGGER.warn("Failed to override VIPA SSL certificate validity period: " + e);
		    LOGGER.debug("Stack", e);
		}
	    }
	    // Check interval.
	    value = localConfigNVPs.get(KEY_CHECK_INTERVAL);
	    if (null != value) {
		try {
		    // Try to parse and apply.
		    int candidate = Integer.parseInt(value);
		    if (candidate < 60)  // Sanity check: at least a minute (value is in seconds).
			throw new Exception("Override check interval too small: " + candidate);
		    // Multiplied as a long: 3000000 seconds gives 3000000000 ms, which is past the int
		    // limit of 2147483647. The floor of 60 gives 60000 ms.
		    long checkMillis = candidate * 1000L;
		    if (checkMillis != checkIntervalMillis) {
			changed = true;
			checkIntervalMillis = checkMillis;
		    }
		} catch (Exception e) {
		    LOGGER.warn("Failed to override VIPA SSL check interval: " + e);
		    LOGGER.debug("Stack", e);
		}
	    }
	}
	// Show at least once.
	if (changed || !configLogged) { 
	    LOGGER.info("VIPA SSL keysize: " + LinkedModeCertificateManager.getInstance().getKeySize());
	    LOGGER.info("VIPA SSL validity period: " + LinkedModeCertificateManager.getInstance().getCertValidityPeriod() +" days");
	    LOGGER.info("VIPA SSL check interval: " + (checkIntervalMillis / 1000) + "s");
	    configLogged = true;
	}
    }

    /**
     * Make sure that the thumbprints are updated in LDAP.
     *
     * @param endpoint	POD Endpoint whose thumbprints are updated.
     * @param certs	new set of certificate thumbprints.
     */
    private void updateThumbprints(PodEndpoint endpoint, List<Thumbprint> certs) {
	try {
	    // Current certificates for comparison.
	    Set<Thumbprint> existing = new HashSet<Thumbprint>();
	    // A null trust anchor counts as no thumbprints.
	    Thumbprint[] current = endpoint.getSSLTrustAnchor();
	    if (current != null)
	        existing.addAll(Arrays.asList(current));
	    // Write only on change.
	    if (!((new HashSet<Thumbprint>(certs)).equals(existing))) {
		LOGGER.debug("New thumbprints differ from LDAP: updating");
		endpoint.writeSSLTrustAnchor(certs.toArray(new Thumbprint[0]));
	    } else {
		LOGGER.trace("LDAP thumbprints already up to date, no change needed.");
	    }
	} catch (Exception e) {
	    // Logged and swallowed, so a failed LDAP write does not fail the whole check.
	    LOGGER.warn("Failed whilst updating POD Endpoint thumbprints: " + e);
	    LOGGER.debug("Stack", e);
	}
    }

    /**
     * Wake up the management loop so that it does not wait for the next period.
     */
    private void wakeUp() {
	synchronized(lock) { lock.notify(); }
    }

    private void stopThread() {
	// Stop the loop and interrupt any waiting for next period.
	this.running = false;
	wakeUp();
    }

    /**
     * Start the certificate management loop. Runs on the calling thread until stopped.
     */
    public static void certificateGenerationStart() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Starting Certificate (re)generation thread");
        }
        // Blocks the caller until certificateGenerationStop is called or the loop is interrupted.
        INSTANCE.runManagement();
    }

    /**
     * Stop the certificate management loop.
     */
    public static void certificateGenerationStop() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Stopping Certificate (re)generation thread");
        }
        INSTANCE.stopThread();
    }

    /**
     * Check the certificates immediately, before the server starts.
     */
    public static void prepareToStartServer() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Preparing certificates for starting server");
        }
	INSTANCE.checkCertificates();
    }

    /**
     * Set the interval between certificate checks.
     *
     * @param wait	millis between checks of certificates.
     */
    public static void setWaitTime(long wait) {
	// Not checked against the 60-second floor used for config overrides. A present, different
	// override replaces this value on the next pass.
	checkIntervalMillis = wait;
    }

    /**
     * Throws RuntimeException if Linked Mode is off or the endpoint cannot be found. After
     * creation the check runs at once, so LDAP thumbprints are refreshed without waiting for the
     * loop.
     */
    public void createPendingCertificate() {
        try {
	    if (!LinkedModeDataUtil.CommonConfigUtil.isLinkedModeEnabled())
	        throw new RuntimeException("Linked Mode View is not enabled, cannot create pending certificate.");
	    try {
	        PodEndpoint endpoint = (new TopologyManager()).getCurrentPodEndpoint();
	        if (endpoint == null)
		    throw new Exception("Failed to retrieve POD Endpoint");
	        LinkedModeCertificateManager.getInstance().createPendingCertificate(endpoint.getId());
	        checkCertificates();
	    } catch (Exception e) {
	        throw new RuntimeException("Unexpected failure whilst creating pending certificate.", e);
	    }
        } catch (Throwable e) {
	    LOGGER.warn("Failed to create pending certificate: " + e);
	    LOGGER.debug("Stack", e);
	    // This compiles without a throws clause because the try body can only throw unchecked
	    // exceptions; adding a checked one outside the inner try would break this rethrow.
	    throw e;
        }
    }

    public void activatePendingCertificate() throws IllegalStateException {
        try {
	    if (!LinkedModeDataUtil.CommonConfigUtil.isLinkedModeEnabled())
	        throw new RuntimeException("Linked Mode View is not enabled, cannot activate pending certificate.");
	    try {
	        PodEndpoint endpoint = (new TopologyManager()).getCurrentPodEndpoint();
	        if (endpoint == null)
		    throw new Exception("Failed to retrieve POD Endpoint");
	        LinkedModeCertificateManager.getInstance().activatePendingCertificate(endpoint.getId());
	        checkCertificates();
	    } catch (IllegalStateException e) {
	        throw e;
	    } catch (Exception e) {
	        throw new RuntimeException("Unexpected failure whilst activating pending certificate.", e);
	    }
        } catch (Throwable e) {
	    LOGGER.warn("Failed to activate pending certificate: " + e);
	    LOGGER.debug("Stack", e);
	    throw e;
        }
    }
}
