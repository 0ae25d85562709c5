package com.vmware.srm.client.infrastructure.commonData;

import java.math.BigInteger;

/**
 * Values as the browser client can hold them.
 */
public final class DrDataUtil {
   /** The largest integer a script number holds exactly (2^53 - 1). */
   public static final long MAX_JS_LONG = (1L << 53) - 1;

   private DrDataUtil() {
   }

   /** The value, capped to the script range; null stays null. */
   public static Long toJsLong(BigInteger value) {
      if (value == null) {
         return null;
      }
      BigInteger max = BigInteger.valueOf(MAX_JS_LONG);
      if (value.compareTo(max) > 0) {
         return MAX_JS_LONG;
      }
      if (value.compareTo(max.negate()) < 0) {
         return -MAX_JS_LONG;
      }
      return value.longValue();
   }
}
