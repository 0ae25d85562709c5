/*
 * Supplies TLS client sockets whose enabled cipher suites and protocols are forced to the client
 * lists from SslUtils. The constructor reads those lists, builds an SSLContext for the preferred
 * protocol and wraps its socket factory; each createSocket variant delegates to that factory and
 * then passes the socket through addSocketSecurity, closing it if that step fails. The same
 * instance listens for handshake completion to trace the negotiated protocol and suite, and the
 * variants that take an InetAddress as the remote host are not supported.
 */
package com.vmware.vdi.ssl;

import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.SslUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Enumeration;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.apache.log4j.Logger;

/**
 * SSLSocketFactory that restricts the cipher suites and protocols to the
 * configured secure client settings.
 */
public class HardenedSSLSocketFactory extends SSLSocketFactory implements HandshakeCompletedListener {
   private static final Logger log = Logger.getLogger(HardenedSSLSocketFactory.class);

   private final String preferredProtocol;
   private final String[] secureProtocols;
   private final String[] cipherSuites;
   private final SSLSocketFactory wrappedFactory;
   private final SocketFactoryMonitor sfm;
   private final SSLContext ctx;
   /**
    * A negative value leaves the socket's timeout untouched; 0 is passed on and, for Java sockets,
    * means reads never time out.
    */
   private final int socketTimeout; // in milliseconds

   public HardenedSSLSocketFactory(TrustManager tm) {
      // Uses no key managers, no monitor and -1, so sockets keep their default read timeout.
      this(null, new TrustManager[] {tm}, null, -1);
   }

   public HardenedSSLSocketFactory(TrustManager tm, int socketTimeout) {
      this(null, new TrustManager[] {tm}, null, socketTimeout);
   }

   /**
    * Constructor.
    * @param kms KeyManagers
    * @param tms TrustManagers, or null for an instance that doesn't trust anything (i.e. not usable)
    * @param monitor optional socket factory monitor instance (allows tracking)
    * @param socketTimeout socket timeout or -1 to not set a timeout
    */
   public HardenedSSLSocketFactory(KeyManager [] kms, TrustManager[] tms,
                                   SocketFactoryMonitor monitor, int socketTimeout) {
      if (log.isDebugEnabled()) {
         // stackTrace[1] is the frame that invoked this constructor; when reached through one of
         // the shorter constructors that frame is the chained constructor, not the outside caller.
         StackTraceElement[] stackTrace = new Exception().getStackTrace();
         String caller = (stackTrace.length > 1) ? stackTrace[1].toString() : "";
         log.debug("Creating new HardenedSSLSocketFactory, caller=" + caller);
      }
      // These three fields must be set before buildSSLContext runs, since it reads
      // preferredProtocol and logs the other two lists.
      cipherSuites = SslUtils.getCipherSuites(SslUtils.sslRole.CLIENT);
      secureProtocols = SslUtils.getSecureProtocols(SslUtils.sslRole.CLIENT);
      preferredProtocol = SslUtils.getPreferredProtocol(SslUtils.sslRole.CLIENT);
      try {
         // A null trust manager array is swapped for ZERO_TRUST_MANAGER; any failure is rethrown
         // as an Error, so callers that catch only Exception will not intercept it.
         ctx = buildSSLContext(kms, tms == null ? SslUtils.ZERO_TRUST_MANAGER : tms);
      } catch (Exception e) {
         log.error("Can't build SSLContext: " + e.getMessage());
         throw new Error("Can't build SSLContext", e);
      }
      this.wrappedFactory = ctx.getSocketFactory();
      this.sfm = monitor;
      this.socketTimeout = socketTimeout;
   }

   private SSLContext getSslContext() {
      return ctx;
   }

   /**
    * Invalidates any SSL sessions for the given host name and port.
    * This will prevent session re-use when creating or connecting sockets later.
    *
    * @param host The host name or IP address.
    * @param port The port number.
    */
   public void invalidateExistingSessions(String host, int port) {
      // Walks every cached client session of this factory's context; host must not be null, since
      // equalsIgnoreCase is called on it.
      SSLSessionContext ssc = getSslContext().getClientSessionContext();
      Enumeration<byte[]> e = ssc.getIds();
      while(e.hasMoreElements()) {
         SSLSession s = ssc.getSession(e.nextElement());
         // getSession can return null for an id that has left the cache since getIds; a host of
         // "Server.local" matches a peer host "server.local" only on the same port.
         if (s != null && s.getPeerPort() == port && host.equalsIgnoreCase(s.getPeerHost())) {
            if (log.isTraceEnabled()) {
               log.trace("invalidating SSL session for " +
                       NetworkAddressUtil.buildSocketAddressString(s.getPeerHost(), port));
            }
            s.invalidate();
         }
      }
   }

   private SSLContext buildSSLContext(KeyManager[] kms, TrustManager[] tms) throws NoSuchAlgorithmException, KeyManagementException {
      SSLContext ctx = JCA.newSSLContext(preferredProtocol);
      if (log.isDebugEnabled()) {
         log.debug("SSL provider: " + ctx.getProvider());
         log.debug("SSL protocol: " + ctx.getProtocol());
         log.debug("SSL secure protocols (" + secureProtocols.length +
                 "): " + Arrays.toString(secureProtocols));
         log.debug("SSL cipher suites (" + cipherSuites.length + "): " + Arrays.toString(cipherSuites));
      }
      // Passing null as the SecureRandom lets the context use its default source of randomness.
      ctx.init(kms, tms, null);
      return ctx;
   }

   /**
    * Only SSLSocket instances are accepted; anything else raises IllegalArgumentException, which
    * makes the calling createSocket close the socket and rethrow.
    */
   private SSLSocket addSocketSecurity(Socket s) throws SocketException {
      if (s instanceof SSLSocket) {
         SSLSocket ss = (SSLSocket) s;
         // Note: setEnabledCipherSuites() throws IllegalArgumentException if any elements in cipherSuites[] are incorrect Strings.
         ss.setEnabledCipherSuites(cipherSuites); 
         ss.setEnabledProtocols(secureProtocols); 
         if (log.isTraceEnabled()) {
            // The host and port read from the thread's CertContext are used only in this trace
            // message.
            CertContext certContext = CertContext.getThreadLocal();
            String hostname = certContext.getHostname();
            int port = certContext.getPort();
            log.trace("addSocketSecurity for " + NetworkAddressUtil.buildSocketAddressString(hostname,port));
         }
         // This factory is registered before the optional monitor, and the monitor is told of the
         // socket at creation time, before any handshake has run.
         ss.addHandshakeCompletedListener(this); 
         if (sfm != null) {
            ss.addHandshakeCompletedListener(sfm); 
            sfm.socketCreated(s);
         }
         // Applied to every socket, including unconnected ones from createSocket(), so the timeout
         // is already in place when a later connect and handshake run.
         if (socketTimeout >= 0)
            ss.setSoTimeout(socketTimeout);
         return ss;
      } else {
         log.error("addSocketSecurity called with non-SSL socket");
         throw new IllegalArgumentException("Not an SSLSocket");
      }
   }

   @Override
   public Socket createSocket(String host, int port)
      throws IOException, UnknownHostException {

      // s is declared outside the try so the catch can close a socket that was created but could
      // not be configured.
      Socket s = null;
      try {
         s = wrappedFactory.createSocket(host, port);
         return addSocketSecurity(s);
      } catch (Exception e) {
         if (s != null) {
            try {
               s.close();
            } catch (IOException ioe) {
               log.error("Failed to close socket, error: " + e.getMessage());
            }
         }
         // Rethrowing the caught Exception compiles because the try can only throw IOException or
         // unchecked exceptions, so callers see the original exception type.
         throw e;
      }
   }

   @Override
   public Socket createSocket(Socket s, String host, int port, boolean autoClose)
      throws IOException {

      Socket ss = null;
      try {
         // Layers TLS over an existing connected socket; closing ss on failure also closes s when
         // autoClose is true.
         ss = wrappedFactory.createSocket(s, host, port, autoClose);
         return addSocketSecurity(ss);
      } catch (Exception e) {
         if (ss != null) {
            try {
               ss.close();
            } catch (IOException ioe) {
               log.error("Failed to close socket, error: " + e.getMessage());
            }
         }
         throw e;
      }
   }

   @Override
   public String[] getDefaultCipherSuites() {
      // The default list is the configured client suite list rather than the wrapped factory's
      // defaults, while the supported list below is the wrapped factory's full set.
      return cipherSuites;
   }

   @Override
   public String[] getSupportedCipherSuites() {
      return wrappedFactory.getSupportedCipherSuites();
   }

   @Override
   public Socket createSocket(InetAddress host, int port)
       throws IOException {
       // Only host-name variants are supported; callers passing an InetAddress get this unchecked
       // exception instead of a socket.
       throw new UnsupportedOperationException("createSocket(InetAddress, int)");
   }

   @Override
   public Socket createSocket(String host, int port,
                              InetAddress localHost, int localPort)
       throws IOException, UnknownHostException {

       Socket s = null;
       try {
           // Binds to the given local address and port before connecting; failure handling matches
           // the other variants.
           s = wrappedFactory.createSocket(host, port, localHost, localPort);
           return addSocketSecurity(s);
       } catch (Exception e) {
           if (s != null) {
               try {
                   s.close();
               } catch (IOException ioe) {
                   log.error("Failed to close socket, error: " + e.getMessage());
               }
           }

           throw e;
       }
   }

   @Override
   public Socket createSocket(InetAddress address, int port,
                              InetAddress localAddress, int localPort)
       throws IOException {
       throw new UnsupportedOperationException("createSocket(InetAddress, int, InetAddress, int)");
   }

   @Override
   public Socket createSocket() throws IOException {

       Socket s = null;
       try {
           // Returns an unconnected socket that the caller must connect; cipher suites, protocols,
           // listeners and timeout are already set on it.
           s = wrappedFactory.createSocket();
           return addSocketSecurity(s);
       } catch (Exception e) {
           if (s != null) {
               try {
                   s.close();
               } catch (IOException ioe) {
                   log.error("Failed to close socket, error: " + e.getMessage());
               }
           }

           throw e;
       }
   }

  @Override
  public void handshakeCompleted(HandshakeCompletedEvent handshake) {
     // Runs once per completed handshake on each socket created here, and does nothing unless
     // trace logging is on.
     if (log.isTraceEnabled()) {
        log.trace("Using secure protocol " + handshake.getSession().getProtocol() + " and cipher suite " + handshake.getCipherSuite());
     }
  }

}
