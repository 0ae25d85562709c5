/*
 * Stand-in for the identity engine's search filter (no registry serves the engine); it answers from
 * local.stubs.rsa.IdentityStore.
 */
package com.rsa.common.search;

import java.util.function.Function;

/** A condition on the named attributes of an object. */
public abstract class Filter {

   /** Whether the object whose attribute values {@code attributes} gives matches. */
   public abstract boolean matches(Function<String, String> attributes);

   public static Filter equal(final String attribute, final String value) {
      return new Filter() {
         @Override
         public boolean matches(Function<String, String> attributes) {
            return value.equals(attributes.apply(attribute));
         }
      };
   }

   public static Filter not(final Filter filter) {
      return new Filter() {
         @Override
         public boolean matches(Function<String, String> attributes) {
            return !filter.matches(attributes);
         }
      };
   }

   public static Filter empty() {
      return new Filter() {
         @Override
         public boolean matches(Function<String, String> attributes) {
            return true;
         }
      };
   }
}
