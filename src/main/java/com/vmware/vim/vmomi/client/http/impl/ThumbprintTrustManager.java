package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vim.vmomi.core.impl.SslUtil;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertStore;
import java.security.cert.CertificateException;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import javax.net.ssl.CertPathTrustManagerParameters;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import org.apache.http.conn.ssl.DefaultHostnameVerifier;
import org.apache.http.nio.conn.ssl.SSLIOSessionStrategy;

/**
 * Trusts a server whose chain the trust store vouches for (checked against the CRLs, where there
 * are any), or else whose certificate's thumbprint the verifier accepts. A server trusted by
 * thumbprint is pinned to its certificate, so its host name is not checked; one trusted by the
 * trust store must have the host name its certificate names.
 */
public class ThumbprintTrustManager implements X509TrustManager {
   private static final X509Certificate[] NO_ISSUERS = new X509Certificate[0];

   private final X509TrustManager _trustStoreManager;
   private final ThumbprintVerifier _verifier;
   private final String _digestAlgorithm;

   /**
    * @param trustStore the trusted roots; null or empty to trust by thumbprint alone
    * @param crlStore revocation lists to check the chain against; may be null
    * @param verifier decides on the thumbprints; may be null to trust by the trust store alone
    * @param digestAlgorithm the thumbprint's digest, for instance "SHA-1"
    */
   /** Trusts the store's certificates and, beside them, what the verifier accepts (SHA-1 thumbprints). */
   public ThumbprintTrustManager(KeyStore trustStore, ThumbprintVerifier verifier) {
      this(trustStore, null, verifier, "SHA-1");
   }

   public ThumbprintTrustManager(KeyStore trustStore, CertStore crlStore, ThumbprintVerifier verifier,
         String digestAlgorithm) {
      _trustStoreManager = trustStoreManager(trustStore, crlStore);
      _verifier = verifier;
      _digestAlgorithm = digestAlgorithm;
   }

   private static X509TrustManager trustStoreManager(KeyStore trustStore, CertStore crlStore) {
      try {
         if (trustStore == null || trustStore.size() == 0) {
            return null;
         }
         TrustManagerFactory factory = TrustManagerFactory.getInstance("PKIX");
         if (crlStore != null) {
            PKIXBuilderParameters parameters = new PKIXBuilderParameters(trustStore, new X509CertSelector());
            parameters.addCertStore(crlStore);
            parameters.setRevocationEnabled(true);
            factory.init(new CertPathTrustManagerParameters(parameters));
         } else {
            factory.init(trustStore);
         }
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               return (X509TrustManager) manager;
            }
         }
         return null;
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException("Unable to use the trust store", e);
      }
   }

   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      throw new CertificateException("Client certificates are not accepted");
   }

   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      if (chain == null || chain.length == 0) {
         throw new CertificateException("The server presented no certificate");
      }
      String thumbprint = thumbprint(chain[0]);
      boolean trustedChain = isTrustedChain(chain, authType);
      // The verifier is told its own answer on a trusted chain too (it may ask for both).
      ThumbprintVerifier.Result result =
            _verifier != null ? _verifier.verify(thumbprint) : ThumbprintVerifier.Result.UNKNOWN;
      if (!trustedChain) {
         if (result != ThumbprintVerifier.Result.MATCH) {
            throw new CertificateValidationException(
                  "Server certificate chain is not trusted and thumbprint " + thumbprint
                        + (result == ThumbprintVerifier.Result.MISMATCH ? " does not match" : " is unknown"),
                  chain, thumbprint);
         }
      }
      if (_verifier != null) {
         try {
            _verifier.onSuccess(chain, thumbprint, result, trustedChain, false);
         } catch (SSLException e) {
            throw new CertificateValidationException(e.getMessage(), chain, thumbprint);
         }
      }
   }

   private boolean isTrustedChain(X509Certificate[] chain, String authType) {
      if (_trustStoreManager == null) {
         return false;
      }
      try {
         _trustStoreManager.checkServerTrusted(chain, authType);
         return true;
      } catch (CertificateException e) {
         return false;
      }
   }

   /**
    * Whether the verifier accepts the certificate by its thumbprint.
    */
   boolean isThumbprintTrusted(X509Certificate certificate) {
      try {
         return _verifier != null
               && _verifier.verify(thumbprint(certificate)) == ThumbprintVerifier.Result.MATCH;
      } catch (CertificateException e) {
         return false;
      }
   }

   private String thumbprint(X509Certificate certificate) throws CertificateException {
      try {
         return SslUtil.computeCertificateThumbprint(certificate, _digestAlgorithm, true);
      } catch (GeneralSecurityException e) {
         throw new CertificateException("Unable to compute the thumbprint", e);
      }
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      return _trustStoreManager != null ? _trustStoreManager.getAcceptedIssuers() : NO_ISSUERS;
   }

   /**
    * Checks the host name of a server unless the manager trusted it by its thumbprint.
    */
   public static class HostnameVerifier implements javax.net.ssl.HostnameVerifier {
      private final DefaultHostnameVerifier _default = new DefaultHostnameVerifier();
      private final ThumbprintTrustManager _manager;

      public HostnameVerifier(ThumbprintTrustManager manager) {
         _manager = manager;
      }

      @Override
      public boolean verify(String hostname, SSLSession session) {
         try {
            java.security.cert.Certificate[] certificates = session.getPeerCertificates();
            if (certificates.length > 0 && certificates[0] instanceof X509Certificate
                  && _manager.isThumbprintTrusted((X509Certificate) certificates[0])) {
               return true;
            }
         } catch (SSLPeerUnverifiedException e) {
            return false;
         }
         return _default.verify(hostname, session);
      }
   }

   /**
    * The session strategy of https connections of asynchronous clients, with this manager's host
    * name check.
    */
   public class VlsiSslIoSessionStrategy extends SSLIOSessionStrategy {
      public VlsiSslIoSessionStrategy(SSLContext sslContext, String[] protocols) {
         super(sslContext, protocols, null, new HostnameVerifier(ThumbprintTrustManager.this));
      }
   }
}
