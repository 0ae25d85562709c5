package com.vmware.vsm.utils;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * TrustManager is responsible for managing the trust material that is used when
 * making trust decisions when working using TCP/IP sockets. Currently it only
 * examines the first certificate in the chain and checks against the given
 * thumbprint of the correct certificate.
 */
class ThumbprintTrustManager implements X509TrustManager {
   static Log _logger = LogFactory.getLog(ThumbprintTrustManager.class);

   private String _thumbprint;

   public ThumbprintTrustManager(String thumbprint) {
      SystemUtils.Assert(
            _thumbprint == null,
            "Thumbprint must be specified");
      _thumbprint = thumbprint;
   }

   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType)
         throws CertificateException {
      // Every client certificate is rejected. This trust manager only serves outgoing connections.
      throw new CertificateException();
   }

   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType)
         throws CertificateException {
      if (chain.length == 0) {
         _logger.warn("No certificates in chain");
         throw new CertificateException();
      }

      // examine the first one
      String thumbprint = CryptoUtils.certificateToThumbprint(chain[0]);
      // Only the first certificate, the server's own, is compared. The rest of the chain and the
      // validity dates are not checked. Case is ignored, and a null expected thumbprint never
      // matches.
      if (!thumbprint.equalsIgnoreCase(_thumbprint)) {
         _logger.warn("Invalid SSL thumbprint."
               + " Expected: " + _thumbprint
               + ", received: " + thumbprint);
         throw new CertificateException();
      }
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      // No issuers are advertised, since trust rests on the thumbprint alone.
      return new X509Certificate[0];
   }
}
