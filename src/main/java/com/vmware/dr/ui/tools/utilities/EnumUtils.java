package com.vmware.dr.ui.tools.utilities;

/**
 * Enum lookups that do not throw.
 */
public final class EnumUtils {
   private EnumUtils() {
   }

   /** The constant of that name, or the default when the name is null or unknown. */
   public static <E extends Enum<E>> E tryGet(Class<E> type, String name, E defaultValue) {
      if (name == null) {
         return defaultValue;
      }
      try {
         return Enum.valueOf(type, name);
      } catch (IllegalArgumentException e) {
         return defaultValue;
      }
   }
}
