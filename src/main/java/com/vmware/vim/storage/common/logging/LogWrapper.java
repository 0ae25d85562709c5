package com.vmware.vim.storage.common.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;
import org.slf4j.helpers.AbstractLogger;

/**
 * The logger {@link SPSLoggerFactory} hands out: it writes through the slf4j logger of the same
 * name, after turning each argument into its loggable form for the call's level
 * ({@link LoggerUtil#getLoggableFormatForArray}), so binding objects, {@link Loggable}s and
 * collections of them are printed with the detail that level asks for.
 */
class LogWrapper extends AbstractLogger {

   private static final long serialVersionUID = 1L;
   private static final int ARRAY_FORMAT_DEPTH = 0;

   private final transient Logger delegate;

   LogWrapper(String name) {
      this.name = name;
      this.delegate = LoggerFactory.getLogger(name == null ? Logger.ROOT_LOGGER_NAME : name);
   }

   @Override
   protected String getFullyQualifiedCallerName() {
      return LogWrapper.class.getName();
   }

   @Override
   protected void handleNormalizedLoggingCall(org.slf4j.event.Level level, Marker marker, String msg,
         Object[] arguments, Throwable throwable) {
      Object[] args = LoggerUtil.getLoggableFormatForArray(toLevel(level), ARRAY_FORMAT_DEPTH, arguments);
      if (throwable != null) {
         Object[] withThrowable = new Object[args == null ? 1 : args.length + 1];
         if (args != null) {
            System.arraycopy(args, 0, withThrowable, 0, args.length);
         }
         withThrowable[withThrowable.length - 1] = throwable;
         args = withThrowable;
      }
      if (args == null) {
         args = new Object[0];
      }
      switch (level) {
      case ERROR:
         delegate.error(marker, msg, args);
         break;
      case WARN:
         delegate.warn(marker, msg, args);
         break;
      case INFO:
         delegate.info(marker, msg, args);
         break;
      case DEBUG:
         delegate.debug(marker, msg, args);
         break;
      default:
         delegate.trace(marker, msg, args);
         break;
      }
   }

   private static Level toLevel(org.slf4j.event.Level level) {
      switch (level) {
      case ERROR:
         return Level.ERROR;
      case WARN:
         return Level.WARN;
      case INFO:
         return Level.INFO;
      case DEBUG:
         return Level.DEBUG;
      default:
         return Level.TRACE;
      }
   }

   @Override
   public boolean isTraceEnabled() {
      return delegate.isTraceEnabled();
   }

   @Override
   public boolean isTraceEnabled(Marker marker) {
      return delegate.isTraceEnabled(marker);
   }

   @Override
   public boolean isDebugEnabled() {
      return delegate.isDebugEnabled();
   }

   @Override
   public boolean isDebugEnabled(Marker marker) {
      return delegate.isDebugEnabled(marker);
   }

   @Override
   public boolean isInfoEnabled() {
      return delegate.isInfoEnabled();
   }

   @Override
   public boolean isInfoEnabled(Marker marker) {
      return delegate.isInfoEnabled(marker);
   }

   @Override
   public boolean isWarnEnabled() {
      return delegate.isWarnEnabled();
   }

   @Override
   public boolean isWarnEnabled(Marker marker) {
      return delegate.isWarnEnabled(marker);
   }

   @Override
   public boolean isErrorEnabled() {
      return delegate.isErrorEnabled();
   }

   @Override
   public boolean isErrorEnabled(Marker marker) {
      return delegate.isErrorEnabled(marker);
   }
}
