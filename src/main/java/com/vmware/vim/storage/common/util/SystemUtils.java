package com.vmware.vim.storage.common.util;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import org.slf4j.Logger;

/**
 * Utilities to get misc. system stuff.
 */
public final class SystemUtils {

   private static final Logger logger = SPSLoggerFactory.getLogger(SystemUtils.class);

   /**
    * Used to infer VC size from max heap size of the JVM; a max memory in
    * bytes up to this threshold means a small VC.
    */
   private static final long SMALL_VC_MEMORY_THRESHOLD = 754974720L;

   private SystemUtils() {
      // Throwing here also blocks instantiation through reflection.
      throw new UnsupportedOperationException(
            String.format("%s construction not supported.", SystemUtils.class.getSimpleName()));
   }

   /**
    * VC size types.
    */
   public enum VcSizeType { LARGE, SMALL }

   /**
    * Returns the VC size from max memory.
    * @return The VC size type.
    */
   public static VcSizeType getVcSizeType() {
      // The threshold is 720 MiB (720 * 1024 * 1024 bytes). With no heap limit, maxMemory returns
      // Long.MAX_VALUE, which yields LARGE.
      long maxMemory = Runtime.getRuntime().maxMemory();
      VcSizeType vcSizeType = null;
      if (maxMemory <= SMALL_VC_MEMORY_THRESHOLD) {
         vcSizeType = VcSizeType.SMALL;
      } else {
         vcSizeType = VcSizeType.LARGE;
      }
      logger.trace("VC size type for max memory {} is {}", maxMemory, vcSizeType);
      return vcSizeType;
   }
}
