package com.vmware.srm.client.infrastructure.utils;

import java.net.URI;

/**
 * Small helpers.
 */
public final class MixedUtil {
   private MixedUtil() {
   }

   /** scheme://host[:port] of the address. */
   public static String getBaseUrl(URI uri) {
      return uri.getScheme() + "://" + uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "");
   }
}
