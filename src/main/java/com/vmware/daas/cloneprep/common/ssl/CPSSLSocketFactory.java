package com.vmware.daas.cloneprep.common.ssl;

import com.vmware.vdi.commonutils.SslUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.apache.log4j.Logger;

/**
 * Wraps the "real" SSLSocketFactory, which is created using the appropriate version of SSLContext,
 * and applies the configured cipher suites, protocols and timeout to the sockets it creates.
 */
public class CPSSLSocketFactory extends SSLSocketFactory implements HandshakeCompletedListener {

   /**
    * The Logger for this class.
    */
   private static final Logger log = Logger.getLogger(CPSSLSocketFactory.class);

   private final String preferredProtocol;
   private final String[] secureProtocols;
   private final String[] cipherSuites;
   private final SSLSocketFactory wrappedFactory;
   private final SSLContext ctx;
   private final int socketTimeout;

   /**
    * Build a new instance.
    * 
    * @param tm
    *           {@code TrustManager} to use for verification
    * @param socketTimeout
    *           socket read timeout, negative to leave unset.
    */
   public CPSSLSocketFactory(TrustManager tm, int socketTimeout) {
      this(null, new TrustManager[] { tm }, socketTimeout);
   }

   /**
    * Build a new instance.
    * 
    * @param kms
    *           {@code KeyManager} list to use for authentication
    * @param tms
    *           {@code TrustManager} list to use for verification
    * @param socketTimeout
    *           socket read timeout, negative to leave unset.
    */
   public CPSSLSocketFactory(KeyManager[] kms, TrustManager[] tms, int socketTimeout) {
      if (log.isDebugEnabled()) {
         StackTraceElement[] ste = new Exception().getStackTrace();
         String caller = (ste.length > 1 ? ste[1].toString() : "");
         log.debug("Creating new CPSSLSocketFactory, caller=" + caller);
      }

      // Cipher suites and protocols come from the shared client SSL settings
      cipherSuites = SslUtils.getCipherSuites(SslUtils.sslRole.CLIENT);
      secureProtocols = SslUtils.getSecureProtocols(SslUtils.sslRole.CLIENT);
      preferredProtocol = SslUtils.getPreferredProtocol(SslUtils.sslRole.CLIENT);

      try {
         ctx = buildSSLContext(kms, tms);
      } catch (Exception e) {
         log.error("Can't build SSLContext: " + e.getMessage());
         throw new Error("Can't build SSLContext", e);
      }
      wrappedFactory = ctx.getSocketFactory();
      this.socketTimeout = socketTimeout;
   }

   /**
    * Use the preferred protocol and java installed providers to build the SSLContext.
    * 
    * <p>
    * Note: it is allowable to specify null for either / both of the key and trust managers. See
    * {@link SSLContext#init SSLContext.init} for more detail.
    * 
    * @param kms
    *           the {@code KeyManager} list or null
    * @param tms
    *           the {@code TrustManager} list or null
    * @return An initialized SSLContext.
    * @throws NoSuchAlgorithmException
    *            if no Provider supports an SSLContextSpi implementation for the specified protocol
    * @throws KeyManagementException
    *            if initialization fails.
    */
   private SSLContext buildSSLContext(KeyManager[] kms, TrustManager[] tms) throws NoSuchAlgorithmException,
         KeyManagementException {

      SSLContext ctx = SSLContext.getInstance(preferredProtocol);
      if (log.isDebugEnabled()) {
         log.debug("SSL provider: " + ctx.getProvider());
         log.debug("SSL protocol: " + ctx.getProtocol());
         log.debug("SSL secure protocols (" + secureProtocols.length + "): " + Arrays.toString(secureProtocols));
         log.debug("SSL cipher suites (" + cipherSuites.length + "): " + Arrays.toString(cipherSuites));
      }
      ctx.init(kms, tms, null);
      return ctx;
   }

   /**
    * Given a {@code Socket}, adds the cipher constraints, protocol constraints, timeout and event handler
    * to the socket.
    * 
    * @param s
    *           {@code Socket} to add security to
    * 
    * @return {@code SSLSocket} with constraints / listener in place.
    * @throws SocketException
    *           if the timeout can not be set.
    * @throws IllegalArgumentException
    *            if not an SSL Socket
    */
   private SSLSocket addSocketSecurity(Socket s) throws SocketException {
      if (s instanceof SSLSocket) {
         SSLSocket ss = (SSLSocket) s;
         ss.setEnabledCipherSuites(cipherSuites);
         ss.setEnabledProtocols(secureProtocols);

         if (log.isTraceEnabled()) {
            CPCertContext certCtx = CPCertContext.getThreadLocal();
            String hostname = certCtx.getHostname();
            int port = certCtx.getPort();
            log.trace("addSocketSecurity for " + hostname + ':' + port);
         }
         ss.addHandshakeCompletedListener(this);
         if (socketTimeout >= 0) {
            ss.setSoTimeout(socketTimeout);
         }
         return ss;
      } else {
         log.error("addSocketSecurity called with non-SSL socket: " + s.toString());
         throw new IllegalArgumentException("Not an SSLSocket");
      }
   }

   /**
    * Create a Socket which is connected to the given host/port.
    * 
    * @param host
    *           String representing hostname
    * @param port
    *           int representing the port
    * @throws IOException
    * @throws UnknownHostException
    */
   @Override
   public synchronized Socket createSocket(String host, int port) throws IOException, UnknownHostException {
      return addSocketSecurity(wrappedFactory.createSocket(host, port));
   }

   /**
    * Returns a socket layered over an existing socket connected to the named host on the given
    * port.
    * 
    * @param s
    *           the existing socket
    * @param host
    *           the server host
    * @param port
    *           the server port
    * @param autoClose
    *           close the enclosed socket when this socket is closed
    * @return a socket layered over the named connection.
    * @exception IOException
    *               if an I/O error occurs when reading or writing
    */
   @Override
   public synchronized Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
      return addSocketSecurity(wrappedFactory.createSocket(s, host, port, autoClose));
   }

   /**
    * Returns the list of cipher suites enabled on the sockets created by this factory.
    * 
    * @return the list of ciphers
    */
   @Override
   public String[] getDefaultCipherSuites() {
      return cipherSuites;
   }

   /**
    * Returns the list of cipher suites supported by the wrapped socket factory.
    * 
    * @return the list of supported ciphers
    */
   @Override
   public String[] getSupportedCipherSuites() {
      return wrappedFactory.getSupportedCipherSuites();
   }

   /**
    * Unsupported Requires signature.
    * 
    * @throws UnsupportedOperationException
    */
   @Override
   public Socket createSocket(InetAddress host, int port) throws IOException {
      throw new UnsupportedOperationException("createSocket(InetAddress, int)");
   }

   /**
    * Creates a socket to connect to the server host on the given port, and
    * uses the given address and port as the source of the connection.
    * 
    * @param host
    *           String representing hostname
    * @param port
    *           int representing the port
    * @param localHost
    *           InetAddress on which to establish the conn.
    * @param localPort
    *           the port on which to establish the conn.
    * @throws IOException
    * @throws UnknownHostException
    */
   @Override
   public synchronized Socket createSocket(String host, int port, InetAddress localHost, int localPort)
         throws IOException, UnknownHostException {
      return addSocketSecurity(wrappedFactory.createSocket(host, port, localHost, localPort));
   }

   /**
    * Unsupported Requires signature.
    * 
    * @throws UnsupportedOperationException
    */
   @Override
   public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
         throws IOException {
      throw new UnsupportedOperationException("createSocket(InetAddress, int, InetAddress, int)");
   }

   /**
    * Creates an unconnected socket.
    * 
    * @return the unconnected socket
    * @throws IOException
    *            if the socket can not be created
    * @see java.net.Socket#connect(SocketAddress endpoint)
    * @see java.net.Socket#connect(SocketAddress endpoint, int timeout)
    */
   @Override
   public synchronized Socket createSocket() throws IOException {
      return addSocketSecurity(wrappedFactory.createSocket());
   }

   /**
    * Called when handshake has completed sucessfully on the socket. Only logs the protocol and
    * cipher suite used.
    * 
    * @param handshake
    *           {@code HandshakeCompletedEvent} updated with information about the secure session.
    */
   @Override
   public void handshakeCompleted(HandshakeCompletedEvent handshake) {
      if (log.isTraceEnabled()) {
         log.trace("Using secure protocol " + handshake.getSession().getProtocol() + " and cipher suite "
               + handshake.getCipherSuite());
      }
   }
}
