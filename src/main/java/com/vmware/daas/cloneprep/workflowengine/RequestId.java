package com.vmware.daas.cloneprep.workflowengine;

/**
 * The id of the request the current thread works for, if any.
 */
public final class RequestId {
   private static final ThreadLocal<String> CURRENT = new ThreadLocal<String>();

   private RequestId() {
   }

   public static String get() {
      return CURRENT.get();
   }

   public static void set(String requestId) {
      if (requestId == null) {
         CURRENT.remove();
      } else {
         CURRENT.set(requestId);
      }
   }
}
