package com.integrien.alive.common.adapter3;

import org.slf4j.LoggerFactory;

/**
 * Stand-in for the monitoring platform's adapter SDK logger; it hands on to SLF4J.
 */
public class Logger {

   private final org.slf4j.Logger log;

   private Logger(Class<?> owner) {
      log = LoggerFactory.getLogger(owner);
   }

   public static Logger getDefaultLogger(Class<?> owner) {
      return new Logger(owner);
   }

   public void debug(String message) {
      log.debug(message);
   }

   public void info(String message) {
      log.info(message);
   }

   public void warn(String message) {
      log.warn(message);
   }

   public void error(String message) {
      log.error(message);
   }
}
