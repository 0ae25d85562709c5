package com.vmware.openstack.ssl;

import java.security.GeneralSecurityException;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * The TLS sockets that read the certificates of servers (management servers, network managers):
 * they check the server's certificate with {@link ValidatorTrustManager}, whose refusal carries
 * the certificate.
 */
public final class NSXandVCSocketFactory {

   private NSXandVCSocketFactory() {
   }

   /** The socket factory of that TLS version ("TLS", "TLSv1.2", ...). */
   public static SocketFactory getByVersion(String tlsVersion) {
      try {
         SSLContext context = SSLContext.getInstance(tlsVersion);
         context.init(null, new TrustManager[] { ValidatorTrustManager.getInstance() }, null);
         return context.getSocketFactory();
      } catch (GeneralSecurityException e) {
         throw new IllegalArgumentException("No TLS socket factory for " + tlsVersion, e);
      }
   }
}
