/*
 * Runs a background health monitor for the VC instances configured in LDAP and publishes each
 * instance's connection status and certificate state to the shared "VcHealth" tracker. runMonitor
 * loads the LDAP configs and registers the singleton as a status listener. It then calls
 * getVcHealth once at once, and again after each poll wait; onReconfigure and stopMonitor cut that
 * wait short through monitorLock. getVcHealth pairs cached VCs from the "VcCacheTrackedVCs"
 * tracker with the LDAP configs, merges in status reported through setStatus, probes each VC's
 * certificate over a test connection, and writes the results to tracker objects keyed by node name
 * and VC name. statusByUrl and pendingStatusByUrl are read and replaced under the instance lock,
 * while network probes and tracker writes happen outside it.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.coreadmin.monitor.VCMonitor.TrackerAttributes;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.CertContext.CertContainer;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.MismatchedThumbprintException;
import com.vmware.vdi.ssl.NoTrustedThumbprintException;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.ServiceStatusListener;
import com.vmware.vdi.vcsupport25.ServiceStatusListener.Status;

import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * Single instance, created into the static field by the private constructor, that receives
 * connection status callbacks as a listener and reconfigure notices as a client.
 */
public class VCHealth implements ServiceStatusListener, IReconfigureNotification {

   protected static final Logger logger = Logger.getLogger(VCHealth.class);

   final static EventLogger eventLogger = new EventLogger();

   /**
    * The monitor thread waits on this object between polls; onReconfigure and stopMonitor notify
    * it to end the wait early.
    */
   private final Object monitorLock = new Object();

   private final static TrackerManager trackerManager = TrackerManager.getInstance();
   /**
    * Upper-cased once and used as the node prefix of every tracker id written here. Stale-entry
    * removal compares it with equals, so ids from this node must carry the same case.
    */
   private static String computerName = HealthUtil.getComputerName().toUpperCase();
   private final static TrackerInstance healthTracker = trackerManager
      .getTrackerInstance("VcHealth");
   private final static TrackerInstance vcCacheTracker = trackerManager
      .getTrackerInstance("VcCacheTrackedVCs");
   // default poll interval of 1 minute
   private static int pollInterval = 60000;
   private static final LdapContextManager ldapContextManager = LdapContextManager
      .getInstance();
   /**
    * Maps each VC cn from LDAP to a map holding its user name and encrypted password;
    * reloadVcConfigs swaps in a fresh map rather than changing this one.
    */
   private Map vcConfigs = new HashMap();
   private static final VCHealth instance = new VCHealth();
   /**
    * Volatile so the monitor thread sees stopMonitor's write without holding a lock.
    */
   private volatile boolean running = true;

   // Contains the health status, for instances we currently know about
   private Map statusByUrl = new HashMap();

   // Contains health information, which we have been notified of, but do not
   // know about yet
   private Map pendingStatusByUrl = new HashMap();

   /**
    * Looks up the URL first among known VCs, then among pending ones. An unknown URL gets a
    * pending entry with null cn and tracker id, which getVcHealth later copies into a full entry
    * once the URL appears in the VC cache. Synchronized on the same lock getVcHealth holds while
    * rebuilding statusByUrl.
    */
   public synchronized void setStatus(String url, Status status,
      String description, Object data) {
      VcStatus vc;
      if ((vc = (VcStatus)statusByUrl.get(url)) == null) {
         vc = (VcStatus)pendingStatusByUrl.get(url);
      }
      if (vc == null) {
         if (logger.isDebugEnabled()) {
            logger.debug("The VC with URL=" + url
               + " is not known to the VC health monitor");
         }
         vc = new VcStatus(null, null, url);
         pendingStatusByUrl.put(url, vc);
      }
      if (logger.isDebugEnabled()) {
         logger.debug("The VC with URL=" + url + " has reported a status of "
            + status + ", description=" + description);
      }
      vc.update(status, description, data);
   }

   /**
    * Acts only on property changes under the VC LDAP container; other categories or targets return
    * at once. After reloading the configs it notifies monitorLock so the next health check runs
    * without waiting out the poll interval.
    */
   public void onReconfigure(String sourceHost, PropertyBag context) {
      if (!"properties".equalsIgnoreCase(context.get("Category", ""))) {
         return;
      }
      String target = context.get("Target", "");
      if (!Util.isUnderDn(target, "OU=VirtualCenter,ou=properties,dc=vdi,dc=vmware,dc=int")) {
         return;
      }
      if (logger.isTraceEnabled()) {
         logger.trace("Triggered by LDAP notification for "
            + context.get("Target", ""));
      }
      reloadVcConfigs();
      // notify needs the monitor held. If the monitor thread is not waiting at this moment, the
      // wake-up is lost and the change is picked up on the next timed poll.
      synchronized (monitorLock) {
         monitorLock.notify();
      }
   }

   /**
    * Reads every entry matching the filter one level below the VC container into a new map of cn
    * to credentials. A failure to obtain the context also returns early and leaves vcConfigs
    * unchanged.
    */
   private void reloadVcConfigs() {
      Map vcs = new HashMap();
      DirContext dc = null;
      try {
         dc = ldapContextManager.getLdapContext();
      } catch (Exception e) {
         if (logger.isDebugEnabled()) {
            logger.debug(
               "Unable to obtain LDAP context when checking configured VC instances",
               e);
         }
         logger
            .error("Unable to obtain LDAP context when checking configured VC instances");
         return;
      }
      try {
         String ldapFilter = "(objectClass=pae-VirtualCenter)";
         String[] attrs = new String[] {"cn",
            "pae-VCUserName", "pae-VCUserPassword"};
         SearchControls controls = new SearchControls();
         controls.setReturningAttributes(attrs);
         controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         NamingEnumeration searchResult = dc.search(
            "OU=VirtualCenter,ou=properties", ldapFilter, controls);
         while ((searchResult != null) && (searchResult.hasMoreElements())) {
            SearchResult sr = (SearchResult)searchResult.next();
            Attributes attributes = sr.getAttributes();
            Attribute attr = attributes.get("cn");
            // cn is read without a null check, so an entry lacking it throws and ends the whole
            // reload in the catch below.
            String cn = attr.get().toString();
            Map vcConfig = new HashMap();
            // A missing user name or password attribute leaves that key absent; getVcHealth then
            // skips the certificate check for the VC because isBlank is true for null.
            if ((attr = attributes.get("pae-VCUserName")) != null) {
               vcConfig.put("pae-VCUserName", attr.get().toString());
            }
            if ((attr = attributes.get("pae-VCUserPassword")) != null) {
               vcConfig.put("pae-VCUserPassword", attr.get().toString());
            }
            vcs.put(cn, vcConfig);
         }
      } catch (Exception e) {
         VCHealth.logger.error("Failed to check on configured VC instances : "
            + e);
         VCHealth.logger.debug("Failed to check on configured VC instances : ",
            e);
         return;
      } finally {
         // Runs on both the normal path and the early return from the catch.
         Util.closeContext(dc, false);
      }
      // If the search fails partway, the previous vcConfigs are kept.
      synchronized (this) {
         // The whole map is replaced under the instance lock, so the lookup in getVcHealth's
         // locked phase sees either the old map or the new one, never a partial one.
         vcConfigs = vcs;
      }
   }

   /**
    * Works in three phases. Under the instance lock it rebuilds statusByUrl from the VC cache and
    * prunes this node's stale health tracker entries. Without the lock it then probes each VC's
    * certificate, and finally it pushes status and certificate fields to the health tracker.
    * Because the network work happens after the lock is released, setStatus callbacks do not wait
    * on slow connections.
    */
   public void getVcHealth() {
      List vcStatuses = new LinkedList();
      synchronized (this) {
         Set trackerIds = new HashSet();

         Map newStatusByUrl = new HashMap();
         // Record the cached Vcs
         for (Iterator iterator = vcCacheTracker.getTrackerObjectIds()
            .iterator(); iterator.hasNext();) {
            String vcName;
            vcName = (String)iterator.next();
            TrackerObject vc;
            if ((vc = vcCacheTracker.getTrackerObject(vcName)) == null) {
               VCHealth.logger
                  .debug("The VcCache tracker object "
                     + vcName
                     + " was not found when attempting to access it");
               continue;
            }
            String url;
            if ((url = vc.getString("url")) == null) {
               VCHealth.logger.error("Found an entry for Vc=" + vcName
                  + " but it has a null URL");
               continue;
            }
            // A VC that is in the cache but absent from the latest LDAP configs gets no entry in
            // the new map, and its tracker id is not kept, so the loop below removes its tracker
            // object.
            if (!vcConfigs.keySet().contains(vcName)) {
               VCHealth.logger.debug("Located a stale VC (" + vcName
                  + ") on node " + computerName);
               continue;
            }
            // For example, node NODE1 and cn vc01 give "NODE1|vc01"; the removal loop below splits
            // on the first '|' to recover the node.
            String trackerId = computerName + '|' + vcName;

            VcStatus status;
            // Existing VcStatus objects carry over by URL, so reported status and lastNotifyTime
            // survive between polls.
            if ((status = (VcStatus)statusByUrl.get(url)) == null) {
               if (VCHealth.logger.isDebugEnabled()) {
                  VCHealth.logger.debug("Located a new VC (" + vcName
                     + ") on node " + computerName);
               }

               // Check whether there is also a pendingStatus
               VcStatus pendingStatus = (VcStatus)pendingStatusByUrl.get(url);

               // A pending entry from setStatus has no cn or tracker id, so a new object is built
               // and only the status, description and data are copied; the pending entry is then
               // dropped.
               status = new VcStatus(vcName, trackerId, url);

               if (pendingStatus != null) {
                  VCHealth.logger
                     .debug("Existing status information was found for the new VC instance");
                  status.update(pendingStatus.status, pendingStatus.description,
                     false, pendingStatus.data);
                  pendingStatusByUrl.remove(url);
               }
            }

            newStatusByUrl.put(url, status);
            trackerIds.add(trackerId);
         }
         // Replacing the whole map drops any VC not seen in this pass, along with its status.
         statusByUrl = newStatusByUrl;
         // Remove any entries in the health tracker that we no longer know
         // about
         for (Iterator iterator = healthTracker.getTrackerObjectIds()
            .iterator(); iterator.hasNext();) {
            int idx;
            idx = -1;
            String vcName;
            vcName = (String)iterator.next();
            String trackerId;
            // Skips null ids, ids still in use this pass, and ids without '|'; idx keeps the
            // separator position for the prefix check. With trackerIds {"NODE1|vc01"}, the id
            // "NODE1|vc02" goes on to removal, while "NODE1|vc01" and "legacy" are skipped.
            if (!(((vcName != null) && !trackerIds.contains(vcName)) && ((idx = vcName
               .indexOf("|")) >= 0))) {
               continue;
            }
            trackerId = vcName;

            // Make sure that the VC belongs to this node
            String prevNodeName;
            prevNodeName = vcName.substring(0, idx);
            // Entries written by other nodes, such as "NODE2|vc09", are left for those nodes to
            // prune.
            if (!prevNodeName.equals(computerName)) {
               continue;
            }
            try {
               if (VCHealth.logger.isDebugEnabled()) {
                  VCHealth.logger.debug("Removing entry for VC " + trackerId
                     + " from VC health tracker (" + "VcHealth" + ")");
               }
               healthTracker.removeTrackerObject(trackerId);
            } catch (RemoveException e) {
               VCHealth.logger.error("Could not remove VC entry for "
                  + trackerId + " in " + "VcHealth");
            }
         }
         for (Iterator iterator = statusByUrl.keySet().iterator(); iterator
            .hasNext();) {
            String url = (String)iterator.next();
            // The statuses are copied to a list inside the lock; the later loops work on that
            // list, so setStatus and the next poll can replace statusByUrl meanwhile.
            vcStatuses.add(statusByUrl.get(url));
         }
      }
      for (Iterator iterator = vcStatuses.iterator(); iterator.hasNext();) {
         VcStatus status;
         status = (VcStatus)iterator.next();

         // Each certificate field starts as ERROR, so any path below that gives up with continue
         // publishes ERROR instead of the previous poll's values.
         status.certAboutToExpire = "ERROR";
         status.certExpires = "ERROR";
         status.certInvalidReason = "ERROR";
         status.certStarts = "ERROR";
         status.certValid = "ERROR";
         status.thumbprintMatched = "ERROR";

         String vcName;
         vcName = status.cn;
         if (vcName != null) {
            Map vcConfig;
            // Reached when configs were reloaded after the locked phase and this cn is gone; the
            // VC keeps its ERROR values.
            if ((vcConfig = (Map)vcConfigs.get(vcName)) == null) {
               if (VCHealth.logger.isDebugEnabled()) {
                  VCHealth.logger
                     .debug("No longer can locate VC with cn="
                        + vcName
                        + " - will not validate its certificate");
               }

               continue;
            }
            String username;
            String encryptedPassword;
            username = (String)vcConfig.get("pae-VCUserName");
            encryptedPassword = (String)vcConfig.get("pae-VCUserPassword");

            if (StringUtils.isBlank(username)
               || StringUtils.isBlank(encryptedPassword)) {
               continue;
            }
            Manager mgr;
            mgr = new Manager();
            String password;
            // The password is decrypted anew on each check and is not stored in the status object.
            password = mgr.decrypt(encryptedPassword);
            ServiceConnection25 connection;
            connection = null;
            CertContainer certContainer;
            certContainer = new CertContainer();
            // The container is registered on this thread before connecting and read afterwards for
            // the server certificate and thumbprint result; logoutConnection, called from finally,
            // clears the thread local in every case.
            CertContext.getThreadLocal().setCertContainer(certContainer);
            try {
               connection = ServiceConnection25.createInstanceOrFail(
                  "VCHealth Test instance", username, password, status.url);

               X509Certificate cert;
               cert = certContainer.certificate;
               // With no certificate recorded the VC keeps its ERROR values, and the finally block
               // still logs out and clears the thread local.
               if (cert == null) {
                  continue;
               }
               // A matched thumbprint leads to a login and to updateCertificateStatus with null,
               // which blanks the date fields and sends no event. Otherwise the certificate's
               // dates are recorded, and certValid is set first because updateCertificateStatus
               // reads it when choosing an event.
               if (certContainer.thumbprintMatched) {
                  status.thumbprintMatched = "true";
                  status.certValid = "false";

                  if (connection != null) {
                     connection.login();
                  }
                  updateCertificateStatus(status, null);
                  status.certInvalidReason = "";
               } else {
                  status.thumbprintMatched = "false";
                  status.certValid = "true";
                  updateCertificateStatus(status, cert);
                  status.certInvalidReason = "";
               }
            } catch (AxisFault e) {
               // Unwraps fault, then SSLHandshakeException, then one of the three certificate
               // exceptions; the mismatched and no-trusted cases supply their cause. Any other
               // fault leaves ex null, and the VC is skipped with ERROR values.
               InvalidCertificateException ex;
               ex = null;
               Throwable cause;
               cause = e.getCause();
               if (cause instanceof SSLHandshakeException) {
                  cause = cause.getCause();

                  if (cause instanceof InvalidCertificateException) {
                     ex = (InvalidCertificateException)cause;
                  } else if (cause instanceof MismatchedThumbprintException) {
                     ex = ((MismatchedThumbprintException)cause).getCause();
                  } else if (cause instanceof NoTrustedThumbprintException) {
                     ex = ((NoTrustedThumbprintException)cause).getCause();
                  }
               }
               if (ex == null) {
                  continue;
               }
               status.thumbprintMatched = "false";
               status.certValid = "false";
               updateCertificateStatus(status, ex.getCertificate());
               status.certInvalidReason = HealthUtil
                  .describeCertificateErrors(ex);
            } finally {
               logoutConnection(connection);
            }
         }
      }

      // Update the tracker
      for (Iterator iterator = vcStatuses.iterator(); iterator.hasNext();) {
         VcStatus status;
         status = (VcStatus)iterator.next();

         boolean newObject;
         newObject = false;
         TrackerObject trackerObject;
         String trackerId;
         trackerId = status.trackerId;
         // A missing tracker object is built locally and marked new; its attributes are pushed
         // through the updater before the add attempt below.
         if ((trackerObject = healthTracker.getTrackerObject(trackerId)) == null) {
            trackerObject = new TrackerObject(trackerId);
            newObject = true;
            if (VCHealth.logger.isDebugEnabled()) {
               VCHealth.logger
                  .debug("Creating updater for newly found vc object  "
                     + trackerId);
            }
         }
         TrackerException te;
         te = null;

         // Up to ten attempts, sleeping i*10 ms after each failure (0, 10, … 90 ms, 450 ms at
         // most), with a fresh updater on each pass. te is cleared on success, so only a final
         // failure is logged.
         for (int i = 0; i < 10; i++) {
            TrackerObject.Updater trackerUpdater;
            trackerUpdater = trackerObject.getUpdater();
            // Status and description are read as a pair under the status object's monitor, since
            // setStatus can change them from another thread during this loop.
            synchronized (status) {
               trackerUpdater.setString(
                  TrackerAttributes.ATTR_VC_STATUS.toString(),
                  status.status.toString());
               trackerUpdater.setString(
                  TrackerAttributes.ATTR_VC_STATUS_DESCRIPTION.toString(),
                  status.description);
            }
            trackerUpdater.setString(
               TrackerAttributes.ATTR_VC_CERTABOUTTOEXPIRE.toString(),
               status.certAboutToExpire);
            trackerUpdater.setString(
               TrackerAttributes.ATTR_VC_CERTEXPIRES.toString(),
               status.certExpires);
            trackerUpdater.setString(
               TrackerAttributes.ATTR_VC_CERTINVALID_REASON.toString(),
               status.certInvalidReason);
            trackerUpdater.setString(
               TrackerAttributes.ATTR_VC_CERTSTARTS.toString(),
               status.certStarts);
            trackerUpdater.setString(
               TrackerAttributes.ATTR_VC_CERTTHUMBPRINTMATCHED.toString(),
               status.thumbprintMatched);
            trackerUpdater.setString(
               TrackerAttributes.ATTR_VC_CERTVALID.toString(), status.certValid);
            trackerUpdater.setLong("HEALTH_LAST_UPDATE_TIME",
               System.currentTimeMillis());
            try {
               trackerObject.pushUpdates(trackerUpdater);
               te = null;
               break;
            } catch (TrackerException ex) {
               VCHealth.logger.debug("Failed to update tracker for "
                  + trackerId + ", attempt number=" + i);
               te = ex;
               try {
                  Thread.sleep(i * 10);
               } catch (InterruptedException ex1) {
                  // keep the interrupt status and stop retrying
                  Thread.currentThread().interrupt();
                  break;
               }
               continue;
            }
         }
         if (te != null) {
            VCHealth.logger.debug("Failed to perform update on tracker for "
               + trackerId, te);
            VCHealth.logger.error("Failed to perform update on tracker for "
               + trackerId);
         }
         // Adding uses the same ten-try backoff, but a failure flagged permanent ends the retries
         // at once.
         if (newObject) {
            AddException ae = null;
            if (VCHealth.logger.isDebugEnabled()) {
               VCHealth.logger.debug("Adding tracker object for vc "
                  + trackerId);
            }
            for (int i = 0; i < 10; i++) {
               try {
                  healthTracker.addTrackerObject(trackerObject, false);
                  ae = null;
                  break;

               } catch (AddException ex) {
                  VCHealth.logger.debug("Information for vc " + trackerId
                     + " could not be created in tracker "
                     + "VcHealth");
                  ae = ex;
                  if (ex.isPermanent()) {
                     // Don't retry if this is a permanent failure
                     break;
                  }
                  try {
                     Thread.sleep(i * 10);
                  } catch (InterruptedException ex1) {
                     // keep the interrupt status and stop retrying
                     Thread.currentThread().interrupt();
                     break;
                  }

                  continue;
               }
            }
            if (ae != null) {
               VCHealth.logger.debug(
                  "Failed to create vc object in vc tracker for " + trackerId,
                  ae);
               VCHealth.logger
                  .error("Failed to create vc object in vc tracker for "
                     + trackerId);
            }
         }
      }

   }

   private VCHealth() {
   }

   /**
    * Runs on the calling thread until stopMonitor clears running. Configs load before the status
    * listener is registered, and the first check runs without waiting. Each later check waits up
    * to pollInterval ms on monitorLock. Any Throwable from a pass is logged and the loop goes on,
    * and the finally block undoes both registrations.
    */
   public static void runMonitor() {

      boolean firstPass;

      firstPass = true;
      VCHealth instance = VCHealth.instance;

      TomcatWorkItem.AddClient(instance, 991);

      instance.reloadVcConfigs();
      try {
         ServiceConnection25.registerStatusListener(instance);

         while (instance.running) {
            try {
               if (!firstPass) {
                  // wait for an interval before checking
                  try {
                     synchronized (instance.monitorLock) {
                        // An interrupted wait falls through to a check; only the running flag ends
                        // the loop.
                        instance.monitorLock.wait(pollInterval);
                     }
                  } catch (InterruptedException e) {
                     // Only log if logging is enabled and the running flag is
                     // set
                     if (instance.running && logger.isDebugEnabled()) {
                        logger.debug("thread interrupted", e);
                     }
                  }
               } else {
                  firstPass = false;
              }

            instance.getVcHealth();
            } catch (Throwable e) {
               logger.warn("Caught throwable in VCHealth monitoring thread");
               if (logger.isDebugEnabled()) {
                  logger.debug("Caught throwable in VCHealth monitoring thread",
                     e);
               }
            }
         }
      } finally {
         ServiceConnection25.removeStatusListener();
         TomcatWorkItem.RemoveClient(instance);
      }

   }

   /**
    * Clears running and wakes a waiting monitor thread; that thread exits after any check in
    * progress, and runMonitor's finally block removes its registrations.
    */
   public static void stopMonitor() {
      VCHealth instance = VCHealth.instance;
      instance.running = false;
      synchronized (instance.monitorLock) {
         instance.monitorLock.notify();
      }
   }

   /**
    * Each step has its own try, so a failed logout still clears the thread local, and no exception
    * leaves this method.
    */
   private static void logoutConnection(ServiceConnection25 connection) {
      try {
         if (connection != null) {
            connection.logout();
         }
      } catch (Exception e) {
         logger.error(e);
         logger.debug(e, e);
      }

      // Clear certificate from Thread local regardless of error
      try {
         CertContext.removeThreadLocal();
      } catch (Exception e) {
         logger.error(e);
         logger.debug(e, e);
      }
   }

   /**
    * Stores certificate dates as epoch milliseconds. "About to expire" means less than the
    * configured warning days remain: with 30 days, 30*86,400,000 = 2,592,000,000 ms, so a notAfter
    * 20 days away sets it true. The l suffixes keep the product in long arithmetic.
    */
   private static void updateCertificateStatus(VcStatus vc,
      X509Certificate cert) {
      if (cert == null) {
         vc.certAboutToExpire = "";
         vc.certExpires = "";
         vc.certStarts = "";
         return;
      }
      long notAfter = cert.getNotAfter().getTime();
      long now = System.currentTimeMillis();
      CommonConfiguration config = CommonConfiguration.getCommonConfiguration();
      boolean aboutToExpire = (notAfter - now) < (config
         .getCertExpireWarning() * 24l * 60l * 60l * 1000l);
      boolean hasExpired = (now > notAfter);
      vc.certAboutToExpire = Boolean.toString(aboutToExpire);
      vc.certExpires = Long.toString(notAfter);
      vc.certStarts = Long.toString(cert.getNotBefore().getTime());

      // Event sending logic. Send an event maximum once a day.
      if ((now - vc.lastNotifyTime) >= 86400000) {
         if (hasExpired) {
            Event event = eventLogger.create(EventType.BROKER_VC_CERT_EXPIRED);
            event.put(EventAttribute.PROP_VC_ADDRESS, vc.url);
            eventLogger.send(event);
            vc.lastNotifyTime = now;
         } else if ("false".equals(vc.certValid)) {
            Event event = eventLogger.create(EventType.BROKER_VC_CERT_INVALID);
            event.put(EventAttribute.PROP_VC_ADDRESS, vc.url);
            eventLogger.send(event);
            vc.lastNotifyTime = now;
         } else if (aboutToExpire) {
            Event event = eventLogger
               .create(EventType.BROKER_VC_CERT_EXPIRY_WARNING);
            event.put(EventAttribute.PROP_VC_ADDRESS, vc.url);
            eventLogger.send(event);
            vc.lastNotifyTime = now;
         }
      }

   }

}
