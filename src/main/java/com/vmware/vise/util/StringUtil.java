package com.vmware.vise.util;

/**
 * String helpers of the host API.
 */
public class StringUtil {
   public static final String[] EMPTY_STRING_ARR = new String[0];

   public static boolean isNullOrEmpty(String value) {
      return value == null || value.isEmpty();
   }
}
