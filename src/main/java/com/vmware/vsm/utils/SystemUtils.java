/*
 * Logs a false condition as an error and then throws an unchecked RuntimeException with the same
 * message; a true condition does nothing.
 */
package com.vmware.vsm.utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SystemUtils {

   private static Log _logger = LogFactory.getLog(SystemUtils.class);

   public static void Assert(boolean condition, String assertionMessage) {
      if (!condition) {
         _logger.error("Assertion failed: " + assertionMessage);
         throw new RuntimeException(assertionMessage);
      }
   }

}
