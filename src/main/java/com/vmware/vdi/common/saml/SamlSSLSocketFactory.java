package com.vmware.vdi.common.saml;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.CertMatchingTrustManager;
import com.vmware.vdi.ssl.HardenedSSLSocketFactory;
import com.vmware.vdi.ssl.ThumbprintManager;

import java.io.IOException;
import java.net.Socket;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.protocol.HttpContext;

/**
 * Arranges for expiring the existing SSL sessions before creating a new SSL socket.
 */
public class SamlSSLSocketFactory extends SSLConnectionSocketFactory {
   private static final Logger LOG = Logger.getLogger(SamlSSLSocketFactory.class);
   /**
    * Must be declared before INSTANCE: static fields initialise in text order, and the constructor
    * below would otherwise receive null.
    */
   private static final HardenedSSLSocketFactory hardenedSocketFactory = new HardenedSSLSocketFactory(new CertMatchingTrustManager(ThumbprintManager.getDefault()));
   /**
    * One shared factory; per-connection host and port travel through the calling thread's
    * CertContext, not through fields.
    */
   private static final SamlSSLSocketFactory INSTANCE = new SamlSSLSocketFactory();

   /**
    * Constructor.
    */
   private SamlSSLSocketFactory() {
      super(hardenedSocketFactory, new SamlHostnameVerifier());
   }

   /**
    * Returns the instance of the factory.
    * @return the shared SamlSSLSocketFactory instance
    */
   public static SamlSSLSocketFactory getInstance() {
      return INSTANCE;
   }

   /**
    * Sets the context for the SSL communication and invalidates previous session if any.
    * @param host peer host to communicate
    * @param port peer port to communicate
    */
   private void updateThreadContext(String host, int port) {
      CertContext ctxt = CertContext.getThreadLocal();
      try {
         // Existing sessions to this peer are invalidated only when the thread carries a
         // certificate container, so the next handshake is made afresh instead of resumed.
         if (null != ctxt.getCertContainer()) {
            hardenedSocketFactory.invalidateExistingSessions(host, port);
         }
      } catch (Exception e) {
         // A failure to invalidate is only logged; the host and port below are still set and the
         // connection goes ahead.
         LOG.warn("Problem checking/invalidating existing SSL sessions: " + e);
         LOG.debug("Problem checking/invalidating existing SSL sessions.", e);
      }
      ctxt.setHostName(host);
      ctxt.setPort(port);
   }

   /* (non-Javadoc)
    * @see org.apache.http.conn.ssl.SSLConnectionSocketFactory#createLayeredSocket(java.net.Socket, java.lang.String, int, org.apache.http.protocol.HttpContext)
    */
   @Override
   public Socket createLayeredSocket(final Socket socket,
                                     final String target,
                                     final int port,
                                     final HttpContext context) throws IOException {
      // The thread context must be updated before the super call, which performs the SSL layering
      // for this target.
      updateThreadContext(target, port);
      return super.createLayeredSocket(socket, target, port, context);
   }
}
