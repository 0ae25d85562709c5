package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

/**
 * This transform interprets a long attribute as bit flags and return True if
 * the selected bit is set.
 */
public class BitMaskTransform extends AbstractSingleAttrTransform<Boolean, Long> {
   /**
    * A single bit; for example bit 3 gives a mask of 8.
    */
   private final long mask;

   public BitMaskTransform(AttrDefn<Long> defn, int bit) {
      super(defn);
      // Java uses only the low six bits of the shift count, so bit 64 gives the same mask as bit
      // 0.
      this.mask = 1L << bit;
   }

   @Override
   protected Boolean get(Long flags) {
      // For example flags 10 with mask 8 gives true, and with mask 4 gives false.
      return (flags != null && (flags & mask) != 0);
   }

   @Override
   protected Long update(Boolean flag, Long flags) {
      if (flags == null) {
         flags = 0L;
      }
      if (flag) {
         // Only the selected bit changes; all other bits of the stored value are kept.
         flags |= mask;
      } else {
         flags &= ~mask;
      }
      return flags;
   }
}
