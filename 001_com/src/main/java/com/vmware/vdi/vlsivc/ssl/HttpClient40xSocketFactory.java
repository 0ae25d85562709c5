/*
 * Adapts HardenedSSLSocketFactory to HttpClient's LayeredSocketFactory, handing socket creation
 * and layering to it. Before connecting or layering a socket, setupContext records the target host
 * and port in the calling thread's CertContext. When that context holds a certificate container,
 * setupContext first asks the SSL factory to invalidate its sessions for that endpoint. The single
 * SSL factory built in the constructor is shared by every socket this instance makes.
 */
package com.vmware.vdi.vlsivc.ssl;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.HardenedSSLSocketFactory;
import com.vmware.vdi.ssl.PBMPromiscuousTrustManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Socket factory for httpclient 4.0 or 4.1
 */
public class HttpClient40xSocketFactory implements LayeredSocketFactory {

   private static final Logger log = Logger.getLogger(HttpClient40xSocketFactory.class);
   private final HardenedSSLSocketFactory ssf;

   public HttpClient40xSocketFactory() {
      // All sockets from this instance go through this one factory, built with a
      // PBMPromiscuousTrustManager.
      ssf = new HardenedSSLSocketFactory(new PBMPromiscuousTrustManager());
   }

   @Override
   public Socket createSocket() throws IOException {
      return ssf.createSocket();
   }

   @Override
   public Socket connectSocket(Socket sock, String host, int port,
         InetAddress localAddress, int localPort, HttpParams params)
               throws IOException {
      if (host == null) {
         throw new IllegalArgumentException("Target host may not be null.");
      }

      if (params == null) {
         throw new IllegalArgumentException("Parameters may not be null.");
      }

      // Runs before the socket is created or connected, so the thread's context already names this
      // endpoint.
      setupContext(host, port);

      // A socket passed in by the caller is reused; otherwise a new one comes from the SSL
      // factory.
      Socket socket = (sock!=null) ? sock : createSocket();

      // A value of 0 from params means Socket.connect waits with no timeout.
      int connTimeout = HttpConnectionParams.getConnectionTimeout(params);

      // Binds only when a local address or a positive port is given. For example, a null address
      // with port 0 skips binding and leaves the local endpoint to connect.
      if ((localAddress != null) || (localPort > 0)) {
         // we need to bind explicitly
         if (localPort < 0) {
            // A negative port paired with a non-null address becomes 0, so InetSocketAddress picks
            // any free port.
            localPort = 0; // indicates "any"
         }
         InetSocketAddress isa = new InetSocketAddress(localAddress, localPort);
         socket.bind(isa);
      }


      InetSocketAddress remoteAddress = new InetSocketAddress(host, port);
      try {
         socket.connect(remoteAddress, connTimeout);
      } catch (SocketTimeoutException ex) {
         // Rethrown as HttpClient's ConnectTimeoutException, naming the remote address in its
         // message.
         throw new ConnectTimeoutException("Connect to " + remoteAddress + " timed out");
      }

      return socket;
   }

   @Override
   public Socket createSocket(Socket socket, String host, int port,
         boolean autoClose) throws IOException, UnknownHostException {
      // Layering over an existing socket records the endpoint in the thread's context first, as
      // connectSocket does.
      setupContext(host, port);
      return ssf.createSocket(socket, host, port, autoClose);
   }

   @Override
   public boolean isSecure(Socket sock) throws IllegalArgumentException {
      if (sock == null) {
         throw new IllegalArgumentException
            ("Socket may not be null.");
      }
      // Only SSL sockets are accepted.
      if (!(sock instanceof SSLSocket)) {
         throw new IllegalArgumentException
            ("Socket not created by this factory.");
      }

      // This check is performed last since it calls the argument object.
      if (sock.isClosed()) {
         throw new IllegalArgumentException("Socket is closed.");
      }

      // An open SSLSocket is the only case that returns true. Null, non-SSL or closed sockets
      // raise IllegalArgumentException instead of returning false.
      return true;
   }

   private void setupContext(String host, int port) {
      // The context is thread-local, so the host, port and certificate state handled here are
      // those of the current thread only.
      CertContext cc = CertContext.getThreadLocal();
      try {
         CertContext.CertContainer cert = cc.getCertContainer();
         if (cert != null) {
            // Invalidation happens only when a certificate container is present.
            ssf.invalidateExistingSessions(host, port);
         }
      } catch (Exception ex) {
         // If there is a problem invalidating the session, log the
         // error but otherwise ignore it.
         log.warn("Problem checking/invalidating existing SSL sessions: " + ex);
         // The warning carries only the exception text, and the debug entry carries the stack
         // trace. Processing continues either way.
         log.debug("Problem checking/invalidating existing SSL sessions.", ex);
      }
      // Record the host and port the socket is being made to
      // in the thread's certificate context.
      cc.setHostName(host);
      // Host and port are set even after a failed invalidation, replacing any earlier endpoint on
      // this thread.
      cc.setPort(port);
   }
}
