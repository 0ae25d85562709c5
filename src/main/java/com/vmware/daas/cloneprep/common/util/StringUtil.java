package com.vmware.daas.cloneprep.common.util;

/**
 * String helpers.
 */
public final class StringUtil {
   private StringUtil() {
   }

   public static String nullToEmpty(String s) {
      return s == null ? "" : s;
   }
}
