package com.vmware.vdi.rest.common.utils;

/**
 * String helpers of the REST API.
 */
public final class RestStringUtils {

   private RestStringUtils() {
   }

   /** True for null, empty and whitespace-only strings. */
   public static boolean isBlank(final String value) {
      return value == null || value.trim().isEmpty();
   }

   /** "adDomainId" to "ad_domain_id": each upper-case letter becomes '_' and its lower case. */
   public static String convertCamelCaseToSnakeCase(final String value) {
      final StringBuilder snake = new StringBuilder(value.length() + 8);
      for (char c : value.toCharArray()) {
         if (Character.isUpperCase(c)) {
            if (snake.length() > 0) {
               snake.append('_');
            }
            snake.append(Character.toLowerCase(c));
         } else {
            snake.append(c);
         }
      }
      return snake.toString();
   }
}
