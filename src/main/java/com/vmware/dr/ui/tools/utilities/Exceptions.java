package com.vmware.dr.ui.tools.utilities;

/**
 * Exception helpers.
 */
public final class Exceptions {
   private Exceptions() {
   }

   /** A runtime exception as is, any other wrapped. */
   public static RuntimeException getRuntimeException(Throwable t) {
      return (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t.getMessage(), t);
   }

   /** An exception as is, any other throwable wrapped. */
   public static Exception wrap(Throwable t) {
      return (t instanceof Exception) ? (Exception) t : new Exception(t.getMessage(), t);
   }
}
