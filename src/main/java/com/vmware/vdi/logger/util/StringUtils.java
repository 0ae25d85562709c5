package com.vmware.vdi.logger.util;

/** String helpers of the logging package. */
public final class StringUtils {

   public static final String EMPTY = "";

   private StringUtils() {
   }
}
