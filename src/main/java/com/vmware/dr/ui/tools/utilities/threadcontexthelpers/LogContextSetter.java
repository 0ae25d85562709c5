package com.vmware.dr.ui.tools.utilities.threadcontexthelpers;

import com.vmware.dr.ui.tools.utilities.ThreadContext;

import org.slf4j.MDC;

/**
 * Puts a key/value into the logging diagnostic context (MDC) while a thread context is applied.
 */
public final class LogContextSetter {
   private LogContextSetter() {
   }

   public static ThreadContext.ContextApplier createApplier(String key, String value) {
      return () -> {
         final String previous = MDC.get(key);
         MDC.put(key, value);
         return () -> {
            if (previous == null) {
               MDC.remove(key);
            } else {
               MDC.put(key, previous);
            }
         };
      };
   }
}
