package com.vmware.vise.util;

import java.util.Arrays;

/**
 * Helpers for exceptions that are logged or reported.
 */
public final class ExceptionUtil {

   /** Frames kept of each throwable by limitStackTrace. */
   static final int STACK_TRACE_LIMIT = 10;

   private ExceptionUtil() {
   }

   /** Whether t or one of its causes is of that type. */
   public static boolean isCausedBy(Throwable t, Class<? extends Throwable> type) {
      for (Throwable cause = t; cause != null; cause = cause.getCause()) {
         if (type.isInstance(cause)) {
            return true;
         }
         if (cause.getCause() == cause) {
            break;
         }
      }
      return false;
   }

   /**
    * The same throwable with its stack trace (and its causes') cut to the first frames, so a log
    * line stays short.
    */
   public static Throwable limitStackTrace(Throwable t) {
      for (Throwable cause = t; cause != null; cause = cause.getCause()) {
         StackTraceElement[] trace = cause.getStackTrace();
         if (trace.length > STACK_TRACE_LIMIT) {
            cause.setStackTrace(Arrays.copyOf(trace, STACK_TRACE_LIMIT));
         }
         if (cause.getCause() == cause) {
            break;
         }
      }
      return t;
   }
}
