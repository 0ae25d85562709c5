/*
 * Checks a server's certificate against the thumbprint registered for the host and port held in
 * the calling thread's CPCertContext. It looks up a CertificateInfo from
 * InMemoryThumbprintManager, accepts without any check when validation is off, and otherwise
 * compares a SHA-1 thumbprint of the server certificate case-insensitively. The thread-local
 * context must hold the host and port before the handshake. It is removed only after the
 * certificate is accepted, so after a rejection it stays in place, and on a mismatch it carries
 * the presented thumbprint.
 */
package com.vmware.daas.cloneprep.common.ssl;

import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.apache.log4j.Logger;

/**
 * Trust manager that validates the server certificate thumbprint registered for the current host and port.
 */
public class CPTrustManager implements X509TrustManager {
   /**
    * The Logger for this class.
    */
   private static final Logger log = Logger.getLogger(CPTrustManager.class);
   private static final X509Certificate[] ACCEPTED_ISSUERS = new X509Certificate[0];
   private final InMemoryThumbprintManager tpManager;

   public CPTrustManager(InMemoryThumbprintManager thumbprintManager) {
      tpManager = thumbprintManager;
   }

   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      throw new UnsupportedOperationException("checkClientTrusted(X509Certificate[], String)");
   }

   @Override
   public void checkServerTrusted(X509Certificate[] cert, String authType) throws CertificateException {
      // Only the two accepting paths set this flag, so after any thrown CertificateException the
      // finally block leaves the context in place for the caller to read.
      boolean isValid = false;
      CPCertContext certContext = CPCertContext.getThreadLocal();
      try {
         CertificateInfo certInfo = tpManager.getTrustedThumbprint(certContext.getHostname(), certContext.getPort());

         // No certificate info registered for this host and port.
         if (certInfo == null) {
            throw new CertificateException("Certificate info not set");
         }

         if (!certInfo.validateCertificate()) {
            isValid = true;
            if (log.isTraceEnabled()) {
               log.trace("Skipping certificate validation for " + certContext.getHostname() + ":"
                     + certContext.getPort());
            }
            return;
         }

         if (cert == null || cert.length == 0) {
            log.error("Empty certificate chain for " + certContext.getHostname() + ":" + certContext.getPort());
            throw new CertificateException("Missing cert chain");
         }

         // Only the first entry of the chain, the server's own certificate, is hashed; the other
         // certificates in the chain are not examined.
         X509Certificate serverCert = cert[0];
         String serverCertThumbprint = SslUtils.generateThumbprint(serverCert, Thumbprint.Algorithm.SHA_1, null)
               .getThumbprint();

         if (certInfo.getCertificateThumbprint() == null) {
            throw new CertificateException("Certificate thumbprint not set");
         }

         if (!certInfo.getCertificateThumbprint().equalsIgnoreCase(serverCertThumbprint)) {
            // Records the thumbprint actually presented so it can still be read from the thread's
            // context after the exception.
            certContext.setServerCertificateTP(serverCertThumbprint);
            throw new CertificateException("Mismatched certificate");
         }

         isValid = true;
         if (log.isTraceEnabled()) {
            log.trace("Certificate thumbprint matched for " + certContext.getHostname() + ":" + certContext.getPort());
         }
      } finally {
         // clean up thread local
         if (isValid) {
            CPCertContext.removeThreadLocal();
         }
      }

   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      // A shared empty array, so no issuer is listed as accepted.
      return ACCEPTED_ISSUERS;
   }

}
