package com.vmware.vim.lookup.util;

import java.util.Collection;

/**
 * Argument checks of the lookup service: each throws IllegalArgumentException naming the value.
 */
public final class ValidateUtil {
   private ValidateUtil() {
   }

   public static void validateNotNull(Object value, String name) {
      if (value == null) {
         throw new IllegalArgumentException(name + " must not be null");
      }
   }

   public static void validateNotEmpty(String value, String name) {
      if (isEmpty(value)) {
         throw new IllegalArgumentException(name + " must not be empty");
      }
   }

   public static void validateNotEmpty(Collection<?> value, String name) {
      if (isEmpty(value)) {
         throw new IllegalArgumentException(name + " must not be empty");
      }
   }

   /** A null value passes: only a longer one is refused. */
   public static void validateStringMaxLength(String value, String name, int maxLength) {
      if (value != null && value.length() > maxLength) {
         throw new IllegalArgumentException(name + " must not be longer than " + maxLength
               + " characters");
      }
   }

   public static void validatePositiveNumber(long value, String name) {
      if (value <= 0) {
         throw new IllegalArgumentException(name + " must be a positive number");
      }
   }

   public static boolean isEmpty(String value) {
      return value == null || value.isEmpty();
   }

   public static boolean isEmpty(Collection<?> value) {
      return value == null || value.isEmpty();
   }

   public static boolean isEmpty(Object[] value) {
      return value == null || value.length == 0;
   }
}
