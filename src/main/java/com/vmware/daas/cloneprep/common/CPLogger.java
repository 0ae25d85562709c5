package com.vmware.daas.cloneprep.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The logger of the clone-preparation classes: "{}" placeholders, a trailing throwable logged with
 * its stack trace.
 */
public class CPLogger {
   private final Logger log;

   public CPLogger(Class<?> clazz) {
      this.log = LoggerFactory.getLogger(clazz);
   }

   public boolean isTraceEnabled() {
      return log.isTraceEnabled();
   }

   public boolean isDebugEnabled() {
      return log.isDebugEnabled();
   }

   public void trace(String msg, Object... args) {
      log.trace(msg, args);
   }

   public void debug(String msg, Object... args) {
      log.debug(msg, args);
   }

   public void debug(Throwable t) {
      log.debug(String.valueOf(t), t);
   }

   public void info(String msg, Object... args) {
      log.info(msg, args);
   }

   public void warn(String msg, Object... args) {
      log.warn(msg, args);
   }

   public void error(String msg, Object... args) {
      log.error(msg, args);
   }
}
