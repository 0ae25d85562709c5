/*
 * X509 trust manager that forwards both client and server certificate checks to the platform's
 * default trust manager. That manager is looked up on first use and cached in a field. If the
 * lookup fails, the checks throw CertificateException and getAcceptedIssuers returns an empty
 * array.
 */
package com.vmware.pdt.vimutil.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * A trust manager that delegates server side certificate checks to the
 * platform's default trust manager.
 */
class NoOpTrustManager implements X509TrustManager {
   private X509TrustManager _defaultTrustManager;

   /**
    * The lookup is synchronized so that threads checking certificates at the same moment cache a
    * single manager. After a failed lookup the field stays null, so the next call tries again.
    */
   private synchronized X509TrustManager getDefaultTrustManager()
         throws CertificateException {
      if (_defaultTrustManager == null) {
         try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(
                  TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the JVM's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager found is kept and any other managers are ignored.
            for (TrustManager tm : factory.getTrustManagers()) {
               if (tm instanceof X509TrustManager) {
                  _defaultTrustManager = (X509TrustManager) tm;
                  break;
               }
            }
         } catch (GeneralSecurityException e) {
            // Lookup errors are wrapped because the X509TrustManager methods may only declare
            // CertificateException.
            throw new CertificateException(e);
         }
         if (_defaultTrustManager == null) {
            throw new CertificateException("No X509TrustManager available");
         }
      }
      return _defaultTrustManager;
   }

   public void checkClientTrusted(
         X509Certificate[] x509Certificates, String string)
         throws CertificateException {
      getDefaultTrustManager().checkClientTrusted(x509Certificates, string);
   }

   public void checkServerTrusted(
         X509Certificate[] x509Certificates, String string)
         throws CertificateException {
      getDefaultTrustManager().checkServerTrusted(x509Certificates, string);
   }

   public X509Certificate[] getAcceptedIssuers() {
      try {
         return getDefaultTrustManager().getAcceptedIssuers();
      } catch (CertificateException e) {
         // getAcceptedIssuers cannot throw a checked exception, so a failed lookup yields an empty
         // issuer list.
         return new X509Certificate[0];
      }
   }
}
