package com.vmware.aurora.util;

/**
 * String helpers of the management-server layer.
 */
public final class StringUtil {
   private StringUtil() {
   }

   /** Whether the text is null, empty or only white space. */
   public static boolean isNullOrWhitespace(String text) {
      return text == null || text.trim().isEmpty();
   }
}
