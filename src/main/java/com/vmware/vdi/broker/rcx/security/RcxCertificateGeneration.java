/*
 * Keeps the RCX server certificates current and the server's LDAP thumbprint list in step with
 * them. A single shared instance first runs prepare() for an immediate check, then startThread()
 * launches a loop. On each pass where the server is cloud managed, the loop reads the key size,
 * validity and check interval settings, raises each to its minimum, pushes any changes into the
 * certificate manager and calls checkCertificates(). Between passes the loop waits on a lock, so
 * stop() can clear the running flag and wake it early.
 */
package com.vmware.vdi.broker.rcx.security;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.naming.NamingException;

/**
 * Manage certificates used to secure the RCX server.
 *
 * Refreshes the certificates for the current server name and publishes their thumbprints to LDAP using the
 * pae-RCXServerCertificateThumbprints property.
 *
 * Also handles massaging the keysize, validity period and check interval settings.
 */
public class RcxCertificateGeneration implements Runnable {

   private final static Logger logger = Logger.getLogger(RcxCertificateGeneration.class);

   /**
    * One day, 86400 seconds, used when no check interval is configured.
    */
   private static final long defaultCheckIntervalSecs = TimeUnit.DAYS.toSeconds(1L);
   /**
    * Floor of 300 seconds, so a configured interval of 60 still waits five minutes.
    */
   private static final long minCheckIntervalSecs = TimeUnit.MINUTES.toSeconds(5L);
   /**
    * Static and changed only by the loop, which also uses it for the timed wait at the end of each
    * pass.
    */
   private static long checkIntervalSecs = defaultCheckIntervalSecs;

   private static RcxCertificateGeneration instance;
   /**
    * Monitor used only to pair the loop's timed wait with the wake-up in stop().
    */
   private final Object lock = new Object();
   /**
    * Cached after the first successful lookup; while it stays null, each check retries the lookup.
    */
   private String computerName;
   /**
    * Makes the first cloud-managed pass log the settings even when none of them changed.
    */
   private boolean settingsLogged = false;
   /**
    * Volatile so that a stop() call from another thread is seen by the loop thread.
    */
   private volatile boolean running = true;

   public static synchronized RcxCertificateGeneration getInstance() {
      if (instance == null) {
         instance = new RcxCertificateGeneration();
      }
      return instance;
   }

   private RcxCertificateGeneration() {
   }

   /**
    * Perform the initial certificate check.
    */
   public final void prepare() {
      logger.debug("Preparing to start certificate (re)generation thread");
      // Runs on the caller's thread and, unlike the loop, does not test whether the server is
      // cloud managed.
      checkCertificates();
   }

   /**
    * Starts the certificate check processing.
    */
   public final void startThread() {
      logger.debug("Starting certificate (re)generation");
      // The new thread runs run() on this shared instance, so it shares the lock, the flags and
      // the cached name with prepare() and stop().
      new Thread(this, "RcxCertificateGeneration").start();
   }

   /**
    * Stops the certificate check processing.
    */
   public final void stop() {
      logger.debug("Stopping certificate (re)generation");
      // The flag is cleared before the notify, so a loop woken here sees false and exits instead
      // of starting another pass.
      running = false;
      synchronized (lock) {
         lock.notify();
      }
   }

   @Override
   public void run() {
      try {
         logger.debug("RCX certificate management started.");

         while (running) {
            try {
               CommonConfiguration commonConfig = CommonConfiguration.getCommonConfiguration();
               if (commonConfig.getCloudManaged()) {
                  boolean changedSettings = false;

                  // Get/refresh current configuration
                  RcxCertificateManager certManager = RcxCertificateManager.getInstance();
                  int keysize = commonConfig.getIntNvp("rcx-ssl-keysize", 2048);
                  // A configured 512 becomes 1024, and an absent setting gives 2048.
                  keysize = Math.max(keysize, 1024);
                  if (certManager.getKeySize() != keysize) {
                     changedSettings = true;
                     certManager.setKeySize(keysize);
                  }
                  int validity = commonConfig
                        .getIntNvp("rcx-ssl-cert-validity-days", 14);
                  // Zero or a negative value becomes one day.
                  validity = Math.max(validity, 1);
                  if (certManager.getCertValidityPeriod() != validity) {
                     changedSettings = true;
                     certManager.setCertValidityPeriod(validity, TimeUnit.DAYS);
                  }
                  long checkInterval = commonConfig
                        .getLongNvp("rcx-ssl-check-interval-secs", defaultCheckIntervalSecs);
                  checkInterval = Math.max(checkInterval, minCheckIntervalSecs);
                  if (checkInterval != checkIntervalSecs) {
                     changedSettings = true;
                     checkIntervalSecs = checkInterval;
                  }

                  // Logs the effective values on the first pass and after any change, rather than
                  // on every pass.
                  if (changedSettings || !settingsLogged) {
                     logger.info("RCX SSL keysize: {}", new Object[] { certManager.getKeySize() });
                     logger.info("RCX SSL validity period: {} days", new Object[] { certManager.getCertValidityPeriod() });
                     logger.info("RCX SSL check interval: {} seconds", new Object[] { checkIntervalSecs });
                  }

                  settingsLogged = true;

                  // Time to check!
                  checkCertificates();
               }
               else {
                  logger.debug("Server is not cloud managed, skipping certificate check.");
               }
            }
            catch (Exception e) {
               // A failure in one pass is logged, and the loop still waits and then tries again.
               logger.error("Unexpected failure in the RCX certificate management: {}", new Object[] { e.getMessage() });
               logger.debug("Exception details:", e);
            }
            synchronized (lock) {
               // Converts seconds to milliseconds, so 300 becomes 300000. An interruption here
               // raises InterruptedException, which the outer catch handles, ending the thread.
               lock.wait(TimeUnit.SECONDS.toMillis(checkIntervalSecs));
            }
         }
      }
      catch (Throwable t) {
         // Reached on an interruption or any other throwable escaping the loop, after which the
         // thread ends.
         logger.error("RCX certificate management exception: {}", new Object[] { t.getMessage() });
         logger.debug("Exception details:", t);
      }
      finally {
         logger.debug("RCX certificate management stopped.");
      }
   }

   private String getComputerName() {
      if (computerName != null) {
         return computerName;
      }
      // The name is taken from the server's RDN, and a null RDN leaves the cache empty so a later
      // call can try again.
      String rdn = Util.determineServerRdn();
      if (rdn != null) {
         computerName = Util.nameFromDn(rdn);
         return computerName;
      }
      return null;
   }

   /**
    * Synchronized so that the call from prepare() and the calls from the loop thread never run at
    * the same time.
    */
   private synchronized void checkCertificates() {
      try {
         logger.debug("RCX certificate check starting...");

         String fqdn = getComputerName();
         if (fqdn == null) {
            logger.debug("Server name cannot be determined yet, skipping certificate check.");
            return;
         }
         String canonicalName = fqdn;
         // The plain name keys the LDAP lookup, while the prefixed form names the certificate, so
         // "host1" gives "rcx/host1".
         String friendlyName = "rcx/" + fqdn;

         RcxCertificateManager certManager = RcxCertificateManager.getInstance();
         List<Thumbprint> certThumbprints = certManager.freshenCertificates(friendlyName);

         List<Thumbprint> ldapThumbprints = RcxThumbprintLdapUtil.getRcxServerThumbprints(canonicalName);
         // The sizes must match and LDAP must hold every current thumbprint, so order is ignored:
         // [A,B] against [B,A] matches, but [A,A] against [A,B] triggers an update.
         if (ldapThumbprints.size() != certThumbprints.size() || !ldapThumbprints.containsAll(certThumbprints)) {
            logger.debug("Current certificate thumbprints: {} do not match thumbprints in LDAP: {}",
                  new Object[] { certThumbprints, ldapThumbprints });

            // Update AD
            try {
               // A failed write is logged and not thrown, so the mismatch remains and the next
               // check tries the write again.
               RcxThumbprintLdapUtil.updateRcxServerThumbprints(canonicalName, certThumbprints);
            }
            catch (NamingException ne) {
               logger.error("Failed to write RCX thumbprints for " + canonicalName + " to LDAP: {}", new Object[] { ne.getMessage() });
               logger.debug("Exception details:", ne);
            }
         }
         else {
            logger.debug("Thumbprints in LDAP match current certificate thumbprints");
         }

         logger.debug("RCX certificate check completed");
      }
      catch (Exception e) {
         logger.error("RCX certificate check failed: {}", new Object[] { e.getMessage() });
         logger.debug("Exception details:", e);
      }
   }
}
