package com.vmware.vdi.dbwrapper.servers.sqlserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * The socket factory the SQL Server driver opens its connection to the event database with when it
 * is reached over SSL (named by the JDBC URL's socketFactoryClass). The driver runs TLS inside its own
 * protocol over this socket and checks the server's certificate with SQLServerTrustManager, so the
 * socket itself is a plain TCP one.
 */
public class SQLServerSSLFactory extends SocketFactory {

   private final SocketFactory plain = SocketFactory.getDefault();

   @Override
   public Socket createSocket() throws IOException {
      return plain.createSocket();
   }

   @Override
   public Socket createSocket(String host, int port) throws IOException {
      return plain.createSocket(host, port);
   }

   @Override
   public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
      return plain.createSocket(host, port, localHost, localPort);
   }

   @Override
   public Socket createSocket(InetAddress host, int port) throws IOException {
      return plain.createSocket(host, port);
   }

   @Override
   public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
         throws IOException {
      return plain.createSocket(address, port, localAddress, localPort);
   }
}
