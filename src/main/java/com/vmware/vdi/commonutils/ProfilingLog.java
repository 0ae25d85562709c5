package com.vmware.vdi.commonutils;

import com.vmware.vdi.logger.Logger;

/**
 * Timing lines of the profiling log: one logger per class under the "profiling." category, and
 * lines of the form "operation=Category.name key=value elapsedMillis=N".
 */
public final class ProfilingLog {
   private static final String CATEGORY = "profiling.";

   private ProfilingLog() {
   }

   public static Logger getLogger(Class<?> clazz) {
      return Logger.getLogger(CATEGORY + clazz.getName());
   }

   /** The name of a timed operation within a category, e.g. "VirtualCenter.getVersion@getVersion". */
   public static String operationName(String category, String name) {
      return category + "." + name;
   }

   /** A timed operation begun now (beginMessage); finishAndLog writes its timing line. */
   public static final class Message {
      private final String operation;
      private final String key;
      private final Object value;
      private final long start = System.nanoTime();

      Message(String operation, String key, Object value) {
         this.operation = operation;
         this.key = key;
         this.value = value;
      }

      /** Writes the timing line at debug, with the time since the operation began. */
      public void finishAndLog(Logger logger) {
         if (logger != null && logger.isDebugEnabled()) {
            logger.debug((Object) message(operation, key, value, (System.nanoTime() - start) / 1000000L));
         }
      }
   }

   /** Begins timing an operation on an object (for instance "LDAPSearch" of a filter under a base). */
   public static Message beginMessage(String operation, String key, Object value) {
      return new Message(operation, key, value);
   }

   /** One timing line: the operation, the object it ran for, and the time it took. */
   public static String message(String operation, String key, Object value, long elapsedMillis) {
      return "operation=" + operation + " " + key + "=" + value + " elapsedMillis=" + elapsedMillis;
   }
}
