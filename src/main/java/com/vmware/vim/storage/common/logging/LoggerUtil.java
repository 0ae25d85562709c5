/*
 * Turns log arguments into printable forms before they reach the logger. getLoggableFormat picks a
 * branch by runtime type. Throwables and unmatched objects pass through unchanged. Iterables, maps
 * and object arrays become bracketed strings, with each element formatted by calling
 * getLoggableFormat again. Loggable objects format themselves, and EVDATIX data objects or
 * references go to EvdatixSerializer. The depth and level are passed unchanged through every level
 * of recursion.
 */
package com.vmware.vim.storage.common.logging;

import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import com.vmware.vim.storage.common.logging.Level;

public class LoggerUtil {

   public static Object getLoggableFormat(Level level, int arrayFormatDepth, Object objects) {
      if (objects == null) {
         return null;
      }
      if (objects instanceof Throwable) {
         // This test comes first, so a Throwable is returned as is even if it also implements
         // Iterable or Loggable.
         return objects;
      } else if (objects instanceof Iterable) {
         return getLoggableFormatForIterable(level, arrayFormatDepth, (Iterable) objects);
      } else if (objects instanceof Map) {
         return getLoggableFormatForMap(level, arrayFormatDepth, (Map) objects);
      } else if (objects instanceof Object[]) {
         // Object arrays reuse the iterable formatting. Primitive arrays are not Object[], so they
         // reach the end and are returned unchanged.
         return getLoggableFormatForIterable(level, arrayFormatDepth, Arrays.asList((Object[]) objects));
      } else if (objects instanceof Loggable) {
         Loggable loggable = (Loggable) objects;
         return loggable.toString(arrayFormatDepth, level);
      } else if (objects instanceof DataObject || objects instanceof ManagedObjectReference) {
         // EvdatixSerializer falls back to the object's toString when no serializer method is
         // registered for its class.
         return EvdatixSerializer.serialize(objects, arrayFormatDepth, level);
      }
      return objects;
   }

   /**
    * Formats each argument in order into a new array of the same length. It returns null, not an
    * empty array, for null or empty varargs.
    */
   public static Object[] getLoggableFormatForArray(Level level, int arrayFormatDepth, Object... objects) {
      if (objects == null || objects.length == 0) {
         return null;
      }

      Object[] result = new Object[objects.length];
      int index = 0;
      for (Object selectedObject : objects) {
         result[index++] = getLoggableFormat(level, arrayFormatDepth, selectedObject);
      }
      return result;
   }

   public static boolean requiresDefaultToString(Level level) {
      final int levelInt = level.toInt();

      // True only when the level's int is at most TRACE_INT or above INFO_INT. Levels above
      // TRACE_INT up to and including INFO_INT give false.
      return levelInt <= Level.TRACE_INT || levelInt > Level.INFO_INT;
   }

   private static String getLoggableFormatForIterable(Level level, int arrayFormatDepth, Iterable<?> iterable) {
      Iterator<?> it = iterable.iterator();
      StringBuilder sb = new StringBuilder();
      sb.append("[");
      while (it.hasNext()) {
         Object obj = it.next();
         // A null element comes back as null from getLoggableFormat, and StringBuilder appends it
         // as the text null.
         sb.append(getLoggableFormat(level, arrayFormatDepth, obj));
         // The separator is added only when another element follows, so an empty iterable gives
         // "[]" and two elements a and b give "[a, b]".
         if (it.hasNext()) {
            sb.append(", ");
         }
      }
      sb.append("]");
      return sb.toString();
   }

   private static String getLoggableFormatForMap(Level level, int arrayFormatDepth, Map<?, ?> map) {
      Iterator<? extends Map.Entry<?, ?>> it = map.entrySet().iterator();
      StringBuilder sb = new StringBuilder();
      sb.append("Map{");
      while (it.hasNext()) {
         Map.Entry<?, ?> entry = it.next();
         // Keys and values are formatted recursively, so a key k holding a list of 1 and 2 prints
         // as Map{k=[1, 2]}, and an empty map prints Map{}.
         Object key = getLoggableFormat(level, arrayFormatDepth, entry.getKey());
         Object value = getLoggableFormat(level, arrayFormatDepth, entry.getValue());
         sb.append(key + "=" + value);
         if (it.hasNext()) {
            sb.append(", ");
         }
      }
      sb.append("}");
      return sb.toString();
   }
}
