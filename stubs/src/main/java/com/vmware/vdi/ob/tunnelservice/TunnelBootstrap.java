package com.vmware.vdi.ob.tunnelservice;

/**
 * Stand-in (stubs/) for the bootstrap of the tunnel application: it belongs to the tunnel server
 * (the `ice.server.Ice` bean), a host program that is not rebuilt here, so there is nothing to
 * set up before the bean starts.
 */
public final class TunnelBootstrap {

   private TunnelBootstrap() {
   }

   public static void initialize() {
   }
}
