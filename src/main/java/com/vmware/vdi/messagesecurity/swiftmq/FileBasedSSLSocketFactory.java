/*
 * Builds the client SSL context for connections to the message bus server and decides whether that
 * server's certificate is trusted. createSSLContext turns the inherited user name into an Identity
 * and fetches its key store and password from the FileBasedCertificateManager singleton. It pairs
 * the resulting key managers with a ThumbprintTrustManager. The static thumbprint list and DaaS
 * flag are shared by every instance and are read again at each handshake, so they must be set
 * before a connection is attempted. A server certificate passes only if its identity fits the
 * selected mode and its thumbprint matches a configured entry.
 */
package com.vmware.vdi.messagesecurity.swiftmq;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;

import java.security.KeyStore;
import java.security.ProviderException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

import org.apache.commons.lang.StringUtils;

/**
 * Class for authenticating against the message bus server (swiftmq).
 * When thumbprints are set, the certificate identity is verified as being a Horizon
 * Router (or a DaaS certificate for a DaaS Agent), and the thumbprint of the presented
 * certificate must match one of the configured thumbprints.
 * When no thumbprints are set, every presented certificate is refused.
 */
public class FileBasedSSLSocketFactory extends ClientSSLSocketFactory {

   private static final Logger log = Logger.getLogger(FileBasedSSLSocketFactory.class);

   private static final long serialVersionUID = 1L;
   /**
    * Semicolon-separated list shared by all instances; null or empty makes every certificate fail
    * verification.
    */
   private static String thumbprints;
   /**
    * Selects which identity rule verifyCertificate applies; false means the peer must be a router
    * identity.
    */
   private static boolean daaSAgent = false;

   /**
    * Creates a FileBasedSSLSocketFactory
    * @throws Exception
    */
   public FileBasedSSLSocketFactory() throws Exception {
   }

   /**
    * Sets thumbprints of the swiftmq server, separated by ';'.
    * @param thumbprints The list of acceptable thumbprints of swiftmq servers for verifying connections.
    */
   public static void setThumbprint(String thumbprints) {
      // verifyCertificate reads this field on each handshake, so a new value applies to later
      // handshakes, not to established connections.
      FileBasedSSLSocketFactory.thumbprints = thumbprints;
   }

   /**
    * Returns value of the daaSAgent flag used for identifying the calling service. When it is set to 'true', it means that
    * the caller is a DaaS Agent and it indicates that a different certificate verification method should be used.
    *
    * @return True if the caller is a DaaS Agent.
    */
   public static boolean isDaaSAgent() {
      return daaSAgent;
   }

   /**
    * Used for indicating the caller service. When set to 'true', it indicates that caller is a DaaS Agent.
    * The default value of this flag is 'false'.
    *
    * @param daaSAgent True if the caller is a DaaS Agent.
    */
   public static void setDaaSAgent(boolean daaSAgent) {
      FileBasedSSLSocketFactory.daaSAgent = daaSAgent;
   }

   @Override
   protected SSLContext createSSLContext() throws Exception {
      // An absent or empty user name yields no context before any key store lookup is made.
      if (StringUtils.isEmpty(userName)) {
         return null;
      }

      final Identity identity = new Identity(userName);

      KeyStore certificateKeyStore = null;
      try {
         if (log.isDebugEnabled()) {
            log.debug("Obtaining keystore for identity: " + identity);
         }
         // A missing key store is turned into an exception, so the outer catch reports it the same
         // way as other setup failures.
         certificateKeyStore = FileBasedCertificateManager.getInstance().getCertificateKeyStore(identity);
         if (certificateKeyStore == null) {
            throw new Exception("Failed to obtain keystore for: " + identity);
         }

         final KeyManagerFactory kmf = JCA.newKeyManagerFactory();
         // The password comes from the same manager as the key store and must be the one that
         // unlocks its private key entries.
         kmf.init(certificateKeyStore, FileBasedCertificateManager.getInstance().getKeyStorePassword());
         KeyManager[] keyManagers = kmf.getKeyManagers();

         SSLContext sslContext;
         try {
            // The protocol name comes from SslUtils for the client role, not from a fixed string.
            sslContext = JCA.newSSLContext(SslUtils.getPreferredProtocol(SslUtils.sslRole.CLIENT));
            // Only the thumbprint trust manager is installed; a null SecureRandom makes JSSE use
            // its default source.
            sslContext.init(keyManagers, new TrustManager[] { new ThumbprintTrustManager() }, null);
         } catch (Exception e) {
            // After this logging the exception is rethrown, caught by the outer handler, logged
            // again and wrapped.
            log.error("Failed to initialise SSLContext, No Such Algorithm:" + e.getMessage());
            if (log.isDebugEnabled()) {
               log.debug("Failed to initialise SSLContext, No Such Algorithm:" + e.getMessage(), e);
            }
            // Propagate the exception
            throw e;
         }

         return sslContext;
      } catch (Exception e) {
         log.error("Failed to initialise SSLContext: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to initialise SSLContext: " + e.getMessage(), e);
         }
         // Every setup failure, including a missing key store, reaches the caller as an unchecked
         // ProviderException that wraps the cause.
         throw new ProviderException(e);
      }
   }

   /**
    * Trust decisions for both handshake roles rest only on the first certificate of the presented
    * chain, which is checked by identity and thumbprint.
    */
   private static class ThumbprintTrustManager implements X509TrustManager {

      /**
       * An empty issuer list means no certificate authority names are offered to the peer.
       */
      private final X509Certificate[] acceptedIssuers = new X509Certificate[]{};

      @Override
      public void checkClientTrusted(
         final X509Certificate[] x509Certificates,
         final String s)
         throws CertificateException
      {
         // A null or empty chain raises an unchecked IllegalArgumentException, not a
         // CertificateException.
         if ((x509Certificates != null) && (x509Certificates.length != 0)) {
            verifyCertificate(x509Certificates[0]);
         } else {
            log.error("checkClientTrusted called with empty certificate chain");
            throw new IllegalArgumentException("Missing certificate chain");
         }
      }

      @Override
      public void checkServerTrusted(
         final X509Certificate[] x509Certificates,
         final String s)
         throws CertificateException
      {
         if ((x509Certificates != null) && (x509Certificates.length != 0)) {
            // This is the path taken during this client's handshake with the server.
            verifyCertificate(x509Certificates[0]);
         } else {
            log.error("checkClientTrusted called with empty certificate chain");
            throw new IllegalArgumentException("Missing certificate chain");
         }
      }

      @Override
      public X509Certificate[] getAcceptedIssuers() {
         return acceptedIssuers;
      }

      private void verifyCertificate(final X509Certificate x509Certificate)
         throws CertificateException
      {
         // CANONICAL form normalizes the subject, including lowercasing it, so the lowercase
         // comparisons below rely on this format.
         final String subject = x509Certificate.getSubjectX500Principal().getName(X500Principal.CANONICAL);
         if (log.isDebugEnabled()) {
            log.debug("received certificate with subject " + subject);
         }

         final String presentedId = CertificateUtils.subjectToId(subject);
         try {
            if(FileBasedSSLSocketFactory.isDaaSAgent()) {
               // In DaaS mode the identity string must both start with the fixed organisation
               // prefix and end with the fixed locality suffix; failing either check rejects the
               // certificate.
               if( !presentedId.startsWith("ou=euc,o=vmware") || !presentedId.endsWith("l=boston,st=massachusetts,c=us")) {
                  log.warn("Certificate identity verification failed, is not a DaaS certificate. Presented identity: " + presentedId);
                  throw new CertificateException("Unexpected identity: " + presentedId);
               }
            } else {
               // Parsing the type can throw MessageSecurityException, which the catch below
               // reports as a badly formatted identity.
               final Identity.IdentityType identityType =
                    Identity.typeFromIdentityString(presentedId);
               if (identityType != Identity.IdentityType.ROUTER) {
                  log.warn("Certificate identity verification failed, identity is not a router. Presented identity: " + presentedId);
                  throw new CertificateException("Unexpected identity type: " + presentedId);
               }
            }

            // This check runs only after the identity passes, so an identity failure is reported
            // first.
            if (StringUtils.isEmpty(thumbprints)) {
               log.warn("Certificate thumbprint verification failed, no configured thumbprints. Presented identity: " + presentedId);
               throw new CertificateException("No known thumbprints: " + presentedId);
            }
            // For example, "a;b;" splits into two entries, because String.split drops trailing
            // empty strings.
            final String[] thumbprintStr = thumbprints.split(";");
            for(final String thumbprintEntry : thumbprintStr) {
               final Thumbprint thumbprint = Thumbprint.fromString(thumbprintEntry);
               // The certificate is hashed with each entry's own algorithm, so entries that use
               // different algorithms can share one list.
               final Thumbprint certThumbprint = SslUtils.generateThumbprint(x509Certificate, thumbprint.getAlgorithm());
               // The first matching entry accepts the certificate and ends verification.
               if(thumbprint.equals(certThumbprint)) {
                  if (log.isTraceEnabled()) {
                     log.trace("Certificate thumbprint verification succeeded for: " + presentedId);
                  }
                  return;
               }
            }
         } catch (MessageSecurityException e) {
            // Any MessageSecurityException from the try block is reported with the presented
            // identity and rethrown as a CertificateException.
            log.warn("Badly formatted identity presented: " + presentedId);
            throw new CertificateException("Badly formatted identity presented: " + presentedId);
         }

         // Reached only when every configured entry has been compared and none matched.
         log.warn("Certificate thumbprint verification failed, no matching thumbprint. Presented identity: " + presentedId);
         throw new CertificateException("Unexpected certificate: " + presentedId);
      }

   }

   private static class AcceptAnyTrustManager implements X509TrustManager
   {
       private final X509Certificate[] acceptedIssuers = new X509Certificate[]{};

       @Override
       public void checkClientTrusted(final X509Certificate[] x509Certificates, final String s)
               throws CertificateException {
          if ((x509Certificates != null) && (x509Certificates.length != 0)) {
             acceptCertificate(x509Certificates[0]);
          } else {
             log.error("checkClientTrusted called with empty certificate chain");
             throw new IllegalArgumentException("Missing certificate chain");
          }
       }

       @Override
       public void checkServerTrusted(final X509Certificate[] x509Certificates, final String s)
               throws CertificateException {
          if ((x509Certificates != null) && (x509Certificates.length != 0)) {
             acceptCertificate(x509Certificates[0]);
          } else {
             log.error("checkClientTrusted called with empty certificate chain");
             throw new IllegalArgumentException("Missing certificate chain");
          }
       }

       @Override
       public X509Certificate[] getAcceptedIssuers() {
          return acceptedIssuers;
       }

       private void acceptCertificate(final X509Certificate x509Certificate)
               throws CertificateException {
          final String subject = x509Certificate.getSubjectX500Principal().getName(X500Principal.CANONICAL);
          if (log.isDebugEnabled()) {
             log.debug("received and accepting certificate with subject " + subject);
          }
       }
   }
}
