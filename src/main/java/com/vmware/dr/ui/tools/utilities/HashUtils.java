package com.vmware.dr.ui.tools.utilities;

import java.util.Objects;

/**
 * equals and hashCode helpers that accept null.
 */
public final class HashUtils {
   private HashUtils() {
   }

   public static boolean areEqual(Object a, Object b) {
      return Objects.equals(a, b);
   }

   public static int getHashCode(Object value) {
      return Objects.hashCode(value);
   }
}
