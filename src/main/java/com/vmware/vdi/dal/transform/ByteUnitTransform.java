package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

/**
 * This transform is used when the transform attribute should be presented in
 * KB, MB or GB instead of bytes. The transform is one way and does not support
 * set operations.
 */
public class ByteUnitTransform extends AbstractReadOnlySingleAttrTransform<Long, Long> {
   /** Enum of units supported in {@link ByteUnitTransform}. */
   public enum ByteUnit {
      /**
       * Computed in int arithmetic; 1024 * 1024 * 1024 is 1073741824, which fits.
       */
      KB(1024), MB(1024 * 1024), GB(1024 * 1024 * 1024);

      private final long divisor;

      private ByteUnit(long divisor) {
         this.divisor = divisor;
      }
   }

   private final ByteUnit unit;

   public ByteUnitTransform(AttrDefn<Long> defn, ByteUnit unit) {
      super(defn);
      this.unit = unit;
   }

   @Override
   protected Long get(Long size) {
      if (size == null) {
         return null;
      }
      // Integer division truncates; for example 1536 bytes in KB gives 1, and 1023 bytes gives 0.
      return size / unit.divisor;
   }
}
