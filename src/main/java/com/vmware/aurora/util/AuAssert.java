package com.vmware.aurora.util;

/**
 * Checks of what must hold; a failed one is a fault of the program.
 */
public final class AuAssert {

   private AuAssert() {
   }

   /** Throws {@link IllegalStateException} unless the condition holds. */
   public static void check(boolean condition) {
      if (!condition) {
         throw new IllegalStateException("Assertion failed");
      }
   }

   /** Throws {@link IllegalStateException}: the code is reached where no case leads. */
   public static void unreachable() {
      throw new IllegalStateException("Unreachable code reached");
   }
}
