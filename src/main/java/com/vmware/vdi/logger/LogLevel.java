package com.vmware.vdi.logger;

import org.apache.log4j.Level;

/** The levels a logger can be set to. */
public enum LogLevel {
   ALL(Level.ALL), TRACE(Level.TRACE), DEBUG(Level.DEBUG), INFO(Level.INFO), WARN(Level.WARN),
   ERROR(Level.ERROR), FATAL(Level.FATAL), OFF(Level.OFF);

   private final Level level;

   LogLevel(Level level) {
      this.level = level;
   }

   public Level toLevel() {
      return level;
   }
}
