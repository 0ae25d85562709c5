package com.vmware.vdi.broker.rcx.security;

import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

import lombok.SneakyThrows;

import org.apache.commons.collections.CollectionUtils;

/**
 * A trust manager that performs thumbprint verification of RCX client agent identities.
 *
 * This class expects the thumbprint of the presented client certificate to have been published in the
 * pae-SSLTrustAnchor property of the matching pae-RCXClient entry in LDAP.
 */
public class RcxClientThumbprintVerifier implements X509TrustManager {

   private static Logger logger = Logger.getLogger(RcxClientThumbprintVerifier.class);

   /**
    * The empty array means no issuer is accepted as a CA; trust rests only on the thumbprint
    * check.
    */
   private final X509Certificate[] acceptedIssuers = new X509Certificate[0];

   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType) {
      if (chain == null || chain.length == 0) {
         logger.error("checkClientTrusted called with empty certificate chain");
         throw new IllegalArgumentException("Missing certificate chain");
      }

      // Only the leaf certificate is verified.
      verifyThumbprint(chain[0]);
   }

   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType) {
      // Only client certificates are verified; any server-side check is refused.
      throw new UnsupportedOperationException("checkServerTrusted(X509Certificate[], String)");
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      return acceptedIssuers;
   }

   /**
    * Lets the checked CertificateException escape even though checkClientTrusted does not declare
    * it.
    */
   @SneakyThrows
   private void verifyThumbprint(X509Certificate presentedCertificate) {
      String canonicalName = presentedCertificate.getSubjectX500Principal().getName(X500Principal.CANONICAL);
      logger.debug("Received certificate with subject: {}", new Object[] { canonicalName });

      // Drop the cn= prefix from the subject otherwise we wont find the trust anchors
      String canonicalNameAD = canonicalName == null ? null : canonicalName.toLowerCase();
      // Only a leading "cn=" is removed: "cn=abc" becomes "abc". Any other subject form is used as
      // the key unchanged.
      if (canonicalNameAD != null && canonicalNameAD.startsWith("cn=")) {
         canonicalNameAD = canonicalNameAD.substring(3);
      }

      try {
         List<Thumbprint> trustedThumbprintsForUser = RcxClientManager.getInstance().getThumbprints(canonicalNameAD);

         // Covers both an unknown id and an entry with no thumbprints.
         if (CollectionUtils.isEmpty(trustedThumbprintsForUser)) {
            // No AD entry
            logger.error("Certificate identity verification failed. Presented identity: {}", new Object[] { canonicalNameAD });
            throw new CertificateException("Unexpected identity type: " + canonicalNameAD);
         }

         // Now check the thumbprint
         for (Thumbprint trustedThumbprint : trustedThumbprintsForUser) {
            // Each trusted thumbprint is compared using its own algorithm, so entries hashed with
            // different algorithms can coexist.
            Thumbprint presentedThumbprint = SslUtils.generateThumbprint(presentedCertificate, trustedThumbprint.getAlgorithm());
            if (trustedThumbprint.equals(presentedThumbprint)) {
               // Good to go
               logger.trace("Certificate thumbprint verification succeeded for: {}", new Object[] { canonicalNameAD });
               return;
            }
         }

         // Not a match
         logger.error("Certificate thumbprint verification failed, no matching thumbprint. Presented identity: {}",
               new Object[] { canonicalNameAD });
         throw new CertificateException("Unexpected certificate: " + canonicalNameAD);
      }
      catch (Exception e) {
         logger.error("General error occurred: {}", new Object[] { e.getMessage() });
         throw new CertificateException("General error occurred: " + e.getMessage(), e);
      }
   }
}
