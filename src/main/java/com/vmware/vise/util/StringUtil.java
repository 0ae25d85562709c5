package com.vmware.vise.util;

import java.util.Collection;

/**
 * String helpers of the host API.
 */
public class StringUtil {
   public static final String[] EMPTY_STRING_ARR = new String[0];

   public static boolean isNullOrEmpty(String value) {
      return value == null || value.isEmpty();
   }

   /**
    * The text as a boolean: "true", "yes" or "on" (any case, trimmed) is true, "false", "no" or
    * "off" false; anything else (or null) the default.
    */
   public static boolean parseBoolean(String value, boolean defaultValue) {
      String text = value == null ? "" : value.trim().toLowerCase();
      if (text.equals("true") || text.equals("yes") || text.equals("on")) {
         return true;
      }
      if (text.equals("false") || text.equals("no") || text.equals("off")) {
         return false;
      }
      return defaultValue;
   }

   /**
    * The base string if no existing one equals it, else the base with the separator and the
    * smallest index from 1 up that gives a string not among the existing ones ("Cluster 1").
    */
   public static String getIndexedString(Collection<String> existing, String base,
         String separator) {
      if (existing == null || !existing.contains(base)) {
         return base;
      }
      for (int index = 1;; index++) {
         String candidate = base + separator + index;
         if (!existing.contains(candidate)) {
            return candidate;
         }
      }
   }
}
