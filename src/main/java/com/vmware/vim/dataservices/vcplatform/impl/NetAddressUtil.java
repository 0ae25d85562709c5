package com.vmware.vim.dataservices.vcplatform.impl;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The network name of this machine.
 */
public final class NetAddressUtil {

   private NetAddressUtil() {
   }

   /** The fully qualified name of this machine, else its address where it has no name. */
   public static String getHostName() {
      try {
         return InetAddress.getLocalHost().getCanonicalHostName();
      } catch (UnknownHostException e) {
         return InetAddress.getLoopbackAddress().getHostAddress();
      }
   }
}
