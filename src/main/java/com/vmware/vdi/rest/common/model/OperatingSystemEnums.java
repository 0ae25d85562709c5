package com.vmware.vdi.rest.common.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

import java.util.Arrays;

/**
 * Operating system enumerations shared by the API's models.
 */
public final class OperatingSystemEnums {

   private OperatingSystemEnums() {
   }

   /** The family of an operating system. */
   public enum OSCategory {
      @ApiEnum("Windows operating system.")
      WINDOWS,

      @ApiEnum("Linux operating system.")
      LINUX,

      @ApiEnum("Unknown operating system.")
      UNKNOWN;

      /**
       * The category a management server names ("Windows", "Linux", any case); UNKNOWN for any
       * other value or null.
       */
      public static OSCategory getValueOf(String value) {
         return Arrays.stream(values())
               .filter(category -> category.name().equalsIgnoreCase(value))
               .findFirst()
               .orElse(UNKNOWN);
      }
   }
}
