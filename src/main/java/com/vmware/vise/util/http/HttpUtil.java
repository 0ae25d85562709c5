package com.vmware.vise.util.http;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Helpers for the HTTP requests the host serves.
 */
public final class HttpUtil {

   private HttpUtil() {
   }

   /**
    * The named headers the request carries, to be passed on to another server (a map the caller
    * may add to; empty without a request).
    */
   public static Map<String, String> getRequestHeaders(HttpServletRequest request,
         String[] headerNames) {
      Map<String, String> headers = new HashMap<String, String>();
      if (request == null || headerNames == null) {
         return headers;
      }
      for (String name : headerNames) {
         String value = request.getHeader(name);
         if (value != null) {
            headers.put(name, value);
         }
      }
      return headers;
   }

   /**
    * Whether the request comes from a page of this server: its Origin header (absent: not a
    * cross-origin request) names the scheme, host and port the request was sent to.
    */
   public static boolean isSameOrigin(HttpServletRequest request) {
      String origin = request.getHeader("Origin");
      if (origin == null) {
         return true;
      }
      try {
         URI from = new URI(origin);
         return request.getScheme().equalsIgnoreCase(from.getScheme())
               && request.getServerName().equalsIgnoreCase(from.getHost())
               && request.getServerPort() == port(from);
      } catch (java.net.URISyntaxException e) {
         return false;
      }
   }

   private static int port(URI uri) {
      return uri.getPort() != -1 ? uri.getPort() : "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
   }
}
