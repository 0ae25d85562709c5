package com.vmware.vide.vlogbrowser.core.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetworkUtils {
   /** This machine's address, or 127.0.0.1 when it cannot be found. */
   public static String getLocalIpAddress() {
      try {
         return InetAddress.getLocalHost().getHostAddress();
      } catch (UnknownHostException e) {
         return "127.0.0.1";
      }
   }
}
