package com.vmware.vdi.sviadmin;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Trust switch for the HTTPS connections of this JVM: once always-trust is set, a server's
 * certificate is accepted whatever signed it. SviBackup pairs it with a host name verifier that
 * accepts any name, as both checks must be off for a connection to a self-signed server.
 */
public final class NaiveTrustProvider {

   private static final SSLSocketFactory DEFAULT_FACTORY = HttpsURLConnection.getDefaultSSLSocketFactory();

   private NaiveTrustProvider() {
   }

   public static void setAlwaysTrust(boolean alwaysTrust) throws GeneralSecurityException {
      if (!alwaysTrust) {
         HttpsURLConnection.setDefaultSSLSocketFactory(DEFAULT_FACTORY);
         return;
      }
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, new TrustManager[] {new X509TrustManager() {
         public void checkClientTrusted(X509Certificate[] chain, String authType) {
         }

         public void checkServerTrusted(X509Certificate[] chain, String authType) {
         }

         public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
         }
      }}, null);
      HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
   }
}
