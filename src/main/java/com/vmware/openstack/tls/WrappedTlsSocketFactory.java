package com.vmware.openstack.tls;

import com.vmware.aurora.security.TlsProtocols;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A TLS socket factory whose sockets speak only the TLS versions the settings allow for the kind
 * of peer (management server, network manager): it hands its sockets on from the factory it
 * wraps.
 */
public final class WrappedTlsSocketFactory extends SSLSocketFactory {
   private final SSLSocketFactory delegate;
   private final String[] protocols;

   private WrappedTlsSocketFactory(SSLSocketFactory delegate, String[] protocols) {
      this.delegate = delegate;
      this.protocols = protocols;
   }

   /** The factory's sockets with the TLS versions allowed for the management server. */
   public static SSLSocketFactory getTlsSocketFactoryForVc(SSLSocketFactory factory) {
      return new WrappedTlsSocketFactory(factory, TlsProtocols.getTlsProtocolsForVc());
   }

   /** The factory's sockets with the TLS versions allowed for the network manager. */
   public static SSLSocketFactory getTlsSocketFactoryForNsx(SSLSocketFactory factory) {
      return new WrappedTlsSocketFactory(factory, TlsProtocols.getTlsProtocolsForNsx());
   }

   private Socket restrict(Socket socket) {
      if (socket instanceof SSLSocket) {
         ((SSLSocket) socket).setEnabledProtocols(protocols);
      }
      return socket;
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
   public Socket createSocket() throws IOException {
      return restrict(delegate.createSocket());
   }

   @Override
   public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
      return restrict(delegate.createSocket(s, host, port, autoClose));
   }

   @Override
   public Socket createSocket(String host, int port) throws IOException {
      return restrict(delegate.createSocket(host, port));
   }

   @Override
   public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
      return restrict(delegate.createSocket(host, port, localHost, localPort));
   }

   @Override
   public Socket createSocket(InetAddress host, int port) throws IOException {
      return restrict(delegate.createSocket(host, port));
   }

   @Override
   public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
         throws IOException {
      return restrict(delegate.createSocket(address, port, localAddress, localPort));
   }
}
