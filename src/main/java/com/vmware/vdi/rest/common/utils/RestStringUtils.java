package com.vmware.vdi.rest.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.UUID;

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

   /**
    * True for a non-empty collection none of whose strings is blank: "ids=a&ids=" holds a blank id
    * and is not valid.
    */
   public static boolean isValid(final Collection<String> values) {
      return values != null && !values.isEmpty() && values.stream().noneMatch(RestStringUtils::isBlank);
   }

   /**
    * A stable id for what the strings name: the name-based UUID of the strings joined by '/', so
    * the same strings always give the same id. Null when a string is null.
    */
   public static String generateUUIDString(final String... parts) {
      for (String part : parts) {
         if (part == null) {
            return null;
         }
      }
      return UUID.nameUUIDFromBytes(String.join("/", parts).getBytes(StandardCharsets.UTF_8)).toString();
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
