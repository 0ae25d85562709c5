package com.vmware.identity.diagnostics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Makes the logs of the identity services, written through SLF4J. */
public final class DiagnosticsLoggerFactory {
   private DiagnosticsLoggerFactory() {
   }

   public static IDiagnosticsLogger getLogger(Class<?> clazz) {
      final Logger log = LoggerFactory.getLogger(clazz);
      return new IDiagnosticsLogger() {
         @Override
         public void debug(String message, Object... args) {
            log.debug(message, args);
         }

         @Override
         public void debug(String message, Throwable t) {
            log.debug(message, t);
         }

         @Override
         public void info(String message, Object... args) {
            log.info(message, args);
         }

         @Override
         public void warn(String message, Object... args) {
            log.warn(message, args);
         }

         @Override
         public void warn(String message, Throwable t) {
            log.warn(message, t);
         }

         @Override
         public void error(String message, Object... args) {
            log.error(message, args);
         }

         @Override
         public void error(String message, Throwable t) {
            log.error(message, t);
         }
      };
   }
}
