/*
 * Names a route by client id, gid and destination. ProxyClient serializes it with Jackson through
 * the public getters as the JSON body of route and reverse-await requests, and a null destination
 * goes out as JSON null.
 */
package com.vmware.hbr.proxy.client;

public class RouteFilter {
   protected final String clientid;
   protected final String gid;
   protected final String destination;

   public RouteFilter(String clientid, String gid, String destination) {
      super();
      this.clientid = clientid;
      this.gid = gid;
      this.destination = destination;
   }

   public String getClientid() {
      return clientid;
   }

   public String getGid() {
      return gid;
   }

   public String getDestination() {
      return destination;
   }

   @Override
   public String toString() {
      return "RouteFilter [clientid=" + clientid + ", gid=" + gid + ", destination=" +
            destination + "]";
   }
}
