/*
 * Derives an interrupt time value for a counter. It pairs the counter with the per-CPU interrupt
 * count counter and passes both, with the two snapshots and the elapsed time, to the inherited
 * deriveLatency.
 */
package com.vmware.vtop.data.impl.derive;

import com.vmware.vtop.data.impl.CounterValue;
import com.vmware.vtop.data.impl.DerivationMethod;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

public class InterruptTimeMethod extends DerivationMethod {
   @Override
   public String getName() {
      return "InterruptTime";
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

      int cidCount = cur.getPerfObjectManager().getTypeManager().getCidForInterruptPerCPUCount();
      // A zero or negative count counter id returns early and leaves value as it was, rather than
      // clearing it to null.
      if (cidCount <= 0) {
         return;
      }

      value.setValue(deriveLatency(cur, prev, elapsedTime, cid, cidCount, value));
   }

   @Override
   public Class<?> getResultDataType() {
      return Double.class;
   }

}
