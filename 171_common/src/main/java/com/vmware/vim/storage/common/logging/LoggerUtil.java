package com.vmware.vim.storage.common.logging;

import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Level;

public class LoggerUtil {
   /**
    * The order of checks matters. Collections, maps and arrays are rendered element by element
    * even if they also implement Loggable. Throwables pass through unchanged and keep their type.
    */
   public static Object getLoggableFormat(final Level level, final int depth, final Object obj) {
      if (obj == null) {
         return null;
      }

      // in case of nested loggable objects
      if (obj instanceof Throwable) {
         return obj;
      } else if (obj instanceof Iterable<?>) {
         final Iterable<?> iterable = (Iterable<?>) obj;
         return getLoggableFormatForIterable(level, depth, iterable);
      } else if (obj instanceof Map<?, ?>) {
         return getLoggableFormatForMap(level, depth, (Map<?, ?>) obj);
      } else if (obj instanceof Object[]) {
         return getLoggableFormatForIterable(level, depth, Arrays.asList((Object[]) obj));
      }

      else if (obj instanceof Loggable) {
         final Loggable loggable = (Loggable) obj;
         return loggable.toString(depth, level);
      }
      else if (obj instanceof DataObject || obj instanceof ManagedObjectReference) {
         return EvdatixSerializer.serialize(obj, depth, level);
      } else {
         return obj;
      }
   }

   /**
    * Returns null, not an empty array, for null or empty input. Every element is converted with
    * the same level and depth.
    */
   public static Object[] getLoggableFormatForArray(final Level level, final int depth, final Object... objArray) {
      if (objArray == null || objArray.length == 0) {
         return null;
      }

      final Object[] result = new Object[objArray.length];
      int index = 0;
      for (final Object obj : objArray) {
         result[index++] = LoggerUtil.getLoggableFormat(level, depth, obj);
      }
      return result;
   }

   /**
    * Use this method to check whether we need to manually call getLoggableFormat when we are calling
    * the Logger. Example for this method to return true is Level.TRACE and Level.ERROR.
    * In cases where this method return true, the caller should manually call getLoggableFormat with
    * the appropriate level. Else, it can rely on LoggableMessageFactory formatMessage(..)
    * to call it or just go ahead and just rely on default toString implementation.
    *
    * @return true if requires to get loggable format for the *underlying Object* using the
    *         corresponding Level */
   public static boolean requiresDefaultToString(final Level level) {
      final int levelInt = level.toInt();
      // True for TRACE and below, and for WARN and above; DEBUG and INFO give false. In log4j,
      // TRACE is 5000, DEBUG 10000, INFO 20000 and WARN 30000.
      return levelInt <= Level.TRACE_INT || levelInt > Level.INFO_INT;
   }

   /**
    * Depth is passed to nested elements unchanged, not decreased. An empty iterable renders as [].
    */
   private static String getLoggableFormatForIterable(final Level level, final int depth, final Iterable<?> iterable) {
      final Iterator<?> it = iterable.iterator();
      final StringBuilder sb = new StringBuilder();
      sb.append("[");
      while (it.hasNext()) {
         final Object obj = it.next();
         sb.append(getLoggableFormat(level, depth, obj));
         if (it.hasNext()) {
            sb.append(", ");
         }
      }
      sb.append("]");
      return sb.toString();
   }

   @SuppressWarnings({ "rawtypes", "unchecked" })
   private static String getLoggableFormatForMap(final Level level, final int depth, final Map<?, ?> map) {
      final Map<?, ?> m = map;
      final Iterator it = m.entrySet().iterator();
      final StringBuilder sb = new StringBuilder();
      sb.append("Map{");
      while (it.hasNext()) {
         final Map.Entry e = (Map.Entry) it.next();
         final Object key = getLoggableFormat(level, depth, e.getKey());
         final Object value = getLoggableFormat(level, depth, e.getValue());
         sb.append(key + "=" + value);
         if (it.hasNext()) {
            sb.append(", ");
         }
      }
      sb.append("}");
      return sb.toString();
   }
}
