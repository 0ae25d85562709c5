/*
 * Keeps the current pod endpoint's certificate fresh and copies its thumbprints into the
 * endpoint's LDAP trust anchor. A caller thread enters certificateGenerationStart and stays inside
 * runCertificateLoop. On each pass the loop applies local config overrides for key size, validity
 * and check interval, then, when Linked Mode is enabled, asks LinkedModeCertificateManager to
 * freshen the certificates and writes the thumbprints only when they differ.
 * certificateGenerationStop clears the running flag and wakes the waiting loop so it exits.
 * Creating or activating a pending certificate runs an immediate check, and reconfiguration events
 * re-run the manager's registration.
 */
package com.vmware.vdi.linkedmode.security;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

public class LinkedModeCertificateGeneration implements IReconfigureNotification
{
   private static final Logger log = Logger.getLogger(LinkedModeCertificateGeneration.class);

   /**
    * Set after the effective settings are first logged, so they are logged once at start and again
    * only when an override changes one of them.
    */
   private boolean configLogged = false;

   /**
    * Local config keys: key size must be at least 1024, validity is in days and at least 1, and
    * the check interval is in seconds and at least 60.
    */
   protected final static String KEY_KEYSIZE = "vipa-ssl-keysize";
   protected final static String KEY_CERT_VALIDITY = "vipa-ssl-cert-validity";
   protected final static String KEY_CHECK_INTERVAL = "vipa-ssl-check-interval";

   // How long to wait until checking the certificates and updating LDAP (default: 1 hour).
   private static long checkIntervalMs = 3600 * 1000;

   /**
    * Eager singleton. Its constructor registers it for reconfigure callbacks, so registration
    * happens when the class is initialised.
    */
   private static final LinkedModeCertificateGeneration instance = new LinkedModeCertificateGeneration();

   /**
    * Monitor used only for the timed sleep between passes and the wake-up from stopLoop; it is
    * separate from the instance lock held by checkLinkedModeCertificates.
    */
   private final Object waitLock = new Object();

   /**
    * Volatile so a stop requested on another thread is seen by the loop thread without further
    * locking.
    */
   private volatile boolean running = true;

   private LinkedModeCertificateGeneration()
   {
      log.debug("Initialising LinkedModeCertificateGeneration {} ", this);
      TomcatWorkItem.AddClient(this);
   }

   public static LinkedModeCertificateGeneration getInstance()
   {
      return instance;
   }

   // Manages the certificates to hide the gory details around interruption, error handling, etc.
   private void runCertificateLoop()
   {
      // The wait sits outside the inner try, so an InterruptedException reaches the outer catch
      // and ends the loop for good.
      try
      {
         log.info("Linked Mode certificate management started.");
         while (running)
         {
            // A failed pass is only logged; the loop still sleeps and tries again on the next
            // interval.
            try
            {
               // Check up on the SSL certificates:
               applyConfigOverrides();
               checkLinkedModeCertificates();
            }
            catch (Exception ex)
            {
               log.warn("Unexpected failure in the Linked Mode certificate management: " + ex);
               if (log.isDebugEnabled())
               {
                  log.debug("Stack", ex);
               }
            }
            synchronized (waitLock)
            {
               // Checking running again under the lock means a stop made during a pass skips the
               // sleep instead of costing a full interval.
               if (running)
               {
                  // checkIntervalMs is read on every pass, so an interval changed by
                  // applyConfigOverrides just above already applies to this sleep.
                  waitLock.wait(checkIntervalMs);
               }
            }
         }
      }
      catch (Throwable ex)
      {
         log.warn("Linked Mode certificate management, problem: " + ex);
         if (log.isDebugEnabled())
         {
            log.debug("Stack", ex);
         }
      }
      finally
      {
         log.info("Linked Mode certificate management stopped.");
      }
   }

   /**
    * Synchronized so the loop, prepareToStartServer and the pending-certificate methods never run
    * overlapping checks.
    */
   private synchronized void checkLinkedModeCertificates()
   {
      // Only proceed if LinkedMode is enabled, skip otherwise
      if (!LinkedModeDataUtil.CommonConfigUtil.isLinkedModeEnabled()) {
         log.debug("Linked Mode is not enabled, skipping certificate check.");
         return;
      }
      try
      {
         log.debug("Linked Mode certificate check starting...");
         // A null endpoint throws into the catch below, so the check is logged as failed and
         // returns. Otherwise the manager freshens the certificates and their thumbprints are
         // synced to LDAP.
         PodEndpoint podEndpoint = new TopologyManager().getCurrentPodEndpoint();

         if (podEndpoint == null)
         {
             throw new Exception("Failed to retrieve POD Endpoint");
         }

         // Ensure the certificate exists and regenerate if needed:
         List<Thumbprint> thumbprints = LinkedModeCertificateManager.getInstance().freshenCertificates(podEndpoint.getId());

         // Update LDAP if needed:
         updateEndpointThumbprints(podEndpoint, thumbprints);

         log.debug("Linked Mode certificate check completed");
      }
      catch (Exception ex)
      {
         log.error("Linked Mode Certificate check failed: " + ex);
         log.debug("Stack", ex);
      }
   }

   /**
    * Each override is parsed, validated and applied on its own. A missing value is skipped, and a
    * bad value only logs a warning and keeps the current setting.
    */
   private void applyConfigOverrides()
   {
      Map<String, String> nvps = LinkedModeDataUtil.CommonConfigUtil.getLocalConfigNVPs();
      boolean newSettings = false;
      if (nvps != null)
      {
         String[] overrides;

         // The one-element array gives the override its own try block, so one bad value cannot
         // block the others.
         overrides = new String[] { nvps.get(KEY_KEYSIZE) };
         for (String keysizeText : overrides)
         {
            try
            {
               if (null != keysizeText)
               {
                  final int keySize = Integer.parseInt(keysizeText);
                  // A non-numeric value fails in parseInt and ends up in the same catch as a value
                  // that is too small.
                  if (keySize < 1024)
                  {
                     throw new Exception("Override keysize too small: " + keySize);
                  }
                  if (LinkedModeCertificateManager.getInstance().getKeySize() != keySize)
                  {
                     newSettings = true;
                     LinkedModeCertificateManager.getInstance().setKeySize(keySize);
                  }
               }
            }
            catch (Exception ex)
            {
               log.warn("Failed to override VIPA SSL keysize: " + ex);
               log.debug("Stack", ex);
            }
         }

         overrides = new String[] { nvps.get(KEY_CERT_VALIDITY) };
         for (String validityText : overrides)
         {
            try
            {
               if (null != validityText)
               {
                  final int validityPeriodInDays = Integer.parseInt(validityText);
                  // A validity of zero or less is rejected; the accepted value is passed to the
                  // manager in days.
                  if (validityPeriodInDays < 1)
                  {
                     throw new Exception("Override validity too small: " + validityText);
                  }
                  if (LinkedModeCertificateManager.getInstance().getCertValidityPeriod() != validityPeriodInDays)
                  {
                     newSettings = true;
                     LinkedModeCertificateManager.getInstance().setCertValidityPeriod(validityPeriodInDays, TimeUnit.DAYS);
                  }
               }
            }
            catch (Exception ex)
            {
               log.warn("Failed to override VIPA SSL certificate validity period: " + ex);
               log.debug("Stack", ex);
            }
         }

         overrides = new String[] { nvps.get(KEY_CHECK_INTERVAL) };
         for (String checkIntervalSeconds : overrides)
         {
            try
            {
               if (null != checkIntervalSeconds)
               {
                  final int checkIntervalSecondsInt = Integer.parseInt(checkIntervalSeconds);
                  if (checkIntervalSecondsInt < 60)
                  {
                     throw new Exception("Override check interval too small: " + checkIntervalSecondsInt);
                  }
                  // Widened to long before multiplying, so a large value cannot overflow int; for
                  // example 300 seconds becomes 300000 ms.
                  final long checkIntervalMsLong = 1000 * (long) checkIntervalSecondsInt;
                  if (checkIntervalMsLong != checkIntervalMs)
                  {
                     newSettings = true;
                     checkIntervalMs = checkIntervalMsLong;
                  }
               }
            }
            catch (Exception ex)
            {
               log.warn("Failed to override VIPA SSL check interval: " + ex);
               log.debug("Stack", ex);
            }
         }
      }
      // Logs the effective values once, then again only after an override changed one of them.
      if (newSettings || !configLogged)
      {
         log.info("VIPA SSL keysize: " + LinkedModeCertificateManager.getInstance().getKeySize());
         log.info("VIPA SSL validity period: " + LinkedModeCertificateManager.getInstance().getCertValidityPeriod() + " days");
         log.info("VIPA SSL check interval: " + (checkIntervalMs / 1000) + "s");
         configLogged = true;
      }
   }

   /**
    * Compares as sets, so order and duplicates are ignored: LDAP holding [A,B] and new thumbprints
    * [B,A] means no write. A null anchor counts as empty. Failures are logged and not thrown, so
    * the caller still logs completion.
    */
   private void updateEndpointThumbprints(PodEndpoint podEndpoint, List<Thumbprint> thumbprints)
   {
      try
      {
         // Read the pod endpoint SSL trust anchor from LDAP
         final Set<Thumbprint> podEndpointSslTrustAnchor = new HashSet<Thumbprint>();
         final Thumbprint[] sslTrustAnchor = podEndpoint.getSSLTrustAnchor();
         if (sslTrustAnchor != null)
         {
            podEndpointSslTrustAnchor.addAll(Arrays.asList(sslTrustAnchor));
         }

         // Compare with new Pod Endpoint Certificate Thumbprint
         if (!new HashSet<Thumbprint>(thumbprints).equals(podEndpointSslTrustAnchor))
         {
            log.debug("New thumbprints differ from LDAP: updating");
            podEndpoint.writeSSLTrustAnchor(thumbprints.toArray(new Thumbprint[0]));
         }
         else
         {
            log.trace("LDAP thumbprints already up to date, no change needed.");
         }
      }
      catch (Exception ex)
      {
         log.warn("Failed whilst updating POD Endpoint thumbprints: " + ex);
         log.debug("Stack", ex);
      }
   }

   private void notifyWaiter()
   {
      synchronized (waitLock)
      {
         waitLock.notify();
      }
   }

   /**
    * running is cleared before notifying, so the woken loop sees false and exits instead of
    * sleeping again.
    */
   private void stopLoop()
   {
       running = false;
       notifyWaiter();
   }

   /**
    * Blocks the calling thread for as long as the loop runs, until certificateGenerationStop or an
    * interrupt.
    */
   public static void certificateGenerationStart()
   {
      if (log.isDebugEnabled())
      {
         log.debug("Starting Certificate (re)generation thread");
      }
      getInstance().runCertificateLoop();
   }

   public static void certificateGenerationStop()
   {
      if (log.isDebugEnabled())
      {
         log.debug("Stopping Certificate (re)generation thread");
      }
      getInstance().stopLoop();
   }

   /**
    * Runs a single synchronous check without starting the loop.
    */
   public static void prepareToStartServer()
   {
      if (log.isDebugEnabled())
      {
         log.debug("Preparing certificates for starting server");
      }
      getInstance().checkLinkedModeCertificates();
   }

   /**
    * Skips the 60-second minimum that config overrides enforce; the next pass replaces it whenever
    * a configured override has a different value.
    */
   public static void setWaitTime(long waitTime)
   {
      checkIntervalMs = waitTime;
   }

   /**
    * The disabled-mode exception is thrown outside the inner try and is not wrapped; other
    * failures are wrapped. All of them are logged and rethrown.
    */
   public void createPendingCertificate()
   {
      try
      {
         if (!LinkedModeDataUtil.CommonConfigUtil.isLinkedModeEnabled()) {
            throw new RuntimeException("Linked Mode View is not enabled, cannot create pending certificate.");
         }
         try
         {
            PodEndpoint podEndpoint = new TopologyManager().getCurrentPodEndpoint();

            if (podEndpoint == null)
            {
               throw new Exception("Failed to retrieve POD Endpoint");
            }

            LinkedModeCertificateManager.getInstance().createPendingCertificate(podEndpoint.getId());
            // Running the check straight away brings the endpoint's LDAP trust anchor in line now
            // instead of at the next loop pass.
            checkLinkedModeCertificates();
         }
         catch (Exception ex)
         {
            throw new RuntimeException("Unexpected failure whilst creating pending certificate.", ex);
         }
      }
      catch (Throwable ex)
      {
         log.warn("Failed to create pending certificate: " + ex);
         log.debug("Stack", ex);
         throw ex;
      }
   }

   public void activatePendingCertificate() throws IllegalStateException
   {
      try
      {
         if (!LinkedModeDataUtil.CommonConfigUtil.isLinkedModeEnabled()) {
            throw new RuntimeException("Linked Mode View is not enabled, cannot activate pending certificate.");
         }
         try
         {
            PodEndpoint podEndpoint = new TopologyManager().getCurrentPodEndpoint();

            if (podEndpoint == null)
            {
               throw new Exception("Failed to retrieve POD Endpoint");
            }

            LinkedModeCertificateManager.getInstance().activatePendingCertificate(podEndpoint.getId());
            checkLinkedModeCertificates();
         }
         catch (IllegalStateException ex){
            throw ex;
         }
         catch (Exception ex)
         {
            throw new RuntimeException("Unexpected failure whilst activating pending certificate.", ex);
         }
      }
      catch (Throwable ex)
      {
         log.warn("Failed to activate pending certificate: " + ex);
         log.debug("Stack", ex);
         throw ex;
      }
   }

   @Override
   public void onReconfigure(String reconfigurationTypeId, PropertyBag configurationChanges) {
      // Only "Properties" and "Global Properties" changes pass this filter; any other category
      // returns at once.
      String category = configurationChanges.get("Category", "");
      if (!"Properties".equalsIgnoreCase(category) &&
            !"Global Properties".equalsIgnoreCase(category)) {
         return;
      }
      // The target DN is normalised before the prefix test. Registration is re-run only for
      // "Properties" changes under this server's RDN, which lets it register or deregister to
      // match the current Linked Mode state.
      final String configRDN = Util.normaliseDN(configurationChanges.get("Target", ""));
      if ("Properties".equalsIgnoreCase(category) && configRDN.startsWith(LinkedModeDataUtil.CommonConfigUtil.getServerRdn())) {
         LinkedModeCertificateManager.registerLinkedModeCertificateManager(LinkedModeCertificateManager.getInstance());
      }
   }
}
