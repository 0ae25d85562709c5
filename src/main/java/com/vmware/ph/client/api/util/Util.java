package com.vmware.ph.client.api.util;

import org.apache.commons.lang3.StringUtils;

/**
 * Argument checks of the phone-home client API.
 */
public final class Util {

   private Util() {
   }

   /** Throws IllegalArgumentException with the message when the value is null, empty or blank. */
   public static void throwOnBlankString(String value, String message) {
      if (StringUtils.isBlank(value)) {
         throw new IllegalArgumentException(message);
      }
   }
}
