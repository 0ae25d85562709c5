package com.vmware.vsphere.client.util.collection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Helpers for the plug-ins' collections, such as a wizard's context: a list of objects of
 * different types.
 */
public final class CollectionUtil {

   private CollectionUtil() {
   }

   /** The first element that is an instance of the type, null when none is (or no collection). */
   public static <T> T getObjectByType(Collection<?> collection, Class<T> type) {
      if (collection != null) {
         for (Object element : collection) {
            if (type.isInstance(element)) {
               return type.cast(element);
            }
         }
      }
      return null;
   }

   /** The first element that is an instance of the type, null when none is (or no array). */
   public static <T> T getObjectByType(Object[] array, Class<T> type) {
      return array == null ? null : getObjectByType(Arrays.asList(array), type);
   }

   /** The list, or an empty list for null. */
   public static <T> List<T> toSafeList(List<T> list) {
      return list != null ? list : Collections.<T>emptyList();
   }
}
