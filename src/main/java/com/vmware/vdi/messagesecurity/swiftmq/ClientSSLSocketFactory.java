package com.vmware.vdi.messagesecurity.swiftmq;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import com.swiftmq.net.SocketFactory2;
import com.vmware.vdi.commonutils.SslUtils;

/**
 * The TLS socket factory of a message bus connection, built on the SSL context a subclass makes
 * (its key and trust managers). Client sockets take the client protocols and cipher suites of
 * SslUtils, server sockets the server ones. The context is made on first use.
 */
public abstract class ClientSSLSocketFactory implements SocketFactory2 {

   /** The identity the connection logs in as, which the subclass may pick its certificate by. */
   protected String userName;

   private SSLContext context;
   private int receiveBufferSize = -1;

   protected ClientSSLSocketFactory() throws Exception {
   }

   /** The SSL context of this factory's sockets; null to take the JVM's default one. */
   protected abstract SSLContext createSSLContext() throws Exception;

   public synchronized void setUserName(String userName) {
      this.userName = userName;
      this.context = null;
   }

   protected synchronized SSLContext getSSLContext() throws IOException {
      if (context == null) {
         try {
            context = createSSLContext();
            if (context == null) {
               context = SSLContext.getDefault();
            }
         } catch (IOException e) {
            throw e;
         } catch (Exception e) {
            throw new IOException("Cannot create SSL context: " + e.getMessage(), e);
         }
      }
      return context;
   }

   private Socket client(Socket s, boolean tcpNoDelay) throws IOException {
      SSLSocket ssl = (SSLSocket) s;
      ssl.setEnabledProtocols(SslUtils.getSecureProtocols(SslUtils.sslRole.CLIENT));
      String[] ciphers = SslUtils.getCipherSuites(SslUtils.sslRole.CLIENT);
      if (ciphers != null) {
         ssl.setEnabledCipherSuites(ciphers);
      }
      ssl.setTcpNoDelay(tcpNoDelay);
      if (receiveBufferSize > 0) {
         ssl.setReceiveBufferSize(receiveBufferSize);
      }
      return ssl;
   }

   private ServerSocket server(ServerSocket s) {
      SSLServerSocket ssl = (SSLServerSocket) s;
      ssl.setEnabledProtocols(SslUtils.getSecureProtocols(SslUtils.sslRole.SERVER));
      String[] ciphers = SslUtils.getCipherSuites(SslUtils.sslRole.SERVER);
      if (ciphers != null) {
         ssl.setEnabledCipherSuites(ciphers);
      }
      ssl.setNeedClientAuth(true);
      return ssl;
   }

   @Override
   public Socket createSocket(String host, int port) throws IOException {
      return createSocket(host, port, true);
   }

   @Override
   public Socket createSocket(String host, int port, boolean tcpNoDelay) throws IOException {
      return client(getSSLContext().getSocketFactory().createSocket(host, port), tcpNoDelay);
   }

   @Override
   public Socket createSocket(InetAddress host, int port) throws IOException {
      return createSocket(host, port, true);
   }

   @Override
   public Socket createSocket(InetAddress host, int port, boolean tcpNoDelay) throws IOException {
      return client(getSSLContext().getSocketFactory().createSocket(host, port), tcpNoDelay);
   }

   @Override
   public ServerSocket createServerSocket(int port) throws IOException {
      return server(getSSLContext().getServerSocketFactory().createServerSocket(port));
   }

   @Override
   public ServerSocket createServerSocket(int port, int backlog) throws IOException {
      return server(getSSLContext().getServerSocketFactory().createServerSocket(port, backlog));
   }

   @Override
   public ServerSocket createServerSocket(int port, int backlog, InetAddress bindAddress) throws IOException {
      return server(getSSLContext().getServerSocketFactory().createServerSocket(port, backlog, bindAddress));
   }

   @Override
   public void setReceiveBufferSize(int size) {
      this.receiveBufferSize = size;
   }
}
