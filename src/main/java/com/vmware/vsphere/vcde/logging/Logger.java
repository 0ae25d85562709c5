package com.vmware.vsphere.vcde.logging;

import java.text.MessageFormat;

/**
 * Logger of the content-library engine. Messages take {0}, {1}... placeholders (java.text.MessageFormat);
 * a Throwable given first, or as the last argument, is logged with its stack trace. Writes through SLF4J.
 */
public class Logger {

   private final org.slf4j.Logger log;

   public Logger(org.slf4j.Logger log) {
      this.log = log;
   }

   public boolean isTraceEnabled() {
      return log.isTraceEnabled();
   }

   public void trace(String message, Object... args) {
      if (log.isTraceEnabled()) {
         log.trace(format(message, args), lastThrowable(args));
      }
   }

   public void trace(Throwable t, String message, Object... args) {
      if (log.isTraceEnabled()) {
         log.trace(format(message, args), t);
      }
   }

   public void debug(String message, Object... args) {
      if (log.isDebugEnabled()) {
         log.debug(format(message, args), lastThrowable(args));
      }
   }

   public void debug(Throwable t, String message, Object... args) {
      if (log.isDebugEnabled()) {
         log.debug(format(message, args), t);
      }
   }

   public void info(String message, Object... args) {
      if (log.isInfoEnabled()) {
         log.info(format(message, args), lastThrowable(args));
      }
   }

   public void info(Throwable t, String message, Object... args) {
      if (log.isInfoEnabled()) {
         log.info(format(message, args), t);
      }
   }

   public void warn(String message, Object... args) {
      log.warn(format(message, args), lastThrowable(args));
   }

   public void warn(Throwable t, String message, Object... args) {
      log.warn(format(message, args), t);
   }

   public void error(String message, Object... args) {
      log.error(format(message, args), lastThrowable(args));
   }

   public void error(Throwable t, String message, Object... args) {
      log.error(format(message, args), t);
   }

   private static Throwable lastThrowable(Object[] args) {
      if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
         return (Throwable) args[args.length - 1];
      }
      return null;
   }

   private static String format(String message, Object[] args) {
      if (message == null || args == null || args.length == 0) {
         return message;
      }
      try {
         return MessageFormat.format(message, args);
      } catch (IllegalArgumentException e) {
         return message;
      }
   }
}
