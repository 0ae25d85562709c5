package com.vmware.upgrade.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Log of the upgrade tasks; messages take SLF4J "{}" placeholders.
 */
public class UpgradeLogger {

   private final Logger log;

   public UpgradeLogger(Class<?> clazz) {
      this.log = LoggerFactory.getLogger(clazz);
   }

   public void info(String message, Object... args) {
      log.info(message, args);
   }

   public void error(String message, Throwable t) {
      log.error(message, t);
   }
}
