/*
 * Classifies the running JVM as a small or large VC from its maximum heap size.
 */
package com.vmware.vim.storage.common.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SystemUtils {

   private static final Logger logger = LoggerFactory.getLogger(SystemUtils.class);

   /**
    * Types of VC size in terms of memory
    */
   public enum VcSizeType {
      LARGE, SMALL
   };
   
   // Treat VC max memory up to 725.5 MB as small VC.
   private static final long SMALL_VC_MEMORY_THRESHOLD = 760741888L;

   // Non-instantiable class.
   private SystemUtils() {
            // Throwing here also blocks instantiation through reflection.
            throw new UnsupportedOperationException(String.format(
            "%s construction not supported.", SystemUtils.class.getSimpleName()));
    }
   
   public static VcSizeType getVcSizeType() {
      final Runtime runtime = Runtime.getRuntime();
      final long maxMemory = runtime.maxMemory();
      VcSizeType vcSizeType = null;
      // The threshold is 725.5 × 1,048,576 bytes: a heap of about 512 MB yields SMALL and a 1 GB
      // heap yields LARGE. With no heap limit, maxMemory returns Long.MAX_VALUE, which gives
      // LARGE.
      if (maxMemory <= SMALL_VC_MEMORY_THRESHOLD) {
         vcSizeType = VcSizeType.SMALL;
      } else {
         vcSizeType = VcSizeType.LARGE;
      }
      logger.trace("VC size type for max memory {} is {}",
            maxMemory, vcSizeType);
      return vcSizeType;
   }
}
