package com.vmware.vim.storage.common.util;

import com.vmware.vim.storage.common.logging.Loggable;

import com.vmware.vim.storage.common.logging.Level;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Meant for try-with-resources. The constructor logs the start and opens an SPBMThreadLocalUtil
 * cache scope, and close logs the elapsed time and ends that scope, so every instance must be
 * closed.
 */
public class SimpleTimeCounter implements AutoCloseable {

   private static final int infoLogLevelInt = Level.INFO.toInt();
   private static final int debugLogLevelInt = Level.DEBUG.toInt();
   private static final int traceLogLevelInt = Level.TRACE.toInt();
   private static final String STOP_MESSAGE = "Timer stopped: {}, Time taken: {} ms.";
   private static final String STOP_MESSAGE_WITH_SUMMARY = "Timer stopped: {}, Time taken: {} ms. {}";
   private static final String START_MESSAGE = "Starting Timer: %s.";
   private String name;
   private long startTime;
   /**
    * Used when the logLevel argument is null.
    */
   private int logLevel = debugLogLevelInt;
   private Object[] args = null; // Additional info you want logged
   private String message = null;
   private Logger loggerToUse = null;
   private Loggable resultSummary;

   /** Logs on this class's logger at DEBUG. */
   public SimpleTimeCounter(String name) {
      this(name, LoggerFactory.getLogger(SimpleTimeCounter.class), Level.DEBUG);
   }

   /**
    * Logs on this class's logger at the named level: INFO, DEBUG or TRACE (any case); another
    * name falls back to DEBUG, and a null name throws.
    */
   public SimpleTimeCounter(String name, String logLevelStr) {
      this(name, LoggerFactory.getLogger(SimpleTimeCounter.class), toLevel(logLevelStr));
   }

   public SimpleTimeCounter(String name, Logger logger, Level logLevel) {
      this(name, logger, logLevel, null);
   }

   public SimpleTimeCounter(String name, Logger logger, Level logLevel, String message,
      Object... args) {
      this.name = name;
      this.message = message;
      this.loggerToUse = logger;
      this.args = args;
      if (logLevel != null) {
         int logLevelInt = logLevel.toInt();
         // Only INFO, DEBUG and TRACE are accepted; any other level throws.
         if (logLevelInt == infoLogLevelInt || logLevelInt == debugLogLevelInt
            || logLevelInt == traceLogLevelInt) {
            this.logLevel = logLevelInt;
         } else {
            throw new IllegalArgumentException("Incorrect logLevel");
         }
      }
      // Timing and the cache scope begin at construction.
      start(name);
   }

   public SimpleTimeCounter(String name, Logger logger, Level logLevel, Loggable resultSummary,
      String message, Object... args) {
      this(name, logger, logLevel, message, args);
      this.resultSummary = resultSummary;
   }

   /**
    * Starts the time.
    *
    * @param name
    *           for the operation.
    */
   public void start(String name) {
      this.name = name;
      // The name is inserted by String.format, while {} placeholders in message are filled from
      // args by the logger. For example, name "lock", message "for {}" and args ["a"] log
      // "Starting Timer: lock. for a".
      String logMessage = String.format(START_MESSAGE, name);
      if (message != null) {
         logMessage = logMessage + " " + message;
      }
      if (logLevel == infoLogLevelInt) {
         loggerToUse.info(logMessage, args);
      } else if (logLevel == debugLogLevelInt) {
         loggerToUse.debug(logMessage, args);
      } else if (logLevel == traceLogLevelInt) {
         loggerToUse.trace(logMessage, args);
      }
      // Taken after the start log, so logging time is not counted.
      startTime = System.currentTimeMillis();
      SPBMThreadLocalUtil.startThreadLocalCaching();
   }

   private static Level toLevel(String logLevelStr) {
      switch (logLevelStr.toUpperCase()) {
      case "INFO":
         return Level.INFO;
      case "TRACE":
         return Level.TRACE;
      default:
         return Level.DEBUG;
      }
   }

   /** Stops the running timer (logging its time) and starts the next one under the given name. */
   public void reset(String name) {
      close();
      start(name);
   }

   /** Same as {@link #close()}, for callers that stop the timer by hand. */
   public void stop() {
      close();
   }

   /**
    * Stops the timer and logs the time taken in millisecs since start.
    */
   @Override
   public void close() {
      // Stop timer
      long timeTaken = System.currentTimeMillis() - startTime;
      // The summary placeholder exists only when a summary is set; otherwise the extra argument is
      // ignored.
      String logString = resultSummary != null ? STOP_MESSAGE_WITH_SUMMARY : STOP_MESSAGE;

      if (logLevel == infoLogLevelInt) {
         loggerToUse.info(logString, name, timeTaken, resultSummary);
      } else if (logLevel == debugLogLevelInt) {
         loggerToUse.debug(logString, name, timeTaken, resultSummary);
      } else {
         loggerToUse.trace(logString, name, timeTaken, resultSummary);
      }
      // Ends the scope opened by start. Calling start again on the same instance opens a second
      // scope that one close does not end.
      SPBMThreadLocalUtil.stopThreadLocalCaching();
   }
}
