package com.vmware.vcac.platform.util;

/** Argument checks. */
public final class Assert {
   private Assert() {
   }

   /** @throws IllegalArgumentException with the message when the value is null */
   public static void notNull(Object value, String message) {
      if (value == null) {
         throw new IllegalArgumentException(message);
      }
   }
}
