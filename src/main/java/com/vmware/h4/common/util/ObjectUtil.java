package com.vmware.h4.common.util;

import java.util.Optional;

public final class ObjectUtil {

   private ObjectUtil() {
   }

   /** True when the optional holds text that is not only whitespace. */
   public static boolean isNotBlank(Optional<String> value) {
      return value.isPresent() && !value.get().isBlank();
   }
}
