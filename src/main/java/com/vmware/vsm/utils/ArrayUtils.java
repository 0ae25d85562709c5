package com.vmware.vsm.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Binding arrays, which may be null, as lists and counts. */
public class ArrayUtils {
   public static <T> List<T> asList(T[] array) {
      return array == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(array));
   }

   public static int numElements(Object[] array) {
      return array == null ? 0 : array.length;
   }
}
