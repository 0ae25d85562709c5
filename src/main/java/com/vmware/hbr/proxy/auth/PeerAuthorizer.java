/*
 * Identifies the client of a channel by the thumbprint of the certificate it presented during the
 * TLS handshake. The result is null when the pipeline has no SSL handler or no peer certificate
 * can be read.
 */
package com.vmware.hbr.proxy.auth;

import com.vmware.hbr.proxy.util.CertificateUtil;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.ssl.SslHandler;

import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;

import javax.net.ssl.SSLSession;
import javax.security.cert.CertificateEncodingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Given a channel, determine the originating peer.
 *
 */

public abstract class PeerAuthorizer {

   private static final Logger log = LoggerFactory.getLogger(PeerAuthorizer.class);

   /**
    * Returns the certificate thumbprint of this client session.
    *
    * Returns null if no peer authorized the SSL connection.
    */
   public String getClientId(ChannelHandlerContext ctx) {

      Certificate clientCert = null;
      try {
         // The handler is looked up by the name "ssl". Without one the connection is plain, so
         // there is no identity and null is returned.
         final SslHandler sslHandler = (SslHandler) ctx.pipeline().get("ssl");
         if (sslHandler == null) {
            return null;
         }
         final SSLSession session = sslHandler.engine().getSession();
         // Index 0 is the peer's own certificate. If the peer presented none, getPeerCertificates
         // throws, and that is logged and ends as null.
         clientCert = session.getPeerCertificates()[0];
      } catch (final Exception e) {
         log.warn("Client did not present a certificate", e);
      }
      if (clientCert == null) {
         return null;
      }

      try {
         // The thumbprint is computed over the certificate's encoded bytes. Encoding or digest
         // failures become RuntimeExceptions, so the caller never gets a partial id.
         return CertificateUtil.computeCertificateThumbprint(clientCert.getEncoded());
      } catch (final NoSuchAlgorithmException e) {
         throw new RuntimeException("CertificateError", e);
      } catch (final CertificateEncodingException | java.security.cert.CertificateEncodingException e) {
         throw new RuntimeException("CertificateError", e);
      }
   }

}
