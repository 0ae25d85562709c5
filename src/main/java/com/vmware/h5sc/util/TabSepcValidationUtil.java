package com.vmware.h5sc.util;

import java.util.regex.Pattern;

/**
 * Checks the values of a tab registered as a service endpoint; each failure is an
 * IllegalArgumentException naming the value.
 */
public final class TabSepcValidationUtil {
   /** Unreserved characters of a URL path segment. */
   private static final Pattern URL_PATH = Pattern.compile("[A-Za-z0-9._~-]+");

   private TabSepcValidationUtil() {
   }

   /** An empty or missing value passes; any other must be an integer. */
   public static void validateInteger(String name, String value) {
      if (value == null || value.isEmpty()) {
         return;
      }
      try {
         Integer.parseInt(value);
      } catch (NumberFormatException e) {
         throw new IllegalArgumentException(name + " must be an integer: " + value);
      }
   }

   /** The value goes into the shell's URLs as one path segment. */
   public static void validateURLPath(String value) {
      if (value == null || !URL_PATH.matcher(value).matches()) {
         throw new IllegalArgumentException("Not a valid URL path segment: " + value);
      }
   }
}
