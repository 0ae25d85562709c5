/*
 * Wraps a null check so any exception it throws reaches callers as an InvalidArgument fault naming
 * the argument; the private constructor throws, keeping the class static-only.
 */
package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.evdatix.fault.InvalidArgument;

public final class EvdatixAssertions {
   
   private EvdatixAssertions() {
      throw new UnsupportedOperationException(
            String.format("%s construction not supported.", EvdatixAssertions.class.getSimpleName()));
   }

   public static <T> T assertNotNull(T arg, final String argName) {
      try {
         // On success the argument itself is returned, allowing inline use.
         return Assertions.checkNotNull(arg, argName);
      } catch (Exception e) {
         InvalidArgument inv = (InvalidArgument) ExceptionUtil.convertException(e, InvalidArgument.class);
         inv.setInvalidProperty(argName);
         throw inv; 
      }
   }
}
