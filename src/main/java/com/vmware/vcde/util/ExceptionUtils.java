package com.vmware.vcde.util;

import java.util.concurrent.ExecutionException;

public final class ExceptionUtils {

   private ExceptionUtils() {

   }

   /**
    * Unwrap the inner execution exception
    *
    * @param e execution exception
    * @return cause of execution exception. If the cause is null, itself is returned.
    */
   public static Throwable unwrap(ExecutionException e) {
      Throwable cause = e.getCause();
      // Falls back to the exception itself when there is no cause, so the result is never null.
      if (cause == null) {
         return e;
      }
      return cause;
   }

}
