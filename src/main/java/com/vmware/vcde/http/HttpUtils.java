package com.vmware.vcde.http;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HttpUtils {
   final protected static Logger logger = LoggerFactory.getLogger(HttpUtils.class);

   /** Default https port number */
   public static final int DEFAULT_HTTPS_PORT = 443;

   private HttpUtils() {}

   /**
    * An IPv6 address is enclosed in square brackets when used in a URL to avoid
    * confusion with a port, for example:
    *    http://[fe80::3269:3435:85c1:55a0]:8082/sdk
    * Note that the brackets are not part of the address itself.
    *
    * This method resolves a hostname enclosed in square brackets to its plain
    * address without the brackets, while leaving fully qualified hostnames and IPv4
    * addresses as they are.
    *
    * @param hostname string representation of a hostname or IP address
    * @return String, if hostname is enclosed in square brackets and can be resolved, then return the same
    * address without brackets, otherwise return "hostname".
    */
      public static String adjustIpv6Hostname(String hostname) {
      // Both brackets must be present. Null, empty, "[abc" and IPv4 or DNS names are returned
      // unchanged.
      if (hostname != null && !hostname.isEmpty() && hostname.charAt(0) == '['
            && hostname.charAt(hostname.length() - 1) == ']') {
         try {
            // InetAddress.getByName accepts a bracketed IPv6 literal without a DNS lookup. The
            // result is the canonical form, for example "[::1]" gives "0:0:0:0:0:0:0:1".
            return InetAddress.getByName(hostname).getHostAddress();
         }
         catch (UnknownHostException e) {
            // An invalid literal keeps its brackets.
            logger.debug("Unknown Host: {}", hostname, e);
            return  hostname;
         }
      }
      else {
         return hostname;
      }
      }
}
