package com.vmware.vim.common.util;

import java.util.Collection;
import java.util.Map;

/**
 * Null-or-empty checks.
 */
public final class EmptyUtil {

   private EmptyUtil() {
   }

   public static boolean isEmpty(CharSequence text) {
      return text == null || text.length() == 0;
   }

   public static boolean isEmpty(Collection<?> collection) {
      return collection == null || collection.isEmpty();
   }

   public static boolean isEmpty(Map<?, ?> map) {
      return map == null || map.isEmpty();
   }

   public static boolean isEmpty(Object[] array) {
      return array == null || array.length == 0;
   }
}
