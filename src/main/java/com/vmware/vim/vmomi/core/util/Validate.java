package com.vmware.vim.vmomi.core.util;

/**
 * Argument checks.
 */
public final class Validate {

   private Validate() {
   }

   /** Throws IllegalArgumentException with the message when the value is null. */
   public static void notNull(String message, Object value) {
      if (value == null) {
         throw new IllegalArgumentException(message);
      }
   }
}
