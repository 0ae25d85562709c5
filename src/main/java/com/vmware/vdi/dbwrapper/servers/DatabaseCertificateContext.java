/*
 * Prepares the current thread's CertContext before an SSL database connection to a given host and
 * port. If the thread already holds a certificate container, cached client SSL sessions to that
 * host and port are invalidated; otherwise an empty container is installed. The host name and port
 * are then recorded on the context.
 */
package com.vmware.vdi.dbwrapper.servers;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ssl.CertContext;

import java.io.IOException;
import java.util.Enumeration;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;

public class DatabaseCertificateContext {

   private final static Logger logger = Logger
         .getLogger(DatabaseCertificateContext.class);

   public static void setupContext(String serverHostname, int serverPort,
         DatabaseSSLFactory sslSocketFactory) {
      // Per-thread context, so each connecting thread keeps its own container and target.
      CertContext context = CertContext.getThreadLocal();
      try {
         if (context.getCertContainer() != null) {
            invalidateSessions(serverHostname, serverPort,
                  sslSocketFactory.getSSLContext());
         } else {
            context.setCertContainer(new CertContext.CertContainer());
         }
      } catch (Exception e) {
         logger.warn("Problem checking/invalidating existing SSL sessions: {}",
               e);
      }
      context.setHostName(serverHostname);
      context.setPort(serverPort);
   }

   // Invalidates cached client sessions to the given host and port
   private static void invalidateSessions(String serverHostname, int serverPort,
         SSLContext sslContext) throws IOException {
      // Invalidated sessions cannot be resumed, so the next handshake to this peer is a full one.
      SSLSessionContext clientSessionContext = sslContext.getClientSessionContext();
      for (Enumeration<byte[]> inter = clientSessionContext.getIds(); inter.hasMoreElements();) {
         SSLSession session = clientSessionContext.getSession(inter.nextElement());
         // getSession can return null for an id whose session is gone; the host comparison ignores
         // case.
         if (session != null && session.getPeerPort() == serverPort
               && serverHostname.equalsIgnoreCase(session.getPeerHost())) {
            session.invalidate();
         }
      }
   }
}
