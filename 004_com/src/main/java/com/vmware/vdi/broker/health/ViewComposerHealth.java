/*
 * Runs a background monitor that reads the configured SVI endpoints from LDAP and publishes their
 * health into two shared trackers. runMonitor loops on one static instance, waking every 60
 * seconds or when stop or onReconfigure notifies lock; each pass replaces configuredVcs with an
 * LDAP search keyed by SVI URL, then calls syncSviTrackers. That method reconciles the shared
 * tracker, whose objects other nodes may also create, with configuredVcs, probing each endpoint
 * through checkSviConnection, which stores version data via syncSviTracker and returns a report.
 * syncPerBrokerTrackers then reconciles this broker's entries in the per-broker tracker from those
 * reports. Tracker updates, adds and removes are retried up to ten times through
 * backOffAfterFailure.
 */
package com.vmware.vdi.broker.health;

import com.vmware.SviService.AboutInfo;
import com.vmware.SviService.SviService;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.coreadmin.monitor.ComposerMonitor.PerBrokerTrackerAttributes;
import com.vmware.vdi.coreadmin.monitor.ComposerMonitor.SviConnectionStatus;
import com.vmware.vdi.coreadmin.monitor.ComposerMonitor.TrackerAttributes;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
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
import com.vmware.vdi.tracker.TrackerObject.Updater;
import com.vmware.vdi.tracker.UpdateException;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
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

import net.calvero.pae.security.crypto.Manager;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.axis.AxisFault;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Implements IReconfigureNotification so that LDAP change notifications can cut the monitor's
 * 60-second wait short.
 */
public class ViewComposerHealth implements IReconfigureNotification {
   private static final Logger LOG = Logger.getLogger(ViewComposerHealth.class);
   private static final TrackerManager trackerManager = TrackerManager.getInstance();
   /**
    * Shared tracker whose object ids are SVI URLs; syncSviTrackers adds and removes objects so
    * they match configuredVcs.
    */
   private static final TrackerInstance svHealthTracker = trackerManager.getTrackerInstance("ViewComposerHealth");
   /**
    * Per-broker tracker; syncPerBrokerTrackers maintains only the ids that start with this
    * computer's name and a '|'.
    */
   private static final TrackerInstance perBrokerTracker = trackerManager.getTrackerInstance("PerBrokerViewComposerHealth");
   private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();
   /**
    * The single instance that runMonitor and stop act on and that is registered for reconfigure
    * notifications.
    */
   private static final ViewComposerHealth instance = new ViewComposerHealth();
   /**
    * Monitor the loop waits on; stop and onReconfigure notify it to end the wait before the
    * 60-second timeout.
    */
   private final Object lock = new Object();
   /**
    * Maps each SVI URL to its LDAP attributes (cn, pae-SVIURL and, when present, user name and
    * encrypted password); runMonitor replaces the whole map each pass and nothing mutates it in
    * place.
    */
   private Map configuredVcs = new HashMap();
   /**
    * Volatile because stop clears it from another thread while runMonitor polls it.
    */
   private volatile boolean running = true;
   /**
    * True only for the first pass, so the first check runs at once instead of after a 60-second
    * wait.
    */
   private boolean immediate = true;

   // Sleeps a little longer after each failed attempt; gives up with a warning from the 10th attempt on.
   private static void backOffAfterFailure(int count, String operation, String trackerId) {
      if (LOG.isDebugEnabled()) {
         LOG.debug("Failed to " + operation + " tracker object for " + trackerId + ", attempt number=" + count);
      }

      // Callers count 1 to 10, so failures 1 to 9 sleep 10, 20, ... 90 ms (450 ms in all) and the
      // tenth only logs; the caller's loop then ends without throwing and the change is dropped.
      if (count < 10) {
         try {
            Thread.sleep((long)(count * 10));
         } catch (InterruptedException e) {
            // keep the interrupt status for the caller
            Thread.currentThread().interrupt();
         }
      } else {
         LOG.warn("Failed to " + operation + " tracker object for " + trackerId + ". Giving up after " + count + " attempts.");
      }

   }

   /**
    * Stores an endpoint's version data in its shared tracker object only when a field changed or
    * the stored timestamp is stale, so nodes don't rewrite identical data on every pass. Its only
    * caller is checkSviConnection after an OK probe, so svi holds values just read from the
    * service.
    */
   private void syncSviTracker(SviConnectionInfo svi, TrackerObject trackerObject) {
      boolean sviChanged = false;
      String prevVersion = trackerObject.getString(TrackerAttributes.ATTR_SVI_VERSION.toString());
      String prevApiVersion = trackerObject.getString(TrackerAttributes.ATTR_SVI_API_VERSION.toString());
      String prevBuildNumber = trackerObject.getString(TrackerAttributes.ATTR_SVI_BUILD_NUMBER.toString());
      String prevMinVcVersion = trackerObject.getString(TrackerAttributes.ATTR_SVI_MIN_VC_VERSION.toString());
      String prevMinEsxVersion = trackerObject.getString(TrackerAttributes.ATTR_SVI_MIN_ESX_VERSION.toString());
      Long prevLastUpdateTime = trackerObject.getLong("HEALTH_LAST_UPDATE_TIME");
      // The chain stops at the first differing field, since one difference is enough to rewrite
      // all of them. A new object has no stored version, so its first OK probe counts as a change
      // whenever the service reports a non-null version.
      if (!StringUtils.equals(prevVersion, svi.version)) {
         sviChanged = true;
      } else if (!StringUtils.equals(prevApiVersion, svi.apiVersion)) {
         sviChanged = true;
      } else if (!StringUtils.equals(prevBuildNumber, svi.buildNumber)) {
         sviChanged = true;
      } else if (!StringUtils.equals(prevMinVcVersion, svi.minVcVersion)) {
         sviChanged = true;
      } else if (!StringUtils.equals(prevMinEsxVersion, svi.minEsxVersion)) {
         sviChanged = true;
      }

      // refresh the timestamp at least every ten minutes even without changes
      boolean periodicRefresh = false;
      // Example: unchanged data with a timestamp 11 minutes old gives 660000 > 600000, so only the
      // timestamp is written; a missing timestamp also forces a write.
      if (!sviChanged && (prevLastUpdateTime == null || System.currentTimeMillis() - prevLastUpdateTime > 600000L)) {
         periodicRefresh = true;
      }

      if (!sviChanged && !periodicRefresh) {
         if (LOG.isTraceEnabled()) {
            LOG.trace("No changes detected on svi health tracker object: " + trackerObject.getId() + " Skipping update.");
         }

      } else {
         Updater sviTrkUpd = trackerObject.getUpdater();
         // On a periodic refresh only HEALTH_LAST_UPDATE_TIME is set on the updater.
         if (sviChanged) {
            sviTrkUpd.setStringList(TrackerAttributes.ATTR_VC_ID.toString(), Arrays.asList(svi.vcId));
            sviTrkUpd.setString(TrackerAttributes.ATTR_SVI_URL.toString(), svi.url);
            sviTrkUpd.setString(TrackerAttributes.ATTR_SVI_HOST.toString(), svi.host);
            sviTrkUpd.setInteger(TrackerAttributes.ATTR_SVI_PORT.toString(), svi.port);
            sviTrkUpd.setString(TrackerAttributes.ATTR_SVI_VERSION.toString(), svi.version);
            sviTrkUpd.setString(TrackerAttributes.ATTR_SVI_API_VERSION.toString(), svi.apiVersion);
            sviTrkUpd.setString(TrackerAttributes.ATTR_SVI_BUILD_NUMBER.toString(), svi.buildNumber);
            sviTrkUpd.setString(TrackerAttributes.ATTR_SVI_MIN_VC_VERSION.toString(), svi.minVcVersion);
            sviTrkUpd.setString(TrackerAttributes.ATTR_SVI_MIN_ESX_VERSION.toString(), svi.minEsxVersion);
         }

         sviTrkUpd.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());
         int retry = 1;

         // At most ten pushes; the tenth failure leaves this pass's update unapplied.
         while(retry < 11) {
            try {
               trackerObject.pushUpdates(sviTrkUpd);
               break;
            } catch (TrackerException e) {
               backOffAfterFailure(retry, "update", trackerObject.getFullName());
               ++retry;
            }
         }

      }
   }

   /**
    * Probes one SVI endpoint with the LDAP-stored credentials and returns this broker's view of
    * its health. Connection failures are mapped to a status rather than thrown, and the shared
    * tracker object is touched only when the status stays OK.
    */
   private SviHealthReport checkSviConnection(TrackerObject trackerObject, Map<String, String> itemAttributes) {
      SviConnectionInfo svi = new SviConnectionInfo((byte) 0);
      Boolean thumbprintMatched = null;
      String invalidCertReason = null;
      Long certStarts = null;
      Long certExpires = null;
      SVIConnection sviConnection = null;
      svi.vcId = (String)itemAttributes.get("cn");
      svi.url = (String)itemAttributes.get("pae-SVIURL");
      String username = (String)itemAttributes.get("pae-SVIUserName");
      String encryptedPassword = (String)itemAttributes.get("pae-SVIUserPassword");
      // Decryption runs before the try block, so an exception from decrypt reaches the caller
      // instead of becoming an ERROR status.
      Manager manager = new Manager();
      String password = manager.decrypt(encryptedPassword);
      SviConnectionStatus connectionStatus = SviConnectionStatus.OK;
      String connectionError = null;
      Boolean certValid = null;
      CertContainer certContainer = null;

      try {
         URL url = new URL(svi.url);
         svi.host = NetworkAddressUtil.getHostStringFromURL(url);
         // URL.getPort returns -1 when the URL names no explicit port, and that value is stored as
         // is.
         svi.port = url.getPort();
         certContainer = new CertContainer();
         // The container is attached to this thread before connecting; its certValid,
         // thumbprintMatched and certificate are read only after the about call succeeds, and the
         // finally block detaches it on every path.
         CertContext.getThreadLocal().setCertContainer(certContainer);
         sviConnection = new SVIConnection(svi.url, username, password);
         SviService sviService = sviConnection.getSVIService();
         AboutInfo sviServiceInfo = sviService.getAboutInfo();
         svi.version = sviServiceInfo.getProductVersion();
         svi.apiVersion = sviServiceInfo.getApiVersion();
         svi.minVcVersion = sviServiceInfo.getMinVcVersion();
         svi.minEsxVersion = sviServiceInfo.getMinEsxVersion();
         svi.buildNumber = sviServiceInfo.getBuild();
         certValid = certContainer.certValid;
         thumbprintMatched = certContainer.thumbprintMatched;
         X509Certificate cert = certContainer.certificate;
         if (cert != null) {
            // Validity bounds are kept as epoch milliseconds and stay null when no certificate was
            // recorded.
            certStarts = cert.getNotBefore().getTime();
            certExpires = cert.getNotAfter().getTime();
         }
      } catch (MalformedURLException e) {
         svi.host = svi.url;
         connectionStatus = SviConnectionStatus.BAD_URL;
         connectionError = e.getMessage();
      } catch (RemoteException re) {
         // Only an AxisFault is unwrapped: the chain AxisFault, then SSLHandshakeException, then
         // one of three certificate exceptions gives CERT_ERROR with certValid false and a
         // described reason; every other shape gives ERROR with the most specific message at hand.
         if (re instanceof AxisFault) {
            Throwable cause = re.getCause();
            if (cause == null) {
               connectionStatus = SviConnectionStatus.ERROR;
               connectionError = re.getMessage();
            } else if (cause instanceof SSLHandshakeException) {
               Throwable s = cause.getCause();
               if (s instanceof InvalidCertificateException) {
                  connectionStatus = SviConnectionStatus.CERT_ERROR;
                  InvalidCertificateException ice = (InvalidCertificateException)s;
                  certValid = false;
                  invalidCertReason = HealthUtil.describeCertificateErrors(ice);
                  connectionError = s.getMessage();
               } else if (s instanceof MismatchedThumbprintException) {
                  connectionStatus = SviConnectionStatus.CERT_ERROR;
                  MismatchedThumbprintException mte = (MismatchedThumbprintException)s;
                  // For thumbprint failures the certificate problem to describe is taken from
                  // getCause.
                  InvalidCertificateException ice = mte.getCause();
                  certValid = false;
                  invalidCertReason = HealthUtil.describeCertificateErrors(ice);
                  connectionError = s.getMessage();
               } else if (s instanceof NoTrustedThumbprintException) {
                  connectionStatus = SviConnectionStatus.CERT_ERROR;
                  NoTrustedThumbprintException mte = (NoTrustedThumbprintException)s;
                  InvalidCertificateException ice = mte.getCause();
                  certValid = false;
                  invalidCertReason = HealthUtil.describeCertificateErrors(ice);
                  connectionError = s.getMessage();
               } else {
                  connectionStatus = SviConnectionStatus.ERROR;
                  // s is null when the handshake failure has no nested cause, so the handshake's
                  // own message is used.
                  connectionError = s == null ? cause.getMessage() : s.getMessage();
               }
            } else {
               connectionStatus = SviConnectionStatus.ERROR;
               connectionError = cause.getMessage();
            }
         } else {
            connectionStatus = SviConnectionStatus.ERROR;
            connectionError = re.getMessage();
         }
      } catch (Exception e) {
         connectionStatus = SviConnectionStatus.ERROR;
         connectionError = e.getMessage();
      } finally {
         CertContext.removeThreadLocal();
      }

      // Failed probes leave the shared object unchanged, so its version fields keep the last
      // values stored from an OK probe.
      if (connectionStatus == SviConnectionStatus.OK) {
         this.syncSviTracker(svi, trackerObject);
      }

      SviHealthReport item = new SviHealthReport((byte) 0);
      // per-broker tracker ids have the form "<computer name>|<svi url>"
      item.trackerId = HealthUtil.getComputerName() + '|' + svi.url;
      String ldapRdn = Util.determineServerRdn();
      if (ldapRdn != null) {
         // Example: an RDN of "CN=broker1,OU=Server,OU=Properties,dc=x" yields broker1; without
         // both markers substringBetween returns null, and a null RDN leaves brokerCn unset.
         item.brokerCn = StringUtils.substringBetween(ldapRdn, "CN=", ",OU=Server,OU=Properties");
      }

      if (LOG.isDebugEnabled()) {
         LOG.debug("Broker CN is " + item.brokerCn);
      }

      item.brokerName = HealthUtil.getComputerName();
      item.sviUrl = svi.url;
      item.connectionStatus = connectionStatus;
      item.connectionError = connectionError;
      item.thumbprintMatched = thumbprintMatched;
      item.certStarts = certStarts;
      item.certExpires = certExpires;
      item.certValid = certValid;
      item.certInvalidReason = invalidCertReason;
      return item;
   }

   /**
    * Writes every field of a report to a per-broker object and stamps HEALTH_LAST_UPDATE_TIME;
    * unlike syncSviTracker it never skips unchanged data. Null booleans are passed as null
    * strings, so an unknown result stays distinct from false.
    */
   private void updatePerBrokerTracker(TrackerObject trackerObject, SviHealthReport item) {
      Updater sviPbTrkUpd = trackerObject.getUpdater();
      sviPbTrkUpd.setString(PerBrokerTrackerAttributes.ATTR_CS_CN.toString(), item.brokerCn);
      sviPbTrkUpd.setString(PerBrokerTrackerAttributes.ATTR_NAME.toString(), item.brokerName);
      sviPbTrkUpd.setString(PerBrokerTrackerAttributes.ATTR_SVI_URL.toString(), item.sviUrl);
      sviPbTrkUpd.setString(PerBrokerTrackerAttributes.ATTR_SVI_CONNECTION_STATUS.toString(), item.connectionStatus.toString());
      sviPbTrkUpd.setString(PerBrokerTrackerAttributes.ATTR_SVI_CONNECTION_ERROR.toString(), item.connectionError);
      sviPbTrkUpd.setString(PerBrokerTrackerAttributes.ATTR_SVI_CERT_THUMBPRINT_MATCHED.toString(), item.thumbprintMatched == null ? null : item.thumbprintMatched.toString());
      sviPbTrkUpd.setLong(PerBrokerTrackerAttributes.ATTR_SVI_CERT_STARTS.toString(), item.certStarts);
      sviPbTrkUpd.setLong(PerBrokerTrackerAttributes.ATTR_SVI_CERT_EXPIRES.toString(), item.certExpires);
      sviPbTrkUpd.setString(PerBrokerTrackerAttributes.ATTR_SVI_CERT_VALID.toString(), item.certValid == null ? null : item.certValid.toString());
      sviPbTrkUpd.setString(PerBrokerTrackerAttributes.ATTR_SVI_CERTINVALID_REASON.toString(), item.certInvalidReason);
      sviPbTrkUpd.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());
      int rc = 1;

      // Same ten-attempt retry as syncSviTracker; for a new object this push runs before the
      // object is added to the tracker.
      while(rc < 11) {
         try {
            trackerObject.pushUpdates(sviPbTrkUpd);
            break;
         } catch (TrackerException e) {
            backOffAfterFailure(rc, "update", trackerObject.getFullName());
            ++rc;
         }
      }

   }

   /**
    * Reconciles this broker's per-broker entries with the reports of the current pass: entries
    * without a report are removed, matching ones are updated, and reports without an entry are
    * added. Reports are matched by trackerId, and configuredVcs is keyed by URL, so there is one
    * report per URL.
    */
   private void syncPerBrokerTrackers(List<SviHealthReport> svHealthReports) {
      List<String> curBrIds = perBrokerTracker.getTrackerObjectIds();
      Map<String, SviHealthReport> svHealthReportsMap = new HashMap();
      Iterator it = svHealthReports.iterator();

      while(it.hasNext()) {
         SviHealthReport svHealthReport = (SviHealthReport)it.next();
         svHealthReportsMap.put(svHealthReport.trackerId, svHealthReport);
      }

      List<SviHealthReport> perBrokerStatsToCreate = new ArrayList();
      // Starts with every report; each one matched to an existing entry is taken out below,
      // leaving only those still to create.
      perBrokerStatsToCreate.addAll(svHealthReports);
      it = curBrIds.iterator();

      while(it.hasNext()) {
         String brId = (String)it.next();
         // only entries owned by this broker are touched
         if (brId == null ? false : brId.startsWith(HealthUtil.getComputerName() + '|')) {
            SviHealthReport svHealthReport = (SviHealthReport)svHealthReportsMap.get(brId);
            // This broker's entry for a URL that is no longer configured is removed, retrying up
            // to ten times.
            if (svHealthReport == null) {
               int rc = 1;

               while(rc < 11) {
                  try {
                     perBrokerTracker.removeTrackerObject(brId);
                     break;
                  } catch (RemoveException e) {
                     backOffAfterFailure(rc, "remove", brId);
                     ++rc;
                  }
               }
            } else {
               this.updatePerBrokerTracker(perBrokerTracker.getTrackerObject(brId), svHealthReport);
               perBrokerStatsToCreate.remove(svHealthReport);
            }
         }
      }

      it = perBrokerStatsToCreate.iterator();

      while(it.hasNext()) {
         SviHealthReport svHealthR = (SviHealthReport)it.next();
         // The new object is filled before it is added, so it enters the tracker with every field
         // set.
         TrackerObject trackerObject = new TrackerObject(svHealthR.trackerId);
         this.updatePerBrokerTracker(trackerObject, svHealthR);
         int rc = 1;

         while(rc < 11) {
            try {
               // Unlike the shared tracker, no duplicate error is handled here; ids carry the
               // computer name, so other brokers use their own ids.
               perBrokerTracker.addTrackerObject(trackerObject, true);
               break;
            } catch (TrackerException e) {
               backOffAfterFailure(rc, "add", svHealthR.trackerId);
               ++rc;
            }
         }
      }
   }

   /**
    * Reconciles the shared tracker with configuredVcs, collects one health report per configured
    * URL and hands them to syncPerBrokerTrackers. Synchronized on the instance, the same monitor
    * runMonitor holds while swapping configuredVcs.
    */
   private synchronized void syncSviTrackers() {
      List<String> curSviIds = svHealthTracker.getTrackerObjectIds();
      Map<String, Map<String, String>> svisToCreate = new HashMap();
      // svisToCreate begins as a copy of every configured entry; each one that already has an
      // object is removed, leaving the URLs still to create.
      svisToCreate.putAll(this.configuredVcs);
      List<SviHealthReport> svHealthReports = new ArrayList();
      Iterator it = curSviIds.iterator();

      // The outer loop body runs once and then returns.
      while(true) {
         Map svi;
         while(it.hasNext()) {
            String sviId = (String)it.next();
            // Tracker ids are SVI URLs, the same keys configuredVcs uses; an id with no configured
            // entry is deleted.
            if ((svi = (Map)this.configuredVcs.get(sviId)) == null) {
               if (LOG.isDebugEnabled()) {
                  LOG.debug("SVI Health Tracker object: " + sviId + " no longer has an associated LDAP entry, deleting.");
               }

               int rc = 1;

               while(rc < 11) {
                  try {
                     svHealthTracker.removeTrackerObject(sviId);
                     break;
                  } catch (RemoveException e) {
                     backOffAfterFailure(rc, "remove", sviId);
                     ++rc;
                  }
               }
            } else {
               SviHealthReport svHealthReport = this.checkSviConnection(svHealthTracker.getTrackerObject(sviId), svi);
               svisToCreate.remove(sviId);
               svHealthReports.add(svHealthReport);
            }
         }

         it = svisToCreate.entrySet().iterator();

         while(it.hasNext()) {
            Map.Entry<String, Map<String, String>> e = (Map.Entry)it.next();
            boolean createdByMySelf = false;
            // The id is looked up again because another node may have created it after curSviIds
            // was read; an object found here is probed but not added.
            TrackerObject trackerObject = svHealthTracker.getTrackerObject((String)e.getKey(), true);
            if (trackerObject != null) {
               if (LOG.isDebugEnabled()) {
                  LOG.debug("Tracker object: " + (String)e.getKey() + " was already created by other node, skip tracker object creation.");
               }
            } else {
               // A new object gets its identity fields and a timestamp; for a malformed URL the
               // port stays unset and the host holds the raw URL.
               trackerObject = new TrackerObject((String)e.getKey());
               createdByMySelf = true;
               svi = (Map)e.getValue();
               Updater sviTrkUpd = trackerObject.getUpdater();
               sviTrkUpd.setStringList(TrackerAttributes.ATTR_VC_ID.toString(), Arrays.asList((String)svi.get("cn")));
               String url = (String)svi.get("pae-SVIURL");
               sviTrkUpd.setString(TrackerAttributes.ATTR_SVI_URL.toString(), url);

               try {
                  URL svUrl = new URL(url);
                  sviTrkUpd.setString(TrackerAttributes.ATTR_SVI_HOST.toString(), NetworkAddressUtil.getHostStringFromURL(svUrl));
                  sviTrkUpd.setInteger(TrackerAttributes.ATTR_SVI_PORT.toString(), svUrl.getPort());
               } catch (MalformedURLException ex) {
                  sviTrkUpd.setString(TrackerAttributes.ATTR_SVI_HOST.toString(), url);
               }

               sviTrkUpd.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());

               try {
                  // A failure here is ignored; the probe and the add below still run.
                  sviTrkUpd.pushUpdates();
               } catch (UpdateException ignored) {
               }
            }

            // Probed before it is added, so after an OK probe syncSviTracker has already written
            // version data into the new object.
            SviHealthReport svHealthReport = this.checkSviConnection(trackerObject, (Map)e.getValue());
            svHealthReports.add(svHealthReport);
            if (createdByMySelf) {
               int rc = 1;

               while(rc < 11) {
                  try {
                     svHealthTracker.addTrackerObject(trackerObject, true);
                     break;
                  } catch (TrackerException ex) {
                     // another node added it in the meantime
                     if (TrackerManager.Errors.DUPLICATE_OBJECT.matches(ex.getError())) {
                        break;
                     }

                     backOffAfterFailure(rc, "add", (String)e.getKey());
                     ++rc;
                  }
               }
            }
         }

         // Runs only after both loops, so the per-broker sync sees reports for existing and newly
         // created objects alike.
         this.syncPerBrokerTrackers(svHealthReports);
         return;
      }
   }

   /**
    * Runs on the caller's thread until stop is called; registering with TomcatWorkItem is what
    * lets onReconfigure wake it. Each pass waits up to 60 seconds (not before the first), rereads
    * the configured VCs from LDAP and reconciles both trackers.
    */
   public static void runMonitor() {
      TomcatWorkItem.AddClient(instance, 991);

      while(instance.running) {
         try {
            if (!instance.immediate) {
               synchronized(instance.lock) {
                  instance.lock.wait(60000L);
               }
            }

            // After an interrupt the wait ends early and the pass still runs.
            instance.immediate = false;
         } catch (InterruptedException e) {
            if (instance.running && LOG.isDebugEnabled()) {
               LOG.debug("thread interrupted", e);
            }
         }

         ViewComposerHealth monitor = instance;
         Map<String, Map<String, String>> vcs = new HashMap();
         boolean ldapContextRefreshed = false;

         // Runs once: the condition is true after a context was obtained, and break leaves the
         // loop when none was, in which case configuredVcs keeps its old map and the sync below
         // still uses it.
         do {
            DirContext ldapContext = null;

            try {
               ldapContext = ldapContextManager.getLdapContext();
               ldapContextRefreshed = true;
            } catch (Exception e) {
               if (LOG.isDebugEnabled()) {
                  LOG.debug("Unable to obtain LDAP context when checking configured VC instances", e);
               }

               LOG.error("Unable to obtain LDAP context when checking configured VC instances");
               break;
            }

            try {
               SearchControls searchControls = null;
               String ldapFilter = "(objectClass=pae-VirtualCenter)";
               String[] ldapAttrs = new String[]{"cn", "pae-SVIURL", "pae-SVIUserName", "pae-SVIUserPassword"};
               searchControls = new SearchControls();
               searchControls.setReturningAttributes(ldapAttrs);
               // Scope 1 is SearchControls.ONELEVEL_SCOPE, so only direct children of the
               // VirtualCenter OU are read.
               searchControls.setSearchScope(1);
               NamingEnumeration namingEnum = ldapContext.search("OU=VirtualCenter,ou=properties", ldapFilter, searchControls);

               while(namingEnum != null && namingEnum.hasMoreElements()) {
                  SearchResult searchResult = (SearchResult)namingEnum.next();
                  Attributes itemAttrs = searchResult.getAttributes();
                  Map<String, String> itemAttrValues = new HashMap();
                  Attribute sviUrlValue = itemAttrs.get("pae-SVIURL");
                  // An entry without a non-blank pae-SVIURL is skipped, so it gets no tracker
                  // object and any object already kept for it is removed at sync time.
                  if (sviUrlValue != null && !StringUtils.isBlank(sviUrlValue.get().toString())) {
                     String item = sviUrlValue.get().toString();
                     itemAttrValues.put("pae-SVIURL", item);
                     // A missing cn throws here. The catch below then ends the scan, and the
                     // previous configured VCs stay in force.
                     itemAttrValues.put("cn", itemAttrs.get("cn").get().toString());
                     Attribute it = itemAttrs.get("pae-SVIUserName");
                     if (it != null) {
                        itemAttrValues.put("pae-SVIUserName", it.get().toString());
                     }

                     it = itemAttrs.get("pae-SVIUserPassword");
                     if (it != null) {
                        itemAttrValues.put("pae-SVIUserPassword", it.get().toString());
                     }

                     // Keyed by URL: two entries with the same URL collapse into the one read
                     // later.
                     vcs.put(item, itemAttrValues);
                  }
               }
            } catch (Exception e) {
               LOG.error("Failed to check on configured VC instances : " + e);
               LOG.debug("Failed to check on configured VC instances : ", e);
               // A failed search puts back the previous map and discards any entries collected
               // before the failure.
               vcs = monitor.configuredVcs;
            } finally {
               // The context is closed on every path once it was obtained, whether the search
               // succeeded or not.
               Util.closeContext(ldapContext, false);
            }

            // the configured VCs are only replaced when an LDAP context was obtained
            synchronized(monitor) {
               monitor.configuredVcs = vcs;
            }
         } while(!ldapContextRefreshed);

         instance.syncSviTrackers();
      }

   }

   /**
    * Clears running and wakes a waiting monitor; the pass this starts, or one already under way,
    * completes before the loop rechecks the flag.
    */
   public static void stop() {
      instance.running = false;
      synchronized(instance.lock) {
         instance.lock.notify();
      }
   }

   /**
    * Wakes the monitor early only when Category is "properties", in any case, and Target lies
    * under the VirtualCenter OU; a missing Category defaults to an empty string and is ignored.
    * Only lock is notified here; the LDAP read and tracker work stay on the monitor thread.
    */
   public void onReconfigure(String s, PropertyBag pb) {
      String category = pb.get("Category", "");
      if (!"properties".equalsIgnoreCase(category)) {
         return;
      } else {
         String target = pb.get("Target", "");
         if (!Util.isUnderDn(target, "OU=VirtualCenter,ou=properties,dc=vdi,dc=vmware,dc=int")) {
            return;
         } else {
            if (LOG.isTraceEnabled()) {
               LOG.trace("Triggered by LDAP notification for " + pb.get("Target", ""));
            }

            synchronized(this.lock) {
               this.lock.notify();
            }
         }
      }
   }
}
