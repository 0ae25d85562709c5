package com.vmware.vise.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Array helpers of the host API.
 */
public class ArrayUtil {

   public static boolean isNullOrEmpty(Collection<?> values) {
      return values == null || values.isEmpty();
   }

   public static boolean isNullOrEmpty(Object[] array) {
      return array == null || array.length == 0;
   }

   /** Whether the value is one of the array's elements (argument order of some callers). */
   public static <T> boolean contains(T value, T[] array) {
      return array != null && Arrays.asList(array).contains(value);
   }

   public static <T> boolean contains(T[] array, T value) {
      return array != null && Arrays.asList(array).contains(value);
   }

   public static <T> ArrayList<T> toArrayList(T[] array) {
      return array == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(array));
   }

   /**
    * The collection's elements in a new array of the given component type; null for no collection.
    */
   @SuppressWarnings("unchecked")
   public static <T> T[] toArray(Collection<?> values, Class<T> componentType) {
      if (values == null) {
         return null;
      }
      T[] array = (T[]) Array.newInstance(componentType, values.size());
      return values.toArray(array);
   }

   /** The values as an array of the component type; null for none or an empty collection. */
   public static <T> T[] toArrayOrNull(Collection<?> values, Class<T> componentType) {
      return values == null || values.isEmpty() ? null : toArray(values, componentType);
   }

   /** A copy of the array with the given component type, e.g. Spec[] of an Object[] of specs. */
   public static Object getTypedArray(Object[] array, Class<?> componentType) {
      Object typed = Array.newInstance(componentType, array.length);
      System.arraycopy(array, 0, typed, 0, array.length);
      return typed;
   }

   /**
    * A copy of the array whose component type is the nearest class that all its elements share,
    * so that its runtime class matches a typed parameter such as Spec[].
    */
   public static Object getTypedArray(Object[] array) {
      Class<?> common = null;
      for (Object element : array) {
         if (element == null) {
            continue;
         }
         Class<?> elementClass = element.getClass();
         if (common == null) {
            common = elementClass;
         } else {
            while (!common.isAssignableFrom(elementClass)) {
               common = common.getSuperclass();
            }
         }
      }
      if (common == null) {
         common = array.getClass().getComponentType();
      }
      Object typed = Array.newInstance(common, array.length);
      System.arraycopy(array, 0, typed, 0, array.length);
      return typed;
   }

   /** The array itself, or an empty array of the component type when it is null. */
   @SuppressWarnings("unchecked")
   public static <T> T[] toSafe(T[] array, Class<T> componentType) {
      return array != null ? array : (T[]) Array.newInstance(componentType, 0);
   }

   /**
    * Adds values to the collection: each element of an array or a collection, else the single
    * value; null adds nothing.
    */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   public static void append(Collection target, Object values) {
      if (values == null) {
         return;
      }
      if (values instanceof Object[]) {
         target.addAll(Arrays.asList((Object[]) values));
      } else if (values instanceof Collection) {
         target.addAll((Collection) values);
      } else {
         target.add(values);
      }
   }
}
