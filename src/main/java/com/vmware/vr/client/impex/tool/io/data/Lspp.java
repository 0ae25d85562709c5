package com.vmware.vr.client.impex.tool.io.data;

/**
 * Address of the lookup service: host and port.
 */
public final class Lspp {
   private final String _host;
   private final int _port;

   public Lspp(String host, int port) {
      _host = host;
      _port = port;
   }

   public String getHost() {
      return _host;
   }

   public int getPort() {
      return _port;
   }

   @Override
   public String toString() {
      return "Lspp {host = " + _host + ", port = " + _port + "}";
   }
}
