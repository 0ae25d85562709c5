package com.vmware.vise.util;

/**
 * Argument checks of the host API; each failure is an IllegalArgumentException.
 */
public class ValidationUtil {

   public static void paramsNotNull(Object... params) {
      if (params == null) {
         throw new IllegalArgumentException("Parameters cannot be null");
      }
      for (int i = 0; i < params.length; i++) {
         if (params[i] == null) {
            throw new IllegalArgumentException("Parameter " + i + " cannot be null");
         }
      }
   }

   public static void notNull(Object param) {
      notNull(param, "Parameter cannot be null");
   }

   public static void notNull(Object param, String message) {
      if (param == null) {
         throw new IllegalArgumentException(message);
      }
   }

   public static void stringsNotNullOrEmpty(String... values) {
      if (values == null || values.length == 0) {
         throw new IllegalArgumentException("Strings cannot be null or empty");
      }
      for (int i = 0; i < values.length; i++) {
         if (StringUtil.isNullOrEmpty(values[i])) {
            throw new IllegalArgumentException("String " + i + " cannot be null or empty");
         }
      }
   }
}
