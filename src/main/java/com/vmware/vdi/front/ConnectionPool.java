package com.vmware.vdi.front;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.tunnelservice.TunnelConnection;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * The idle tunnel connections of the AJP forwarders, by server address: a connection given back
 * reusable is handed to the next request for the same server; at most maxIdle are kept per server.
 */
public class ConnectionPool {

   private static final Logger log = Logger.getLogger(ConnectionPool.class);

   private final int maxIdle;
   private final Map<InetSocketAddress, Deque<TunnelConnection>> idle = new HashMap<>();

   public ConnectionPool(int maxIdle) {
      this.maxIdle = maxIdle;
   }

   /**
    * An idle connection to the server, or a new one.
    *
    * @throws UncheckedIOException when the server cannot be reached
    */
   public TunnelConnection getConnection(InetSocketAddress address) {
      synchronized (idle) {
         Deque<TunnelConnection> q = idle.get(address);
         while (q != null && !q.isEmpty()) {
            TunnelConnection c = q.pollFirst();
            if (c.isReusable()) {
               return c;
            }
            c.close();
         }
      }
      try {
         log.debug("Opening tunnel connection to {}", address);
         return new TunnelConnection(address);
      } catch (IOException e) {
         throw new UncheckedIOException("Cannot connect to " + address + ": " + e.getMessage(), e);
      }
   }

   /** Takes a connection back: kept when it is reusable and there is room, else closed. */
   public void releaseConnection(TunnelConnection connection) {
      if (connection.isReusable()) {
         synchronized (idle) {
            Deque<TunnelConnection> q = idle.computeIfAbsent(connection.getAddress(), k -> new ArrayDeque<>());
            if (q.size() < maxIdle) {
               q.addLast(connection);
               return;
            }
         }
      }
      connection.close();
   }
}
