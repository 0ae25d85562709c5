package com.vmware.vdi.ssl;

import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.orchestratorj.keyvault.CertificateValidationResults;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.apache.log4j.Logger;

/**
 * An X509TrustManager gluing in thumbprint matching.
 *
 * If the server's certificate is valid according to the regular KeyVault
 * mechanism, it passes. However, if the certificate is invalid--for example, if
 * the certificate is mis-named--then we look up the thumbprint. It will pass
 * only if there is a thumbprint associated with the host, and that thumbprint
 * matches the cert.
 *
 * It expects to be used in per-thread fashion, where each thread may have
 * different host and port parameters. These are passed to it via a static.
 *
 */
public class CertMatchingTrustManager implements X509TrustManager {

   private static final Logger log = 
         Logger.getLogger(CertMatchingTrustManager.class);

   private static final X509Certificate[] ACCEPTED_ISSUERS = 
         new X509Certificate[0];
   
   private final KeyVault keyVault = new NativeKeyVault();

   private final ThumbprintManager thumbprintManager; 

   /**
    * A null ThumbprintManager is allowed and disables thumbprint matching entirely, so only
    * regular validation can pass a certificate.
    */
   public CertMatchingTrustManager(ThumbprintManager thumbprintManager) {
      this.thumbprintManager = thumbprintManager;
      
      if (thumbprintManager == null) {
         log.warn("CertMatchingTrustManager created without a ThumbprintManager");
      }
      
      if (log.isDebugEnabled()) {
         log.debug("Created new CertMatchingTrustManager " + this 
                   + " with ThumbprintManager " + thumbprintManager);
      }
   }

   /**
    * Only server certificates are checked; this throws UnsupportedOperationException rather than
    * CertificateException.
    */
   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType)
         throws CertificateException {
      throw new UnsupportedOperationException(
            "checkClientTrusted(X509Certificate[], String)");
   }

   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType)
         throws CertificateException {
      if ((chain == null) || (chain.length == 0)) {
         log.error("checkServerTrusted called with empty certificate chain"
                   + ", hostName=" //
                   + CertContext.getThreadLocal().getHostname());
         throw new CertificateException("missing cert chain");
      }

      // The CertContext is removed after the check unless a thumbprint
      // override is attached, in which case it stays in the ThreadLocal for
      // later calls on the same thread.
      try{
         doCheckServerTrusted(chain, authType);
      } finally {
         if (CertContext.getThreadLocal().getThumbprintOverride() == null){
            CertContext.removeThreadLocal();            
         }
      }
   }

   private void doCheckServerTrusted(X509Certificate[] chain, String authType)
         throws CertificateException {
      // Only the end-entity certificate is recorded and thumbprinted; the full chain goes to
      // validation.
      final X509Certificate endEntityCert = chain[0];

      // Host and port come from the calling thread's context; unset values are null and 0.
      final CertContext certContext = CertContext.getThreadLocal();
      final String hostname = certContext.getHostname();
      final int port = certContext.getPort();
      final CertContext.CertContainer certContainer =
            certContext.getCertContainer();

      // Recorded before validation so the container holds the presented certificate even when the
      // check fails.
      if (certContainer != null) {
         certContainer.certificate = endEntityCert;
      }

      if (log.isTraceEnabled()) {
         log.trace("doCheckServerTrusted for "
                   + NetworkAddressUtil.buildSocketAddressString(hostname, port) + ", "
                   + "cert subject: " + endEntityCert.getSubjectX500Principal());
      }

      Thumbprint trustedTP;
      // Only InvalidCertificateException leads to thumbprint matching; any other
      // CertificateException from validation, including a KeyVault failure, propagates unchanged.
      try {
         // try to validate the certificate using the keystore associated with
         // the keyVault
         validateCertificateChain(chain, authType, hostname);

         // Both flags are reset in each branch, so a reused container never keeps a result from an
         // earlier check.
         if (certContainer != null) {
            certContainer.certValid = true;
            certContainer.thumbprintMatched = false;
         }

         // exception was not thrown, so certificate is valid. delete any
         // possible stale trusted thumbprint for this host if it exists
         trustedTP = getTrustedThumbprint(hostname, port);
         // getTrustedThumbprint returns null while matching is disabled, so thumbprintManager is
         // non-null whenever a thumbprint is deleted here.
         if (trustedTP != null) {
            thumbprintManager.deleteThumbprint(hostname, port);
         }
      } catch (InvalidCertificateException e) {
         if (certContainer != null) {
            certContainer.certValid = false;
            certContainer.thumbprintMatched = false;
         }

         // Thumbprint matching disabled, just rethrow the exception
         if (isThumbprintMatchingDisabled()) {
            if (log.isDebugEnabled()) {
               log.debug("invalid certificate (and thumbprint matching is disabled) for "
                         + NetworkAddressUtil.buildSocketAddressString(hostname, port) + ' ' + e);
            }
            throw e;
         }

         // Possibly use thumbprint matching instead
         // First look for an attached override

         Thumbprint expectedTP = certContext.getThumbprintOverride();

         // If there's no override looks up stored thumbprint
         if (expectedTP == null) {
            // An attached override takes precedence; the stored thumbprint for hostname and port
            // is consulted only without one.
            expectedTP = getTrustedThumbprint(hostname,port);
         }

         // If no thumbprint, or it doesn't match throw an exception explaining which one
         if (expectedTP == null) {
            if (log.isDebugEnabled()) {
               log.debug("invalid certificate (and no trusted thumbprint) for "
                         + NetworkAddressUtil.buildSocketAddressString(hostname, port) + ' ' + e);
            }
            throw new NoTrustedThumbprintException(e);
         } else {
            // Hashed with the expected thumbprint's own algorithm so both values are comparable.
            final Thumbprint receivedTP = SslUtils.generateThumbprint(
                  endEntityCert, expectedTP.getAlgorithm());

            if (!expectedTP.equals(receivedTP)) {
               if (log.isDebugEnabled()) {
                  log.debug("invalid certificate (doesn't match trusted thumbprint) for "
                            + NetworkAddressUtil.buildSocketAddressString(hostname, port) + ' ' + e);
               }
               throw new MismatchedThumbprintException(e);
            } else {
               // we found the expected thumbprint, great! swallow *this*
               // exception
               if (certContainer != null) {
                  // Returning normally from here means the certificate is accepted despite its
                  // failed validation.
                  certContainer.thumbprintMatched = true;
               }
               if (log.isDebugEnabled()) {
                  log.debug("invalid certificate (as expected) for "
                            + NetworkAddressUtil.buildSocketAddressString(hostname, port) + ' ' + e);
               }
            }
         }
      }
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      // An empty array, so no issuers are advertised.
      return ACCEPTED_ISSUERS;
   }

   /**
    * Returns the thumbprint we trust for the given host and port. Returns null
    * if we have no such thumbprint, or hostname or port is invalid. Cannot
    * return invalid argument exceptions, just no trusted thumbprint. This makes
    * clients' code easier.
    *
    * @param hostname The hostname to retrieve a trusted thumbprint for
    * @param port The port to retrieve a trusted thumbprint for
    * @return The thumbprint we trust for that connection OR null
    */
   private Thumbprint getTrustedThumbprint(String hostname, int port) {
      if (isThumbprintMatchingDisabled()) {
         // No thumbprintManager means thumbprint matching disabled
         return null;
      }

      // If hostname, port invalid, won't have the relevant thumbprint anyway
      if ((hostname == null) || (port <= 0)) {
         // A port of 0, the context default, counts as unset here.
         return null;
      }

      final Thumbprint trustedTP = thumbprintManager.getTrustedThumbprint(
            hostname, port);
      if (trustedTP == null) {
         // We haven't got a thumbprint for the given host and port
         return null;
      }

      return trustedTP;
   }

   /**
    * @return True if we won't do any thumbprint matching
    */
   private boolean isThumbprintMatchingDisabled() {
      if ((thumbprintManager == null)
            || thumbprintManager.isThumbprintMatchingDisabled()) {
         // No thumbprintManager means thumbprint matching disabled
         return true;
      }
      return false;
   }

   /**
    * Validate the certificate chain (or throw CertificateException). Must throw
    * CertificateException derived exceptions.
    */
   protected void validateCertificateChain(X509Certificate[] certificateChain,
                                           String authType, String hostName)
         throws CertificateException {
      if ((certificateChain == null) || (certificateChain.length == 0)) {
         log.error("validateCertificateChain called with empty certificate chain"
                   + ", hostname=" + hostName);
         throw new CertificateException("missing cert chain");
      }

      CertificateValidationResults results;
      try {
         // Validation is delegated to the native key vault together with the expected hostname, so
         // a name mismatch surfaces as an invalid result.
         results = keyVault.validateCertificateChain(certificateChain, hostName);
      } catch (KeyVaultException kve) {
         // Converted to a plain CertificateException rather than InvalidCertificateException, so a
         // vault failure never falls back to thumbprint matching.
         throw new CertificateException(
               "Unable to validate certificate via Windows: " + kve.getMessage());
      }
      if (results.isValid()) {
         return;
      }

      StringBuilder msg = new StringBuilder("ValidateCertificateChain Result: ");
      msg.append(results.getValidationResult());
      msg.append(", EndEntityReasons: ").append(results.getEndEntityInvalidReasons());
      msg.append(", ChainReasons: ").append(results.getChainInvalidReasons());

      // The result flags are carried in the exception; the message lists the overall result and
      // the end-entity and chain reasons.
      throw new InvalidCertificateException(results.isExpired(),
                                            results.isNotYetValid(),
                                            results.isNoTrust(),
                                            results.isWrongUsage(),
                                            results.isNameMismatch(),
                                            results.isRevoked(),
                                            results.isCantCheckRevoked(),
                                            results.endEntityCertificate(),
                                            msg.toString(),
                                            null);
   }
}
