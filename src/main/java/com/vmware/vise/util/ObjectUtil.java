package com.vmware.vise.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Object helpers of the host API.
 */
public final class ObjectUtil {
   private ObjectUtil() {
   }

   /** Equal, or both null. */
   public static boolean objectsEqual(Object first, Object second) {
      return first == null ? second == null : first.equals(second);
   }

   /** The hash code, 0 for null. */
   public static int getHashCode(Object object) {
      return object == null ? 0 : object.hashCode();
   }

   /**
    * The object for a log: its class and fields by name (nested objects the same way, arrays
    * and collections by element), each object once.
    */
   public static String prettyPrint(Object object) {
      StringBuilder text = new StringBuilder();
      print(object, text, new IdentityHashMap<Object, Boolean>());
      return text.toString();
   }

   private static void print(Object object, StringBuilder text, Map<Object, Boolean> seen) {
      if (object == null || object instanceof CharSequence || object instanceof Number
            || object instanceof Boolean || object instanceof Character || object instanceof Enum
            || object.getClass().getName().startsWith("java.")
                  && !(object instanceof Collection) && !(object instanceof Map)) {
         text.append(object);
         return;
      }
      if (seen.put(object, Boolean.TRUE) != null) {
         text.append("<").append(object.getClass().getSimpleName()).append(" seen>");
         return;
      }
      if (object.getClass().isArray() || object instanceof Collection) {
         Object[] elements = object instanceof Collection ? ((Collection<?>) object).toArray()
               : toArray(object);
         text.append('[');
         for (int i = 0; i < elements.length; i++) {
            text.append(i == 0 ? "" : ", ");
            print(elements[i], text, seen);
         }
         text.append(']');
         return;
      }
      if (object instanceof Map) {
         text.append('{');
         boolean first = true;
         for (Map.Entry<?, ?> e : ((Map<?, ?>) object).entrySet()) {
            text.append(first ? "" : ", ").append(e.getKey()).append('=');
            print(e.getValue(), text, seen);
            first = false;
         }
         text.append('}');
         return;
      }
      text.append(object.getClass().getSimpleName()).append('{');
      boolean first = true;
      for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
         for (Field field : c.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
               continue;
            }
            text.append(first ? "" : ", ").append(field.getName()).append('=');
            first = false;
            try {
               field.setAccessible(true);
               print(field.get(object), text, seen);
            } catch (Exception e) {
               text.append('?');
            }
         }
      }
      text.append('}');
   }

   private static Object[] toArray(Object array) {
      Object[] elements = new Object[Array.getLength(array)];
      for (int i = 0; i < elements.length; i++) {
         elements[i] = Array.get(array, i);
      }
      return elements;
   }
}
