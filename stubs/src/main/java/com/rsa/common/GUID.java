/*
 * Stand-in for the identity engine's object id (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.common;

public final class GUID {
   private final String value;

   private GUID(String value) {
      this.value = value;
   }

   public static GUID parse(String value) {
      if (value == null || value.trim().isEmpty()) {
         throw new IllegalArgumentException("Invalid GUID: " + value);
      }
      return new GUID(value.trim());
   }

   @Override
   public String toString() {
      return value;
   }
}
