package com.vmware.vise.util.http;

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
}
