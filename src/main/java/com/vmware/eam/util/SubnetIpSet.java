package com.vmware.eam.util;

import java.util.HashSet;
import java.util.Set;

/**
 * The addresses of a /16 subnet given by its two-octet prefix (such as "169.254."): addresses are
 * reserved as they are seen in use, and {@link #getFreeIp} names the first one left.
 */
public class SubnetIpSet {
   private final String _prefix;
   private final Set<String> _reserved = new HashSet<String>();

   public SubnetIpSet(String prefix) {
      _prefix = prefix;
   }

   /** Marks an address as taken; null and addresses outside the subnet are ignored. */
   public void reserveIp(String ip) {
      if (ip != null && ip.startsWith(_prefix)) {
         _reserved.add(ip);
      }
   }

   /** The first free address, x.y.0.1 upwards (network and broadcast excluded), or null. */
   public String getFreeIp() {
      for (int i = 1; i < 256 * 256 - 1; i++) {
         String ip = _prefix + (i / 256) + "." + (i % 256);
         if (!_reserved.contains(ip)) {
            return ip;
         }
      }
      return null;
   }
}
