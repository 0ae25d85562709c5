package com.vmware.vdi.logger;

import org.apache.log4j.Level;

/**
 * The product's logger: a named log4j 1.2 logger with levels trace to fatal. Messages may hold
 * {@code {}} placeholders, filled in order from the arguments; a Throwable given as the last
 * argument, with no placeholder left for it, is logged with its stack trace.
 */
public final class Logger {

   private static final String FQCN = Logger.class.getName();

   private final org.apache.log4j.Logger delegate;

   private Logger(org.apache.log4j.Logger delegate) {
      this.delegate = delegate;
   }

   public static Logger getLogger(Class<?> clazz) {
      return getLogger(clazz.getName());
   }

   public static Logger getLogger(String name) {
      return new Logger(org.apache.log4j.Logger.getLogger(name));
   }

   public String getName() {
      return delegate.getName();
   }

   public boolean isTraceEnabled() {
      return delegate.isTraceEnabled();
   }

   public boolean isDebugEnabled() {
      return delegate.isDebugEnabled();
   }

   public boolean isInfoEnabled() {
      return delegate.isInfoEnabled();
   }

   public boolean isWarnEnabled() {
      return delegate.isEnabledFor(Level.WARN);
   }

   public boolean isErrorEnabled() {
      return delegate.isEnabledFor(Level.ERROR);
   }

   public void trace(Object message) { log(Level.TRACE, message, null); }
   public void trace(Object message, Throwable t) { log(Level.TRACE, message, t); }
   public void trace(String format, Object... args) { logFormat(Level.TRACE, format, args); }

   public void debug(Object message) { log(Level.DEBUG, message, null); }
   public void debug(Object message, Throwable t) { log(Level.DEBUG, message, t); }
   public void debug(String format, Object... args) { logFormat(Level.DEBUG, format, args); }

   public void info(Object message) { log(Level.INFO, message, null); }
   public void info(Object message, Throwable t) { log(Level.INFO, message, t); }
   public void info(String format, Object... args) { logFormat(Level.INFO, format, args); }

   public void warn(Object message) { log(Level.WARN, message, null); }
   public void warn(Object message, Throwable t) { log(Level.WARN, message, t); }
   public void warn(String format, Object... args) { logFormat(Level.WARN, format, args); }

   public void error(Object message) { log(Level.ERROR, message, null); }
   public void error(Object message, Throwable t) { log(Level.ERROR, message, t); }
   public void error(String format, Object... args) { logFormat(Level.ERROR, format, args); }

   public void fatal(Object message) { log(Level.FATAL, message, null); }
   public void fatal(Object message, Throwable t) { log(Level.FATAL, message, t); }
   public void fatal(String format, Object... args) { logFormat(Level.FATAL, format, args); }

   private void log(Level level, Object message, Throwable t) {
      if (delegate.isEnabledFor(level)) {
         delegate.log(FQCN, level, message, t);
      }
   }

   private void logFormat(Level level, String format, Object[] args) {
      if (!delegate.isEnabledFor(level)) {
         return;
      }
      Throwable t = null;
      int used = args == null ? 0 : args.length;
      if (used > 0 && args[used - 1] instanceof Throwable
            && countPlaceholders(format) < used) {
         t = (Throwable) args[used - 1];
         used--;
      }
      delegate.log(FQCN, level, format(format, args, used), t);
   }

   private static int countPlaceholders(String format) {
      int n = 0;
      for (int i = format == null ? -1 : format.indexOf("{}"); i >= 0; i = format.indexOf("{}", i + 2)) {
         n++;
      }
      return n;
   }

   /** Fills the first {@code used} arguments into the {@code {}} placeholders, in order. */
   static String format(String format, Object[] args, int used) {
      if (format == null || used == 0) {
         return format;
      }
      StringBuilder sb = new StringBuilder(format.length() + 16 * used);
      int from = 0;
      for (int a = 0; a < used; a++) {
         int at = format.indexOf("{}", from);
         if (at < 0) {
            break;
         }
         sb.append(format, from, at).append(render(args[a]));
         from = at + 2;
      }
      return sb.append(format, from, format.length()).toString();
   }

   private static String render(Object arg) {
      if (arg instanceof Object[]) {
         return java.util.Arrays.deepToString((Object[]) arg);
      }
      return String.valueOf(arg);
   }
}
