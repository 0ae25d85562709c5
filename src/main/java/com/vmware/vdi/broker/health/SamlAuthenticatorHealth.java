/*
 * Checks each configured SAML authenticator by connecting to it, records its state and certificate
 * details in a tracker object per authenticator, and raises certificate events. One static
 * instance is shared: runMonitorLoop runs a pass at once, then one after each wait of up to a
 * minute, and onReconfigure and stop wake that wait through the shared lock. Each pass is
 * synchronized, so the loop thread and the notification thread never overlap. A pass writes or
 * creates objects for configured authenticators, then removes objects for the remaining CNs. A map
 * of alert times keyed by metadata URL limits certificate events to one per day per URL.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.common.saml.SamlAuthenticator;
import com.vmware.vdi.common.saml.SamlException;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlLdapUtil;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.coreadmin.monitor.SAMLAuthenticatorMonitor.SAMLAuthenticatorState;
import com.vmware.vdi.coreadmin.monitor.SAMLAuthenticatorMonitor.TrackerAttribute;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.MismatchedThumbprintException;
import com.vmware.vdi.ssl.NoTrustedThumbprintException;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.UpdateException;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

/**
 * Health monitoring for SAML Authenticators.
 * 
 */
public class SamlAuthenticatorHealth implements IReconfigureNotification {

   private static final Logger logger =
         Logger.getLogger(SamlAuthenticatorHealth.class);

   private static final EventLogger eventLogger = new EventLogger();

   private static final TrackerManager trackerManager = TrackerManager.getInstance();

   /**
    * Upper-cased host name that prefixes every tracker object id, so each broker's objects are
    * kept apart.
    */
   private static final String computerName = HealthUtil.getComputerName().toUpperCase();

   private static final TrackerInstance trackerInstance =
         trackerManager.getTrackerInstance("SamlAuthHealth");

   /**
    * The constructor is private, so runMonitorLoop, stop and onReconfigure all share this
    * instance's lock and running flag.
    */
   private static final SamlAuthenticatorHealth instance = new SamlAuthenticatorHealth();

   // Locking for the change notify/wait pattern
   private final Object lock = new Object();

   /**
    * Volatile so that the loop thread sees a false written by stop() on another thread.
    */
   private volatile boolean running = true;

   /**
    * Maps a metadata URL to the Long time of its last certificate event; it is only read and
    * written from within the synchronized health pass.
    */
   private final Map lastAlertTimes = new HashMap();



   /**
    * Called when watched objects change.
    * 
    * @param aCookie
    *           Cookie that was set when the notification was established.
    * @param aProperties
    *           Change properties.
    */
   @Override
   public void onReconfigure(String aCookie, PropertyBag aProperties) {
      // Reacts only when the cookie and properties identify an authenticator change; other
      // notifications are ignored.
      if (SamlLdapUtil.isPaeAuthenticatorReconfigure(aCookie, aProperties)) {
         if (logger.isTraceEnabled()) {
            logger.trace("Triggered by LDAP notification for "
                  + aProperties.get("Target", ""));
         }
         // Runs a pass on this thread at once, then the notify wakes the loop, which runs another
         // pass and restarts its one-minute wait.
         getSamlAuthenticatorHealth();
         synchronized (lock) {
            lock.notify();
         }
      }
   }

   private synchronized void getSamlAuthenticatorHealth() {
      SamlLdapConfiguration config = SamlLdapUtil.fetchSamlSettings();
      // With no authenticators the method returns before the removal loop, so tracker objects from
      // earlier passes stay as they were.
      if (!config.hasAuthenticators()) {
         return;
      }
      // Every configured CN is removed from this list below, so only CNs that are not configured
      // are left for the removal loop.
      List allSamlAuthenticatorIds = SamlLdapUtil.getAllSAMLAuthenticatorCns();
      String csObjectGuid = HealthUtil.getCSObjectGuid();
      for (Iterator i = config.getAuthenticators().iterator(); i.hasNext();) {
         SamlAuthenticator authenticator = (SamlAuthenticator) i.next();
         allSamlAuthenticatorIds.remove(authenticator.getCn());
         // For example, host "BRK1" and CN "idp1" give the id "BRK1|idp1".
         String trackerObjectId = computerName + "|" + authenticator.getCn();
         boolean newTrackerObject = false;
         TrackerObject trackerObject =
               trackerInstance.getTrackerObject(trackerObjectId);
         if (trackerObject == null) {
            trackerObject = new TrackerObject(trackerObjectId);
            newTrackerObject = true;
         }
         String stateDescription = "";
         // The container is set on the thread before validation so that the certificate checks can
         // fill in the certificate and its flags, which updateCertificateAttributes reads
         // afterwards.
         CertContext.CertContainer container = new CertContext.CertContainer();
         CertContext.getThreadLocal().setCertContainer(container);
         boolean isConnected = false;
         InvalidCertificateException certInvalidReason = null;
         try {
            // Actually validate the authenticator by connecting to it
            SamlUtil.validateAuthenticator(authenticator, null);
            isConnected = true;
         } catch (MismatchedThumbprintException me) {
            // Thumbprint failures carry the underlying certificate error as their cause; that
            // cause is kept so that its reasons can be described.
            certInvalidReason = me.getCause();
            stateDescription = me.toString();
         } catch (NoTrustedThumbprintException ne) {
            certInvalidReason = ne.getCause();
            stateDescription = ne.toString();
         } catch (InvalidCertificateException ie) {
            certInvalidReason = ie;
            stateDescription = ie.toString();
         } catch (IOException ioe) {
            // Connection and SAML failures leave certInvalidReason null, so no invalid-reason text
            // is written for them.
            stateDescription = ioe.getMessage();
            if (logger.isDebugEnabled()) {
               logger.debug("problem connecting to SAML authenticator at "
                     + authenticator.getMetadataUrl() + " - " + ioe);
            }
         } catch (SamlException se) {
            stateDescription = se.getMessage();
            if (logger.isDebugEnabled()) {
               logger.debug("invalid SAML authenticator at "
                     + authenticator.getMetadataUrl() + " - " + se);
            }
         }

         // OK only when validateAuthenticator returned without throwing; every caught failure
         // gives ERROR.
         String state =
               isConnected ? SAMLAuthenticatorState.OK.toString()
                     : SAMLAuthenticatorState.ERROR.toString();
         TrackerObject.Updater updater = trackerObject.getUpdater();
         setStringAttribute(updater, TrackerAttribute.STATE, state);
         setStringAttribute(updater, TrackerAttribute.STATEDESCRIPTION,
               stateDescription);
         setStringAttribute(updater, TrackerAttribute.LABEL,
               authenticator.getLabel());
         setStringAttribute(updater, TrackerAttribute.METADATAURL,
               authenticator.getMetadataUrl());
         setStringAttribute(updater, TrackerAttribute.STATICMETADATA,
               authenticator.getStaticMetadata());
         setStringAttribute(updater, TrackerAttribute.CS_OBJECT_GUID,
               csObjectGuid);
         // updateCertificateAttributes always writes CERTINVALIDREASONS ("UNKNOWN" or empty), so
         // in the else branch the described reasons must be written after it to take effect.
         if (certInvalidReason == null) {
            // Authenticator certificate is OK, or not yet known
            updateCertificateAttributes(updater, container, authenticator);
         } else {
            // Authenticator certificate is not OK - also record the reasons
            updateCertificateAttributes(updater, container, authenticator);
            setStringAttribute(updater, TrackerAttribute.CERTINVALIDREASONS,
                  HealthUtil.describeCertificateErrors(certInvalidReason));
         }

         // Epoch milliseconds of this pass, written on every pass whatever the state.
         updater.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());
         try {
            // Updates are pushed before a new object is added; if the push throws, the add is
            // skipped and the next pass treats the object as new again.
            updater.pushUpdates();
            if (newTrackerObject) {
               trackerInstance.addTrackerObject(trackerObject, false);
            }
         } catch (UpdateException ue) {
            logger.error("Problem updating SAML Authenticator health: "
                  + ue.getMessage());
            logger.debug("Problem updating SAML Authenticator health.", ue);
         } catch (AddException ae) {
            logger.error("Problem adding SAML Authenticator health: "
                  + ae.getMessage());
            logger.debug("Problem adding SAML Authenticator health.", ae);
         }

      }
      // Any remaining authenticator CNs represent authenticators that have
      // been removed.
      for (Iterator i = allSamlAuthenticatorIds.iterator(); i.hasNext();) {
         // These CNs came from the LDAP listing but not from the configured authenticators, so
         // their tracker objects are removed.
         String cn = (String) i.next();
         String trackerObjectId = computerName + "|" + cn;
         try {
            trackerInstance.removeTrackerObject(trackerObjectId);
         } catch (RemoveException re) {
            logger.error("Problem removing SAML Authenticator tracker object: "
                  + re.getMessage());
            logger.debug("Problem removing SAML Authenticator tracker object",
                  re);
         }
      }
   }

   private SamlAuthenticatorHealth() {
   }

   /**
    * Run the SAML Autenticator health monitoring loop. This blocks.
    */
   public static void runMonitorLoop() {
      SamlAuthenticatorHealth sah = instance;
      boolean firstTime = true;
      // Registers this instance for reconfigure notifications; the finally block unregisters it
      // however the loop ends.
      TomcatWorkItem.AddClient(sah, 991);
      try {
         while (sah.running) {
            try {
               // The first round skips the wait, so the first pass runs as soon as the loop
               // starts.
               if (!firstTime) {
                  try {
                     synchronized (sah.lock) {
                        // Waits at most 60000 ms (one minute); a notify from onReconfigure or stop
                        // ends the wait early. After any wake-up, including one from stop(), a
                        // pass still runs before running is checked again.
                        sah.lock.wait(60000L);
                     }
                  } catch (InterruptedException e1) {
                     // An interrupt during shutdown is not logged; otherwise it is logged and the
                     // pass runs as usual.
                     if (sah.running) {
                        if (logger.isDebugEnabled()) {
                           logger.debug("thread interrupted", e1);
                        }
                     }
                  }
               } else {
                  firstTime = false;
               }
               sah.getSamlAuthenticatorHealth();
            } catch (Throwable t) {
               // Keep the monitoring thread alive and try again on the next
               // round
               logger.warn("Caught throwable in SAML Authenticator Health monitoring thread");
               if (logger.isDebugEnabled()) {
                  logger.debug("Caught throwable in SAML Authenticator Health monitoring thread", t);
               }
            }
         }
      } finally {
         TomcatWorkItem.RemoveClient(sah);
      }
   }

   public static void stop() {
      SamlAuthenticatorHealth sah = instance;
      // The flag is set before the notify, so the woken loop exits once it finishes its current
      // pass.
      sah.running = false;
      synchronized (sah.lock) {
         sah.lock.notify();
      }
   }

   private void updateCertificateAttributes(final TrackerObject.Updater updater,
         final CertContext.CertContainer container,
         final SamlAuthenticator authenticator) {
      // With no captured certificate all six certificate attributes are set to "UNKNOWN" and no
      // event is sent.
      X509Certificate cert = container.certificate;
      if (cert == null) {
         setStringAttribute(updater, TrackerAttribute.CERTABOUTTOEXPIRE,
               "UNKNOWN");
         setStringAttribute(updater, TrackerAttribute.CERTEXPIRES, "UNKNOWN");
         setStringAttribute(updater, TrackerAttribute.CERTSTARTS, "UNKNOWN");
         setStringAttribute(updater, TrackerAttribute.CERTTHUMBPRINTMATCHED,
               "UNKNOWN");
         setStringAttribute(updater, TrackerAttribute.CERTVALID, "UNKNOWN");
         setStringAttribute(updater, TrackerAttribute.CERTINVALIDREASONS,
               "UNKNOWN");
         return; // no cert available - bail.
      }
      String strCertAboutToExpire = "";
      String strCertExpires = "";
      String strCertStarts = "";
      String strCertThumbprintMatched = "";
      // A matched thumbprint leaves the expiry fields empty and skips every expiry check and
      // event.
      if (container.thumbprintMatched) {
         // We've established trust - don't do any of the expiration checking
         strCertExpires = "";
         strCertAboutToExpire = "";
         strCertStarts = "";
      } else {
         long now = System.currentTimeMillis();
         long certExpireDate = cert.getNotAfter().getTime();
         // The warning setting is in days and is turned into milliseconds; for example 30 days
         // gives 2,592,000,000 ms, so a certificate that expires in 10 days (864,000,000 ms) is
         // about to expire. An expired certificate gives a negative difference and also counts.
         long certWarningTime =
               CommonConfiguration.getCommonConfiguration()
                     .getCertExpireWarning() *
                     86400000L;
         boolean certAboutToExpire = (certExpireDate - now) < certWarningTime;
         strCertExpires = Long.toString(certExpireDate);
         strCertAboutToExpire = (certAboutToExpire) ? "true" : "false";
         strCertStarts = Long.toString(cert.getNotBefore().getTime());

         Long certLastWarnTime =
               (Long) lastAlertTimes.get(authenticator.getMetadataUrl());
         // With no earlier entry a last time of 0 is used, so the difference from now is at least
         // a day and the first event can be sent.
         if (certLastWarnTime == null) {
            // No alert has been sent for this authenticator yet
            certLastWarnTime = Long.valueOf(0);
         }
         // Send at most one alert per day for each authenticator
         if ((now - certLastWarnTime.longValue()) >= 86400000L) {
            // Only one event is sent per pass, chosen in this order: expired, then invalid, then
            // about to expire. If none applies, the alert time is left unchanged.
            if (now > certExpireDate) {
               sendCertificateEvent(EventType.BROKER_SAML_CERT_EXPIRED,
                     authenticator, now);
            } else if (!container.certValid) {
               sendCertificateEvent(EventType.BROKER_SAML_CERT_INVALID,
                     authenticator, now);
            } else if (certAboutToExpire) {
               sendCertificateEvent(EventType.BROKER_SAML_CERT_EXPIRY_WARNING,
                     authenticator, now);
            }
         }
      }
      setStringAttribute(updater, TrackerAttribute.CERTEXPIRES, strCertExpires);
      setStringAttribute(updater, TrackerAttribute.CERTABOUTTOEXPIRE,
            strCertAboutToExpire);
      setStringAttribute(updater, TrackerAttribute.CERTSTARTS, strCertStarts);
      setStringAttribute(updater, TrackerAttribute.CERTVALID,
            container.certValid ? "true" : "false");
      strCertThumbprintMatched =
            container.thumbprintMatched ? "true" : "false";
      setStringAttribute(updater, TrackerAttribute.CERTTHUMBPRINTMATCHED,
            strCertThumbprintMatched);
      // Cleared here; the caller writes the real reasons afterwards when certificate validation
      // failed.
      setStringAttribute(updater, TrackerAttribute.CERTINVALIDREASONS, "");
   }

   private void sendCertificateEvent(final EventType eventType,
         final SamlAuthenticator authenticator,
         final long now) {
      Event alert = eventLogger.create(eventType);
      alert.put(EventAttribute.PROP_SAML_AUTHENTICATOR_METADATA_URL,
            authenticator.getMetadataUrl());
      alert.put(EventAttribute.PROP_SAML_AUTHENTICATOR_LABEL,
            authenticator.getLabel());
      eventLogger.send(alert);
      // The alert time is recorded after the send, starting the next one-day wait for this URL.
      lastAlertTimes.put(authenticator.getMetadataUrl(), Long.valueOf(now));
   }

   /**
    * Stores the value under the attribute's string form, so tracker keys match
    * TrackerAttribute.toString().
    */
   private static void setStringAttribute(TrackerObject.Updater updater, TrackerAttribute name, String value) {
      updater.setString(name.toString(), value);
   }
}
