package com.vmware.vdi.sharedcredman;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.logger.Logger;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Task to manage and maintain valid cluster certificates (signing and encryption) in all the
 * nodes of a Cluster
 */
public class ClusterCertificateGenerationTask extends SimpleLooperFederatedTask {
   private static final Logger logger = Logger.getLogger(ClusterCertificateGenerationTask.class);

   /**
    * With MAX_CHECK_INTERVAL_SECS, bounds the loop period: 2 hours by default and never over 8
    * hours.
    */
   private static final long DEFAULT_CHECK_INTERVAL_MS = TimeUnit.HOURS.toMillis(2);
   private static ClusterCertificateGenerationTask instance;
   private static final long MAX_CHECK_INTERVAL_SECS = TimeUnit.HOURS.toSeconds(8);

   /** Default validity period for auto-generated encryption certificates */
   public static final int DEFAULT_ENCRYPTION_CERT_VALIDITY_DAYS = 1;

   /** Default validity period for auto-generated signing certificates */
   public static final int DEFAULT_SIGNING_CERT_VALIDITY_DAYS = 365;


   private static long checkIntervalMs = DEFAULT_CHECK_INTERVAL_MS;

   // Signing and encryption certificates are managed separately, each with its own lifetime.
   private final static ClusterCertificateManager signingCertManager = new ClusterCertificateManager(
         2048, DEFAULT_SIGNING_CERT_VALIDITY_DAYS, "vdm.ec",
         "vdm.ec", true);

   /**
    * Encryption certificates use 3072-bit keys and a 1-day default lifetime, separate from the
    * signing settings.
    */
   private final static ClusterCertificateManager encryptionCertManager = new ClusterCertificateManager(
         3072, DEFAULT_ENCRYPTION_CERT_VALIDITY_DAYS, "vdm.enc",
         "vdm.enc", false);

   /** Starts the Cluster certificate manager loop */
   public static void registerAndStart() {
      // Assigned before registering, so createTaskImpl returns this instance; before that it
      // returns null.
      instance = new ClusterCertificateGenerationTask();

      logger.debug("Starting Cluster certificate (re)generate Task");
      registerAndStart(instance);
   }

   /** Return the singleton instance of the task */
   public static ClusterCertificateGenerationTask getInstance() {
      return instance;
   }

   /** Wakes up the thread if sleeping on next loop sleep */
   public synchronized void awake() {
      // synchronized is required because notifyAll needs the monitor on this.
      this.notifyAll();
   }

   @Override
   protected void looperContents() {
      try {
         updateValidityPeriods();
         // Both managers freshen before the purge, so when certificates are not auto-managed the
         // purge runs after every freshen.
         signingCertManager.freshenCertificates(null);
         encryptionCertManager.freshenCertificates(null);
         if (SslUtils.isNoManagedCertificate()) {
            logger.debug("Not auto-managing certificates");
            // delete the existing encryption certs when certificates are not auto-managed
            encryptionCertManager.purgeCertificates(SharedCredManager.getDistinguishedName(false));
         }
      } catch (Exception e) {
         logger.error("Unexpected failure in the Cluster certificate management: {}", e.getMessage());
         logger.debug("Exception details:", e);
      }

      looperWait(computeCheckInterval());
   }

   // ensure that the check interval is never too long.  By default, check every 2 hours. This
   // cannot be overridden below 60 seconds or beyond 8 hours.
   private static int computeCheckInterval()
   {
      long intervalMs = DEFAULT_CHECK_INTERVAL_MS;

      Map cfg = LdapHandler.getCommonConfig();
      if (null != cfg && cfg.containsKey("cluster-ssl-check-interval-secs")) {
         try {
            long intervalSecs = Long.parseLong((String) cfg.get("cluster-ssl-check-interval-secs"));
            // Allowed range is 60 to 28800 seconds; an out-of-range value leaves the 2-hour
            // default, for example 30 gives 7,200,000 ms.
            if (intervalSecs < 60 || intervalSecs > MAX_CHECK_INTERVAL_SECS) {
               throw new Exception("Override check interval "+intervalSecs+" not in allowed range");
            }
            intervalMs = TimeUnit.SECONDS.toMillis(intervalSecs);
         } catch (Exception e) {
            logger.warn("Failed to override Cluster SSL check interval: {}", e);
            logger.debug("Stack", e);
         }
      }
      // Logs only when the interval actually changes.
      if (intervalMs != checkIntervalMs) {
         checkIntervalMs = intervalMs;
         logger.info("Cluster SSL check interval changed to {} ms", checkIntervalMs);
      }
      // The largest interval, 8 hours, is 28,800,000 ms, which fits in an int.
      return Math.toIntExact(checkIntervalMs);
   }

   @Override
   protected void looperStartup()
   {
      // nothing to do at startup - config is examined on each loop iteration
   }

   @Override
   protected void looperTeardown()
   {
   }

   @Override
   public TaskImpl createTaskImpl(String s, String s1) throws TaskCreationException {
      return instance;
   }

   private void updateValidityPeriods() throws SharedCredException {
      // Configured lifetimes are raised to at least the defaults: 1 day for encryption, 365 days
      // for signing.
      int validityDays = Math.max(SharedCredManager.getCertificateLifetime(false), DEFAULT_ENCRYPTION_CERT_VALIDITY_DAYS);
      if (encryptionCertManager.getCertValidityPeriod() != validityDays) {
         encryptionCertManager.setCertValidityPeriod(validityDays, TimeUnit.DAYS);
         logger.info("Encryption certificate validity period changed to {} days", encryptionCertManager.getCertValidityPeriod());
      }

      validityDays = Math.max(SharedCredManager.getCertificateLifetime(true), DEFAULT_SIGNING_CERT_VALIDITY_DAYS);
      // The period is reset and logged only when it differs, so an unchanged setting causes no
      // repeated log line.
      if (signingCertManager.getCertValidityPeriod() != validityDays) {
         signingCertManager.setCertValidityPeriod(validityDays, TimeUnit.DAYS);
         logger.info("Signing certificate validity period changed to {} days", signingCertManager.getCertValidityPeriod());
      }
   }
}
