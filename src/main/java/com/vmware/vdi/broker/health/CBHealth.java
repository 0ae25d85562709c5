/*
 * Publishes this broker's health record into the "BrokerHealth" tracker on a repeating cycle.
 * runHealthUpdateLoop calls getBrokerHealth every 40 seconds. On its first successful call,
 * getBrokerHealth caches the host's name and addresses in static fields. Each call then fills one
 * tracker updater with version, addresses, cluster name, session counts, CPU and memory, CRL
 * status, certificate details and a node health reason, and pushes it with bounded retries. When
 * the broker had no tracker object yet, the object is built locally, updated, and only then added
 * to the tracker. The static host fields are shared across calls without synchronization.
 */
package com.vmware.vdi.broker.health;

import com.vmware.vdi.adamwrapper.objects.SessionCounters;
import com.vmware.vdi.broker.UnrecognizedXMLApiRequestCounter;
import com.vmware.vdi.common.admin.AdminSessionInfo;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.crl.CrlPrefetchServiceStatus;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.Version;
import com.vmware.vdi.coreadmin.monitor.CBMonitor.NodeHealthReason;
import com.vmware.vdi.coreadmin.monitor.CBMonitor.TrackerAttributes;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault.ChainSelectionMode;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;
import com.vmware.vdi.servercommon.certificate.CertificateHealth;
import com.vmware.vdi.tracker.AddException;
import com.vmware.vdi.tracker.TrackerException;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.naming.NameNotFoundException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

/**
 * This class is responsible for monitoring the health (e.g. version information) of
 * the broker and sharing it in the tracker
 *
 */
public class CBHealth {
   private static Logger logger = Logger.getLogger(CBHealth.class);

   /**
    * Supplies the directory contexts read by getClusterName; each context is closed before that
    * method returns.
    */
   private static LdapContextManager ldapContextManager = LdapContextManager.getInstance();

   /**
    * Source of the per-protocol session lists and the session counters written on each update.
    */
   private static DesktopTracker desktopTracker = DesktopTracker.getInstance();

   private static final TrackerManager trackerManager = TrackerManager.getInstance();

   // The broker health tracker instance
   private static final TrackerInstance brokerHealthTracker = trackerManager
         .getTrackerInstance("BrokerHealth");

   // Interval between broker health updates, in milliseconds
   private static final long updateInterval = 40 * 1000;

   // Remember the various network addresses of the host
   private static String computerName = null;
   /**
    * These keep "unknown" if their lookup fails on the first call; since computerName is already
    * set by then, the lookup is not tried again in later calls.
    */
   private static String ipAddress = "unknown";
   private static String dnsName = "unknown";

   /**
    * Retrieve the cluster name from ADAM
    *
    * @return Cluster name, or "unknown" if it is not found
    */
   private static String getClusterName() {
      // Returned unchanged when the attribute is absent or any directory error occurs, so callers
      // always get a non-null string.
      String clusterName = "unknown";
      LdapContext ldapContext = null;
      String globalDN = "CN=Common,OU=Global,OU=Properties";

      try {
         ldapContext = ldapContextManager.getLdapContext();
         // Both cn and pae-ClusterName are requested, but only pae-ClusterName is read.
         Attributes attrs = ldapContext.getAttributes(globalDN, new String[] { "cn", "pae-ClusterName" });
         Attribute attr = attrs.get("pae-ClusterName");
         if (attr != null) {
            // Attribute.get returns the attribute's first value, which is cast to String.
            clusterName = (String) attr.get();
         }
      } catch (NameNotFoundException nnfe) {
         logger.debug("Could not find cluster information in ADAM", nnfe);
      } catch (Exception e) {
         logger.debug("Could not access cluster information in ADAM", e);
      } finally {
         // Runs on success and on every caught failure alike, so the context is closed on all
         // paths.
         Util.closeContext(ldapContext, true);
      }

      return clusterName;
   }

   /**
    * This function is responsible for setting various health information for the
    * broker using the tracker.
    *
    */
   public static void getBrokerHealth() {
      // Each broker is responsible for updating its entry
      if (null == computerName) {
         // The uppercase name is the tracker object key and is also compared, ignoring case, with
         // session server names below. If this call throws, computerName stays null and the whole
         // initialization is retried on the next cycle.
         computerName = HealthUtil.getComputerName().toUpperCase();
         try {
            ipAddress = NetworkAddressUtil.getIPAddress();
         } catch (Exception e) {
            logger.debug("Could not obtain IP address for broker to report via health");
         }
         try {
            dnsName = WinAuthUtils.getLocalComputerName();
         } catch (Exception e) {
            logger.debug("Could not obtain DNS name for broker to report via health");
         }
      }
      boolean isAddNecessary = false;
      // An existing object is only updated; a missing one is created locally and added to the
      // tracker after the update loop, so it carries values when it is first added.
      TrackerObject trackerObj = brokerHealthTracker.getTrackerObject(computerName);
      if (trackerObj == null) {
         trackerObj = new TrackerObject(computerName);
         isAddNecessary = true;
         if (logger.isDebugEnabled()) {
            logger.debug("Adding new tracker object for " + computerName + " in BrokerHealth tracker");
         }
      }

      // Holds the last push failure; reset to null on success so the check after the loop reports
      // only when no attempt succeeded.
      TrackerException caught = null;

      // Retry on inability to update tracker
      for (int i = 0; i < 10; i++) {

         // A fresh updater is built on each attempt, so every retry recomputes all values,
         // including the timestamp and the directory lookup for the cluster name.
         TrackerObject.Updater updater = trackerObj.getUpdater();
         // Set the new update time
         updater.setLong("HEALTH_LAST_UPDATE_TIME", System.currentTimeMillis());
         // Set Version information
         updater.setString(TrackerAttributes.ATTR_BROKER_VERSION.toString(), Version.getVersion());
         updater.setString(TrackerAttributes.ATTR_BROKER_BUILD.toString(), Version.getBuild());
         updater.setString(TrackerAttributes.ATTR_BROKER_IP.toString(), ipAddress);
         updater.setString(TrackerAttributes.ATTR_BROKER_DNS.toString(), dnsName);
         updater.setString(TrackerAttributes.ATTR_BROKER_NETBIOSNAME.toString(), computerName);
         // getClusterName opens a directory context on every attempt and returns "unknown" on
         // failure rather than throwing, so this attribute never aborts the update.
         updater.setString(TrackerAttributes.ATTR_BROKER_CLUSTERID.toString(), getClusterName());

         DesktopTracker.ProtocolSessionData protocolSessionData = desktopTracker.getProtocolSessionData();
         // The three gatewayed counts come from the gatewayed lists alone.
         updater.setInteger(TrackerAttributes.ATTR_RDP_NUM_SESSIONS.toString(), protocolSessionData.gatewayedRDPSessions.size());
         updater.setInteger(TrackerAttributes.ATTR_PSG_NUM_SESSIONS.toString(), protocolSessionData.gatewayedPCOIPSessions.size());
         updater.setInteger(TrackerAttributes.ATTR_BSG_NUM_SESSIONS.toString(), protocolSessionData.gatewayedBLASTSessions.size());
         // Agent counts add non-gatewayed and gatewayed sessions, e.g. 3 direct RDP plus 2
         // gatewayed RDP gives 5.
         updater.setInteger(TrackerAttributes.ATTR_AGENT_RDP_NUM_SESSIONS.toString(),
               protocolSessionData.nonGatewayedRDPSessions.size() + protocolSessionData.gatewayedRDPSessions.size());
         updater.setInteger(TrackerAttributes.ATTR_AGENT_PCOIP_NUM_SESSIONS.toString(),
               protocolSessionData.nonGatewayedPCOIPSessions.size() + protocolSessionData.gatewayedPCOIPSessions.size());
         updater.setInteger(TrackerAttributes.ATTR_AGENT_BLAST_NUM_SESSIONS.toString(),
               protocolSessionData.nonGatewayedBLASTSessions.size() + protocolSessionData.gatewayedBLASTSessions.size());

         // Holds sessions for all brokers; only those whose first session entry names this broker
         // are counted as local.
         Map<String, AdminSessionInfo> sessionInformation = AdminUtils.getSessionInformation();
         // Add the session information for sessions associated with this broker
         List<AdminSessionInfo> localSessions = new ArrayList<AdminSessionInfo>();
         for (AdminSessionInfo adminSessionInfo : sessionInformation.values()) {
            // Only the first session entry is checked
            AdminSessionInfo.SessionEntry sessionEntry = adminSessionInfo.getSessionEntries().get(0);
            if (sessionEntry.getServerName().equalsIgnoreCase(computerName)) {
               localSessions.add(adminSessionInfo);
            }
         }
         updater.setInteger(TrackerAttributes.ATTR_UNRECOGNIZED_XML_API_REQUEST.toString(),
               UnrecognizedXMLApiRequestCounter.get());
         // Counts only the sessions matched above, not the protocol totals.
         updater.setInteger(TrackerAttributes.ATTR_BROKER_NUM_SESSIONS.toString(), localSessions.size());

         SessionCounters sessionCounters = desktopTracker.getSessionCounters();
         updater.setInteger(TrackerAttributes.ATTR_BROKER_NUM_SESSION_HIGH.toString(),
               sessionCounters.getNumSessionsHigh());
         updater.setInteger(TrackerAttributes.ATTR_BROKER_NUM_SVI_SESSIONS.toString(),
               sessionCounters.getNumSviSessions());
         updater.setInteger(TrackerAttributes.ATTR_BROKER_NUM_SVI_SESSIONS_HIGH.toString(),
               sessionCounters.getNumSviSessionsHigh());
         try {
            PropertyBag res = new PropertyBag();
            // The perfmon reply carries CPU and MEM as strings; a missing key yields null, which
            // is written as is.
            MessageHandler.SendMsg("perfmon", "collectCpuAndMem", new PropertyBag(), res);
            // A non-numeric CPU value throws before memory is written, so both readings can be
            // skipped in one cycle while the rest of the update still proceeds.
            Integer cpuUsage =
                  res.get("CPU", "") == null ? null : Integer.parseInt(res.get("CPU", ""));
            updater.setInteger(TrackerAttributes.ATTR_BROKER_CPU_USAGE_PERCENTAGE.toString(), cpuUsage);
            Integer memUsage =
                  res.get("MEM", "") == null ? null : Integer.parseInt(res.get("MEM", ""));
            updater.setInteger(TrackerAttributes.ATTR_BROKER_MEOMRY_USAGE_PERCENTAGE.toString(), memUsage);
         } catch (Exception e) {
            logger.debug("Error occured during setting  broker resources data ()", e);
         }
            // Stored as the enum constant's name.
            updater.setString(TrackerAttributes.ATTR_CRL_SERVICE_STATUS.toString(),
                  CrlPrefetchServiceStatus.getCrlServiceStatus().name());

         // One key vault and NetBIOS name serve both certificate checks below.
         NativeKeyVault keyVault = new NativeKeyVault();
         String netBiosName = WinAuthUtils.getNetBIOSComputerName();
         // Get sign cert details
         try {
            // The signing chain is looked up by the "vdm.ec" alias in the named store, choosing
            // the one that expires latest; only the first element of the chain is inspected.
            Certificate[] chain =  keyVault.getCertificateChain(
                  "vdm.ec",
                  "VMware Horizon View Certificates",
                  ChainSelectionMode.LatestExpiry);
            X509Certificate x509cert = null;
            if (chain.length > 0) {
                x509cert = (X509Certificate) chain[0];
            }
            if (x509cert != null) {
               // Health is evaluated on a one-element array holding just that certificate.
               CertificateHealth  certHealth = new CertificateHealth(toX509Array(x509cert),
                     null, netBiosName, 30L, true);
               // Boolean results are stored as integers, 1 for true and 0 for false.
               Integer validFlag = certHealth.isCertValid() ? 1 : 0;
               updater.setInteger(TrackerAttributes.ATTR_SIGNING_CERT_VALID.toString(), validFlag);
               // Start and end dates are written only when present, after conversion to a Calendar
               // and formatting by Util.calendarToString.
               if (x509cert.getNotBefore() != null) {
                  updater.setString(TrackerAttributes.ATTR_SIGNING_CERT_START.toString(),
                     Util.calendarToString(toCalendar(x509cert.getNotBefore()), null));
               }
               if (x509cert.getNotAfter() != null) {
                  updater.setString(TrackerAttributes.ATTR_SIGNING_CERT_END.toString(),
                     Util.calendarToString(toCalendar(x509cert.getNotAfter()), null));
               }
               updater.setString(TrackerAttributes.ATTR_SIGNING_CERT_INVALID_REASON.toString(),
                      certHealth.getCertInvalidReason());
               // toPem returns null if encoding fails, and that null is stored.
               String encodePem = toPem(x509cert);
               updater.setString(TrackerAttributes.ATTR_SIGNING_CERT_PEM.toString(),encodePem);
               Integer aboutToExpFlag = certHealth.isCertAboutToExpire() ? 1 : 0;
               updater.setInteger(TrackerAttributes.ATTR_SIGNING_CERT_ABOUT_TO_EXPIRE.toString(), aboutToExpFlag);
            }
         } catch (KeyVaultException e) {
            // Only KeyVaultException is caught here; certificate attributes already set in this
            // attempt stay in the updater.
            logger.debug("Error occured while setting signing certificate data");
         }
         // Get encrypt cert details
          try {
             // Mirrors the signing block for the "vdm.enc" alias, writing the encryption
             // attributes; a failure here leaves the signing values already set untouched.
             Certificate[] chain =  keyVault.getCertificateChain(
                  "vdm.enc",
                  "VMware Horizon View Certificates",
                  ChainSelectionMode.LatestExpiry);
             X509Certificate x509cert = null;
             if (chain.length > 0) {
                 x509cert = (X509Certificate) chain[0];
             }
             if (x509cert != null) {
                CertificateHealth  certHealth = new CertificateHealth(toX509Array(x509cert),
                      null, netBiosName, 30L, true);
                Integer validFlag = certHealth.isCertValid() ? 1 : 0;
                updater.setInteger(TrackerAttributes.ATTR_ENCRYPTION_CERT_VALID.toString(), validFlag);
                if (x509cert.getNotBefore() != null) {
                   updater.setString(TrackerAttributes.ATTR_ENCRYPTION_CERT_START.toString(),
                      Util.calendarToString(toCalendar(x509cert.getNotBefore()), null));
                }
                if (x509cert.getNotAfter() != null) {
                   updater.setString(TrackerAttributes.ATTR_ENCRYPTION_CERT_END.toString(),
                      Util.calendarToString(toCalendar(x509cert.getNotAfter()), null));
                }
                updater.setString(TrackerAttributes.ATTR_ENCRYPTION_CERT_INVALID_REASON.toString(),
                       certHealth.getCertInvalidReason());
                String encodePem = toPem(x509cert);
                updater.setString(TrackerAttributes.ATTR_ENCRYPTION_CERT_PEM.toString(),encodePem);
                Integer aboutToExpFlag = certHealth.isCertAboutToExpire() ? 1 : 0;
                updater.setInteger(TrackerAttributes.ATTR_ENCRYPTION_CERT_ABOUT_TO_EXPIRE.toString(), aboutToExpFlag);
             }
          } catch (KeyVaultException e) {
             logger.debug("Error occured while setting encryption certificate data");
          }
          // Stays null when neither condition holds. Example: tracker ONLINE, two servers known
          // for agents and no other node visible gives CANNOT_FORM_CLUSTER; with a single server
          // the reason stays null.
          String healthReason = null;
          if (TrackerManager.State.ONLINE != trackerManager.getCurrentState()) {
             healthReason = NodeHealthReason.CANNOT_FORM_CLUSTER.name();
          } else {
             // The count is taken only when the tracker is online, since an offline tracker
             // already sets the reason.
             int multiBrokerCount = PoolManager.GetPoolManager().getVdmServersForAgent().size();
             if ((multiBrokerCount > 1) && (trackerManager.getOtherNodeNames().isEmpty())) {
                healthReason = NodeHealthReason.CANNOT_FORM_CLUSTER.name();
             }
          }
          // This key uses name() where the other attributes use toString().
          updater.setString(TrackerAttributes.ATTR_NODE_HEALTH_REASON.name(), healthReason);
         // Apply the updates to the tracker object.
         try {
            // A successful push clears any earlier failure and ends the retries.
            trackerObj.pushUpdates(updater);
            caught = null;
            break;
         } catch (TrackerException te) {
            logger.debug("Failed to update tracker for " + computerName + ", attempt number="
                  + i);
            caught = te;
            // A permanent error ends the retries at once, keeping this exception for the report
            // below.
            if (te.isPermanent()) {
               break;
            }
            try {
               // The back-off after attempt i is 10 * i ms: 0, 10, … 90, at most 450 ms over ten
               // attempts. An interrupt stops the retries.
               Thread.sleep(10 * i);
            } catch (InterruptedException t) {
               // keep the interrupt status and stop retrying
               Thread.currentThread().interrupt();
               break;
            }
         }
      }

      // Reached after ten failed attempts, a permanent error or an interrupt during back-off.
      if (caught != null) {
         logger.debug("Failed to perform update on tracker BrokerHealth for " + computerName, caught);
         // The error-level message omits the exception, which is logged only at debug level.
         logger.error("Failed to perform update on health tracker for connection broker entry " + computerName);
      }

      /*
       * If the tracker broker entry had been created, then here we insert the entry.
       */
      if (isAddNecessary) {
         // Try multiple times to ensure the tracker entry is added if possible
         AddException addCaught = null;
         // Same bounded retry as the update: ten attempts, back-off of 10 * i ms, stop on a
         // permanent error or interrupt.
         for (int i = 0; i < 10; i++) {
            try {
               if (logger.isDebugEnabled()) {
                  logger.debug("Adding tracker object " + computerName);
               }
               // Adds the object that already holds the values pushed above, even if that push
               // failed.
               brokerHealthTracker.addTrackerObject(trackerObj, false);
               addCaught = null;
               break;
            } catch (AddException ae) {
               logger.debug("Information for broker " + computerName + " could not be created in tracker BrokerHealth");
               addCaught = ae;
               if (ae.isPermanent()) {
                  break;
               }
               try {
                  Thread.sleep(10 * i);
               } catch (InterruptedException t) {
                  // keep the interrupt status and stop retrying
                  Thread.currentThread().interrupt();
                  break;
               }
            }
         }

         if (addCaught != null) {
            logger.debug("Information for broker " + computerName + " could not be created in tracker BrokerHealth",
                  addCaught);
            logger.error("Information for broker " + computerName + " could not be created in tracker");
         }
      }
   }

   /*
    * Start the broker health update loop
    */
   public static void runHealthUpdateLoop() {
      // Never returns; any exception from an update is logged and the next cycle still runs.
      while (true) {
         if (logger.isTraceEnabled()) {
            logger.trace("Updating domain health information");
         }
         try {
            getBrokerHealth();
         } catch (Exception e) {
            logger.debug("Failed to update broker health", e);
         }
         try {
            // The 40-second wait starts after the update finishes, so the period is 40 seconds
            // plus the update's own duration.
            Thread.sleep(updateInterval);
         } catch (Exception e) {
            // Ignore interrupts, just do update
            logger.debug("Sleep interrupted during domainHealthUpdate()", e);
         }
      }
   }

   /*
    * Convert the certificate to PEM format
    */
   private static String toPem(X509Certificate x509cert) {
      // Builds a PEM block: the standard header line, the Base64 of the DER encoding, then the
      // footer; returns null instead of throwing when encoding fails.
      StringBuilder certStr = new StringBuilder();
      certStr.append("-----BEGIN CERTIFICATE-----\n");
      try {
         byte[] encoded = x509cert.getEncoded();
         // The basic encoder emits one line with no 64-character wrapping, so the body is a single
         // long line.
         certStr.append(Base64.getEncoder().encodeToString(encoded));
      } catch (CertificateEncodingException e) {
         logger.debug("Error occurred while Encoding Connection Server Certificate");
         return null;
      }
      certStr.append("\n-----END CERTIFICATE-----");
      return certStr.toString();
   }

   /*
    * Convert the certificate to X509Array
    */
   private static X509Certificate[] toX509Array(Certificate cert) {
       // Wraps a single certificate in the array form CertificateHealth expects.
       X509Certificate[] certObj = new X509Certificate[1];

       if (cert instanceof X509Certificate) {
           certObj[0] = (X509Certificate) cert;
       } else {
           // Callers pass a value already cast to X509Certificate, so in this file the check
           // passes.
           throw new IllegalArgumentException("Certificate is not an instance of X509Certificate");
       }
       return certObj;
   }

   /*
    * Convert Date to Calendar
    */
   private static Calendar toCalendar(Date date) {
       // Calendar.getInstance uses the default time zone and locale, which affects the formatted
       // certificate dates.
       Calendar cal = Calendar.getInstance();
       cal.setTime(date);
       return cal;
   }
}
