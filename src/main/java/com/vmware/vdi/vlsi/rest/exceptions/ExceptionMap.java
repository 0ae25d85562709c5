/*
 * Maps exception classes to HTTP status codes and falls back to 400 for any class not listed.
 */
package com.vmware.vdi.vlsi.rest.exceptions;

import java.util.HashMap;

public class ExceptionMap {
   private static HashMap<Class<? extends Exception>, Integer> exceptionMap = new HashMap<Class<? extends Exception>, Integer> ();
   
   static {
      exceptionMap.put(CsrfTokenException.class, 401);
      exceptionMap.put(IllegalUrlException.class, 404);
      exceptionMap.put(ViewServiceFaultException.class, 400);
   }
   
   public static int getResponseCode(Exception e) {
      // The lookup uses the exact runtime class, so a subclass of a listed exception does not
      // inherit its code and gets 400.
      Integer responseCode = exceptionMap.get(e.getClass());
      if (responseCode != null) {
         return responseCode;
      } else {
         return 400;
      }
   }
}
