/*
 * Keeps tracker objects in step with the SAML authenticators configured in LDAP, recording whether
 * each one's validation succeeds and details of the certificate seen while validating. A single
 * instance runs runMonitorLoop, which checks once at once, then about once a minute, or earlier
 * when onReconfigure sees a SAML change or stop is called. Each pass updates or adds one tracker
 * object per configured authenticator and removes objects for leftover CNs. It also raises
 * certificate events, limited per metadata URL to one a day. getSamlAuthenticatorHealth is
 * synchronized, so a check triggered by reconfiguration and a loop check never overlap.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.common.saml.SamlAuthenticator;
import com.vmware.vdi.common.saml.SamlException;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlLdapUtil;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.coreadmin.monitor.SAMLAuthenticatorMonitor;
import com.vmware.vdi.coreadmin.monitor.SAMLAuthenticatorMonitor.SAMLAuthenticatorState;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.CertContext.CertContainer;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.MismatchedThumbprintException;
import com.vmware.vdi.ssl.NoTrustedThumbprintException;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.RemoveException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.tracker.TrackerObject.Updater;
import com.vmware.vdi.tracker.UpdateException;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.log4j.Logger;

public class SamlAuthenticatorHealth implements IReconfigureNotification {
   private static final Logger logger = Logger.getLogger(SamlAuthenticatorHealth.class);
   private static final EventLogger eventLogger = new EventLogger();
   
   private static final TrackerManager trackerManager = TrackerManager.getInstance();
   /** Computer name used to create tracker object names */
   private static final String computerName = HealthUtil.getComputerName().toUpperCase();
   /**
    * Holds one object per authenticator, keyed by computer name and CN.
    */
   private static final TrackerInstance trackerInstance = trackerManager.getTrackerInstance("SamlAuthHealth");

   @Override
   public void onReconfigure(String tag, PropertyBag data) {
      // Checks on the notifying thread, then wakes the loop, which checks again at once instead of
      // waiting out its minute.
      if (SamlLdapUtil.isSamlReconfigure(tag, data)) {
         if (logger.isTraceEnabled()) {
            logger.trace("Triggered by LDAP notification for " + data.get("Target", ""));
         }
         getSamlAuthenticatorHealth();
         synchronized (lock) {
            lock.notify();
         }
      }
   }
   
   /**
    * For each configured authenticator a fresh thread-local CertContainer is installed, validation
    * runs, and state and certificate attributes are written through the object's Updater and
    * pushed. Returns before any removal when no authenticators are configured.
    */
   private synchronized void getSamlAuthenticatorHealth() {
      SamlLdapConfiguration config = SamlLdapUtil.fetchSamlSettings();

      // If there are no SAML Authenticators, nothing to do.
      if (!config.hasAuthenticators()) {
         return;
      }
      
      // Starts as the CN list read from LDAP; each configured authenticator's CN is struck off in
      // the loop below, and whatever remains is removed from the tracker at the end.
      List<String> allSAMLAuthenticatorCns = SamlLdapUtil.getAllSAMLAuthenticatorCns();

      // For each authenticator, check its health
      for (SamlAuthenticator authenticator : (List<SamlAuthenticator>) (List) config.getAuthenticators()) {
         allSAMLAuthenticatorCns.remove(authenticator.getCn());

         // For example, computer name "HOST" and CN "A1" give the key "HOST|A1"; removals below
         // rebuild keys the same way.
         String authenticatorName = computerName + '|' + authenticator.getCn();

         boolean newAuthenticator = false;
         TrackerObject authenticatorObject = trackerInstance.getTrackerObject(authenticatorName);
         if (authenticatorObject == null) {
            authenticatorObject = new TrackerObject(authenticatorName);
            newAuthenticator = true;
         }

         // Installed before validation so whatever validation records in it is there for
         // updateCertificateAttributes afterwards; a new container per authenticator keeps one
         // authenticator's certificate from carrying over to the next.
         CertContainer container = new CertContainer();
         CertContext.getThreadLocal().setCertContainer(container);
         boolean validated = false;
         InvalidCertificateException invalidEx = null;
         String description = "";
         try {
            SamlUtil.validateAuthenticator(authenticator, null);
            validated = true;
         } catch (MismatchedThumbprintException ex) {
            MismatchedThumbprintException exception = ex;
            invalidEx = ex.getCause();
            description = exception.toString();
         } catch (NoTrustedThumbprintException ex) {
            NoTrustedThumbprintException exception = ex;
            invalidEx = ex.getCause();
            description = exception.toString();
         } catch (InvalidCertificateException ex) {
            InvalidCertificateException exception = ex;
            invalidEx = ex;
            description = exception.toString();
         } catch (IOException ex) {
            IOException exception = ex;
            description = ex.getMessage();
            if (logger.isDebugEnabled()) {
               logger.debug("problem connecting to SAML authenticator at " + authenticator.getMetadataUrl() + " - "
                  + exception);
            }
         } catch (SamlException ex) {
            SamlException exception = ex;
            description = ex.getMessage();
            if (logger.isDebugEnabled()) {
               logger.debug("invalid SAML authenticator at " + authenticator.getMetadataUrl() + " - " + exception);
            }
         }
         
         Updater updater = authenticatorObject.getUpdater();
         
         // validated is true only when validateAuthenticator returned without throwing, in which
         // case the description stays empty.
         setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.STATE, validated ? SAMLAuthenticatorState.OK
            .toString() : SAMLAuthenticatorState.ERROR.toString());
         setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.STATEDESCRIPTION, description);
         
         setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.LABEL, authenticator.getLabel());
         setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.METADATAURL, authenticator.getMetadataUrl());
         setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.STATICMETADATA, authenticator.getStaticMetadata());
         
         // In the else branch CERTINVALIDREASONS is set again after updateCertificateAttributes,
         // so the described certificate errors are the last value given for it.
         if (invalidEx == null) {
            updateCertificateAttributes(updater, container, authenticator);
         } else {
            updateCertificateAttributes(updater, container, authenticator);
            setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.CERTINVALIDREASONS, HealthUtil
               .describeCertificateErrors(invalidEx));
         }
         
         // Written on every pass, whatever the validation outcome.
         updater.setLong(HEALTH_LAST_UPDATE_TIME, System.currentTimeMillis());

         try {
            updater.pushUpdates();

            // Added only after a successful push; if pushUpdates throws, the add is skipped and
            // the next pass finds no object and treats the authenticator as new again.
            if (newAuthenticator) {
               trackerInstance.addTrackerObject(authenticatorObject, false);
            }
         } catch (UpdateException ex) {
            logger.error("Problem updating SAML Authenticator health: " + ex.getMessage());
            logger.debug("Problem updating SAML Authenticator health.", ex);
         } catch (AddException ex) {
            logger.error("Problem adding SAML Authenticator health: " + ex.getMessage());
            logger.debug("Problem adding SAML Authenticator health.", ex);
         }
      }
      
      // Now check that all authenticators have been checked - if any remain
      // we will have to remove them, because we no longer have a SAML Authenticator
      // for that tracker object
      for (String cn : allSAMLAuthenticatorCns) {
         // Same key form as above, so this targets the object built earlier for the CN.
         String authenticatorName = computerName + '|' + cn;
         
         try {
            trackerInstance.removeTrackerObject(authenticatorName);
         } catch (RemoveException ex) {
            logger.error("Problem removing SAML Authenticator tracker object: " + ex.getMessage());
            logger.debug("Problem removing SAML Authenticator tracker object", ex);
         }
      }
   }

   /**
    * Monitor for the loop's timed wait; a notify from onReconfigure or stop ends the wait early.
    */
   private final Object lock = new Object();
   /**
    * volatile so the loop thread sees stop's write without taking a lock.
    */
   private volatile boolean running = true;
   private static final SamlAuthenticatorHealth instance = new SamlAuthenticatorHealth();
   
   private SamlAuthenticatorHealth() {
   }
   
   public static void runMonitorLoop() {
      SamlAuthenticatorHealth health = instance;
      // Unregistered in the finally block, so reconfigure notifications reach this instance only
      // while the loop runs.
      TomcatWorkItem.AddClient(health, 991);
      try {
         // The first pass skips the wait; each later pass waits up to ONEMINUTE (60000 ms) or
         // until notified.
         boolean dontWait = true; // Run immediately
         while (health.running) {
            try {
               if (!dontWait) {
                  try {
                     synchronized (health.lock) {
                        health.lock.wait(ONEMINUTE);
                     }
                  } catch (InterruptedException ex) {
                     // An interrupt only cuts the wait short; the check still runs and the loop
                     // goes on while running is true.
                     if (health.running) {
                        if (logger.isDebugEnabled()) {
                           logger.debug("thread interrupted", ex);
                        }
                     }
                  }
               } else {
                  dontWait = false;
               }
               health.getSamlAuthenticatorHealth();
            } catch (Throwable ex) {
               logger.warn("Caught throwable in SAML Authenticator Health monitoring thread");
               if (logger.isDebugEnabled()) {
                  logger.debug("Caught throwable in SAML Authenticator Health monitoring thread", ex);
               }
            }
         }
      } finally {
         TomcatWorkItem.RemoveClient(health);
      }
   }

   /**
    * If the loop is waiting, the notify wakes it; it still runs one more check before seeing
    * running false and exiting.
    */
   public static void stop() {
      SamlAuthenticatorHealth health = instance;
      health.running = false;
      synchronized (health.lock) {
         health.lock.notify();
      }
   }
   
   private static final String HEALTH_LAST_UPDATE_TIME = "HEALTH_LAST_UPDATE_TIME";
   private static final long ONEMINUTE = 1 * 60 * 1000;
   /**
    * 86,400,000 ms; used both as the unit of the expiry warning period and as the minimum gap
    * between certificate events.
    */
   private static final long MS_PER_DAY = 24 * 60 * 60 * 1000L;
   
   /** Time when events were last sent about an authenticator's certificate state */
   private final Map<String, Long> lastEventTimes = new HashMap<String, Long>();
   
   /**
    * Writes UNKNOWN to all six certificate attributes when no certificate was captured. A
    * thumbprint match gives blank dates. Otherwise it writes epoch-millisecond dates and the
    * expiry-warning flag, and may send an event. CERTINVALIDREASONS is written empty whenever a
    * certificate is present.
    */
   private void updateCertificateAttributes(Updater updater,
                                            CertContainer container,
                                            SamlAuthenticator authenticator) {
      X509Certificate cert = container.certificate;
      if (cert == null) {
         setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.CERTABOUTTOEXPIRE, "UNKNOWN");
         setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.CERTEXPIRES, "UNKNOWN");
         setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.CERTSTARTS, "UNKNOWN");
         setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.CERTTHUMBPRINTMATCHED, "UNKNOWN");
         setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.CERTVALID, "UNKNOWN");
         setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.CERTINVALIDREASONS, "UNKNOWN");
         return;
      }
      
      String expires;
      String aboutToExpire;
      String starts;
      if (container.thumbprintMatched) {
         // This is trusted: use blank values for cert details
         expires = "";
         aboutToExpire = "";
         starts = "";
      } else {
         long now = System.currentTimeMillis();
         long expiresMillis = cert.getNotAfter().getTime();
         long millisUntilExpiry = expiresMillis - now;
         
         // Warn if this is about to expire
         CommonConfiguration rdc = CommonConfiguration.getCommonConfiguration();
         long warningDays = rdc.getCertExpireWarning();
         // A warning period of 30 days gives a threshold of 2,592,000,000 ms, so a certificate
         // expiring in 10 days is flagged; an already expired one is too, because its remaining
         // time is negative.
         boolean warn = millisUntilExpiry < MS_PER_DAY * warningDays;

         expires = Long.toString(expiresMillis);
         aboutToExpire = warn ? "true" : "false";
         starts = Long.toString(cert.getNotBefore().getTime());
         
         // Check if the certificate has expired, or is invalid.
         Long lastEventTimeLong = lastEventTimes.get(authenticator.getMetadataUrl());
         // A missing entry counts as time 0, so the first check of a URL can always send an event.
         long lastEventTime = (lastEventTimeLong == null) ? 0 : lastEventTimeLong;
         // At most one event per URL per 24 hours, and one type per check, chosen in the order
         // expired, invalid, expiring soon; a certificate both expired and invalid yields only the
         // expired event. When no condition holds nothing is sent and the stored time is
         // unchanged.
         if (now - lastEventTime >= MS_PER_DAY) {
            if (now > expiresMillis) {
               sendCertificateEvent(EventType.BROKER_SAML_CERT_EXPIRED, authenticator, now);
            } else if (!container.certValid) {
               sendCertificateEvent(EventType.BROKER_SAML_CERT_INVALID, authenticator, now);
            } else if (warn) {
               sendCertificateEvent(EventType.BROKER_SAML_CERT_EXPIRY_WARNING, authenticator, now);
            }
         }
      }
      
      setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.CERTEXPIRES, expires);
      setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.CERTABOUTTOEXPIRE, aboutToExpire);
      setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.CERTSTARTS, starts);
      // These two attributes come straight from the container flags in both branches.
      setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.CERTVALID, container.certValid ? "true" : "false");
      setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.CERTTHUMBPRINTMATCHED,
         container.thumbprintMatched ? "true" : "false");
      setAttribute(updater, SAMLAuthenticatorMonitor.TrackerAttribute.CERTINVALIDREASONS, "");
      
   }

   private void sendCertificateEvent(EventType event,
                                     SamlAuthenticator authenticator,
                                     long now) {
      // The send time is recorded only after send returns. It is keyed by metadata URL, so
      // authenticators sharing a URL share the one-a-day limit.
      Event evt = eventLogger.create(event);
      evt.put(EventAttribute.PROP_SAML_AUTHENTICATOR_METADATA_URL, authenticator.getMetadataUrl());
      evt.put(EventAttribute.PROP_SAML_AUTHENTICATOR_LABEL, authenticator.getLabel());
      eventLogger.send(evt);
      lastEventTimes.put(authenticator.getMetadataUrl(), now);
   }
   
   private static void setAttribute(TrackerObject.Updater updater, SAMLAuthenticatorMonitor.TrackerAttribute attribute,
            String value) {
      // Attributes are stored under the enum constant's toString name.
      updater.setString(attribute.toString(), value);
   }
}
