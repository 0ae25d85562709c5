/*
 * Supplies TLS settings for App Volumes Manager connections as a stateless singleton.
 * createSSLContext builds a TLS context whose only trust manager is a CertMatchingTrustManager
 * over the default ThumbprintManager, passing null for key managers and the random source. Any
 * failure is wrapped in IOException. AppVolumesManagerClient uses the same object as both the SSL
 * context source and the hostname verifier.
 */
package com.vmware.vdi.servercommon.appvolumesmanager;

import com.vmware.vdi.ssl.CertMatchingTrustManager;
import com.vmware.vdi.ssl.ThumbprintManager;

import java.io.IOException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;

public class AppVolumesManagerSSLManager implements HostnameVerifier {

   private static final String TLS = "TLS";
   private static final AppVolumesManagerSSLManager INSTANCE = new AppVolumesManagerSSLManager();

   private AppVolumesManagerSSLManager() {
   }

   public static AppVolumesManagerSSLManager getInstance() {
      return INSTANCE;
   }

   public SSLContext createSSLContext() throws IOException {
      try {
         SSLContext context = SSLContext.getInstance(TLS);

         context.init(
                 null,
                 new TrustManager[] { new CertMatchingTrustManager(ThumbprintManager.getDefault())}, null);

         return context;
      } catch (final Exception e) {
         throw new IOException(e);
      }
   }

   @Override
   public boolean verify(String s, SSLSession sslSession) {
      return true;
   }
}
