/*
 * Keeps the cluster's shared signing or encryption certificates usable: on each freshen it works
 * out which stored certificate should be current and creates a new long-lived one when none
 * remains. The constructor loads the cluster GUID into a static field that every instance shares.
 * freshenCertificates then branches on useSigningCert into either the signing path (rekey removal,
 * choosing current, pending and latest, then updating the LDAP ids) or the encryption path
 * (publishing a pod-wide imported certificate, then making sure a long-dated one exists), and
 * afterwards purges invalid certificates from the vault. Timing decisions combine advanceDays with
 * SharedCredManager's hours for making a certificate current.
 */
package com.vmware.vdi.sharedcredman;

import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.ssl.CertificateManagerException;
import com.vmware.vdi.ssl.CommonCertificateManager;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.lang3.tuple.Triple;

public class ClusterCertificateManager extends CommonCertificateManager {

   private static final Logger logger = Logger.getLogger(ClusterCertificateManager.class);
   private static final Thumbprint.Algorithm thumbprintAlgorithm = Thumbprint.Algorithm.SHA_256;

   /**
    * Extended key usage OIDs, used both when selecting the newest vault chain and when requesting
    * a new signing certificate.
    */
   private static final String[] extKeyUsageOids = {
      "1.3.6.1.5.5.7.3.2", // TLS Client Authentication
      "1.3.6.1.5.5.7.3.1", // TLS Server Authentication
   };


   /**
    * Static, so each construction overwrites it for all instances; while it is null, the subject
    * checks in needsNewSigningCert and freshenEncryptionCertificates are skipped.
    */
   private static String clusterGuid;

   /**
    * Picks the signing path or the encryption path in freshenCertificates.
    */
   private final boolean useSigningCert;


   protected ClusterCertificateManager(int certificateValidity, int renewalWindow, String friendlyName, String storeName,
                                       boolean useSigningCert) {
      super(thumbprintAlgorithm, "VMware Horizon View Certificates", certificateValidity, renewalWindow, friendlyName, storeName);
      loadClusterGuid();
      this.useSigningCert = useSigningCert;
   }

   /**
    * On a SharedCredException the error is only logged and clusterGuid keeps its previous value,
    * which is null if no load has succeeded.
    */
   private static void loadClusterGuid() {
      try {
         clusterGuid = SharedCredManager.getCertificateData().getClusterGuid();
      } catch (SharedCredException e) {
         logger.error("Failed to get cluster guid: {}", e.getMessage());
         logger.debug("Failed to get cluster guid", e);
      }
   }

   /**
    * Synchronized so that two freshen calls cannot interleave certificate selection and the LDAP
    * update; the argument is ignored. Both mark methods catch their own vault errors, so the catch
    * below covers the purge step.
    */
   @Override
   public synchronized List<Thumbprint> freshenCertificates(String noUse) {
      logger.trace("Freshen cluster certificates");
      try {
         if (useSigningCert) {
            tryRefreshingAndMarkingSigningCertCurrent();
         } else {
            markEncryptionCertCurrent();
         }
         // The purge is skipped when SslUtils reports that certificates are not auto-managed.
         if(!SslUtils.isNoManagedCertificate()) {
            logger.trace("Purging main certificates.");
            logger.trace("Advance days : {}", advanceDays);
            vaultInstance.purgeInvalidCertificates(certificateFriendlyName, keyStoreName, advanceDays);
         }
      } catch (KeyVaultException e) {
         logger.warn("Failed to purge old current certificates: {}", e.getMessage());
         logger.debug("Failed to purge old current certificates: ", e);
      }
      logger.trace("Finished freshen certificates");
      // No rotating certificates, hence no secondary thumbprints
      return Collections.emptyList();
   }

   // The following happens on each freshen, in this order:
   // - On rekey, the current signing certificate is removed
   // - If the current certificate is expiring soon (or does not exist) and the pending certificate is available,
   // make it current
   // - If no available certificates are long-lived enough, create a new one and record it as current or pending
   protected void tryRefreshingAndMarkingSigningCertCurrent() {
      try {
         // When a rekey is flagged, the current signing certificate is removed before selection,
         // so selectCertificates no longer finds it and the current slot is refilled from pending
         // or latest.
         boolean certRefreshed = SharedCredManager.getCertificateData().checkSigningCertRekey(true);
         if( certRefreshed) {
            X509Certificate certBeforeRefresh = SharedCredManager.getSigningCertificate();
            if(certBeforeRefresh != null) {
               try {
                  SharedCredManager.getInstance().removeCertificate(certBeforeRefresh);
                  logger.debug("Rekey action, removed current signing certificate : {}",  new CertificateId(certBeforeRefresh));
               } catch (Exception e) {
                  // A failed removal is only logged, and selection goes on with whatever the store
                  // still holds.
                  logger.error("Exception while removing the current Signing Certificate: {}", e.getMessage());
               }
            }
         }
     
         // Left is the stored current certificate, middle the stored pending one, and right the
         // newest vault certificate that is neither of them.
         Triple<X509Certificate, X509Certificate, X509Certificate> certificates = selectCertificates(
                 SharedCredManager.getCertificateData().getCurrentCertId(),
                 SharedCredManager.getCertificateData().getPendingCertId());
         X509Certificate oldCurrent = certificates.getLeft();
         X509Certificate oldPending = certificates.getMiddle();
         X509Certificate latest = certificates.getRight();
     
         // If the current certificate is expiring, move onto the next one
         X509Certificate newCurrent = oldCurrent;
         X509Certificate newPending = oldPending;
         // A null current counts as expiring. If current is expiring and a pending exists, pending
         // becomes current and latest (possibly null) becomes pending. If there is no pending,
         // latest becomes current and pending stays null. If only pending is expiring, it is
         // replaced only when latest exists.
         if (isExpiringSoon(oldCurrent)) {
            if (oldPending != null) {
               newCurrent = oldPending;
               newPending = latest;
            } else if (latest != null) {
               newCurrent = latest;
            }
         } else if (isExpiringSoon(oldPending)) {
            if (latest != null) {
               newPending = latest;
            }
         }
     
         // the pending certificate if any, otherwise the current one
         X509Certificate keyVaultCert = newPending != null ? newPending : newCurrent;

         // An empty CertificateId(null, null) stands for an empty slot, so the equality check
         // before the LDAP update still works.
         CertificateId newCurrentId = (newCurrent == null) ? new CertificateId(null, null) : new CertificateId(newCurrent);
         CertificateId newPendingId = (newPending == null) ? new CertificateId(null, null) : new CertificateId(newPending);

         // if we have no long-lived certificate, try to create one
         if (needsNewSigningCert(keyVaultCert)) {
            // Validity days plus advanceDays; here it is only written to the log.
            int certificateValidity = (SharedCredManager.getCertificateData().getCertificateValidityDays(true)) + advanceDays; 
            if (!SslUtils.isNoManagedCertificate()) {
               logger.debug("No Long dated signing certificate found. Generating new one with friendly name: {}, validity period: {}",
                       certificateFriendlyName, certificateValidity);
               X509Certificate newCert = SharedCredManager.getInstance().createSigningCertificate();
               SharedCredManager.getInstance().requestCertificate(newCert, extKeyUsageOids);
               // The new certificate fills the first empty slot. If both slots are already set, it
               // is not recorded in LDAP by this call.
               if (newCurrent == null) {
                  newCurrentId = new CertificateId(newCert);
               } else if (newPending == null) {
                  newPendingId = new CertificateId(newCert);
               }
            } else {
               // We do not have valid signing certificate
               if(keyVaultCert == null) {
                  // With unmanaged certificates, nothing is created and only an alert is logged.
                  logger.error("Alert : No Valid Signing Certificate with friendly name (vdm.ec) available in certificate store. Please add the valid vdm.ec certificate");
               } else {
                  logger.error("Alert: Signing certificate is about to expire and there is a need to add a new Signing Certificate");
               }
            }
         }

         // update if the current or pending cert has changed
         if (!SharedCredManager.getCertificateId().equals(newCurrentId) || !SharedCredManager.getCertificateData().getPendingCertId().equals(newPendingId)) {
            // Reached only when the current or pending id read back from SharedCredManager
            // differs, which avoids an LDAP write on every freshen.
            SharedCredManager.getInstance().updateLdapCertIds(newCurrentId, newPendingId);
         }

      } catch (SharedCredException | KeyVaultException e) {
         logger.error("Failed to mark Signing Certificate Current {}", e);
      }
   }

   /**
    * Matches stored certificates against the two LDAP ids and also finds the newest candidate,
    * returned as (current, pending, newest).
    */
   private Triple<X509Certificate, X509Certificate, X509Certificate> selectCertificates(CertificateId currentCertId, CertificateId pendingCertId) throws KeyVaultException, SharedCredException {
      X509Certificate newestCert = null;
      X509Certificate currentCert = null;
      X509Certificate pendingCert = null;

      try {
         // Takes the latest-expiring chain matching the friendly name, store, cluster GUID and key
         // usages. A KeyVaultException is swallowed, so newest simply stays null.
         X509Certificate[] certificateChain = (X509Certificate[]) vaultInstance.getCertificateChain(certificateFriendlyName, keyStoreName, clusterGuid, extKeyUsageOids, KeyVault.ChainSelectionMode.LatestExpiry );
         newestCert = certificateChain[0];
      } catch (KeyVaultException e) { }

      // Scans the fixed name "vdm.ec" in the fixed store, not the configured friendly name and
      // store.
      Certificate[] certificates = vaultInstance.getEndEntityCertificates("vdm.ec", "VMware Horizon View Certificates");
      for( Certificate certificate : certificates) {
         X509Certificate x509Certificate = (X509Certificate) certificate;
         CertificateId certificateId = new CertificateId(x509Certificate);
         // Because of the else-if, a certificate equal to both ids fills only the current slot.
         if (certificateId.equals(currentCertId)) {
        	 currentCert = x509Certificate;
         } else if (certificateId.equals(pendingCertId)) {
        	 pendingCert = x509Certificate;
         }
         // Stops early once both slots are found.
         if (currentCert != null && pendingCert != null) {
            break;
         }

      }

      if( newestCert != null ) {
         // Dropping a newest that is already current or pending means latest only ever names a
         // third certificate.
         if( newestCert.equals(currentCert) || newestCert.equals(pendingCert) ) {
            newestCert = null;
         }
      }

      return Triple.of(currentCert, pendingCert, newestCert);
   }

   /**
    * Returns true when there is no certificate, when it is past its green time, or when a managed
    * self-signed certificate has the wrong subject (that certificate is also removed from the
    * vault).
    */
   private boolean needsNewSigningCert(X509Certificate keyVaultCert) throws SharedCredException, KeyVaultException {
      if (keyVaultCert == null) {
         return true;
      }

      // Example: notAfter in 30 days, advanceDays 7 and 24 hours for making current give a green
      // time 30d − 7d − 48h = 21 days from now. It uses twice the hours that isExpiringSoon uses,
      // so a replacement is created before a rotation is due.
      long greenTime = keyVaultCert.getNotAfter().getTime()
                       - TimeUnit.DAYS.toMillis(advanceDays)
                       - TimeUnit.HOURS.toMillis(2L * SharedCredManager.getNumberOfHoursForMakingCurrent());
      long now = Instant.now().toEpochMilli();
      if (now >= greenTime) {
         // need new certificate, as the current one is about to expire
         return true;
      }

      if ( !SslUtils.isNoManagedCertificate() && SharedCredManager.isSelfSignedCertificate(keyVaultCert)) {
         String expectedSubject = clusterGuid;
         // The RFC1779 subject only has to contain the GUID, ignoring case; the encryption path
         // instead requires the host to equal it.
         String subject = keyVaultCert.getSubjectX500Principal().getName("RFC1779");
         if (expectedSubject != null && !StringUtils.containsIgnoreCase(subject, expectedSubject)) {
            CertificateId certificateId = new CertificateId(keyVaultCert);
            logger.warn("Signing Certificate {}: wrong subject: '{}'", certificateId, subject);
            vaultInstance.removeCertificate(keyVaultCert, keyStoreName);
            return true;
         }
      }

      return false;
   }

   /**
    * Null counts as expiring. Otherwise the result is true when notAfter falls within advanceDays
    * plus the making-current hours from now, for example at most 8 days away with 7 days and 24
    * hours.
    */
   private boolean isExpiringSoon(X509Certificate x509Certificate) throws SharedCredException {
      if(x509Certificate == null) {
         return true;
      }
      int numberOfHoursForMakingCurrent = SharedCredManager.getNumberOfHoursForMakingCurrent();
      return x509Certificate.getNotAfter().getTime() <= Instant.now().toEpochMilli() +
              TimeUnit.DAYS.toMillis(advanceDays) + TimeUnit.HOURS.toMillis(numberOfHoursForMakingCurrent);
   }

   private void markEncryptionCertCurrent() {
       Pair<Boolean, CertificateId> conSvrsWithImportedSameCert = LdapHandler.checkAllConnectionServersImportedSameEncryptionCertificate();
       try {
           // Publishes only when every connection server imported the same certificate, a
           // certificate exists for that id, and it differs from the current encryption
           // certificate id.
           if(conSvrsWithImportedSameCert.getKey()) {
                 CertificateId certId = conSvrsWithImportedSameCert.getValue();
               X509Certificate cert = SharedCredManager.getEncryptionCert(certId);
              if ((cert != null) && (!certId.equals(SharedCredManager.getEncCertificateId()))) {
                  SharedCredManager.getInstance().publishCertificate(cert);
              }
          } else {
              logger.debug("Failed to mark the Encryption certificate as current as the connection servers in the pod has not imported the same certificate");
          }

          // Unless certificates are not auto-managed, keep producing long-lived encryption certificates as required
          if (!SslUtils.isNoManagedCertificate()) {
              freshenEncryptionCertificates();
          }
       } catch (SharedCredException | KeyVaultException e) {
           logger.error("Failed to mark Encryption Certificate Current: {}", e.getMessage());
       } catch (CertificateManagerException e) {
           String msg = String.format("Failed to refresh encryption certificate: %s", e.getMessage());
           logger.debug(msg, e);
       }
   }

   private void freshenEncryptionCertificates() throws CertificateManagerException {
      boolean foundLongDatedCertificate = false;
      try {
         // Lists end-entity certificates matching the configured name, store and cluster GUID.
         Certificate[] certificateChain = vaultInstance.getEndEntityCertificates(certificateFriendlyName, keyStoreName, clusterGuid, null);
         for( Certificate certificate : certificateChain) {
            X509Certificate x509Certificate = (X509Certificate) certificate;
            // Remove self-signed certificates whose host does not match the cluster guid
            if (SharedCredManager.isSelfSignedCertificate(x509Certificate)) {
               String expectedSubject = clusterGuid;
               // For self-signed certificates, the host the vault records must equal the GUID,
               // ignoring case; a mismatch removes the certificate and skips the longevity test.
               String subject = vaultInstance.getCertificateHost(x509Certificate, keyStoreName);
               if (expectedSubject != null && !StringUtils.equalsIgnoreCase(subject, expectedSubject)) {
                  CertificateId certificateId = new CertificateId(x509Certificate);
                  logger.warn("Encryption Certificate {}: wrong subject: '{}'", certificateId, subject);
                  vaultInstance.removeCertificate(x509Certificate, keyStoreName);
                  continue;
               }
            }
            // Total lifetime in milliseconds. For example, a 730-day certificate counts as
            // long-dated while roughly more than 365 days plus advanceDays remain.
            long certificateValidity = x509Certificate.getNotAfter().getTime() - x509Certificate.getNotBefore().getTime();
            // Long-dated means more than half the lifetime plus advanceDays remains; the first
            // such certificate ends the scan.
            if ((x509Certificate.getNotAfter().getTime() - Instant.now().toEpochMilli()) > ( certificateValidity / 2  + TimeUnit.DAYS.toMillis(advanceDays))) {
               foundLongDatedCertificate = true;
               break;
            }
         }

         if (!foundLongDatedCertificate) {
            if(SslUtils.isNoManagedCertificate()) {
               logger.debug("Not auto-managing certificates");
            } else {
               // This value is used only in the log message.
               int certificateValidity = (SharedCredManager.getCertificateData().getCertificateValidityDays(false)) + advanceDays;
               logger.debug("No Long dated encryption certificate found. Generating new one with friendly name: {}, validity period: {}",
                       certificateFriendlyName, certificateValidity);
               // Creates one encryption certificate now and schedules further creation through
               // SharedCredManager.
               SharedCredManager.getInstance().createEncryptionCertificate();
               SharedCredManager.getInstance().scheduleCertificateCreation();
            }
         }
      } catch (KeyVaultException | SharedCredException e) {
         // Vault and shared credential errors are wrapped so the caller handles a single exception
         // type.
         throw new CertificateManagerException("Failed to freshen encryption certificate: " + e.getMessage(), e);
      }
   }
}
