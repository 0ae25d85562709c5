package com.vmware.vise.search.util;

/**
 * String checks of the search helpers.
 */
public final class Strings {
   private Strings() {
   }

   public static boolean isNullOrEmpty(String value) {
      return value == null || value.isEmpty();
   }
}
