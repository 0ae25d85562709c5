/*
 * Reads each VirtualCenter entry's SVI URL and credentials from LDAP and probes each URL over an
 * SVI connection. It records the results in two tracker instances: one keyed by SVI URL that holds
 * the product and version data, and one keyed by "computerName|url" that holds this broker's
 * connection and certificate status. runMonitorLoop does all the work on its caller's thread. Each
 * pass waits up to 60 seconds or until onReconfigure or stopMonitor notifies monitorLock, rescans
 * LDAP, swaps vcConfigs under the instance lock, and then calls syncSviTrackers. syncSviTrackers
 * probes every URL and passes the collected results to syncPerBrokerTrackers. Every tracker
 * update, add and remove is retried up to ten times through logRetryFailure.
 */
package com.vmware.vdi.broker.health;

import com.vmware.sviservice.AboutInfo;
import com.vmware.sviservice.SviService;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.coreadmin.monitor.ComposerMonitor;
import com.vmware.vdi.coreadmin.monitor.ComposerMonitor.PerBrokerTrackerAttributes;
import com.vmware.vdi.coreadmin.monitor.ComposerMonitor.TrackerAttributes;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.CertContext.CertContainer;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.MismatchedThumbprintException;
import com.vmware.vdi.ssl.NoTrustedThumbprintException;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;
import com.vmware.vdi.vcsupport25.VCUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.net.ssl.SSLHandshakeException;
import javax.xml.ws.WebServiceException;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang.StringUtils;

/**
 * Monitors the view composer servers by SVI connection from broker. If any
 * configuration change or health status change occurs, the broker will update
 * the corresponding broker LMV.
 */
public class ViewComposerHealth implements IReconfigureNotification {
   private static final Logger logger = Logger.getLogger(ViewComposerHealth.class);
   private static final TrackerManager trackerManager = TrackerManager.getInstance();

   // Broker to monitor VC SVI connection lmv
   private static final TrackerInstance composerTracker =
         trackerManager.getTrackerInstance("ViewComposerHealth");

   // Broker to Composer SVI connection lmv
   private static final TrackerInstance perBrokerTracker =
         trackerManager.getTrackerInstance("PerBrokerViewComposerHealth");

   private static final LdapContextManager ldapManager = LdapContextManager.getInstance();

   /**
    * The single object behind the static entry points: runMonitorLoop, stopMonitor and the
    * notification registration all use it.
    */
   private static final ViewComposerHealth instance = new ViewComposerHealth();

   /**
    * Used only for wait/notify between the monitor loop and the notification or stop calls. It is
    * separate from the 'this' lock that syncSviTrackers holds, so a notifier never blocks behind a
    * running sync.
    */
   private final Object monitorLock = new Object();

   // Written by the health thread; protected by 'this' object mutex
   private Map vcConfigs = new HashMap();

   // Control flags and limits
   private static final int MAX_UPDATE_ATTEMPTS = 10;
   /**
    * 10 * 60 * 1000 = 600,000 ms. After this age an unchanged SVI tracker object is still
    * rewritten so that its HEALTH_LAST_UPDATE_TIME stays current.
    */
   private static final long MAX_SVI_UPDATE_LATENCY_MS = 10 * 60 * 1000; // 10 minutes

   /**
    * Cleared by stopMonitor on another thread; volatile so the loop's while check sees the new
    * value.
    */
   private volatile boolean running = true;
   /**
    * Read and written only by the loop thread; it lets the first pass scan and sync at once
    * instead of waiting 60 seconds.
    */
   private boolean justStarted = true;

   /**
    * Backoff helper for the retry loops, which count attempts from 1 to MAX_UPDATE_ATTEMPTS.
    * Attempts 1 to 9 sleep attemptNumber * 10 ms, so a call that never succeeds sleeps
    * 10+20+...+90 = 450 ms in all. Attempt 10 does not sleep; it logs the give-up warning instead.
    */
   private static void logRetryFailure(int attemptNumber, String action, String name) {
      if (logger.isDebugEnabled()) {
         logger.debug("Failed to " + action + " tracker object for " + name + ", attempt number=" + attemptNumber);
      }

      if (attemptNumber < MAX_UPDATE_ATTEMPTS) {
         try {
            // If the thread is interrupted, the interrupt flag is restored here. Later sleeps in
            // the same retry loop then throw at once, so the remaining attempts run without delay.
            Thread.sleep(attemptNumber * 10);
         } catch(InterruptedException e) {
            // keep the interrupt status for the caller
            Thread.currentThread().interrupt();
         }
      } else {
         // Reached only when attemptNumber equals the limit, so each retry loop logs this warning
         // at most once, after its final failed attempt.
         logger.warn("Failed to " + action + " tracker object for " + name +
                     ". Giving up after " + attemptNumber + " attempts.");
      }
   }

   /**
    * Decides whether a successful probe must be written to the shared SVI tracker object. Only the
    * five version fields are compared. The URL, host, port and cn are rewritten together with them
    * whenever any version differs.
    */
   private void updateSviTrackerIfChanged(SviConfig sviConfig, TrackerObject tracker) {
      boolean hasChanges = false;

      // Retrieve the currently set tracker values
      String sviVersion = tracker.getString(TrackerAttributes.ATTR_SVI_VERSION.toString());
      String sviApiVersion = tracker.getString(TrackerAttributes.ATTR_SVI_API_VERSION.toString());
      String sviBuildNumber = tracker.getString(TrackerAttributes.ATTR_SVI_BUILD_NUMBER.toString());
      String sviMinVcVersion = tracker.getString(TrackerAttributes.ATTR_SVI_MIN_VC_VERSION.toString());
      String sviMinEsxVersion = tracker.getString(TrackerAttributes.ATTR_SVI_MIN_ESX_VERSION.toString());
      // May be null on an object that was never stamped; that counts as stale below.
      Long lastUpdateTime = tracker.getLong("HEALTH_LAST_UPDATE_TIME");

      // Check if tracker object needs to be updated
      if (!StringUtils.equals(sviVersion, sviConfig.sviVersion)) {
         hasChanges = true;
      } else if (!StringUtils.equals(sviApiVersion, sviConfig.apiVersion)) {
         hasChanges = true;
      } else if (!StringUtils.equals(sviBuildNumber, sviConfig.buildNumber)) {
         hasChanges = true;
      } else if (!StringUtils.equals(sviMinVcVersion, sviConfig.minVcVersion)) {
         hasChanges = true;
      } else if (!StringUtils.equals(sviMinEsxVersion, sviConfig.minEsxVersion)) {
         hasChanges = true;
      }

      // Refresh based on time
      boolean isRefreshNeeded = false;
      // Refresh case example: last stamp 700,000 ms ago is more than 600,000, so only the
      // timestamp is written. A stamp 100,000 ms old with no changes returns early and writes
      // nothing.
      if (!hasChanges &&
          (lastUpdateTime == null || System.currentTimeMillis() - lastUpdateTime > MAX_SVI_UPDATE_LATENCY_MS)) {
         isRefreshNeeded = true;
      }

      if (!hasChanges && !isRefreshNeeded) {
         if (logger.isTraceEnabled()) {
            logger.trace("No changes detected on svi health tracker object: " + tracker.getId() + " Skipping update.");
         }
         return;
      }

      // Sets on the updater are only staged; nothing is stored until pushUpdates succeeds.
      TrackerObject.Updater updater = tracker.getUpdater();
      if (hasChanges) {
         updater.setStringList(TrackerAttributes.ATTR_VC_ID.toString(), Arrays.asList(sviConfig.cn));
         updater.setString(TrackerAttributes.ATTR_SVI_URL.toString(), sviConfig.url);
         updater.setString(TrackerAttributes.ATTR_SVI_HOST.toString(), sviConfig.host);
         updater.setInteger(TrackerAttributes.ATTR_SVI_PORT.toString(), sviConfig.port);

         updater.setString(TrackerAttributes.ATTR_SVI_VERSION.toString(), sviConfig.sviVersion);
         updater.setString(TrackerAttributes.ATTR_SVI_API_VERSION.toString(), sviConfig.apiVersion);
         updater.setString(TrackerAttributes.ATTR_SVI_BUILD_NUMBER.toString(), sviConfig.buildNumber);
         updater.setString(TrackerAttributes.ATTR_SVI_MIN_VC_VERSION.toString(), sviConfig.minVcVersion);
         updater.setString(TrackerAttributes.ATTR_SVI_MIN_ESX_VERSION.toString(), sviConfig.minEsxVersion);
      }
      // Stamped in both the change case and the refresh case.
      updater.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());

      // Retry the update a limited number of times.
      for (int errorCount = 1; errorCount <= MAX_UPDATE_ATTEMPTS; errorCount++) {
         try {
            // If all ten attempts fail, the staged values are dropped. The next pass compares
            // against the old stored values again, so the changes are retried then.
            tracker.pushUpdates(updater);
            // If we got here without exception, the update was successful.
            break;
         } catch (TrackerException e) {
            logRetryFailure(errorCount, "update", tracker.getFullName());
         }
      }
   }

   /**
    * Turns one LDAP entry map (keys as filled in runMonitorLoop) into an SviConfig and connects
    * with the decrypted credentials. It reads AboutInfo and sorts any failure into BAD_URL,
    * CERT_ERROR or ERROR. Only an OK probe writes to the shared SVI tracker. A HealthResult for
    * this broker is returned in every case handled by the catches.
    */
   private HealthResult probeSviConnection(TrackerObject tracker, Map attributes) {
      SviConfig sviConfig = new SviConfig();
      sviConfig.cn = (String) attributes.get("cn");
      sviConfig.url = (String) attributes.get("pae-SVIURL");
      String user = (String) attributes.get("pae-SVIUserName");
      // This decryption runs before the try block, so nothing it throws is converted into an ERROR
      // status by the catches below.
      String password = SecurityManagerUtil.decryptAsText((String) attributes.get("pae-SVIUserPassword"));

      // These stay null when the failure happens before certificate details are known. The
      // per-broker tracker then receives nulls for them.
      Boolean certValid = null;
      String certInvalid_reason = null;
      Boolean certThumbprintMatched = null;
      Long certStarts = null;
      Long certExpires = null;
      ComposerMonitor.SviConnectionStatus connectionStatus = ComposerMonitor.SviConnectionStatus.OK;
      String connectionFailureReason = null;
      try {
         URL sviUrl = new URL(sviConfig.url);
         sviConfig.host = NetworkAddressUtil.getHostStringFromURL(sviUrl);
         sviConfig.port = sviUrl.getPort();

         CertContainer certContainer = new CertContainer();
         // The container is bound to this thread before connecting, and its fields are read back
         // after the SVI calls. The finally block removes the binding so that the next probe on
         // this thread starts clean.
         CertContext.getThreadLocal().setCertContainer(certContainer);

         // Connect to SVI and read its product information
         SVIConnection sviConn = new SVIConnection(sviConfig.url, user, password);
         SviService sviService = sviConn.getSVIService();

         AboutInfo aboutInfo = sviService.getAboutInfo();
         // These five values are the ones updateSviTrackerIfChanged compares with the stored
         // tracker values.
         sviConfig.sviVersion = aboutInfo.getProductVersion();
         sviConfig.apiVersion = aboutInfo.getApiVersion();
         sviConfig.minVcVersion = aboutInfo.getMinVcVersion();
         sviConfig.minEsxVersion = aboutInfo.getMinEsxVersion();
         sviConfig.buildNumber = aboutInfo.getBuild();

         certValid = certContainer.certValid;
         certThumbprintMatched = certContainer.thumbprintMatched;
         X509Certificate cert = certContainer.certificate;
         // The validity window is kept as epoch milliseconds only when a certificate was recorded.
         if (cert != null) {
            certStarts = cert.getNotBefore().getTime();
            certExpires = cert.getNotAfter().getTime();
         }
      } catch (MalformedURLException mue) {
         // The host falls back to the raw URL text and the port stays at the int default, but
         // neither is written, because the status is no longer OK.
         sviConfig.host = sviConfig.url;
         connectionStatus = ComposerMonitor.SviConnectionStatus.BAD_URL;
         connectionFailureReason = mue.getMessage();
      } catch (WebServiceException wse) {
         // Handshake failures are classified by the type of their cause. The three certificate
         // types all give CERT_ERROR with certValid false. The two thumbprint types take the
         // certificate problem from their own cause.
         SSLHandshakeException sslHandshakeException = VCUtils.getSSLHandshakeException(wse);
         if (sslHandshakeException != null) {
            Throwable throwable = sslHandshakeException.getCause();
            if (throwable instanceof InvalidCertificateException) {
               connectionStatus = ComposerMonitor.SviConnectionStatus.CERT_ERROR;
               InvalidCertificateException invalidCertificateException =
                     (InvalidCertificateException) throwable;
               certValid = false;
               certInvalid_reason = HealthUtil.getCertificateProblem(invalidCertificateException);
               connectionFailureReason = throwable.getMessage();
            } else if (throwable instanceof MismatchedThumbprintException) {
               connectionStatus = ComposerMonitor.SviConnectionStatus.CERT_ERROR;
               MismatchedThumbprintException mte = (MismatchedThumbprintException) throwable;
               InvalidCertificateException invalidCertificateException =
                     (InvalidCertificateException) mte.getCause();
               certValid = false;
               certInvalid_reason = HealthUtil.getCertificateProblem(invalidCertificateException);
               connectionFailureReason = throwable.getMessage();
            } else if (throwable instanceof NoTrustedThumbprintException) {
               connectionStatus = ComposerMonitor.SviConnectionStatus.CERT_ERROR;
               NoTrustedThumbprintException mte = (NoTrustedThumbprintException) throwable;
               InvalidCertificateException invalidCertificateException =
                     (InvalidCertificateException) mte.getCause();
               certValid = false;
               certInvalid_reason = HealthUtil.getCertificateProblem(invalidCertificateException);
               connectionFailureReason = throwable.getMessage();
            } else {
               // Any other handshake failure is a plain ERROR. The message comes from the cause if
               // there is one, otherwise from the handshake exception itself.
               connectionStatus = ComposerMonitor.SviConnectionStatus.ERROR;
               connectionFailureReason = (throwable != null) ?
                     throwable.getMessage() : sslHandshakeException.getMessage();
            }
         } else {
            // A web service failure with no handshake inside it is also an ERROR. The cause's
            // message is used when present.
            connectionStatus = ComposerMonitor.SviConnectionStatus.ERROR;
            connectionFailureReason = ( wse.getCause() != null)?
                  wse.getCause().getMessage():wse.getMessage();
         }
      } catch (Exception e) {
         // Catches anything else thrown inside the try, including failures from building the
         // connection, and reports it as ERROR with that exception's message.
         connectionStatus = ComposerMonitor.SviConnectionStatus.ERROR;
         connectionFailureReason = e.getMessage();
      } finally {
         CertContext.removeThreadLocal();
      }

      // A failed probe leaves the shared tracker untouched, so it keeps the last good versions and
      // timestamp until the age rule or a later success rewrites it.
      if (connectionStatus == ComposerMonitor.SviConnectionStatus.OK) {
         // remote Connection success, need to update the tracker info.
         updateSviTrackerIfChanged(sviConfig, tracker);
      }

      HealthResult healthResult = new HealthResult();
      healthResult.trackerId = HealthUtil.getComputerName() + '|' + sviConfig.url;

      // broker CN is the part between "CN=" and ",OU=Server,OU=Properties"
      String brokerDN = Util.determineServerRdn();
      if (brokerDN != null) {
         // Example: "CN=BRK1,OU=Server,OU=Properties,..." yields "BRK1". If either marker is
         // absent, substringBetween returns null and brokerCn stays null.
         healthResult.brokerCn = StringUtils.substringBetween(brokerDN, "CN=", ",OU=Server,OU=Properties");
      }

      if (logger.isDebugEnabled()) {
         logger.debug("Broker CN is " + healthResult.brokerCn);
      }

      healthResult.computerName = HealthUtil.getComputerName();
      healthResult.sviUrl = sviConfig.url;
      healthResult.connectionStatus = connectionStatus;
      healthResult.connectionError = connectionFailureReason;
      healthResult.thumbprintMatched = certThumbprintMatched;
      healthResult.certStarts = certStarts;
      healthResult.certExpires = certExpires;
      healthResult.certValid = certValid;
      healthResult.certInvalidReason = certInvalid_reason;

      return healthResult;
   }

   /**
    * Writes every per-broker field on each pass, nulls included, so stale certificate or error
    * values are overwritten. Boolean fields are stored as "true"/"false" strings, or null when
    * unknown.
    */
   private void updatePerBrokerTracker(TrackerObject tracker, HealthResult healthResult) {
      TrackerObject.Updater updater = tracker.getUpdater();
      updater.setString(PerBrokerTrackerAttributes.ATTR_CS_CN.toString(), healthResult.brokerCn);
      updater.setString(PerBrokerTrackerAttributes.ATTR_NAME.toString(), healthResult.computerName);
      updater.setString(PerBrokerTrackerAttributes.ATTR_SVI_URL.toString(), healthResult.sviUrl);
      updater.setString(PerBrokerTrackerAttributes.ATTR_SVI_CONNECTION_STATUS.toString(), healthResult.connectionStatus.toString());
      updater.setString(PerBrokerTrackerAttributes.ATTR_SVI_CONNECTION_ERROR.toString(), healthResult.connectionError);
      updater.setString(PerBrokerTrackerAttributes.ATTR_SVI_CERT_THUMBPRINT_MATCHED.toString(), healthResult.thumbprintMatched == null ? null : healthResult.thumbprintMatched.toString());
      updater.setLong(PerBrokerTrackerAttributes.ATTR_SVI_CERT_STARTS.toString(), healthResult.certStarts);
      updater.setLong(PerBrokerTrackerAttributes.ATTR_SVI_CERT_EXPIRES.toString(), healthResult.certExpires);
      updater.setString(PerBrokerTrackerAttributes.ATTR_SVI_CERT_VALID.toString(), healthResult.certValid == null ? null : healthResult.certValid.toString());
      updater.setString(PerBrokerTrackerAttributes.ATTR_SVI_CERTINVALID_REASON.toString(), healthResult.certInvalidReason);
      updater.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());

      // Same bounded retry as the SVI tracker. After ten failures this pass's result is not
      // stored.
      for (int errorCount = 1; errorCount <= MAX_UPDATE_ATTEMPTS; errorCount++) {
         try {
            tracker.pushUpdates(updater);
            break;
         } catch (TrackerException e) {
            logRetryFailure(errorCount, "update", tracker.getFullName());
         }
      }
   }

   /**
    * Reconciles this broker's per-broker objects with the current probe results. Existing ids with
    * this computer's prefix are updated when a result matches and removed when none does. Ids
    * belonging to other computers are never touched. Results left unmatched become new objects.
    */
   private void syncPerBrokerTrackers(List allHealthResults) {
      List trackerObjects = perBrokerTracker.getTrackerObjectIds();

      Map healthResultN = new HashMap();
      for (Iterator it = allHealthResults.iterator(); it.hasNext(); ) {
         HealthResult oneHealthResult = (HealthResult) it.next();
         healthResultN.put(oneHealthResult.trackerId, oneHealthResult);
      }

      List allHealthResultsLeft = new ArrayList();
      allHealthResultsLeft.addAll(allHealthResults);

      for (Iterator it = trackerObjects.iterator(); it.hasNext(); ) {
         String trackerId = (String) it.next();
         // The prefix check limits cleanup to objects this broker created, so it cannot remove
         // entries that other brokers maintain.
         if (trackerId != null && trackerId.startsWith(HealthUtil.getComputerName() + '|')) {
            HealthResult currentHealthResult = (HealthResult) healthResultN.get(trackerId);
            if (currentHealthResult == null) {
               // this vc no longer exists, clean up the tracker object
               for (int errorCount = 1; errorCount <= MAX_UPDATE_ATTEMPTS; errorCount++) {
                  try {
                     perBrokerTracker.removeTrackerObject(trackerId);
                     break;
                  } catch (RemoveException e) {
                     logRetryFailure(errorCount, "remove", trackerId);
                  }
               }
            } else {
               TrackerObject tracker = perBrokerTracker.getTrackerObject(trackerId);
               updatePerBrokerTracker(tracker, currentHealthResult);
               // HealthResult does not override equals, so this removes the exact object that was
               // matched, leaving only unmatched results for the creation loop.
               allHealthResultsLeft.remove(currentHealthResult);
            }
         }
      }

      for (Iterator it = allHealthResultsLeft.iterator(); it.hasNext(); ) {
         HealthResult oneHealthResult = (HealthResult) it.next();
         // New objects are filled through updatePerBrokerTracker before being added to the tracker
         // instance.
         TrackerObject tracker = new TrackerObject(oneHealthResult.trackerId);
         updatePerBrokerTracker(tracker, oneHealthResult);
         for (int errorCount = 1; errorCount <= MAX_UPDATE_ATTEMPTS; errorCount++) {
            try {
               // Every TrackerException, duplicate-object errors included, counts as a failed
               // attempt in this loop.
               perBrokerTracker.addTrackerObject(tracker, true);
               break;
            } catch (TrackerException e) {
               logRetryFailure(errorCount, "add", oneHealthResult.trackerId);
            }
         }
      }
   }

   /**
    * Holds the instance lock for the whole sync, the same lock under which runMonitorLoop swaps
    * vcConfigs, so one sync works from a single scan. Step 1 handles existing shared objects and
    * step 2 handles configured URLs that have none. All probe results are then passed to
    * syncPerBrokerTrackers.
    */
   private synchronized void syncSviTrackers() {
      List trackerObjects = composerTracker.getTrackerObjectIds();

      // make a shallow copy of vcConfigs (copy by reference)
      Map vcConfigsRemainingLeft = new HashMap();
      // The copy lets step 1 strike off URLs that already have objects without modifying
      // vcConfigs. The entry maps themselves are shared, not copied.
      vcConfigsRemainingLeft.putAll(vcConfigs);

      List allHealthResults = new ArrayList();

      // 1) reconcile existing entities with the vc config
      for (Iterator it = trackerObjects.iterator(); it.hasNext();) {
         String trackerId = (String) it.next();
         // vcConfigs is keyed by SVI URL, so shared tracker object ids are SVI URLs.
         Map vcEntry = (Map) vcConfigs.get(trackerId);
         if (vcEntry == null) {
            // this vc no longer exists, clean up the tracker object
            if (logger.isDebugEnabled()) {
               logger.debug("SVI Health Tracker object: " + trackerId + " no longer has an associated LDAP entry, deleting.");
            }
            for (int errorCount = 1; errorCount <= MAX_UPDATE_ATTEMPTS; errorCount++) {
               try {
                  composerTracker.removeTrackerObject(trackerId);
                  break;
               } catch (RemoveException e) {
                  logRetryFailure(errorCount, "remove", trackerId);
               }
            }
            continue;
         }

         TrackerObject tracker = composerTracker.getTrackerObject(trackerId);
         // Each existing, still-configured object is probed, which may update it and always yields
         // one HealthResult.
         HealthResult healthResult = probeSviConnection(tracker, vcEntry);
         allHealthResults.add(healthResult);
         vcConfigsRemainingLeft.remove(trackerId);
      }

      // 2) Some entities may not exist in tracker service as new SVI's just
      // added to the vc configuration.
      for (Iterator it = vcConfigsRemainingLeft.entrySet().iterator(); it
            .hasNext();) {
         Map.Entry entry = (Map.Entry) it.next();
         boolean needToCreate = false;
         // A non-null result here is treated as an object another node already created; it is only
         // probed, not added.
         TrackerObject tracker = composerTracker.getTrackerObject((String) entry
               .getKey(), true);
         if (tracker != null) {
            if (logger.isDebugEnabled()) {
               logger.debug("Tracker object: " + entry.getKey()
                     + " was already created by other node, skip tracker object creation.");
            }
         } else {
            // tracker does not exist
            tracker = new TrackerObject((String) entry.getKey());
            // needToCreate marks that this node must add the object after probing it.
            needToCreate = true;
            Map vcEntry = (Map) entry.getValue();
            TrackerObject.Updater updater = tracker.getUpdater();
            updater.setStringList(TrackerAttributes.ATTR_VC_ID.toString(),
                  Arrays.asList((String) vcEntry.get("cn")));
            String sviUrl = (String) vcEntry.get("pae-SVIURL");
            updater.setString(TrackerAttributes.ATTR_SVI_URL.toString(), sviUrl);
            try {
               URL sviUrlObject = new URL(sviUrl);
               updater.setString(TrackerAttributes.ATTR_SVI_HOST.toString(), NetworkAddressUtil.getHostStringFromURL(sviUrlObject));
               updater.setInteger(TrackerAttributes.ATTR_SVI_PORT.toString(), sviUrlObject.getPort());
            } catch (MalformedURLException e) {
               // For an unparsable URL the raw text is stored as the host and no port is set, as
               // in probeSviConnection.
               updater.setString(TrackerAttributes.ATTR_SVI_HOST.toString(), sviUrl);
            }
            updater.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());
            // Pre-fill the new tracker object with the configured SVI values.
            try {
               // Pre-filled values for the new object; a failed push is ignored because the probe
               // below writes the same fields again on success.
               updater.pushUpdates();
            } catch (UpdateException ue) {
               // Update failures are ignored here.
            }
         }
         // For a new object every stored version is null, so a successful probe always counts as a
         // change and fills in the versions.
         HealthResult healthResult = probeSviConnection(tracker,
               (Map) entry.getValue());
         allHealthResults.add(healthResult);

         if (needToCreate) {
            for (int errorCount = 1; errorCount <= MAX_UPDATE_ATTEMPTS; errorCount++) {
               try {
                  composerTracker.addTrackerObject(tracker, true);
                  break;
               } catch (TrackerException ce) {
                  // A duplicate means another node added the object first; this is treated as done
                  // rather than retried.
                  if (TrackerManager.Errors.DUPLICATE_OBJECT.matches(ce.getError())) {
                     break;
                  } else {
                     logRetryFailure(errorCount, "add", (String) entry.getKey());
                  }
               }
            }
         }
      }

      // Add/update one tracker object per Composer server
      syncPerBrokerTrackers(allHealthResults);
  }

   /**
    * Blocks the calling thread until stopMonitor is called. It registers the instance for
    * reconfigure notifications, then loops: wait, scan LDAP into a fresh map, swap it in, and
    * sync.
    */
   public static void runMonitorLoop() {
      TomcatWorkItem.AddClient(instance, 991);
      while (instance.running) {
         try {
            // Wait for a notification or the polling interval, except on the first pass.
            if (!instance.justStarted) {
               synchronized (instance.monitorLock) {
                  // Returns on notify or after 60,000 ms; any early wakeup just causes one extra
                  // scan and sync.
                  instance.monitorLock.wait(60 * 1000);
               }
            }
            instance.justStarted = false;
         } catch (InterruptedException e) {
            // The interrupt is logged only while still running; the pass then continues to scan
            // and sync as normal.
            if (instance.running && logger.isDebugEnabled()) {
               logger.debug("thread interrupted", e);
            }
         }

         // First we need to read all LDAP entities to check on vc configs
         ViewComposerHealth monitor = instance;
         // A new map each pass, so VirtualCenter entries deleted from LDAP drop out of the next
         // sync.
         Map vcConfigs = new HashMap();

         // Breaking out of this labelled block skips the swap below, so the previous vcConfigs
         // stays in use.
         readConfigs: {
            DirContext ldapContext = null;
            try {
               ldapContext = ldapManager.getLdapContext();
            } catch (Exception e) {
               if (logger.isDebugEnabled()) {
                  logger
                        .debug(
                              "Unable to obtain LDAP context when checking configured VC instances",
                              e);
               }
               logger
                     .error("Unable to obtain LDAP context when checking configured VC instances");
               break readConfigs;
            }

            try {
               // Searches only the direct children of the VirtualCenter container and returns just
               // the four attributes that probeSviConnection reads.
               String filter = "(objectClass=pae-VirtualCenter)";
               String attrs[] = { "cn", "pae-SVIURL", "pae-SVIUserName",
                     "pae-SVIUserPassword" };
               SearchControls sc = new SearchControls();
               sc.setReturningAttributes(attrs);
               sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);

               NamingEnumeration entries = ldapContext.search(
                     "OU=VirtualCenter,ou=properties", filter, sc);

               while (entries != null && entries.hasMoreElements()) {
                  SearchResult eachResult = (SearchResult) entries.next();
                  Attributes present = eachResult.getAttributes();
                  Map vcEntries = new HashMap();
                  Attribute attr = present.get("pae-SVIURL");
                  // Entries with a missing or blank SVI URL are left out entirely, so they get no
                  // trackers and any existing object for them is removed on the next sync.
                  if (attr != null
                        && !StringUtils.isBlank(attr.get().toString())) {
                     String svi = attr.get().toString();
                     vcEntries.put("pae-SVIURL", svi);
                     vcEntries.put("cn", present.get("cn").get().toString());
                     attr = present.get("pae-SVIUserName");
                     if (attr != null) {
                        vcEntries.put("pae-SVIUserName", attr.get().toString());
                     }
                     attr = present.get("pae-SVIUserPassword");
                     if (attr != null) {
                        vcEntries.put("pae-SVIUserPassword", attr.get().toString());
                     }

                     // Keyed by URL: if two VirtualCenter entries share one SVI URL, the later
                     // search result replaces the earlier one.
                     vcConfigs.put(svi, vcEntries);
                  }
               }
            } catch (Exception e) {
               logger.error("Failed to check on configured VC instances : " + e);
               logger.debug("Failed to check on configured VC instances : ", e);
               break readConfigs;
            } finally {
               // Runs on success and on failure, so the context is closed in every outcome once it
               // was obtained.
               Util.closeContext(ldapContext, false);
            }

            // The map is replaced under the same lock that syncSviTrackers holds, so a sync always
            // sees one complete scan. If the search above failed partway, the previous scan is
            // kept and the sync below still runs against it.
            synchronized (monitor) {
               monitor.vcConfigs = vcConfigs;
            }
         }

         // Now sync trackers based on the vcConfigs
         instance.syncSviTrackers();
      }
   }

   /**
    * Sets the flag before notifying. A loop woken from its wait still finishes one full scan and
    * sync before the while check ends it, and a loop that is already mid-pass exits after that
    * pass.
    */
   public static void stopMonitor() {
      instance.running = false;
      synchronized (instance.monitorLock) {
         instance.monitorLock.notify();
      }
   }

   /**
    * Wakes the loop early only for property changes under the VirtualCenter container; all other
    * notifications are ignored. Missing keys default to "", which fails both checks.
    */
   public void onReconfigure(String id, PropertyBag notificationData) {
      // Skip this message if it is not a properties change
      if (!"properties".equalsIgnoreCase(notificationData.get("Category", ""))) { //$NON-NLS-1$ //$NON-NLS-2$
         return;
      }

      String target = notificationData.get("Target", ""); //$NON-NLS-1$ //$NON-NLS-2$

      if (!Util.isUnderDn(target, "OU=VirtualCenter,ou=properties,dc=vdi,dc=vmware,dc=int")) {
         return;
      }

      if (logger.isTraceEnabled()) {
         logger.trace("Triggered by LDAP notification for "
               + notificationData.get("Target", ""));
      }

      // The notify wakes the loop only if it is currently waiting. A notification sent during a
      // scan or sync is not remembered, and the change is picked up on the next timed pass.
      synchronized (monitorLock) {
         monitorLock.notify(); // wake up the main monitor loop and get this
                               // done.
      }
   }

   /**
    * One probe outcome for this broker and one SVI URL, written to the per-broker tracker. Null
    * Boolean and Long fields mean the value was not determined.
    */
   private static class HealthResult {
      // cert information
      Boolean certValid;
      String certInvalidReason;

      /**
       * Built as computer name, '|' and SVI URL, and used as the per-broker tracker object id.
       */
      String trackerId;
      String brokerCn;
      String computerName;
      String sviUrl;
      ComposerMonitor.SviConnectionStatus connectionStatus;
      String connectionError;
      Boolean thumbprintMatched;
      Long certStarts;
      Long certExpires;
   }

   /**
    * Connection and version data for one SVI URL, filled by probeSviConnection. The port keeps the
    * int default when the URL fails to parse, and the version fields stay null unless AboutInfo
    * was read.
    */
   private static class SviConfig {
      String url;
      String host;
      int port;
      String sviVersion;
      String apiVersion;
      String buildNumber;
      String minVcVersion;
      String minEsxVersion;
      String cn;
   }
}
