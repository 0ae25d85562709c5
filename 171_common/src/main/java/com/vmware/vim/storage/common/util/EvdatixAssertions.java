package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.evdatix.fault.InvalidArgument;

/**
 * Utility class to provide assertions which result in {@link EvdatixException}s.
 *  <p>
 *  Such assertions can be used by EVDATIX stubs/skeletons to throw exceptions i.e. to
 *  communicate argument errors etc.
 *  <pre>
 *  {@code
 *   private boolean myServiceMethod(final String name) {
 *       ...
 *       try {
 *          EvdatixAssertions.assertNotNull(name, "name");
 *       } catch (InvalidArgument ex) {
 *          // Handle exception contextually based on expectations set
 *          // by API
 *       }
 *   }
 *  }
 *  </pre>
 *
 */
public final class EvdatixAssertions {

   /**
    * Throws even on reflective construction, so the class stays a static utility.
    */
   private EvdatixAssertions() {
      throw new UnsupportedOperationException(String.format("%s construction not supported.",
         EvdatixAssertions.class.getSimpleName()));
   }

   /**
    * Checks that the passed in arg is not null, throws an
    * {@link com.vmware.vim.binding.evdatix.fault.InvalidArgument}
    * with a helpful message if it is.
    * Otherwise the arg value is normally returned.
    *
    * @param arg     The argument to be checked.
    * @param argName The name to display in the thrown exception
    * @param <T>     The non-null type of the arg.
    * @return        The non-null arg value.
    * @throws com.vmware.vim.binding.evdatix.fault.InvalidArgument  if the argument is null.
    */
   public static <T> T assertNotNull(final T arg, final String argName) {
      try {
         // Any exception from the check becomes an InvalidArgument whose invalid property is
         // argName, so EVDATIX callers get a fault instead of a plain Java exception.
         return Assertions.checkNotNull(arg, argName);
      } catch (Exception e) {
         InvalidArgument inv = (InvalidArgument) ExceptionUtil.convertException(e, InvalidArgument.class);
         inv.setInvalidProperty(argName);
         throw inv;
      }
   }
}
