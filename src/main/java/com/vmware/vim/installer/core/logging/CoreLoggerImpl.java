package com.vmware.vim.installer.core.logging;

import com.google.inject.Inject;

import org.slf4j.Logger;

/** The logger {@link CoreLogger} writes through; its slf4j logger is injected by Guice. */
public class CoreLoggerImpl {
   @Inject
   private Logger log;

   public void error(String line) {
      log.error(line);
   }

   public void warn(String line) {
      log.warn(line);
   }

   public void info(String line) {
      log.info(line);
   }

   public void debug(String line) {
      log.debug(line);
   }

   public void trace(String line) {
      log.trace(line);
   }

   public void trace(String format, Object... args) {
      log.trace(format, args);
   }
}
