/*
 * Summarizes the health of a server's TLS certificate (its dates, whether it is self-signed and
 * how chain validation went) through boolean getters and reason strings. An instance is built from
 * validation results already computed, or from a raw chain whose first entry is treated as the
 * end-entity certificate and whose whole chain is validated through a NativeKeyVault; the
 * offloaded factory builds one that is never assessed. All state is fixed during construction,
 * except trustSelfSigned, which the five-argument constructor sets after the chained constructor
 * returns. While certAssessed is false, the string getters report OFFLOADED or NOT_ASSESSED
 * instead of reading results.
 */
package com.vmware.vdi.servercommon.certificate;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.orchestratorj.keyvault.CertificateValidationResults;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;

import java.security.cert.X509Certificate;

public class CertificateHealth {
   private static final Logger log = Logger.getLogger(CertificateHealth.class);

   /**
    * Created by every constructor but only used by initialiseCertificateHealth to validate a raw
    * chain.
    */
   private final KeyVault keyVault;
   /**
    * Null whenever certAssessed is false; every method that reads it checks certAssessed first.
    */
   private CertificateValidationResults results;
   /**
    * Epoch milliseconds of the end-entity certificate's notBefore and notAfter; 0 means no
    * certificate dates were read.
    */
   private long certStarts;
   private long certExpires;
   private boolean certSelfSigned;
   private boolean certAssessed;
   private boolean certOffloaded;
   /**
    * Starts true, so an instance with no certificate reports started rather than not yet valid.
    */
   private boolean certStarted;
   private boolean certExpired;
   private boolean certAboutToExpire;
   /**
    * When set, a self-signed certificate can count as valid without trust, and NOT_TRUSTED is left
    * out of the reasons.
    */
   private boolean trustSelfSigned;

   /**
    * Every constructor and the offloaded factory go through here; the defaults mean nothing has
    * been checked yet.
    */
   private CertificateHealth(boolean certOffloaded) {
      this.keyVault = new NativeKeyVault();
      this.results = null;
      this.certExpires = 0;
      this.certStarts = 0;
      this.certAssessed = false;
      this.certSelfSigned = false;
      this.certOffloaded = certOffloaded;
      this.certStarted = true;
      this.certAboutToExpire = false;
      this.certExpired = false;
      this.trustSelfSigned = false;
   }

   /**
    * A null results leaves the instance unassessed, with dates at 0 and not self-signed.
    */
   public CertificateHealth(CertificateValidationResults results, long daysForExpireWarn) {
      this(false);
      this.results = results;
      if (results != null) {
         X509Certificate endEntityCert = results.endEntityCertificate();
         checkCertificateStartAndEndDate(endEntityCert, daysForExpireWarn);
         this.certSelfSigned = results.isSelfSigned();
      }

      this.certAssessed = results != null;
   }

   public CertificateHealth(X509Certificate[] certificates, String subjectName, String hostName,
         long daysForExpireWarn) {
      this(false);
      initialiseCertificateHealth(certificates, subjectName, hostName, daysForExpireWarn);
   }

   public CertificateHealth(X509Certificate[] certificates, String subjectName, String hostName,
         long daysForExpireWarn, boolean trustSelfSigned) {
      this(certificates, subjectName, hostName, daysForExpireWarn);
      this.trustSelfSigned = trustSelfSigned;
   }

   private void initialiseCertificateHealth(X509Certificate[] certificates, String subjectName,
         String hostName, long daysForExpireWarn) {
      if (certificates != null && certificates.length != 0) {
         X509Certificate endEntityCert = certificates[0];
         checkCertificateStartAndEndDate(endEntityCert, daysForExpireWarn);

         try {
            // getBasicConstraints returns -1 for a certificate that is not a CA, so only a non-CA
            // certificate that verifies against its own public key is marked self-signed; if
            // verify throws, the flag stays false.
            if (endEntityCert.getBasicConstraints() == -1) {
               endEntityCert.verify(endEntityCert.getPublicKey());
               this.certSelfSigned = true;
            }
         }
         catch (Exception e) {
            // not verifiable with its own key, so not self-signed
         }

         try {
            // If the key vault throws, certAssessed stays false and results stays null, so the
            // instance reports NOT_ASSESSED.
            this.results = this.keyVault.validateCertificateChain(certificates, subjectName);
            this.certAssessed = true;
         }
         catch (KeyVaultException kve) {
            log.error("Unable to validate certificate for server " + hostName);
            if (log.isDebugEnabled()) {
               log.debug(kve);
            }
         }
      } else {
         if (log.isDebugEnabled()) {
            log.debug("Certificate chain not provided for server " + hostName);
         }

      }
   }

   public static CertificateHealth getOffloadedInstance() {
      return new CertificateHealth(true);
   }

   public boolean hasCertStarted() {
      return this.certStarted;
   }

   public boolean hasCertExpired() {
      return this.certExpired;
   }

   public boolean isCertAboutToExpire() {
      return this.certAboutToExpire;
   }

   /**
    * Returns notBefore as decimal epoch milliseconds, or an empty string when no certificate was
    * examined.
    */
   public String getCertStarts() {
      return this.certStarts == 0 ? "" : String.valueOf(this.certStarts);
   }

   public String getCertExpires() {
      return this.certExpires == 0 ? "" : String.valueOf(this.certExpires);
   }

   /**
    * For a self-signed certificate with trustSelfSigned set, validity means getCertInvalidReason
    * lists nothing, which skips the no-trust flag; a self-signed certificate whose only failure is
    * no trust therefore counts as valid. Otherwise the key vault's verdict decides, and an
    * unassessed instance is never valid.
    */
   public boolean isCertValid() {
      if (this.certAssessed && this.trustSelfSigned && this.isCertSelfSigned()) {
         String invalidReasons = this.getCertInvalidReason();
         return invalidReasons.isEmpty();
      } else {
         return this.certAssessed && this.results.isValid();
      }
   }

   public String getCertValidationResult() {
      if (this.certAssessed) {
         return this.results.getValidationResult() != null ? this.results.getValidationResult() : "";
      } else {
         return this.certOffloaded ? "OFFLOADED" : "NOT_ASSESSED";
      }
   }

   /**
    * Joins the failing checks with single spaces in a fixed order, so a revoked, expired
    * certificate gives "REVOKED EXPIRED"; the result can be empty even when results are not valid,
    * if none of the listed flags is set.
    */
   public String getCertInvalidReason() {
      if (!this.certAssessed) {
         return this.certOffloaded ? "OFFLOADED" : "NOT_ASSESSED";
      } else if (this.results.isValid()) {
         return "";
      } else {
         StringBuilder returnedReasons = new StringBuilder();
         if (this.results.isNameMismatch()) {
            returnedReasons.append("NAME_MISMATCH");
         }

         if (this.results.isWrongUsage()) {
            if (returnedReasons.length() > 0) {
               returnedReasons.append(' ');
            }

            returnedReasons.append("INVALID_USAGE");
         }

         if (this.results.isRevoked()) {
            if (returnedReasons.length() > 0) {
               returnedReasons.append(' ');
            }

            returnedReasons.append("REVOKED");
         }

         if (this.results.isExpired()) {
            if (returnedReasons.length() > 0) {
               returnedReasons.append(' ');
            }

            returnedReasons.append("EXPIRED");
         }

         if (this.results.isNotYetValid()) {
            if (returnedReasons.length() > 0) {
               returnedReasons.append(' ');
            }

            returnedReasons.append("NOT_STARTED");
         }

         if (!this.trustSelfSigned && this.results.isNoTrust()) {
            if (returnedReasons.length() > 0) {
               returnedReasons.append(' ');
            }

            returnedReasons.append("NOT_TRUSTED");
         }

         if (this.results.isCantCheckRevoked()) {
            if (returnedReasons.length() > 0) {
               returnedReasons.append(' ');
            }

            returnedReasons.append("CANT_CHECK_REVOKED");
         }

         return returnedReasons.toString();
      }
   }

   /**
    * Passes through the key vault's chain reasons only for an invalid result, and gives an empty
    * string when those reasons are null.
    */
   public String getChainInvalidReason() {
      if (!this.certAssessed) {
         return this.certOffloaded ? "OFFLOADED" : "NOT_ASSESSED";
      } else {
         return !this.results.isValid() && this.results.getChainInvalidReasons() != null ? this.results.getChainInvalidReasons() : "";
      }
   }

   public boolean isCertSelfSigned() {
      return this.certSelfSigned;
   }

   public boolean isCertAssessed() {
      return this.certAssessed;
   }

   public boolean isCertOffloaded() {
      return this.certOffloaded;
   }

   public CertificateValidationResults getValidationResults() {
      return this.certAssessed ? this.results : null;
   }

   /**
    * Example: with daysForExpireWarn 30 the window is 2,592,000,000 ms, so a certificate expiring
    * in ten days is about to expire, while one already expired keeps certAboutToExpire false.
    */
   private void checkCertificateStartAndEndDate(X509Certificate endEntityCert, long daysForExpireWarn) {
      this.certStarts = endEntityCert.getNotBefore().getTime();
      this.certExpires = endEntityCert.getNotAfter().getTime();
      long currentTime = System.currentTimeMillis();
      this.certStarted = currentTime >= this.certStarts;
      this.certExpired = currentTime > this.certExpires;
      if (!this.certExpired) {
         this.certAboutToExpire = this.certExpires - currentTime < daysForExpireWarn * 24L * 60L * 60L * 1000L;
      }

   }
}
