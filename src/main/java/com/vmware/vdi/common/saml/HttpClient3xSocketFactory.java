/*
 * Supplies httpclient 3.x with TLS sockets from one HardenedSSLSocketFactory and publishes each
 * connection's host and port through the calling thread's CertContext. Every createSocket variant
 * calls prepareSslContext first. That method invalidates existing SSL sessions for the host and
 * port when a certificate container is set, then records host and port. init must run before https
 * requests are made for this factory to replace the default handler; it registers one shared
 * instance with default port 443.
 */
package com.vmware.vdi.common.saml;

import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.CertMatchingTrustManager;
import com.vmware.vdi.ssl.HardenedSSLSocketFactory;
import com.vmware.vdi.ssl.ThumbprintManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import org.apache.log4j.Logger;

/**
 * ProtocolSocketFactory for httpclient 3.x that creates its sockets through a
 * HardenedSSLSocketFactory backed by a CertMatchingTrustManager, and records
 * the target host and port in the thread's CertContext.
 */
public class HttpClient3xSocketFactory implements ProtocolSocketFactory {
   private static final Logger log = Logger.getLogger(HttpClient3xSocketFactory.class);

   /**
    * Shared by every client after init; it holds no per-connection state, since host and port go
    * to the thread-local CertContext.
    */
   private static final ProtocolSocketFactory instance = new HttpClient3xSocketFactory();
   private static final Protocol httpsProtocol = new Protocol("https", instance, 443);

   /**
    * Registers this factory as the httpclient 3.x handler for "https".
    */
   public static void init() {
      Protocol.registerProtocol("https", httpsProtocol);
   }

   private final HardenedSSLSocketFactory sslSocketFactory;

   public HttpClient3xSocketFactory() {
      // Built once per factory, so every socket it creates shares this trust manager and the
      // default ThumbprintManager.
      CertMatchingTrustManager trustManager = new CertMatchingTrustManager(ThumbprintManager.getDefault());
      this.sslSocketFactory = new HardenedSSLSocketFactory(trustManager);
   }

   @Override
   public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
      prepareSslContext(host, port);
      return this.sslSocketFactory.createSocket(host, port);
   }

   @Override
   public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException,
      UnknownHostException {
      prepareSslContext(host, port);
      return this.sslSocketFactory.createSocket(host, port, localAddress, localPort);
   }

   @Override
   public Socket createSocket(String host, int port, InetAddress localAddress, int localPort,
      HttpConnectionParams params) throws IOException, UnknownHostException, ConnectTimeoutException {
      if (params == null) {
         throw new IllegalArgumentException("HttpConnectionParams may not be null");
      }
      prepareSslContext(host, port);
      Socket socket = null;

      // A positive connection timeout needs the unconnected-socket path, because the
      // connected-socket create methods take no timeout; zero or less uses the blocking create
      // below.
      int timeout = params.getConnectionTimeout();
      if (timeout > 0) {
         socket = this.sslSocketFactory.createSocket();
         try {
            if (null != localAddress) {
               socket.bind(new InetSocketAddress(localAddress, localPort));
            }
            socket.connect(new InetSocketAddress(host, port), timeout);
         } catch (IOException e) {
            // Closing on failure releases the socket; an error from close is dropped, so the
            // caller sees the bind or connect error.
            try {
               socket.close();
            } catch (IOException closeEx) {
               // Keep the original failure.
            }
            throw e;
         }
      } else {
         socket = this.sslSocketFactory.createSocket(host, port, localAddress, localPort);
      }
      socket.setTcpNoDelay(params.getTcpNoDelay());
      int so_timeout = params.getSoTimeout();
      // Zero is applied too and means reads block without limit; only negative values leave the
      // socket's default.
      if (so_timeout >= 0) {
         socket.setSoTimeout(so_timeout);
      }
      int sendBufferSize = params.getSendBufferSize();
      // Non-positive buffer sizes keep the platform defaults.
      if (sendBufferSize > 0) {
         socket.setSendBufferSize(sendBufferSize);
      }
      int receiveBufferSize = params.getReceiveBufferSize();
      if (receiveBufferSize > 0) {
         socket.setReceiveBufferSize(receiveBufferSize);
      }

      return socket;
   }

   /**
    * Runs before the socket exists, so host and port are already set on this thread when any
    * connection through the new socket begins.
    */
   private void prepareSslContext(String host, int port) {
      CertContext certContext = CertContext.getThreadLocal();
      try {
         if (null != certContext.getCertContainer()) {
            // Since CertContext container is not null, we should invalidate
            // any existing sessions so that they are forced to remake them with the
            // newly set certificate info.
            this.sslSocketFactory.invalidateExistingSessions(host, port);
         }
      } catch (Exception ex) {
         //We catch exception here intentionally. Log it and proceed.
         log.warn("Problem checking/invalidating existing SSL sessions: " + ex);
         // Failures here never stop the connection; the host and port below are set regardless.
         log.debug("Problem checking/invalidating existing SSL sessions.", ex);
      }
      certContext.setHostName(host);
      certContext.setPort(port);
   }
}
