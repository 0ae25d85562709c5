package com.vmware.openstack.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * The TLS sockets of the directory (LDAP) connections: they check the server's certificate with
 * {@link ValidatorTrustManager}. JNDI makes it by name through {@link #getDefault()}
 * (environment property {@code java.naming.ldap.factory.socket}).
 */
public class LDAPSSLSocketFactory extends SSLSocketFactory {
   private final SSLSocketFactory delegate;

   public LDAPSSLSocketFactory() {
      try {
         SSLContext context = SSLContext.getInstance("TLS");
         context.init(null, new TrustManager[] { ValidatorTrustManager.getInstance() }, null);
         delegate = context.getSocketFactory();
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException("No TLS context", e);
      }
   }

   public static SocketFactory getDefault() {
      return new LDAPSSLSocketFactory();
   }

   @Override
   public String[] getDefaultCipherSuites() {
      return delegate.getDefaultCipherSuites();
   }

   @Override
   public String[] getSupportedCipherSuites() {
      return delegate.getSupportedCipherSuites();
   }

   @Override
   public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
      return delegate.createSocket(socket, host, port, autoClose);
   }

   @Override
   public Socket createSocket() throws IOException {
      return delegate.createSocket();
   }

   @Override
   public Socket createSocket(String host, int port) throws IOException {
      return delegate.createSocket(host, port);
   }

   @Override
   public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
      return delegate.createSocket(host, port, localHost, localPort);
   }

   @Override
   public Socket createSocket(InetAddress host, int port) throws IOException {
      return delegate.createSocket(host, port);
   }

   @Override
   public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
         throws IOException {
      return delegate.createSocket(address, port, localAddress, localPort);
   }
}
