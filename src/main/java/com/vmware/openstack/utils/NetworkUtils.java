package com.vmware.openstack.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;

/**
 * Addresses of this machine.
 */
public final class NetworkUtils {

   private NetworkUtils() {
   }

   /**
    * This machine's address on its local network: the first site-local address of an interface that
    * is up and not a loopback; else any such interface's first address; else the host's address.
    */
   public static InetAddress getLocalHostLANAddress() throws UnknownHostException {
      InetAddress candidate = null;
      try {
         for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!nic.isUp() || nic.isLoopback()) {
               continue;
            }
            for (InetAddress address : Collections.list(nic.getInetAddresses())) {
               if (address.isSiteLocalAddress()) {
                  return address;
               }
               if (candidate == null && !address.isLoopbackAddress()) {
                  candidate = address;
               }
            }
         }
      } catch (SocketException e) {
         throw new UnknownHostException("Cannot read the network interfaces: " + e.getMessage());
      }
      return candidate != null ? candidate : InetAddress.getLocalHost();
   }
}
