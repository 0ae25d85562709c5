package com.vmware.vim.sso.client.impl;

import java.util.Collection;
import java.util.Map;

/**
 * Argument checks. Each failed check throws {@link IllegalArgumentException} naming the argument.
 */
public class ValidateUtil {

   /** @throws IllegalArgumentException when {@code value} is null */
   public static void validateNotNull(Object value, String fieldName) {
      if (value == null) {
         throw new IllegalArgumentException(fieldName + " should not be null");
      }
   }

   /** @throws IllegalArgumentException when {@code value} is null or empty */
   public static void validateNotEmpty(Object value, String fieldName) {
      if (isEmpty(value)) {
         throw new IllegalArgumentException(fieldName + " should not be empty");
      }
   }

   /** @throws IllegalArgumentException when {@code value} is not greater than zero */
   public static void validatePositiveNumber(long value, String fieldName) {
      if (value <= 0) {
         throw new IllegalArgumentException(fieldName + " should be a positive number: " + value);
      }
   }

   /** @throws IllegalArgumentException when {@code value} is longer than {@code maxLength} */
   public static void validateStringMaxLength(String value, String fieldName, int maxLength) {
      if (value != null && value.length() > maxLength) {
         throw new IllegalArgumentException(fieldName + " should be at most " + maxLength
               + " characters long");
      }
   }

   /** @return whether the value is null, an empty string, array, collection or map */
   public static boolean isEmpty(Object value) {
      if (value == null) {
         return true;
      }
      if (value instanceof String) {
         return ((String) value).isEmpty();
      }
      if (value instanceof Object[]) {
         return ((Object[]) value).length == 0;
      }
      if (value instanceof Collection) {
         return ((Collection<?>) value).isEmpty();
      }
      if (value instanceof Map) {
         return ((Map<?, ?>) value).isEmpty();
      }
      return false;
   }

   protected ValidateUtil() {
   }
}
