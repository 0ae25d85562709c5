/*
 * Computes kernel memory use from one snapshot. It takes this counter's raw value, subtracts the
 * non-kernel used and free memory counters, and divides the remainder by 1024.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

public class PMemKernelUsedMethod extends DerivationMethod {
   @Override
   public String getName() {
      return "PMemKernelUsed";
   }

   @Override
   public void derive(PerfObjectSnapshot cur,
                      PerfObjectSnapshot prev,
                      long elapsedTime,
                      int cid,
                      CounterValue value) {
      if (value == null || cur == null) {
         return;
      }

      int cidNonkernel = cur.getPerfObjectManager().getTypeManager().getCidForPMemNonkernelUsedInKB();
      int cidFree = cur.getPerfObjectManager().getTypeManager().getCidForPMemFreeMemInKB();
      // A zero or negative id for either counter clears the value rather than leaving the previous
      // one.
      if (cidNonkernel <= 0 || cidFree <= 0) {
         value.setValue(null);
         return;
      }

      // A missing reading raises a NullPointerException and non-numeric raw data raises a
      // ClassCastException. Both are caught here and store null.
      try {
         float nonKernel = ((Number) (cur.getCounterValue(cidNonkernel).getRawData())).floatValue();
         float free = ((Number) (cur.getCounterValue(cidFree).getRawData())).floatValue();
         // For example, 8388608 - 4194304 - 3145728 = 1048576, which is stored as 1024.0.
         float kernelUsed = (((Number) value.getRawData()).floatValue()) - nonKernel - free;
         value.setValue(kernelUsed / 1024);
      } catch (Exception e) {
         value.setValue(null);
      }
   }

   @Override
   public Class<?> getResultDataType() {
      return Float.class;
   }

}
