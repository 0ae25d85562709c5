package com.vmware.vdi.broker.health;

import com.vmware.vdi.orchestratorj.keyvault.CertificateValidationResults;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;

import java.security.cert.X509Certificate;

import org.apache.log4j.Logger;

/**
 * Verifies the Health of a certificate
 *
 */
public class CertificateHealth
{
   private static final Logger logger = Logger.getLogger(CertificateHealth.class);
   
   private final KeyVault keyVault;
   private CertificateValidationResults validationResults;

   private long notBeforeMillis;
   private long notAfterMillis;
   private boolean selfSigned;
   private boolean assessed;
   private boolean offloaded;
   private boolean started;
   private boolean expired;
   private boolean aboutToExpire;
   
   /**
    * Defaults for a certificate that has not been looked at: started is true, and expired and
    * aboutToExpire are false. Zero timestamps make getCertStarts and getCertExpires return "". The
    * offloaded instance keeps all of these defaults.
    */
   private CertificateHealth(boolean offloaded) {
      keyVault = new NativeKeyVault();
      validationResults = null;
      notAfterMillis = 0;
      notBeforeMillis = 0;
      assessed = false;
      selfSigned = false;
      this.offloaded = offloaded;
      started = true;
      aboutToExpire = false;
      expired = false;
   }
   
   public CertificateHealth(X509Certificate[] serverCertChain, String serverHost, String serverName, long warningDays)
   {
      this(false);

      // A null or empty chain leaves every default in place. The result reads as not assessed, and
      // validationResults stays null.
      if ((serverCertChain == null) || (serverCertChain.length == 0)) {
         if (logger.isDebugEnabled()) {
            logger.debug("Certificate chain not provided for server "+serverName);
         }
      }
      else {
         // the first certificate of the chain is the serving one
         X509Certificate servingCert = serverCertChain[0];
         
         notBeforeMillis = servingCert.getNotBefore().getTime();
         notAfterMillis = servingCert.getNotAfter().getTime();
         long now = System.currentTimeMillis();
         // The start bound is inclusive and the end bound is exclusive. At exactly notAfterMillis
         // the certificate is neither expired nor not started.
         started = now >= notBeforeMillis;
         expired = now > notAfterMillis;
         // aboutToExpire is only computed for unexpired certificates, so an expired certificate
         // reports false here.
         if (!expired) {
            // warningDays is a long, so the whole product is long arithmetic. For example, 30 days
            // gives 2,592,000,000 ms, which would overflow an int. Keep the long operand first.
            final long warningMillis = warningDays * 24 * 60 * 60 * 1000;
            long delta = notAfterMillis - now;
            aboutToExpire = (delta < warningMillis);
         }
         
         try {
            // getBasicConstraints returns -1 for a non-CA certificate, so CA certificates are
            // never flagged as self-signed. verify throws when the certificate's own key does not
            // check its signature, and then selfSigned stays false.
            if (servingCert.getBasicConstraints() == -1) {
               servingCert.verify(servingCert.getPublicKey());
               selfSigned = true;
            }     
         } catch (Exception e) {
            // Not self-signed or not verifiable; ignored.
         }
        
         try {
            // assessed is set only after validation returns. On KeyVaultException it stays false
            // and validationResults stays null. Every getter below tests assessed before touching
            // validationResults.
            validationResults = keyVault.validateCertificateChain(serverCertChain, serverHost);
            assessed = true;
         }
         catch (KeyVaultException eValidation) {
            logger.error("Unable to validate certificate for server " + serverName);
            if (logger.isDebugEnabled()) {
               logger.debug(eValidation);
            }
         }
      }
   }

   /**
    * This instance never validates anything. Its result getters return "OFFLOADED" instead of
    * "NOT_ASSESSED".
    */
   public static CertificateHealth getOffloadedInstance() {
      return new CertificateHealth(true);
   }
   
   /**
    * Indicates whether the validity period of the certificate has started.
    * 
    * @return True when the current time is not before the certificate validFrom field
    */
   public final boolean isCertStarted() {
      return this.started;
   }
   
   /**
    * Indicates whether the certificate has expired.
    * 
    * @return True when the current time is after the certificate validTo field
    */
   public final boolean isCertExpired() {
      return this.expired;
   }
   
   /**
    * 
    * @return True when the certificate is close to expire
    */
   public boolean isCertAboutToExpire() {
      return this.aboutToExpire;
   }
   
   /**
    * Provides the date (as a string) in ms from the epoch of the certificate validFrom field.
    * 
    * @return String timestamp when the certificate starts being valid (empty if not available)
    */
   public String getCertStarts() {
      // Zero means "not available". A notBefore of exactly the epoch would also read as empty.
      if (notBeforeMillis == 0) {
         return "";
      }
      else {
         return String.valueOf(notBeforeMillis);
      }
   }
   
   /**
    * Provides the date (as a string) in ms from the epoch of the certificate validTo field.
    * 
    * @return String timestamp when the certificate ends being valid (empty if not available)
    */
   public String getCertExpires() {
      if (notAfterMillis == 0) {
         return "";
      }
      else {
         return String.valueOf(notAfterMillis);
      }
   }

   /**
    * 
    * @return True when the certificate has been assessed and is valid, false in any other case.
    */
   public boolean isCertValid() {
      if (assessed && validationResults.isValid()) {
         return true;
      }
      else {
         return false;
      }
   }

   /**
    * Retrieves the certificate assessment result (valid/invalid/error/...) for easy classification.
    * 
    * @return Certificate Assessment result as an string.
    */
   public String getCertValidationResult() {
      // assessed is checked before offloaded. The offloaded constructor never assesses, so the two
      // are never both true.
      if (assessed) {
         if (validationResults.getValidationResult() != null) {
            return validationResults.getValidationResult();
         }
         else {
            return "";
         }
      }
      if (offloaded) {
         return "OFFLOADED";
      }
      else {
         return "NOT_ASSESSED";
      }
   }

   /**
    * Retrieves the certificate assessment result reason when invalid is provided.
    * 
    * @return Certificate Assessment invalid result reason as an string.
    */
   public String getCertInvalidReason() {
      if (assessed) {
         if (validationResults.isValid()) {
            return "";
         }
         else {
            // Reasons are joined with single spaces in a fixed order, e.g. "NAME_MISMATCH
            // REVOKED". An invalid result with no flag set yields "".
            StringBuilder sb = new StringBuilder();
            if (validationResults.isNameMismatch()) {
               sb.append("NAME_MISMATCH");
            }
            if (validationResults.isWrongUsage()) {
               if (sb.length() > 0) {
                  sb.append(' ');
               }
               sb.append("INVALID_USAGE");
            }
            if (validationResults.isRevoked()) {
               if (sb.length() > 0) {
                  sb.append(' ');
               }
               sb.append("REVOKED");
            }
            if (validationResults.isExpired()) {
               if (sb.length() > 0) {
                  sb.append(' ');
               }
               sb.append("EXPIRED");
            }
            if (validationResults.isNotYetValid()) {
               if (sb.length() > 0) {
                  sb.append(' ');
               }
               sb.append("NOT_STARTED");
            }
            if (validationResults.isNoTrust()) {
               if (sb.length() > 0) {
                  sb.append(' ');
               }
               sb.append("NOT_TRUSTED");
            }
            if (validationResults.isCantCheckRevoked()) {
               if (sb.length() > 0) {
                  sb.append(' ');
               }
               sb.append("CANT_CHECK_REVOKED");
            }
            return sb.toString();
         }
      }
      if (offloaded) {
         return "OFFLOADED";
      }
      else {
         return "NOT_ASSESSED";
      }    
   }

   /**
    * Retrieves the certificate chain assessment result reason when invalid is provided.
    * 
    * @return Certificate Chain Assessment invalid result reason as an string.
    */
   public String getChainInvalidReason() {
      if (assessed) {
         // A valid result always reports "", even if chain reasons are present.
         if ( validationResults.isValid() || (validationResults.getChainInvalidReasons() == null) ) {
            return "";
         }
         else {
            return validationResults.getChainInvalidReasons();
         }
      }
      if (offloaded) {
         return "OFFLOADED";
      }
      else {
         return "NOT_ASSESSED";
      }    
   }
   
   /**
    * Retrieve the flag indicating whether the certificate is self-signed.
    * 
    * @return True when the certificate is self-signed, false otherwise.
    */
   public boolean isCertSelfSigned() {
      return this.selfSigned;
   }
   
   
   /**
    * Indicates if cert assessment results are available
    * 
    * @return True when certificate has been assessed, false otherwise.
    */
   public boolean isCertAssessed() {
      return this.assessed;
   }
   
   /**
    * Indicates if this object is the offloaded instance
    * 
    * @return True when this object is the offloaded instance
    */
   public boolean isCertOffloaded() {
      return this.offloaded;
   }
}
