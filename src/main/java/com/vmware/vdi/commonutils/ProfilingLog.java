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

   /** One timing line: the operation, the object it ran for, and the time it took. */
   public static String message(String operation, String key, Object value, long elapsedMillis) {
      return "operation=" + operation + " " + key + "=" + value + " elapsedMillis=" + elapsedMillis;
   }
}
