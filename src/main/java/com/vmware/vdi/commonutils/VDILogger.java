package com.vmware.vdi.commonutils;

import com.vmware.vdi.logger.Logger;

/**
 * A logger whose messages are String.format patterns ("%s"), formatted only when the level is
 * enabled.
 */
public final class VDILogger {

   private final Logger log;

   private VDILogger(Logger log) {
      this.log = log;
   }

   public static VDILogger getLogger(Class<?> clazz) {
      return new VDILogger(Logger.getLogger(clazz));
   }

   public void trace(String format, Object... args) {
      if (log.isTraceEnabled()) {
         log.trace(String.format(format, args));
      }
   }
}
